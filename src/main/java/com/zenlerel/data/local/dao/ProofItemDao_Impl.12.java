package com.zenlerel.data.local.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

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

}
