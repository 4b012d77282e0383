package com.zenlerel.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Room data-access implementation for ProofOfServiceItem. It pages and counts ticket items that do
 * not yet have a 'success' result and that belong to the stored user or to no one.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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
}
