package com.zenlerel.data.local.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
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
import kotlin.coroutines.Continuation;

/**
 * Room-backed implementation of ProofItemDao. Each query opens its own prepared statement on the
 * connection supplied by DBUtil and closes it before returning.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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

}
