package com.zenlerel.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;
import com.zenlerel.data.model.forms.ProofItemWithDetails;
import com.zenlerel.data.model.forms.SubmissionWithDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads proof-of-service items together with their submissions. It maps embedded objects from
 * prefixed columns: loc_, name_, serviceType_, subServiceType_, desc_ and vendor_.
 */
public final class ProofItemDao_Impl implements ProofItemDao {

    /**
     * The Room database that supplies the connection for each call.
     */
    private final RoomDatabase __db;

    /**
     * Returns an empty list when no row qualifies, and never returns null. Rows come back in
     * whatever order SQLite produces, because the query has no ORDER BY.
     */
    @Override
    public List<ProofItemWithDetails> getProofOfServiceItemsWithSubmissions() {
        // Rows come only from items whose id appears in at least one Submission row, and only when
        // a user row matches on all three keys. COALESCE turns NULL into an empty string on both
        // sides, so a NULL key matches another NULL and also matches an empty string. A plain
        // equality would drop every item whose key is NULL. An item matched by two user rows is
        // returned twice.
        final String _sql = "\n" +
                "    SELECT p.*\n" +
                "    FROM ProofOfServiceItem p\n" +
                "    JOIN user u\n" +
                "    ON COALESCE(u.employeeNumber, '') = COALESCE(p.employeeNumber, '')\n" +
                "       AND COALESCE(u.vendorIdent, '') = COALESCE(p.vendorId, '')\n" +
                "       AND COALESCE(u.crewId, '') = COALESCE(p.crewId, '')\n" +
                "    WHERE p.id IN (\n" +
                "        SELECT DISTINCT proofOfServiceItemId \n" +
                "        FROM Submission\n" +
                "    )\n";
        // The two boolean flags ask Room for a read-only connection inside a transaction. This
        // keeps the two passes over the statement and the relation fetch on one consistent
        // snapshot. A write landing between them could otherwise leave an item without its
        // submissions or with stale ones.
        return DBUtil.performBlocking(__db, true, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Each lookup throws if the column is missing from p.*. Renaming or removing an
                // entity column therefore fails at call time, not silently.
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
                final int _cursorIndexOfLocationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_id");
                final int _cursorIndexOfLocationCustomerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_customerId");
                final int _cursorIndexOfLocationName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_name");
                final int _cursorIndexOfLocationAddress1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address1");
                final int _cursorIndexOfLocationAddress2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_address2");
                final int _cursorIndexOfLocationCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_city");
                final int _cursorIndexOfLocationState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_state");
                final int _cursorIndexOfLocationLat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lat");
                final int _cursorIndexOfLocationLng = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "loc_lng");
                final int _cursorIndexOfNameEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_en");
                final int _cursorIndexOfNameEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_es");
                final int _cursorIndexOfNameRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name_ru");
                final int _cursorIndexOfServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_en");
                final int _cursorIndexOfServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_es");
                final int _cursorIndexOfServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType_ru");
                final int _cursorIndexOfSubServiceTypeEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_en");
                final int _cursorIndexOfSubServiceTypeEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_es");
                final int _cursorIndexOfSubServiceTypeRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subServiceType_ru");
                final int _cursorIndexOfDescriptionEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_en");
                final int _cursorIndexOfDescriptionEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_es");
                final int _cursorIndexOfDescriptionRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "desc_ru");
                // vendor_id belongs to the embedded Vendor. The vendorId looked up above is the
                // item's own column, which the user join also uses.
                final int _cursorIndexOfVendorId_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_id");
                final int _cursorIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
                final ArrayMap<String, ArrayList<SubmissionWithDetails>> _collectionSubmissionswithdetails = new ArrayMap<String, ArrayList<SubmissionWithDetails>>();
                while (_stmt.step()) {
                    final String _tmpKey;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _stmt.getText(_cursorIndexOfId);
                    }
                    // Null ids are never keys. Repeated ids keep the first list, so rows sharing
                    // an id end up sharing one list instance.
                    if (_tmpKey != null && !_collectionSubmissionswithdetails.containsKey(_tmpKey)) {
                        _collectionSubmissionswithdetails.put(_tmpKey, new ArrayList<SubmissionWithDetails>());
                    }
                }
                // Rewinds the same prepared statement so the second loop sees the same rows again.
                // The first pass only collected keys. The relation is loaded for all keys in one
                // call between the passes, rather than with one query per item.
                _stmt.reset();
                // Fills the lists already placed in the map. The second pass only reads from this
                // map, so this call must stay between the two loops.
                __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(_connection, _collectionSubmissionswithdetails);
                final List<ProofItemWithDetails> _result = new ArrayList<ProofItemWithDetails>();
                while (_stmt.step()) {
                    final TicketLocation _tmpLocation;
                    // The location is null only when all nine loc_ columns are NULL. If even one
                    // is set, a TicketLocation is built.
                    if (_stmt.isNull(_cursorIndexOfLocationId) && _stmt.isNull(_cursorIndexOfLocationCustomerId) && _stmt.isNull(_cursorIndexOfLocationName) && _stmt.isNull(_cursorIndexOfLocationAddress1) && _stmt.isNull(_cursorIndexOfLocationAddress2) && _stmt.isNull(_cursorIndexOfLocationCity) && _stmt.isNull(_cursorIndexOfLocationState) && _stmt.isNull(_cursorIndexOfLocationLat) && _stmt.isNull(_cursorIndexOfLocationLng)) {
                        _tmpLocation = null;
                    } else {
                        final long _tmpId;
                        // Read as a primitive with no null check. When the location is built but
                        // loc_id is NULL, the id becomes 0.
                        _tmpId = _stmt.getLong(_cursorIndexOfLocationId);
                        final String _tmpCustomerId;
                        if (_stmt.isNull(_cursorIndexOfLocationCustomerId)) {
                            _tmpCustomerId = null;
                        } else {
                            _tmpCustomerId = _stmt.getText(_cursorIndexOfLocationCustomerId);
                        }
                        final String _tmpName;
                        if (_stmt.isNull(_cursorIndexOfLocationName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_cursorIndexOfLocationName);
                        }
                        final String _tmpAddress1;
                        if (_stmt.isNull(_cursorIndexOfLocationAddress1)) {
                            _tmpAddress1 = null;
                        } else {
                            _tmpAddress1 = _stmt.getText(_cursorIndexOfLocationAddress1);
                        }
                        final String _tmpAddress2;
                        if (_stmt.isNull(_cursorIndexOfLocationAddress2)) {
                            _tmpAddress2 = null;
                        } else {
                            _tmpAddress2 = _stmt.getText(_cursorIndexOfLocationAddress2);
                        }
                        final String _tmpCity;
                        if (_stmt.isNull(_cursorIndexOfLocationCity)) {
                            _tmpCity = null;
                        } else {
                            _tmpCity = _stmt.getText(_cursorIndexOfLocationCity);
                        }
                        final String _tmpState;
                        if (_stmt.isNull(_cursorIndexOfLocationState)) {
                            _tmpState = null;
                        } else {
                            _tmpState = _stmt.getText(_cursorIndexOfLocationState);
                        }
                        final double _tmpLat;
                        // A NULL lat or lng inside a partly filled location reads as 0.0, not
                        // null.
                        _tmpLat = _stmt.getDouble(_cursorIndexOfLocationLat);
                        final double _tmpLng;
                        _tmpLng = _stmt.getDouble(_cursorIndexOfLocationLng);
                        _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
                    }
                    final LocalizedString _tmpName_1;
                    // The name is null only when all three languages are NULL. Otherwise a
                    // LocalizedString is built and its missing languages stay null. The same rule
                    // holds for serviceType, subServiceType and description below.
                    if (_stmt.isNull(_cursorIndexOfNameEn) && _stmt.isNull(_cursorIndexOfNameEs) && _stmt.isNull(_cursorIndexOfNameRu)) {
                        _tmpName_1 = null;
                    } else {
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
                    }
                    final LocalizedString _tmpServiceType;
                    if (_stmt.isNull(_cursorIndexOfServiceTypeEn) && _stmt.isNull(_cursorIndexOfServiceTypeEs) && _stmt.isNull(_cursorIndexOfServiceTypeRu)) {
                        _tmpServiceType = null;
                    } else {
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
                    }
                    final LocalizedString _tmpSubServiceType;
                    if (_stmt.isNull(_cursorIndexOfSubServiceTypeEn) && _stmt.isNull(_cursorIndexOfSubServiceTypeEs) && _stmt.isNull(_cursorIndexOfSubServiceTypeRu)) {
                        _tmpSubServiceType = null;
                    } else {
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
                    }
                    final LocalizedString _tmpDescription;
                    if (_stmt.isNull(_cursorIndexOfDescriptionEn) && _stmt.isNull(_cursorIndexOfDescriptionEs) && _stmt.isNull(_cursorIndexOfDescriptionRu)) {
                        _tmpDescription = null;
                    } else {
                        final String _tmpEn_3;
                        if (_stmt.isNull(_cursorIndexOfDescriptionEn)) {
                            _tmpEn_3 = null;
                        } else {
                            _tmpEn_3 = _stmt.getText(_cursorIndexOfDescriptionEn);
                        }
                        final String _tmpEs_3;
                        if (_stmt.isNull(_cursorIndexOfDescriptionEs)) {
                            _tmpEs_3 = null;
                        } else {
                            _tmpEs_3 = _stmt.getText(_cursorIndexOfDescriptionEs);
                        }
                        final String _tmpRu_3;
                        if (_stmt.isNull(_cursorIndexOfDescriptionRu)) {
                            _tmpRu_3 = null;
                        } else {
                            _tmpRu_3 = _stmt.getText(_cursorIndexOfDescriptionRu);
                        }
                        _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
                    }
                    final Vendor _tmpVendor;
                    // The vendor is null only when both vendor_id and vendor_name are NULL. A
                    // vendor with only a name keeps a null id.
                    if (_stmt.isNull(_cursorIndexOfVendorId_1) && _stmt.isNull(_cursorIndexOfVendorName)) {
                        _tmpVendor = null;
                    } else {
                        final String _tmpId_1;
                        if (_stmt.isNull(_cursorIndexOfVendorId_1)) {
                            _tmpId_1 = null;
                        } else {
                            _tmpId_1 = _stmt.getText(_cursorIndexOfVendorId_1);
                        }
                        final String _tmpName_2;
                        if (_stmt.isNull(_cursorIndexOfVendorName)) {
                            _tmpName_2 = null;
                        } else {
                            _tmpName_2 = _stmt.getText(_cursorIndexOfVendorName);
                        }
                        _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
                    }
                    final ProofOfServiceItem _tmpPOItemEntity;
                    _tmpPOItemEntity = new ProofOfServiceItem();
                    final int _tmpDbId;
                    // The stored long is narrowed to int. A value above Integer.MAX_VALUE wraps,
                    // for example 2147483648 becomes -2147483648.
                    _tmpDbId = (int) (_stmt.getLong(_cursorIndexOfDbId));
                    _tmpPOItemEntity.setDbId(_tmpDbId);
                    final String _tmpId_2;
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpId_2 = null;
                    } else {
                        _tmpId_2 = _stmt.getText(_cursorIndexOfId);
                    }
                    _tmpPOItemEntity.setId(_tmpId_2);
                    final String _tmpFormId;
                    if (_stmt.isNull(_cursorIndexOfFormId)) {
                        _tmpFormId = null;
                    } else {
                        _tmpFormId = _stmt.getText(_cursorIndexOfFormId);
                    }
                    _tmpPOItemEntity.setFormId(_tmpFormId);
                    final String _tmpCode;
                    if (_stmt.isNull(_cursorIndexOfCode)) {
                        _tmpCode = null;
                    } else {
                        _tmpCode = _stmt.getText(_cursorIndexOfCode);
                    }
                    _tmpPOItemEntity.setCode(_tmpCode);
                    final String _tmpResult;
                    if (_stmt.isNull(_cursorIndexOfResult)) {
                        _tmpResult = null;
                    } else {
                        _tmpResult = _stmt.getText(_cursorIndexOfResult);
                    }
                    _tmpPOItemEntity.setResult(_tmpResult);
                    final String _tmpSubmitAt;
                    if (_stmt.isNull(_cursorIndexOfSubmitAt)) {
                        _tmpSubmitAt = null;
                    } else {
                        _tmpSubmitAt = _stmt.getText(_cursorIndexOfSubmitAt);
                    }
                    _tmpPOItemEntity.setSubmitAt(_tmpSubmitAt);
                    final String _tmpScheduledPeriodStartDate;
                    if (_stmt.isNull(_cursorIndexOfScheduledPeriodStartDate)) {
                        _tmpScheduledPeriodStartDate = null;
                    } else {
                        _tmpScheduledPeriodStartDate = _stmt.getText(_cursorIndexOfScheduledPeriodStartDate);
                    }
                    _tmpPOItemEntity.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
                    final String _tmpWorkStartDate;
                    if (_stmt.isNull(_cursorIndexOfWorkStartDate)) {
                        _tmpWorkStartDate = null;
                    } else {
                        _tmpWorkStartDate = _stmt.getText(_cursorIndexOfWorkStartDate);
                    }
                    _tmpPOItemEntity.setWorkStartDate(_tmpWorkStartDate);
                    final String _tmpMetadata;
                    if (_stmt.isNull(_cursorIndexOfMetadata)) {
                        _tmpMetadata = null;
                    } else {
                        _tmpMetadata = _stmt.getText(_cursorIndexOfMetadata);
                    }
                    _tmpPOItemEntity.setMetadata(_tmpMetadata);
                    final String _tmpType;
                    if (_stmt.isNull(_cursorIndexOfType)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _stmt.getText(_cursorIndexOfType);
                    }
                    _tmpPOItemEntity.setType(_tmpType);
                    final String _tmpProofOfServiceId;
                    if (_stmt.isNull(_cursorIndexOfProofOfServiceId)) {
                        _tmpProofOfServiceId = null;
                    } else {
                        _tmpProofOfServiceId = _stmt.getText(_cursorIndexOfProofOfServiceId);
                    }
                    _tmpPOItemEntity.setProofOfServiceId(_tmpProofOfServiceId);
                    final String _tmpProofOfServiceItemId;
                    if (_stmt.isNull(_cursorIndexOfProofOfServiceItemId)) {
                        _tmpProofOfServiceItemId = null;
                    } else {
                        _tmpProofOfServiceItemId = _stmt.getText(_cursorIndexOfProofOfServiceItemId);
                    }
                    _tmpPOItemEntity.setProofOfServiceItemId(_tmpProofOfServiceItemId);
                    final String _tmpServicePerformanceId;
                    if (_stmt.isNull(_cursorIndexOfServicePerformanceId)) {
                        _tmpServicePerformanceId = null;
                    } else {
                        _tmpServicePerformanceId = _stmt.getText(_cursorIndexOfServicePerformanceId);
                    }
                    _tmpPOItemEntity.setServicePerformanceId(_tmpServicePerformanceId);
                    final boolean _tmpShowCrewType;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfShowCrewType));
                    // Any nonzero stored value means true, so 2 is true as well as 1. A NULL
                    // column reads as 0 and gives false.
                    _tmpShowCrewType = _tmp != 0;
                    _tmpPOItemEntity.setShowCrewType(_tmpShowCrewType);
                    final String _tmpEmployeeNumber;
                    if (_stmt.isNull(_cursorIndexOfEmployeeNumber)) {
                        _tmpEmployeeNumber = null;
                    } else {
                        _tmpEmployeeNumber = _stmt.getText(_cursorIndexOfEmployeeNumber);
                    }
                    _tmpPOItemEntity.setEmployeeNumber(_tmpEmployeeNumber);
                    final String _tmpVendorId;
                    if (_stmt.isNull(_cursorIndexOfVendorId)) {
                        _tmpVendorId = null;
                    } else {
                        _tmpVendorId = _stmt.getText(_cursorIndexOfVendorId);
                    }
                    _tmpPOItemEntity.setVendorId(_tmpVendorId);
                    final String _tmpCrewId;
                    if (_stmt.isNull(_cursorIndexOfCrewId)) {
                        _tmpCrewId = null;
                    } else {
                        _tmpCrewId = _stmt.getText(_cursorIndexOfCrewId);
                    }
                    _tmpPOItemEntity.setCrewId(_tmpCrewId);
                    final int _tmpSignedCount;
                    // signedCount and steps are primitives, so a NULL column gives 0. Values
                    // outside int range are truncated like dbId.
                    _tmpSignedCount = (int) (_stmt.getLong(_cursorIndexOfSignedCount));
                    _tmpPOItemEntity.setSignedCount(_tmpSignedCount);
                    final int _tmpSteps;
                    _tmpSteps = (int) (_stmt.getLong(_cursorIndexOfSteps));
                    _tmpPOItemEntity.setSteps(_tmpSteps);
                    final String _tmpFormTitle;
                    if (_stmt.isNull(_cursorIndexOfFormTitle)) {
                        _tmpFormTitle = null;
                    } else {
                        _tmpFormTitle = _stmt.getText(_cursorIndexOfFormTitle);
                    }
                    _tmpPOItemEntity.setFormTitle(_tmpFormTitle);
                    final String _tmpFormUrl;
                    if (_stmt.isNull(_cursorIndexOfFormUrl)) {
                        _tmpFormUrl = null;
                    } else {
                        _tmpFormUrl = _stmt.getText(_cursorIndexOfFormUrl);
                    }
                    _tmpPOItemEntity.setFormUrl(_tmpFormUrl);
                    final String _tmpForm;
                    if (_stmt.isNull(_cursorIndexOfForm)) {
                        _tmpForm = null;
                    } else {
                        _tmpForm = _stmt.getText(_cursorIndexOfForm);
                    }
                    _tmpPOItemEntity.setForm(_tmpForm);
                    final String _tmpClientSetup;
                    if (_stmt.isNull(_cursorIndexOfClientSetup)) {
                        _tmpClientSetup = null;
                    } else {
                        _tmpClientSetup = _stmt.getText(_cursorIndexOfClientSetup);
                    }
                    _tmpPOItemEntity.setClientSetup(_tmpClientSetup);
                    final String _tmpCachedAt;
                    if (_stmt.isNull(_cursorIndexOfCachedAt)) {
                        _tmpCachedAt = null;
                    } else {
                        _tmpCachedAt = _stmt.getText(_cursorIndexOfCachedAt);
                    }
                    _tmpPOItemEntity.setCachedAt(_tmpCachedAt);
                    final boolean _tmpFirstLoad;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfFirstLoad));
                    // Same rule as showCrewType: nonzero is true, and NULL or 0 is false.
                    _tmpFirstLoad = _tmp_1 != 0;
                    _tmpPOItemEntity.setFirstLoad(_tmpFirstLoad);
                    final String _tmpAuditKey;
                    if (_stmt.isNull(_cursorIndexOfAuditKey)) {
                        _tmpAuditKey = null;
                    } else {
                        _tmpAuditKey = _stmt.getText(_cursorIndexOfAuditKey);
                    }
                    _tmpPOItemEntity.setAuditKey(_tmpAuditKey);
                    // The embedded objects built at the top of the loop are attached last. A null
                    // here means every column of that group was NULL.
                    _tmpPOItemEntity.setLocation(_tmpLocation);
                    _tmpPOItemEntity.setName(_tmpName_1);
                    _tmpPOItemEntity.setServiceType(_tmpServiceType);
                    _tmpPOItemEntity.setSubServiceType(_tmpSubServiceType);
                    _tmpPOItemEntity.setDescription(_tmpDescription);
                    _tmpPOItemEntity.setVendor(_tmpVendor);
                    final ProofOfServiceItem _item;
                    _item = _tmpPOItemEntity;
                    final ArrayList<SubmissionWithDetails> _tmpSubmissionsCollection;
                    final String _tmpKey_1;
                    // The id is read again rather than reusing _tmpId_2, so the lookup key follows
                    // the same null rule as the first pass.
                    if (_stmt.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _stmt.getText(_cursorIndexOfId);
                    }
                    // Every non-null id was put into the map in the first pass. An item with a
                    // null id gets its own empty list instead of a shared one.
                    if (_tmpKey_1 != null) {
                        _tmpSubmissionsCollection = _collectionSubmissionswithdetails.get(_tmpKey_1);
                    } else {
                        _tmpSubmissionsCollection = new ArrayList<SubmissionWithDetails>();
                    }
                    final ProofItemWithDetails _item_1;
                    // Each result pairs the item with its submission list. A list may be shared
                    // with other rows that have the same id.
                    _item_1 = new ProofItemWithDetails(_item,_tmpSubmissionsCollection);
                    _result.add(_item_1);
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

}
