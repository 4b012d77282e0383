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
 * Generated DAO implementation for proof-of-service items.
 * Includes the synchronous lookup of a single item by its id, which maps the joined
 * columns into the item with its location, localized names and vendor.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

  // Reads one proof-of-service item by id on the calling thread, with its embedded location,
  // localized texts and vendor. Returns null when no row matches.
  @Override
  public ProofOfServiceItem getProofOfServiceItemSync(final String id) {
    // SQLite treats == the same as =. LIMIT 1 means only the first matching row is mapped, even if
    // several rows share this id.
    final String _sql = "SELECT * FROM ProofOfServiceItem WHERE id == ? LIMIT 1";
    // The second and third arguments to DBUtil.performBlocking run this as a read-only call
    // outside a transaction. The lambda blocks the calling thread until the row is mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because NULL never compares equal under ==, a null id
        // matches no row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // Every column index is looked up before step(). A missing column therefore throws even
        // when no row matches the id. Lookups are by name, so the table's column order does not
        // matter.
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
        // The loc_ columns are prefixed so they do not collide with the item's own id column. The
        // _1 and _2 suffixes on these index names only keep them apart from the top-level id and
        // name indexes.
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
        // The vendor_ columns are mapped into the embedded Vendor, not into the item's vendorId or
        // name fields.
        final int _columnIndexOfId_2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _columnIndexOfName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        final ProofOfServiceItem _result;
        if (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is left null only when all nine loc_ columns are NULL. If any one is set,
          // loc_id, loc_lat and loc_lng are read with getLong and getDouble, which give 0 and 0.0
          // for NULL. A row holding only loc_name therefore yields a TicketLocation with id 0 at
          // coordinates 0.0, 0.0.
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfCustomerId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) && _stmt.isNull(_columnIndexOfAddress2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // No NULL check here, unlike the text columns. A location built from other non-NULL
            // columns gets id 0.
            _tmpId = _stmt.getLong(_columnIndexOfId_1);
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
            // Latitude and longitude are primitives, so NULL cannot be kept and becomes 0.0.
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_columnIndexOfLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          }
          final LocalizedString _tmpName_1;
          // A LocalizedString is built only if at least one of name_en, name_es or name_ru is
          // non-NULL. Any missing language stays null inside it, so a non-null name does not
          // guarantee a given language.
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
          // Same all-NULL rule for the serviceType_ columns: null only when en, es and ru are all
          // NULL.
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
          // Same all-NULL rule for the subServiceType_ columns.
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
          // Same all-NULL rule for the desc_ columns, which fill the item's description.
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
          // The vendor is null only when both vendor_id and vendor_name are NULL. Otherwise a
          // Vendor is built with whichever of the two is missing set to null. This is separate
          // from the top-level vendorId column, which is read on its own below.
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_columnIndexOfId_2)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_2);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_columnIndexOfName_1);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          // The item is built with its no-argument constructor and filled through setters. A
          // column added to the entity must be added both to the index lookups above and to a
          // setter call here.
          _result = new ProofOfServiceItem();
          // The 64-bit value is narrowed to int, so values outside the int range wrap. For
          // example, 4294967297 becomes 1.
          _result.setDbId((int) (_stmt.getLong(_columnIndexOfDbId)));
          if (_stmt.isNull(_columnIndexOfId)) {
            _result.setId(null);
          } else {
            _result.setId(_stmt.getText(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _result.setFormId(null);
          } else {
            _result.setFormId(_stmt.getText(_columnIndexOfFormId));
          }
          if (_stmt.isNull(_columnIndexOfCode)) {
            _result.setCode(null);
          } else {
            _result.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfResult)) {
            _result.setResult(null);
          } else {
            _result.setResult(_stmt.getText(_columnIndexOfResult));
          }
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _result.setSubmitAt(null);
          } else {
            _result.setSubmitAt(_stmt.getText(_columnIndexOfSubmitAt));
          }
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _result.setScheduledPeriodStartDate(null);
          } else {
            _result.setScheduledPeriodStartDate(_stmt.getText(_columnIndexOfScheduledPeriodStartDate));
          }
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _result.setWorkStartDate(null);
          } else {
            _result.setWorkStartDate(_stmt.getText(_columnIndexOfWorkStartDate));
          }
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _result.setMetadata(null);
          } else {
            _result.setMetadata(_stmt.getText(_columnIndexOfMetadata));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _result.setType(null);
          } else {
            _result.setType(_stmt.getText(_columnIndexOfType));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _result.setProofOfServiceId(null);
          } else {
            _result.setProofOfServiceId(_stmt.getText(_columnIndexOfProofOfServiceId));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _result.setProofOfServiceItemId(null);
          } else {
            _result.setProofOfServiceItemId(_stmt.getText(_columnIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _result.setServicePerformanceId(null);
          } else {
            _result.setServicePerformanceId(_stmt.getText(_columnIndexOfServicePerformanceId));
          }
          final int _tmp;
          // Any nonzero value maps to true. NULL reads as 0 and maps to false. The value is
          // narrowed before the test, so 4294967296 becomes 0 and maps to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
          _result.setShowCrewType(_tmp != 0);
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _result.setEmployeeNumber(null);
          } else {
            _result.setEmployeeNumber(_stmt.getText(_columnIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _result.setVendorId(null);
          } else {
            _result.setVendorId(_stmt.getText(_columnIndexOfVendorId));
          }
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _result.setCrewId(null);
          } else {
            _result.setCrewId(_stmt.getText(_columnIndexOfCrewId));
          }
          // NULL in signedCount or steps reads as 0, and values outside the int range wrap on the
          // cast.
          _result.setSignedCount((int) (_stmt.getLong(_columnIndexOfSignedCount)));
          _result.setSteps((int) (_stmt.getLong(_columnIndexOfSteps)));
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _result.setFormTitle(null);
          } else {
            _result.setFormTitle(_stmt.getText(_columnIndexOfFormTitle));
          }
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _result.setFormUrl(null);
          } else {
            _result.setFormUrl(_stmt.getText(_columnIndexOfFormUrl));
          }
          if (_stmt.isNull(_columnIndexOfForm)) {
            _result.setForm(null);
          } else {
            _result.setForm(_stmt.getText(_columnIndexOfForm));
          }
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _result.setClientSetup(null);
          } else {
            _result.setClientSetup(_stmt.getText(_columnIndexOfClientSetup));
          }
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _result.setCachedAt(null);
          } else {
            _result.setCachedAt(_stmt.getText(_columnIndexOfCachedAt));
          }
          final int _tmp_1;
          // Same rule as showCrewType: nonzero is true, while NULL and 0 are false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
          _result.setFirstLoad(_tmp_1 != 0);
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _result.setAuditKey(null);
          } else {
            _result.setAuditKey(_stmt.getText(_columnIndexOfAuditKey));
          }
          // The embedded objects are built before the item exists and attached last. Each may be
          // null under the all-NULL rules above.
          _result.setLocation(_tmpLocation);
          _result.setName(_tmpName_1);
          _result.setServiceType(_tmpServiceType);
          _result.setSubServiceType(_tmpSubServiceType);
          _result.setDescription(_tmpDescription);
          _result.setVendor(_tmpVendor);
        } else {
          // No matching row, including a null id, gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

}
