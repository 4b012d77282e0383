package com.zenlerel.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.local.converter.ListStringConverter;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.ClockWithSnapshot;
import com.zenlerel.data.model.DeviceLocation;
import com.zenlerel.data.model.ProofOfLocation;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.PunchJobType;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.Travel;
import java.util.List;

/**
 * Reads a Clock row together with its embedded location, travel and store data. It also attaches
 * the ProofOfServiceItem whose key matches the row's snapshotId.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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
}
