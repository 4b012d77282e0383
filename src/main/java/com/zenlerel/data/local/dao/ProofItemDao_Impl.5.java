package com.zenlerel.data.local.dao;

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

/**
 * Room-generated implementation of ProofItemDao.
 */
public final class ProofItemDao_Impl implements ProofItemDao {
  private final RoomDatabase __db;

  /**
   * Reads the completed ticket proof-of-service items that belong to the current user (or to no one)
   * and maps each row, with its nested location, localized names, service types, description and vendor,
   * into ProofOfServiceItem objects.
   */
  @Override
  public List<ProofOfServiceItem> getCompletedTicketsSync() {
    // Ownership match: COALESCE turns NULL into '' on both sides, so NULL and '' count as equal.
    // For example, an item with ('E1', NULL, NULL) matches a user with ('E1', NULL, NULL) or
    // ('E1', '', ''), but not one with ('E1', 'V2', NULL).
    final String _sql = "SELECT ProofOfServiceItem.* FROM ProofOfServiceItem, user WHERE ((COALESCE(user.employeeNumber,'') = COALESCE(ProofOfServiceItem.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(ProofOfServiceItem.vendorId,'') AND COALESCE(user.crewId,'') = COALESCE(ProofOfServiceItem.crewId,'')) OR (ProofOfServiceItem.employeeNumber IS NULL AND ProofOfServiceItem.vendorId IS NULL AND ProofOfServiceItem.crewId IS NULL)) AND result IS NOT NULL and type = 'ticket'";
    // Runs as a read-only access without a transaction and blocks the calling thread until every
    // row has been mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final List<ProofOfServiceItem> _result;
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each lookup throws if its column is missing from the result set. A renamed or dropped
        // entity column therefore fails here, before any row is read.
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
        // vendorId is the owner filter used in the query. It is a different column from vendor_id,
        // which belongs to the embedded Vendor read further down.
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
        // The _columnIndexOfId_1 and _columnIndexOfName indexes point at the embedded vendor
        // columns, vendor_id and vendor_name, not at the item's own id or the location name.
        final int _columnIndexOfId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
        // With no matching rows, the method returns this empty list, never null.
        _result = new ArrayList<ProofOfServiceItem>();
        while (_stmt.step()) {
          final TicketLocation _tmpLocation;
          // The location is left null only when all nine loc_ columns are NULL. A single non-NULL
          // column, even just loc_city, is enough to build a TicketLocation.
          if (_stmt.isNull(_columnIndexOfLocId) && _stmt.isNull(_columnIndexOfLocCustomerId) && _stmt.isNull(_columnIndexOfLocName) && _stmt.isNull(_columnIndexOfLocAddress1) && _stmt.isNull(_columnIndexOfLocAddress2) && _stmt.isNull(_columnIndexOfLocCity) && _stmt.isNull(_columnIndexOfLocState) && _stmt.isNull(_columnIndexOfLocLat) && _stmt.isNull(_columnIndexOfLocLng)) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // loc_id, loc_lat and loc_lng are read without a NULL check. In a partly filled
            // location, a NULL in any of them reads as 0 or 0.0, not null.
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
            final double _tmpLatitude;
            // A location that has only an address therefore comes back with coordinates 0.0, 0.0.
            _tmpLatitude = _stmt.getDouble(_columnIndexOfLocLat);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfLocLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLatitude,_tmpLongitude);
          }
          final LocalizedString _tmpName_1;
          // Same rule as for the location: the LocalizedString is null only when en, es and ru are
          // all NULL. If only es is set, the result holds null en and ru fields.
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
          // The vendor is null only when both vendor_id and vendor_name are NULL. If either one is
          // present, a Vendor is built with the other left null.
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName)) {
            _tmpVendor = null;
          } else {
            final String _tmpId_1;
            if (_stmt.isNull(_columnIndexOfId_1)) {
              _tmpId_1 = null;
            } else {
              _tmpId_1 = _stmt.getText(_columnIndexOfId_1);
            }
            final String _tmpName_2;
            if (_stmt.isNull(_columnIndexOfName)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _stmt.getText(_columnIndexOfName);
            }
            _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
          }
          final ProofOfServiceItem _item = new ProofOfServiceItem();
          // dbId is read as a 64-bit value and narrowed to int. Only the low 32 bits survive, so
          // 2147483648 would become -2147483648. Values are expected to stay within int range.
          _item.setDbId((int) (_stmt.getLong(_columnIndexOfDbId)));
          if (_stmt.isNull(_columnIndexOfId)) {
            _item.setId(null);
          } else {
            _item.setId(_stmt.getText(_columnIndexOfId));
          }
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _item.setFormId(null);
          } else {
            _item.setFormId(_stmt.getText(_columnIndexOfFormId));
          }
          if (_stmt.isNull(_columnIndexOfCode)) {
            _item.setCode(null);
          } else {
            _item.setCode(_stmt.getText(_columnIndexOfCode));
          }
          if (_stmt.isNull(_columnIndexOfResult)) {
            _item.setResult(null);
          } else {
            _item.setResult(_stmt.getText(_columnIndexOfResult));
          }
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _item.setSubmitAt(null);
          } else {
            _item.setSubmitAt(_stmt.getText(_columnIndexOfSubmitAt));
          }
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _item.setScheduledPeriodStartDate(null);
          } else {
            _item.setScheduledPeriodStartDate(_stmt.getText(_columnIndexOfScheduledPeriodStartDate));
          }
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _item.setWorkStartDate(null);
          } else {
            _item.setWorkStartDate(_stmt.getText(_columnIndexOfWorkStartDate));
          }
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _item.setMetadata(null);
          } else {
            _item.setMetadata(_stmt.getText(_columnIndexOfMetadata));
          }
          if (_stmt.isNull(_columnIndexOfType)) {
            _item.setType(null);
          } else {
            _item.setType(_stmt.getText(_columnIndexOfType));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _item.setProofOfServiceId(null);
          } else {
            _item.setProofOfServiceId(_stmt.getText(_columnIndexOfProofOfServiceId));
          }
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _item.setProofOfServiceItemId(null);
          } else {
            _item.setProofOfServiceItemId(_stmt.getText(_columnIndexOfProofOfServiceItemId));
          }
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _item.setServicePerformanceId(null);
          } else {
            _item.setServicePerformanceId(_stmt.getText(_columnIndexOfServicePerformanceId));
          }
          final boolean _tmpShowCrewType;
          final int _tmp;
          // Booleans are stored as integers, and any nonzero value maps to true, so 2 and -1 are
          // also true. A NULL reads as 0 and becomes false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
          _tmpShowCrewType = _tmp != 0;
          _item.setShowCrewType(_tmpShowCrewType);
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _item.setEmployeeNumber(null);
          } else {
            _item.setEmployeeNumber(_stmt.getText(_columnIndexOfEmployeeNumber));
          }
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _item.setVendorId(null);
          } else {
            _item.setVendorId(_stmt.getText(_columnIndexOfVendorId));
          }
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _item.setCrewId(null);
          } else {
            _item.setCrewId(_stmt.getText(_columnIndexOfCrewId));
          }
          // signedCount and steps have no NULL check. A NULL in either column becomes 0.
          _item.setSignedCount((int) (_stmt.getLong(_columnIndexOfSignedCount)));
          _item.setSteps((int) (_stmt.getLong(_columnIndexOfSteps)));
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _item.setFormTitle(null);
          } else {
            _item.setFormTitle(_stmt.getText(_columnIndexOfFormTitle));
          }
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _item.setFormUrl(null);
          } else {
            _item.setFormUrl(_stmt.getText(_columnIndexOfFormUrl));
          }
          if (_stmt.isNull(_columnIndexOfForm)) {
            _item.setForm(null);
          } else {
            _item.setForm(_stmt.getText(_columnIndexOfForm));
          }
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _item.setClientSetup(null);
          } else {
            _item.setClientSetup(_stmt.getText(_columnIndexOfClientSetup));
          }
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _item.setCachedAt(null);
          } else {
            _item.setCachedAt(_stmt.getText(_columnIndexOfCachedAt));
          }
          final boolean _tmpFirstLoad;
          final int _tmp_1;
          // Same integer-to-boolean rule as showCrewType: nonzero is true, and 0 or NULL is false.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
          _tmpFirstLoad = _tmp_1 != 0;
          _item.setFirstLoad(_tmpFirstLoad);
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _item.setAuditKey(null);
          } else {
            _item.setAuditKey(_stmt.getText(_columnIndexOfAuditKey));
          }
          // The embedded objects were built earlier from this same row. They are attached only
          // after the scalar fields have been set on the new item.
          _item.setLocation(_tmpLocation);
          _item.setName(_tmpName_1);
          _item.setServiceType(_tmpServiceType);
          _item.setSubServiceType(_tmpSubServiceType);
          _item.setDescription(_tmpDescription);
          _item.setVendor(_tmpVendor);
          _result.add(_item);
        }
      } finally {
        // The statement is closed even when a column lookup or a row mapping throws. In that case,
        // no partial list is returned.
        _stmt.close();
      }
      // The list is returned only after every row has been stepped through and the statement has
      // been closed.
      return _result;
    });
  }
}
