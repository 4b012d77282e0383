package com.zenlerel.data.local.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProofOfServiceItem> __insertAdapterOfProofOfServiceItem;

  private final EntityInsertAdapter<ProofOfServiceItem> __insertAdapterOfProofOfServiceItem_1;

  private final EntityDeleteOrUpdateAdapter<ProofOfServiceItem> __deleteAdapterOfProofOfServiceItem;

  private final EntityDeleteOrUpdateAdapter<ProofOfServiceItem> __updateAdapterOfProofOfServiceItem;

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
}
