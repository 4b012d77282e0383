package com.zenlerel.data.local.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.local.converter.ListStringConverter;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.ClockWithSnapshot;
import com.zenlerel.data.model.DeviceLocation;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfLocation;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.PunchJobType;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Travel;
import com.zenlerel.data.model.Vendor;
import com.zenlerel.data.model.forms.FormImage;
import com.zenlerel.data.model.forms.ProofItemWithDetails;
import com.zenlerel.data.model.forms.Submission;
import com.zenlerel.data.model.forms.SubmissionCoordinates;
import com.zenlerel.data.model.forms.SubmissionWithDetails;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps ProofOfServiceItem onto the flat ProofOfServiceItem table. The embedded location, the
 * localized name, service type, sub service type and description, and the vendor are spread over
 * prefixed columns (loc_, name_, serviceType_, subServiceType_, desc_, vendor_), 49 columns in
 * all. The three bind methods that write whole rows must stay identical, and each index must match
 * that column's position in its query. Shifting one column without the others stores values in the
 * wrong columns without raising any error.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ProofItemDao_Impl implements ProofItemDao {
  // Database every query runs against; each method prepares its statement on the connection that
  // DBUtil passes to the callback.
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

  @Override
  public long insert(final ProofOfServiceItem item) {
    // The arguments are: not read-only, inside a transaction. The id returned is the SQLite rowid
    // of the new row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // insert uses a different adapter from insertAll and insertProofOfServiceItem. Check how
      // each is configured before moving a caller from one to another, because they may handle
      // conflicts differently.
      return __insertAdapterOfProofOfServiceItem.insertAndReturnId(_connection, item);
    });
  }

  @Override
  public long[] insertAll(final List<ProofOfServiceItem> items) {
    // The whole list is written in one transaction, so a failure part way rolls back every row. An
    // empty list writes nothing and returns an empty array.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The returned ids line up by position with the items in the list.
      return __insertAdapterOfProofOfServiceItem_1.insertAndReturnIdsArray(_connection, items);
    });
  }

  @Override
  public Object insertProofOfServiceItem(final ProofOfServiceItem proofOfServiceItem,
      final Continuation<? super Long> $completion) {
    // This is the suspend form for Kotlin callers. It returns either the result or the
    // coroutine-suspended marker, and the id reaches the caller through $completion.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfProofOfServiceItem_1.insertAndReturnId(_connection, proofOfServiceItem);
    }, $completion);
  }

  @Override
  public int delete(final ProofOfServiceItem item) {
    // Rows are matched by primary key, so the other fields of item play no part in which row is
    // removed.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // This is the number of rows deleted. It is 0 when no row has the item's key, which is not
      // treated as an error.
      int _result = __deleteAdapterOfProofOfServiceItem.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public int update(final ProofOfServiceItem item) {
    // This is the number of rows changed. It is 0 when no row has the item's key, because update
    // never inserts.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfProofOfServiceItem.handle(_connection, item);
      return _result;
    });
  }

  @Override
  public Object updateProofOfServiceItem(final ProofOfServiceItem proofOfServiceItem,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The affected-row count is dropped here, so the caller cannot tell whether any row matched.
      __updateAdapterOfProofOfServiceItem.handle(_connection, proofOfServiceItem);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the ticket items not yet sent successfully that belong to the user row, or that belong
  // to nobody.
  @Override
  public LiveData<List<ProofOfServiceItem>> getNewTickets() {
    // The comma is a cross join with user. If user is empty, no rows come back at all, including
    // unowned items. With several user rows, an unowned item appears once per user row. COALESCE
    // to '' makes a NULL owner field on both sides count as equal, which plain = would not. The IS
    // NULL test keeps items that have no result yet, since NULL <> 'success' is not true. result
    // and type are unqualified, so a column of either name added to user would make SQLite reject
    // the query as ambiguous.
    final String _sql = "SELECT ProofOfServiceItem.* FROM ProofOfServiceItem, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(ProofOfServiceItem.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(ProofOfServiceItem.vendorId,'') AND COALESCE(user.crewId,'') = COALESCE(ProofOfServiceItem.crewId,'')) OR (ProofOfServiceItem.employeeNumber IS NULL AND ProofOfServiceItem.vendorId IS NULL AND ProofOfServiceItem.crewId IS NULL)) AND (result IS NULL OR result <> 'success') and type = 'ticket'";
    // Both table names are listed so a change to either table re-runs the query. Leaving out user
    // would keep the list stale after the user row changes. false means the query does not run
    // inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProofOfServiceItem", "user"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved once by column name before stepping. A renamed or dropped column
        // fails here with an exception instead of reading the wrong column.
        final int _columnIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _columnIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _columnIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _columnIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _columnIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _columnIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _columnIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        // The loc_, name_, serviceType_, subServiceType_, desc_ and vendor_ columns are flattened
        // fields of embedded objects. Each prefix group is rebuilt into one object below.
        final int _columnIndexOfID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _columnIndexOfCUSTOMERI = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _columnIndexOfNAME = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _columnIndexOfADDRESS1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _columnIndexOfADDRESS2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _columnIndexOfCITY = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _columnIndexOfSTATE = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _columnIndexOfLAT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLNG = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfEN = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _columnIndexOfES = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _columnIndexOfRU = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _columnIndexOfEN_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _columnIndexOfES_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _columnIndexOfRU_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _columnIndexOfEN_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _columnIndexOfES_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _columnIndexOfRU_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _columnIndexOfEN_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _columnIndexOfES_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _columnIndexOfRU_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        final int _columnIndexOfID_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _columnIndexOfNAME_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        final List<ProofOfServiceItem> _result = new ArrayList<ProofOfServiceItem>();
        while (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is null only when all nine of its columns are NULL. A single non-NULL
          // column yields a TicketLocation.
          if (_stmt.isNull(_columnIndexOfID) && _stmt.isNull(_columnIndexOfCUSTOMERI) && _stmt.isNull(_columnIndexOfNAME) && _stmt.isNull(_columnIndexOfADDRESS1) && _stmt.isNull(_columnIndexOfADDRESS2) && _stmt.isNull(_columnIndexOfCITY) && _stmt.isNull(_columnIndexOfSTATE) && _stmt.isNull(_columnIndexOfLAT) && _stmt.isNull(_columnIndexOfLNG)) {
            _tmpLocation = null;
          } else {
            final long _tmpID;
            // loc_id, loc_lat and loc_lng are read as primitives without a NULL check. A NULL
            // there reads as 0, so a location holding only a name gets id 0 and coordinates 0.0,
            // 0.0.
            _tmpID = _stmt.getLong(_columnIndexOfID);
            final String _tmpCUSTOMERI;
            if (_stmt.isNull(_columnIndexOfCUSTOMERI)) {
              _tmpCUSTOMERI = null;
            } else {
              _tmpCUSTOMERI = _stmt.getText(_columnIndexOfCUSTOMERI);
            }
            final String _tmpNAME;
            if (_stmt.isNull(_columnIndexOfNAME)) {
              _tmpNAME = null;
            } else {
              _tmpNAME = _stmt.getText(_columnIndexOfNAME);
            }
            final String _tmpADDRESS1;
            if (_stmt.isNull(_columnIndexOfADDRESS1)) {
              _tmpADDRESS1 = null;
            } else {
              _tmpADDRESS1 = _stmt.getText(_columnIndexOfADDRESS1);
            }
            final String _tmpADDRESS2;
            if (_stmt.isNull(_columnIndexOfADDRESS2)) {
              _tmpADDRESS2 = null;
            } else {
              _tmpADDRESS2 = _stmt.getText(_columnIndexOfADDRESS2);
            }
            final String _tmpCITY;
            if (_stmt.isNull(_columnIndexOfCITY)) {
              _tmpCITY = null;
            } else {
              _tmpCITY = _stmt.getText(_columnIndexOfCITY);
            }
            final String _tmpSTATE;
            if (_stmt.isNull(_columnIndexOfSTATE)) {
              _tmpSTATE = null;
            } else {
              _tmpSTATE = _stmt.getText(_columnIndexOfSTATE);
            }
            final double _tmpLAT;
            _tmpLAT = _stmt.getDouble(_columnIndexOfLAT);
            final double _tmpLNG;
            _tmpLNG = _stmt.getDouble(_columnIndexOfLNG);
            _tmpLocation = new TicketLocation(_tmpID,_tmpCUSTOMERI,_tmpNAME,_tmpADDRESS1,_tmpADDRESS2,_tmpCITY,_tmpSTATE,_tmpLAT,_tmpLNG);
          }
          final LocalizedString _tmpName;
          // The same all-NULL rule applies to each LocalizedString. If only name_es is set, you
          // get an object with null English and Russian text rather than a null name.
          if (_stmt.isNull(_columnIndexOfEN) && _stmt.isNull(_columnIndexOfES) && _stmt.isNull(_columnIndexOfRU)) {
            _tmpName = null;
          } else {
            final String _tmpEN;
            if (_stmt.isNull(_columnIndexOfEN)) {
              _tmpEN = null;
            } else {
              _tmpEN = _stmt.getText(_columnIndexOfEN);
            }
            final String _tmpES;
            if (_stmt.isNull(_columnIndexOfES)) {
              _tmpES = null;
            } else {
              _tmpES = _stmt.getText(_columnIndexOfES);
            }
            final String _tmpRU;
            if (_stmt.isNull(_columnIndexOfRU)) {
              _tmpRU = null;
            } else {
              _tmpRU = _stmt.getText(_columnIndexOfRU);
            }
            _tmpName = new LocalizedString(_tmpEN,_tmpES,_tmpRU);
          }
          final LocalizedString _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfEN_1) && _stmt.isNull(_columnIndexOfES_1) && _stmt.isNull(_columnIndexOfRU_1)) {
            _tmpServiceType = null;
          } else {
            final String _tmpEN_1;
            if (_stmt.isNull(_columnIndexOfEN_1)) {
              _tmpEN_1 = null;
            } else {
              _tmpEN_1 = _stmt.getText(_columnIndexOfEN_1);
            }
            final String _tmpES_1;
            if (_stmt.isNull(_columnIndexOfES_1)) {
              _tmpES_1 = null;
            } else {
              _tmpES_1 = _stmt.getText(_columnIndexOfES_1);
            }
            final String _tmpRU_1;
            if (_stmt.isNull(_columnIndexOfRU_1)) {
              _tmpRU_1 = null;
            } else {
              _tmpRU_1 = _stmt.getText(_columnIndexOfRU_1);
            }
            _tmpServiceType = new LocalizedString(_tmpEN_1,_tmpES_1,_tmpRU_1);
          }
          final LocalizedString _tmpSubServiceType;
          if (_stmt.isNull(_columnIndexOfEN_2) && _stmt.isNull(_columnIndexOfES_2) && _stmt.isNull(_columnIndexOfRU_2)) {
            _tmpSubServiceType = null;
          } else {
            final String _tmpEN_2;
            if (_stmt.isNull(_columnIndexOfEN_2)) {
              _tmpEN_2 = null;
            } else {
              _tmpEN_2 = _stmt.getText(_columnIndexOfEN_2);
            }
            final String _tmpES_2;
            if (_stmt.isNull(_columnIndexOfES_2)) {
              _tmpES_2 = null;
            } else {
              _tmpES_2 = _stmt.getText(_columnIndexOfES_2);
            }
            final String _tmpRU_2;
            if (_stmt.isNull(_columnIndexOfRU_2)) {
              _tmpRU_2 = null;
            } else {
              _tmpRU_2 = _stmt.getText(_columnIndexOfRU_2);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEN_2,_tmpES_2,_tmpRU_2);
          }
          final LocalizedString _tmpDescription;
          if (_stmt.isNull(_columnIndexOfEN_3) && _stmt.isNull(_columnIndexOfES_3) && _stmt.isNull(_columnIndexOfRU_3)) {
            _tmpDescription = null;
          } else {
            final String _tmpEN_3;
            if (_stmt.isNull(_columnIndexOfEN_3)) {
              _tmpEN_3 = null;
            } else {
              _tmpEN_3 = _stmt.getText(_columnIndexOfEN_3);
            }
            final String _tmpES_3;
            if (_stmt.isNull(_columnIndexOfES_3)) {
              _tmpES_3 = null;
            } else {
              _tmpES_3 = _stmt.getText(_columnIndexOfES_3);
            }
            final String _tmpRU_3;
            if (_stmt.isNull(_columnIndexOfRU_3)) {
              _tmpRU_3 = null;
            } else {
              _tmpRU_3 = _stmt.getText(_columnIndexOfRU_3);
            }
            _tmpDescription = new LocalizedString(_tmpEN_3,_tmpES_3,_tmpRU_3);
          }
          final Vendor _tmpVendor;
          // The vendor is null only when both vendor_id and vendor_name are NULL.
          if (_stmt.isNull(_columnIndexOfID_1) && _stmt.isNull(_columnIndexOfNAME_1)) {
            _tmpVendor = null;
          } else {
            final String _tmpID_1;
            if (_stmt.isNull(_columnIndexOfID_1)) {
              _tmpID_1 = null;
            } else {
              _tmpID_1 = _stmt.getText(_columnIndexOfID_1);
            }
            final String _tmpNAME_1;
            if (_stmt.isNull(_columnIndexOfNAME_1)) {
              _tmpNAME_1 = null;
            } else {
              _tmpNAME_1 = _stmt.getText(_columnIndexOfNAME_1);
            }
            _tmpVendor = new Vendor(_tmpID_1,_tmpNAME_1);
          }
          // The item is built empty and filled through setters. The embedded objects built above
          // are attached last.
          final ProofOfServiceItem _item = new ProofOfServiceItem();
          final int _tmpDbId;
          // dbId is narrowed from long to int. A value above 2147483647 would wrap to a negative
          // number.
          _tmpDbId = (int) (_stmt.getLong(_columnIndexOfDbId));
          _item.setDbId(_tmpDbId);
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          _item.setId(_tmpId);
          final String _tmpFormId;
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _stmt.getText(_columnIndexOfFormId);
          }
          _item.setFormId(_tmpFormId);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpResult;
          if (_stmt.isNull(_columnIndexOfResult)) {
            _tmpResult = null;
          } else {
            _tmpResult = _stmt.getText(_columnIndexOfResult);
          }
          _item.setResult(_tmpResult);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _item.setSubmitAt(_tmpSubmitAt);
          final String _tmpScheduledPeriodStartDate;
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _tmpScheduledPeriodStartDate = null;
          } else {
            _tmpScheduledPeriodStartDate = _stmt.getText(_columnIndexOfScheduledPeriodStartDate);
          }
          _item.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
          final String _tmpWorkStartDate;
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _tmpWorkStartDate = null;
          } else {
            _tmpWorkStartDate = _stmt.getText(_columnIndexOfWorkStartDate);
          }
          _item.setWorkStartDate(_tmpWorkStartDate);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _item.setMetadata(_tmpMetadata);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item.setType(_tmpType);
          final String _tmpProofOfServiceId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _tmpProofOfServiceId = null;
          } else {
            _tmpProofOfServiceId = _stmt.getText(_columnIndexOfProofOfServiceId);
          }
          _item.setProofOfServiceId(_tmpProofOfServiceId);
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          _item.setProofOfServiceItemId(_tmpProofOfServiceItemId);
          final String _tmpServicePerformanceId;
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _tmpServicePerformanceId = null;
          } else {
            _tmpServicePerformanceId = _stmt.getText(_columnIndexOfServicePerformanceId);
          }
          _item.setServicePerformanceId(_tmpServicePerformanceId);
          final boolean _tmpShowCrewType;
          final int _tmp;
          // Booleans are stored as integers. Any non-zero value reads as true, and a NULL reads as
          // 0, which gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
          _tmpShowCrewType = _tmp != 0;
          _item.setShowCrewType(_tmpShowCrewType);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _item.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpVendorId;
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _tmpVendorId = null;
          } else {
            _tmpVendorId = _stmt.getText(_columnIndexOfVendorId);
          }
          _item.setVendorId(_tmpVendorId);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _item.setCrewId(_tmpCrewId);
          final int _tmpSignedCount;
          // signedCount and steps are read without a NULL check, so a NULL column becomes 0.
          _tmpSignedCount = (int) (_stmt.getLong(_columnIndexOfSignedCount));
          _item.setSignedCount(_tmpSignedCount);
          final int _tmpSteps;
          _tmpSteps = (int) (_stmt.getLong(_columnIndexOfSteps));
          _item.setSteps(_tmpSteps);
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          _item.setFormTitle(_tmpFormTitle);
          final String _tmpFormUrl;
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _tmpFormUrl = null;
          } else {
            _tmpFormUrl = _stmt.getText(_columnIndexOfFormUrl);
          }
          _item.setFormUrl(_tmpFormUrl);
          final String _tmpForm;
          if (_stmt.isNull(_columnIndexOfForm)) {
            _tmpForm = null;
          } else {
            _tmpForm = _stmt.getText(_columnIndexOfForm);
          }
          _item.setForm(_tmpForm);
          final String _tmpClientSetup;
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _tmpClientSetup = null;
          } else {
            _tmpClientSetup = _stmt.getText(_columnIndexOfClientSetup);
          }
          _item.setClientSetup(_tmpClientSetup);
          final String _tmpCachedAt;
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _tmpCachedAt = null;
          } else {
            _tmpCachedAt = _stmt.getText(_columnIndexOfCachedAt);
          }
          _item.setCachedAt(_tmpCachedAt);
          final boolean _tmpFirstLoad;
          final int _tmp_1;
          // This is the same integer-to-boolean rule as showCrewType: only 0 or NULL gives false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
          _tmpFirstLoad = _tmp_1 != 0;
          _item.setFirstLoad(_tmpFirstLoad);
          final String _tmpAuditKey;
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _tmpAuditKey = null;
          } else {
            _tmpAuditKey = _stmt.getText(_columnIndexOfAuditKey);
          }
          _item.setAuditKey(_tmpAuditKey);
          _item.setLocation(_tmpLocation);
          _item.setName(_tmpName);
          _item.setServiceType(_tmpServiceType);
          _item.setSubServiceType(_tmpSubServiceType);
          _item.setDescription(_tmpDescription);
          _item.setVendor(_tmpVendor);
          _result.add(_item);
        }
        // The result is an empty list, never null, when no row matches.
        return _result;
      } finally {
        // The statement is closed even when a column lookup or row mapping throws, so a failed
        // read does not leave it open on the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Returns pages of ticket items ordered by dbId, built column by column from
   * ProofOfServiceItem.*.
   */
  @Override
  public PagingSource<Integer, ProofOfServiceItem> getNewTicketsPagingSource() {
    // Rows come from a cross join with user, so an item is returned once per matching user row,
    // and nothing at all is returned while user is empty, not even unowned items. An item matches
    // when its employeeNumber, vendorId and crewId all equal the user's vendorIdent and other
    // fields, or when all three are NULL. COALESCE makes NULL and '' compare equal, so an item
    // with employeeNumber '' matches a user whose employeeNumber is NULL. The result IS NULL test
    // is needed because NULL <> 'success' is not true in SQL, and without it items with no result
    // would be dropped. Selecting only ProofOfServiceItem.* keeps user's own employeeNumber and
    // crewId columns out of the row, so the column lookups below resolve to the item's values.
    // ORDER BY dbId gives LIMIT/OFFSET pages a fixed order; without it, pages could overlap or
    // skip rows between loads.
    final String _sql = "SELECT ProofOfServiceItem.* FROM ProofOfServiceItem, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(ProofOfServiceItem.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(ProofOfServiceItem.vendorId,'') AND COALESCE(user.crewId,'') = COALESCE(ProofOfServiceItem.crewId,'')) OR (ProofOfServiceItem.employeeNumber IS NULL AND ProofOfServiceItem.vendorId IS NULL AND ProofOfServiceItem.crewId IS NULL)) AND (result IS NULL OR result <> 'success') and type = 'ticket'ORDER BY ProofOfServiceItem.dbId ASC";
    final RoomRawQuery _rawStatement = new RoomRawQuery(_sql);
    // Both tables are listed because the filter reads user as well as ProofOfServiceItem; a change
    // to either one invalidates this source and forces a reload.
    return new LimitOffsetPagingSource<ProofOfServiceItem>(_rawStatement, __db, "ProofOfServiceItem", "user") {
      @Override
      protected Object convertRows(final RoomRawQuery _limitOffsetQuery, final int _itemCount,
          final Continuation<? super List<? extends ProofOfServiceItem>> $completion) {
        // The page is read in a read-only call that is not wrapped in a transaction.
        return DBUtil.performSuspending(__db, true, false, (_connection) -> {
          final List<ProofOfServiceItem> _result;
          // _limitOffsetQuery is the base query wrapped with LIMIT and OFFSET for the requested
          // page, and its binding function fills in those two values.
          final SQLiteStatement _stmt = _connection.prepare(_limitOffsetQuery.getSql());
          _limitOffsetQuery.getBindingFunction().invoke(_stmt);
          try {
            // Column positions are looked up once per page rather than per row. A column missing
            // from the result throws here, before any row is read.
            final int _columnIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
            final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
            final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
            final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
            final int _columnIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
            final int _columnIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
            final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
            final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
            final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
            final int _columnIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
            final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
            final int _columnIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
            final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
            final int _columnIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
            final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
            final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
            final int _columnIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
            final int _columnIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
            final int _columnIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
            final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
            final int _columnIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
            final int _columnIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
            // Embedded objects read their columns under prefixes (loc_, name_, serviceType_,
            // subServiceType_, desc_, vendor_), so these names must match the prefixes on
            // ProofOfServiceItem's embedded fields.
            final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
            final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
            final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
            final int _columnIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
            final int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
            final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
            final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
            final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
            final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
            final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
            final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
            final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
            final int _columnIndexOfEn_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
            final int _columnIndexOfEs_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
            final int _columnIndexOfRu_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
            final int _columnIndexOfEn_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
            final int _columnIndexOfEs_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
            final int _columnIndexOfRu_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
            final int _columnIndexOfEn_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
            final int _columnIndexOfEs_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
            final int _columnIndexOfRu_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
            final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
            final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
            // A page with no matching rows returns an empty list, not null.
            _result = new ArrayList<ProofOfServiceItem>();
            while (_stmt.step()) {
              // Embedded objects are left null when all of their columns are null.
              final TicketLocation _tmpLocation;
              // TicketLocation is null only when all nine loc_ columns are NULL. If any one is
              // set, loc_id, loc_lat and loc_lng are read without NULL checks, so a NULL there
              // becomes 0 or 0.0.
              if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfCustomerId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) && _stmt.isNull(_columnIndexOfAddress2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLng)) {
                _tmpLocation = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _stmt.getLong(_columnIndexOfId_1);
                final String _tmpCustomerId;
                if (_stmt.isNull(_columnIndexOfCustomerId)) {
                  _tmpCustomerId = null;
                } else {
                  _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId);
                }
                final String _tmpName;
                if (_stmt.isNull(_columnIndexOfName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _stmt.getText(_columnIndexOfName);
                }
                final String _tmpAddress1;
                if (_stmt.isNull(_columnIndexOfAddress1)) {
                  _tmpAddress1 = null;
                } else {
                  _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1);
                }
                final String _tmpAddress2;
                if (_stmt.isNull(_columnIndexOfAddress2)) {
                  _tmpAddress2 = null;
                } else {
                  _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2);
                }
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                final String _tmpState;
                if (_stmt.isNull(_columnIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _stmt.getText(_columnIndexOfState);
                }
                final double _tmpLat;
                _tmpLat = _stmt.getDouble(_columnIndexOfLat);
                final double _tmpLng;
                _tmpLng = _stmt.getDouble(_columnIndexOfLng);
                _tmpLocation = new TicketLocation(_tmpId_1,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
              }
              final LocalizedString _tmpName_1;
              // Each LocalizedString is null only when its en, es and ru columns are all NULL.
              // Otherwise the missing languages are left null inside it.
              if (_stmt.isNull(_columnIndexOfEn) && _stmt.isNull(_columnIndexOfEs) && _stmt.isNull(_columnIndexOfRu)) {
                _tmpName_1 = null;
              } else {
                final String _tmpEn;
                if (_stmt.isNull(_columnIndexOfEn)) {
                  _tmpEn = null;
                } else {
                  _tmpEn = _stmt.getText(_columnIndexOfEn);
                }
                final String _tmpEs;
                if (_stmt.isNull(_columnIndexOfEs)) {
                  _tmpEs = null;
                } else {
                  _tmpEs = _stmt.getText(_columnIndexOfEs);
                }
                final String _tmpRu;
                if (_stmt.isNull(_columnIndexOfRu)) {
                  _tmpRu = null;
                } else {
                  _tmpRu = _stmt.getText(_columnIndexOfRu);
                }
                _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
              }
              final LocalizedString _tmpServiceType;
              if (_stmt.isNull(_columnIndexOfEn_1) && _stmt.isNull(_columnIndexOfEs_1) && _stmt.isNull(_columnIndexOfRu_1)) {
                _tmpServiceType = null;
              } else {
                final String _tmpEn_1;
                if (_stmt.isNull(_columnIndexOfEn_1)) {
                  _tmpEn_1 = null;
                } else {
                  _tmpEn_1 = _stmt.getText(_columnIndexOfEn_1);
                }
                final String _tmpEs_1;
                if (_stmt.isNull(_columnIndexOfEs_1)) {
                  _tmpEs_1 = null;
                } else {
                  _tmpEs_1 = _stmt.getText(_columnIndexOfEs_1);
                }
                final String _tmpRu_1;
                if (_stmt.isNull(_columnIndexOfRu_1)) {
                  _tmpRu_1 = null;
                } else {
                  _tmpRu_1 = _stmt.getText(_columnIndexOfRu_1);
                }
                _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
              }
              final LocalizedString _tmpSubServiceType;
              if (_stmt.isNull(_columnIndexOfEn_2) && _stmt.isNull(_columnIndexOfEs_2) && _stmt.isNull(_columnIndexOfRu_2)) {
                _tmpSubServiceType = null;
              } else {
                final String _tmpEn_2;
                if (_stmt.isNull(_columnIndexOfEn_2)) {
                  _tmpEn_2 = null;
                } else {
                  _tmpEn_2 = _stmt.getText(_columnIndexOfEn_2);
                }
                final String _tmpEs_2;
                if (_stmt.isNull(_columnIndexOfEs_2)) {
                  _tmpEs_2 = null;
                } else {
                  _tmpEs_2 = _stmt.getText(_columnIndexOfEs_2);
                }
                final String _tmpRu_2;
                if (_stmt.isNull(_columnIndexOfRu_2)) {
                  _tmpRu_2 = null;
                } else {
                  _tmpRu_2 = _stmt.getText(_columnIndexOfRu_2);
                }
                _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
              }
              final LocalizedString _tmpDescription;
              if (_stmt.isNull(_columnIndexOfEn_3) && _stmt.isNull(_columnIndexOfEs_3) && _stmt.isNull(_columnIndexOfRu_3)) {
                _tmpDescription = null;
              } else {
                final String _tmpEn_3;
                if (_stmt.isNull(_columnIndexOfEn_3)) {
                  _tmpEn_3 = null;
                } else {
                  _tmpEn_3 = _stmt.getText(_columnIndexOfEn_3);
                }
                final String _tmpEs_3;
                if (_stmt.isNull(_columnIndexOfEs_3)) {
                  _tmpEs_3 = null;
                } else {
                  _tmpEs_3 = _stmt.getText(_columnIndexOfEs_3);
                }
                final String _tmpRu_3;
                if (_stmt.isNull(_columnIndexOfRu_3)) {
                  _tmpRu_3 = null;
                } else {
                  _tmpRu_3 = _stmt.getText(_columnIndexOfRu_3);
                }
                _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
              }
              final Vendor _tmpVendor;
              // Vendor is null only when both vendor_id and vendor_name are NULL. Otherwise it is
              // built with whichever of the two is present, and the other is left null.
              if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
                _tmpVendor = null;
              } else {
                final String _tmpId_3;
                if (_stmt.isNull(_columnIndexOfId_2)) {
                  _tmpId_3 = null;
                } else {
                  _tmpId_3 = _stmt.getText(_columnIndexOfId_2);
                }
                final String _tmpName_2;
                if (_stmt.isNull(_columnIndexOfName_1)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _stmt.getText(_columnIndexOfName_1);
                }
                _tmpVendor = new Vendor(_tmpId_3,_tmpName_2);
              }
              final ProofOfServiceItem _item = new ProofOfServiceItem();
              final int _tmpDbId;
              // dbId is read as a long and narrowed to int. Values above 2147483647 wrap, so
              // 2147483648 becomes -2147483648.
              _tmpDbId = (int) (_stmt.getLong(_columnIndexOfDbId));
              _item.setDbId(_tmpDbId);
              final String _tmpId_4;
              if (_stmt.isNull(_columnIndexOfId)) {
                _tmpId_4 = null;
              } else {
                _tmpId_4 = _stmt.getText(_columnIndexOfId);
              }
              _item.setId(_tmpId_4);
              final String _tmpFormId;
              if (_stmt.isNull(_columnIndexOfFormId)) {
                _tmpFormId = null;
              } else {
                _tmpFormId = _stmt.getText(_columnIndexOfFormId);
              }
              _item.setFormId(_tmpFormId);
              final String _tmpCode;
              if (_stmt.isNull(_columnIndexOfCode)) {
                _tmpCode = null;
              } else {
                _tmpCode = _stmt.getText(_columnIndexOfCode);
              }
              _item.setCode(_tmpCode);
              final String _tmpResult;
              if (_stmt.isNull(_columnIndexOfResult)) {
                _tmpResult = null;
              } else {
                _tmpResult = _stmt.getText(_columnIndexOfResult);
              }
              _item.setResult(_tmpResult);
              final String _tmpSubmitAt;
              if (_stmt.isNull(_columnIndexOfSubmitAt)) {
                _tmpSubmitAt = null;
              } else {
                _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
              }
              _item.setSubmitAt(_tmpSubmitAt);
              final String _tmpScheduledPeriodStartDate;
              if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
                _tmpScheduledPeriodStartDate = null;
              } else {
                _tmpScheduledPeriodStartDate = _stmt.getText(_columnIndexOfScheduledPeriodStartDate);
              }
              _item.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
              final String _tmpWorkStartDate;
              if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
                _tmpWorkStartDate = null;
              } else {
                _tmpWorkStartDate = _stmt.getText(_columnIndexOfWorkStartDate);
              }
              _item.setWorkStartDate(_tmpWorkStartDate);
              final String _tmpMetadata;
              if (_stmt.isNull(_columnIndexOfMetadata)) {
                _tmpMetadata = null;
              } else {
                _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
              }
              _item.setMetadata(_tmpMetadata);
              final String _tmpType;
              if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _stmt.getText(_columnIndexOfType);
              }
              _item.setType(_tmpType);
              final String _tmpProofOfServiceId;
              if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
                _tmpProofOfServiceId = null;
              } else {
                _tmpProofOfServiceId = _stmt.getText(_columnIndexOfProofOfServiceId);
              }
              _item.setProofOfServiceId(_tmpProofOfServiceId);
              final String _tmpProofOfServiceItemId;
              if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
                _tmpProofOfServiceItemId = null;
              } else {
                _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
              }
              _item.setProofOfServiceItemId(_tmpProofOfServiceItemId);
              final String _tmpServicePerformanceId;
              if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
                _tmpServicePerformanceId = null;
              } else {
                _tmpServicePerformanceId = _stmt.getText(_columnIndexOfServicePerformanceId);
              }
              _item.setServicePerformanceId(_tmpServicePerformanceId);
              final boolean _tmpShowCrewType;
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
              // Booleans are stored as integers: any nonzero value is true. A NULL reads as 0 and
              // so becomes false.
              _tmpShowCrewType = _tmp != 0;
              _item.setShowCrewType(_tmpShowCrewType);
              final String _tmpEmployeeNumber;
              if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
                _tmpEmployeeNumber = null;
              } else {
                _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
              }
              _item.setEmployeeNumber(_tmpEmployeeNumber);
              final String _tmpVendorId;
              if (_stmt.isNull(_columnIndexOfVendorId)) {
                _tmpVendorId = null;
              } else {
                _tmpVendorId = _stmt.getText(_columnIndexOfVendorId);
              }
              _item.setVendorId(_tmpVendorId);
              final String _tmpCrewId;
              if (_stmt.isNull(_columnIndexOfCrewId)) {
                _tmpCrewId = null;
              } else {
                _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
              }
              _item.setCrewId(_tmpCrewId);
              final int _tmpSignedCount;
              // signedCount and steps have no NULL check, so a NULL column becomes 0.
              _tmpSignedCount = (int) (_stmt.getLong(_columnIndexOfSignedCount));
              _item.setSignedCount(_tmpSignedCount);
              final int _tmpSteps;
              _tmpSteps = (int) (_stmt.getLong(_columnIndexOfSteps));
              _item.setSteps(_tmpSteps);
              final String _tmpFormTitle;
              if (_stmt.isNull(_columnIndexOfFormTitle)) {
                _tmpFormTitle = null;
              } else {
                _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
              }
              _item.setFormTitle(_tmpFormTitle);
              final String _tmpFormUrl;
              if (_stmt.isNull(_columnIndexOfFormUrl)) {
                _tmpFormUrl = null;
              } else {
                _tmpFormUrl = _stmt.getText(_columnIndexOfFormUrl);
              }
              _item.setFormUrl(_tmpFormUrl);
              final String _tmpForm;
              if (_stmt.isNull(_columnIndexOfForm)) {
                _tmpForm = null;
              } else {
                _tmpForm = _stmt.getText(_columnIndexOfForm);
              }
              _item.setForm(_tmpForm);
              final String _tmpClientSetup;
              if (_stmt.isNull(_columnIndexOfClientSetup)) {
                _tmpClientSetup = null;
              } else {
                _tmpClientSetup = _stmt.getText(_columnIndexOfClientSetup);
              }
              _item.setClientSetup(_tmpClientSetup);
              final String _tmpCachedAt;
              if (_stmt.isNull(_columnIndexOfCachedAt)) {
                _tmpCachedAt = null;
              } else {
                _tmpCachedAt = _stmt.getText(_columnIndexOfCachedAt);
              }
              _item.setCachedAt(_tmpCachedAt);
              final boolean _tmpFirstLoad;
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
              _tmpFirstLoad = _tmp_1 != 0;
              _item.setFirstLoad(_tmpFirstLoad);
              final String _tmpAuditKey;
              if (_stmt.isNull(_columnIndexOfAuditKey)) {
                _tmpAuditKey = null;
              } else {
                _tmpAuditKey = _stmt.getText(_columnIndexOfAuditKey);
              }
              _item.setAuditKey(_tmpAuditKey);
              _item.setLocation(_tmpLocation);
              _item.setName(_tmpName_1);
              _item.setServiceType(_tmpServiceType);
              _item.setSubServiceType(_tmpSubServiceType);
              _item.setDescription(_tmpDescription);
              _item.setVendor(_tmpVendor);
              _result.add(_item);
            }
          } finally {
            // The statement is closed even when a column lookup or row read throws.
            _stmt.close();
          }
          return _result;
        }, $completion);
      }
    };
  }

  @Override
  public LiveData<Integer> getNewTicketsCount() {
    // This must keep the same filter as getNewTicketsPagingSource so the count agrees with the
    // paged list; only the order of the conditions differs. Because of the cross join it counts
    // joined rows, so with two matching user rows each item counts twice.
    final String _sql = "SELECT count(*) FROM ProofOfServiceItem, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(ProofOfServiceItem.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(ProofOfServiceItem.vendorId,'') AND COALESCE(user.crewId,'') = COALESCE(ProofOfServiceItem.crewId,'')) OR (ProofOfServiceItem.employeeNumber IS NULL AND ProofOfServiceItem.vendorId IS NULL AND ProofOfServiceItem.crewId IS NULL)) AND type = 'ticket' AND (result IS NULL OR result <> 'success')";
    // The LiveData re-runs the query whenever ProofOfServiceItem or user changes. The false
    // argument runs it outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProofOfServiceItem",
        "user"}, false, (_connection) -> {
      final String _sql_1 = _sql;
      final SQLiteStatement _stmt = _connection.prepare(_sql_1);
      try {
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          // A NULL or missing count is passed through as a null Integer rather than 0.
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns completed ticket items visible to the stored user, as an observable list that
   * refreshes whenever either queried table changes.
   */
  @Override
  public LiveData<List<ProofOfServiceItem>> getCompletedTickets() {
    // Ownership matches with COALESCE, so a NULL on either side equals an empty string on the
    // other. For example, an item with employeeNumber NULL matches a user whose employeeNumber is
    // ''. An item whose three owner columns are all NULL passes the first test for every user row.
    // The FROM clause is a cross join with no DISTINCT, so each qualifying item appears once per
    // matching user row. If the user table is empty, no rows come back at all, even unowned ones.
    // Only rows with a non-NULL result and type 'ticket' are returned.
    final String _sql = "SELECT ProofOfServiceItem.* FROM ProofOfServiceItem, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(ProofOfServiceItem.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(ProofOfServiceItem.vendorId,'') AND COALESCE(user.crewId,'') = COALESCE(ProofOfServiceItem.crewId,'')) OR (ProofOfServiceItem.employeeNumber IS NULL AND ProofOfServiceItem.vendorId IS NULL AND ProofOfServiceItem.crewId IS NULL)) AND result IS NOT NULL and type = 'ticket'";
    final boolean _isReadOnly = false;
    // The LiveData re-runs the query after writes to either listed table. Any table added to the
    // FROM clause must also be listed here, or changes to it will not refresh observers.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProofOfServiceItem","user"}, _isReadOnly, __connection -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // Columns are located by name on every run. getColumnIndexOrThrow fails the query if a
        // column is renamed or dropped in the entity without this mapping changing to match.
        final int _cursorIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _cursorIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _cursorIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _cursorIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _cursorIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _cursorIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _cursorIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _cursorIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _cursorIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _cursorIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _cursorIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _cursorIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _cursorIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _cursorIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _cursorIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _cursorIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _cursorIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _cursorIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _cursorIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        final int _cursorIndexOfLocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _cursorIndexOfLocCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _cursorIndexOfLocName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _cursorIndexOfLocAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _cursorIndexOfLocAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _cursorIndexOfLocCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _cursorIndexOfLocState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _cursorIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _cursorIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _cursorIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _cursorIndexOfNameEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _cursorIndexOfNameRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _cursorIndexOfServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _cursorIndexOfServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _cursorIndexOfServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _cursorIndexOfSubServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _cursorIndexOfSubServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _cursorIndexOfSubServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _cursorIndexOfDescEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _cursorIndexOfDescEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _cursorIndexOfDescRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        final int _cursorIndexOfVendorVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _cursorIndexOfVendorVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        // When no rows match, an empty list is returned rather than null.
        final List<ProofOfServiceItem> _result = new ArrayList<ProofOfServiceItem>();
        // Each row of the result set becomes a new ProofOfServiceItem. The embedded objects are
        // built first, and the item's scalar columns are read after them.
        while (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is left null only when all nine loc_ columns are NULL. If any one is set,
          // a TicketLocation is built, and a NULL loc_id, loc_lat or loc_lng then reads as 0
          // through SQLite's numeric conversion.
          if (!((_stmt.isNull(_cursorIndexOfLocId) && _stmt.isNull(_cursorIndexOfLocCustomerId) && _stmt.isNull(_cursorIndexOfLocName) && _stmt.isNull(_cursorIndexOfLocAddress1) && _stmt.isNull(_cursorIndexOfLocAddress2) && _stmt.isNull(_cursorIndexOfLocCity) && _stmt.isNull(_cursorIndexOfLocState) && _stmt.isNull(_cursorIndexOfLocLat) && _stmt.isNull(_cursorIndexOfLocLng)))) {
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfLocId);
            final String _tmpCustomerId;
            if (_stmt.isNull(_cursorIndexOfLocCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getText(_cursorIndexOfLocCustomerId);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfLocName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfLocName);
            }
            final String _tmpAddress1;
            if (_stmt.isNull(_cursorIndexOfLocAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _stmt.getText(_cursorIndexOfLocAddress1);
            }
            final String _tmpAddress2;
            if (_stmt.isNull(_cursorIndexOfLocAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _stmt.getText(_cursorIndexOfLocAddress2);
            }
            final String _tmpCity;
            if (_stmt.isNull(_cursorIndexOfLocCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_cursorIndexOfLocCity);
            }
            final String _tmpState;
            if (_stmt.isNull(_cursorIndexOfLocState)) {
              _tmpState = null;
            } else {
              _tmpState = _stmt.getText(_cursorIndexOfLocState);
            }
            final double _tmpLat;
            _tmpLat = _stmt.getDouble(_cursorIndexOfLocLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_cursorIndexOfLocLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          } else {
            _tmpLocation = null;
          }
          final LocalizedString _tmpName_1;
          // Each LocalizedString is null only when all three language columns are NULL. If just
          // one language is present, the object is built and the other two fields stay null.
          if (!(_stmt.isNull(_cursorIndexOfNameEn) && _stmt.isNull(_cursorIndexOfNameEs) && _stmt.isNull(_cursorIndexOfNameRu))) {
            final String _tmpEn;
            if (_stmt.isNull(_cursorIndexOfNameEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_cursorIndexOfNameEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_cursorIndexOfNameEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_cursorIndexOfNameEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_cursorIndexOfNameRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_cursorIndexOfNameRu);
            }
            _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          } else {
            _tmpName_1 = null;
          }
          final LocalizedString _tmpServiceType;
          if (!(_stmt.isNull(_cursorIndexOfServiceTypeEn) && _stmt.isNull(_cursorIndexOfServiceTypeEs) && _stmt.isNull(_cursorIndexOfServiceTypeRu))) {
            final String _tmpEn_1;
            if (_stmt.isNull(_cursorIndexOfServiceTypeEn)) {
              _tmpEn_1 = null;
            } else {
              _tmpEn_1 = _stmt.getText(_cursorIndexOfServiceTypeEn);
            }
            final String _tmpEs_1;
            if (_stmt.isNull(_cursorIndexOfServiceTypeEs)) {
              _tmpEs_1 = null;
            } else {
              _tmpEs_1 = _stmt.getText(_cursorIndexOfServiceTypeEs);
            }
            final String _tmpRu_1;
            if (_stmt.isNull(_cursorIndexOfServiceTypeRu)) {
              _tmpRu_1 = null;
            } else {
              _tmpRu_1 = _stmt.getText(_cursorIndexOfServiceTypeRu);
            }
            _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
          } else {
            _tmpServiceType = null;
          }
          final LocalizedString _tmpSubServiceType;
          if (!(_stmt.isNull(_cursorIndexOfSubServiceTypeEn) && _stmt.isNull(_cursorIndexOfSubServiceTypeEs) && _stmt.isNull(_cursorIndexOfSubServiceTypeRu))) {
            final String _tmpEn_2;
            if (_stmt.isNull(_cursorIndexOfSubServiceTypeEn)) {
              _tmpEn_2 = null;
            } else {
              _tmpEn_2 = _stmt.getText(_cursorIndexOfSubServiceTypeEn);
            }
            final String _tmpEs_2;
            if (_stmt.isNull(_cursorIndexOfSubServiceTypeEs)) {
              _tmpEs_2 = null;
            } else {
              _tmpEs_2 = _stmt.getText(_cursorIndexOfSubServiceTypeEs);
            }
            final String _tmpRu_2;
            if (_stmt.isNull(_cursorIndexOfSubServiceTypeRu)) {
              _tmpRu_2 = null;
            } else {
              _tmpRu_2 = _stmt.getText(_cursorIndexOfSubServiceTypeRu);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
          } else {
            _tmpSubServiceType = null;
          }
          final LocalizedString _tmpDescription;
          if (!(_stmt.isNull(_cursorIndexOfDescEn) && _stmt.isNull(_cursorIndexOfDescEs) && _stmt.isNull(_cursorIndexOfDescRu))) {
            final String _tmpEn_3;
            if (_stmt.isNull(_cursorIndexOfDescEn)) {
              _tmpEn_3 = null;
            } else {
              _tmpEn_3 = _stmt.getText(_cursorIndexOfDescEn);
            }
            final String _tmpEs_3;
            if (_stmt.isNull(_cursorIndexOfDescEs)) {
              _tmpEs_3 = null;
            } else {
              _tmpEs_3 = _stmt.getText(_cursorIndexOfDescEs);
            }
            final String _tmpRu_3;
            if (_stmt.isNull(_cursorIndexOfDescRu)) {
              _tmpRu_3 = null;
            } else {
              _tmpRu_3 = _stmt.getText(_cursorIndexOfDescRu);
            }
            _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
          } else {
            _tmpDescription = null;
          }
          final Vendor _tmpVendor;
          // These are the embedded vendor_id and vendor_name columns. They are separate from the
          // top-level vendorId column, which is read further down and is the one the ownership
          // filter compares.
          if (!(_stmt.isNull(_cursorIndexOfVendorVendorId) && _stmt.isNull(_cursorIndexOfVendorVendorName))) {
            final String _tmpVendorId;
            if (_stmt.isNull(_cursorIndexOfVendorVendorId)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _stmt.getText(_cursorIndexOfVendorVendorId);
            }
            final String _tmpVendorName;
            if (_stmt.isNull(_cursorIndexOfVendorVendorName)) {
              _tmpVendorName = null;
            } else {
              _tmpVendorName = _stmt.getText(_cursorIndexOfVendorVendorName);
            }
            _tmpVendor = new Vendor(_tmpVendorId,_tmpVendorName);
          } else {
            _tmpVendor = null;
          }
          final ProofOfServiceItem _item = new ProofOfServiceItem();
          final int _tmpDbId;
          // The stored integer is narrowed to int, so a dbId above Integer.MAX_VALUE wraps to a
          // different value.
          _tmpDbId = (int) (_stmt.getLong(_cursorIndexOfDbId));
          _item.setDbId(_tmpDbId);
          final String _tmpId_1;
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _stmt.getText(_cursorIndexOfId);
          }
          _item.setId(_tmpId_1);
          final String _tmpFormId;
          if (_stmt.isNull(_cursorIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _stmt.getText(_cursorIndexOfFormId);
          }
          _item.setFormId(_tmpFormId);
          final String _tmpCode;
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_cursorIndexOfCode);
          }
          _item.setCode(_tmpCode);
          final String _tmpResult;
          if (_stmt.isNull(_cursorIndexOfResult)) {
            _tmpResult = null;
          } else {
            _tmpResult = _stmt.getText(_cursorIndexOfResult);
          }
          _item.setResult(_tmpResult);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_cursorIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_cursorIndexOfSubmitAt);
          }
          _item.setSubmitAt(_tmpSubmitAt);
          final String _tmpScheduledPeriodStartDate;
          if (_stmt.isNull(_cursorIndexOfScheduledPeriodStartDate)) {
            _tmpScheduledPeriodStartDate = null;
          } else {
            _tmpScheduledPeriodStartDate = _stmt.getText(_cursorIndexOfScheduledPeriodStartDate);
          }
          _item.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
          final String _tmpWorkStartDate;
          if (_stmt.isNull(_cursorIndexOfWorkStartDate)) {
            _tmpWorkStartDate = null;
          } else {
            _tmpWorkStartDate = _stmt.getText(_cursorIndexOfWorkStartDate);
          }
          _item.setWorkStartDate(_tmpWorkStartDate);
          final String _tmpMetadata;
          if (_stmt.isNull(_cursorIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_cursorIndexOfMetadata);
          }
          _item.setMetadata(_tmpMetadata);
          final String _tmpType;
          if (_stmt.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_cursorIndexOfType);
          }
          _item.setType(_tmpType);
          final String _tmpProofOfServiceId;
          if (_stmt.isNull(_cursorIndexOfProofOfServiceId)) {
            _tmpProofOfServiceId = null;
          } else {
            _tmpProofOfServiceId = _stmt.getText(_cursorIndexOfProofOfServiceId);
          }
          _item.setProofOfServiceId(_tmpProofOfServiceId);
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_cursorIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_cursorIndexOfProofOfServiceItemId);
          }
          _item.setProofOfServiceItemId(_tmpProofOfServiceItemId);
          final String _tmpServicePerformanceId;
          if (_stmt.isNull(_cursorIndexOfServicePerformanceId)) {
            _tmpServicePerformanceId = null;
          } else {
            _tmpServicePerformanceId = _stmt.getText(_cursorIndexOfServicePerformanceId);
          }
          _item.setServicePerformanceId(_tmpServicePerformanceId);
          final boolean _tmpShowCrewType;
          final int _tmp;
          // Booleans are stored as integers, so any non-zero value reads as true. A NULL reads as
          // 0 and becomes false, so a NULL never shows up here as a distinct state.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfShowCrewType));
          _tmpShowCrewType = _tmp != 0;
          _item.setShowCrewType(_tmpShowCrewType);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_cursorIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_cursorIndexOfEmployeeNumber);
          }
          _item.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpVendorId_1;
          if (_stmt.isNull(_cursorIndexOfVendorId)) {
            _tmpVendorId_1 = null;
          } else {
            _tmpVendorId_1 = _stmt.getText(_cursorIndexOfVendorId);
          }
          _item.setVendorId(_tmpVendorId_1);
          final String _tmpCrewId;
          if (_stmt.isNull(_cursorIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_cursorIndexOfCrewId);
          }
          _item.setCrewId(_tmpCrewId);
          final int _tmpSignedCount;
          // A NULL signedCount or steps reads as 0, and values outside int range are truncated by
          // the cast.
          _tmpSignedCount = (int) (_stmt.getLong(_cursorIndexOfSignedCount));
          _item.setSignedCount(_tmpSignedCount);
          final int _tmpSteps;
          _tmpSteps = (int) (_stmt.getLong(_cursorIndexOfSteps));
          _item.setSteps(_tmpSteps);
          final String _tmpFormTitle;
          if (_stmt.isNull(_cursorIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_cursorIndexOfFormTitle);
          }
          _item.setFormTitle(_tmpFormTitle);
          final String _tmpFormUrl;
          if (_stmt.isNull(_cursorIndexOfFormUrl)) {
            _tmpFormUrl = null;
          } else {
            _tmpFormUrl = _stmt.getText(_cursorIndexOfFormUrl);
          }
          _item.setFormUrl(_tmpFormUrl);
          final String _tmpForm;
          if (_stmt.isNull(_cursorIndexOfForm)) {
            _tmpForm = null;
          } else {
            _tmpForm = _stmt.getText(_cursorIndexOfForm);
          }
          _item.setForm(_tmpForm);
          final String _tmpClientSetup;
          if (_stmt.isNull(_cursorIndexOfClientSetup)) {
            _tmpClientSetup = null;
          } else {
            _tmpClientSetup = _stmt.getText(_cursorIndexOfClientSetup);
          }
          _item.setClientSetup(_tmpClientSetup);
          final String _tmpCachedAt;
          if (_stmt.isNull(_cursorIndexOfCachedAt)) {
            _tmpCachedAt = null;
          } else {
            _tmpCachedAt = _stmt.getText(_cursorIndexOfCachedAt);
          }
          _item.setCachedAt(_tmpCachedAt);
          final boolean _tmpFirstLoad;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirstLoad));
          _tmpFirstLoad = _tmp_1 != 0;
          _item.setFirstLoad(_tmpFirstLoad);
          final String _tmpAuditKey;
          if (_stmt.isNull(_cursorIndexOfAuditKey)) {
            _tmpAuditKey = null;
          } else {
            _tmpAuditKey = _stmt.getText(_cursorIndexOfAuditKey);
          }
          _item.setAuditKey(_tmpAuditKey);
          // The embedded objects go in only after every scalar column has been read. Each one may
          // be null, as decided by its all-NULL check above.
          _item.setLocation(_tmpLocation);
          _item.setName(_tmpName_1);
          _item.setServiceType(_tmpServiceType);
          _item.setSubServiceType(_tmpSubServiceType);
          _item.setDescription(_tmpDescription);
          _item.setVendor(_tmpVendor);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if reading a column or building an item throws partway
        // through the rows.
        _stmt.close();
      }
    });
  }

  /**
   * Reads the completed ticket proof-of-service items that belong to the current user (or to no one)
   * and maps each row, with its nested location, localized names, service types, description and vendor,
   * into ProofOfServiceItem objects.
   */
  @Override
  public List<ProofOfServiceItem> getCompletedTicketsSync() {
    // Ownership match: COALESCE turns NULL into '' on both sides, so NULL and '' count as equal.
    // For example, an item with ('E1', NULL, NULL) matches a user with ('E1', NULL, NULL) or
    // ('E1', '', ''), but not one with ('E1', 'V2', NULL).
    final String _sql = "SELECT ProofOfServiceItem.* FROM ProofOfServiceItem, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(ProofOfServiceItem.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(ProofOfServiceItem.vendorId,'') AND COALESCE(user.crewId,'') = COALESCE(ProofOfServiceItem.crewId,'')) OR (ProofOfServiceItem.employeeNumber IS NULL AND ProofOfServiceItem.vendorId IS NULL AND ProofOfServiceItem.crewId IS NULL)) AND result IS NOT NULL and type = 'ticket'";
    // Runs as a read-only access without a transaction and blocks the calling thread until every
    // row has been mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final List<ProofOfServiceItem> _result;
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each lookup throws if its column is missing from the result set. A renamed or dropped
        // entity column therefore fails here, before any row is read.
        final int _columnIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _columnIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _columnIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        // vendorId is the owner filter used in the query. It is a different column from vendor_id,
        // which belongs to the embedded Vendor read further down.
        final int _columnIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _columnIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _columnIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _columnIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _columnIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        final int _columnIndexOfLocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _columnIndexOfLocCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _columnIndexOfLocName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _columnIndexOfLocAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _columnIndexOfLocAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _columnIndexOfLocCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _columnIndexOfLocState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _columnIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _columnIndexOfNameEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _columnIndexOfNameRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _columnIndexOfServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _columnIndexOfServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _columnIndexOfServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _columnIndexOfSubServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _columnIndexOfSubServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _columnIndexOfSubServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _columnIndexOfDescEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _columnIndexOfDescEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _columnIndexOfDescRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        // The _columnIndexOfId_1 and _columnIndexOfName indexes point at the embedded vendor
        // columns, vendor_id and vendor_name, not at the item's own id or the location name.
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        // With no matching rows, the method returns this empty list, never null.
        _result = new ArrayList<ProofOfServiceItem>();
        while (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is left null only when all nine loc_ columns are NULL. A single non-NULL
          // column, even just loc_city, is enough to build a TicketLocation.
          if (_stmt.isNull(_columnIndexOfLocId) && _stmt.isNull(_columnIndexOfLocCustomerId) && _stmt.isNull(_columnIndexOfLocName) && _stmt.isNull(_columnIndexOfLocAddress1) && _stmt.isNull(_columnIndexOfLocAddress2) && _stmt.isNull(_columnIndexOfLocCity) && _stmt.isNull(_columnIndexOfLocState) && _stmt.isNull(_columnIndexOfLocLat) && _stmt.isNull(_columnIndexOfLocLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // loc_id, loc_lat and loc_lng are read without a NULL check. In a partly filled
            // location, a NULL in any of them reads as 0 or 0.0, not null.
            _tmpId = _stmt.getLong(_columnIndexOfLocId);
            final String _tmpCustomerId;
            if (_stmt.isNull(_columnIndexOfLocCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getText(_columnIndexOfLocCustomerId);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLocName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLocName);
            }
            final String _tmpAddress1;
            if (_stmt.isNull(_columnIndexOfLocAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _stmt.getText(_columnIndexOfLocAddress1);
            }
            final String _tmpAddress2;
            if (_stmt.isNull(_columnIndexOfLocAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _stmt.getText(_columnIndexOfLocAddress2);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfLocCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfLocCity);
            }
            final String _tmpState;
            if (_stmt.isNull(_columnIndexOfLocState)) {
              _tmpState = null;
            } else {
              _tmpState = _stmt.getText(_columnIndexOfLocState);
            }
            final double _tmpLatitude;
            // A location that has only an address therefore comes back with coordinates 0.0, 0.0.
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLocLat);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLocLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLatitude,_tmpLongitude);
          }
          final LocalizedString _tmpName_1;
          // Same rule as for the location: the LocalizedString is null only when en, es and ru are
          // all NULL. If only es is set, the result holds null en and ru fields.
          if (_stmt.isNull(_columnIndexOfNameEn) && _stmt.isNull(_columnIndexOfNameEs) && _stmt.isNull(_columnIndexOfNameRu)) {
            _tmpName_1 = null;
          } else {
            final String _tmpEn;
            if (_stmt.isNull(_columnIndexOfNameEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_columnIndexOfNameEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_columnIndexOfNameEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_columnIndexOfNameEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_columnIndexOfNameRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_columnIndexOfNameRu);
            }
            _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          }
          final LocalizedString _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceTypeEn) && _stmt.isNull(_columnIndexOfServiceTypeEs) && _stmt.isNull(_columnIndexOfServiceTypeRu)) {
            _tmpServiceType = null;
          } else {
            final String _tmpEn_1;
            if (_stmt.isNull(_columnIndexOfServiceTypeEn)) {
              _tmpEn_1 = null;
            } else {
              _tmpEn_1 = _stmt.getText(_columnIndexOfServiceTypeEn);
            }
            final String _tmpEs_1;
            if (_stmt.isNull(_columnIndexOfServiceTypeEs)) {
              _tmpEs_1 = null;
            } else {
              _tmpEs_1 = _stmt.getText(_columnIndexOfServiceTypeEs);
            }
            final String _tmpRu_1;
            if (_stmt.isNull(_columnIndexOfServiceTypeRu)) {
              _tmpRu_1 = null;
            } else {
              _tmpRu_1 = _stmt.getText(_columnIndexOfServiceTypeRu);
            }
            _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
          }
          final LocalizedString _tmpSubServiceType;
          if (_stmt.isNull(_columnIndexOfSubServiceTypeEn) && _stmt.isNull(_columnIndexOfSubServiceTypeEs) && _stmt.isNull(_columnIndexOfSubServiceTypeRu)) {
            _tmpSubServiceType = null;
          } else {
            final String _tmpEn_2;
            if (_stmt.isNull(_columnIndexOfSubServiceTypeEn)) {
              _tmpEn_2 = null;
            } else {
              _tmpEn_2 = _stmt.getText(_columnIndexOfSubServiceTypeEn);
            }
            final String _tmpEs_2;
            if (_stmt.isNull(_columnIndexOfSubServiceTypeEs)) {
              _tmpEs_2 = null;
            } else {
              _tmpEs_2 = _stmt.getText(_columnIndexOfSubServiceTypeEs);
            }
            final String _tmpRu_2;
            if (_stmt.isNull(_columnIndexOfSubServiceTypeRu)) {
              _tmpRu_2 = null;
            } else {
              _tmpRu_2 = _stmt.getText(_columnIndexOfSubServiceTypeRu);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
          }
          final LocalizedString _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescEn) && _stmt.isNull(_columnIndexOfDescEs) && _stmt.isNull(_columnIndexOfDescRu)) {
            _tmpDescription = null;
          } else {
            final String _tmpEn_3;
            if (_stmt.isNull(_columnIndexOfDescEn)) {
              _tmpEn_3 = null;
            } else {
              _tmpEn_3 = _stmt.getText(_columnIndexOfDescEn);
            }
            final String _tmpEs_3;
            if (_stmt.isNull(_columnIndexOfDescEs)) {
              _tmpEs_3 = null;
            } else {
              _tmpEs_3 = _stmt.getText(_columnIndexOfDescEs);
            }
            final String _tmpRu_3;
            if (_stmt.isNull(_columnIndexOfDescRu)) {
              _tmpRu_3 = null;
            } else {
              _tmpRu_3 = _stmt.getText(_columnIndexOfDescRu);
            }
            _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
          }
          final Vendor _tmpVendor;
          // The vendor is null only when both vendor_id and vendor_name are NULL. If either one is
          // present, a Vendor is built with the other left null.
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_columnIndexOfName);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          final ProofOfServiceItem _item = new ProofOfServiceItem();
          // dbId is read as a 64-bit value and narrowed to int. Only the low 32 bits survive, so
          // 2147483648 would become -2147483648. Values are expected to stay within int range.
          _item.setDbId((int) (_stmt.getLong(_columnIndexOfDbId)));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_stmt.getText(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _item.setFormId(null);
          } else {
            _item.setFormId(_stmt.getText(_columnIndexOfFormId));
          }
          if (_stmt.isNull(_columnIndexOfCode)) {
            _item.setCode(null);
          } else {
            _item.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfResult)) {
            _item.setResult(null);
          } else {
            _item.setResult(_stmt.getText(_columnIndexOfResult));
          }
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _item.setSubmitAt(null);
          } else {
            _item.setSubmitAt(_stmt.getText(_columnIndexOfSubmitAt));
          }
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _item.setScheduledPeriodStartDate(null);
          } else {
            _item.setScheduledPeriodStartDate(_stmt.getText(_columnIndexOfScheduledPeriodStartDate));
          }
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _item.setWorkStartDate(null);
          } else {
            _item.setWorkStartDate(_stmt.getText(_columnIndexOfWorkStartDate));
          }
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _item.setMetadata(null);
          } else {
            _item.setMetadata(_stmt.getText(_columnIndexOfMetadata));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.setType(null);
          } else {
            _item.setType(_stmt.getText(_columnIndexOfType));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _item.setProofOfServiceId(null);
          } else {
            _item.setProofOfServiceId(_stmt.getText(_columnIndexOfProofOfServiceId));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _item.setProofOfServiceItemId(null);
          } else {
            _item.setProofOfServiceItemId(_stmt.getText(_columnIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _item.setServicePerformanceId(null);
          } else {
            _item.setServicePerformanceId(_stmt.getText(_columnIndexOfServicePerformanceId));
          }
          final boolean _tmpShowCrewType;
          final int _tmp;
          // Booleans are stored as integers, and any nonzero value maps to true, so 2 and -1 are
          // also true. A NULL reads as 0 and becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
          _tmpShowCrewType = _tmp != 0;
          _item.setShowCrewType(_tmpShowCrewType);
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _item.setEmployeeNumber(null);
          } else {
            _item.setEmployeeNumber(_stmt.getText(_columnIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _item.setVendorId(null);
          } else {
            _item.setVendorId(_stmt.getText(_columnIndexOfVendorId));
          }
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _item.setCrewId(null);
          } else {
            _item.setCrewId(_stmt.getText(_columnIndexOfCrewId));
          }
          // signedCount and steps have no NULL check. A NULL in either column becomes 0.
          _item.setSignedCount((int) (_stmt.getLong(_columnIndexOfSignedCount)));
          _item.setSteps((int) (_stmt.getLong(_columnIndexOfSteps)));
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _item.setFormTitle(null);
          } else {
            _item.setFormTitle(_stmt.getText(_columnIndexOfFormTitle));
          }
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _item.setFormUrl(null);
          } else {
            _item.setFormUrl(_stmt.getText(_columnIndexOfFormUrl));
          }
          if (_stmt.isNull(_columnIndexOfForm)) {
            _item.setForm(null);
          } else {
            _item.setForm(_stmt.getText(_columnIndexOfForm));
          }
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _item.setClientSetup(null);
          } else {
            _item.setClientSetup(_stmt.getText(_columnIndexOfClientSetup));
          }
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _item.setCachedAt(null);
          } else {
            _item.setCachedAt(_stmt.getText(_columnIndexOfCachedAt));
          }
          final boolean _tmpFirstLoad;
          final int _tmp_1;
          // Same integer-to-boolean rule as showCrewType: nonzero is true, and 0 or NULL is false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
          _tmpFirstLoad = _tmp_1 != 0;
          _item.setFirstLoad(_tmpFirstLoad);
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _item.setAuditKey(null);
          } else {
            _item.setAuditKey(_stmt.getText(_columnIndexOfAuditKey));
          }
          // The embedded objects were built earlier from this same row. They are attached only
          // after the scalar fields have been set on the new item.
          _item.setLocation(_tmpLocation);
          _item.setName(_tmpName_1);
          _item.setServiceType(_tmpServiceType);
          _item.setSubServiceType(_tmpSubServiceType);
          _item.setDescription(_tmpDescription);
          _item.setVendor(_tmpVendor);
          _result.add(_item);
        }
      } finally {
        // The statement is closed even when a column lookup or a row mapping throws. In that case,
        // no partial list is returned.
        _stmt.close();
      }
      // The list is returned only after every row has been stepped through and the statement has
      // been closed.
      return _result;
    });
  }

  // Reads one proof-of-service item by id on the calling thread, with its embedded location,
  // localized texts and vendor. Returns null when no row matches.
  @Override
  public ProofOfServiceItem getProofOfServiceItemSync(final String id) {
    // SQLite treats == the same as =. LIMIT 1 means only the first matching row is mapped, even if
    // several rows share this id.
    final String _sql = "SELECT * FROM ProofOfServiceItem WHERE id == ? LIMIT 1";
    // The second and third arguments to DBUtil.performBlocking run this as a read-only call
    // outside a transaction. The lambda blocks the calling thread until the row is mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because NULL never compares equal under ==, a null id
        // matches no row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Every column index is looked up before step(). A missing column therefore throws even
        // when no row matches the id. Lookups are by name, so the table's column order does not
        // matter.
        final int _columnIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _columnIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _columnIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _columnIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _columnIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _columnIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _columnIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        // The loc_ columns are prefixed so they do not collide with the item's own id column. The
        // _1 and _2 suffixes on these index names only keep them apart from the top-level id and
        // name indexes.
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _columnIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _columnIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _columnIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _columnIndexOfEn_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _columnIndexOfEs_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _columnIndexOfRu_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _columnIndexOfEn_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _columnIndexOfEs_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _columnIndexOfRu_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _columnIndexOfEn_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _columnIndexOfEs_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _columnIndexOfRu_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        // The vendor_ columns are mapped into the embedded Vendor, not into the item's vendorId or
        // name fields.
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        final ProofOfServiceItem _result;
        if (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is left null only when all nine loc_ columns are NULL. If any one is set,
          // loc_id, loc_lat and loc_lng are read with getLong and getDouble, which give 0 and 0.0
          // for NULL. A row holding only loc_name therefore yields a TicketLocation with id 0 at
          // coordinates 0.0, 0.0.
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfCustomerId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) && _stmt.isNull(_columnIndexOfAddress2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // No NULL check here, unlike the text columns. A location built from other non-NULL
            // columns gets id 0.
            _tmpId = _stmt.getLong(_columnIndexOfId_1);
            final String _tmpCustomerId;
            if (_stmt.isNull(_columnIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfName);
            }
            final String _tmpAddress1;
            if (_stmt.isNull(_columnIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _stmt.getText(_columnIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_stmt.isNull(_columnIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _stmt.getText(_columnIndexOfAddress2);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity);
            }
            final String _tmpState;
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _stmt.getText(_columnIndexOfState);
            }
            final double _tmpLat;
            // Latitude and longitude are primitives, so NULL cannot be kept and becomes 0.0.
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_columnIndexOfLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          }
          final LocalizedString _tmpName_1;
          // A LocalizedString is built only if at least one of name_en, name_es or name_ru is
          // non-NULL. Any missing language stays null inside it, so a non-null name does not
          // guarantee a given language.
          if (_stmt.isNull(_columnIndexOfEn) && _stmt.isNull(_columnIndexOfEs) && _stmt.isNull(_columnIndexOfRu)) {
            _tmpName_1 = null;
          } else {
            final String _tmpEn;
            if (_stmt.isNull(_columnIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_columnIndexOfEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_columnIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_columnIndexOfEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_columnIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_columnIndexOfRu);
            }
            _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          }
          final LocalizedString _tmpServiceType;
          // Same all-NULL rule for the serviceType_ columns: null only when en, es and ru are all
          // NULL.
          if (_stmt.isNull(_columnIndexOfEn_1) && _stmt.isNull(_columnIndexOfEs_1) && _stmt.isNull(_columnIndexOfRu_1)) {
            _tmpServiceType = null;
          } else {
            final String _tmpEn_1;
            if (_stmt.isNull(_columnIndexOfEn_1)) {
              _tmpEn_1 = null;
            } else {
              _tmpEn_1 = _stmt.getText(_columnIndexOfEn_1);
            }
            final String _tmpEs_1;
            if (_stmt.isNull(_columnIndexOfEs_1)) {
              _tmpEs_1 = null;
            } else {
              _tmpEs_1 = _stmt.getText(_columnIndexOfEs_1);
            }
            final String _tmpRu_1;
            if (_stmt.isNull(_columnIndexOfRu_1)) {
              _tmpRu_1 = null;
            } else {
              _tmpRu_1 = _stmt.getText(_columnIndexOfRu_1);
            }
            _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
          }
          final LocalizedString _tmpSubServiceType;
          // Same all-NULL rule for the subServiceType_ columns.
          if (_stmt.isNull(_columnIndexOfEn_2) && _stmt.isNull(_columnIndexOfEs_2) && _stmt.isNull(_columnIndexOfRu_2)) {
            _tmpSubServiceType = null;
          } else {
            final String _tmpEn_2;
            if (_stmt.isNull(_columnIndexOfEn_2)) {
              _tmpEn_2 = null;
            } else {
              _tmpEn_2 = _stmt.getText(_columnIndexOfEn_2);
            }
            final String _tmpEs_2;
            if (_stmt.isNull(_columnIndexOfEs_2)) {
              _tmpEs_2 = null;
            } else {
              _tmpEs_2 = _stmt.getText(_columnIndexOfEs_2);
            }
            final String _tmpRu_2;
            if (_stmt.isNull(_columnIndexOfRu_2)) {
              _tmpRu_2 = null;
            } else {
              _tmpRu_2 = _stmt.getText(_columnIndexOfRu_2);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
          }
          final LocalizedString _tmpDescription;
          // Same all-NULL rule for the desc_ columns, which fill the item's description.
          if (_stmt.isNull(_columnIndexOfEn_3) && _stmt.isNull(_columnIndexOfEs_3) && _stmt.isNull(_columnIndexOfRu_3)) {
            _tmpDescription = null;
          } else {
            final String _tmpEn_3;
            if (_stmt.isNull(_columnIndexOfEn_3)) {
              _tmpEn_3 = null;
            } else {
              _tmpEn_3 = _stmt.getText(_columnIndexOfEn_3);
            }
            final String _tmpEs_3;
            if (_stmt.isNull(_columnIndexOfEs_3)) {
              _tmpEs_3 = null;
            } else {
              _tmpEs_3 = _stmt.getText(_columnIndexOfEs_3);
            }
            final String _tmpRu_3;
            if (_stmt.isNull(_columnIndexOfRu_3)) {
              _tmpRu_3 = null;
            } else {
              _tmpRu_3 = _stmt.getText(_columnIndexOfRu_3);
            }
            _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
          }
          final Vendor _tmpVendor;
          // The vendor is null only when both vendor_id and vendor_name are NULL. Otherwise a
          // Vendor is built with whichever of the two is missing set to null. This is separate
          // from the top-level vendorId column, which is read on its own below.
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_columnIndexOfId_2)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_2);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_columnIndexOfName_1);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          // The item is built with its no-argument constructor and filled through setters. A
          // column added to the entity must be added both to the index lookups above and to a
          // setter call here.
          _result = new ProofOfServiceItem();
          // The 64-bit value is narrowed to int, so values outside the int range wrap. For
          // example, 4294967297 becomes 1.
          _result.setDbId((int) (_stmt.getLong(_columnIndexOfDbId)));
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.setId(null);
          } else {
            _result.setId(_stmt.getText(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _result.setFormId(null);
          } else {
            _result.setFormId(_stmt.getText(_columnIndexOfFormId));
          }
          if (_stmt.isNull(_columnIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfResult)) {
            _result.setResult(null);
          } else {
            _result.setResult(_stmt.getText(_columnIndexOfResult));
          }
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _result.setSubmitAt(null);
          } else {
            _result.setSubmitAt(_stmt.getText(_columnIndexOfSubmitAt));
          }
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _result.setScheduledPeriodStartDate(null);
          } else {
            _result.setScheduledPeriodStartDate(_stmt.getText(_columnIndexOfScheduledPeriodStartDate));
          }
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _result.setWorkStartDate(null);
          } else {
            _result.setWorkStartDate(_stmt.getText(_columnIndexOfWorkStartDate));
          }
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _result.setMetadata(null);
          } else {
            _result.setMetadata(_stmt.getText(_columnIndexOfMetadata));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _result.setProofOfServiceId(null);
          } else {
            _result.setProofOfServiceId(_stmt.getText(_columnIndexOfProofOfServiceId));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _result.setProofOfServiceItemId(null);
          } else {
            _result.setProofOfServiceItemId(_stmt.getText(_columnIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _result.setServicePerformanceId(null);
          } else {
            _result.setServicePerformanceId(_stmt.getText(_columnIndexOfServicePerformanceId));
          }
          final int _tmp;
          // Any nonzero value maps to true. NULL reads as 0 and maps to false. The value is
          // narrowed before the test, so 4294967296 becomes 0 and maps to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
          _result.setShowCrewType(_tmp != 0);
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _result.setEmployeeNumber(null);
          } else {
            _result.setEmployeeNumber(_stmt.getText(_columnIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _result.setVendorId(null);
          } else {
            _result.setVendorId(_stmt.getText(_columnIndexOfVendorId));
          }
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _result.setCrewId(null);
          } else {
            _result.setCrewId(_stmt.getText(_columnIndexOfCrewId));
          }
          // NULL in signedCount or steps reads as 0, and values outside the int range wrap on the
          // cast.
          _result.setSignedCount((int) (_stmt.getLong(_columnIndexOfSignedCount)));
          _result.setSteps((int) (_stmt.getLong(_columnIndexOfSteps)));
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _result.setFormTitle(null);
          } else {
            _result.setFormTitle(_stmt.getText(_columnIndexOfFormTitle));
          }
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _result.setFormUrl(null);
          } else {
            _result.setFormUrl(_stmt.getText(_columnIndexOfFormUrl));
          }
          if (_stmt.isNull(_columnIndexOfForm)) {
            _result.setForm(null);
          } else {
            _result.setForm(_stmt.getText(_columnIndexOfForm));
          }
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _result.setClientSetup(null);
          } else {
            _result.setClientSetup(_stmt.getText(_columnIndexOfClientSetup));
          }
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _result.setCachedAt(null);
          } else {
            _result.setCachedAt(_stmt.getText(_columnIndexOfCachedAt));
          }
          final int _tmp_1;
          // Same rule as showCrewType: nonzero is true, while NULL and 0 are false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
          _result.setFirstLoad(_tmp_1 != 0);
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _result.setAuditKey(null);
          } else {
            _result.setAuditKey(_stmt.getText(_columnIndexOfAuditKey));
          }
          // The embedded objects are built before the item exists and attached last. Each may be
          // null under the all-NULL rules above.
          _result.setLocation(_tmpLocation);
          _result.setName(_tmpName_1);
          _result.setServiceType(_tmpServiceType);
          _result.setSubServiceType(_tmpSubServiceType);
          _result.setDescription(_tmpDescription);
          _result.setVendor(_tmpVendor);
        } else {
          // No matching row, including a null id, gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public ClockWithSnapshot getClockWithSnapshot(final long clockId) {
    // SQLite treats == as =. LIMIT 1 caps the result at one Clock even if ids were repeated.
    final String _sql = "SELECT * FROM Clock WHERE id == ? LIMIT 1";
    // The two flags ask for a read-only connection inside a transaction. The key-collecting pass,
    // the related-item fetch and the final row read therefore see the same database state, and a
    // snapshot row cannot vanish between them.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Statement parameters are 1-based.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clockId);
        // Each lookup throws when the named column is absent. The Clock table must contain every
        // column listed here, or the call fails before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewData");
        final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerId");
        final int _columnIndexOfPunchAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchAt");
        final int _columnIndexOfProjectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectType");
        final int _columnIndexOfOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os");
        final int _columnIndexOfBuildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buildNumber");
        final int _columnIndexOfVersionApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionApp");
        final int _columnIndexOfPunchType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchType");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _columnIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfExteriorServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exteriorServiceType");
        final int _columnIndexOfPresenceServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presenceServiceId");
        final int _columnIndexOfProofOfLocationMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocationMethod");
        final int _columnIndexOfStoreProofOfLocationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeProofOfLocationRequired");
        final int _columnIndexOfShiftId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId");
        final int _columnIndexOfPunchReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchReason");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfAssignmentIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assignmentIdent");
        final int _columnIndexOfSoNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soNumber");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfVisoTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visoTitle");
        final int _columnIndexOfVisoDetailsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visoDetailsId");
        // Embedded objects are flattened into prefixed columns: punchJobType_, deviceLocation_,
        // travelInfo_, travelInfo_store_, travelInfo_store_proofOfLocation_ and storeLocation_.
        final int _columnIndexOfJobCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchJobType_jobCode");
        final int _columnIndexOfDeviceLocationLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_latitude");
        final int _columnIndexOfDeviceLocationLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_longitude");
        final int _columnIndexOfDeviceLocationAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_accuracy");
        final int _columnIndexOfDeviceLocationTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_timestamp");
        final int _columnIndexOfStartTravelTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_startTravelTimestamp");
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_storeId");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_longitude");
        final int _columnIndexOfAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_accuracy");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_timestamp");
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_name");
        final int _columnIndexOfLatitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_latitude");
        final int _columnIndexOfLongitude_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_longitude");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_address");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_city");
        final int _columnIndexOfCustomerGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_customerGroupId");
        final int _columnIndexOfCustomerGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_customerGroupName");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_parentGroupId");
        final int _columnIndexOfParentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_parentGroupName");
        final int _columnIndexOfProofRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofRequired");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_radiusInMeters");
        final int _columnIndexOfStrictShifts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_strictShifts");
        final int _columnIndexOfShiftCap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_shiftCap");
        final int _columnIndexOfProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoControlEnabled");
        final int _columnIndexOfProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoHideOnDemand");
        final int _columnIndexOfProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoFeatureEnabled");
        final int _columnIndexOfProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfServiceEnabled");
        final int _columnIndexOfSurveyLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_surveyLink");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_state");
        final int _columnIndexOfSupportedMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_supportedMethods");
        final int _columnIndexOfQrContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_qrContent");
        final int _columnIndexOfClockOutRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_clockOutRequired");
        final int _columnIndexOfStoreLocationLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_latitude");
        final int _columnIndexOfStoreLocationLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_longitude");
        final int _columnIndexOfStoreLocationAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_accuracy");
        final int _columnIndexOfStoreLocationTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_timestamp");
        // Values start as null placeholders. Only the keys matter until the related items are
        // loaded.
        final ArrayMap<String, ProofOfServiceItem> _collectionSnapshot = new ArrayMap<String, ProofOfServiceItem>();
        // First pass: gather the snapshotId of every returned row as a map key. With LIMIT 1 this
        // is at most one key. An empty result leaves the map empty and the second step returns
        // false.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfSnapshotId);
          }
          if (_tmpKey != null) {
            _collectionSnapshot.put(_tmpKey, null);
          }
        }
        // Rewinding lets the same single row be stepped again after the related items are loaded.
        // The bound clockId stays in place across the reset, so the second step returns the row
        // the first pass saw.
        _stmt.reset();
        // The related items are loaded here, before the row is decoded. The map is filled in
        // place, and the lookup further down reads from this same instance. Any key that gets no
        // match keeps the null value put in during the first pass.
        __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(_connection, _collectionSnapshot);
        final ClockWithSnapshot _result;
        // No row for clockId leaves _result null, so callers must handle a missing Clock.
        if (_stmt.step()) {
          final Clock _tmp;
          _tmp = new Clock();
          final PunchJobType _tmpPunchJobType;
          // PunchJobType has a single column, so a NULL jobCode always yields a null PunchJobType.
          // An object with a null jobCode is never rebuilt from storage.
          if (!(_stmt.isNull(_columnIndexOfJobCode))) {
            _tmpPunchJobType = new PunchJobType();
            final String _tmpJobCode;
            if (_stmt.isNull(_columnIndexOfJobCode)) {
              _tmpJobCode = null;
            } else {
              _tmpJobCode = _stmt.getText(_columnIndexOfJobCode);
            }
            _tmpPunchJobType.setJobCode(_tmpJobCode);
          } else {
            _tmpPunchJobType = null;
          }
          final DeviceLocation _tmpDeviceLocation;
          // The embedded location is dropped only when all four columns are NULL. If some are set
          // and others NULL, the NULL ones read as zero. For example, latitude 51.5 with a NULL
          // timestamp gives a DeviceLocation with timestamp 0.
          if (_stmt.isNull(_columnIndexOfDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfDeviceLocationTimestamp)) {
            _tmpDeviceLocation = null;
          } else {
            _tmpDeviceLocation = new DeviceLocation();
            _tmpDeviceLocation.setLatitude(_stmt.getDouble(_columnIndexOfDeviceLocationLatitude));
            _tmpDeviceLocation.setLongitude(_stmt.getDouble(_columnIndexOfDeviceLocationLongitude));
            // Accuracy is read as a double and narrowed to float, matching setAccuracy.
            _tmpDeviceLocation.setAccuracy((float) (_stmt.getDouble(_columnIndexOfDeviceLocationAccuracy)));
            _tmpDeviceLocation.setTimestamp(_stmt.getLong(_columnIndexOfDeviceLocationTimestamp));
          }
          final Travel _tmpTravel;
          // Travel is null only when every travelInfo column is null, including the nested store
          // and proofOfLocation columns. A single non-null column, even a store flag, produces a
          // Travel whose other fields may be null.
          if (_stmt.isNull(_columnIndexOfStartTravelTimestamp) && _stmt.isNull(_columnIndexOfStoreId) && _stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfAccuracy) && _stmt.isNull(_columnIndexOfTimestamp) && _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1) && _stmt.isNull(_columnIndexOfAddress) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfCustomerGroupId) && _stmt.isNull(_columnIndexOfCustomerGroupName) && _stmt.isNull(_columnIndexOfParentGroupId) && _stmt.isNull(_columnIndexOfParentGroupName) && _stmt.isNull(_columnIndexOfProofRequired) && _stmt.isNull(_columnIndexOfRadiusInMeters) && _stmt.isNull(_columnIndexOfStrictShifts) && _stmt.isNull(_columnIndexOfShiftCap) && _stmt.isNull(_columnIndexOfProjectSoControlEnabled) && _stmt.isNull(_columnIndexOfProjectSoHideOnDemand) && _stmt.isNull(_columnIndexOfProjectSoFeatureEnabled) && _stmt.isNull(_columnIndexOfProofOfServiceEnabled) && _stmt.isNull(_columnIndexOfSurveyLink) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfSupportedMethods) && _stmt.isNull(_columnIndexOfQrContent) && _stmt.isNull(_columnIndexOfClockOutRequired)) {
            _tmpTravel = null;
          } else {
            final DeviceLocation _tmpDeviceLocation_1;
            // The travel's own location uses the travelInfo_latitude/longitude/accuracy/timestamp
            // columns. These are not the travelInfo_store_latitude/longitude columns, which feed
            // the Store. It is null only when all four are NULL.
            if (_stmt.isNull(_columnIndexOfLatitude) && _stmt.isNull(_columnIndexOfLongitude) && _stmt.isNull(_columnIndexOfAccuracy) && _stmt.isNull(_columnIndexOfTimestamp)) {
              _tmpDeviceLocation_1 = null;
            } else {
              _tmpDeviceLocation_1 = new DeviceLocation();
              _tmpDeviceLocation_1.setLatitude(_stmt.getDouble(_columnIndexOfLatitude));
              _tmpDeviceLocation_1.setLongitude(_stmt.getDouble(_columnIndexOfLongitude));
              _tmpDeviceLocation_1.setAccuracy((float) (_stmt.getDouble(_columnIndexOfAccuracy)));
              _tmpDeviceLocation_1.setTimestamp(_stmt.getLong(_columnIndexOfTimestamp));
            }
            final Store _tmpTravelingTo;
            // Store is null only when every travelInfo_store column is null, including the three
            // proofOfLocation columns.
            if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfLatitude_1) && _stmt.isNull(_columnIndexOfLongitude_1) && _stmt.isNull(_columnIndexOfAddress) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfCustomerGroupId) && _stmt.isNull(_columnIndexOfCustomerGroupName) && _stmt.isNull(_columnIndexOfParentGroupId) && _stmt.isNull(_columnIndexOfParentGroupName) && _stmt.isNull(_columnIndexOfProofRequired) && _stmt.isNull(_columnIndexOfRadiusInMeters) && _stmt.isNull(_columnIndexOfStrictShifts) && _stmt.isNull(_columnIndexOfShiftCap) && _stmt.isNull(_columnIndexOfProjectSoControlEnabled) && _stmt.isNull(_columnIndexOfProjectSoHideOnDemand) && _stmt.isNull(_columnIndexOfProjectSoFeatureEnabled) && _stmt.isNull(_columnIndexOfProofOfServiceEnabled) && _stmt.isNull(_columnIndexOfSurveyLink) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfSupportedMethods) && _stmt.isNull(_columnIndexOfQrContent) && _stmt.isNull(_columnIndexOfClockOutRequired)) {
              _tmpTravelingTo = null;
            } else {
              final String _tmpStoreId;
              if (_stmt.isNull(_columnIndexOfId_1)) {
                _tmpStoreId = null;
              } else {
                _tmpStoreId = _stmt.getText(_columnIndexOfId_1);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfName);
              }
              final float _tmpLatitude;
              // Narrowing to float keeps about seven significant digits. For latitudes between 32
              // and 64 degrees the float step is 2^-18, about 0.0000038 degrees, roughly 0.4 m.
              // The stored double value is not carried into Store.
              _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude_1));
              final float _tmpLongitude;
              _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude_1));
              final String _tmpAddress;
              if (_stmt.isNull(_columnIndexOfAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfAddress);
              }
              final String _tmpCity;
              if (_stmt.isNull(_columnIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(_columnIndexOfCity);
              }
              final long _tmpCustomerGroupId;
              // Read without a NULL check. A NULL group id becomes 0, indistinguishable from a
              // real id of 0.
              _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfCustomerGroupId);
              final String _tmpCustomerGroupName;
              if (_stmt.isNull(_columnIndexOfCustomerGroupName)) {
                _tmpCustomerGroupName = null;
              } else {
                _tmpCustomerGroupName = _stmt.getText(_columnIndexOfCustomerGroupName);
              }
              final long _tmpParentGroupId;
              // Same as customerGroupId: a NULL parent group id reads as 0.
              _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
              final String _tmpParentGroupName;
              if (_stmt.isNull(_columnIndexOfParentGroupName)) {
                _tmpParentGroupName = null;
              } else {
                _tmpParentGroupName = _stmt.getText(_columnIndexOfParentGroupName);
              }
              final boolean _tmpProofRequired;
              final int _tmp_1;
              // Flags are stored as integers and any non-zero value reads as true. The long is
              // cast to int first, so only the low 32 bits count. A stored 4294967296 becomes 0
              // and reads as false.
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfProofRequired));
              _tmpProofRequired = _tmp_1 != 0;
              final int _tmpRadiusInMeters;
              // The long is cast to int. Values outside the int range keep only their low 32 bits.
              _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
              final boolean _tmpStrictShifts;
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfStrictShifts));
              _tmpStrictShifts = _tmp_2 != 0;
              final boolean _tmpShiftCap;
              final int _tmp_3;
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfShiftCap));
              _tmpShiftCap = _tmp_3 != 0;
              final boolean _tmpProjectSoControlEnabled;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfProjectSoControlEnabled));
              _tmpProjectSoControlEnabled = _tmp_4 != 0;
              final boolean _tmpProjectSoHideOnDemand;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfProjectSoHideOnDemand));
              _tmpProjectSoHideOnDemand = _tmp_5 != 0;
              final boolean _tmpProjectSoFeatureEnabled;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfProjectSoFeatureEnabled));
              _tmpProjectSoFeatureEnabled = _tmp_6 != 0;
              final boolean _tmpProofOfServiceEnabled;
              final int _tmp_7;
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfProofOfServiceEnabled));
              _tmpProofOfServiceEnabled = _tmp_7 != 0;
              final String _tmpSurveyLink;
              if (_stmt.isNull(_columnIndexOfSurveyLink)) {
                _tmpSurveyLink = null;
              } else {
                _tmpSurveyLink = _stmt.getText(_columnIndexOfSurveyLink);
              }
              final String _tmpState;
              if (_stmt.isNull(_columnIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _stmt.getText(_columnIndexOfState);
              }
              final ProofOfLocation _tmpProofOfLocation;
              // ProofOfLocation is null only when supportedMethods, qrContent and clockOutRequired
              // are all NULL. Otherwise a NULL clockOutRequired reads as false.
              if (_stmt.isNull(_columnIndexOfSupportedMethods) && _stmt.isNull(_columnIndexOfQrContent) && _stmt.isNull(_columnIndexOfClockOutRequired)) {
                _tmpProofOfLocation = null;
              } else {
                final String _tmp_8;
                if (_stmt.isNull(_columnIndexOfSupportedMethods)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _stmt.getText(_columnIndexOfSupportedMethods);
                }
                final List<String> _tmpSupportedMethods;
                // The list is kept as one text column and converted here. The converter receives
                // null when that column is NULL.
                _tmpSupportedMethods = ListStringConverter.INSTANCE.toArray(_tmp_8);
                final String _tmpQrContent;
                if (_stmt.isNull(_columnIndexOfQrContent)) {
                  _tmpQrContent = null;
                } else {
                  _tmpQrContent = _stmt.getText(_columnIndexOfQrContent);
                }
                final boolean _tmpClockOutRequired;
                final int _tmp_9;
                _tmp_9 = (int) (_stmt.getLong(_columnIndexOfClockOutRequired));
                _tmpClockOutRequired = _tmp_9 != 0;
                _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
              }
              // Arguments are positional and must follow the Store constructor, not the column
              // order. proofOfLocation comes after strictShifts and before shiftCap. Moving a
              // column does not change this list, but reordering the constructor does.
              _tmpTravelingTo = new Store(_tmpStoreId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState);
            }
            // The Travel object is built only after its nested location and store exist, since
            // they are attached through setters below.
            _tmpTravel = new Travel();
            if (_stmt.isNull(_columnIndexOfStartTravelTimestamp)) {
              _tmpTravel.startTravelTimestamp = null;
            } else {
              _tmpTravel.startTravelTimestamp = _stmt.getText(_columnIndexOfStartTravelTimestamp);
            }
            final String _tmpStoreId_1;
            if (_stmt.isNull(_columnIndexOfStoreId)) {
              _tmpStoreId_1 = null;
            } else {
              _tmpStoreId_1 = _stmt.getText(_columnIndexOfStoreId);
            }
            _tmpTravel.setStoreId(_tmpStoreId_1);
            _tmpTravel.setDeviceLocation(_tmpDeviceLocation_1);
            _tmpTravel.setTravelingTo(_tmpTravelingTo);
          }
          final DeviceLocation _tmpStoreLocation;
          // The storeLocation columns follow the same all-NULL rule as deviceLocation. Partial
          // NULLs read as zero.
          if (_stmt.isNull(_columnIndexOfStoreLocationLatitude) && _stmt.isNull(_columnIndexOfStoreLocationLongitude) && _stmt.isNull(_columnIndexOfStoreLocationAccuracy) && _stmt.isNull(_columnIndexOfStoreLocationTimestamp)) {
            _tmpStoreLocation = null;
          } else {
            _tmpStoreLocation = new DeviceLocation();
            _tmpStoreLocation.setLatitude(_stmt.getDouble(_columnIndexOfStoreLocationLatitude));
            _tmpStoreLocation.setLongitude(_stmt.getDouble(_columnIndexOfStoreLocationLongitude));
            _tmpStoreLocation.setAccuracy((float) (_stmt.getDouble(_columnIndexOfStoreLocationAccuracy)));
            _tmpStoreLocation.setTimestamp(_stmt.getLong(_columnIndexOfStoreLocationTimestamp));
          }
          // id, presenceServiceId, shiftId and the integer fields below are read without NULL
          // checks. A NULL in any of them reads as 0 or false.
          _tmp.setId(_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmp.setVendorIdent(null);
          } else {
            _tmp.setVendorIdent(_stmt.getText(_columnIndexOfVendorIdent));
          }
          if (_stmt.isNull(_columnIndexOfCrewData)) {
            _tmp.setCrewData(null);
          } else {
            _tmp.setCrewData(_stmt.getText(_columnIndexOfCrewData));
          }
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmp.setCustomerId(null);
          } else {
            _tmp.setCustomerId(_stmt.getText(_columnIndexOfCustomerId));
          }
          if (_stmt.isNull(_columnIndexOfPunchAt)) {
            _tmp.setPunchAt(null);
          } else {
            _tmp.setPunchAt(_stmt.getText(_columnIndexOfPunchAt));
          }
          if (_stmt.isNull(_columnIndexOfProjectType)) {
            _tmp.setProjectType(null);
          } else {
            _tmp.setProjectType(_stmt.getText(_columnIndexOfProjectType));
          }
          if (_stmt.isNull(_columnIndexOfOs)) {
            _tmp.setOs(null);
          } else {
            _tmp.setOs(_stmt.getText(_columnIndexOfOs));
          }
          if (_stmt.isNull(_columnIndexOfBuildNumber)) {
            _tmp.setBuildNumber(null);
          } else {
            _tmp.setBuildNumber(_stmt.getText(_columnIndexOfBuildNumber));
          }
          if (_stmt.isNull(_columnIndexOfVersionApp)) {
            _tmp.setVersionApp(null);
          } else {
            _tmp.setVersionApp(_stmt.getText(_columnIndexOfVersionApp));
          }
          if (_stmt.isNull(_columnIndexOfPunchType)) {
            _tmp.setPunchType(null);
          } else {
            _tmp.setPunchType(_stmt.getText(_columnIndexOfPunchType));
          }
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmp.setNote(null);
          } else {
            _tmp.setNote(_stmt.getText(_columnIndexOfNote));
          }
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmp.setStoreName(null);
          } else {
            _tmp.setStoreName(_stmt.getText(_columnIndexOfStoreName));
          }
          if (_stmt.isNull(_columnIndexOfStoreAddress)) {
            _tmp.setStoreAddress(null);
          } else {
            _tmp.setStoreAddress(_stmt.getText(_columnIndexOfStoreAddress));
          }
          // Retries is stored as a long and cast to int.
          _tmp.setRetries((int) (_stmt.getLong(_columnIndexOfRetries)));
          _tmp.setSent(((int) (_stmt.getLong(_columnIndexOfSent))) != 0);
          _tmp.setFailed(((int) (_stmt.getLong(_columnIndexOfFailed))) != 0);
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp.setCreatedAt(null);
          } else {
            _tmp.setCreatedAt(_stmt.getText(_columnIndexOfCreatedAt));
          }
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmp.setLastSent(null);
          } else {
            _tmp.setLastSent(_stmt.getText(_columnIndexOfLastSent));
          }
          if (_stmt.isNull(_columnIndexOfExteriorServiceType)) {
            _tmp.setExteriorServiceType(null);
          } else {
            _tmp.setExteriorServiceType(_stmt.getText(_columnIndexOfExteriorServiceType));
          }
          _tmp.setPresenceServiceId(_stmt.getLong(_columnIndexOfPresenceServiceId));
          if (_stmt.isNull(_columnIndexOfProofOfLocationMethod)) {
            _tmp.setProofOfLocationMethod(null);
          } else {
            _tmp.setProofOfLocationMethod(_stmt.getText(_columnIndexOfProofOfLocationMethod));
          }
          _tmp.setStoreProofOfLocationRequired(((int) (_stmt.getLong(_columnIndexOfStoreProofOfLocationRequired))) != 0);
          _tmp.setShiftId(_stmt.getLong(_columnIndexOfShiftId));
          if (_stmt.isNull(_columnIndexOfPunchReason)) {
            _tmp.setPunchReason(null);
          } else {
            _tmp.setPunchReason(_stmt.getText(_columnIndexOfPunchReason));
          }
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmp.setEmployeeNumber(null);
          } else {
            _tmp.setEmployeeNumber(_stmt.getText(_columnIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_columnIndexOfAssignmentIdent)) {
            _tmp.setAssignmentIdent(null);
          } else {
            _tmp.setAssignmentIdent(_stmt.getText(_columnIndexOfAssignmentIdent));
          }
          if (_stmt.isNull(_columnIndexOfSoNumber)) {
            _tmp.setSoNumber(null);
          } else {
            _tmp.setSoNumber(_stmt.getText(_columnIndexOfSoNumber));
          }
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmp.setSnapshotId(null);
          } else {
            _tmp.setSnapshotId(_stmt.getText(_columnIndexOfSnapshotId));
          }
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _tmp.setServicePerformanceId(null);
          } else {
            _tmp.setServicePerformanceId(_stmt.getText(_columnIndexOfServicePerformanceId));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmp.setProofOfServiceItemId(null);
          } else {
            _tmp.setProofOfServiceItemId(_stmt.getText(_columnIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_columnIndexOfVisoTitle)) {
            _tmp.setVisoTitle(null);
          } else {
            _tmp.setVisoTitle(_stmt.getText(_columnIndexOfVisoTitle));
          }
          // visoDetailsId is cast to int, keeping only the low 32 bits of a larger stored value.
          _tmp.setVisoDetailsId((int) (_stmt.getLong(_columnIndexOfVisoDetailsId)));
          _tmp.setPunchJobType(_tmpPunchJobType);
          _tmp.setDeviceLocation(_tmpDeviceLocation);
          _tmp.setTravel(_tmpTravel);
          _tmp.setStoreLocation(_tmpStoreLocation);
          final ProofOfServiceItem _tmpProofOfServiceItem;
          final String _tmpKey_1;
          // The key is read again from the current row. Because the query returns one row, it
          // equals the key gathered in the first pass.
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfSnapshotId);
          }
          // A NULL snapshotId was never added to the map, so it maps straight to a null item
          // without a lookup.
          if (_tmpKey_1 != null) {
            _tmpProofOfServiceItem = _collectionSnapshot.get(_tmpKey_1);
          } else {
            _tmpProofOfServiceItem = null;
          }
          // The item is null when snapshotId is NULL or when no related item was found for it. The
          // Clock itself is always present in a non-null result.
          _result = new ClockWithSnapshot(_tmp,_tmpProofOfServiceItem);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or conversion
        // throws.
        _stmt.close();
      }
    });
  }

  /**
   * Loads one clock by id together with its related proof-of-service snapshot. Completes with null
   * when no clock has this id. Each embedded part (job type, locations, travel, store, proof of
   * location) is null only when all of its columns are NULL.
   */
  @Override
  public Object getClockWithSnapshotSync(final long clockId,
      final Continuation<? super ClockWithSnapshot> $completion) {
    // The single placeholder is bound to clockId, and LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM Clock WHERE id == ? LIMIT 1";
    // Runs read-only inside a transaction, so the snapshot lookup and the clock row both read the
    // same database state. The statement is prepared on the connection passed in, never on the
    // database directly.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clockId);
        // Each lookup throws if the column is absent from the result, so renaming a Clock column
        // or an embedded prefix fails when this query runs rather than producing silently empty
        // fields.
        final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewData = getColumnIndexOrThrow(_stmt, "crewData");
        final int _columnIndexOfCustomerId = getColumnIndexOrThrow(_stmt, "customerId");
        final int _columnIndexOfPunchAt = getColumnIndexOrThrow(_stmt, "punchAt");
        final int _columnIndexOfProjectType = getColumnIndexOrThrow(_stmt, "projectType");
        final int _columnIndexOfOs = getColumnIndexOrThrow(_stmt, "os");
        final int _columnIndexOfBuildNumber = getColumnIndexOrThrow(_stmt, "buildNumber");
        final int _columnIndexOfVersionApp = getColumnIndexOrThrow(_stmt, "versionApp");
        final int _columnIndexOfPunchType = getColumnIndexOrThrow(_stmt, "punchType");
        final int _columnIndexOfNote = getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfStoreName = getColumnIndexOrThrow(_stmt, "storeName");
        final int _columnIndexOfStoreAddress = getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _columnIndexOfRetries = getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfLastSent = getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfExteriorServiceType = getColumnIndexOrThrow(_stmt, "exteriorServiceType");
        final int _columnIndexOfPresenceServiceId = getColumnIndexOrThrow(_stmt, "presenceServiceId");
        final int _columnIndexOfProofOfLocationMethod = getColumnIndexOrThrow(_stmt, "proofOfLocationMethod");
        final int _columnIndexOfStoreProofOfLocationRequired = getColumnIndexOrThrow(_stmt, "storeProofOfLocationRequired");
        final int _columnIndexOfShiftId = getColumnIndexOrThrow(_stmt, "shiftId");
        final int _columnIndexOfPunchReason = getColumnIndexOrThrow(_stmt, "punchReason");
        final int _columnIndexOfEmployeeNumber = getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfAssignmentIdent = getColumnIndexOrThrow(_stmt, "assignmentIdent");
        final int _columnIndexOfSoNumber = getColumnIndexOrThrow(_stmt, "soNumber");
        final int _columnIndexOfSnapshotId = getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfServicePerformanceId = getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfProofOfServiceItemId = getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfVisoTitle = getColumnIndexOrThrow(_stmt, "visoTitle");
        final int _columnIndexOfVisoDetailsId = getColumnIndexOrThrow(_stmt, "visoDetailsId");
        final int _columnIndexOfPunchJobTypeJobCode = getColumnIndexOrThrow(_stmt, "punchJobType_jobCode");
        final int _columnIndexOfDeviceLocationLatitude = getColumnIndexOrThrow(_stmt, "deviceLocation_latitude");
        final int _columnIndexOfDeviceLocationLongitude = getColumnIndexOrThrow(_stmt, "deviceLocation_longitude");
        final int _columnIndexOfDeviceLocationAccuracy = getColumnIndexOrThrow(_stmt, "deviceLocation_accuracy");
        final int _columnIndexOfDeviceLocationTimestamp = getColumnIndexOrThrow(_stmt, "deviceLocation_timestamp");
        final int _columnIndexOfTravelInfoStartTravelTimestamp = getColumnIndexOrThrow(_stmt, "travelInfo_startTravelTimestamp");
        final int _columnIndexOfTravelInfoStoreId = getColumnIndexOrThrow(_stmt, "travelInfo_storeId");
        final int _columnIndexOfTravelInfoDeviceLocationLatitude = getColumnIndexOrThrow(_stmt, "travelInfo_latitude");
        final int _columnIndexOfTravelInfoDeviceLocationLongitude = getColumnIndexOrThrow(_stmt, "travelInfo_longitude");
        final int _columnIndexOfTravelInfoDeviceLocationAccuracy = getColumnIndexOrThrow(_stmt, "travelInfo_accuracy");
        final int _columnIndexOfTravelInfoDeviceLocationTimestamp = getColumnIndexOrThrow(_stmt, "travelInfo_timestamp");
        final int _columnIndexOfTravelInfoTravelingToId = getColumnIndexOrThrow(_stmt, "travelInfo_store_id");
        final int _columnIndexOfTravelInfoTravelingToName = getColumnIndexOrThrow(_stmt, "travelInfo_store_name");
        final int _columnIndexOfTravelInfoTravelingToLatitude = getColumnIndexOrThrow(_stmt, "travelInfo_store_latitude");
        final int _columnIndexOfTravelInfoTravelingToLongitude = getColumnIndexOrThrow(_stmt, "travelInfo_store_longitude");
        final int _columnIndexOfTravelInfoTravelingToAddress = getColumnIndexOrThrow(_stmt, "travelInfo_store_address");
        final int _columnIndexOfTravelInfoTravelingToCity = getColumnIndexOrThrow(_stmt, "travelInfo_store_city");
        final int _columnIndexOfTravelInfoTravelingToCustomerGroupId = getColumnIndexOrThrow(_stmt, "travelInfo_store_customerGroupId");
        final int _columnIndexOfTravelInfoTravelingToCustomerGroupName = getColumnIndexOrThrow(_stmt, "travelInfo_store_customerGroupName");
        final int _columnIndexOfTravelInfoTravelingToParentGroupId = getColumnIndexOrThrow(_stmt, "travelInfo_store_parentGroupId");
        final int _columnIndexOfTravelInfoTravelingToParentGroupName = getColumnIndexOrThrow(_stmt, "travelInfo_store_parentGroupName");
        final int _columnIndexOfTravelInfoTravelingToProofRequired = getColumnIndexOrThrow(_stmt, "travelInfo_store_proofRequired");
        final int _columnIndexOfTravelInfoTravelingToRadiusInMeters = getColumnIndexOrThrow(_stmt, "travelInfo_store_radiusInMeters");
        final int _columnIndexOfTravelInfoTravelingToStrictShifts = getColumnIndexOrThrow(_stmt, "travelInfo_store_strictShifts");
        final int _columnIndexOfTravelInfoTravelingToShiftCap = getColumnIndexOrThrow(_stmt, "travelInfo_store_shiftCap");
        final int _columnIndexOfTravelInfoTravelingToProjectSoControlEnabled = getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoControlEnabled");
        final int _columnIndexOfTravelInfoTravelingToProjectSoHideOnDemand = getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoHideOnDemand");
        final int _columnIndexOfTravelInfoTravelingToProjectSoFeatureEnabled = getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoFeatureEnabled");
        final int _columnIndexOfTravelInfoTravelingToProofOfServiceEnabled = getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfServiceEnabled");
        final int _columnIndexOfTravelInfoTravelingToSurveyLink = getColumnIndexOrThrow(_stmt, "travelInfo_store_surveyLink");
        final int _columnIndexOfTravelInfoTravelingToState = getColumnIndexOrThrow(_stmt, "travelInfo_store_state");
        final int _columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods = getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_supportedMethods");
        final int _columnIndexOfTravelInfoTravelingToProofOfLocationQrContent = getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_qrContent");
        final int _columnIndexOfTravelInfoTravelingToProofOfLocationClockOutRequired = getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_clockOutRequired");
        final int _columnIndexOfStoreLocationLatitude = getColumnIndexOrThrow(_stmt, "storeLocation_latitude");
        final int _columnIndexOfStoreLocationLongitude = getColumnIndexOrThrow(_stmt, "storeLocation_longitude");
        final int _columnIndexOfStoreLocationAccuracy = getColumnIndexOrThrow(_stmt, "storeLocation_accuracy");
        final int _columnIndexOfStoreLocationTimestamp = getColumnIndexOrThrow(_stmt, "storeLocation_timestamp");
        // Maps each snapshot id to its related item. It is filled in two stages: keys in the first
        // pass, values by the relation fetch.
        final ArrayMap<String, ProofOfServiceItem> _collectionProof = new ArrayMap<String, ProofOfServiceItem>();
        // First pass collects the snapshot ids so the related items can be fetched before mapping the row.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfSnapshotId);
          }
          // A clock with a NULL snapshotId adds no key, so it is never matched to a snapshot and
          // always ends up with a null one.
          if (_tmpKey != null) {
            // The value starts as null and is filled by the relation fetch. Repeated ids collapse
            // into one key, so each snapshot is fetched once.
            _collectionProof.put(_tmpKey, null);
          }
        }
        // Rewinds the statement so the same single-row result can be stepped again for mapping;
        // without it the step below would return false and the method would always return null.
        // SQLite's reset keeps the bound clock id, so no rebinding is needed.
        _stmt.reset();
        // Fills the values of the placeholder map in place, keyed by snapshot id. This must happen
        // after the id pass and before mapping, because the row mapping reads its snapshot from
        // this map rather than querying per row.
        __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(_connection, _collectionProof);
        final ClockWithSnapshot _result;
        // Only the first row is mapped; the LIMIT 1 keeps the result to at most one row. With no
        // matching clock the result is null.
        if (_stmt.step()) {
          final Clock _tmp;
          _tmp = new Clock();
          _tmp.setId(_stmt.getLong(_columnIndexOfId));
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmp.setVendorIdent(null);
          } else {
            _tmp.setVendorIdent(_stmt.getText(_columnIndexOfVendorIdent));
          }
          if (_stmt.isNull(_columnIndexOfCrewData)) {
            _tmp.setCrewData(null);
          } else {
            _tmp.setCrewData(_stmt.getText(_columnIndexOfCrewData));
          }
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmp.setCustomerId(null);
          } else {
            _tmp.setCustomerId(_stmt.getText(_columnIndexOfCustomerId));
          }
          if (_stmt.isNull(_columnIndexOfPunchAt)) {
            _tmp.setPunchAt(null);
          } else {
            _tmp.setPunchAt(_stmt.getText(_columnIndexOfPunchAt));
          }
          if (_stmt.isNull(_columnIndexOfProjectType)) {
            _tmp.setProjectType(null);
          } else {
            _tmp.setProjectType(_stmt.getText(_columnIndexOfProjectType));
          }
          if (_stmt.isNull(_columnIndexOfOs)) {
            _tmp.setOs(null);
          } else {
            _tmp.setOs(_stmt.getText(_columnIndexOfOs));
          }
          if (_stmt.isNull(_columnIndexOfBuildNumber)) {
            _tmp.setBuildNumber(null);
          } else {
            _tmp.setBuildNumber(_stmt.getText(_columnIndexOfBuildNumber));
          }
          if (_stmt.isNull(_columnIndexOfVersionApp)) {
            _tmp.setVersionApp(null);
          } else {
            _tmp.setVersionApp(_stmt.getText(_columnIndexOfVersionApp));
          }
          if (_stmt.isNull(_columnIndexOfPunchType)) {
            _tmp.setPunchType(null);
          } else {
            _tmp.setPunchType(_stmt.getText(_columnIndexOfPunchType));
          }
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmp.setNote(null);
          } else {
            _tmp.setNote(_stmt.getText(_columnIndexOfNote));
          }
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmp.setStoreName(null);
          } else {
            _tmp.setStoreName(_stmt.getText(_columnIndexOfStoreName));
          }
          if (_stmt.isNull(_columnIndexOfStoreAddress)) {
            _tmp.setStoreAddress(null);
          } else {
            _tmp.setStoreAddress(_stmt.getText(_columnIndexOfStoreAddress));
          }
          // Retries is narrowed from long to int. A NULL value reads as 0.
          _tmp.setRetries((int) (_stmt.getLong(_columnIndexOfRetries)));
          final boolean _tmp_1;
          // Any nonzero stored value maps to true, for example 1 or 2. Zero and NULL map to false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSent)) != 0;
          _tmp.setSent(_tmp_1);
          final boolean _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFailed)) != 0;
          _tmp.setFailed(_tmp_2);
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp.setCreatedAt(null);
          } else {
            _tmp.setCreatedAt(_stmt.getText(_columnIndexOfCreatedAt));
          }
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmp.setLastSent(null);
          } else {
            _tmp.setLastSent(_stmt.getText(_columnIndexOfLastSent));
          }
          if (_stmt.isNull(_columnIndexOfExteriorServiceType)) {
            _tmp.setExteriorServiceType(null);
          } else {
            _tmp.setExteriorServiceType(_stmt.getText(_columnIndexOfExteriorServiceType));
          }
          // Stored as a plain long with no null check, so a NULL presenceServiceId becomes 0.
          _tmp.setPresenceServiceId(_stmt.getLong(_columnIndexOfPresenceServiceId));
          if (_stmt.isNull(_columnIndexOfProofOfLocationMethod)) {
            _tmp.setProofOfLocationMethod(null);
          } else {
            _tmp.setProofOfLocationMethod(_stmt.getText(_columnIndexOfProofOfLocationMethod));
          }
          final boolean _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfStoreProofOfLocationRequired)) != 0;
          _tmp.setStoreProofOfLocationRequired(_tmp_3);
          // No null check here either, so a NULL shiftId becomes 0.
          _tmp.setShiftId(_stmt.getLong(_columnIndexOfShiftId));
          if (_stmt.isNull(_columnIndexOfPunchReason)) {
            _tmp.setPunchReason(null);
          } else {
            _tmp.setPunchReason(_stmt.getText(_columnIndexOfPunchReason));
          }
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmp.setEmployeeNumber(null);
          } else {
            _tmp.setEmployeeNumber(_stmt.getText(_columnIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_columnIndexOfAssignmentIdent)) {
            _tmp.setAssignmentIdent(null);
          } else {
            _tmp.setAssignmentIdent(_stmt.getText(_columnIndexOfAssignmentIdent));
          }
          if (_stmt.isNull(_columnIndexOfSoNumber)) {
            _tmp.setSoNumber(null);
          } else {
            _tmp.setSoNumber(_stmt.getText(_columnIndexOfSoNumber));
          }
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmp.setSnapshotId(null);
          } else {
            _tmp.setSnapshotId(_stmt.getText(_columnIndexOfSnapshotId));
          }
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _tmp.setServicePerformanceId(null);
          } else {
            _tmp.setServicePerformanceId(_stmt.getText(_columnIndexOfServicePerformanceId));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmp.setProofOfServiceItemId(null);
          } else {
            _tmp.setProofOfServiceItemId(_stmt.getText(_columnIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_columnIndexOfVisoTitle)) {
            _tmp.setVisoTitle(null);
          } else {
            _tmp.setVisoTitle(_stmt.getText(_columnIndexOfVisoTitle));
          }
          // Narrowed to int. A NULL value becomes 0.
          _tmp.setVisoDetailsId((int) (_stmt.getLong(_columnIndexOfVisoDetailsId)));
          final PunchJobType _tmp_4;
          // The object is null only when jobCode is NULL. Otherwise it is created and jobCode is
          // copied.
          if (!(_stmt.isNull(_columnIndexOfPunchJobTypeJobCode) && _stmt.isNull(_columnIndexOfPunchJobTypeJobCode))) {
            _tmp_4 = new PunchJobType();
            if (_stmt.isNull(_columnIndexOfPunchJobTypeJobCode)) {
              _tmp_4.setJobCode(null);
            } else {
              _tmp_4.setJobCode(_stmt.getText(_columnIndexOfPunchJobTypeJobCode));
            }
          } else {
            _tmp_4 = null;
          }
          _tmp.setPunchJobType(_tmp_4);
          final DeviceLocation _tmp_5;
          // The location object is created as soon as any one of its four columns is non-NULL, and
          // is null only when all of them are NULL. Within a created object, a NULL column reads
          // as zero. For example, a timestamp with a NULL latitude gives latitude 0.0.
          if (!(_stmt.isNull(_columnIndexOfDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfDeviceLocationTimestamp) && _stmt.isNull(_columnIndexOfDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfDeviceLocationAccuracy))) {
            _tmp_5 = new DeviceLocation();
            _tmp_5.setLatitude(_stmt.getDouble(_columnIndexOfDeviceLocationLatitude));
            _tmp_5.setLongitude(_stmt.getDouble(_columnIndexOfDeviceLocationLongitude));
            // Accuracy is narrowed to float, while latitude and longitude stay double here, unlike
            // the destination store's coordinates.
            _tmp_5.setAccuracy((float) (_stmt.getDouble(_columnIndexOfDeviceLocationAccuracy)));
            _tmp_5.setTimestamp(_stmt.getLong(_columnIndexOfDeviceLocationTimestamp));
          } else {
            _tmp_5 = null;
          }
          _tmp.setDeviceLocation(_tmp_5);
          final Travel _tmp_6;
          // Travel is null only when every travelInfo column is NULL, including the nested
          // location and store columns. A single non-NULL store column therefore yields a Travel
          // object whose other fields may be null or zero.
          if (!(_stmt.isNull(_columnIndexOfTravelInfoStartTravelTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoStartTravelTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoStoreId) && _stmt.isNull(_columnIndexOfTravelInfoStoreId) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToLatitude) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToLongitude) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToAddress) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToAddress) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToCity) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToCustomerGroupId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToCustomerGroupName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToParentGroupId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToParentGroupName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofRequired) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToRadiusInMeters) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToStrictShifts) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToShiftCap) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProjectSoControlEnabled) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProjectSoHideOnDemand) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProjectSoFeatureEnabled) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfServiceEnabled) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToSurveyLink) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToState) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationClockOutRequired))) {
            _tmp_6 = new Travel();
            if (_stmt.isNull(_columnIndexOfTravelInfoStartTravelTimestamp)) {
              // This field is assigned directly, while the other Travel fields go through setters.
              _tmp_6.startTravelTimestamp = null;
            } else {
              _tmp_6.startTravelTimestamp = _stmt.getText(_columnIndexOfTravelInfoStartTravelTimestamp);
            }
            if (_stmt.isNull(_columnIndexOfTravelInfoStoreId)) {
              _tmp_6.setStoreId(null);
            } else {
              _tmp_6.setStoreId(_stmt.getText(_columnIndexOfTravelInfoStoreId));
            }
            final DeviceLocation _tmpDeviceLocation;
            if (!(_stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfTravelInfoDeviceLocationAccuracy))) {
              _tmpDeviceLocation = new DeviceLocation();
              _tmpDeviceLocation.setLatitude(_stmt.getDouble(_columnIndexOfTravelInfoDeviceLocationLatitude));
              _tmpDeviceLocation.setLongitude(_stmt.getDouble(_columnIndexOfTravelInfoDeviceLocationLongitude));
              _tmpDeviceLocation.setAccuracy((float) (_stmt.getDouble(_columnIndexOfTravelInfoDeviceLocationAccuracy)));
              _tmpDeviceLocation.setTimestamp(_stmt.getLong(_columnIndexOfTravelInfoDeviceLocationTimestamp));
            } else {
              _tmpDeviceLocation = null;
            }
            _tmp_6.setDeviceLocation(_tmpDeviceLocation);
            final Store _tmpTravelingTo;
            // The destination store is created when any of its columns is non-NULL. Its numeric
            // and boolean columns then read NULL as 0 or false, so a store with only a name gets
            // radius 0 and proofRequired false.
            if (!(_stmt.isNull(_columnIndexOfTravelInfoTravelingToId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToLatitude) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToLongitude) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToAddress) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToCity) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToCustomerGroupId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToCustomerGroupName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToParentGroupId) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToParentGroupName) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofRequired) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToRadiusInMeters) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToStrictShifts) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToShiftCap) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProjectSoControlEnabled) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProjectSoHideOnDemand) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProjectSoFeatureEnabled) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfServiceEnabled) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToSurveyLink) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToState) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationClockOutRequired))) {
              final String _tmpId;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToId)) {
                _tmpId = null;
              } else {
                _tmpId = _stmt.getText(_columnIndexOfTravelInfoTravelingToId);
              }
              final String _tmpName;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToName)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(_columnIndexOfTravelInfoTravelingToName);
              }
              final float _tmpLatitude;
              // Coordinates are narrowed from double to float and keep about seven significant
              // digits. For example, 12.3456789 is stored as about 12.345679.
              _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfTravelInfoTravelingToLatitude));
              final float _tmpLongitude;
              _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfTravelInfoTravelingToLongitude));
              final String _tmpAddress;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfTravelInfoTravelingToAddress);
              }
              final String _tmpCity;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(_columnIndexOfTravelInfoTravelingToCity);
              }
              final long _tmpCustomerGroupId;
              // A NULL group id becomes 0, which cannot be told apart from a real id of 0.
              _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfTravelInfoTravelingToCustomerGroupId);
              final String _tmpCustomerGroupName;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToCustomerGroupName)) {
                _tmpCustomerGroupName = null;
              } else {
                _tmpCustomerGroupName = _stmt.getText(_columnIndexOfTravelInfoTravelingToCustomerGroupName);
              }
              final long _tmpParentGroupId;
              _tmpParentGroupId = _stmt.getLong(_columnIndexOfTravelInfoTravelingToParentGroupId);
              final String _tmpParentGroupName;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToParentGroupName)) {
                _tmpParentGroupName = null;
              } else {
                _tmpParentGroupName = _stmt.getText(_columnIndexOfTravelInfoTravelingToParentGroupName);
              }
              final boolean _tmpProofRequired;
              _tmpProofRequired = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToProofRequired)) != 0;
              final int _tmpRadiusInMeters;
              // Narrowed to int. A NULL radius becomes 0.
              _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToRadiusInMeters));
              final boolean _tmpStrictShifts;
              _tmpStrictShifts = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToStrictShifts)) != 0;
              final boolean _tmpShiftCap;
              _tmpShiftCap = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToShiftCap)) != 0;
              final boolean _tmpProjectSoControlEnabled;
              _tmpProjectSoControlEnabled = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToProjectSoControlEnabled)) != 0;
              final boolean _tmpProjectSoHideOnDemand;
              _tmpProjectSoHideOnDemand = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToProjectSoHideOnDemand)) != 0;
              final boolean _tmpProjectSoFeatureEnabled;
              _tmpProjectSoFeatureEnabled = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToProjectSoFeatureEnabled)) != 0;
              final boolean _tmpProofOfServiceEnabled;
              _tmpProofOfServiceEnabled = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToProofOfServiceEnabled)) != 0;
              final String _tmpSurveyLink;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToSurveyLink)) {
                _tmpSurveyLink = null;
              } else {
                _tmpSurveyLink = _stmt.getText(_columnIndexOfTravelInfoTravelingToSurveyLink);
              }
              final String _tmpState;
              if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToState)) {
                _tmpState = null;
              } else {
                _tmpState = _stmt.getText(_columnIndexOfTravelInfoTravelingToState);
              }
              final ProofOfLocation _tmpProofOfLocation;
              // ProofOfLocation is created when any of its three columns is non-NULL. A NULL
              // clockOutRequired then reads as false.
              if (!(_stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationClockOutRequired))) {
                final String _result_1;
                if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods)) {
                  _result_1 = null;
                } else {
                  _result_1 = _stmt.getText(_columnIndexOfTravelInfoTravelingToProofOfLocationSupportedMethods);
                }
                final List<String> _tmpSupportedMethods;
                // The raw text, or null when the column is NULL, is turned into the list of
                // supported methods by the converter.
                _tmpSupportedMethods = ListStringConverter.INSTANCE.toArray(_result_1);
                final String _tmpQrContent;
                if (_stmt.isNull(_columnIndexOfTravelInfoTravelingToProofOfLocationQrContent)) {
                  _tmpQrContent = null;
                } else {
                  _tmpQrContent = _stmt.getText(_columnIndexOfTravelInfoTravelingToProofOfLocationQrContent);
                }
                final boolean _tmpClockOutRequired;
                _tmpClockOutRequired = (int) (_stmt.getLong(_columnIndexOfTravelInfoTravelingToProofOfLocationClockOutRequired)) != 0;
                _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
              } else {
                _tmpProofOfLocation = null;
              }
              // The arguments follow the Store constructor, not the column order: proofOfLocation
              // comes between strictShifts and shiftCap. Reordering the columns or the constructor
              // parameters must keep these two in step.
              _tmpTravelingTo = new Store(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState);
            } else {
              _tmpTravelingTo = null;
            }
            _tmp_6.setTravelingTo(_tmpTravelingTo);
          } else {
            _tmp_6 = null;
          }
          _tmp.setTravel(_tmp_6);
          final DeviceLocation _tmp_7;
          // The store location follows the same rule as the device location: it is null only when
          // all four of its columns are NULL.
          if (!(_stmt.isNull(_columnIndexOfStoreLocationLatitude) && _stmt.isNull(_columnIndexOfStoreLocationLongitude) && _stmt.isNull(_columnIndexOfStoreLocationAccuracy) && _stmt.isNull(_columnIndexOfStoreLocationTimestamp))) {
            _tmp_7 = new DeviceLocation();
            _tmp_7.setLatitude(_stmt.getDouble(_columnIndexOfStoreLocationLatitude));
            _tmp_7.setLongitude(_stmt.getDouble(_columnIndexOfStoreLocationLongitude));
            _tmp_7.setAccuracy((float) (_stmt.getDouble(_columnIndexOfStoreLocationAccuracy)));
            _tmp_7.setTimestamp(_stmt.getLong(_columnIndexOfStoreLocationTimestamp));
          } else {
            _tmp_7 = null;
          }
          _tmp.setStoreLocation(_tmp_7);
          final ProofOfServiceItem _tmpSnapshot;
          // Reads the snapshot id again from the current row, since the first pass kept only the
          // keys and not which row they came from.
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfSnapshotId);
          }
          if (_tmpKey != null) {
            // Returns whatever the relation fetch stored under this key. If the fetch left the
            // placeholder untouched, the snapshot is null even though the clock has a snapshot id.
            _tmpSnapshot = _collectionProof.get(_tmpKey);
          } else {
            _tmpSnapshot = null;
          }
          _result = new ClockWithSnapshot(_tmp,_tmpSnapshot);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a conversion
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * Returns a LiveData holding the Clock with the given id, paired with its ProofOfServiceItem
   * found through the clock's snapshotId. It emits null when no Clock row has that id.
   */
  @Override
  public LiveData<ClockWithSnapshot> getClockWithSnapshotLiveData(final long clockId) {
    // "==" is SQLite's equality operator. LIMIT 1 keeps the query to a single row even if ids were
    // ever duplicated.
    final String _sql = "SELECT * FROM Clock WHERE id == ? LIMIT 1";
    // The query re-runs whenever either listed table changes, so an edit to a ProofOfServiceItem
    // alone still refreshes observers. The true flag runs each read in a transaction. That way
    // both passes over the Clock row and the related-item fetch see the same database state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ProofOfServiceItem","Clock"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind indices start at 1. The single placeholder takes the requested clock id.
        _stmt.bindLong(_argIndex, clockId);
        // Each lookup throws if SELECT * does not return a column of that name. This happens when
        // the Clock table on disk lacks a field the mapping expects.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewData");
        final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerId");
        final int _columnIndexOfPunchAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchAt");
        final int _columnIndexOfProjectType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectType");
        final int _columnIndexOfOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os");
        final int _columnIndexOfBuildNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "buildNumber");
        final int _columnIndexOfVersionApp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versionApp");
        final int _columnIndexOfPunchType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchType");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeName");
        final int _columnIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeAddress");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfExteriorServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exteriorServiceType");
        final int _columnIndexOfPresenceServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "presenceServiceId");
        final int _columnIndexOfProofOfLocationMethod = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocationMethod");
        final int _columnIndexOfStoreProofOfLocationRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeProofOfLocationRequired");
        final int _columnIndexOfShiftId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftId");
        final int _columnIndexOfPunchReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchReason");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfAssignmentIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assignmentIdent");
        final int _columnIndexOfSoNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "soNumber");
        final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snapshotId");
        final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfVisoTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visoTitle");
        final int _columnIndexOfVisoDetailsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visoDetailsId");
        final int _columnIndexOfPunchJobTypeJobCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchJobType_jobCode");
        final int _columnIndexOfDeviceLocationLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_latitude");
        final int _columnIndexOfDeviceLocationLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_longitude");
        final int _columnIndexOfDeviceLocationAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_accuracy");
        final int _columnIndexOfDeviceLocationTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_timestamp");
        final int _columnIndexOfTravelInfoStartTravelTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_startTravelTimestamp");
        final int _columnIndexOfTravelInfoStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_storeId");
        final int _columnIndexOfTravelInfoLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_latitude");
        final int _columnIndexOfTravelInfoLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_longitude");
        final int _columnIndexOfTravelInfoAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_accuracy");
        final int _columnIndexOfTravelInfoTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_timestamp");
        // travelInfo_store_id is a separate column from travelInfo_storeId. The first holds the id
        // of the nested destination Store, the second holds Travel's own storeId. The _1 suffix
        // only keeps the two index variables apart.
        final int _columnIndexOfTravelInfoStoreId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_id");
        final int _columnIndexOfTravelInfoStoreName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_name");
        final int _columnIndexOfTravelInfoStoreLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_latitude");
        final int _columnIndexOfTravelInfoStoreLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_longitude");
        final int _columnIndexOfTravelInfoStoreAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_address");
        final int _columnIndexOfTravelInfoStoreCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_city");
        final int _columnIndexOfTravelInfoStoreCustomerGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_customerGroupId");
        final int _columnIndexOfTravelInfoStoreCustomerGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_customerGroupName");
        final int _columnIndexOfTravelInfoStoreParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_parentGroupId");
        final int _columnIndexOfTravelInfoStoreParentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_parentGroupName");
        final int _columnIndexOfTravelInfoStoreProofRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofRequired");
        final int _columnIndexOfTravelInfoStoreRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_radiusInMeters");
        final int _columnIndexOfTravelInfoStoreStrictShifts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_strictShifts");
        final int _columnIndexOfTravelInfoStoreShiftCap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_shiftCap");
        final int _columnIndexOfTravelInfoStoreProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoControlEnabled");
        final int _columnIndexOfTravelInfoStoreProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoHideOnDemand");
        final int _columnIndexOfTravelInfoStoreProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_projectSoFeatureEnabled");
        final int _columnIndexOfTravelInfoStoreProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfServiceEnabled");
        final int _columnIndexOfTravelInfoStoreSurveyLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_surveyLink");
        final int _columnIndexOfTravelInfoStoreState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_state");
        final int _columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_supportedMethods");
        final int _columnIndexOfTravelInfoStoreProofOfLocationQrContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_qrContent");
        final int _columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "travelInfo_store_proofOfLocation_clockOutRequired");
        final int _columnIndexOfStoreLocationLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_latitude");
        final int _columnIndexOfStoreLocationLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_longitude");
        final int _columnIndexOfStoreLocationAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_accuracy");
        final int _columnIndexOfStoreLocationTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeLocation_timestamp");
        // Gather the snapshot keys first so the related items can be loaded before the row is mapped
        final ArrayMap<String, ProofOfServiceItem> _collectionSnapshot = new ArrayMap<String, ProofOfServiceItem>();
        // First pass over the result, done only to collect snapshot keys. Because the query has
        // LIMIT 1, this loop sees at most one row. The ArrayMap removes duplicate keys, and rows
        // with a NULL snapshotId add no key.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfSnapshotId);
          }
          if (_tmpKey != null) {
            _collectionSnapshot.put(_tmpKey, null);
          }
        }
        // Rewinds the statement so the same row can be stepped again below. Without the reset, the
        // step that builds the result would return false, and every call would yield null.
        _stmt.reset();
        // Must run after the keys are collected and before the row is mapped. The lookup further
        // down reads the values this call leaves in the map. A key whose value is still null gives
        // a clock with no snapshot.
        __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(_connection, _collectionSnapshot);
        final ClockWithSnapshot _result;
        // LIMIT 1 means this branch runs at most once. An unknown id skips it and produces a null
        // result instead of an exception.
        if (_stmt.step()) {
          final Clock _tmpClock;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpVendorIdent;
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmpVendorIdent = null;
          } else {
            _tmpVendorIdent = _stmt.getText(_columnIndexOfVendorIdent);
          }
          final String _tmpCrewData;
          if (_stmt.isNull(_columnIndexOfCrewData)) {
            _tmpCrewData = null;
          } else {
            _tmpCrewData = _stmt.getText(_columnIndexOfCrewData);
          }
          final String _tmpCustomerId;
          if (_stmt.isNull(_columnIndexOfCustomerId)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId);
          }
          final String _tmpPunchAt;
          if (_stmt.isNull(_columnIndexOfPunchAt)) {
            _tmpPunchAt = null;
          } else {
            _tmpPunchAt = _stmt.getText(_columnIndexOfPunchAt);
          }
          final String _tmpProjectType;
          if (_stmt.isNull(_columnIndexOfProjectType)) {
            _tmpProjectType = null;
          } else {
            _tmpProjectType = _stmt.getText(_columnIndexOfProjectType);
          }
          final String _tmpOs;
          if (_stmt.isNull(_columnIndexOfOs)) {
            _tmpOs = null;
          } else {
            _tmpOs = _stmt.getText(_columnIndexOfOs);
          }
          final String _tmpBuildNumber;
          if (_stmt.isNull(_columnIndexOfBuildNumber)) {
            _tmpBuildNumber = null;
          } else {
            _tmpBuildNumber = _stmt.getText(_columnIndexOfBuildNumber);
          }
          final String _tmpVersionApp;
          if (_stmt.isNull(_columnIndexOfVersionApp)) {
            _tmpVersionApp = null;
          } else {
            _tmpVersionApp = _stmt.getText(_columnIndexOfVersionApp);
          }
          final String _tmpPunchType;
          if (_stmt.isNull(_columnIndexOfPunchType)) {
            _tmpPunchType = null;
          } else {
            _tmpPunchType = _stmt.getText(_columnIndexOfPunchType);
          }
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          final String _tmpStoreName;
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName);
          }
          final String _tmpStoreAddress;
          if (_stmt.isNull(_columnIndexOfStoreAddress)) {
            _tmpStoreAddress = null;
          } else {
            _tmpStoreAddress = _stmt.getText(_columnIndexOfStoreAddress);
          }
          final int _tmpRetries;
          // retries is stored as an integer and cast to int. NULL reads as 0.
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          // Booleans are stored as integers. Any non-zero value, not just 1, reads as true.
          _tmpSent = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final String _tmpCreatedAt;
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt);
          }
          final String _tmpLastSent;
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmpLastSent = null;
          } else {
            _tmpLastSent = _stmt.getText(_columnIndexOfLastSent);
          }
          final String _tmpExteriorServiceType;
          if (_stmt.isNull(_columnIndexOfExteriorServiceType)) {
            _tmpExteriorServiceType = null;
          } else {
            _tmpExteriorServiceType = _stmt.getText(_columnIndexOfExteriorServiceType);
          }
          final long _tmpPresenceServiceId;
          // presenceServiceId is a primitive long. A NULL in the column reads as 0 and not as an
          // absent value.
          _tmpPresenceServiceId = _stmt.getLong(_columnIndexOfPresenceServiceId);
          final String _tmpProofOfLocationMethod;
          if (_stmt.isNull(_columnIndexOfProofOfLocationMethod)) {
            _tmpProofOfLocationMethod = null;
          } else {
            _tmpProofOfLocationMethod = _stmt.getText(_columnIndexOfProofOfLocationMethod);
          }
          final boolean _tmpStoreProofOfLocationRequired;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfStoreProofOfLocationRequired));
          _tmpStoreProofOfLocationRequired = _tmp_2 != 0;
          final long _tmpShiftId;
          // shiftId has the same rule: a NULL column yields 0.
          _tmpShiftId = _stmt.getLong(_columnIndexOfShiftId);
          final String _tmpPunchReason;
          if (_stmt.isNull(_columnIndexOfPunchReason)) {
            _tmpPunchReason = null;
          } else {
            _tmpPunchReason = _stmt.getText(_columnIndexOfPunchReason);
          }
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          final String _tmpAssignmentIdent;
          if (_stmt.isNull(_columnIndexOfAssignmentIdent)) {
            _tmpAssignmentIdent = null;
          } else {
            _tmpAssignmentIdent = _stmt.getText(_columnIndexOfAssignmentIdent);
          }
          final String _tmpSoNumber;
          if (_stmt.isNull(_columnIndexOfSoNumber)) {
            _tmpSoNumber = null;
          } else {
            _tmpSoNumber = _stmt.getText(_columnIndexOfSoNumber);
          }
          final String _tmpSnapshotId;
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpSnapshotId = null;
          } else {
            _tmpSnapshotId = _stmt.getText(_columnIndexOfSnapshotId);
          }
          final String _tmpServicePerformanceId;
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _tmpServicePerformanceId = null;
          } else {
            _tmpServicePerformanceId = _stmt.getText(_columnIndexOfServicePerformanceId);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final String _tmpVisoTitle;
          if (_stmt.isNull(_columnIndexOfVisoTitle)) {
            _tmpVisoTitle = null;
          } else {
            _tmpVisoTitle = _stmt.getText(_columnIndexOfVisoTitle);
          }
          final int _tmpVisoDetailsId;
          // visoDetailsId is narrowed from long to int. NULL reads as 0.
          _tmpVisoDetailsId = (int) (_stmt.getLong(_columnIndexOfVisoDetailsId));
          final PunchJobType _tmpPunchJobType;
          // PunchJobType has only the jobCode column, so it exists exactly when jobCode is
          // non-NULL.
          if ( !(_stmt.isNull(_columnIndexOfPunchJobTypeJobCode)) ) {
            _tmpPunchJobType = new PunchJobType();
            final String _tmpJobCode;
            if (_stmt.isNull(_columnIndexOfPunchJobTypeJobCode)) {
              _tmpJobCode = null;
            } else {
              _tmpJobCode = _stmt.getText(_columnIndexOfPunchJobTypeJobCode);
            }
            _tmpPunchJobType.setJobCode(_tmpJobCode);
          } else {
            _tmpPunchJobType = null;
          }
          final DeviceLocation _tmpDeviceLocation;
          // The embedded DeviceLocation is null only when all four of its columns are NULL. If
          // even one is set, the object is built. Any remaining NULL columns are then read by
          // getDouble/getLong as 0, so a row with only a timestamp gives latitude 0.0 and
          // longitude 0.0.
          if ((_stmt.isNull(_columnIndexOfDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfDeviceLocationTimestamp))) {
            _tmpDeviceLocation = null;
          } else {
            _tmpDeviceLocation = new DeviceLocation();
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfDeviceLocationLatitude);
            _tmpDeviceLocation.setLatitude(_tmpLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfDeviceLocationLongitude);
            _tmpDeviceLocation.setLongitude(_tmpLongitude);
            final float _tmpAccuracy;
            // Accuracy is kept as a float on the model, so the stored double loses precision here.
            _tmpAccuracy = (float) (_stmt.getDouble(_columnIndexOfDeviceLocationAccuracy));
            _tmpDeviceLocation.setAccuracy(_tmpAccuracy);
            final long _tmpTimestamp;
            _tmpTimestamp = _stmt.getLong(_columnIndexOfDeviceLocationTimestamp);
            _tmpDeviceLocation.setTimestamp(_tmpTimestamp);
          }
          final Travel _tmpTravel;
          // Travel is null only when every travelInfo column is NULL, including those of the
          // nested store and its proofOfLocation. A single non-NULL column, such as the store's
          // city, is enough to create a Travel with the other fields null or zero.
          if ((_stmt.isNull(_columnIndexOfTravelInfoStartTravelTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoStoreId) && _stmt.isNull(_columnIndexOfTravelInfoLatitude) && _stmt.isNull(_columnIndexOfTravelInfoLongitude) && _stmt.isNull(_columnIndexOfTravelInfoAccuracy) && _stmt.isNull(_columnIndexOfTravelInfoTimestamp) && _stmt.isNull(_columnIndexOfTravelInfoStoreId_1) && _stmt.isNull(_columnIndexOfTravelInfoStoreName) && _stmt.isNull(_columnIndexOfTravelInfoStoreLatitude) && _stmt.isNull(_columnIndexOfTravelInfoStoreLongitude) && _stmt.isNull(_columnIndexOfTravelInfoStoreAddress) && _stmt.isNull(_columnIndexOfTravelInfoStoreCity) && _stmt.isNull(_columnIndexOfTravelInfoStoreCustomerGroupId) && _stmt.isNull(_columnIndexOfTravelInfoStoreCustomerGroupName) && _stmt.isNull(_columnIndexOfTravelInfoStoreParentGroupId) && _stmt.isNull(_columnIndexOfTravelInfoStoreParentGroupName) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofRequired) && _stmt.isNull(_columnIndexOfTravelInfoStoreRadiusInMeters) && _stmt.isNull(_columnIndexOfTravelInfoStoreStrictShifts) && _stmt.isNull(_columnIndexOfTravelInfoStoreShiftCap) && _stmt.isNull(_columnIndexOfTravelInfoStoreProjectSoControlEnabled) && _stmt.isNull(_columnIndexOfTravelInfoStoreProjectSoHideOnDemand) && _stmt.isNull(_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfServiceEnabled) && _stmt.isNull(_columnIndexOfTravelInfoStoreSurveyLink) && _stmt.isNull(_columnIndexOfTravelInfoStoreState) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired))) {
            _tmpTravel = null;
          } else {
            _tmpTravel = new Travel();
            final String _tmpStartTravelTimestamp;
            if (_stmt.isNull(_columnIndexOfTravelInfoStartTravelTimestamp)) {
              _tmpStartTravelTimestamp = null;
            } else {
              _tmpStartTravelTimestamp = _stmt.getText(_columnIndexOfTravelInfoStartTravelTimestamp);
            }
            // startTravelTimestamp is assigned directly to the field, unlike the other Travel
            // members, which go through setters.
            _tmpTravel.startTravelTimestamp = _tmpStartTravelTimestamp;
            final String _tmpTravelInfoStoreId;
            if (_stmt.isNull(_columnIndexOfTravelInfoStoreId)) {
              _tmpTravelInfoStoreId = null;
            } else {
              _tmpTravelInfoStoreId = _stmt.getText(_columnIndexOfTravelInfoStoreId);
            }
            // Travel's own storeId is kept even when the nested destination Store is null.
            _tmpTravel.setStoreId(_tmpTravelInfoStoreId);
            final DeviceLocation _tmpDeviceLocation_1;
            // The nested travel location follows the same all-NULL rule as the top-level device
            // location. It can be null while Travel itself exists.
            if ((_stmt.isNull(_columnIndexOfTravelInfoLatitude) && _stmt.isNull(_columnIndexOfTravelInfoLongitude) && _stmt.isNull(_columnIndexOfTravelInfoAccuracy) && _stmt.isNull(_columnIndexOfTravelInfoTimestamp))) {
              _tmpDeviceLocation_1 = null;
            } else {
              _tmpDeviceLocation_1 = new DeviceLocation();
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfTravelInfoLatitude);
              _tmpDeviceLocation_1.setLatitude(_tmpLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfTravelInfoLongitude);
              _tmpDeviceLocation_1.setLongitude(_tmpLongitude_1);
              final float _tmpAccuracy_1;
              _tmpAccuracy_1 = (float) (_stmt.getDouble(_columnIndexOfTravelInfoAccuracy));
              _tmpDeviceLocation_1.setAccuracy(_tmpAccuracy_1);
              final long _tmpTimestamp_1;
              _tmpTimestamp_1 = _stmt.getLong(_columnIndexOfTravelInfoTimestamp);
              _tmpDeviceLocation_1.setTimestamp(_tmpTimestamp_1);
            }
            // The nested location may be null while other Travel fields are set.
            _tmpTravel.setDeviceLocation(_tmpDeviceLocation_1);
            final Store _tmpTravelingTo;
            // The destination Store is judged on its own columns only. A Travel can therefore have
            // a startTravelTimestamp but a null travelingTo.
            if ((_stmt.isNull(_columnIndexOfTravelInfoStoreId_1) && _stmt.isNull(_columnIndexOfTravelInfoStoreName) && _stmt.isNull(_columnIndexOfTravelInfoStoreLatitude) && _stmt.isNull(_columnIndexOfTravelInfoStoreLongitude) && _stmt.isNull(_columnIndexOfTravelInfoStoreAddress) && _stmt.isNull(_columnIndexOfTravelInfoStoreCity) && _stmt.isNull(_columnIndexOfTravelInfoStoreCustomerGroupId) && _stmt.isNull(_columnIndexOfTravelInfoStoreCustomerGroupName) && _stmt.isNull(_columnIndexOfTravelInfoStoreParentGroupId) && _stmt.isNull(_columnIndexOfTravelInfoStoreParentGroupName) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofRequired) && _stmt.isNull(_columnIndexOfTravelInfoStoreRadiusInMeters) && _stmt.isNull(_columnIndexOfTravelInfoStoreStrictShifts) && _stmt.isNull(_columnIndexOfTravelInfoStoreShiftCap) && _stmt.isNull(_columnIndexOfTravelInfoStoreProjectSoControlEnabled) && _stmt.isNull(_columnIndexOfTravelInfoStoreProjectSoHideOnDemand) && _stmt.isNull(_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfServiceEnabled) && _stmt.isNull(_columnIndexOfTravelInfoStoreSurveyLink) && _stmt.isNull(_columnIndexOfTravelInfoStoreState) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired))) {
              _tmpTravelingTo = null;
            } else {
              final String _tmpId_1;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreId_1)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _stmt.getText(_columnIndexOfTravelInfoStoreId_1);
              }
              final String _tmpTravelInfoStoreName;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreName)) {
                _tmpTravelInfoStoreName = null;
              } else {
                _tmpTravelInfoStoreName = _stmt.getText(_columnIndexOfTravelInfoStoreName);
              }
              final float _tmpLatitude_2;
              // Store coordinates are narrowed from double to float. Near latitude 40, a float
              // step is 2^-18 degrees, about 3.8e-6 degrees or roughly 0.4 m. Values stored with
              // more precision come back rounded.
              _tmpLatitude_2 = (float) (_stmt.getDouble(_columnIndexOfTravelInfoStoreLatitude));
              final float _tmpLongitude_2;
              _tmpLongitude_2 = (float) (_stmt.getDouble(_columnIndexOfTravelInfoStoreLongitude));
              final String _tmpAddress;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreAddress)) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _stmt.getText(_columnIndexOfTravelInfoStoreAddress);
              }
              final String _tmpCity;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(_columnIndexOfTravelInfoStoreCity);
              }
              final long _tmpCustomerGroupId;
              // customerGroupId and parentGroupId are read as long. A NULL becomes 0, so 0 cannot
              // be told apart from a missing group.
              _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfTravelInfoStoreCustomerGroupId);
              final String _tmpCustomerGroupName;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreCustomerGroupName)) {
                _tmpCustomerGroupName = null;
              } else {
                _tmpCustomerGroupName = _stmt.getText(_columnIndexOfTravelInfoStoreCustomerGroupName);
              }
              final long _tmpParentGroupId;
              _tmpParentGroupId = _stmt.getLong(_columnIndexOfTravelInfoStoreParentGroupId);
              final String _tmpParentGroupName;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreParentGroupName)) {
                _tmpParentGroupName = null;
              } else {
                _tmpParentGroupName = _stmt.getText(_columnIndexOfTravelInfoStoreParentGroupName);
              }
              final boolean _tmpProofRequired;
              final int _tmp_3;
              // Each flag is true for any non-zero integer, e.g. 1 or 2, and false for 0 or NULL.
              _tmp_3 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreProofRequired));
              _tmpProofRequired = _tmp_3 != 0;
              final int _tmpRadiusInMeters;
              // The stored radius is cast from long to int. A value outside the int range would
              // wrap.
              _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreRadiusInMeters));
              final boolean _tmpStrictShifts;
              final int _tmp_4;
              _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreStrictShifts));
              _tmpStrictShifts = _tmp_4 != 0;
              final boolean _tmpShiftCap;
              final int _tmp_5;
              _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreShiftCap));
              _tmpShiftCap = _tmp_5 != 0;
              final boolean _tmpProjectSoControlEnabled;
              final int _tmp_6;
              _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreProjectSoControlEnabled));
              _tmpProjectSoControlEnabled = _tmp_6 != 0;
              final boolean _tmpProjectSoHideOnDemand;
              final int _tmp_7;
              _tmp_7 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreProjectSoHideOnDemand));
              _tmpProjectSoHideOnDemand = _tmp_7 != 0;
              final boolean _tmpProjectSoFeatureEnabled;
              final int _tmp_8;
              _tmp_8 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled));
              _tmpProjectSoFeatureEnabled = _tmp_8 != 0;
              final boolean _tmpProofOfServiceEnabled;
              final int _tmp_9;
              _tmp_9 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreProofOfServiceEnabled));
              _tmpProofOfServiceEnabled = _tmp_9 != 0;
              final String _tmpSurveyLink;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreSurveyLink)) {
                _tmpSurveyLink = null;
              } else {
                _tmpSurveyLink = _stmt.getText(_columnIndexOfTravelInfoStoreSurveyLink);
              }
              final String _tmpState;
              if (_stmt.isNull(_columnIndexOfTravelInfoStoreState)) {
                _tmpState = null;
              } else {
                _tmpState = _stmt.getText(_columnIndexOfTravelInfoStoreState);
              }
              final ProofOfLocation _tmpProofOfLocation;
              // ProofOfLocation is null only when its three columns are all NULL. Otherwise it is
              // built, even if only clockOutRequired is set.
              if ((_stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired))) {
                _tmpProofOfLocation = null;
              } else {
                final List<String> _tmpSupportedMethods;
                final String _tmp_10;
                if (_stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _stmt.getText(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods);
                }
                // The converter receives null when the column is NULL. Whatever it returns for
                // that case goes straight into ProofOfLocation.
                _tmpSupportedMethods = ListStringConverter.INSTANCE.toArray(_tmp_10);
                final String _tmpQrContent;
                if (_stmt.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent)) {
                  _tmpQrContent = null;
                } else {
                  _tmpQrContent = _stmt.getText(_columnIndexOfTravelInfoStoreProofOfLocationQrContent);
                }
                final boolean _tmpClockOutRequired;
                final int _tmp_11;
                // A NULL clockOutRequired is read as false once the ProofOfLocation exists.
                _tmp_11 = (int) (_stmt.getLong(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired));
                _tmpClockOutRequired = _tmp_11 != 0;
                _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
              }
              // The argument order must follow the Store constructor. proofOfLocation comes
              // between strictShifts and shiftCap, not after the columns it is read alongside.
              _tmpTravelingTo = new Store(_tmpId_1,_tmpTravelInfoStoreName,_tmpLatitude_2,_tmpLongitude_2,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState);
            }
            // travelingTo may be null. Callers reading the destination store need to handle that
            // case.
            _tmpTravel.setTravelingTo(_tmpTravelingTo);
          }
          final DeviceLocation _tmpStoreLocation;
          // Store location uses the same all-NULL rule as the device location. Its accuracy is
          // likewise narrowed from double to float.
          if ((_stmt.isNull(_columnIndexOfStoreLocationLatitude) && _stmt.isNull(_columnIndexOfStoreLocationLongitude) && _stmt.isNull(_columnIndexOfStoreLocationAccuracy) && _stmt.isNull(_columnIndexOfStoreLocationTimestamp))) {
            _tmpStoreLocation = null;
          } else {
            _tmpStoreLocation = new DeviceLocation();
            final double _tmpLatitude_3;
            _tmpLatitude_3 = _stmt.getDouble(_columnIndexOfStoreLocationLatitude);
            _tmpStoreLocation.setLatitude(_tmpLatitude_3);
            final double _tmpLongitude_3;
            _tmpLongitude_3 = _stmt.getDouble(_columnIndexOfStoreLocationLongitude);
            _tmpStoreLocation.setLongitude(_tmpLongitude_3);
            final float _tmpAccuracy_2;
            _tmpAccuracy_2 = (float) (_stmt.getDouble(_columnIndexOfStoreLocationAccuracy));
            _tmpStoreLocation.setAccuracy(_tmpAccuracy_2);
            final long _tmpTimestamp_2;
            _tmpTimestamp_2 = _stmt.getLong(_columnIndexOfStoreLocationTimestamp);
            _tmpStoreLocation.setTimestamp(_tmpTimestamp_2);
          }
          // The Clock is filled only after every column has been read. All nested objects are
          // fully built, or null, before being attached.
          _tmpClock = new Clock();
          _tmpClock.setId(_tmpId);
          _tmpClock.setVendorIdent(_tmpVendorIdent);
          _tmpClock.setCrewData(_tmpCrewData);
          _tmpClock.setCustomerId(_tmpCustomerId);
          _tmpClock.setPunchAt(_tmpPunchAt);
          _tmpClock.setProjectType(_tmpProjectType);
          _tmpClock.setOs(_tmpOs);
          _tmpClock.setBuildNumber(_tmpBuildNumber);
          _tmpClock.setVersionApp(_tmpVersionApp);
          _tmpClock.setPunchType(_tmpPunchType);
          _tmpClock.setNote(_tmpNote);
          _tmpClock.setStoreName(_tmpStoreName);
          _tmpClock.setStoreAddress(_tmpStoreAddress);
          _tmpClock.setRetries(_tmpRetries);
          _tmpClock.setSent(_tmpSent);
          _tmpClock.setFailed(_tmpFailed);
          _tmpClock.setCreatedAt(_tmpCreatedAt);
          _tmpClock.setLastSent(_tmpLastSent);
          _tmpClock.setExteriorServiceType(_tmpExteriorServiceType);
          _tmpClock.setPresenceServiceId(_tmpPresenceServiceId);
          _tmpClock.setProofOfLocationMethod(_tmpProofOfLocationMethod);
          _tmpClock.setStoreProofOfLocationRequired(_tmpStoreProofOfLocationRequired);
          _tmpClock.setShiftId(_tmpShiftId);
          _tmpClock.setPunchReason(_tmpPunchReason);
          _tmpClock.setEmployeeNumber(_tmpEmployeeNumber);
          _tmpClock.setAssignmentIdent(_tmpAssignmentIdent);
          _tmpClock.setSoNumber(_tmpSoNumber);
          _tmpClock.setSnapshotId(_tmpSnapshotId);
          _tmpClock.setServicePerformanceId(_tmpServicePerformanceId);
          _tmpClock.setProofOfServiceItemId(_tmpProofOfServiceItemId);
          _tmpClock.setVisoTitle(_tmpVisoTitle);
          _tmpClock.setVisoDetailsId(_tmpVisoDetailsId);
          _tmpClock.setPunchJobType(_tmpPunchJobType);
          _tmpClock.setDeviceLocation(_tmpDeviceLocation);
          _tmpClock.setTravel(_tmpTravel);
          // The store location stays null when all four storeLocation columns are NULL.
          _tmpClock.setStoreLocation(_tmpStoreLocation);
          final ProofOfServiceItem _tmpSnapshot;
          final String _tmpKey_1;
          // snapshotId is read again for this row so the related item can be looked up in the map
          // filled above. A NULL key skips the lookup.
          if (_stmt.isNull(_columnIndexOfSnapshotId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfSnapshotId);
          }
          if (_tmpKey_1 != null) {
            _tmpSnapshot = _collectionSnapshot.get(_tmpKey_1);
          } else {
            _tmpSnapshot = null;
          }
          // The pair always carries the clock. The snapshot is null when snapshotId is NULL or
          // when the map holds no item for that key.
          _result = new ClockWithSnapshot(_tmpClock,_tmpSnapshot);
        } else {
          _result = null;
        }
        // A null result is delivered to LiveData observers as a regular value, not as an error.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or mapping step
        // throws. The statement is then not left open on the connection.
        _stmt.close();
      }
    });
  }

    /**
     * Returns an empty list when no row qualifies, and never returns null. Rows come back in
     * whatever order SQLite produces, because the query has no ORDER BY.
     */
    @Override
    public List<ProofItemWithDetails> getProofOfServiceItemsWithSubmissions() {
        // Rows come only from items whose id appears in at least one Submission row, and only when
        // a user row matches on all three keys. COALESCE turns NULL into an empty string on both
        // sides, so a NULL key matches another NULL and also matches an empty string. A plain
        // equality would drop every item whose key is NULL. An item matched by two user rows is
        // returned twice.
        final String _sql = "\n" +
                "    SELECT p.*\n" +
                "    FROM ProofOfServiceItem p\n" +
                "    JOIN user u\n" +
                "    ON COALESCE(u.employeeNumber, '') = COALESCE(p.employeeNumber, '')\n" +
                "       AND COALESCE(u.vendorIdent, '') = COALESCE(p.vendorId, '')\n" +
                "       AND COALESCE(u.crewId, '') = COALESCE(p.crewId, '')\n" +
                "    WHERE p.id IN (\n" +
                "        SELECT DISTINCT proofOfServiceItemId \n" +
                "        FROM Submission\n" +
                "    )\n";
        // The two boolean flags ask Room for a read-only connection inside a transaction. This
        // keeps the two passes over the statement and the relation fetch on one consistent
        // snapshot. A write landing between them could otherwise leave an item without its
        // submissions or with stale ones.
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Each lookup throws if the column is missing from p.*. Renaming or removing an
                // entity column therefore fails at call time, not silently.
                final int _cursorIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
                final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
                final int _cursorIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
                final int _cursorIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
                final int _cursorIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
                final int _cursorIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
                final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
                final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                final int _cursorIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
                final int _cursorIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
                final int _cursorIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
                final int _cursorIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
                final int _cursorIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
                final int _cursorIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
                final int _cursorIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
                final int _cursorIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
                final int _cursorIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
                final int _cursorIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
                final int _cursorIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
                final int _cursorIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
                final int _cursorIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
                final int _cursorIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
                final int _cursorIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
                final int _cursorIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
                final int _cursorIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
                final int _cursorIndexOfLocationCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
                final int _cursorIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
                final int _cursorIndexOfLocationAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
                final int _cursorIndexOfLocationAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
                final int _cursorIndexOfLocationCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
                final int _cursorIndexOfLocationState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
                final int _cursorIndexOfLocationLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
                final int _cursorIndexOfLocationLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
                final int _cursorIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
                final int _cursorIndexOfNameEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
                final int _cursorIndexOfNameRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
                final int _cursorIndexOfServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
                final int _cursorIndexOfServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
                final int _cursorIndexOfServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
                final int _cursorIndexOfSubServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
                final int _cursorIndexOfSubServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
                final int _cursorIndexOfSubServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
                final int _cursorIndexOfDescriptionEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
                final int _cursorIndexOfDescriptionEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
                final int _cursorIndexOfDescriptionRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
                // vendor_id belongs to the embedded Vendor. The vendorId looked up above is the
                // item's own column, which the user join also uses.
                final int _cursorIndexOfVendorId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
                final int _cursorIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
                final ArrayMap<String, ArrayList<SubmissionWithDetails>> _collectionSubmissionswithdetails = new ArrayMap<String, ArrayList<SubmissionWithDetails>>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    // Null ids are never keys. Repeated ids keep the first list, so rows sharing
                    // an id end up sharing one list instance.
                    if (_tmpKey != null && !_collectionSubmissionswithdetails.containsKey(_tmpKey)) {
                        _collectionSubmissionswithdetails.put(_tmpKey, new ArrayList<SubmissionWithDetails>());
                    }
                }
                // Rewinds the same prepared statement so the second loop sees the same rows again.
                // The first pass only collected keys. The relation is loaded for all keys in one
                // call between the passes, rather than with one query per item.
                _stmt.reset();
                // Fills the lists already placed in the map. The second pass only reads from this
                // map, so this call must stay between the two loops.
                __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(_connection, _collectionSubmissionswithdetails);
                final List<ProofItemWithDetails> _result = new ArrayList<ProofItemWithDetails>();
                while (_stmt.step()) {
                    final TicketLocation _tmpLocation;
                    // The location is null only when all nine loc_ columns are NULL. If even one
                    // is set, a TicketLocation is built.
                    if (_stmt.isNull(_cursorIndexOfLocationId) && _stmt.isNull(_cursorIndexOfLocationCustomerId) && _stmt.isNull(_cursorIndexOfLocationName) && _stmt.isNull(_cursorIndexOfLocationAddress1) && _stmt.isNull(_cursorIndexOfLocationAddress2) && _stmt.isNull(_cursorIndexOfLocationCity) && _stmt.isNull(_cursorIndexOfLocationState) && _stmt.isNull(_cursorIndexOfLocationLat) && _stmt.isNull(_cursorIndexOfLocationLng)) {
                        _tmpLocation = null;
                    } else {
                        final long _tmpId;
                        // Read as a primitive with no null check. When the location is built but
                        // loc_id is NULL, the id becomes 0.
                        _tmpId = _stmt.getLong(_cursorIndexOfLocationId);
                        final String _tmpCustomerId;
                        if (_stmt.isNull(_cursorIndexOfLocationCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _stmt.getText(_cursorIndexOfLocationCustomerId);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(_cursorIndexOfLocationName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_cursorIndexOfLocationName);
                        }
                        final String _tmpAddress1;
                        if (_stmt.isNull(_cursorIndexOfLocationAddress1)) {
                            _tmpAddress1 = null;
                        } else {
                            _tmpAddress1 = _stmt.getText(_cursorIndexOfLocationAddress1);
                        }
                        final String _tmpAddress2;
                        if (_stmt.isNull(_cursorIndexOfLocationAddress2)) {
                            _tmpAddress2 = null;
                        } else {
                            _tmpAddress2 = _stmt.getText(_cursorIndexOfLocationAddress2);
                        }
                        final String _tmpCity;
                        if (_stmt.isNull(_cursorIndexOfLocationCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _stmt.getText(_cursorIndexOfLocationCity);
                        }
                        final String _tmpState;
                        if (_stmt.isNull(_cursorIndexOfLocationState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _stmt.getText(_cursorIndexOfLocationState);
                        }
                        final double _tmpLat;
                        // A NULL lat or lng inside a partly filled location reads as 0.0, not
                        // null.
                        _tmpLat = _stmt.getDouble(_cursorIndexOfLocationLat);
                        final double _tmpLng;
                        _tmpLng = _stmt.getDouble(_cursorIndexOfLocationLng);
                        _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
                    }
                    final LocalizedString _tmpName_1;
                    // The name is null only when all three languages are NULL. Otherwise a
                    // LocalizedString is built and its missing languages stay null. The same rule
                    // holds for serviceType, subServiceType and description below.
                    if (_stmt.isNull(_cursorIndexOfNameEn) && _stmt.isNull(_cursorIndexOfNameEs) && _stmt.isNull(_cursorIndexOfNameRu)) {
                        _tmpName_1 = null;
                    } else {
                        final String _tmpEn;
                        if (_stmt.isNull(_cursorIndexOfNameEn)) {
                            _tmpEn = null;
                        } else {
                            _tmpEn = _stmt.getText(_cursorIndexOfNameEn);
                        }
                        final String _tmpEs;
                        if (_stmt.isNull(_cursorIndexOfNameEs)) {
                            _tmpEs = null;
                        } else {
                            _tmpEs = _stmt.getText(_cursorIndexOfNameEs);
                        }
                        final String _tmpRu;
                        if (_stmt.isNull(_cursorIndexOfNameRu)) {
                            _tmpRu = null;
                        } else {
                            _tmpRu = _stmt.getText(_cursorIndexOfNameRu);
                        }
                        _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
                    }
                    final LocalizedString _tmpServiceType;
                    if (_stmt.isNull(_cursorIndexOfServiceTypeEn) && _stmt.isNull(_cursorIndexOfServiceTypeEs) && _stmt.isNull(_cursorIndexOfServiceTypeRu)) {
                        _tmpServiceType = null;
                    } else {
                        final String _tmpEn_1;
                        if (_stmt.isNull(_cursorIndexOfServiceTypeEn)) {
                            _tmpEn_1 = null;
                        } else {
                            _tmpEn_1 = _stmt.getText(_cursorIndexOfServiceTypeEn);
                        }
                        final String _tmpEs_1;
                        if (_stmt.isNull(_cursorIndexOfServiceTypeEs)) {
                            _tmpEs_1 = null;
                        } else {
                            _tmpEs_1 = _stmt.getText(_cursorIndexOfServiceTypeEs);
                        }
                        final String _tmpRu_1;
                        if (_stmt.isNull(_cursorIndexOfServiceTypeRu)) {
                            _tmpRu_1 = null;
                        } else {
                            _tmpRu_1 = _stmt.getText(_cursorIndexOfServiceTypeRu);
                        }
                        _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
                    }
                    final LocalizedString _tmpSubServiceType;
                    if (_stmt.isNull(_cursorIndexOfSubServiceTypeEn) && _stmt.isNull(_cursorIndexOfSubServiceTypeEs) && _stmt.isNull(_cursorIndexOfSubServiceTypeRu)) {
                        _tmpSubServiceType = null;
                    } else {
                        final String _tmpEn_2;
                        if (_stmt.isNull(_cursorIndexOfSubServiceTypeEn)) {
                            _tmpEn_2 = null;
                        } else {
                            _tmpEn_2 = _stmt.getText(_cursorIndexOfSubServiceTypeEn);
                        }
                        final String _tmpEs_2;
                        if (_stmt.isNull(_cursorIndexOfSubServiceTypeEs)) {
                            _tmpEs_2 = null;
                        } else {
                            _tmpEs_2 = _stmt.getText(_cursorIndexOfSubServiceTypeEs);
                        }
                        final String _tmpRu_2;
                        if (_stmt.isNull(_cursorIndexOfSubServiceTypeRu)) {
                            _tmpRu_2 = null;
                        } else {
                            _tmpRu_2 = _stmt.getText(_cursorIndexOfSubServiceTypeRu);
                        }
                        _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
                    }
                    final LocalizedString _tmpDescription;
                    if (_stmt.isNull(_cursorIndexOfDescriptionEn) && _stmt.isNull(_cursorIndexOfDescriptionEs) && _stmt.isNull(_cursorIndexOfDescriptionRu)) {
                        _tmpDescription = null;
                    } else {
                        final String _tmpEn_3;
                        if (_stmt.isNull(_cursorIndexOfDescriptionEn)) {
                            _tmpEn_3 = null;
                        } else {
                            _tmpEn_3 = _stmt.getText(_cursorIndexOfDescriptionEn);
                        }
                        final String _tmpEs_3;
                        if (_stmt.isNull(_cursorIndexOfDescriptionEs)) {
                            _tmpEs_3 = null;
                        } else {
                            _tmpEs_3 = _stmt.getText(_cursorIndexOfDescriptionEs);
                        }
                        final String _tmpRu_3;
                        if (_stmt.isNull(_cursorIndexOfDescriptionRu)) {
                            _tmpRu_3 = null;
                        } else {
                            _tmpRu_3 = _stmt.getText(_cursorIndexOfDescriptionRu);
                        }
                        _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
                    }
                    final Vendor _tmpVendor;
                    // The vendor is null only when both vendor_id and vendor_name are NULL. A
                    // vendor with only a name keeps a null id.
                    if (_stmt.isNull(_cursorIndexOfVendorId_1) && _stmt.isNull(_cursorIndexOfVendorName)) {
                        _tmpVendor = null;
                    } else {
                        final String _tmpId_1;
                        if (_stmt.isNull(_cursorIndexOfVendorId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _stmt.getText(_cursorIndexOfVendorId_1);
                        }
                        final String _tmpName_2;
                        if (_stmt.isNull(_cursorIndexOfVendorName)) {
                            _tmpName_2 = null;
                        } else {
                            _tmpName_2 = _stmt.getText(_cursorIndexOfVendorName);
                        }
                        _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
                    }
                    final ProofOfServiceItem _tmpPOItemEntity;
                    _tmpPOItemEntity = new ProofOfServiceItem();
                    final int _tmpDbId;
                    // The stored long is narrowed to int. A value above Integer.MAX_VALUE wraps,
                    // for example 2147483648 becomes -2147483648.
                    _tmpDbId = (int) (_stmt.getLong(_cursorIndexOfDbId));
                    _tmpPOItemEntity.setDbId(_tmpDbId);
                    final String _tmpId_2;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = _stmt.getText(_cursorIndexOfId);
                    }
                    _tmpPOItemEntity.setId(_tmpId_2);
                    final String _tmpFormId;
                    if (_stmt.isNull(_cursorIndexOfFormId)) {
                        _tmpFormId = null;
                    } else {
                        _tmpFormId = _stmt.getText(_cursorIndexOfFormId);
                    }
                    _tmpPOItemEntity.setFormId(_tmpFormId);
                    final String _tmpCode;
                    if (_stmt.isNull(_cursorIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _stmt.getText(_cursorIndexOfCode);
                    }
                    _tmpPOItemEntity.setCode(_tmpCode);
                    final String _tmpResult;
                    if (_stmt.isNull(_cursorIndexOfResult)) {
                        _tmpResult = null;
                    } else {
                        _tmpResult = _stmt.getText(_cursorIndexOfResult);
                    }
                    _tmpPOItemEntity.setResult(_tmpResult);
                    final String _tmpSubmitAt;
                    if (_stmt.isNull(_cursorIndexOfSubmitAt)) {
                        _tmpSubmitAt = null;
                    } else {
                        _tmpSubmitAt = _stmt.getText(_cursorIndexOfSubmitAt);
                    }
                    _tmpPOItemEntity.setSubmitAt(_tmpSubmitAt);
                    final String _tmpScheduledPeriodStartDate;
                    if (_stmt.isNull(_cursorIndexOfScheduledPeriodStartDate)) {
                        _tmpScheduledPeriodStartDate = null;
                    } else {
                        _tmpScheduledPeriodStartDate = _stmt.getText(_cursorIndexOfScheduledPeriodStartDate);
                    }
                    _tmpPOItemEntity.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
                    final String _tmpWorkStartDate;
                    if (_stmt.isNull(_cursorIndexOfWorkStartDate)) {
                        _tmpWorkStartDate = null;
                    } else {
                        _tmpWorkStartDate = _stmt.getText(_cursorIndexOfWorkStartDate);
                    }
                    _tmpPOItemEntity.setWorkStartDate(_tmpWorkStartDate);
                    final String _tmpMetadata;
                    if (_stmt.isNull(_cursorIndexOfMetadata)) {
                        _tmpMetadata = null;
                    } else {
                        _tmpMetadata = _stmt.getText(_cursorIndexOfMetadata);
                    }
                    _tmpPOItemEntity.setMetadata(_tmpMetadata);
                    final String _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _stmt.getText(_cursorIndexOfType);
                    }
                    _tmpPOItemEntity.setType(_tmpType);
                    final String _tmpProofOfServiceId;
                    if (_stmt.isNull(_cursorIndexOfProofOfServiceId)) {
                        _tmpProofOfServiceId = null;
                    } else {
                        _tmpProofOfServiceId = _stmt.getText(_cursorIndexOfProofOfServiceId);
                    }
                    _tmpPOItemEntity.setProofOfServiceId(_tmpProofOfServiceId);
                    final String _tmpProofOfServiceItemId;
                    if (_stmt.isNull(_cursorIndexOfProofOfServiceItemId)) {
                        _tmpProofOfServiceItemId = null;
                    } else {
                        _tmpProofOfServiceItemId = _stmt.getText(_cursorIndexOfProofOfServiceItemId);
                    }
                    _tmpPOItemEntity.setProofOfServiceItemId(_tmpProofOfServiceItemId);
                    final String _tmpServicePerformanceId;
                    if (_stmt.isNull(_cursorIndexOfServicePerformanceId)) {
                        _tmpServicePerformanceId = null;
                    } else {
                        _tmpServicePerformanceId = _stmt.getText(_cursorIndexOfServicePerformanceId);
                    }
                    _tmpPOItemEntity.setServicePerformanceId(_tmpServicePerformanceId);
                    final boolean _tmpShowCrewType;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfShowCrewType));
                    // Any nonzero stored value means true, so 2 is true as well as 1. A NULL
                    // column reads as 0 and gives false.
                    _tmpShowCrewType = _tmp != 0;
                    _tmpPOItemEntity.setShowCrewType(_tmpShowCrewType);
                    final String _tmpEmployeeNumber;
                    if (_stmt.isNull(_cursorIndexOfEmployeeNumber)) {
                        _tmpEmployeeNumber = null;
                    } else {
                        _tmpEmployeeNumber = _stmt.getText(_cursorIndexOfEmployeeNumber);
                    }
                    _tmpPOItemEntity.setEmployeeNumber(_tmpEmployeeNumber);
                    final String _tmpVendorId;
                    if (_stmt.isNull(_cursorIndexOfVendorId)) {
                        _tmpVendorId = null;
                    } else {
                        _tmpVendorId = _stmt.getText(_cursorIndexOfVendorId);
                    }
                    _tmpPOItemEntity.setVendorId(_tmpVendorId);
                    final String _tmpCrewId;
                    if (_stmt.isNull(_cursorIndexOfCrewId)) {
                        _tmpCrewId = null;
                    } else {
                        _tmpCrewId = _stmt.getText(_cursorIndexOfCrewId);
                    }
                    _tmpPOItemEntity.setCrewId(_tmpCrewId);
                    final int _tmpSignedCount;
                    // signedCount and steps are primitives, so a NULL column gives 0. Values
                    // outside int range are truncated like dbId.
                    _tmpSignedCount = (int) (_stmt.getLong(_cursorIndexOfSignedCount));
                    _tmpPOItemEntity.setSignedCount(_tmpSignedCount);
                    final int _tmpSteps;
                    _tmpSteps = (int) (_stmt.getLong(_cursorIndexOfSteps));
                    _tmpPOItemEntity.setSteps(_tmpSteps);
                    final String _tmpFormTitle;
                    if (_stmt.isNull(_cursorIndexOfFormTitle)) {
                        _tmpFormTitle = null;
                    } else {
                        _tmpFormTitle = _stmt.getText(_cursorIndexOfFormTitle);
                    }
                    _tmpPOItemEntity.setFormTitle(_tmpFormTitle);
                    final String _tmpFormUrl;
                    if (_stmt.isNull(_cursorIndexOfFormUrl)) {
                        _tmpFormUrl = null;
                    } else {
                        _tmpFormUrl = _stmt.getText(_cursorIndexOfFormUrl);
                    }
                    _tmpPOItemEntity.setFormUrl(_tmpFormUrl);
                    final String _tmpForm;
                    if (_stmt.isNull(_cursorIndexOfForm)) {
                        _tmpForm = null;
                    } else {
                        _tmpForm = _stmt.getText(_cursorIndexOfForm);
                    }
                    _tmpPOItemEntity.setForm(_tmpForm);
                    final String _tmpClientSetup;
                    if (_stmt.isNull(_cursorIndexOfClientSetup)) {
                        _tmpClientSetup = null;
                    } else {
                        _tmpClientSetup = _stmt.getText(_cursorIndexOfClientSetup);
                    }
                    _tmpPOItemEntity.setClientSetup(_tmpClientSetup);
                    final String _tmpCachedAt;
                    if (_stmt.isNull(_cursorIndexOfCachedAt)) {
                        _tmpCachedAt = null;
                    } else {
                        _tmpCachedAt = _stmt.getText(_cursorIndexOfCachedAt);
                    }
                    _tmpPOItemEntity.setCachedAt(_tmpCachedAt);
                    final boolean _tmpFirstLoad;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirstLoad));
                    // Same rule as showCrewType: nonzero is true, and NULL or 0 is false.
                    _tmpFirstLoad = _tmp_1 != 0;
                    _tmpPOItemEntity.setFirstLoad(_tmpFirstLoad);
                    final String _tmpAuditKey;
                    if (_stmt.isNull(_cursorIndexOfAuditKey)) {
                        _tmpAuditKey = null;
                    } else {
                        _tmpAuditKey = _stmt.getText(_cursorIndexOfAuditKey);
                    }
                    _tmpPOItemEntity.setAuditKey(_tmpAuditKey);
                    // The embedded objects built at the top of the loop are attached last. A null
                    // here means every column of that group was NULL.
                    _tmpPOItemEntity.setLocation(_tmpLocation);
                    _tmpPOItemEntity.setName(_tmpName_1);
                    _tmpPOItemEntity.setServiceType(_tmpServiceType);
                    _tmpPOItemEntity.setSubServiceType(_tmpSubServiceType);
                    _tmpPOItemEntity.setDescription(_tmpDescription);
                    _tmpPOItemEntity.setVendor(_tmpVendor);
                    final ProofOfServiceItem _item;
                    _item = _tmpPOItemEntity;
                    final ArrayList<SubmissionWithDetails> _tmpSubmissionsCollection;
                    final String _tmpKey_1;
                    // The id is read again rather than reusing _tmpId_2, so the lookup key follows
                    // the same null rule as the first pass.
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    // Every non-null id was put into the map in the first pass. An item with a
                    // null id gets its own empty list instead of a shared one.
                    if (_tmpKey_1 != null) {
                        _tmpSubmissionsCollection = _collectionSubmissionswithdetails.get(_tmpKey_1);
                    } else {
                        _tmpSubmissionsCollection = new ArrayList<SubmissionWithDetails>();
                    }
                    final ProofItemWithDetails _item_1;
                    // Each result pairs the item with its submission list. A list may be shared
                    // with other rows that have the same id.
                    _item_1 = new ProofItemWithDetails(_item,_tmpSubmissionsCollection);
                    _result.add(_item_1);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

  @Override
  public ProofOfServiceItem getProofOfServiceItem(final String id) {
    // "==" is SQLite's equality operator, the same as "=". LIMIT 1 caps the result at one row, but
    // with no ORDER BY the row chosen among duplicate ids is not defined.
    final String _sql = "SELECT * FROM ProofOfServiceItem WHERE id == ? LIMIT 1";
    // Runs on a read-only connection without an enclosing transaction, and blocks the calling
    // thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds SQL NULL, and "id == NULL" is never true in SQLite. A null argument
        // therefore always finds no row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Every column index is resolved up front. getColumnIndexOrThrow throws if a name is
        // missing from the SELECT * result, so renaming an entity column or embedded prefix
        // without updating this mapping fails here, before any row is read.
        final int _cursorIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _cursorIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _cursorIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _cursorIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _cursorIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _cursorIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _cursorIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _cursorIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _cursorIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _cursorIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _cursorIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _cursorIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _cursorIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _cursorIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _cursorIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _cursorIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _cursorIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _cursorIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _cursorIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        // Embedded objects map to prefixed columns (loc_, name_, serviceType_, subServiceType_,
        // desc_, vendor_). The _1, _2 and _3 suffixes on the index variables only keep the local
        // names unique.
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _cursorIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _cursorIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _cursorIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _cursorIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _cursorIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _cursorIndexOfEn_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _cursorIndexOfEs_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _cursorIndexOfRu_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _cursorIndexOfEn_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _cursorIndexOfEs_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _cursorIndexOfRu_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _cursorIndexOfEn_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _cursorIndexOfEs_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _cursorIndexOfRu_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        final ProofOfServiceItem _result;
        // step() returning false means no matching row. The method then returns null instead of
        // throwing.
        if (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The embedded location is null only when all nine loc_ columns are NULL. If any one of
          // them holds a value, a TicketLocation is built, and its primitive fields loc_id,
          // loc_lat and loc_lng read SQL NULL as 0 or 0.0. So a row with only loc_city set yields
          // id 0 and coordinates 0.0, 0.0.
          if (_stmt.isNull(_cursorIndexOfId_1) && _stmt.isNull(_cursorIndexOfCustomerId) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfAddress) && _stmt.isNull(_cursorIndexOfAddress2) && _stmt.isNull(_cursorIndexOfCity) && _stmt.isNull(_cursorIndexOfState) && _stmt.isNull(_cursorIndexOfLat) && _stmt.isNull(_cursorIndexOfLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // loc_id is read without a null check because the field is a primitive long. A NULL
            // here becomes 0 rather than null.
            _tmpId = _stmt.getLong(_cursorIndexOfId_1);
            final String _tmpCustomerId;
            if (_stmt.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getText(_cursorIndexOfCustomerId);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final String _tmpAddress;
            if (_stmt.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
            }
            final String _tmpAddress2;
            if (_stmt.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _stmt.getText(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_stmt.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_stmt.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _stmt.getText(_cursorIndexOfState);
            }
            final double _tmpLat;
            // Coordinates are primitives, so a missing loc_lat or loc_lng cannot be told apart
            // from a real 0.0 once the location object exists.
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_cursorIndexOfLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          }
          final LocalizedString _tmpName_1;
          // Each LocalizedString follows the same rule: null only when all three language columns
          // are NULL. Otherwise it is built with null for each language that is missing, so
          // callers must still handle partly filled values.
          if (_stmt.isNull(_cursorIndexOfEn) && _stmt.isNull(_cursorIndexOfEs) && _stmt.isNull(_cursorIndexOfRu)) {
            _tmpName_1 = null;
          } else {
            final String _tmpEn;
            if (_stmt.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_cursorIndexOfEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_cursorIndexOfEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_cursorIndexOfRu);
            }
            _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          }
          final LocalizedString _tmpServiceType;
          if (_stmt.isNull(_cursorIndexOfEn_1) && _stmt.isNull(_cursorIndexOfEs_1) && _stmt.isNull(_cursorIndexOfRu_1)) {
            _tmpServiceType = null;
          } else {
            final String _tmpEn_1;
            if (_stmt.isNull(_cursorIndexOfEn_1)) {
              _tmpEn_1 = null;
            } else {
              _tmpEn_1 = _stmt.getText(_cursorIndexOfEn_1);
            }
            final String _tmpEs_1;
            if (_stmt.isNull(_cursorIndexOfEs_1)) {
              _tmpEs_1 = null;
            } else {
              _tmpEs_1 = _stmt.getText(_cursorIndexOfEs_1);
            }
            final String _tmpRu_1;
            if (_stmt.isNull(_cursorIndexOfRu_1)) {
              _tmpRu_1 = null;
            } else {
              _tmpRu_1 = _stmt.getText(_cursorIndexOfRu_1);
            }
            _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
          }
          final LocalizedString _tmpSubServiceType;
          if (_stmt.isNull(_cursorIndexOfEn_2) && _stmt.isNull(_cursorIndexOfEs_2) && _stmt.isNull(_cursorIndexOfRu_2)) {
            _tmpSubServiceType = null;
          } else {
            final String _tmpEn_2;
            if (_stmt.isNull(_cursorIndexOfEn_2)) {
              _tmpEn_2 = null;
            } else {
              _tmpEn_2 = _stmt.getText(_cursorIndexOfEn_2);
            }
            final String _tmpEs_2;
            if (_stmt.isNull(_cursorIndexOfEs_2)) {
              _tmpEs_2 = null;
            } else {
              _tmpEs_2 = _stmt.getText(_cursorIndexOfEs_2);
            }
            final String _tmpRu_2;
            if (_stmt.isNull(_cursorIndexOfRu_2)) {
              _tmpRu_2 = null;
            } else {
              _tmpRu_2 = _stmt.getText(_cursorIndexOfRu_2);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
          }
          final LocalizedString _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfEn_3) && _stmt.isNull(_cursorIndexOfEs_3) && _stmt.isNull(_cursorIndexOfRu_3)) {
            _tmpDescription = null;
          } else {
            final String _tmpEn_3;
            if (_stmt.isNull(_cursorIndexOfEn_3)) {
              _tmpEn_3 = null;
            } else {
              _tmpEn_3 = _stmt.getText(_cursorIndexOfEn_3);
            }
            final String _tmpEs_3;
            if (_stmt.isNull(_cursorIndexOfEs_3)) {
              _tmpEs_3 = null;
            } else {
              _tmpEs_3 = _stmt.getText(_cursorIndexOfEs_3);
            }
            final String _tmpRu_3;
            if (_stmt.isNull(_cursorIndexOfRu_3)) {
              _tmpRu_3 = null;
            } else {
              _tmpRu_3 = _stmt.getText(_cursorIndexOfRu_3);
            }
            _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
          }
          final Vendor _tmpVendor;
          // Vendor is null only when both vendor_id and vendor_name are NULL. These prefixed
          // columns belong to the embedded object and are separate from the plain vendorId column
          // read further down.
          if (_stmt.isNull(_cursorIndexOfId_2) && _stmt.isNull(_cursorIndexOfName_1)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_cursorIndexOfId_2)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_cursorIndexOfId_2);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_cursorIndexOfName_1)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_cursorIndexOfName_1);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          // Scalar columns are copied through setters, so ProofOfServiceItem needs a no-argument
          // constructor and a setter for each mapped column. All reads must finish before the
          // statement is closed in the finally block.
          _result = new ProofOfServiceItem();
          // dbId, signedCount and steps are stored as 64-bit integers and narrowed to int. A
          // stored value outside the int range wraps silently, and a NULL becomes 0.
          _result.setDbId((int) (_stmt.getLong(_cursorIndexOfDbId)));
          if (_stmt.isNull(_cursorIndexOfId)) {
            _result.setId(null);
          } else {
            _result.setId(_stmt.getText(_cursorIndexOfId));
          }
          if (_stmt.isNull(_cursorIndexOfFormId)) {
            _result.setFormId(null);
          } else {
            _result.setFormId(_stmt.getText(_cursorIndexOfFormId));
          }
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_cursorIndexOfCode));
          }
          if (_stmt.isNull(_cursorIndexOfResult)) {
            _result.setResult(null);
          } else {
            _result.setResult(_stmt.getText(_cursorIndexOfResult));
          }
          // Date-like columns such as submitAt, scheduledPeriodStartDate, workStartDate and
          // cachedAt are passed through as the stored text. No parsing or validation happens here.
          if (_stmt.isNull(_cursorIndexOfSubmitAt)) {
            _result.setSubmitAt(null);
          } else {
            _result.setSubmitAt(_stmt.getText(_cursorIndexOfSubmitAt));
          }
          if (_stmt.isNull(_cursorIndexOfScheduledPeriodStartDate)) {
            _result.setScheduledPeriodStartDate(null);
          } else {
            _result.setScheduledPeriodStartDate(_stmt.getText(_cursorIndexOfScheduledPeriodStartDate));
          }
          if (_stmt.isNull(_cursorIndexOfWorkStartDate)) {
            _result.setWorkStartDate(null);
          } else {
            _result.setWorkStartDate(_stmt.getText(_cursorIndexOfWorkStartDate));
          }
          if (_stmt.isNull(_cursorIndexOfMetadata)) {
            _result.setMetadata(null);
          } else {
            _result.setMetadata(_stmt.getText(_cursorIndexOfMetadata));
          }
          if (_stmt.isNull(_cursorIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_cursorIndexOfType));
          }
          if (_stmt.isNull(_cursorIndexOfProofOfServiceId)) {
            _result.setProofOfServiceId(null);
          } else {
            _result.setProofOfServiceId(_stmt.getText(_cursorIndexOfProofOfServiceId));
          }
          if (_stmt.isNull(_cursorIndexOfProofOfServiceItemId)) {
            _result.setProofOfServiceItemId(null);
          } else {
            _result.setProofOfServiceItemId(_stmt.getText(_cursorIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_cursorIndexOfServicePerformanceId)) {
            _result.setServicePerformanceId(null);
          } else {
            _result.setServicePerformanceId(_stmt.getText(_cursorIndexOfServicePerformanceId));
          }
          final boolean _tmpShowCrewType;
          final int _tmp;
          // Booleans are stored as integers. Any non-zero value reads as true, while 0 or NULL
          // reads as false, so a missing value cannot be told apart from false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfShowCrewType));
          _tmpShowCrewType = _tmp != 0;
          _result.setShowCrewType(_tmpShowCrewType);
          if (_stmt.isNull(_cursorIndexOfEmployeeNumber)) {
            _result.setEmployeeNumber(null);
          } else {
            _result.setEmployeeNumber(_stmt.getText(_cursorIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_cursorIndexOfVendorId)) {
            _result.setVendorId(null);
          } else {
            _result.setVendorId(_stmt.getText(_cursorIndexOfVendorId));
          }
          if (_stmt.isNull(_cursorIndexOfCrewId)) {
            _result.setCrewId(null);
          } else {
            _result.setCrewId(_stmt.getText(_cursorIndexOfCrewId));
          }
          _result.setSignedCount((int) (_stmt.getLong(_cursorIndexOfSignedCount)));
          _result.setSteps((int) (_stmt.getLong(_cursorIndexOfSteps)));
          if (_stmt.isNull(_cursorIndexOfFormTitle)) {
            _result.setFormTitle(null);
          } else {
            _result.setFormTitle(_stmt.getText(_cursorIndexOfFormTitle));
          }
          if (_stmt.isNull(_cursorIndexOfFormUrl)) {
            _result.setFormUrl(null);
          } else {
            _result.setFormUrl(_stmt.getText(_cursorIndexOfFormUrl));
          }
          if (_stmt.isNull(_cursorIndexOfForm)) {
            _result.setForm(null);
          } else {
            _result.setForm(_stmt.getText(_cursorIndexOfForm));
          }
          if (_stmt.isNull(_cursorIndexOfClientSetup)) {
            _result.setClientSetup(null);
          } else {
            _result.setClientSetup(_stmt.getText(_cursorIndexOfClientSetup));
          }
          if (_stmt.isNull(_cursorIndexOfCachedAt)) {
            _result.setCachedAt(null);
          } else {
            _result.setCachedAt(_stmt.getText(_cursorIndexOfCachedAt));
          }
          final boolean _tmpFirstLoad;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirstLoad));
          _tmpFirstLoad = _tmp_1 != 0;
          _result.setFirstLoad(_tmpFirstLoad);
          if (_stmt.isNull(_cursorIndexOfAuditKey)) {
            _result.setAuditKey(null);
          } else {
            _result.setAuditKey(_stmt.getText(_cursorIndexOfAuditKey));
          }
          // The embedded objects built earlier are attached last. Each may be null under the
          // all-columns-NULL rules above.
          _result.setLocation(_tmpLocation);
          _result.setName(_tmpName_1);
          _result.setServiceType(_tmpServiceType);
          _result.setSubServiceType(_tmpSubServiceType);
          _result.setDescription(_tmpDescription);
          _result.setVendor(_tmpVendor);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement on every path, including when a
        // column lookup throws or no row is found.
        _stmt.close();
      }
    });
  }

  // Loads the single item whose auditKey equals the given key, together with its embedded
  // location, localized texts and vendor. Returns null when no row matches or when the key is
  // null.
  @Override
  public Object getProofOfServiceItem(final String auditKey,
      final Continuation<? super ProofOfServiceItem> $completion) {
    // Matching with == means a null auditKey never matches any row, because NULL == NULL is not
    // true in SQL. In that case the call returns null. LIMIT 1 plus the single step() below keep
    // only the first matching row. There is no ORDER BY, so if several rows share an auditKey,
    // which one comes back is not fixed.
    final String _sql = "SELECT * FROM ProofOfServiceItem WHERE auditKey == ? LIMIT 1";
    final String _tmpAuditKey = auditKey;
    // The block runs on a database connection as a suspending, read-only call outside a
    // transaction. The caller is resumed with the ProofOfServiceItem or with null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (_tmpAuditKey == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, _tmpAuditKey);
        }
        // All column positions are looked up by name before the row is read. A renamed or missing
        // column therefore throws here and no partially filled item is built. Because lookup is by
        // name, the order of columns returned by SELECT * does not matter.
        final int _cursorIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _cursorIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _cursorIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _cursorIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _cursorIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _cursorIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _cursorIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _cursorIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _cursorIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _cursorIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _cursorIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _cursorIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _cursorIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _cursorIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _cursorIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _cursorIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _cursorIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _cursorIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _cursorIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _cursorIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _cursorIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _cursorIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _cursorIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        // Columns of the embedded objects carry a prefix (loc_, name_, serviceType_,
        // subServiceType_, desc_, vendor_). These names must match the prefixes the entity
        // declares, otherwise the lookup throws.
        final int _cursorIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _cursorIndexOfCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _cursorIndexOfAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _cursorIndexOfAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _cursorIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _cursorIndexOfLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _cursorIndexOfLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _cursorIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _cursorIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _cursorIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _cursorIndexOfEn_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _cursorIndexOfEs_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _cursorIndexOfRu_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _cursorIndexOfEn_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _cursorIndexOfEs_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _cursorIndexOfRu_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _cursorIndexOfEn_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _cursorIndexOfEs_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _cursorIndexOfRu_3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        final int _cursorIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _cursorIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        final ProofOfServiceItem _result;
        // step() returns false when no row matched. That is the only path that returns null other
        // than a failure.
        if (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location stays null only when all nine loc_ columns are NULL. If any one of them
          // holds a value, a TicketLocation is built, and loc_id, loc_lat and loc_lng are then
          // read without a null check, so a NULL in those three comes back as 0 and 0.0 rather
          // than null.
          if (_stmt.isNull(_cursorIndexOfId_1) && _stmt.isNull(_cursorIndexOfCustomerId) && _stmt.isNull(_cursorIndexOfName) && _stmt.isNull(_cursorIndexOfAddress1) && _stmt.isNull(_cursorIndexOfAddress2) && _stmt.isNull(_cursorIndexOfCity) && _stmt.isNull(_cursorIndexOfState) && _stmt.isNull(_cursorIndexOfLat) && _stmt.isNull(_cursorIndexOfLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            _tmpId = _stmt.getLong(_cursorIndexOfId_1);
            final String _tmpCustomerId;
            if (_stmt.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getText(_cursorIndexOfCustomerId);
            }
            final String _tmpName;
            if (_stmt.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_cursorIndexOfName);
            }
            final String _tmpAddress1;
            if (_stmt.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _stmt.getText(_cursorIndexOfAddress1);
            }
            final String _tmpAddress2;
            if (_stmt.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _stmt.getText(_cursorIndexOfAddress2);
            }
            final String _tmpCity;
            if (_stmt.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_cursorIndexOfCity);
            }
            final String _tmpState;
            if (_stmt.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _stmt.getText(_cursorIndexOfState);
            }
            final double _tmpLat;
            _tmpLat = _stmt.getDouble(_cursorIndexOfLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_cursorIndexOfLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          }
          final LocalizedString _tmpName_1;
          // A LocalizedString is null only when name_en, name_es and name_ru are all NULL. A row
          // with just name_en set gives a LocalizedString holding that text and nulls for the
          // other two languages.
          if (_stmt.isNull(_cursorIndexOfEn) && _stmt.isNull(_cursorIndexOfEs) && _stmt.isNull(_cursorIndexOfRu)) {
            _tmpName_1 = null;
          } else {
            final String _tmpEn;
            if (_stmt.isNull(_cursorIndexOfEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_cursorIndexOfEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_cursorIndexOfEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_cursorIndexOfEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_cursorIndexOfRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_cursorIndexOfRu);
            }
            _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          }
          final LocalizedString _tmpServiceType;
          if (_stmt.isNull(_cursorIndexOfEn_1) && _stmt.isNull(_cursorIndexOfEs_1) && _stmt.isNull(_cursorIndexOfRu_1)) {
            _tmpServiceType = null;
          } else {
            final String _tmpEn_1;
            if (_stmt.isNull(_cursorIndexOfEn_1)) {
              _tmpEn_1 = null;
            } else {
              _tmpEn_1 = _stmt.getText(_cursorIndexOfEn_1);
            }
            final String _tmpEs_1;
            if (_stmt.isNull(_cursorIndexOfEs_1)) {
              _tmpEs_1 = null;
            } else {
              _tmpEs_1 = _stmt.getText(_cursorIndexOfEs_1);
            }
            final String _tmpRu_1;
            if (_stmt.isNull(_cursorIndexOfRu_1)) {
              _tmpRu_1 = null;
            } else {
              _tmpRu_1 = _stmt.getText(_cursorIndexOfRu_1);
            }
            _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
          }
          final LocalizedString _tmpSubServiceType;
          if (_stmt.isNull(_cursorIndexOfEn_2) && _stmt.isNull(_cursorIndexOfEs_2) && _stmt.isNull(_cursorIndexOfRu_2)) {
            _tmpSubServiceType = null;
          } else {
            final String _tmpEn_2;
            if (_stmt.isNull(_cursorIndexOfEn_2)) {
              _tmpEn_2 = null;
            } else {
              _tmpEn_2 = _stmt.getText(_cursorIndexOfEn_2);
            }
            final String _tmpEs_2;
            if (_stmt.isNull(_cursorIndexOfEs_2)) {
              _tmpEs_2 = null;
            } else {
              _tmpEs_2 = _stmt.getText(_cursorIndexOfEs_2);
            }
            final String _tmpRu_2;
            if (_stmt.isNull(_cursorIndexOfRu_2)) {
              _tmpRu_2 = null;
            } else {
              _tmpRu_2 = _stmt.getText(_cursorIndexOfRu_2);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
          }
          final LocalizedString _tmpDescription;
          if (_stmt.isNull(_cursorIndexOfEn_3) && _stmt.isNull(_cursorIndexOfEs_3) && _stmt.isNull(_cursorIndexOfRu_3)) {
            _tmpDescription = null;
          } else {
            final String _tmpEn_3;
            if (_stmt.isNull(_cursorIndexOfEn_3)) {
              _tmpEn_3 = null;
            } else {
              _tmpEn_3 = _stmt.getText(_cursorIndexOfEn_3);
            }
            final String _tmpEs_3;
            if (_stmt.isNull(_cursorIndexOfEs_3)) {
              _tmpEs_3 = null;
            } else {
              _tmpEs_3 = _stmt.getText(_cursorIndexOfEs_3);
            }
            final String _tmpRu_3;
            if (_stmt.isNull(_cursorIndexOfRu_3)) {
              _tmpRu_3 = null;
            } else {
              _tmpRu_3 = _stmt.getText(_cursorIndexOfRu_3);
            }
            _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
          }
          final Vendor _tmpVendor;
          // The vendor is null only when vendor_id and vendor_name are both NULL. If only one is
          // set, a Vendor is still created with the other field left null.
          if (_stmt.isNull(_cursorIndexOfId_2) && _stmt.isNull(_cursorIndexOfName_1)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_cursorIndexOfId_2)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_cursorIndexOfId_2);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_cursorIndexOfName_1)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_cursorIndexOfName_1);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          // Each object is created empty and filled through setters. The embedded objects built
          // above are attached after all plain columns have been set.
          _result = new ProofOfServiceItem();
          // The stored value is read as a long and narrowed to int, which keeps only the low 32
          // bits. For example, 4294967297 would become 1.
          _result.setDbId((int) (_stmt.getLong(_cursorIndexOfDbId)));
          if (_stmt.isNull(_cursorIndexOfId)) {
            _result.setId(null);
          } else {
            _result.setId(_stmt.getText(_cursorIndexOfId));
          }
          if (_stmt.isNull(_cursorIndexOfFormId)) {
            _result.setFormId(null);
          } else {
            _result.setFormId(_stmt.getText(_cursorIndexOfFormId));
          }
          if (_stmt.isNull(_cursorIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_cursorIndexOfCode));
          }
          if (_stmt.isNull(_cursorIndexOfResult)) {
            _result.setResult(null);
          } else {
            _result.setResult(_stmt.getText(_cursorIndexOfResult));
          }
          if (_stmt.isNull(_cursorIndexOfSubmitAt)) {
            _result.setSubmitAt(null);
          } else {
            _result.setSubmitAt(_stmt.getText(_cursorIndexOfSubmitAt));
          }
          if (_stmt.isNull(_cursorIndexOfScheduledPeriodStartDate)) {
            _result.setScheduledPeriodStartDate(null);
          } else {
            _result.setScheduledPeriodStartDate(_stmt.getText(_cursorIndexOfScheduledPeriodStartDate));
          }
          if (_stmt.isNull(_cursorIndexOfWorkStartDate)) {
            _result.setWorkStartDate(null);
          } else {
            _result.setWorkStartDate(_stmt.getText(_cursorIndexOfWorkStartDate));
          }
          if (_stmt.isNull(_cursorIndexOfMetadata)) {
            _result.setMetadata(null);
          } else {
            _result.setMetadata(_stmt.getText(_cursorIndexOfMetadata));
          }
          if (_stmt.isNull(_cursorIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_cursorIndexOfType));
          }
          if (_stmt.isNull(_cursorIndexOfProofOfServiceId)) {
            _result.setProofOfServiceId(null);
          } else {
            _result.setProofOfServiceId(_stmt.getText(_cursorIndexOfProofOfServiceId));
          }
          if (_stmt.isNull(_cursorIndexOfProofOfServiceItemId)) {
            _result.setProofOfServiceItemId(null);
          } else {
            _result.setProofOfServiceItemId(_stmt.getText(_cursorIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_cursorIndexOfServicePerformanceId)) {
            _result.setServicePerformanceId(null);
          } else {
            _result.setServicePerformanceId(_stmt.getText(_cursorIndexOfServicePerformanceId));
          }
          // The flag is stored as an integer. Any non-zero value reads as true, and 0 or NULL
          // reads as false.
          final boolean _tmpShowCrewType;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfShowCrewType));
          _tmpShowCrewType = _tmp != 0;
          _result.setShowCrewType(_tmpShowCrewType);
          if (_stmt.isNull(_cursorIndexOfEmployeeNumber)) {
            _result.setEmployeeNumber(null);
          } else {
            _result.setEmployeeNumber(_stmt.getText(_cursorIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_cursorIndexOfVendorId)) {
            _result.setVendorId(null);
          } else {
            _result.setVendorId(_stmt.getText(_cursorIndexOfVendorId));
          }
          if (_stmt.isNull(_cursorIndexOfCrewId)) {
            _result.setCrewId(null);
          } else {
            _result.setCrewId(_stmt.getText(_cursorIndexOfCrewId));
          }
          // signedCount and steps have no null check, so a NULL in either column reads as 0.
          _result.setSignedCount((int) (_stmt.getLong(_cursorIndexOfSignedCount)));
          _result.setSteps((int) (_stmt.getLong(_cursorIndexOfSteps)));
          if (_stmt.isNull(_cursorIndexOfFormTitle)) {
            _result.setFormTitle(null);
          } else {
            _result.setFormTitle(_stmt.getText(_cursorIndexOfFormTitle));
          }
          if (_stmt.isNull(_cursorIndexOfFormUrl)) {
            _result.setFormUrl(null);
          } else {
            _result.setFormUrl(_stmt.getText(_cursorIndexOfFormUrl));
          }
          if (_stmt.isNull(_cursorIndexOfForm)) {
            _result.setForm(null);
          } else {
            _result.setForm(_stmt.getText(_cursorIndexOfForm));
          }
          if (_stmt.isNull(_cursorIndexOfClientSetup)) {
            _result.setClientSetup(null);
          } else {
            _result.setClientSetup(_stmt.getText(_cursorIndexOfClientSetup));
          }
          if (_stmt.isNull(_cursorIndexOfCachedAt)) {
            _result.setCachedAt(null);
          } else {
            _result.setCachedAt(_stmt.getText(_cursorIndexOfCachedAt));
          }
          // Same integer-to-boolean rule as showCrewType: non-zero is true, and 0 or NULL is
          // false.
          final boolean _tmpFirstLoad;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirstLoad));
          _tmpFirstLoad = _tmp_1 != 0;
          _result.setFirstLoad(_tmpFirstLoad);
          if (_stmt.isNull(_cursorIndexOfAuditKey)) {
            _result.setAuditKey(null);
          } else {
            _result.setAuditKey(_stmt.getText(_cursorIndexOfAuditKey));
          }
          _result.setLocation(_tmpLocation);
          _result.setName(_tmpName_1);
          _result.setServiceType(_tmpServiceType);
          _result.setSubServiceType(_tmpSubServiceType);
          _result.setDescription(_tmpDescription);
          _result.setVendor(_tmpVendor);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one item by its id and resumes with it, or with null when no row matches. Runs
  // read-only and outside a transaction. A null id binds SQL NULL, and "id == NULL" is never true,
  // so a null id always yields null.
  @Override
  public Object findProofOfServiceItem(final String id,
      final Continuation<? super ProofOfServiceItem> $completion) {
    // LIMIT 1 keeps only the first match when several rows share an id. This query does not fix
    // which row comes first.
    final String _sql = "SELECT * FROM ProofOfServiceItem WHERE id == ? LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Each lookup throws if the column is absent from the result, so a renamed or dropped
        // column fails here before any row is read.
        final int _columnIndexOfDbId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dbId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "result");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final int _columnIndexOfScheduledPeriodStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "scheduledPeriodStartDate");
        final int _columnIndexOfWorkStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workStartDate");
        final int _columnIndexOfMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "metadata");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfProofOfServiceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceId");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "servicePerformanceId");
        final int _columnIndexOfShowCrewType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "showCrewType");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfVendorId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorId");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfSignedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "signedCount");
        final int _columnIndexOfSteps = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfFormUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formUrl");
        final int _columnIndexOfForm = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "form");
        final int _columnIndexOfClientSetup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clientSetup");
        final int _columnIndexOfCachedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cachedAt");
        final int _columnIndexOfFirstLoad = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstLoad");
        final int _columnIndexOfAuditKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auditKey");
        // The loc_, name_, serviceType_, subServiceType_, desc_ and vendor_ columns are the
        // flattened fields of the embedded objects built below.
        final int _columnIndexOfLocId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
        final int _columnIndexOfLocCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
        final int _columnIndexOfLocName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
        final int _columnIndexOfLocAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
        final int _columnIndexOfLocAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
        final int _columnIndexOfLocCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
        final int _columnIndexOfLocState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
        final int _columnIndexOfLocLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
        final int _columnIndexOfLocLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
        final int _columnIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
        final int _columnIndexOfNameEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
        final int _columnIndexOfNameRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
        final int _columnIndexOfServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
        final int _columnIndexOfServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
        final int _columnIndexOfServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
        final int _columnIndexOfSubServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
        final int _columnIndexOfSubServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
        final int _columnIndexOfSubServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
        final int _columnIndexOfDescEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
        final int _columnIndexOfDescEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
        final int _columnIndexOfDescRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
        final int _columnIndexOfVendorEntityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _columnIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        final ProofOfServiceItem _result;
        // step() returns false when no row matched, which leaves the result null.
        if (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is null only when all nine loc_ columns are NULL. A single non-null
          // column is enough to build it, and the other fields then take their NULL defaults.
          if (_stmt.isNull(_columnIndexOfLocId) && _stmt.isNull(_columnIndexOfLocCustomerId) && _stmt.isNull(_columnIndexOfLocName) && _stmt.isNull(_columnIndexOfLocAddress1) && _stmt.isNull(_columnIndexOfLocAddress2) && _stmt.isNull(_columnIndexOfLocCity) && _stmt.isNull(_columnIndexOfLocState) && _stmt.isNull(_columnIndexOfLocLat) && _stmt.isNull(_columnIndexOfLocLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // Read as a primitive. SQLite turns NULL into 0 for integer reads, so a location built
            // from, say, only loc_name gets id 0.
            _tmpId = _stmt.getLong(_columnIndexOfLocId);
            final String _tmpCustomerId;
            if (_stmt.isNull(_columnIndexOfLocCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _stmt.getText(_columnIndexOfLocCustomerId);
            }
            final String _tmpName;
            if (_stmt.isNull(_columnIndexOfLocName)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(_columnIndexOfLocName);
            }
            final String _tmpAddress1;
            if (_stmt.isNull(_columnIndexOfLocAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _stmt.getText(_columnIndexOfLocAddress1);
            }
            final String _tmpAddress2;
            if (_stmt.isNull(_columnIndexOfLocAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _stmt.getText(_columnIndexOfLocAddress2);
            }
            final String _tmpCity;
            if (_stmt.isNull(_columnIndexOfLocCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfLocCity);
            }
            final String _tmpState;
            if (_stmt.isNull(_columnIndexOfLocState)) {
              _tmpState = null;
            } else {
              _tmpState = _stmt.getText(_columnIndexOfLocState);
            }
            final double _tmpLat;
            // Coordinates are primitives too: a NULL loc_lat or loc_lng reads as 0.0, which cannot
            // be told apart from a stored 0.0.
            _tmpLat = _stmt.getDouble(_columnIndexOfLocLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_columnIndexOfLocLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          }
          final LocalizedString _tmpName_1;
          // Same all-NULL rule as the location. The object is null only when all three language
          // columns are NULL. Otherwise any missing language stays null inside it.
          if (_stmt.isNull(_columnIndexOfNameEn) && _stmt.isNull(_columnIndexOfNameEs) && _stmt.isNull(_columnIndexOfNameRu)) {
            _tmpName_1 = null;
          } else {
            final String _tmpEn;
            if (_stmt.isNull(_columnIndexOfNameEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_columnIndexOfNameEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_columnIndexOfNameEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_columnIndexOfNameEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_columnIndexOfNameRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_columnIndexOfNameRu);
            }
            _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          }
          final LocalizedString _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceTypeEn) && _stmt.isNull(_columnIndexOfServiceTypeEs) && _stmt.isNull(_columnIndexOfServiceTypeRu)) {
            _tmpServiceType = null;
          } else {
            final String _tmpEn_1;
            if (_stmt.isNull(_columnIndexOfServiceTypeEn)) {
              _tmpEn_1 = null;
            } else {
              _tmpEn_1 = _stmt.getText(_columnIndexOfServiceTypeEn);
            }
            final String _tmpEs_1;
            if (_stmt.isNull(_columnIndexOfServiceTypeEs)) {
              _tmpEs_1 = null;
            } else {
              _tmpEs_1 = _stmt.getText(_columnIndexOfServiceTypeEs);
            }
            final String _tmpRu_1;
            if (_stmt.isNull(_columnIndexOfServiceTypeRu)) {
              _tmpRu_1 = null;
            } else {
              _tmpRu_1 = _stmt.getText(_columnIndexOfServiceTypeRu);
            }
            _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
          }
          final LocalizedString _tmpSubServiceType;
          if (_stmt.isNull(_columnIndexOfSubServiceTypeEn) && _stmt.isNull(_columnIndexOfSubServiceTypeEs) && _stmt.isNull(_columnIndexOfSubServiceTypeRu)) {
            _tmpSubServiceType = null;
          } else {
            final String _tmpEn_2;
            if (_stmt.isNull(_columnIndexOfSubServiceTypeEn)) {
              _tmpEn_2 = null;
            } else {
              _tmpEn_2 = _stmt.getText(_columnIndexOfSubServiceTypeEn);
            }
            final String _tmpEs_2;
            if (_stmt.isNull(_columnIndexOfSubServiceTypeEs)) {
              _tmpEs_2 = null;
            } else {
              _tmpEs_2 = _stmt.getText(_columnIndexOfSubServiceTypeEs);
            }
            final String _tmpRu_2;
            if (_stmt.isNull(_columnIndexOfSubServiceTypeRu)) {
              _tmpRu_2 = null;
            } else {
              _tmpRu_2 = _stmt.getText(_columnIndexOfSubServiceTypeRu);
            }
            _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
          }
          final LocalizedString _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescEn) && _stmt.isNull(_columnIndexOfDescEs) && _stmt.isNull(_columnIndexOfDescRu)) {
            _tmpDescription = null;
          } else {
            final String _tmpEn_3;
            if (_stmt.isNull(_columnIndexOfDescEn)) {
              _tmpEn_3 = null;
            } else {
              _tmpEn_3 = _stmt.getText(_columnIndexOfDescEn);
            }
            final String _tmpEs_3;
            if (_stmt.isNull(_columnIndexOfDescEs)) {
              _tmpEs_3 = null;
            } else {
              _tmpEs_3 = _stmt.getText(_columnIndexOfDescEs);
            }
            final String _tmpRu_3;
            if (_stmt.isNull(_columnIndexOfDescRu)) {
              _tmpRu_3 = null;
            } else {
              _tmpRu_3 = _stmt.getText(_columnIndexOfDescRu);
            }
            _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
          }
          final Vendor _tmpVendor;
          // A vendor is built when either vendor_id or vendor_name is set. The missing one stays
          // null.
          if (_stmt.isNull(_columnIndexOfVendorEntityId) && _stmt.isNull(_columnIndexOfVendorName)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_columnIndexOfVendorEntityId)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfVendorEntityId);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_columnIndexOfVendorName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_columnIndexOfVendorName);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          _result = new ProofOfServiceItem();
          // Narrowing to int keeps only the low 32 bits of the stored integer. For example,
          // 4294967297 reads as 1.
          _result.setDbId((int) (_stmt.getLong(_columnIndexOfDbId)));
          final String _tmpId_2;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _stmt.getText(_columnIndexOfId);
          }
          _result.setId(_tmpId_2);
          final String _tmpFormId;
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _stmt.getText(_columnIndexOfFormId);
          }
          _result.setFormId(_tmpFormId);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _result.setCode(_tmpCode);
          final String _tmpResult;
          if (_stmt.isNull(_columnIndexOfResult)) {
            _tmpResult = null;
          } else {
            _tmpResult = _stmt.getText(_columnIndexOfResult);
          }
          _result.setResult(_tmpResult);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _result.setSubmitAt(_tmpSubmitAt);
          final String _tmpScheduledPeriodStartDate;
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _tmpScheduledPeriodStartDate = null;
          } else {
            _tmpScheduledPeriodStartDate = _stmt.getText(_columnIndexOfScheduledPeriodStartDate);
          }
          _result.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
          final String _tmpWorkStartDate;
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _tmpWorkStartDate = null;
          } else {
            _tmpWorkStartDate = _stmt.getText(_columnIndexOfWorkStartDate);
          }
          _result.setWorkStartDate(_tmpWorkStartDate);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _result.setMetadata(_tmpMetadata);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _result.setType(_tmpType);
          final String _tmpProofOfServiceId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _tmpProofOfServiceId = null;
          } else {
            _tmpProofOfServiceId = _stmt.getText(_columnIndexOfProofOfServiceId);
          }
          _result.setProofOfServiceId(_tmpProofOfServiceId);
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          _result.setProofOfServiceItemId(_tmpProofOfServiceItemId);
          final String _tmpServicePerformanceId;
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _tmpServicePerformanceId = null;
          } else {
            _tmpServicePerformanceId = _stmt.getText(_columnIndexOfServicePerformanceId);
          }
          _result.setServicePerformanceId(_tmpServicePerformanceId);
          // Booleans are stored as integers. Any nonzero value reads as true, and a NULL reads as
          // 0 and so as false.
          _result.setShowCrewType(((int) (_stmt.getLong(_columnIndexOfShowCrewType))) != 0);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _result.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpVendorId;
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _tmpVendorId = null;
          } else {
            _tmpVendorId = _stmt.getText(_columnIndexOfVendorId);
          }
          _result.setVendorId(_tmpVendorId);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _result.setCrewId(_tmpCrewId);
          // signedCount and steps are primitives, so NULL reads as 0.
          _result.setSignedCount((int) (_stmt.getLong(_columnIndexOfSignedCount)));
          _result.setSteps((int) (_stmt.getLong(_columnIndexOfSteps)));
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          _result.setFormTitle(_tmpFormTitle);
          final String _tmpFormUrl;
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _tmpFormUrl = null;
          } else {
            _tmpFormUrl = _stmt.getText(_columnIndexOfFormUrl);
          }
          _result.setFormUrl(_tmpFormUrl);
          final String _tmpForm;
          if (_stmt.isNull(_columnIndexOfForm)) {
            _tmpForm = null;
          } else {
            _tmpForm = _stmt.getText(_columnIndexOfForm);
          }
          _result.setForm(_tmpForm);
          final String _tmpClientSetup;
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _tmpClientSetup = null;
          } else {
            _tmpClientSetup = _stmt.getText(_columnIndexOfClientSetup);
          }
          _result.setClientSetup(_tmpClientSetup);
          final String _tmpCachedAt;
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _tmpCachedAt = null;
          } else {
            _tmpCachedAt = _stmt.getText(_columnIndexOfCachedAt);
          }
          _result.setCachedAt(_tmpCachedAt);
          // Same integer-to-boolean rule as showCrewType.
          _result.setFirstLoad(((int) (_stmt.getLong(_columnIndexOfFirstLoad))) != 0);
          final String _tmpAuditKey;
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _tmpAuditKey = null;
          } else {
            _tmpAuditKey = _stmt.getText(_columnIndexOfAuditKey);
          }
          _result.setAuditKey(_tmpAuditKey);
          // The embedded objects were read earlier from the same row. Assigning them last does not
          // change any value.
          _result.setLocation(_tmpLocation);
          _result.setName(_tmpName_1);
          _result.setServiceType(_tmpServiceType);
          _result.setSubServiceType(_tmpSubServiceType);
          _result.setDescription(_tmpDescription);
          _result.setVendor(_tmpVendor);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read or a constructor throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every item that no Submission row references, whatever its type or submit state. Runs
  // on the calling thread, writable and inside a transaction.
  @Override
  public void deleteWithoutDeleteSubmitted() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The result follows SQL NOT IN rules. If Submission is empty, every row is deleted,
      // including rows whose id is NULL. If any Submission row has a NULL proofOfServiceItemId,
      // the test is never true and nothing is deleted. While Submission has rows, items with a
      // NULL id are kept.
      final String _sql = "DELETE FROM ProofOfServiceItem \n"
              + "    WHERE id NOT IN (SELECT DISTINCT proofOfServiceItemId FROM Submission)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step() runs the whole DELETE. The callback returns null only because it must return
        // a value.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Narrower delete: removes only ticket items that have no submit time and no Submission row.
  // Runs blocking, writable and in a transaction, like the method above.
  @Override
  public void deleteTicketsWithoutDeleteSubmitted() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All three conditions must hold. Rows with a NULL type never equal 'ticket' and are kept.
      // The NOT IN clause follows the same empty-table and NULL rules as in
      // deleteWithoutDeleteSubmitted.
      final String _sql = "DELETE FROM ProofOfServiceItem \n"
              + "    WHERE submitAt IS NULL \n"
              + "    AND type = 'ticket'\n"
              + "    AND id NOT IN (SELECT DISTINCT proofOfServiceItemId FROM Submission)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the DELETE. No rows come back to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty list: every column here maps to a String, integer, double or boolean directly, with no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Fills the caller's map in place. Each key whose id matches a row gets the ProofOfServiceItem
   * built from that row. Keys with no matching row keep whatever value they already had.
   */
  private void __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(
      final SQLiteConnection _connection,
      final ArrayMap<String, ProofOfServiceItem> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks to stay within SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Each chunk re-enters this method, so the query below never binds more than 999 keys at
      // once.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The reads below use fixed column positions: dbId is 0, auditKey 25, loc_id through loc_lng
    // 26 to 34, the three name columns 35 to 37, serviceType 38 to 40, subServiceType 41 to 43,
    // desc 44 to 46, vendor_id 47 and vendor_name 48. Reordering or inserting a column here shifts
    // every later index.
    _stringBuilder.append("SELECT `dbId`,`id`,`formId`,`code`,`result`,`submitAt`,`scheduledPeriodStartDate`,`workStartDate`,`metadata`,`type`,`proofOfServiceId`,`proofOfServiceItemId`,`servicePerformanceId`,`showCrewType`,`employeeNumber`,`vendorId`,`crewId`,`signedCount`,`steps`,`formTitle`,`formUrl`,`form`,`clientSetup`,`cachedAt`,`firstLoad`,`auditKey`,`loc_id`,`loc_customerId`,`loc_name`,`loc_address1`,`loc_address2`,`loc_city`,`loc_state`,`loc_lat`,`loc_lng`,`name_en`,`name_es`,`name_ru`,`serviceType_en`,`serviceType_es`,`serviceType_ru`,`subServiceType_en`,`subServiceType_es`,`subServiceType_ru`,`desc_en`,`desc_es`,`desc_ru`,`vendor_id`,`vendor_name` FROM `ProofOfServiceItem` WHERE `id` IN (");
    final int __inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, __inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // Without an id column nothing is filled. The finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // If several rows share one id, put overwrites, so the last row stepped wins.
          final boolean _cursorIndices = _map.containsKey(_tmpKey);
          if (_cursorIndices) {
            final ProofOfServiceItem _item_1;
            final boolean _tmp;
            // The location is null only when all nine loc_ columns are null. If any one is set,
            // the object is built and a NULL loc_id, loc_lat or loc_lng reads as 0 or 0.0, because
            // SQLite returns zero for NULL in numeric reads.
            _tmp = (_stmt.isNull(26) && _stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) && _stmt.isNull(31) && _stmt.isNull(32) && _stmt.isNull(33) && _stmt.isNull(34));
            final TicketLocation _tmpLeft;
            if (_tmp) {
              _tmpLeft = null;
            } else {
              final long _tmpId;
              _tmpId = _stmt.getLong(26);
              final String _tmpCustomerId;
              if (_stmt.isNull(27)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _stmt.getText(27);
              }
              final String _tmpName;
              if (_stmt.isNull(28)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(28);
              }
              final String _tmpAddress1;
              if (_stmt.isNull(29)) {
                _tmpAddress1 = null;
              } else {
                _tmpAddress1 = _stmt.getText(29);
              }
              final String _tmpAddress2;
              if (_stmt.isNull(30)) {
                _tmpAddress2 = null;
              } else {
                _tmpAddress2 = _stmt.getText(30);
              }
              final String _tmpCity;
              if (_stmt.isNull(31)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(31);
              }
              final String _tmpState;
              if (_stmt.isNull(32)) {
                _tmpState = null;
              } else {
                _tmpState = _stmt.getText(32);
              }
              final double _tmpLat;
              _tmpLat = _stmt.getDouble(33);
              final double _tmpLng;
              _tmpLng = _stmt.getDouble(34);
              _tmpLeft = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
            }
            final LocalizedString _tmpName_1;
            final boolean _tmp_1;
            // The name stays null only when all three language columns are null. Otherwise each
            // missing language becomes a null field.
            _tmp_1 = (_stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37));
            if (_tmp_1) {
              _tmpName_1 = null;
            } else {
              final String _tmpEn;
              if (_stmt.isNull(35)) {
                _tmpEn = null;
              } else {
                _tmpEn = _stmt.getText(35);
              }
              final String _tmpEs;
              if (_stmt.isNull(36)) {
                _tmpEs = null;
              } else {
                _tmpEs = _stmt.getText(36);
              }
              final String _tmpRu;
              if (_stmt.isNull(37)) {
                _tmpRu = null;
              } else {
                _tmpRu = _stmt.getText(37);
              }
              _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
            }
            final LocalizedString _tmpServiceType;
            final boolean _tmp_2;
            _tmp_2 = (_stmt.isNull(38) && _stmt.isNull(39) && _stmt.isNull(40));
            if (_tmp_2) {
              _tmpServiceType = null;
            } else {
              final String _tmpEn_1;
              if (_stmt.isNull(38)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _stmt.getText(38);
              }
              final String _tmpEs_1;
              if (_stmt.isNull(39)) {
                _tmpEs_1 = null;
              } else {
                _tmpEs_1 = _stmt.getText(39);
              }
              final String _tmpRu_1;
              if (_stmt.isNull(40)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _stmt.getText(40);
              }
              _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
            }
            final LocalizedString _tmpSubServiceType;
            final boolean _tmp_3;
            _tmp_3 = (_stmt.isNull(41) && _stmt.isNull(42) && _stmt.isNull(43));
            if (_tmp_3) {
              _tmpSubServiceType = null;
            } else {
              final String _tmpEn_2;
              if (_stmt.isNull(41)) {
                _tmpEn_2 = null;
              } else {
                _tmpEn_2 = _stmt.getText(41);
              }
              final String _tmpEs_2;
              if (_stmt.isNull(42)) {
                _tmpEs_2 = null;
              } else {
                _tmpEs_2 = _stmt.getText(42);
              }
              final String _tmpRu_2;
              if (_stmt.isNull(43)) {
                _tmpRu_2 = null;
              } else {
                _tmpRu_2 = _stmt.getText(43);
              }
              _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
            }
            final LocalizedString _tmpDescription;
            final boolean _tmp_4;
            _tmp_4 = (_stmt.isNull(44) && _stmt.isNull(45) && _stmt.isNull(46));
            if (_tmp_4) {
              _tmpDescription = null;
            } else {
              final String _tmpEn_3;
              if (_stmt.isNull(44)) {
                _tmpEn_3 = null;
              } else {
                _tmpEn_3 = _stmt.getText(44);
              }
              final String _tmpEs_3;
              if (_stmt.isNull(45)) {
                _tmpEs_3 = null;
              } else {
                _tmpEs_3 = _stmt.getText(45);
              }
              final String _tmpRu_3;
              if (_stmt.isNull(46)) {
                _tmpRu_3 = null;
              } else {
                _tmpRu_3 = _stmt.getText(46);
              }
              _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
            }
            final Vendor _tmpVendor;
            final boolean _tmp_5;
            // A vendor is built when either vendor_id or vendor_name is present.
            _tmp_5 = (_stmt.isNull(47) && _stmt.isNull(48));
            if (_tmp_5) {
              _tmpVendor = null;
            } else {
              final String _tmpId_1;
              if (_stmt.isNull(47)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _stmt.getText(47);
              }
              final String _tmpName_2;
              if (_stmt.isNull(48)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _stmt.getText(48);
              }
              _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
            }
            _item_1 = new ProofOfServiceItem();
            final int _tmpDbId;
            // The 64-bit column value is cast to int, so anything outside the int range wraps.
            _tmpDbId = (int) (_stmt.getLong(0));
            _item_1.setDbId(_tmpDbId);
            final String _tmpId_2;
            if (_stmt.isNull(1)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _stmt.getText(1);
            }
            _item_1.setId(_tmpId_2);
            final String _tmpFormId;
            if (_stmt.isNull(2)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _stmt.getText(2);
            }
            _item_1.setFormId(_tmpFormId);
            final String _tmpCode;
            if (_stmt.isNull(3)) {
              _tmpCode = null;
            } else {
              _tmpCode = _stmt.getText(3);
            }
            _item_1.setCode(_tmpCode);
            final String _tmpResult;
            if (_stmt.isNull(4)) {
              _tmpResult = null;
            } else {
              _tmpResult = _stmt.getText(4);
            }
            _item_1.setResult(_tmpResult);
            final String _tmpSubmitAt;
            if (_stmt.isNull(5)) {
              _tmpSubmitAt = null;
            } else {
              _tmpSubmitAt = _stmt.getText(5);
            }
            _item_1.setSubmitAt(_tmpSubmitAt);
            final String _tmpScheduledPeriodStartDate;
            if (_stmt.isNull(6)) {
              _tmpScheduledPeriodStartDate = null;
            } else {
              _tmpScheduledPeriodStartDate = _stmt.getText(6);
            }
            _item_1.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
            final String _tmpWorkStartDate;
            if (_stmt.isNull(7)) {
              _tmpWorkStartDate = null;
            } else {
              _tmpWorkStartDate = _stmt.getText(7);
            }
            _item_1.setWorkStartDate(_tmpWorkStartDate);
            final String _tmpMetadata;
            if (_stmt.isNull(8)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _stmt.getText(8);
            }
            _item_1.setMetadata(_tmpMetadata);
            final String _tmpType;
            if (_stmt.isNull(9)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(9);
            }
            _item_1.setType(_tmpType);
            final String _tmpProofOfServiceId;
            if (_stmt.isNull(10)) {
              _tmpProofOfServiceId = null;
            } else {
              _tmpProofOfServiceId = _stmt.getText(10);
            }
            _item_1.setProofOfServiceId(_tmpProofOfServiceId);
            final String _tmpProofOfServiceItemId;
            if (_stmt.isNull(11)) {
              _tmpProofOfServiceItemId = null;
            } else {
              _tmpProofOfServiceItemId = _stmt.getText(11);
            }
            _item_1.setProofOfServiceItemId(_tmpProofOfServiceItemId);
            final String _tmpServicePerformanceId;
            if (_stmt.isNull(12)) {
              _tmpServicePerformanceId = null;
            } else {
              _tmpServicePerformanceId = _stmt.getText(12);
            }
            _item_1.setServicePerformanceId(_tmpServicePerformanceId);
            final boolean _tmpShowCrewType;
            final int _tmp_6;
            // A stored 0 is false and any other value is true. A NULL reads as 0, so it is false.
            _tmp_6 = (int) (_stmt.getLong(13));
            _tmpShowCrewType = _tmp_6 != 0;
            _item_1.setShowCrewType(_tmpShowCrewType);
            final String _tmpEmployeeNumber;
            if (_stmt.isNull(14)) {
              _tmpEmployeeNumber = null;
            } else {
              _tmpEmployeeNumber = _stmt.getText(14);
            }
            _item_1.setEmployeeNumber(_tmpEmployeeNumber);
            final String _tmpVendorId;
            if (_stmt.isNull(15)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _stmt.getText(15);
            }
            _item_1.setVendorId(_tmpVendorId);
            final String _tmpCrewId;
            if (_stmt.isNull(16)) {
              _tmpCrewId = null;
            } else {
              _tmpCrewId = _stmt.getText(16);
            }
            _item_1.setCrewId(_tmpCrewId);
            final int _tmpSignedCount;
            // A NULL signedCount or steps reads as 0.
            _tmpSignedCount = (int) (_stmt.getLong(17));
            _item_1.setSignedCount(_tmpSignedCount);
            final int _tmpSteps;
            _tmpSteps = (int) (_stmt.getLong(18));
            _item_1.setSteps(_tmpSteps);
            final String _tmpFormTitle;
            if (_stmt.isNull(19)) {
              _tmpFormTitle = null;
            } else {
              _tmpFormTitle = _stmt.getText(19);
            }
            _item_1.setFormTitle(_tmpFormTitle);
            final String _tmpFormUrl;
            if (_stmt.isNull(20)) {
              _tmpFormUrl = null;
            } else {
              _tmpFormUrl = _stmt.getText(20);
            }
            _item_1.setFormUrl(_tmpFormUrl);
            final String _tmpForm;
            if (_stmt.isNull(21)) {
              _tmpForm = null;
            } else {
              _tmpForm = _stmt.getText(21);
            }
            _item_1.setForm(_tmpForm);
            final String _tmpClientSetup;
            if (_stmt.isNull(22)) {
              _tmpClientSetup = null;
            } else {
              _tmpClientSetup = _stmt.getText(22);
            }
            _item_1.setClientSetup(_tmpClientSetup);
            final String _tmpCachedAt;
            if (_stmt.isNull(23)) {
              _tmpCachedAt = null;
            } else {
              _tmpCachedAt = _stmt.getText(23);
            }
            _item_1.setCachedAt(_tmpCachedAt);
            final boolean _tmpFirstLoad;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(24));
            _tmpFirstLoad = _tmp_7 != 0;
            _item_1.setFirstLoad(_tmpFirstLoad);
            final String _tmpAuditKey;
            if (_stmt.isNull(25)) {
              _tmpAuditKey = null;
            } else {
              _tmpAuditKey = _stmt.getText(25);
            }
            _item_1.setAuditKey(_tmpAuditKey);
            _item_1.setLocation(_tmpLeft);
            _item_1.setName(_tmpName_1);
            _item_1.setServiceType(_tmpServiceType);
            _item_1.setSubServiceType(_tmpSubServiceType);
            _item_1.setDescription(_tmpDescription);
            _item_1.setVendor(_tmpVendor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // This close also runs on the early return above, so the statement is released on every
      // path.
      _stmt.close();
    }
  }

  /**
   * Appends each FormImage row to the list the caller placed under its submission id. Rows come in
   * step order, and ids with no rows keep their lists unchanged.
   */
  private void __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<FormImage>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same 999-variable chunking applies to the long keys. Each chunk re-enters this method
    // with a smaller map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The submission key is the ninth selected column, index 8, and it is also read back as the
    // FormImage submission id; keep the select order in step with the index reads below.
    _stringBuilder.append("SELECT `name`,`originalName`,`url`,`hash`,`componentKey`,`proofOfServiceItemId`,`sent`,`failed`,`submission` FROM `FormImage` WHERE `submission` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Without the submission column nothing is appended. The statement is still closed in
      // finally.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "submission");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final Long _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<FormImage> _tmpRelation = _map.get(_tmpKey);
          // A row is kept only if the caller supplied a list for its id. Nothing creates lists
          // here.
          if (_tmpRelation != null) {
            final FormImage _item_1;
            final String _tmpName;
            if (_stmt.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(0);
            }
            final String _tmpOriginalName;
            if (_stmt.isNull(1)) {
              _tmpOriginalName = null;
            } else {
              _tmpOriginalName = _stmt.getText(1);
            }
            final String _tmpUrl;
            if (_stmt.isNull(2)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(2);
            }
            final String _tmpHash;
            if (_stmt.isNull(3)) {
              _tmpHash = null;
            } else {
              _tmpHash = _stmt.getText(3);
            }
            final String _tmpComponentKey;
            if (_stmt.isNull(4)) {
              _tmpComponentKey = null;
            } else {
              _tmpComponentKey = _stmt.getText(4);
            }
            final String _tmpProofOfServiceItemId;
            if (_stmt.isNull(5)) {
              _tmpProofOfServiceItemId = null;
            } else {
              _tmpProofOfServiceItemId = _stmt.getText(5);
            }
            final boolean _tmpSent;
            final int _tmp;
            // A NULL sent or failed column reads as 0, so it is false.
            _tmp = (int) (_stmt.getLong(6));
            _tmpSent = _tmp != 0;
            final boolean _tmpFailed;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(7));
            _tmpFailed = _tmp_1 != 0;
            final Long _tmpSubmissionId;
            if (_stmt.isNull(8)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _stmt.getLong(8);
            }
            _item_1 = new FormImage(_tmpName,_tmpOriginalName,_tmpUrl,_tmpHash,_tmpComponentKey,_tmpProofOfServiceItemId,_tmpSent,_tmpFailed,_tmpSubmissionId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Appends one SubmissionWithDetails per matching Submission row to the list the caller placed
   * under that row's proofOfServiceItemId. Each one carries its FormImage list. Keys with no rows
   * keep their lists unchanged.
   */
  private void __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<SubmissionWithDetails>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `startDate`,`date`,`proofOfServiceItemId`,`step`,`submissionData`,`submissionBackup`,`templateId`,`status`,`formTitle`,`submissionBackupPath`,`errorMessage`,`shouldRetry`,`id`,`initialCoordinates_latitude`,`initialCoordinates_longitude`,`finalCoordinates_latitude`,`finalCoordinates_longitude` FROM `Submission` WHERE `proofOfServiceItemId` IN (");
    final int __inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, __inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "proofOfServiceItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass collects submission ids so their images can be loaded before the rows are built.
      final LongSparseArray<ArrayList<FormImage>> _collectionImages = new LongSparseArray<ArrayList<FormImage>>();
      while (_stmt.step()) {
        // Column 12 is the submission id. A NULL id reads as 0, so such rows all share the images
        // stored under key 0.
        final long _tmpKey_1 = _stmt.getLong(12);
        if (!_collectionImages.containsKey(_tmpKey_1)) {
          _collectionImages.put(_tmpKey_1, new ArrayList<FormImage>());
        }
      }
      // The reset rewinds the same statement and keeps its bound keys, so the second loop walks
      // the same rows that the first loop collected ids from.
      _stmt.reset();
      // This fills the image lists in place before any SubmissionWithDetails is built, so each
      // submission gets a list that is already complete. It runs a second query on the same
      // connection while this statement is still open.
      __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, _collectionImages);
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Several submissions can share a proofOfServiceItemId. They are all appended to one
          // list in row order.
          final ArrayList<SubmissionWithDetails> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SubmissionWithDetails _item_1;
            final Submission _tmpSubmission;
            final String _tmpStartDate;
            if (_stmt.isNull(0)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _stmt.getText(0);
            }
            final String _tmpDate;
            if (_stmt.isNull(1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _stmt.getText(1);
            }
            final String _tmpProofOfServiceItemId;
            if (_stmt.isNull(2)) {
              _tmpProofOfServiceItemId = null;
            } else {
              _tmpProofOfServiceItemId = _stmt.getText(2);
            }
            final int _tmpStep;
            _tmpStep = (int) (_stmt.getLong(3));
            final String _tmpSubmissionData;
            if (_stmt.isNull(4)) {
              _tmpSubmissionData = null;
            } else {
              _tmpSubmissionData = _stmt.getText(4);
            }
            final String _tmpSubmissionBackup;
            if (_stmt.isNull(5)) {
              _tmpSubmissionBackup = null;
            } else {
              _tmpSubmissionBackup = _stmt.getText(5);
            }
            final String _tmpTemplateId;
            if (_stmt.isNull(6)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _stmt.getText(6);
            }
            final String _tmpStatus;
            if (_stmt.isNull(7)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(7);
            }
            final String _tmpFormTitle;
            if (_stmt.isNull(8)) {
              _tmpFormTitle = null;
            } else {
              _tmpFormTitle = _stmt.getText(8);
            }
            final String _tmpSubmissionBackupPath;
            if (_stmt.isNull(9)) {
              _tmpSubmissionBackupPath = null;
            } else {
              _tmpSubmissionBackupPath = _stmt.getText(9);
            }
            final String _tmpErrorMessage;
            if (_stmt.isNull(10)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _stmt.getText(10);
            }
            final boolean _tmpShouldRetry;
            final int _tmp;
            // A NULL shouldRetry reads as 0, so it is false.
            _tmp = (int) (_stmt.getLong(11));
            _tmpShouldRetry = _tmp != 0;
            final SubmissionCoordinates _tmpInitialCoordinates;
            final boolean _tmp_1;
            // The coordinates are null only when both columns are null. If only one is NULL, it
            // reads as 0.0.
            _tmp_1 = (_stmt.isNull(13) && _stmt.isNull(14));
            if (_tmp_1) {
              _tmpInitialCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _stmt.getDouble(13);
              final double _tmpLongitude;
              _tmpLongitude = _stmt.getDouble(14);
              _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
            }
            final SubmissionCoordinates _tmpFinalCoordinates;
            final boolean _tmp_2;
            // The same rule applies: one NULL coordinate among the pair becomes 0.0 rather than a
            // null object.
            _tmp_2 = (_stmt.isNull(15) && _stmt.isNull(16));
            if (_tmp_2) {
              _tmpFinalCoordinates = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _stmt.getDouble(15);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _stmt.getDouble(16);
              _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
            }
            _tmpSubmission = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
            // The id is not a constructor argument, so it has to be set afterwards. It comes from
            // column 12, the same key used for the image lookup.
            _tmpSubmission.setId(_stmt.getLong(12));
            // The first pass added a list for every id this query returns, so the lookup is not
            // null. Rows with the same id share one list instance.
            final ArrayList<FormImage> _tmpImagesCollection = _collectionImages.get(_stmt.getLong(12));
            _item_1 = new SubmissionWithDetails(_tmpSubmission,_tmpImagesCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
