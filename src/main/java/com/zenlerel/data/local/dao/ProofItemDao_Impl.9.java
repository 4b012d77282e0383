package com.zenlerel.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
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
 * Room DAO implementation for ProofItemDao. Each query opens its own statement on the connection
 * Room passes in and closes it before returning.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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

}
