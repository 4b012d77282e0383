package com.zenlerel.data.local.dao;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;

/**
 * Maps ProofOfServiceItem onto the flat ProofOfServiceItem table. The embedded location, the
 * localized name, service type, sub service type and description, and the vendor are spread over
 * prefixed columns (loc_, name_, serviceType_, subServiceType_, desc_, vendor_), 49 columns in
 * all. The three bind methods that write whole rows must stay identical, and each index must match
 * that column's position in its query. Shifting one column without the others stores values in the
 * wrong columns without raising any error.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

  /**
   * Writes whole rows, replacing any row that clashes on a unique constraint.
   */
  private final EntityInsertAdapter<ProofOfServiceItem> __insertAdapterOfProofOfServiceItem;

  /**
   * Writes whole rows, but leaves an existing clashing row untouched.
   */
  private final EntityInsertAdapter<ProofOfServiceItem> __insertAdapterOfProofOfServiceItem_1;

  /**
   * Removes a row by dbId alone.
   */
  private final EntityDeleteOrUpdateAdapter<ProofOfServiceItem> __deleteAdapterOfProofOfServiceItem;

  /**
   * Rewrites every column of the row found by dbId.
   */
  private final EntityDeleteOrUpdateAdapter<ProofOfServiceItem> __updateAdapterOfProofOfServiceItem;

  /**
   * Builds the four statement adapters once per DAO instance.
   */
  public ProofItemDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfProofOfServiceItem = new EntityInsertAdapter<ProofOfServiceItem>() {
      // Fills parameters 1 to 49 in column order. Nullable strings go in as SQL NULL, so NULL and
      // an empty string stay distinct in the table.
      @Override
      protected void bind(final SQLiteStatement statement,
          final ProofOfServiceItem entity) {
        // dbId is bound as a plain number, and the nullif in the query turns 0 into NULL.
        statement.bindLong(1, entity.getDbId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getFormId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFormId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCode());
        }
        if (entity.getResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getResult());
        }
        if (entity.getSubmitAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubmitAt());
        }
        if (entity.getScheduledPeriodStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getScheduledPeriodStartDate());
        }
        if (entity.getWorkStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWorkStartDate());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMetadata());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getType());
        }
        if (entity.getProofOfServiceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProofOfServiceId());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProofOfServiceItemId());
        }
        if (entity.getServicePerformanceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getServicePerformanceId());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.getShowCrewType() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEmployeeNumber());
        }
        if (entity.getVendorId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getVendorId());
        }
        if (entity.getCrewId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCrewId());
        }
        // signedCount and steps are bound without a null check, so these columns always receive a
        // number, 0 included.
        statement.bindLong(18, entity.getSignedCount());
        statement.bindLong(19, entity.getSteps());
        if (entity.getFormTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getFormTitle());
        }
        if (entity.getFormUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFormUrl());
        }
        if (entity.getForm() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getForm());
        }
        if (entity.getClientSetup() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getClientSetup());
        }
        if (entity.getCachedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getCachedAt());
        }
        // Same 1 or 0 encoding as showCrewType.
        final int _tmp_1 = entity.getFirstLoad() ? 1 : 0;
        statement.bindLong(25, _tmp_1);
        if (entity.getAuditKey() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getAuditKey());
        }
        // When a location is present, loc_id, loc_lat and loc_lng always hold numbers, even 0 or
        // 0.0. Only an absent location leaves them NULL, and that is how the row tells the two
        // cases apart.
        final TicketLocation _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindLong(27, _tmpLocation.getId());
          if (_tmpLocation.getCustomerId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpLocation.getCustomerId());
          }
          if (_tmpLocation.getName() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpLocation.getName());
          }
          if (_tmpLocation.getAddress1() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpLocation.getAddress1());
          }
          if (_tmpLocation.getAddress2() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpLocation.getAddress2());
          }
          if (_tmpLocation.getCity() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpLocation.getState());
          }
          statement.bindDouble(34, _tmpLocation.getLat());
          statement.bindDouble(35, _tmpLocation.getLng());
        } else {
          // A missing location clears all nine loc_ columns, so a replaced or updated row keeps no
          // part of an earlier location.
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // A missing LocalizedString and one whose en, es and ru are all null both store three
        // NULLs, so the row cannot tell these two cases apart.
        final LocalizedString _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpName.getEs());
          }
          if (_tmpName.getRu() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpName.getRu());
          }
        } else {
          // All three name columns are cleared, so no text from an earlier value survives a
          // replace or update.
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final LocalizedString _tmpServiceType = entity.getServiceType();
        if (_tmpServiceType != null) {
          if (_tmpServiceType.getEn() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpServiceType.getEn());
          }
          if (_tmpServiceType.getEs() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpServiceType.getEs());
          }
          if (_tmpServiceType.getRu() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpServiceType.getRu());
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        final LocalizedString _tmpSubServiceType = entity.getSubServiceType();
        if (_tmpSubServiceType != null) {
          if (_tmpSubServiceType.getEn() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpSubServiceType.getEn());
          }
          if (_tmpSubServiceType.getEs() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpSubServiceType.getEs());
          }
          if (_tmpSubServiceType.getRu() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpSubServiceType.getRu());
          }
        } else {
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getEn() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpDescription.getEs());
          }
          if (_tmpDescription.getRu() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpDescription.getRu());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        // vendorId at 16 comes from the entity's own field and vendor_id at 48 from the embedded
        // Vendor. Neither is filled from the other, so the two columns can hold different values.
        final Vendor _tmpVendor = entity.getVendor();
        if (_tmpVendor != null) {
          if (_tmpVendor.getId() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpVendor.getId());
          }
          if (_tmpVendor.getName() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpVendor.getName());
          }
        } else {
          // A missing vendor stores NULL in both vendor columns, the same as a vendor whose id and
          // name are both null.
          statement.bindNull(48);
          statement.bindNull(49);
        }
      }

      @Override
      protected String createQuery() {
        // Column order here fixes the parameter indexes used by bind above: dbId is 1, loc_id is
        // 27 and vendor_name is 49. The first placeholder is wrapped in nullif(?, 0), so a dbId of
        // 0 reaches SQLite as NULL instead of 0. If dbId is an integer primary key, SQLite then
        // chooses a new key, so an entity not yet stored should carry 0. OR REPLACE means a row
        // that clashes on a unique constraint, such as an existing nonzero dbId, is deleted and
        // this row written in its place, with every column taken from the entity.
        return "INSERT OR REPLACE INTO `ProofOfServiceItem` (`dbId`,`id`,`formId`,`code`,`result`,`submitAt`,`scheduledPeriodStartDate`,`workStartDate`,`metadata`,`type`,`proofOfServiceId`,`proofOfServiceItemId`,`servicePerformanceId`,`showCrewType`,`employeeNumber`,`vendorId`,`crewId`,`signedCount`,`steps`,`formTitle`,`formUrl`,`form`,`clientSetup`,`cachedAt`,`firstLoad`,`auditKey`,`loc_id`,`loc_customerId`,`loc_name`,`loc_address1`,`loc_address2`,`loc_city`,`loc_state`,`loc_lat`,`loc_lng`,`name_en`,`name_es`,`name_ru`,`serviceType_en`,`serviceType_es`,`serviceType_ru`,`subServiceType_en`,`subServiceType_es`,`subServiceType_ru`,`desc_en`,`desc_es`,`desc_ru`,`vendor_id`,`vendor_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Binds exactly like the replacing adapter, and only the conflict clause in its query differs.
    // Any change to one whole-row bind method belongs in the other two as well.
    this.__insertAdapterOfProofOfServiceItem_1 = new EntityInsertAdapter<ProofOfServiceItem>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final ProofOfServiceItem entity) {
        // Same dbId handling as the replacing insert: 0 becomes NULL through nullif.
        statement.bindLong(1, entity.getDbId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getFormId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFormId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCode());
        }
        if (entity.getResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getResult());
        }
        if (entity.getSubmitAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubmitAt());
        }
        if (entity.getScheduledPeriodStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getScheduledPeriodStartDate());
        }
        if (entity.getWorkStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWorkStartDate());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMetadata());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getType());
        }
        if (entity.getProofOfServiceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProofOfServiceId());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProofOfServiceItemId());
        }
        if (entity.getServicePerformanceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getServicePerformanceId());
        }
        final int _tmp = entity.getShowCrewType() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEmployeeNumber());
        }
        if (entity.getVendorId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getVendorId());
        }
        if (entity.getCrewId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCrewId());
        }
        statement.bindLong(18, entity.getSignedCount());
        statement.bindLong(19, entity.getSteps());
        if (entity.getFormTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getFormTitle());
        }
        if (entity.getFormUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFormUrl());
        }
        if (entity.getForm() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getForm());
        }
        if (entity.getClientSetup() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getClientSetup());
        }
        if (entity.getCachedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getCachedAt());
        }
        final int _tmp_1 = entity.getFirstLoad() ? 1 : 0;
        statement.bindLong(25, _tmp_1);
        if (entity.getAuditKey() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getAuditKey());
        }
        final TicketLocation _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindLong(27, _tmpLocation.getId());
          if (_tmpLocation.getCustomerId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpLocation.getCustomerId());
          }
          if (_tmpLocation.getName() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpLocation.getName());
          }
          if (_tmpLocation.getAddress1() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpLocation.getAddress1());
          }
          if (_tmpLocation.getAddress2() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpLocation.getAddress2());
          }
          if (_tmpLocation.getCity() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpLocation.getState());
          }
          statement.bindDouble(34, _tmpLocation.getLat());
          statement.bindDouble(35, _tmpLocation.getLng());
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        final LocalizedString _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpName.getEs());
          }
          if (_tmpName.getRu() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpName.getRu());
          }
        } else {
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final LocalizedString _tmpServiceType = entity.getServiceType();
        if (_tmpServiceType != null) {
          if (_tmpServiceType.getEn() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpServiceType.getEn());
          }
          if (_tmpServiceType.getEs() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpServiceType.getEs());
          }
          if (_tmpServiceType.getRu() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpServiceType.getRu());
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        final LocalizedString _tmpSubServiceType = entity.getSubServiceType();
        if (_tmpSubServiceType != null) {
          if (_tmpSubServiceType.getEn() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpSubServiceType.getEn());
          }
          if (_tmpSubServiceType.getEs() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpSubServiceType.getEs());
          }
          if (_tmpSubServiceType.getRu() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpSubServiceType.getRu());
          }
        } else {
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getEn() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpDescription.getEs());
          }
          if (_tmpDescription.getRu() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpDescription.getRu());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        final Vendor _tmpVendor = entity.getVendor();
        if (_tmpVendor != null) {
          if (_tmpVendor.getId() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpVendor.getId());
          }
          if (_tmpVendor.getName() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpVendor.getName());
          }
        } else {
          statement.bindNull(48);
          statement.bindNull(49);
        }
      }

      @Override
      protected String createQuery() {
        // Same column list and nullif(?, 0) key handling as the replacing insert, but with OR
        // IGNORE. If the row clashes on a unique constraint, such as an existing nonzero dbId, the
        // insert is skipped without an error and the stored row keeps its old values. A dbId of 0
        // becomes NULL, so it cannot clash with an existing dbId.
        return "INSERT OR IGNORE INTO `ProofOfServiceItem` (`dbId`,`id`,`formId`,`code`,`result`,`submitAt`,`scheduledPeriodStartDate`,`workStartDate`,`metadata`,`type`,`proofOfServiceId`,`proofOfServiceItemId`,`servicePerformanceId`,`showCrewType`,`employeeNumber`,`vendorId`,`crewId`,`signedCount`,`steps`,`formTitle`,`formUrl`,`form`,`clientSetup`,`cachedAt`,`firstLoad`,`auditKey`,`loc_id`,`loc_customerId`,`loc_name`,`loc_address1`,`loc_address2`,`loc_city`,`loc_state`,`loc_lat`,`loc_lng`,`name_en`,`name_es`,`name_ru`,`serviceType_en`,`serviceType_es`,`serviceType_ru`,`subServiceType_en`,`subServiceType_es`,`subServiceType_ru`,`desc_en`,`desc_es`,`desc_ru`,`vendor_id`,`vendor_name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfProofOfServiceItem = new EntityDeleteOrUpdateAdapter<ProofOfServiceItem>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final ProofOfServiceItem entity) {
        // The only parameter; nothing else is read from the entity.
        statement.bindLong(1, entity.getDbId());
      }

      @Override
      protected String createQuery() {
        // Only dbId picks the row to remove, and every other field of the entity is ignored. An
        // entity whose dbId is still 0 deletes no row written by these inserts.
        return "DELETE FROM `ProofOfServiceItem` WHERE `dbId` = ?";
      }
    };
    // Binds the same 49 values as the inserts, then the dbId again as parameter 50 for the WHERE
    // clause.
    this.__updateAdapterOfProofOfServiceItem = new EntityDeleteOrUpdateAdapter<ProofOfServiceItem>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final ProofOfServiceItem entity) {
        statement.bindLong(1, entity.getDbId());
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getFormId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFormId());
        }
        if (entity.getCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCode());
        }
        if (entity.getResult() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getResult());
        }
        if (entity.getSubmitAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubmitAt());
        }
        if (entity.getScheduledPeriodStartDate() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getScheduledPeriodStartDate());
        }
        if (entity.getWorkStartDate() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getWorkStartDate());
        }
        if (entity.getMetadata() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMetadata());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getType());
        }
        if (entity.getProofOfServiceId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getProofOfServiceId());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProofOfServiceItemId());
        }
        if (entity.getServicePerformanceId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getServicePerformanceId());
        }
        final int _tmp = entity.getShowCrewType() ? 1 : 0;
        statement.bindLong(14, _tmp);
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getEmployeeNumber());
        }
        if (entity.getVendorId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getVendorId());
        }
        if (entity.getCrewId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCrewId());
        }
        statement.bindLong(18, entity.getSignedCount());
        statement.bindLong(19, entity.getSteps());
        if (entity.getFormTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getFormTitle());
        }
        if (entity.getFormUrl() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getFormUrl());
        }
        if (entity.getForm() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getForm());
        }
        if (entity.getClientSetup() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getClientSetup());
        }
        if (entity.getCachedAt() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getCachedAt());
        }
        final int _tmp_1 = entity.getFirstLoad() ? 1 : 0;
        statement.bindLong(25, _tmp_1);
        if (entity.getAuditKey() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getAuditKey());
        }
        final TicketLocation _tmpLocation = entity.getLocation();
        if (_tmpLocation != null) {
          statement.bindLong(27, _tmpLocation.getId());
          if (_tmpLocation.getCustomerId() == null) {
            statement.bindNull(28);
          } else {
            statement.bindText(28, _tmpLocation.getCustomerId());
          }
          if (_tmpLocation.getName() == null) {
            statement.bindNull(29);
          } else {
            statement.bindText(29, _tmpLocation.getName());
          }
          if (_tmpLocation.getAddress1() == null) {
            statement.bindNull(30);
          } else {
            statement.bindText(30, _tmpLocation.getAddress1());
          }
          if (_tmpLocation.getAddress2() == null) {
            statement.bindNull(31);
          } else {
            statement.bindText(31, _tmpLocation.getAddress2());
          }
          if (_tmpLocation.getCity() == null) {
            statement.bindNull(32);
          } else {
            statement.bindText(32, _tmpLocation.getCity());
          }
          if (_tmpLocation.getState() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpLocation.getState());
          }
          statement.bindDouble(34, _tmpLocation.getLat());
          statement.bindDouble(35, _tmpLocation.getLng());
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        final LocalizedString _tmpName = entity.getName();
        if (_tmpName != null) {
          if (_tmpName.getEn() == null) {
            statement.bindNull(36);
          } else {
            statement.bindText(36, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            statement.bindNull(37);
          } else {
            statement.bindText(37, _tmpName.getEs());
          }
          if (_tmpName.getRu() == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpName.getRu());
          }
        } else {
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
        }
        final LocalizedString _tmpServiceType = entity.getServiceType();
        if (_tmpServiceType != null) {
          if (_tmpServiceType.getEn() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpServiceType.getEn());
          }
          if (_tmpServiceType.getEs() == null) {
            statement.bindNull(40);
          } else {
            statement.bindText(40, _tmpServiceType.getEs());
          }
          if (_tmpServiceType.getRu() == null) {
            statement.bindNull(41);
          } else {
            statement.bindText(41, _tmpServiceType.getRu());
          }
        } else {
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
        }
        final LocalizedString _tmpSubServiceType = entity.getSubServiceType();
        if (_tmpSubServiceType != null) {
          if (_tmpSubServiceType.getEn() == null) {
            statement.bindNull(42);
          } else {
            statement.bindText(42, _tmpSubServiceType.getEn());
          }
          if (_tmpSubServiceType.getEs() == null) {
            statement.bindNull(43);
          } else {
            statement.bindText(43, _tmpSubServiceType.getEs());
          }
          if (_tmpSubServiceType.getRu() == null) {
            statement.bindNull(44);
          } else {
            statement.bindText(44, _tmpSubServiceType.getRu());
          }
        } else {
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
        }
        final LocalizedString _tmpDescription = entity.getDescription();
        if (_tmpDescription != null) {
          if (_tmpDescription.getEn() == null) {
            statement.bindNull(45);
          } else {
            statement.bindText(45, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            statement.bindNull(46);
          } else {
            statement.bindText(46, _tmpDescription.getEs());
          }
          if (_tmpDescription.getRu() == null) {
            statement.bindNull(47);
          } else {
            statement.bindText(47, _tmpDescription.getRu());
          }
        } else {
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
        }
        final Vendor _tmpVendor = entity.getVendor();
        if (_tmpVendor != null) {
          if (_tmpVendor.getId() == null) {
            statement.bindNull(48);
          } else {
            statement.bindText(48, _tmpVendor.getId());
          }
          if (_tmpVendor.getName() == null) {
            statement.bindNull(49);
          } else {
            statement.bindText(49, _tmpVendor.getName());
          }
        } else {
          statement.bindNull(48);
          statement.bindNull(49);
        }
        // Parameter 50 is the WHERE key. It must equal parameter 1, or updating an item would move
        // it to a different dbId.
        statement.bindLong(50, entity.getDbId());
      }

      @Override
      protected String createQuery() {
        // dbId appears twice, once as the first SET value and once in the WHERE clause. Both are
        // bound from the same getter, at 1 and 50, so the key never changes through this
        // statement. Unlike the inserts there is no nullif, so an entity holding dbId 0 looks for
        // a row keyed 0, which these inserts never create. The update then changes nothing and
        // reports no error. OR ABORT undoes this statement's changes and raises the error if it
        // breaks a constraint.
        return "UPDATE OR ABORT `ProofOfServiceItem` SET `dbId` = ?,`id` = ?,`formId` = ?,`code` = ?,`result` = ?,`submitAt` = ?,`scheduledPeriodStartDate` = ?,`workStartDate` = ?,`metadata` = ?,`type` = ?,`proofOfServiceId` = ?,`proofOfServiceItemId` = ?,`servicePerformanceId` = ?,`showCrewType` = ?,`employeeNumber` = ?,`vendorId` = ?,`crewId` = ?,`signedCount` = ?,`steps` = ?,`formTitle` = ?,`formUrl` = ?,`form` = ?,`clientSetup` = ?,`cachedAt` = ?,`firstLoad` = ?,`auditKey` = ?,`loc_id` = ?,`loc_customerId` = ?,`loc_name` = ?,`loc_address1` = ?,`loc_address2` = ?,`loc_city` = ?,`loc_state` = ?,`loc_lat` = ?,`loc_lng` = ?,`name_en` = ?,`name_es` = ?,`name_ru` = ?,`serviceType_en` = ?,`serviceType_es` = ?,`serviceType_ru` = ?,`subServiceType_en` = ?,`subServiceType_es` = ?,`subServiceType_ru` = ?,`desc_en` = ?,`desc_es` = ?,`desc_ru` = ?,`vendor_id` = ?,`vendor_name` = ? WHERE `dbId` = ?";
      }
    };
  }

}
