package com.zenlerel.data.local.dao;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;

// Room implementation of ProofItemDao: runs queries and deletes against the ProofOfServiceItem
// table and maps rows to model objects.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProofItemDao_Impl implements ProofItemDao {
  // Database every query runs against; each method prepares its statement on the connection that
  // DBUtil passes to the callback.
  private final RoomDatabase __db;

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
}
