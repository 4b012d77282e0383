/*
 * Stores Clock punches in SQLite and reads them back through Room. Writes go through three
 * statement adapters built once in the constructor: insert-or-replace, delete by id, and full-row
 * update by id. Reads use hand-written SQL, and every read funnels into the one row-to-Clock
 * converter at the end. Each one-shot call runs inside DBUtil.performBlocking and blocks its
 * caller, with writes inside a transaction. getLastClock, getNotSentLiveData and getPunchHistory
 * instead return LiveData from the invalidation tracker. The write side flattens embedded objects
 * into NULL-padded column groups, and the reader rebuilds an object only when some column in its
 * group is non-NULL, so the writer and reader must change together.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.local.converter.ListStringConverter;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.DeviceLocation;
import com.zenlerel.data.model.ProofOfLocation;
import com.zenlerel.data.model.PunchJobType;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.Travel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the Clock table (70 columns; the embedded punch job type, device location, travel
 * with its store and proof of location, and store location are spread over prefixed columns).
 * Every bind index must follow the column order of its SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockDao_Impl implements ClockDao {
  // The database every statement and LiveData query runs against; its invalidation tracker re-runs
  // the LiveData reads after writes to clock or user.
  private final RoomDatabase __db;

  // Serves both insert and insertAll. For each clock it binds all 70 values into the statement
  // built from createQuery, steps it once, and yields the rowid SQLite stored.
  private final EntityInsertAdapter<Clock> __insertAdapterOfClock;

  // Serves delete(Clock); it binds only the id, so rows are matched by id alone.
  private final EntityDeleteOrUpdateAdapter<Clock> __deleteAdapterOfClock;

  // Serves update(Clock); it rewrites every column of the row whose id equals the entity's id.
  private final EntityDeleteOrUpdateAdapter<Clock> __updateAdapterOfClock;

  // The adapters hold only SQL text and binding code. No connection is opened here, so
  // constructing the DAO does no database work; each adapter prepares its SQL on the connection
  // that performBlocking hands it later.
  public ClockDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Indexes 1 to 70 follow the column list in createQuery below. Moving a column in one place
    // but not the other silently writes values into the wrong columns.
    this.__insertAdapterOfClock = new EntityInsertAdapter<Clock>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Clock entity) {
        // id is a primitive long and is always bound; 0 marks a clock that has never been stored.
        statement.bindLong(1, entity.getId());
        // Nullable text fields all follow this pattern: a null getter binds SQL NULL, and any
        // other value binds the text as it is.
        if (entity.getVendorIdent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVendorIdent());
        }
        if (entity.getCrewData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCrewData());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCustomerId());
        }
        if (entity.getPunchAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPunchAt());
        }
        if (entity.getProjectType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProjectType());
        }
        if (entity.getOs() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOs());
        }
        if (entity.getBuildNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBuildNumber());
        }
        if (entity.getVersionApp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVersionApp());
        }
        if (entity.getPunchType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPunchType());
        }
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNote());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStoreName());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getStoreAddress());
        }
        // retries is an int widened to long; it has no NULL case.
        statement.bindLong(14, entity.getRetries());
        // Flags are stored as integers: true binds 1 and false binds 0. The reader turns any
        // non-zero value back into true.
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCreatedAt());
        }
        if (entity.getLastSent() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getLastSent());
        }
        if (entity.getExteriorServiceType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getExteriorServiceType());
        }
        // presenceServiceId is a primitive long, always bound with whatever number the clock
        // holds, never NULL.
        statement.bindLong(20, entity.getPresenceServiceId());
        if (entity.getProofOfLocationMethod() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getProofOfLocationMethod());
        }
        // Column 22 holds a flag stored as 1 or 0 like sent and failed.
        final int _tmp_2 = entity.getStoreProofOfLocationRequired() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        // shiftId is a primitive long and is always bound.
        statement.bindLong(23, entity.getShiftId());
        if (entity.getPunchReason() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getPunchReason());
        }
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getEmployeeNumber());
        }
        if (entity.getAssignmentIdent() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getAssignmentIdent());
        }
        if (entity.getSoNumber() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSoNumber());
        }
        if (entity.getSnapshotId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getSnapshotId());
        }
        if (entity.getServicePerformanceId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getServicePerformanceId());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getProofOfServiceItemId());
        }
        if (entity.getVisoTitle() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getVisoTitle());
        }
        // visoDetailsId is a nullable number: absent binds NULL, present binds an integer, which
        // the reader narrows back to int.
        if (entity.getVisoDetailsId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getVisoDetailsId());
        }
        // Only jobCode of the punch job type is stored, in column 33. A null PunchJobType and one
        // whose jobCode is null both write NULL, and both read back as no PunchJobType at all.
        final PunchJobType _tmpPunchJobType = entity.getPunchJobType();
        if (_tmpPunchJobType != null) {
          if (_tmpPunchJobType.getJobCode() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpPunchJobType.getJobCode());
          }
        } else {
          statement.bindNull(33);
        }
        // Columns 34 to 37. A present location binds all four numbers, zeros included, so a fix at
        // latitude 0.0 and longitude 0.0 is stored as numbers and still reads back as a location.
        final DeviceLocation _tmpDeviceLocation = entity.getDeviceLocation();
        if (_tmpDeviceLocation != null) {
          statement.bindDouble(34, _tmpDeviceLocation.getLatitude());
          statement.bindDouble(35, _tmpDeviceLocation.getLongitude());
          statement.bindDouble(36, _tmpDeviceLocation.getAccuracy());
          statement.bindLong(37, _tmpDeviceLocation.getTimestamp());
        } else {
          // Explicit NULLs keep every index bound. SQLite keeps earlier bindings across a
          // statement reset, so when one statement is reused for a list of clocks, a skipped index
          // would carry the previous clock's value.
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        // Travel is written whole: a null travel, location or store leaves all its columns NULL.
        final Travel _tmpTravel = entity.getTravel();
        if (_tmpTravel != null) {
          // startTravelTimestamp is read as a field, not through a getter; it fills column 38.
          if (_tmpTravel.startTravelTimestamp == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpTravel.startTravelTimestamp);
          }
          // Column 39 is the travel's own store id text, separate from the destination store's id
          // in column 44.
          if (_tmpTravel.getStoreId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpTravel.getStoreId());
          }
          // The travel's own location uses columns 40 to 43, apart from the punch location in 34
          // to 37 and the store location in 67 to 70.
          final DeviceLocation _tmpDeviceLocation_1 = _tmpTravel.getDeviceLocation();
          if (_tmpDeviceLocation_1 != null) {
            statement.bindDouble(40, _tmpDeviceLocation_1.getLatitude());
            statement.bindDouble(41, _tmpDeviceLocation_1.getLongitude());
            statement.bindDouble(42, _tmpDeviceLocation_1.getAccuracy());
            statement.bindLong(43, _tmpDeviceLocation_1.getTimestamp());
          } else {
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
          }
          // The destination store fills the 23 columns from 44 to 66, its proof of location
          // included; a null store binds NULL into all 23.
          final Store _tmpTravelingTo = _tmpTravel.getTravelingTo();
          if (_tmpTravelingTo != null) {
            if (_tmpTravelingTo.getId() == null) {
              statement.bindNull(44);
            } else {
              statement.bindText(44, _tmpTravelingTo.getId());
            }
            if (_tmpTravelingTo.getName() == null) {
              statement.bindNull(45);
            } else {
              statement.bindText(45, _tmpTravelingTo.getName());
            }
            // The reader casts these coordinates to float for the Store constructor, so only float
            // precision survives a round trip.
            statement.bindDouble(46, _tmpTravelingTo.getLatitude());
            statement.bindDouble(47, _tmpTravelingTo.getLongitude());
            if (_tmpTravelingTo.getAddress() == null) {
              statement.bindNull(48);
            } else {
              statement.bindText(48, _tmpTravelingTo.getAddress());
            }
            if (_tmpTravelingTo.getCity() == null) {
              statement.bindNull(49);
            } else {
              statement.bindText(49, _tmpTravelingTo.getCity());
            }
            // customerGroupId and parentGroupId are primitive longs, always bound while a store is
            // present.
            statement.bindLong(50, _tmpTravelingTo.getCustomerGroupId());
            if (_tmpTravelingTo.getCustomerGroupName() == null) {
              statement.bindNull(51);
            } else {
              statement.bindText(51, _tmpTravelingTo.getCustomerGroupName());
            }
            statement.bindLong(52, _tmpTravelingTo.getParentGroupId());
            if (_tmpTravelingTo.getParentGroupName() == null) {
              statement.bindNull(53);
            } else {
              statement.bindText(53, _tmpTravelingTo.getParentGroupName());
            }
            final int _tmp_3 = _tmpTravelingTo.getProofRequired() ? 1 : 0;
            statement.bindLong(54, _tmp_3);
            // radiusInMeters is an int stored as a long; the reader narrows it back with an int
            // cast.
            statement.bindLong(55, _tmpTravelingTo.getRadiusInMeters());
            final int _tmp_4 = _tmpTravelingTo.getStrictShifts() ? 1 : 0;
            statement.bindLong(56, _tmp_4);
            // shiftCap is read as a field rather than through a getter, and is stored as 1 or 0
            // like the other store flags.
            final int _tmp_5 = _tmpTravelingTo.shiftCap ? 1 : 0;
            statement.bindLong(57, _tmp_5);
            final int _tmp_6 = _tmpTravelingTo.getProjectSoControlEnabled() ? 1 : 0;
            statement.bindLong(58, _tmp_6);
            final int _tmp_7 = _tmpTravelingTo.getProjectSoHideOnDemand() ? 1 : 0;
            statement.bindLong(59, _tmp_7);
            final int _tmp_8 = _tmpTravelingTo.getProjectSoFeatureEnabled() ? 1 : 0;
            statement.bindLong(60, _tmp_8);
            final int _tmp_9 = _tmpTravelingTo.getProofOfServiceEnabled() ? 1 : 0;
            statement.bindLong(61, _tmp_9);
            // surveyLink and state in 62 and 63 are nullable text, bound NULL when absent.
            if (_tmpTravelingTo.getSurveyLink() == null) {
              statement.bindNull(62);
            } else {
              statement.bindText(62, _tmpTravelingTo.getSurveyLink());
            }
            if (_tmpTravelingTo.getState() == null) {
              statement.bindNull(63);
            } else {
              statement.bindText(63, _tmpTravelingTo.getState());
            }
            // The store's proof of location fills columns 64 to 66, or three NULLs when the store
            // has none.
            final ProofOfLocation _tmpProofOfLocation = _tmpTravelingTo.getProofOfLocation();
            if (_tmpProofOfLocation != null) {
              // ListStringConverter.toString turns the supported methods list into one text value,
              // and the reader reverses it with toArray, so both must agree on the format. A null
              // result binds NULL.
              final String _tmp_10 = ListStringConverter.INSTANCE.toString(_tmpProofOfLocation.getSupportedMethods());
              if (_tmp_10 == null) {
                statement.bindNull(64);
              } else {
                statement.bindText(64, _tmp_10);
              }
              if (_tmpProofOfLocation.getQrContent() == null) {
                statement.bindNull(65);
              } else {
                statement.bindText(65, _tmpProofOfLocation.getQrContent());
              }
              // clockOutRequired is stored as 1 or 0; unlike the text columns beside it, it is
              // never NULL while a proof of location exists.
              final int _tmp_11 = _tmpProofOfLocation.getClockOutRequired() ? 1 : 0;
              statement.bindLong(66, _tmp_11);
            } else {
              statement.bindNull(64);
              statement.bindNull(65);
              statement.bindNull(66);
            }
          } else {
            // No store: all 23 store columns, 44 to 66, are bound NULL so that nothing from an
            // earlier binding remains.
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
          }
        } else {
          // No travel: all 29 columns from 38 to 66 are bound NULL. The reader sees an all-NULL
          // group and leaves the Clock without a travel.
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
        }
        // The store location fills the last four columns, 67 to 70, by the same all-or-nothing
        // rule as the punch location.
        final DeviceLocation _tmpStoreLocation = entity.getStoreLocation();
        if (_tmpStoreLocation != null) {
          statement.bindDouble(67, _tmpStoreLocation.getLatitude());
          statement.bindDouble(68, _tmpStoreLocation.getLongitude());
          statement.bindDouble(69, _tmpStoreLocation.getAccuracy());
          statement.bindLong(70, _tmpStoreLocation.getTimestamp());
        } else {
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
        }
      }

      // The 70 column names fix the order bind must follow. OR REPLACE means that when a new row
      // conflicts with an existing one, the old row is deleted and the new one inserted, so the
      // insert does not fail.
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid for a new clock.
        return "INSERT OR REPLACE INTO `Clock` (`id`,`vendorIdent`,`crewData`,`customerId`,`punchAt`,`projectType`,`os`,`buildNumber`,`versionApp`,`punchType`,`note`,`storeName`,`storeAddress`,`retries`,`sent`,`failed`,`createdAt`,`lastSent`,`exteriorServiceType`,`presenceServiceId`,`proofOfLocationMethod`,`storeProofOfLocationRequired`,`shiftId`,`punchReason`,`employeeNumber`,`assignmentIdent`,`soNumber`,`snapshotId`,`servicePerformanceId`,`proofOfServiceItemId`,`visoTitle`,`visoDetailsId`,`punchJobType_jobCode`,`deviceLocation_latitude`,`deviceLocation_longitude`,`deviceLocation_accuracy`,`deviceLocation_timestamp`,`travelInfo_startTravelTimestamp`,`travelInfo_storeId`,`travelInfo_latitude`,`travelInfo_longitude`,`travelInfo_accuracy`,`travelInfo_timestamp`,`travelInfo_store_id`,`travelInfo_store_name`,`travelInfo_store_latitude`,`travelInfo_store_longitude`,`travelInfo_store_address`,`travelInfo_store_city`,`travelInfo_store_customerGroupId`,`travelInfo_store_customerGroupName`,`travelInfo_store_parentGroupId`,`travelInfo_store_parentGroupName`,`travelInfo_store_proofRequired`,`travelInfo_store_radiusInMeters`,`travelInfo_store_strictShifts`,`travelInfo_store_shiftCap`,`travelInfo_store_projectSoControlEnabled`,`travelInfo_store_projectSoHideOnDemand`,`travelInfo_store_projectSoFeatureEnabled`,`travelInfo_store_proofOfServiceEnabled`,`travelInfo_store_surveyLink`,`travelInfo_store_state`,`travelInfo_store_proofOfLocation_supportedMethods`,`travelInfo_store_proofOfLocation_qrContent`,`travelInfo_store_proofOfLocation_clockOutRequired`,`storeLocation_latitude`,`storeLocation_longitude`,`storeLocation_accuracy`,`storeLocation_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The adapter's handle call returns how many rows the DELETE removed.
    this.__deleteAdapterOfClock = new EntityDeleteOrUpdateAdapter<Clock>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Clock entity) {
        // Only the id is bound and every other field is ignored, so a clock whose other values are
        // out of date still deletes its row.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Clock` WHERE `id` = ?";
      }
    };
    // Binds the same 70 values in the same order as the insert adapter, then the id again at 71
    // for the WHERE clause. The two bind methods must stay identical up to index 70.
    this.__updateAdapterOfClock = new EntityDeleteOrUpdateAdapter<Clock>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Clock entity) {
        // The id goes into SET id = ? as well as the WHERE clause. Both receive the same value, so
        // the row keeps its id.
        statement.bindLong(1, entity.getId());
        if (entity.getVendorIdent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVendorIdent());
        }
        if (entity.getCrewData() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCrewData());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCustomerId());
        }
        if (entity.getPunchAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPunchAt());
        }
        if (entity.getProjectType() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProjectType());
        }
        if (entity.getOs() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOs());
        }
        if (entity.getBuildNumber() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBuildNumber());
        }
        if (entity.getVersionApp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVersionApp());
        }
        if (entity.getPunchType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPunchType());
        }
        if (entity.getNote() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getNote());
        }
        if (entity.getStoreName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getStoreName());
        }
        if (entity.getStoreAddress() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getStoreAddress());
        }
        statement.bindLong(14, entity.getRetries());
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(15, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(16, _tmp_1);
        if (entity.getCreatedAt() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getCreatedAt());
        }
        if (entity.getLastSent() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getLastSent());
        }
        if (entity.getExteriorServiceType() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getExteriorServiceType());
        }
        statement.bindLong(20, entity.getPresenceServiceId());
        if (entity.getProofOfLocationMethod() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getProofOfLocationMethod());
        }
        // Same flag encoding as in the insert adapter: 1 for true, 0 for false.
        final int _tmp_2 = entity.getStoreProofOfLocationRequired() ? 1 : 0;
        statement.bindLong(22, _tmp_2);
        statement.bindLong(23, entity.getShiftId());
        if (entity.getPunchReason() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getPunchReason());
        }
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getEmployeeNumber());
        }
        if (entity.getAssignmentIdent() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getAssignmentIdent());
        }
        if (entity.getSoNumber() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSoNumber());
        }
        if (entity.getSnapshotId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getSnapshotId());
        }
        if (entity.getServicePerformanceId() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getServicePerformanceId());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getProofOfServiceItemId());
        }
        if (entity.getVisoTitle() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getVisoTitle());
        }
        if (entity.getVisoDetailsId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getVisoDetailsId());
        }
        // The punch job type, device location, travel and store location groups below use exactly
        // the insert adapter's indexes and NULL rules.
        final PunchJobType _tmpPunchJobType = entity.getPunchJobType();
        if (_tmpPunchJobType != null) {
          if (_tmpPunchJobType.getJobCode() == null) {
            statement.bindNull(33);
          } else {
            statement.bindText(33, _tmpPunchJobType.getJobCode());
          }
        } else {
          statement.bindNull(33);
        }
        // Columns 34 to 37 are all bound or all NULL, so an update can clear a location that was
        // stored earlier.
        final DeviceLocation _tmpDeviceLocation = entity.getDeviceLocation();
        if (_tmpDeviceLocation != null) {
          statement.bindDouble(34, _tmpDeviceLocation.getLatitude());
          statement.bindDouble(35, _tmpDeviceLocation.getLongitude());
          statement.bindDouble(36, _tmpDeviceLocation.getAccuracy());
          statement.bindLong(37, _tmpDeviceLocation.getTimestamp());
        } else {
          statement.bindNull(34);
          statement.bindNull(35);
          statement.bindNull(36);
          statement.bindNull(37);
        }
        // Travel is written whole: a null travel, location or store leaves all its columns NULL.
        final Travel _tmpTravel = entity.getTravel();
        // An update with no travel overwrites columns 38 to 66 with NULL, so the row loses any
        // travel it had before.
        if (_tmpTravel != null) {
          if (_tmpTravel.startTravelTimestamp == null) {
            statement.bindNull(38);
          } else {
            statement.bindText(38, _tmpTravel.startTravelTimestamp);
          }
          if (_tmpTravel.getStoreId() == null) {
            statement.bindNull(39);
          } else {
            statement.bindText(39, _tmpTravel.getStoreId());
          }
          final DeviceLocation _tmpDeviceLocation_1 = _tmpTravel.getDeviceLocation();
          if (_tmpDeviceLocation_1 != null) {
            statement.bindDouble(40, _tmpDeviceLocation_1.getLatitude());
            statement.bindDouble(41, _tmpDeviceLocation_1.getLongitude());
            statement.bindDouble(42, _tmpDeviceLocation_1.getAccuracy());
            statement.bindLong(43, _tmpDeviceLocation_1.getTimestamp());
          } else {
            statement.bindNull(40);
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
          }
          // Store columns 44 to 66, as on insert.
          final Store _tmpTravelingTo = _tmpTravel.getTravelingTo();
          if (_tmpTravelingTo != null) {
            if (_tmpTravelingTo.getId() == null) {
              statement.bindNull(44);
            } else {
              statement.bindText(44, _tmpTravelingTo.getId());
            }
            if (_tmpTravelingTo.getName() == null) {
              statement.bindNull(45);
            } else {
              statement.bindText(45, _tmpTravelingTo.getName());
            }
            // Store coordinates are widened here and narrowed to float on read, as on insert.
            statement.bindDouble(46, _tmpTravelingTo.getLatitude());
            statement.bindDouble(47, _tmpTravelingTo.getLongitude());
            if (_tmpTravelingTo.getAddress() == null) {
              statement.bindNull(48);
            } else {
              statement.bindText(48, _tmpTravelingTo.getAddress());
            }
            if (_tmpTravelingTo.getCity() == null) {
              statement.bindNull(49);
            } else {
              statement.bindText(49, _tmpTravelingTo.getCity());
            }
            statement.bindLong(50, _tmpTravelingTo.getCustomerGroupId());
            if (_tmpTravelingTo.getCustomerGroupName() == null) {
              statement.bindNull(51);
            } else {
              statement.bindText(51, _tmpTravelingTo.getCustomerGroupName());
            }
            statement.bindLong(52, _tmpTravelingTo.getParentGroupId());
            if (_tmpTravelingTo.getParentGroupName() == null) {
              statement.bindNull(53);
            } else {
              statement.bindText(53, _tmpTravelingTo.getParentGroupName());
            }
            final int _tmp_3 = _tmpTravelingTo.getProofRequired() ? 1 : 0;
            statement.bindLong(54, _tmp_3);
            statement.bindLong(55, _tmpTravelingTo.getRadiusInMeters());
            final int _tmp_4 = _tmpTravelingTo.getStrictShifts() ? 1 : 0;
            statement.bindLong(56, _tmp_4);
            final int _tmp_5 = _tmpTravelingTo.shiftCap ? 1 : 0;
            statement.bindLong(57, _tmp_5);
            final int _tmp_6 = _tmpTravelingTo.getProjectSoControlEnabled() ? 1 : 0;
            statement.bindLong(58, _tmp_6);
            final int _tmp_7 = _tmpTravelingTo.getProjectSoHideOnDemand() ? 1 : 0;
            statement.bindLong(59, _tmp_7);
            final int _tmp_8 = _tmpTravelingTo.getProjectSoFeatureEnabled() ? 1 : 0;
            statement.bindLong(60, _tmp_8);
            final int _tmp_9 = _tmpTravelingTo.getProofOfServiceEnabled() ? 1 : 0;
            statement.bindLong(61, _tmp_9);
            if (_tmpTravelingTo.getSurveyLink() == null) {
              statement.bindNull(62);
            } else {
              statement.bindText(62, _tmpTravelingTo.getSurveyLink());
            }
            if (_tmpTravelingTo.getState() == null) {
              statement.bindNull(63);
            } else {
              statement.bindText(63, _tmpTravelingTo.getState());
            }
            // Proof of location columns 64 to 66; the list goes through ListStringConverter as on
            // insert.
            final ProofOfLocation _tmpProofOfLocation = _tmpTravelingTo.getProofOfLocation();
            if (_tmpProofOfLocation != null) {
              final String _tmp_10 = ListStringConverter.INSTANCE.toString(_tmpProofOfLocation.getSupportedMethods());
              if (_tmp_10 == null) {
                statement.bindNull(64);
              } else {
                statement.bindText(64, _tmp_10);
              }
              if (_tmpProofOfLocation.getQrContent() == null) {
                statement.bindNull(65);
              } else {
                statement.bindText(65, _tmpProofOfLocation.getQrContent());
              }
              final int _tmp_11 = _tmpProofOfLocation.getClockOutRequired() ? 1 : 0;
              statement.bindLong(66, _tmp_11);
            } else {
              statement.bindNull(64);
              statement.bindNull(65);
              statement.bindNull(66);
            }
          } else {
            // The NULLs clear any store values left in the row from a previous write.
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
            statement.bindNull(48);
            statement.bindNull(49);
            statement.bindNull(50);
            statement.bindNull(51);
            statement.bindNull(52);
            statement.bindNull(53);
            statement.bindNull(54);
            statement.bindNull(55);
            statement.bindNull(56);
            statement.bindNull(57);
            statement.bindNull(58);
            statement.bindNull(59);
            statement.bindNull(60);
            statement.bindNull(61);
            statement.bindNull(62);
            statement.bindNull(63);
            statement.bindNull(64);
            statement.bindNull(65);
            statement.bindNull(66);
          }
        } else {
          // The NULLs clear all 29 travel columns in the existing row.
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
          statement.bindNull(41);
          statement.bindNull(42);
          statement.bindNull(43);
          statement.bindNull(44);
          statement.bindNull(45);
          statement.bindNull(46);
          statement.bindNull(47);
          statement.bindNull(48);
          statement.bindNull(49);
          statement.bindNull(50);
          statement.bindNull(51);
          statement.bindNull(52);
          statement.bindNull(53);
          statement.bindNull(54);
          statement.bindNull(55);
          statement.bindNull(56);
          statement.bindNull(57);
          statement.bindNull(58);
          statement.bindNull(59);
          statement.bindNull(60);
          statement.bindNull(61);
          statement.bindNull(62);
          statement.bindNull(63);
          statement.bindNull(64);
          statement.bindNull(65);
          statement.bindNull(66);
        }
        // Store location columns 67 to 70, the last SET values before the WHERE id at 71.
        final DeviceLocation _tmpStoreLocation = entity.getStoreLocation();
        if (_tmpStoreLocation != null) {
          statement.bindDouble(67, _tmpStoreLocation.getLatitude());
          statement.bindDouble(68, _tmpStoreLocation.getLongitude());
          statement.bindDouble(69, _tmpStoreLocation.getAccuracy());
          statement.bindLong(70, _tmpStoreLocation.getTimestamp());
        } else {
          statement.bindNull(67);
          statement.bindNull(68);
          statement.bindNull(69);
          statement.bindNull(70);
        }
        // Index 71 feeds WHERE id = ?; when no row has that id, nothing changes and update returns
        // 0.
        statement.bindLong(71, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and throw. The exception leaves
        // the transaction that update runs in, and that transaction is rolled back.
        return "UPDATE OR ABORT `Clock` SET `id` = ?,`vendorIdent` = ?,`crewData` = ?,`customerId` = ?,`punchAt` = ?,`projectType` = ?,`os` = ?,`buildNumber` = ?,`versionApp` = ?,`punchType` = ?,`note` = ?,`storeName` = ?,`storeAddress` = ?,`retries` = ?,`sent` = ?,`failed` = ?,`createdAt` = ?,`lastSent` = ?,`exteriorServiceType` = ?,`presenceServiceId` = ?,`proofOfLocationMethod` = ?,`storeProofOfLocationRequired` = ?,`shiftId` = ?,`punchReason` = ?,`employeeNumber` = ?,`assignmentIdent` = ?,`soNumber` = ?,`snapshotId` = ?,`servicePerformanceId` = ?,`proofOfServiceItemId` = ?,`visoTitle` = ?,`visoDetailsId` = ?,`punchJobType_jobCode` = ?,`deviceLocation_latitude` = ?,`deviceLocation_longitude` = ?,`deviceLocation_accuracy` = ?,`deviceLocation_timestamp` = ?,`travelInfo_startTravelTimestamp` = ?,`travelInfo_storeId` = ?,`travelInfo_latitude` = ?,`travelInfo_longitude` = ?,`travelInfo_accuracy` = ?,`travelInfo_timestamp` = ?,`travelInfo_store_id` = ?,`travelInfo_store_name` = ?,`travelInfo_store_latitude` = ?,`travelInfo_store_longitude` = ?,`travelInfo_store_address` = ?,`travelInfo_store_city` = ?,`travelInfo_store_customerGroupId` = ?,`travelInfo_store_customerGroupName` = ?,`travelInfo_store_parentGroupId` = ?,`travelInfo_store_parentGroupName` = ?,`travelInfo_store_proofRequired` = ?,`travelInfo_store_radiusInMeters` = ?,`travelInfo_store_strictShifts` = ?,`travelInfo_store_shiftCap` = ?,`travelInfo_store_projectSoControlEnabled` = ?,`travelInfo_store_projectSoHideOnDemand` = ?,`travelInfo_store_projectSoFeatureEnabled` = ?,`travelInfo_store_proofOfServiceEnabled` = ?,`travelInfo_store_surveyLink` = ?,`travelInfo_store_state` = ?,`travelInfo_store_proofOfLocation_supportedMethods` = ?,`travelInfo_store_proofOfLocation_qrContent` = ?,`travelInfo_store_proofOfLocation_clockOutRequired` = ?,`storeLocation_latitude` = ?,`storeLocation_longitude` = ?,`storeLocation_accuracy` = ?,`storeLocation_timestamp` = ? WHERE `id` = ?";
      }
    };
  }

  // The second and third arguments ask for a writable connection inside a transaction. The result
  // is the rowid SQLite stored: the newly assigned id for a clock with id 0, or the same id for an
  // existing id whose row was replaced.
  @Override
  public long insert(final Clock entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClock.insertAndReturnId(_connection, entity);
    });
  }

  // All clocks are inserted in one transaction, so an exception part way through also rolls back
  // the clocks already inserted. The array holds one rowid per clock in list order, and an empty
  // list gives an empty array.
  @Override
  public long[] insertAll(final List<Clock> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClock.insertAndReturnIdsArray(_connection, entities);
    });
  }

  // Returns the number of rows changed, 0 when no row has the entity's id.
  @Override
  public int update(final Clock entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfClock.handle(_connection, entity);
      return _result;
    });
  }

  // Returns how many rows were removed, 0 when no row has the entity's id.
  @Override
  public int delete(final Clock entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfClock.handle(_connection, entity);
      return _result;
    });
  }

  // Runs on a read-only connection with no transaction and steps once, so only the first matching
  // row becomes the Clock.
  @Override
  public Clock get(final long id) {
    // null when no clock has this id.
    final String _sql = "SELECT * FROM clock WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The id is bound as given; an id of 0 matches no stored row, because inserts turn 0 into
        // a fresh id.
        _stmt.bindLong(1, id);
        final Clock _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comZenlerelDataModelClock(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Nothing is read until the LiveData has an active observer. The table list passed below is what
  // the invalidation tracker watches, so a query that read more tables would need them listed too.
  @Override
  @NonNull
  public LiveData<Clock> getLastClock() {
    // Re-runs whenever the clock table changes; holds null while the table is empty.
    final String _sql = "SELECT * FROM clock ORDER BY id DESC LIMIT 1";
    // The false argument computes the value outside a transaction; the lambda is the query run on
    // each refresh.
    return __db.getInvalidationTracker().createLiveData(new String[] {"clock"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Clock _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comZenlerelDataModelClock(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // count(*) always yields exactly one row, so the else branch only guards, and the long count is
  // narrowed to int. Rows whose punchAt is NULL never count, because a comparison with NULL is
  // never true.
  @Override
  public int countClockInsSince(final String sinceDate) {
    // Clock-ins punched at or after sinceDate. punchAt is ISO 8601 text, so the string comparison
    // orders by time as long as sinceDate uses the same format.
    final String _sql = "SELECT count(*) FROM clock WHERE punchType = ? AND punchAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Clock.CLOCK_IN is bound as the punch type, so other punch types are not counted.
        _stmt.bindText(1, Clock.CLOCK_IN);
        _stmt.bindText(2, sinceDate);
        final int _result;
        if (_stmt.step()) {
          // Example: three clock-ins at or after sinceDate and one before give a count of 3.
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same SQL as countClockInsSince; only the bound punch type, Clock.CLOCK_STATE_RESET, differs.
  // Example: two resets at or after sinceDate and one before give 2.
  @Override
  public int countResetsSince(final String sinceDate) {
    // Clock state resets punched at or after sinceDate, compared as ISO 8601 text.
    final String _sql = "SELECT count(*) FROM clock WHERE punchType = ? AND punchAt >= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, Clock.CLOCK_STATE_RESET);
        _stmt.bindText(2, sinceDate);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COALESCE counts a NULL sent as unsent and a NULL failed as not failed, so a row whose failed
  // is NULL is left out. Rows come oldest id first. The list is empty, never null, when nothing
  // matches or when startDate sorts after endDate.
  @Override
  @NonNull
  public List<Clock> getFailedBetweenDate(final String startDate, final String endDate) {
    // Clocks the server refused (failed, never sent) punched between the two dates, bounds
    // included, as ClockProofOfCompletionDao does for proofs.
    final String _sql = "SELECT * FROM clock WHERE COALESCE(clock.sent,0) = 0 AND COALESCE(clock.failed,0) = 1 AND punchAt BETWEEN ? AND ? ORDER BY clock.id ASC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindText(1, startDate);
        _stmt.bindText(2, endDate);
        // The list is filled from every row the statement steps through, one converter call per
        // row.
        final List<Clock> _result = new ArrayList<Clock>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comZenlerelDataModelClock(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The list holds the oldest pending clock or is empty, never null. A clock marked failed drops
  // out of this query, so the next pending one becomes the head.
  @Override
  @NonNull
  public LiveData<List<Clock>> getNotSentLiveData() {
    // At most one clock: the oldest one still waiting to be sent.
    final String _sql = "SELECT * FROM clock WHERE COALESCE(clock.sent,0) = 0 AND COALESCE(clock.failed,0) = 0 ORDER BY clock.id ASC LIMIT 1";
    return __db.getInvalidationTracker().createLiveData(new String[] {"clock"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Clock> _result = new ArrayList<Clock>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comZenlerelDataModelClock(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same filter as getNotSentLiveData. Example: ids 3 (sent), 4 (failed), 5 and 6 (both pending)
  // give the clock with id 5.
  @Override
  public Clock getNotSent() {
    // The oldest clock still waiting to be sent, so punches reach the server in the order they
    // were made; null when none is pending.
    final String _sql = "SELECT * FROM clock WHERE COALESCE(clock.sent,0) = 0 AND COALESCE(clock.failed,0) = 0 ORDER BY clock.id ASC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Clock _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comZenlerelDataModelClock(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocking counterpart of getLastClock: the same query, read once on a read-only connection.
  @Override
  public Clock getLastClockSync() {
    // The newest clock, or null while the table is empty.
    final String _sql = "SELECT * FROM clock ORDER BY id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Clock _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comZenlerelDataModelClock(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COALESCE to '' makes NULL and empty equal, so a clock with no employee number matches a user
  // whose employeeNumber is ''. The query joins user, so both tables are watched, and an empty
  // user table yields an empty list. punchAt is sorted as text.
  @Override
  @NonNull
  public LiveData<List<Clock>> getPunchHistory() {
    // The signed-in user's clocks (and clocks with no user), newest punch first.
    final String _sql = "SELECT clock.* FROM clock, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(clock.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(clock.vendorIdent,'') AND COALESCE(user.crewId,'') = COALESCE(clock.crewData,'')) OR (clock.employeeNumber IS NULL AND clock.vendorIdent IS NULL AND clock.crewData IS NULL)) ORDER BY clock.punchAt DESC";
    // Listing user as well as clock makes the list refresh when the signed-in user changes, not
    // only when clocks change.
    return __db.getInvalidationTracker().createLiveData(new String[] {"clock","user"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Clock> _result = new ArrayList<Clock>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comZenlerelDataModelClock(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Blocks the caller; an empty user table gives an empty list here too, because of the join.
  @Override
  @NonNull
  public List<Clock> getPunchHistorySync() {
    // Same rows as getPunchHistory, read once on the caller's thread.
    final String _sql = "SELECT clock.* FROM clock, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(clock.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(clock.vendorIdent,'') AND COALESCE(user.crewId,'') = COALESCE(clock.crewData,'')) OR (clock.employeeNumber IS NULL AND clock.vendorIdent IS NULL AND clock.crewData IS NULL)) ORDER BY clock.punchAt DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Clock> _result = new ArrayList<Clock>();
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_comZenlerelDataModelClock(_stmt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs in a write transaction; an id with no row changes nothing and raises no error.
  @Override
  public void delete(final long id) {
    // Removes the clock with this id, if any.
    final String _sql = "DELETE FROM clock WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // The test is IS NULL, so a clock with any proofOfServiceItemId value at all is kept.
  @Override
  public void deleteAll() {
    // Clocks tied to a proof-of-service item stay.
    final String _sql = "DELETE FROM clock WHERE proofOfServiceItemId IS NULL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // A clock with any one of the three identity columns set, for example only vendorIdent, is kept.
  @Override
  public void deleteUnassigned() {
    // Removes clocks that belong to no user: all three identity columns NULL.
    final String _sql = "DELETE FROM clock WHERE vendorIdent IS NULL AND crewData IS NULL AND employeeNumber IS NULL";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks one below the highest id, not at the second-newest row. Example: ids 5, 6 and 9 give MAX
  // 9, so it asks for 8 and returns null even though 6 exists.
  @Override
  public Clock getPreviousClock() {
    // null when that id was deleted or there are fewer than two rows.
    final String _sql = "SELECT * FROM clock WHERE id = (SELECT MAX(id) FROM clock) - 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Clock _result;
        if (_stmt.step()) {
          _result = __entityStatementConverter_comZenlerelDataModelClock(_stmt);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // An empty list means the database supplies no type converter instances to this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // ListStringConverter is called through its INSTANCE, not registered as a type converter.
    return Collections.emptyList();
  }

  // Builds one Clock from the row the statement currently points at, so callers only call it after
  // step() returned true. Scalar columns are copied one by one. The embedded punch job type,
  // device location, travel and store location are rebuilt only when their column group has some
  // non-NULL value.
  @NonNull
  private Clock __entityStatementConverter_comZenlerelDataModelClock(
      @NonNull final SQLiteStatement statement) {
    // Starts from a new Clock, so any field the steps below skip keeps its constructor default.
    final Clock _entity = new Clock();
    // Columns are looked up by name; a column the query does not return is left at the Clock's default.
    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndex(statement, "id");
    final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndex(statement, "vendorIdent");
    final int _columnIndexOfCrewData = SQLiteStatementUtil.getColumnIndex(statement, "crewData");
    final int _columnIndexOfCustomerId = SQLiteStatementUtil.getColumnIndex(statement, "customerId");
    final int _columnIndexOfPunchAt = SQLiteStatementUtil.getColumnIndex(statement, "punchAt");
    final int _columnIndexOfProjectType = SQLiteStatementUtil.getColumnIndex(statement, "projectType");
    final int _columnIndexOfOs = SQLiteStatementUtil.getColumnIndex(statement, "os");
    final int _columnIndexOfBuildNumber = SQLiteStatementUtil.getColumnIndex(statement, "buildNumber");
    final int _columnIndexOfVersionApp = SQLiteStatementUtil.getColumnIndex(statement, "versionApp");
    final int _columnIndexOfPunchType = SQLiteStatementUtil.getColumnIndex(statement, "punchType");
    final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndex(statement, "note");
    final int _columnIndexOfStoreName = SQLiteStatementUtil.getColumnIndex(statement, "storeName");
    final int _columnIndexOfStoreAddress = SQLiteStatementUtil.getColumnIndex(statement, "storeAddress");
    final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndex(statement, "retries");
    final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndex(statement, "sent");
    final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndex(statement, "failed");
    final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndex(statement, "createdAt");
    final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndex(statement, "lastSent");
    final int _columnIndexOfExteriorServiceType = SQLiteStatementUtil.getColumnIndex(statement, "exteriorServiceType");
    final int _columnIndexOfPresenceServiceId = SQLiteStatementUtil.getColumnIndex(statement, "presenceServiceId");
    final int _columnIndexOfProofOfLocationMethod = SQLiteStatementUtil.getColumnIndex(statement, "proofOfLocationMethod");
    final int _columnIndexOfStoreProofOfLocationRequired = SQLiteStatementUtil.getColumnIndex(statement, "storeProofOfLocationRequired");
    final int _columnIndexOfShiftId = SQLiteStatementUtil.getColumnIndex(statement, "shiftId");
    final int _columnIndexOfPunchReason = SQLiteStatementUtil.getColumnIndex(statement, "punchReason");
    final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndex(statement, "employeeNumber");
    final int _columnIndexOfAssignmentIdent = SQLiteStatementUtil.getColumnIndex(statement, "assignmentIdent");
    final int _columnIndexOfSoNumber = SQLiteStatementUtil.getColumnIndex(statement, "soNumber");
    final int _columnIndexOfSnapshotId = SQLiteStatementUtil.getColumnIndex(statement, "snapshotId");
    final int _columnIndexOfServicePerformanceId = SQLiteStatementUtil.getColumnIndex(statement, "servicePerformanceId");
    final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndex(statement, "proofOfServiceItemId");
    final int _columnIndexOfVisoTitle = SQLiteStatementUtil.getColumnIndex(statement, "visoTitle");
    final int _columnIndexOfVisoDetailsId = SQLiteStatementUtil.getColumnIndex(statement, "visoDetailsId");
    final int _columnIndexOfPunchJobTypeJobCode = SQLiteStatementUtil.getColumnIndex(statement, "punchJobType_jobCode");
    final int _columnIndexOfDeviceLocationLatitude = SQLiteStatementUtil.getColumnIndex(statement, "deviceLocation_latitude");
    final int _columnIndexOfDeviceLocationLongitude = SQLiteStatementUtil.getColumnIndex(statement, "deviceLocation_longitude");
    final int _columnIndexOfDeviceLocationAccuracy = SQLiteStatementUtil.getColumnIndex(statement, "deviceLocation_accuracy");
    final int _columnIndexOfDeviceLocationTimestamp = SQLiteStatementUtil.getColumnIndex(statement, "deviceLocation_timestamp");
    final int _columnIndexOfTravelInfoStartTravelTimestamp = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_startTravelTimestamp");
    final int _columnIndexOfTravelInfoStoreId = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_storeId");
    final int _columnIndexOfTravelInfoLatitude = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_latitude");
    final int _columnIndexOfTravelInfoLongitude = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_longitude");
    final int _columnIndexOfTravelInfoAccuracy = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_accuracy");
    final int _columnIndexOfTravelInfoTimestamp = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_timestamp");
    final int _columnIndexOfTravelInfoStoreId_1 = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_id");
    final int _columnIndexOfTravelInfoStoreName = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_name");
    final int _columnIndexOfTravelInfoStoreLatitude = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_latitude");
    final int _columnIndexOfTravelInfoStoreLongitude = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_longitude");
    final int _columnIndexOfTravelInfoStoreAddress = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_address");
    final int _columnIndexOfTravelInfoStoreCity = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_city");
    final int _columnIndexOfTravelInfoStoreCustomerGroupId = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_customerGroupId");
    final int _columnIndexOfTravelInfoStoreCustomerGroupName = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_customerGroupName");
    final int _columnIndexOfTravelInfoStoreParentGroupId = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_parentGroupId");
    final int _columnIndexOfTravelInfoStoreParentGroupName = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_parentGroupName");
    final int _columnIndexOfTravelInfoStoreProofRequired = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_proofRequired");
    final int _columnIndexOfTravelInfoStoreRadiusInMeters = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_radiusInMeters");
    final int _columnIndexOfTravelInfoStoreStrictShifts = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_strictShifts");
    final int _columnIndexOfTravelInfoStoreShiftCap = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_shiftCap");
    final int _columnIndexOfTravelInfoStoreProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_projectSoControlEnabled");
    final int _columnIndexOfTravelInfoStoreProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_projectSoHideOnDemand");
    final int _columnIndexOfTravelInfoStoreProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_projectSoFeatureEnabled");
    final int _columnIndexOfTravelInfoStoreProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_proofOfServiceEnabled");
    final int _columnIndexOfTravelInfoStoreSurveyLink = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_surveyLink");
    final int _columnIndexOfTravelInfoStoreState = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_state");
    final int _columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_proofOfLocation_supportedMethods");
    final int _columnIndexOfTravelInfoStoreProofOfLocationQrContent = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_proofOfLocation_qrContent");
    final int _columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired = SQLiteStatementUtil.getColumnIndex(statement, "travelInfo_store_proofOfLocation_clockOutRequired");
    final int _columnIndexOfStoreLocationLatitude = SQLiteStatementUtil.getColumnIndex(statement, "storeLocation_latitude");
    final int _columnIndexOfStoreLocationLongitude = SQLiteStatementUtil.getColumnIndex(statement, "storeLocation_longitude");
    final int _columnIndexOfStoreLocationAccuracy = SQLiteStatementUtil.getColumnIndex(statement, "storeLocation_accuracy");
    final int _columnIndexOfStoreLocationTimestamp = SQLiteStatementUtil.getColumnIndex(statement, "storeLocation_timestamp");
    // Primitive columns are read with getLong, which yields 0 for a NULL, so they are always set
    // when the column exists.
    if (_columnIndexOfId != -1) {
      _entity.setId(statement.getLong(_columnIndexOfId));
    }
    // For nullable text, a NULL is written back to the Clock as null explicitly.
    if (_columnIndexOfVendorIdent != -1) {
      if (statement.isNull(_columnIndexOfVendorIdent)) {
        _entity.setVendorIdent(null);
      } else {
        _entity.setVendorIdent(statement.getText(_columnIndexOfVendorIdent));
      }
    }
    if (_columnIndexOfCrewData != -1) {
      if (statement.isNull(_columnIndexOfCrewData)) {
        _entity.setCrewData(null);
      } else {
        _entity.setCrewData(statement.getText(_columnIndexOfCrewData));
      }
    }
    if (_columnIndexOfCustomerId != -1) {
      if (statement.isNull(_columnIndexOfCustomerId)) {
        _entity.setCustomerId(null);
      } else {
        _entity.setCustomerId(statement.getText(_columnIndexOfCustomerId));
      }
    }
    if (_columnIndexOfPunchAt != -1) {
      if (statement.isNull(_columnIndexOfPunchAt)) {
        _entity.setPunchAt(null);
      } else {
        _entity.setPunchAt(statement.getText(_columnIndexOfPunchAt));
      }
    }
    if (_columnIndexOfProjectType != -1) {
      if (statement.isNull(_columnIndexOfProjectType)) {
        _entity.setProjectType(null);
      } else {
        _entity.setProjectType(statement.getText(_columnIndexOfProjectType));
      }
    }
    if (_columnIndexOfOs != -1) {
      if (statement.isNull(_columnIndexOfOs)) {
        _entity.setOs(null);
      } else {
        _entity.setOs(statement.getText(_columnIndexOfOs));
      }
    }
    if (_columnIndexOfBuildNumber != -1) {
      if (statement.isNull(_columnIndexOfBuildNumber)) {
        _entity.setBuildNumber(null);
      } else {
        _entity.setBuildNumber(statement.getText(_columnIndexOfBuildNumber));
      }
    }
    if (_columnIndexOfVersionApp != -1) {
      if (statement.isNull(_columnIndexOfVersionApp)) {
        _entity.setVersionApp(null);
      } else {
        _entity.setVersionApp(statement.getText(_columnIndexOfVersionApp));
      }
    }
    // punchType is handled differently: a NULL leaves the value a new Clock starts with, instead
    // of setting null.
    if (_columnIndexOfPunchType != -1) {
      if (!statement.isNull(_columnIndexOfPunchType)) {
        _entity.setPunchType(statement.getText(_columnIndexOfPunchType));
      }
    }
    if (_columnIndexOfNote != -1) {
      if (statement.isNull(_columnIndexOfNote)) {
        _entity.setNote(null);
      } else {
        _entity.setNote(statement.getText(_columnIndexOfNote));
      }
    }
    if (_columnIndexOfStoreName != -1) {
      if (statement.isNull(_columnIndexOfStoreName)) {
        _entity.setStoreName(null);
      } else {
        _entity.setStoreName(statement.getText(_columnIndexOfStoreName));
      }
    }
    if (_columnIndexOfStoreAddress != -1) {
      if (statement.isNull(_columnIndexOfStoreAddress)) {
        _entity.setStoreAddress(null);
      } else {
        _entity.setStoreAddress(statement.getText(_columnIndexOfStoreAddress));
      }
    }
    // The long is narrowed to int, matching the int that was stored.
    if (_columnIndexOfRetries != -1) {
      _entity.setRetries((int) (statement.getLong(_columnIndexOfRetries)));
    }
    // Any non-zero value reads as true; a NULL reads as 0 and so as false.
    if (_columnIndexOfSent != -1) {
      _entity.setSent(((int) (statement.getLong(_columnIndexOfSent))) != 0);
    }
    if (_columnIndexOfFailed != -1) {
      _entity.setFailed(((int) (statement.getLong(_columnIndexOfFailed))) != 0);
    }
    if (_columnIndexOfCreatedAt != -1) {
      if (statement.isNull(_columnIndexOfCreatedAt)) {
        _entity.setCreatedAt(null);
      } else {
        _entity.setCreatedAt(statement.getText(_columnIndexOfCreatedAt));
      }
    }
    if (_columnIndexOfLastSent != -1) {
      if (statement.isNull(_columnIndexOfLastSent)) {
        _entity.setLastSent(null);
      } else {
        _entity.setLastSent(statement.getText(_columnIndexOfLastSent));
      }
    }
    if (_columnIndexOfExteriorServiceType != -1) {
      if (statement.isNull(_columnIndexOfExteriorServiceType)) {
        _entity.setExteriorServiceType(null);
      } else {
        _entity.setExteriorServiceType(statement.getText(_columnIndexOfExteriorServiceType));
      }
    }
    if (_columnIndexOfPresenceServiceId != -1) {
      _entity.setPresenceServiceId(statement.getLong(_columnIndexOfPresenceServiceId));
    }
    if (_columnIndexOfProofOfLocationMethod != -1) {
      if (statement.isNull(_columnIndexOfProofOfLocationMethod)) {
        _entity.setProofOfLocationMethod(null);
      } else {
        _entity.setProofOfLocationMethod(statement.getText(_columnIndexOfProofOfLocationMethod));
      }
    }
    if (_columnIndexOfStoreProofOfLocationRequired != -1) {
      _entity.setStoreProofOfLocationRequired(((int) (statement.getLong(_columnIndexOfStoreProofOfLocationRequired))) != 0);
    }
    if (_columnIndexOfShiftId != -1) {
      _entity.setShiftId(statement.getLong(_columnIndexOfShiftId));
    }
    if (_columnIndexOfPunchReason != -1) {
      if (statement.isNull(_columnIndexOfPunchReason)) {
        _entity.setPunchReason(null);
      } else {
        _entity.setPunchReason(statement.getText(_columnIndexOfPunchReason));
      }
    }
    if (_columnIndexOfEmployeeNumber != -1) {
      if (statement.isNull(_columnIndexOfEmployeeNumber)) {
        _entity.setEmployeeNumber(null);
      } else {
        _entity.setEmployeeNumber(statement.getText(_columnIndexOfEmployeeNumber));
      }
    }
    if (_columnIndexOfAssignmentIdent != -1) {
      if (statement.isNull(_columnIndexOfAssignmentIdent)) {
        _entity.setAssignmentIdent(null);
      } else {
        _entity.setAssignmentIdent(statement.getText(_columnIndexOfAssignmentIdent));
      }
    }
    if (_columnIndexOfSoNumber != -1) {
      if (statement.isNull(_columnIndexOfSoNumber)) {
        _entity.setSoNumber(null);
      } else {
        _entity.setSoNumber(statement.getText(_columnIndexOfSoNumber));
      }
    }
    if (_columnIndexOfSnapshotId != -1) {
      if (statement.isNull(_columnIndexOfSnapshotId)) {
        _entity.setSnapshotId(null);
      } else {
        _entity.setSnapshotId(statement.getText(_columnIndexOfSnapshotId));
      }
    }
    if (_columnIndexOfServicePerformanceId != -1) {
      if (statement.isNull(_columnIndexOfServicePerformanceId)) {
        _entity.setServicePerformanceId(null);
      } else {
        _entity.setServicePerformanceId(statement.getText(_columnIndexOfServicePerformanceId));
      }
    }
    if (_columnIndexOfProofOfServiceItemId != -1) {
      if (statement.isNull(_columnIndexOfProofOfServiceItemId)) {
        _entity.setProofOfServiceItemId(null);
      } else {
        _entity.setProofOfServiceItemId(statement.getText(_columnIndexOfProofOfServiceItemId));
      }
    }
    if (_columnIndexOfVisoTitle != -1) {
      if (statement.isNull(_columnIndexOfVisoTitle)) {
        _entity.setVisoTitle(null);
      } else {
        _entity.setVisoTitle(statement.getText(_columnIndexOfVisoTitle));
      }
    }
    // A NULL keeps visoDetailsId null; any other value is read as a long and narrowed to int.
    if (_columnIndexOfVisoDetailsId != -1) {
      if (statement.isNull(_columnIndexOfVisoDetailsId)) {
        _entity.setVisoDetailsId(null);
      } else {
        _entity.setVisoDetailsId((int) (statement.getLong(_columnIndexOfVisoDetailsId)));
      }
    }
    // A PunchJobType is created only when jobCode exists and is non-NULL. Otherwise the Clock's
    // punchJobType stays as a new Clock has it.
    if (!(_columnIndexOfPunchJobTypeJobCode == -1 || statement.isNull(_columnIndexOfPunchJobTypeJobCode))) {
      final PunchJobType _tmpPunchJobType = new PunchJobType();
      _tmpPunchJobType.setJobCode(statement.getText(_columnIndexOfPunchJobTypeJobCode));
      _entity.setPunchJobType(_tmpPunchJobType);
    }
    // The location is built when any of its four columns is non-NULL, and any NULL among them then
    // reads as 0. The four NULLs written for a null location leave it unset.
    if (!((_columnIndexOfDeviceLocationLatitude == -1 || statement.isNull(_columnIndexOfDeviceLocationLatitude)) && (_columnIndexOfDeviceLocationLongitude == -1 || statement.isNull(_columnIndexOfDeviceLocationLongitude)) && (_columnIndexOfDeviceLocationAccuracy == -1 || statement.isNull(_columnIndexOfDeviceLocationAccuracy)) && (_columnIndexOfDeviceLocationTimestamp == -1 || statement.isNull(_columnIndexOfDeviceLocationTimestamp)))) {
      final DeviceLocation _tmpDeviceLocation = new DeviceLocation();
      _tmpDeviceLocation.setLatitude(statement.getDouble(_columnIndexOfDeviceLocationLatitude));
      _tmpDeviceLocation.setLongitude(statement.getDouble(_columnIndexOfDeviceLocationLongitude));
      // Accuracy is read as a double and cast to float.
      _tmpDeviceLocation.setAccuracy((float) (statement.getDouble(_columnIndexOfDeviceLocationAccuracy)));
      _tmpDeviceLocation.setTimestamp(statement.getLong(_columnIndexOfDeviceLocationTimestamp));
      _entity.setDeviceLocation(_tmpDeviceLocation);
    }
    // Travel is built when any of its 29 columns is non-NULL: start timestamp and store id, four
    // location columns, and the 23 store columns. A row holding only store data therefore still
    // gets a Travel, with null start timestamp and store id.
    if (!((_columnIndexOfTravelInfoStartTravelTimestamp == -1 || statement.isNull(_columnIndexOfTravelInfoStartTravelTimestamp)) && (_columnIndexOfTravelInfoStoreId == -1 || statement.isNull(_columnIndexOfTravelInfoStoreId)) && (_columnIndexOfTravelInfoLatitude == -1 || statement.isNull(_columnIndexOfTravelInfoLatitude)) && (_columnIndexOfTravelInfoLongitude == -1 || statement.isNull(_columnIndexOfTravelInfoLongitude)) && (_columnIndexOfTravelInfoAccuracy == -1 || statement.isNull(_columnIndexOfTravelInfoAccuracy)) && (_columnIndexOfTravelInfoTimestamp == -1 || statement.isNull(_columnIndexOfTravelInfoTimestamp)) && (_columnIndexOfTravelInfoStoreId_1 == -1 || statement.isNull(_columnIndexOfTravelInfoStoreId_1)) && (_columnIndexOfTravelInfoStoreName == -1 || statement.isNull(_columnIndexOfTravelInfoStoreName)) && (_columnIndexOfTravelInfoStoreLatitude == -1 || statement.isNull(_columnIndexOfTravelInfoStoreLatitude)) && (_columnIndexOfTravelInfoStoreLongitude == -1 || statement.isNull(_columnIndexOfTravelInfoStoreLongitude)) && (_columnIndexOfTravelInfoStoreAddress == -1 || statement.isNull(_columnIndexOfTravelInfoStoreAddress)) && (_columnIndexOfTravelInfoStoreCity == -1 || statement.isNull(_columnIndexOfTravelInfoStoreCity)) && (_columnIndexOfTravelInfoStoreCustomerGroupId == -1 || statement.isNull(_columnIndexOfTravelInfoStoreCustomerGroupId)) && (_columnIndexOfTravelInfoStoreCustomerGroupName == -1 || statement.isNull(_columnIndexOfTravelInfoStoreCustomerGroupName)) && (_columnIndexOfTravelInfoStoreParentGroupId == -1 || statement.isNull(_columnIndexOfTravelInfoStoreParentGroupId)) && (_columnIndexOfTravelInfoStoreParentGroupName == -1 || statement.isNull(_columnIndexOfTravelInfoStoreParentGroupName)) && (_columnIndexOfTravelInfoStoreProofRequired == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofRequired)) && (_columnIndexOfTravelInfoStoreRadiusInMeters == -1 || statement.isNull(_columnIndexOfTravelInfoStoreRadiusInMeters)) && (_columnIndexOfTravelInfoStoreStrictShifts == -1 || statement.isNull(_columnIndexOfTravelInfoStoreStrictShifts)) && (_columnIndexOfTravelInfoStoreShiftCap == -1 || statement.isNull(_columnIndexOfTravelInfoStoreShiftCap)) && (_columnIndexOfTravelInfoStoreProjectSoControlEnabled == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProjectSoControlEnabled)) && (_columnIndexOfTravelInfoStoreProjectSoHideOnDemand == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProjectSoHideOnDemand)) && (_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled)) && (_columnIndexOfTravelInfoStoreProofOfServiceEnabled == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfServiceEnabled)) && (_columnIndexOfTravelInfoStoreSurveyLink == -1 || statement.isNull(_columnIndexOfTravelInfoStoreSurveyLink)) && (_columnIndexOfTravelInfoStoreState == -1 || statement.isNull(_columnIndexOfTravelInfoStoreState)) && (_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods)) && (_columnIndexOfTravelInfoStoreProofOfLocationQrContent == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent)) && (_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired)))) {
      final Travel _tmpTravel = new Travel();
      // A NULL leaves the field unset, keeping whatever a new Travel starts with.
      if (!statement.isNull(_columnIndexOfTravelInfoStartTravelTimestamp)) {
        _tmpTravel.startTravelTimestamp = statement.getText(_columnIndexOfTravelInfoStartTravelTimestamp);
      }
      if (!statement.isNull(_columnIndexOfTravelInfoStoreId)) {
        _tmpTravel.setStoreId(statement.getText(_columnIndexOfTravelInfoStoreId));
      }
      // The same four-column test as the punch location, applied to the travel's own location
      // columns.
      if (!((_columnIndexOfTravelInfoLatitude == -1 || statement.isNull(_columnIndexOfTravelInfoLatitude)) && (_columnIndexOfTravelInfoLongitude == -1 || statement.isNull(_columnIndexOfTravelInfoLongitude)) && (_columnIndexOfTravelInfoAccuracy == -1 || statement.isNull(_columnIndexOfTravelInfoAccuracy)) && (_columnIndexOfTravelInfoTimestamp == -1 || statement.isNull(_columnIndexOfTravelInfoTimestamp)))) {
        final DeviceLocation _tmpDeviceLocation_1 = new DeviceLocation();
        _tmpDeviceLocation_1.setLatitude(statement.getDouble(_columnIndexOfTravelInfoLatitude));
        _tmpDeviceLocation_1.setLongitude(statement.getDouble(_columnIndexOfTravelInfoLongitude));
        _tmpDeviceLocation_1.setAccuracy((float) (statement.getDouble(_columnIndexOfTravelInfoAccuracy)));
        _tmpDeviceLocation_1.setTimestamp(statement.getLong(_columnIndexOfTravelInfoTimestamp));
        _tmpTravel.setDeviceLocation(_tmpDeviceLocation_1);
      }
      // The store is built when any of its 23 columns is non-NULL. Its numeric columns then read
      // as 0 and its flags as false wherever they are NULL.
      if (!((_columnIndexOfTravelInfoStoreId_1 == -1 || statement.isNull(_columnIndexOfTravelInfoStoreId_1)) && (_columnIndexOfTravelInfoStoreName == -1 || statement.isNull(_columnIndexOfTravelInfoStoreName)) && (_columnIndexOfTravelInfoStoreLatitude == -1 || statement.isNull(_columnIndexOfTravelInfoStoreLatitude)) && (_columnIndexOfTravelInfoStoreLongitude == -1 || statement.isNull(_columnIndexOfTravelInfoStoreLongitude)) && (_columnIndexOfTravelInfoStoreAddress == -1 || statement.isNull(_columnIndexOfTravelInfoStoreAddress)) && (_columnIndexOfTravelInfoStoreCity == -1 || statement.isNull(_columnIndexOfTravelInfoStoreCity)) && (_columnIndexOfTravelInfoStoreCustomerGroupId == -1 || statement.isNull(_columnIndexOfTravelInfoStoreCustomerGroupId)) && (_columnIndexOfTravelInfoStoreCustomerGroupName == -1 || statement.isNull(_columnIndexOfTravelInfoStoreCustomerGroupName)) && (_columnIndexOfTravelInfoStoreParentGroupId == -1 || statement.isNull(_columnIndexOfTravelInfoStoreParentGroupId)) && (_columnIndexOfTravelInfoStoreParentGroupName == -1 || statement.isNull(_columnIndexOfTravelInfoStoreParentGroupName)) && (_columnIndexOfTravelInfoStoreProofRequired == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofRequired)) && (_columnIndexOfTravelInfoStoreRadiusInMeters == -1 || statement.isNull(_columnIndexOfTravelInfoStoreRadiusInMeters)) && (_columnIndexOfTravelInfoStoreStrictShifts == -1 || statement.isNull(_columnIndexOfTravelInfoStoreStrictShifts)) && (_columnIndexOfTravelInfoStoreShiftCap == -1 || statement.isNull(_columnIndexOfTravelInfoStoreShiftCap)) && (_columnIndexOfTravelInfoStoreProjectSoControlEnabled == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProjectSoControlEnabled)) && (_columnIndexOfTravelInfoStoreProjectSoHideOnDemand == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProjectSoHideOnDemand)) && (_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled)) && (_columnIndexOfTravelInfoStoreProofOfServiceEnabled == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfServiceEnabled)) && (_columnIndexOfTravelInfoStoreSurveyLink == -1 || statement.isNull(_columnIndexOfTravelInfoStoreSurveyLink)) && (_columnIndexOfTravelInfoStoreState == -1 || statement.isNull(_columnIndexOfTravelInfoStoreState)) && (_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods)) && (_columnIndexOfTravelInfoStoreProofOfLocationQrContent == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent)) && (_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired)))) {
        // Stays null unless one of the three proof-of-location columns is non-NULL.
        ProofOfLocation _tmpProofOfLocation = null;
        if (!((_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods)) && (_columnIndexOfTravelInfoStoreProofOfLocationQrContent == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent)) && (_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired == -1 || statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired)))) {
          // A NULL supported-methods column passes null to ListStringConverter.toArray, and a NULL
          // clockOutRequired reads as false.
          _tmpProofOfLocation = new ProofOfLocation(ListStringConverter.INSTANCE.toArray(statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods) ? null : statement.getText(_columnIndexOfTravelInfoStoreProofOfLocationSupportedMethods)), statement.isNull(_columnIndexOfTravelInfoStoreProofOfLocationQrContent) ? null : statement.getText(_columnIndexOfTravelInfoStoreProofOfLocationQrContent), ((int) (statement.getLong(_columnIndexOfTravelInfoStoreProofOfLocationClockOutRequired))) != 0);
        }
        // Arguments follow the Store constructor: proofOfLocation comes after strictShifts.
        _tmpTravel.setTravelingTo(new Store(statement.isNull(_columnIndexOfTravelInfoStoreId_1) ? null : statement.getText(_columnIndexOfTravelInfoStoreId_1), statement.isNull(_columnIndexOfTravelInfoStoreName) ? null : statement.getText(_columnIndexOfTravelInfoStoreName), (float) (statement.getDouble(_columnIndexOfTravelInfoStoreLatitude)), (float) (statement.getDouble(_columnIndexOfTravelInfoStoreLongitude)), statement.isNull(_columnIndexOfTravelInfoStoreAddress) ? null : statement.getText(_columnIndexOfTravelInfoStoreAddress), statement.isNull(_columnIndexOfTravelInfoStoreCity) ? null : statement.getText(_columnIndexOfTravelInfoStoreCity), statement.getLong(_columnIndexOfTravelInfoStoreCustomerGroupId), statement.isNull(_columnIndexOfTravelInfoStoreCustomerGroupName) ? null : statement.getText(_columnIndexOfTravelInfoStoreCustomerGroupName), statement.getLong(_columnIndexOfTravelInfoStoreParentGroupId), statement.isNull(_columnIndexOfTravelInfoStoreParentGroupName) ? null : statement.getText(_columnIndexOfTravelInfoStoreParentGroupName), ((int) (statement.getLong(_columnIndexOfTravelInfoStoreProofRequired))) != 0, (int) (statement.getLong(_columnIndexOfTravelInfoStoreRadiusInMeters)), ((int) (statement.getLong(_columnIndexOfTravelInfoStoreStrictShifts))) != 0, _tmpProofOfLocation, ((int) (statement.getLong(_columnIndexOfTravelInfoStoreShiftCap))) != 0, ((int) (statement.getLong(_columnIndexOfTravelInfoStoreProjectSoControlEnabled))) != 0, ((int) (statement.getLong(_columnIndexOfTravelInfoStoreProjectSoHideOnDemand))) != 0, ((int) (statement.getLong(_columnIndexOfTravelInfoStoreProjectSoFeatureEnabled))) != 0, ((int) (statement.getLong(_columnIndexOfTravelInfoStoreProofOfServiceEnabled))) != 0, statement.isNull(_columnIndexOfTravelInfoStoreSurveyLink) ? null : statement.getText(_columnIndexOfTravelInfoStoreSurveyLink), statement.isNull(_columnIndexOfTravelInfoStoreState) ? null : statement.getText(_columnIndexOfTravelInfoStoreState)));
      }
      // Attached only inside the check above, so a row with all 29 travel columns NULL leaves the
      // Clock without a travel.
      _entity.setTravel(_tmpTravel);
    }
    // Same all-or-nothing rule as the punch location, applied to the storeLocation columns 67 to
    // 70.
    if (!((_columnIndexOfStoreLocationLatitude == -1 || statement.isNull(_columnIndexOfStoreLocationLatitude)) && (_columnIndexOfStoreLocationLongitude == -1 || statement.isNull(_columnIndexOfStoreLocationLongitude)) && (_columnIndexOfStoreLocationAccuracy == -1 || statement.isNull(_columnIndexOfStoreLocationAccuracy)) && (_columnIndexOfStoreLocationTimestamp == -1 || statement.isNull(_columnIndexOfStoreLocationTimestamp)))) {
      final DeviceLocation _tmpStoreLocation = new DeviceLocation();
      _tmpStoreLocation.setLatitude(statement.getDouble(_columnIndexOfStoreLocationLatitude));
      _tmpStoreLocation.setLongitude(statement.getDouble(_columnIndexOfStoreLocationLongitude));
      _tmpStoreLocation.setAccuracy((float) (statement.getDouble(_columnIndexOfStoreLocationAccuracy)));
      _tmpStoreLocation.setTimestamp(statement.getLong(_columnIndexOfStoreLocationTimestamp));
      _entity.setStoreLocation(_tmpStoreLocation);
    }
    // Never null: even a row with every nullable column NULL yields a Clock with defaults.
    return _entity;
  }
}
