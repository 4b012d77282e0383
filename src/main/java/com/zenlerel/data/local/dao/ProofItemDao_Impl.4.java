package com.zenlerel.data.local.dao;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that maps ProofOfServiceItem rows, including their flattened loc_,
 * name_, serviceType_, subServiceType_, desc_ and vendor_ columns, back into nested objects.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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
}
