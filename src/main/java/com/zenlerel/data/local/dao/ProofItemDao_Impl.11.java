package com.zenlerel.data.local.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;

/**
 * Room data-access implementation for ProofOfServiceItem. It maps each result column onto the
 * entity and its embedded location, localized text and vendor objects.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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
}
