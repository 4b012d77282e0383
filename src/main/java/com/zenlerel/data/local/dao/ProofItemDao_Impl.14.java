package com.zenlerel.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.zenlerel.data.model.LocalizedString;
import com.zenlerel.data.model.ProofOfServiceItem;
import com.zenlerel.data.model.TicketLocation;
import com.zenlerel.data.model.Vendor;
import com.zenlerel.data.model.forms.FormImage;
import com.zenlerel.data.model.forms.Submission;
import com.zenlerel.data.model.forms.SubmissionCoordinates;
import com.zenlerel.data.model.forms.SubmissionWithDetails;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

/**
 * Room implementation of ProofItemDao. Its relation helpers fill maps that the caller owns and
 * never replace them.
 */
public final class ProofItemDao_Impl implements ProofItemDao {

  /**
   * Fills the caller's map in place. Each key whose id matches a row gets the ProofOfServiceItem
   * built from that row. Keys with no matching row keep whatever value they already had.
   */
  private void __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(
      final SQLiteConnection _connection,
      final ArrayMap<String, ProofOfServiceItem> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are split into chunks to stay within SQLite's bound-variable limit.
    if (_map.size() > 999) {
      // Each chunk re-enters this method, so the query below never binds more than 999 keys at
      // once.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipProofOfServiceItemAscomZenlerelDataModelProofOfServiceItem(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The reads below use fixed column positions: dbId is 0, auditKey 25, loc_id through loc_lng
    // 26 to 34, the three name columns 35 to 37, serviceType 38 to 40, subServiceType 41 to 43,
    // desc 44 to 46, vendor_id 47 and vendor_name 48. Reordering or inserting a column here shifts
    // every later index.
    _stringBuilder.append("SELECT `dbId`,`id`,`formId`,`code`,`result`,`submitAt`,`scheduledPeriodStartDate`,`workStartDate`,`metadata`,`type`,`proofOfServiceId`,`proofOfServiceItemId`,`servicePerformanceId`,`showCrewType`,`employeeNumber`,`vendorId`,`crewId`,`signedCount`,`steps`,`formTitle`,`formUrl`,`form`,`clientSetup`,`cachedAt`,`firstLoad`,`auditKey`,`loc_id`,`loc_customerId`,`loc_name`,`loc_address1`,`loc_address2`,`loc_city`,`loc_state`,`loc_lat`,`loc_lng`,`name_en`,`name_es`,`name_ru`,`serviceType_en`,`serviceType_es`,`serviceType_ru`,`subServiceType_en`,`subServiceType_es`,`subServiceType_ru`,`desc_en`,`desc_es`,`desc_ru`,`vendor_id`,`vendor_name` FROM `ProofOfServiceItem` WHERE `id` IN (");
    final int __inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, __inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      // Without an id column nothing is filled. The finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // If several rows share one id, put overwrites, so the last row stepped wins.
          final boolean _cursorIndices = _map.containsKey(_tmpKey);
          if (_cursorIndices) {
            final ProofOfServiceItem _item_1;
            final boolean _tmp;
            // The location is null only when all nine loc_ columns are null. If any one is set,
            // the object is built and a NULL loc_id, loc_lat or loc_lng reads as 0 or 0.0, because
            // SQLite returns zero for NULL in numeric reads.
            _tmp = (_stmt.isNull(26) && _stmt.isNull(27) && _stmt.isNull(28) && _stmt.isNull(29) && _stmt.isNull(30) && _stmt.isNull(31) && _stmt.isNull(32) && _stmt.isNull(33) && _stmt.isNull(34));
            final TicketLocation _tmpLeft;
            if (_tmp) {
              _tmpLeft = null;
            } else {
              final long _tmpId;
              _tmpId = _stmt.getLong(26);
              final String _tmpCustomerId;
              if (_stmt.isNull(27)) {
                _tmpCustomerId = null;
              } else {
                _tmpCustomerId = _stmt.getText(27);
              }
              final String _tmpName;
              if (_stmt.isNull(28)) {
                _tmpName = null;
              } else {
                _tmpName = _stmt.getText(28);
              }
              final String _tmpAddress1;
              if (_stmt.isNull(29)) {
                _tmpAddress1 = null;
              } else {
                _tmpAddress1 = _stmt.getText(29);
              }
              final String _tmpAddress2;
              if (_stmt.isNull(30)) {
                _tmpAddress2 = null;
              } else {
                _tmpAddress2 = _stmt.getText(30);
              }
              final String _tmpCity;
              if (_stmt.isNull(31)) {
                _tmpCity = null;
              } else {
                _tmpCity = _stmt.getText(31);
              }
              final String _tmpState;
              if (_stmt.isNull(32)) {
                _tmpState = null;
              } else {
                _tmpState = _stmt.getText(32);
              }
              final double _tmpLat;
              _tmpLat = _stmt.getDouble(33);
              final double _tmpLng;
              _tmpLng = _stmt.getDouble(34);
              _tmpLeft = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
            }
            final LocalizedString _tmpName_1;
            final boolean _tmp_1;
            // The name stays null only when all three language columns are null. Otherwise each
            // missing language becomes a null field.
            _tmp_1 = (_stmt.isNull(35) && _stmt.isNull(36) && _stmt.isNull(37));
            if (_tmp_1) {
              _tmpName_1 = null;
            } else {
              final String _tmpEn;
              if (_stmt.isNull(35)) {
                _tmpEn = null;
              } else {
                _tmpEn = _stmt.getText(35);
              }
              final String _tmpEs;
              if (_stmt.isNull(36)) {
                _tmpEs = null;
              } else {
                _tmpEs = _stmt.getText(36);
              }
              final String _tmpRu;
              if (_stmt.isNull(37)) {
                _tmpRu = null;
              } else {
                _tmpRu = _stmt.getText(37);
              }
              _tmpName_1 = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
            }
            final LocalizedString _tmpServiceType;
            final boolean _tmp_2;
            _tmp_2 = (_stmt.isNull(38) && _stmt.isNull(39) && _stmt.isNull(40));
            if (_tmp_2) {
              _tmpServiceType = null;
            } else {
              final String _tmpEn_1;
              if (_stmt.isNull(38)) {
                _tmpEn_1 = null;
              } else {
                _tmpEn_1 = _stmt.getText(38);
              }
              final String _tmpEs_1;
              if (_stmt.isNull(39)) {
                _tmpEs_1 = null;
              } else {
                _tmpEs_1 = _stmt.getText(39);
              }
              final String _tmpRu_1;
              if (_stmt.isNull(40)) {
                _tmpRu_1 = null;
              } else {
                _tmpRu_1 = _stmt.getText(40);
              }
              _tmpServiceType = new LocalizedString(_tmpEn_1,_tmpEs_1,_tmpRu_1);
            }
            final LocalizedString _tmpSubServiceType;
            final boolean _tmp_3;
            _tmp_3 = (_stmt.isNull(41) && _stmt.isNull(42) && _stmt.isNull(43));
            if (_tmp_3) {
              _tmpSubServiceType = null;
            } else {
              final String _tmpEn_2;
              if (_stmt.isNull(41)) {
                _tmpEn_2 = null;
              } else {
                _tmpEn_2 = _stmt.getText(41);
              }
              final String _tmpEs_2;
              if (_stmt.isNull(42)) {
                _tmpEs_2 = null;
              } else {
                _tmpEs_2 = _stmt.getText(42);
              }
              final String _tmpRu_2;
              if (_stmt.isNull(43)) {
                _tmpRu_2 = null;
              } else {
                _tmpRu_2 = _stmt.getText(43);
              }
              _tmpSubServiceType = new LocalizedString(_tmpEn_2,_tmpEs_2,_tmpRu_2);
            }
            final LocalizedString _tmpDescription;
            final boolean _tmp_4;
            _tmp_4 = (_stmt.isNull(44) && _stmt.isNull(45) && _stmt.isNull(46));
            if (_tmp_4) {
              _tmpDescription = null;
            } else {
              final String _tmpEn_3;
              if (_stmt.isNull(44)) {
                _tmpEn_3 = null;
              } else {
                _tmpEn_3 = _stmt.getText(44);
              }
              final String _tmpEs_3;
              if (_stmt.isNull(45)) {
                _tmpEs_3 = null;
              } else {
                _tmpEs_3 = _stmt.getText(45);
              }
              final String _tmpRu_3;
              if (_stmt.isNull(46)) {
                _tmpRu_3 = null;
              } else {
                _tmpRu_3 = _stmt.getText(46);
              }
              _tmpDescription = new LocalizedString(_tmpEn_3,_tmpEs_3,_tmpRu_3);
            }
            final Vendor _tmpVendor;
            final boolean _tmp_5;
            // A vendor is built when either vendor_id or vendor_name is present.
            _tmp_5 = (_stmt.isNull(47) && _stmt.isNull(48));
            if (_tmp_5) {
              _tmpVendor = null;
            } else {
              final String _tmpId_1;
              if (_stmt.isNull(47)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _stmt.getText(47);
              }
              final String _tmpName_2;
              if (_stmt.isNull(48)) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _stmt.getText(48);
              }
              _tmpVendor = new Vendor(_tmpId_1,_tmpName_2);
            }
            _item_1 = new ProofOfServiceItem();
            final int _tmpDbId;
            // The 64-bit column value is cast to int, so anything outside the int range wraps.
            _tmpDbId = (int) (_stmt.getLong(0));
            _item_1.setDbId(_tmpDbId);
            final String _tmpId_2;
            if (_stmt.isNull(1)) {
              _tmpId_2 = null;
            } else {
              _tmpId_2 = _stmt.getText(1);
            }
            _item_1.setId(_tmpId_2);
            final String _tmpFormId;
            if (_stmt.isNull(2)) {
              _tmpFormId = null;
            } else {
              _tmpFormId = _stmt.getText(2);
            }
            _item_1.setFormId(_tmpFormId);
            final String _tmpCode;
            if (_stmt.isNull(3)) {
              _tmpCode = null;
            } else {
              _tmpCode = _stmt.getText(3);
            }
            _item_1.setCode(_tmpCode);
            final String _tmpResult;
            if (_stmt.isNull(4)) {
              _tmpResult = null;
            } else {
              _tmpResult = _stmt.getText(4);
            }
            _item_1.setResult(_tmpResult);
            final String _tmpSubmitAt;
            if (_stmt.isNull(5)) {
              _tmpSubmitAt = null;
            } else {
              _tmpSubmitAt = _stmt.getText(5);
            }
            _item_1.setSubmitAt(_tmpSubmitAt);
            final String _tmpScheduledPeriodStartDate;
            if (_stmt.isNull(6)) {
              _tmpScheduledPeriodStartDate = null;
            } else {
              _tmpScheduledPeriodStartDate = _stmt.getText(6);
            }
            _item_1.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
            final String _tmpWorkStartDate;
            if (_stmt.isNull(7)) {
              _tmpWorkStartDate = null;
            } else {
              _tmpWorkStartDate = _stmt.getText(7);
            }
            _item_1.setWorkStartDate(_tmpWorkStartDate);
            final String _tmpMetadata;
            if (_stmt.isNull(8)) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = _stmt.getText(8);
            }
            _item_1.setMetadata(_tmpMetadata);
            final String _tmpType;
            if (_stmt.isNull(9)) {
              _tmpType = null;
            } else {
              _tmpType = _stmt.getText(9);
            }
            _item_1.setType(_tmpType);
            final String _tmpProofOfServiceId;
            if (_stmt.isNull(10)) {
              _tmpProofOfServiceId = null;
            } else {
              _tmpProofOfServiceId = _stmt.getText(10);
            }
            _item_1.setProofOfServiceId(_tmpProofOfServiceId);
            final String _tmpProofOfServiceItemId;
            if (_stmt.isNull(11)) {
              _tmpProofOfServiceItemId = null;
            } else {
              _tmpProofOfServiceItemId = _stmt.getText(11);
            }
            _item_1.setProofOfServiceItemId(_tmpProofOfServiceItemId);
            final String _tmpServicePerformanceId;
            if (_stmt.isNull(12)) {
              _tmpServicePerformanceId = null;
            } else {
              _tmpServicePerformanceId = _stmt.getText(12);
            }
            _item_1.setServicePerformanceId(_tmpServicePerformanceId);
            final boolean _tmpShowCrewType;
            final int _tmp_6;
            // A stored 0 is false and any other value is true. A NULL reads as 0, so it is false.
            _tmp_6 = (int) (_stmt.getLong(13));
            _tmpShowCrewType = _tmp_6 != 0;
            _item_1.setShowCrewType(_tmpShowCrewType);
            final String _tmpEmployeeNumber;
            if (_stmt.isNull(14)) {
              _tmpEmployeeNumber = null;
            } else {
              _tmpEmployeeNumber = _stmt.getText(14);
            }
            _item_1.setEmployeeNumber(_tmpEmployeeNumber);
            final String _tmpVendorId;
            if (_stmt.isNull(15)) {
              _tmpVendorId = null;
            } else {
              _tmpVendorId = _stmt.getText(15);
            }
            _item_1.setVendorId(_tmpVendorId);
            final String _tmpCrewId;
            if (_stmt.isNull(16)) {
              _tmpCrewId = null;
            } else {
              _tmpCrewId = _stmt.getText(16);
            }
            _item_1.setCrewId(_tmpCrewId);
            final int _tmpSignedCount;
            // A NULL signedCount or steps reads as 0.
            _tmpSignedCount = (int) (_stmt.getLong(17));
            _item_1.setSignedCount(_tmpSignedCount);
            final int _tmpSteps;
            _tmpSteps = (int) (_stmt.getLong(18));
            _item_1.setSteps(_tmpSteps);
            final String _tmpFormTitle;
            if (_stmt.isNull(19)) {
              _tmpFormTitle = null;
            } else {
              _tmpFormTitle = _stmt.getText(19);
            }
            _item_1.setFormTitle(_tmpFormTitle);
            final String _tmpFormUrl;
            if (_stmt.isNull(20)) {
              _tmpFormUrl = null;
            } else {
              _tmpFormUrl = _stmt.getText(20);
            }
            _item_1.setFormUrl(_tmpFormUrl);
            final String _tmpForm;
            if (_stmt.isNull(21)) {
              _tmpForm = null;
            } else {
              _tmpForm = _stmt.getText(21);
            }
            _item_1.setForm(_tmpForm);
            final String _tmpClientSetup;
            if (_stmt.isNull(22)) {
              _tmpClientSetup = null;
            } else {
              _tmpClientSetup = _stmt.getText(22);
            }
            _item_1.setClientSetup(_tmpClientSetup);
            final String _tmpCachedAt;
            if (_stmt.isNull(23)) {
              _tmpCachedAt = null;
            } else {
              _tmpCachedAt = _stmt.getText(23);
            }
            _item_1.setCachedAt(_tmpCachedAt);
            final boolean _tmpFirstLoad;
            final int _tmp_7;
            _tmp_7 = (int) (_stmt.getLong(24));
            _tmpFirstLoad = _tmp_7 != 0;
            _item_1.setFirstLoad(_tmpFirstLoad);
            final String _tmpAuditKey;
            if (_stmt.isNull(25)) {
              _tmpAuditKey = null;
            } else {
              _tmpAuditKey = _stmt.getText(25);
            }
            _item_1.setAuditKey(_tmpAuditKey);
            _item_1.setLocation(_tmpLeft);
            _item_1.setName(_tmpName_1);
            _item_1.setServiceType(_tmpServiceType);
            _item_1.setSubServiceType(_tmpSubServiceType);
            _item_1.setDescription(_tmpDescription);
            _item_1.setVendor(_tmpVendor);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      // This close also runs on the early return above, so the statement is released on every
      // path.
      _stmt.close();
    }
  }

  /**
   * Appends each FormImage row to the list the caller placed under its submission id. Rows come in
   * step order, and ids with no rows keep their lists unchanged.
   */
  private void __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(
      final SQLiteConnection _connection,
      final LongSparseArray<ArrayList<FormImage>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // The same 999-variable chunking applies to the long keys. Each chunk re-enters this method
    // with a smaller map.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The submission key is the ninth selected column, index 8, and it is also read back as the
    // FormImage submission id; keep the select order in step with the index reads below.
    _stringBuilder.append("SELECT `name`,`originalName`,`url`,`hash`,`componentKey`,`proofOfServiceItemId`,`sent`,`failed`,`submission` FROM `FormImage` WHERE `submission` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Without the submission column nothing is appended. The statement is still closed in
      // finally.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "submission");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final Long _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<FormImage> _tmpRelation = _map.get(_tmpKey);
          // A row is kept only if the caller supplied a list for its id. Nothing creates lists
          // here.
          if (_tmpRelation != null) {
            final FormImage _item_1;
            final String _tmpName;
            if (_stmt.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(0);
            }
            final String _tmpOriginalName;
            if (_stmt.isNull(1)) {
              _tmpOriginalName = null;
            } else {
              _tmpOriginalName = _stmt.getText(1);
            }
            final String _tmpUrl;
            if (_stmt.isNull(2)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _stmt.getText(2);
            }
            final String _tmpHash;
            if (_stmt.isNull(3)) {
              _tmpHash = null;
            } else {
              _tmpHash = _stmt.getText(3);
            }
            final String _tmpComponentKey;
            if (_stmt.isNull(4)) {
              _tmpComponentKey = null;
            } else {
              _tmpComponentKey = _stmt.getText(4);
            }
            final String _tmpProofOfServiceItemId;
            if (_stmt.isNull(5)) {
              _tmpProofOfServiceItemId = null;
            } else {
              _tmpProofOfServiceItemId = _stmt.getText(5);
            }
            final boolean _tmpSent;
            final int _tmp;
            // A NULL sent or failed column reads as 0, so it is false.
            _tmp = (int) (_stmt.getLong(6));
            _tmpSent = _tmp != 0;
            final boolean _tmpFailed;
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(7));
            _tmpFailed = _tmp_1 != 0;
            final Long _tmpSubmissionId;
            if (_stmt.isNull(8)) {
              _tmpSubmissionId = null;
            } else {
              _tmpSubmissionId = _stmt.getLong(8);
            }
            _item_1 = new FormImage(_tmpName,_tmpOriginalName,_tmpUrl,_tmpHash,_tmpComponentKey,_tmpProofOfServiceItemId,_tmpSent,_tmpFailed,_tmpSubmissionId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Appends one SubmissionWithDetails per matching Submission row to the list the caller placed
   * under that row's proofOfServiceItemId. Each one carries its FormImage list. Keys with no rows
   * keep their lists unchanged.
   */
  private void __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(
      final SQLiteConnection _connection,
      final ArrayMap<String, ArrayList<SubmissionWithDetails>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `startDate`,`date`,`proofOfServiceItemId`,`step`,`submissionData`,`submissionBackup`,`templateId`,`status`,`formTitle`,`submissionBackupPath`,`errorMessage`,`shouldRetry`,`id`,`initialCoordinates_latitude`,`initialCoordinates_longitude`,`finalCoordinates_latitude`,`finalCoordinates_longitude` FROM `Submission` WHERE `proofOfServiceItemId` IN (");
    final int __inputSize = __mapKeySet == null ? 1 : __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, __inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      for (String _item : __mapKeySet) {
        if (_item == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "proofOfServiceItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass collects submission ids so their images can be loaded before the rows are built.
      final LongSparseArray<ArrayList<FormImage>> _collectionImages = new LongSparseArray<ArrayList<FormImage>>();
      while (_stmt.step()) {
        // Column 12 is the submission id. A NULL id reads as 0, so such rows all share the images
        // stored under key 0.
        final long _tmpKey_1 = _stmt.getLong(12);
        if (!_collectionImages.containsKey(_tmpKey_1)) {
          _collectionImages.put(_tmpKey_1, new ArrayList<FormImage>());
        }
      }
      // The reset rewinds the same statement and keeps its bound keys, so the second loop walks
      // the same rows that the first loop collected ids from.
      _stmt.reset();
      // This fills the image lists in place before any SubmissionWithDetails is built, so each
      // submission gets a list that is already complete. It runs a second query on the same
      // connection while this statement is still open.
      __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, _collectionImages);
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Several submissions can share a proofOfServiceItemId. They are all appended to one
          // list in row order.
          final ArrayList<SubmissionWithDetails> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final SubmissionWithDetails _item_1;
            final Submission _tmpSubmission;
            final String _tmpStartDate;
            if (_stmt.isNull(0)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _stmt.getText(0);
            }
            final String _tmpDate;
            if (_stmt.isNull(1)) {
              _tmpDate = null;
            } else {
              _tmpDate = _stmt.getText(1);
            }
            final String _tmpProofOfServiceItemId;
            if (_stmt.isNull(2)) {
              _tmpProofOfServiceItemId = null;
            } else {
              _tmpProofOfServiceItemId = _stmt.getText(2);
            }
            final int _tmpStep;
            _tmpStep = (int) (_stmt.getLong(3));
            final String _tmpSubmissionData;
            if (_stmt.isNull(4)) {
              _tmpSubmissionData = null;
            } else {
              _tmpSubmissionData = _stmt.getText(4);
            }
            final String _tmpSubmissionBackup;
            if (_stmt.isNull(5)) {
              _tmpSubmissionBackup = null;
            } else {
              _tmpSubmissionBackup = _stmt.getText(5);
            }
            final String _tmpTemplateId;
            if (_stmt.isNull(6)) {
              _tmpTemplateId = null;
            } else {
              _tmpTemplateId = _stmt.getText(6);
            }
            final String _tmpStatus;
            if (_stmt.isNull(7)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _stmt.getText(7);
            }
            final String _tmpFormTitle;
            if (_stmt.isNull(8)) {
              _tmpFormTitle = null;
            } else {
              _tmpFormTitle = _stmt.getText(8);
            }
            final String _tmpSubmissionBackupPath;
            if (_stmt.isNull(9)) {
              _tmpSubmissionBackupPath = null;
            } else {
              _tmpSubmissionBackupPath = _stmt.getText(9);
            }
            final String _tmpErrorMessage;
            if (_stmt.isNull(10)) {
              _tmpErrorMessage = null;
            } else {
              _tmpErrorMessage = _stmt.getText(10);
            }
            final boolean _tmpShouldRetry;
            final int _tmp;
            // A NULL shouldRetry reads as 0, so it is false.
            _tmp = (int) (_stmt.getLong(11));
            _tmpShouldRetry = _tmp != 0;
            final SubmissionCoordinates _tmpInitialCoordinates;
            final boolean _tmp_1;
            // The coordinates are null only when both columns are null. If only one is NULL, it
            // reads as 0.0.
            _tmp_1 = (_stmt.isNull(13) && _stmt.isNull(14));
            if (_tmp_1) {
              _tmpInitialCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _stmt.getDouble(13);
              final double _tmpLongitude;
              _tmpLongitude = _stmt.getDouble(14);
              _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
            }
            final SubmissionCoordinates _tmpFinalCoordinates;
            final boolean _tmp_2;
            // The same rule applies: one NULL coordinate among the pair becomes 0.0 rather than a
            // null object.
            _tmp_2 = (_stmt.isNull(15) && _stmt.isNull(16));
            if (_tmp_2) {
              _tmpFinalCoordinates = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _stmt.getDouble(15);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _stmt.getDouble(16);
              _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
            }
            _tmpSubmission = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
            // The id is not a constructor argument, so it has to be set afterwards. It comes from
            // column 12, the same key used for the image lookup.
            _tmpSubmission.setId(_stmt.getLong(12));
            // The first pass added a list for every id this query returns, so the lookup is not
            // null. Rows with the same id share one list instance.
            final ArrayList<FormImage> _tmpImagesCollection = _collectionImages.get(_stmt.getLong(12));
            _item_1 = new SubmissionWithDetails(_tmpSubmission,_tmpImagesCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
