/*
 * Stores and loads form Submission rows through a RoomDatabase, covering inserts, updates, deletes
 * and filtered lookups by item, status, step and retry flag. Writes go through four statement
 * adapters built once in the constructor, while each read prepares its own SQL on the connection
 * Room hands to a lambda and closes it in a finally block. Blocking methods run through
 * DBUtil.performBlocking, suspending ones through DBUtil.performSuspending with the caller's
 * Continuation, and three LiveData queries re-run when the tables they name change. Every query on
 * Submission maps the same 17 columns: text as nullable strings, step as int, shouldRetry as a
 * non-zero flag, and two latitude/longitude pairs folded into SubmissionCoordinates. Two queries
 * attach related rows in a second phase. They gather parent keys on a first pass, fetch FormImage
 * or Submission children with one IN list, then rewind the statement and build the results.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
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
import com.zenlerel.data.model.forms.ProofItemWithDetails;
import com.zenlerel.data.model.forms.Submission;
import com.zenlerel.data.model.forms.SubmissionCoordinates;
import com.zenlerel.data.model.forms.SubmissionWithDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps one database handle and four adapters. Every write method hands SQL text and parameter
 * binding to one of these adapters, so changing a column means keeping each adapter's bind order
 * in step with its own createQuery column list.
 */
@SuppressWarnings({"unchecked", "deprecation", "this-escape"})
public final class SubmissionDao_Impl implements SubmissionDao {
  // Database every call runs against; the adapters and the invalidation tracker behind the
  // LiveData queries both come from it.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR REPLACE. It backs insert and insertAll, so a row with
  // an existing id is overwritten instead of failing.
  private final EntityInsertAdapter<Submission> __insertAdapterOfSubmission;

  // Insert adapter with identical binding but INSERT OR ABORT. saveSubmissionData uses it, so
  // inserting an id that already exists fails with a constraint error instead of replacing the
  // row.
  private final EntityInsertAdapter<Submission> __insertAdapterOfSubmission_1;

  // Delete adapter that matches rows by id alone. delete and deleteSubmission share it.
  private final EntityDeleteOrUpdateAdapter<Submission> __deleteAdapterOfSubmission;

  // Update adapter that rewrites every column of the row whose id matches the entity. update and
  // updateSubmission share it.
  private final EntityDeleteOrUpdateAdapter<Submission> __updateAdapterOfSubmission;

  // Builds all four adapters eagerly. Each is stateless apart from its SQL text and bind logic, so
  // one instance serves every call on this DAO.
  public SubmissionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSubmission = new EntityInsertAdapter<Submission>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Submission entity) {
        // Parameter 1 is startDate, first in the INSERT column list. Each nullable text field
        // binds SQL NULL when absent, so a null in Java reads back as null and not as an empty
        // string.
        if (entity.getStartDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStartDate());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDate());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProofOfServiceItemId());
        }
        // step is a primitive int, so it is bound directly with no null branch.
        statement.bindLong(4, entity.getStep());
        if (entity.getSubmissionData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSubmissionData());
        }
        if (entity.getSubmissionBackup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubmissionBackup());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTemplateId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getStatus());
        }
        if (entity.getFormTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFormTitle());
        }
        if (entity.getSubmissionBackupPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSubmissionBackupPath());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getErrorMessage());
        }
        // The boolean is stored as integer 1 or 0. Readers treat any non-zero value as true.
        final int _tmp = entity.getShouldRetry() ? 1 : 0;
        statement.bindLong(12, _tmp);
        // The id goes into the nullif(?, 0) slot. An unsaved entity with id 0 therefore inserts
        // NULL and SQLite picks the key, while any other id is stored as given.
        statement.bindLong(13, entity.getId());
        // Each embedded SubmissionCoordinates is flattened into two REAL columns. A null object
        // binds NULL to both, and readers turn that back into null only when both columns are
        // NULL.
        final SubmissionCoordinates _tmpInitialCoordinates = entity.getInitialCoordinates();
        if (_tmpInitialCoordinates != null) {
          statement.bindDouble(14, _tmpInitialCoordinates.getLatitude());
          statement.bindDouble(15, _tmpInitialCoordinates.getLongitude());
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final SubmissionCoordinates _tmpFinalCoordinates = entity.getFinalCoordinates();
        if (_tmpFinalCoordinates != null) {
          statement.bindDouble(16, _tmpFinalCoordinates.getLatitude());
          statement.bindDouble(17, _tmpFinalCoordinates.getLongitude());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Worked case: an entity with id 0 binds nullif(0, 0) = NULL, so the row gets a fresh key
        // and insertAndReturnId returns it. An entity with id 7 that is already stored replaces
        // row 7 and returns 7.
        return "INSERT OR REPLACE INTO `Submission` (`startDate`,`date`,`proofOfServiceItemId`,`step`,`submissionData`,`submissionBackup`,`templateId`,`status`,`formTitle`,`submissionBackupPath`,`errorMessage`,`shouldRetry`,`id`,`initialCoordinates_latitude`,`initialCoordinates_longitude`,`finalCoordinates_latitude`,`finalCoordinates_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    // Same 17-parameter binding as the adapter above. Only the conflict clause in createQuery
    // differs, so edits to one bind method must be copied to the other.
    this.__insertAdapterOfSubmission_1 = new EntityInsertAdapter<Submission>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Submission entity) {
        if (entity.getStartDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStartDate());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDate());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProofOfServiceItemId());
        }
        statement.bindLong(4, entity.getStep());
        if (entity.getSubmissionData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSubmissionData());
        }
        if (entity.getSubmissionBackup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubmissionBackup());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTemplateId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getStatus());
        }
        if (entity.getFormTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFormTitle());
        }
        if (entity.getSubmissionBackupPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSubmissionBackupPath());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getErrorMessage());
        }
        final int _tmp = entity.getShouldRetry() ? 1 : 0;
        statement.bindLong(12, _tmp);
        statement.bindLong(13, entity.getId());
        final SubmissionCoordinates _tmpInitialCoordinates = entity.getInitialCoordinates();
        if (_tmpInitialCoordinates != null) {
          statement.bindDouble(14, _tmpInitialCoordinates.getLatitude());
          statement.bindDouble(15, _tmpInitialCoordinates.getLongitude());
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final SubmissionCoordinates _tmpFinalCoordinates = entity.getFinalCoordinates();
        if (_tmpFinalCoordinates != null) {
          statement.bindDouble(16, _tmpFinalCoordinates.getLatitude());
          statement.bindDouble(17, _tmpFinalCoordinates.getLongitude());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a duplicate id raise an error and undo this statement's changes. The
        // nullif on id still lets id 0 take a new key.
        return "INSERT OR ABORT INTO `Submission` (`startDate`,`date`,`proofOfServiceItemId`,`step`,`submissionData`,`submissionBackup`,`templateId`,`status`,`formTitle`,`submissionBackupPath`,`errorMessage`,`shouldRetry`,`id`,`initialCoordinates_latitude`,`initialCoordinates_longitude`,`finalCoordinates_latitude`,`finalCoordinates_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }
    };
    // Only the primary key is bound. The other fields of the passed entity are ignored when
    // choosing what to delete.
    this.__deleteAdapterOfSubmission = new EntityDeleteOrUpdateAdapter<Submission>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Submission entity) {
        // Example: a Submission object carrying id 12 removes row 12 whatever status or data it
        // holds in memory, and affects zero rows if no row 12 exists.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Submission` WHERE `id` = ?";
      }
    };
    // Binds the same 17 values as the inserts in the same order, plus an 18th parameter for the
    // WHERE clause.
    this.__updateAdapterOfSubmission = new EntityDeleteOrUpdateAdapter<Submission>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Submission entity) {
        if (entity.getStartDate() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStartDate());
        }
        if (entity.getDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getDate());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getProofOfServiceItemId());
        }
        statement.bindLong(4, entity.getStep());
        if (entity.getSubmissionData() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSubmissionData());
        }
        if (entity.getSubmissionBackup() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubmissionBackup());
        }
        if (entity.getTemplateId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getTemplateId());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getStatus());
        }
        if (entity.getFormTitle() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFormTitle());
        }
        if (entity.getSubmissionBackupPath() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getSubmissionBackupPath());
        }
        if (entity.getErrorMessage() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getErrorMessage());
        }
        final int _tmp = entity.getShouldRetry() ? 1 : 0;
        statement.bindLong(12, _tmp);
        // The SET list also assigns id from the entity, and this is the same value later bound to
        // the WHERE parameter, so the row keeps its key.
        statement.bindLong(13, entity.getId());
        final SubmissionCoordinates _tmpInitialCoordinates = entity.getInitialCoordinates();
        if (_tmpInitialCoordinates != null) {
          statement.bindDouble(14, _tmpInitialCoordinates.getLatitude());
          statement.bindDouble(15, _tmpInitialCoordinates.getLongitude());
        } else {
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final SubmissionCoordinates _tmpFinalCoordinates = entity.getFinalCoordinates();
        if (_tmpFinalCoordinates != null) {
          statement.bindDouble(16, _tmpFinalCoordinates.getLatitude());
          statement.bindDouble(17, _tmpFinalCoordinates.getLongitude());
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // Parameter 18 selects the row to change. An entity whose id matches no row leaves the
        // table unchanged and the update reports 0 rows.
        statement.bindLong(18, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT means a constraint failure during the update raises an error and undoes this
        // statement's changes.
        return "UPDATE OR ABORT `Submission` SET `startDate` = ?,`date` = ?,`proofOfServiceItemId` = ?,`step` = ?,`submissionData` = ?,`submissionBackup` = ?,`templateId` = ?,`status` = ?,`formTitle` = ?,`submissionBackupPath` = ?,`errorMessage` = ?,`shouldRetry` = ?,`id` = ?,`initialCoordinates_latitude` = ?,`initialCoordinates_longitude` = ?,`finalCoordinates_latitude` = ?,`finalCoordinates_longitude` = ? WHERE `id` = ?";
      }
    };
  }

  // Blocking insert that replaces an existing row with the same id and returns the row id SQLite
  // assigned or kept.
  @Override
  public long insert(@NonNull final Submission submission) {
    // Rejects a null entity with a NullPointerException before the database is touched.
    if (submission == null) throw new NullPointerException("entity is null");
    // The flags mark the call as writing and transactional, so the insert runs inside a
    // transaction on a writer connection and blocks the calling thread until done.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubmission.insertAndReturnId(_connection, submission);
    });
  }

  // Inserts the whole list in one transaction with REPLACE semantics. The returned array has one
  // row id per element, in list order.
  @Override
  @NonNull
  public long[] insertAll(@NonNull final List<Submission> submissions) {
    // Only the list itself is checked here; its elements are handed to the adapter as they are.
    if (submissions == null) throw new NullPointerException("entity is null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubmission.insertAndReturnIdsArray(_connection, submissions);
    });
  }

  // Suspending insert that uses the ABORT adapter, so a duplicate non-zero id fails where insert
  // would overwrite. The Object return follows the Kotlin continuation convention: it is either
  // the id or the marker that the call suspended.
  @Override
  @Nullable
  public Object saveSubmissionData(@NonNull final Submission submission,
      @NonNull final Continuation<? super Long> $completion) {
    if (submission == null) throw new NullPointerException("entity is null");
    // The Continuation is resumed with the new row id once the transaction completes.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfSubmission_1.insertAndReturnId(_connection, submission);
    }, $completion);
  }

  // Blocking delete by id that returns the number of rows removed, either 0 or 1 since the match
  // is on the key.
  @Override
  public int delete(@NonNull final Submission submission) {
    if (submission == null) throw new NullPointerException("entity is null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfSubmission.handle(_connection, submission);
      return _result;
    });
  }

  // Suspending variant of delete that discards the row count and completes with Unit.
  @Override
  @Nullable
  public Object deleteSubmission(@NonNull final Submission submission,
      @NonNull final Continuation<? super Unit> $completion) {
    if (submission == null) throw new NullPointerException("entity is null");
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfSubmission.handle(_connection, submission);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Blocking update by id. The returned count tells the caller whether a stored row was actually
  // found, 1, or not, 0.
  @Override
  public int update(@NonNull final Submission submission) {
    if (submission == null) throw new NullPointerException("entity is null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfSubmission.handle(_connection, submission);
      return _result;
    });
  }

  // Suspending variant of update. The affected-row count is dropped, so a missing row cannot be
  // told apart from success here.
  @Override
  @Nullable
  public Object updateSubmission(@NonNull final Submission submission,
      @NonNull final Continuation<? super Unit> $completion) {
    if (submission == null) throw new NullPointerException("entity is null");
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __updateAdapterOfSubmission.handle(_connection, submission);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Finds the newest submission for an item, either the partial one or the newest non-partial one
  // depending on isPartial. Completes with null when nothing matches.
  @Override
  @Nullable
  public Object getSubmission(@NonNull final String proofOfServiceItemId, final boolean isPartial,
      @NonNull final Continuation<? super Submission> $completion) {
    // Example: rows for one item with id 3 'pending', id 8 'partial' and id 10 'failed'. With
    // isPartial true it yields row 8; with false it yields row 10, the highest id. Rows whose
    // status is NULL match neither branch, because NULL != 'partial' is not true in SQL.
    final String _sql = "SELECT * FROM Submission WHERE proofOfServiceItemId = ? AND ((? = 1 AND status = 'partial') OR (? = 0 AND status != 'partial')) ORDER BY id DESC LIMIT 1";
    // Flags mark the query read-only and outside a transaction, which suits a single SELECT.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfServiceItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfServiceItemId);
        }
        _argIndex = 2;
        // The same flag fills two placeholders, one per OR branch, so exactly one branch can ever
        // be true.
        final int _tmp = isPartial ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        final int _tmp_1 = isPartial ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        // Column positions are looked up by name on the prepared statement. A renamed or missing
        // column makes the call throw here instead of reading the wrong slot.
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        final Submission _result;
        // LIMIT 1 means at most one step is needed. A false result means no match, and the method
        // yields null instead of throwing.
        if (_stmt.step()) {
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          // step comes back as a 64-bit integer and is narrowed to int. Values outside the int
          // range wrap.
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          // Any non-zero stored value becomes true, which matches the 1/0 written by the adapters.
          _tmpShouldRetry = _tmp_2 != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          // The coordinates become null only when both columns are NULL. If only one is NULL,
          // SQLite's getDouble reads it as 0.0; latitude 40.5 with a NULL longitude yields (40.5,
          // 0.0).
          if (_tmp_3 && _tmp_4) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_5 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_6 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_5 && _tmp_6) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          // The constructor takes the two coordinate objects before formTitle, which is not the
          // column order, so arguments must follow the Submission constructor's parameter order.
          _result = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          // id is not a constructor parameter, so it is set afterwards; without this the returned
          // object would carry the default id.
          _result.setId(_stmt.getLong(_columnIndexOfId));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    }, $completion);
  }

  // Looks up one submission by primary key and completes with null when the id is absent. The
  // mapping is the same as getSubmission's.
  @Override
  @Nullable
  public Object getSubmissionById(final long submissionId,
      @NonNull final Continuation<? super Submission> $completion) {
    final String _sql = "SELECT * FROM Submission WHERE id = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, submissionId);
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        final Submission _result;
        // The id is the primary key, so one step is enough; there is never a second matching row
        // to skip.
        if (_stmt.step()) {
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          _tmpShouldRetry = _tmp != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          if (_tmp_1 && _tmp_2) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_3 && _tmp_4) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          // id is copied from the row after construction, as in the other single-row readers.
          _result = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          _result.setId(_stmt.getLong(_columnIndexOfId));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Observable form of the newest submission for an item, with its images attached. Room
  // recomputes the value whenever the FormImage or Submission table changes, and emits null when
  // the item has no submission.
  @Override
  @NonNull
  public LiveData<SubmissionWithDetails> getSubmissionLiveData(
      @NonNull final String proofOfServiceItemId) {
    final String _sql = "SELECT * FROM Submission WHERE proofOfServiceItemId = ? ORDER BY id DESC LIMIT 1";
    // Both tables are listed because the result reads images as well as the submission. The true
    // flag runs the two passes and the image fetch inside one transaction, so the images match the
    // submission row that was read.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FormImage",
        "Submission"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfServiceItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfServiceItemId);
        }
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        // Maps each submission id to the list its images will be added to; filled on the first
        // pass, then handed to the image fetch.
        final LongSparseArray<ArrayList<FormImage>> _collectionImages = new LongSparseArray<ArrayList<FormImage>>();
        // First pass: only collects ids. With LIMIT 1 this holds at most one key, and the
        // containsKey check keeps one list per id.
        while (_stmt.step()) {
          final long _key = _stmt.getLong(_columnIndexOfId);
          if (!_collectionImages.containsKey(_key)) {
            _collectionImages.put(_key, new ArrayList<FormImage>());
          }
        }
        // Rewinds the statement so the second pass reads the same row again; without it the next
        // step would find no row.
        _stmt.reset();
        // Fills the lists in _collectionImages with FormImage rows whose submission column equals
        // a collected id. It must run before the second pass hands those lists to
        // SubmissionWithDetails.
        __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, _collectionImages);
        final SubmissionWithDetails _result;
        // Second pass: builds the Submission from the same row the first pass saw. No row means
        // the map was empty and the result is null.
        if (_stmt.step()) {
          final Submission _tmpSubmission;
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          _tmpShouldRetry = _tmp != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          if (_tmp_1 && _tmp_2) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_3 && _tmp_4) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          _tmpSubmission = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          _tmpSubmission.setId(_stmt.getLong(_columnIndexOfId));
          final ArrayList<FormImage> _tmpImagesCollection;
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfId);
          // Every id seen on the first pass got a list, so this lookup returns a list, empty when
          // the submission has no images.
          _tmpImagesCollection = _collectionImages.get(_tmpKey);
          _result = new SubmissionWithDetails(_tmpSubmission,_tmpImagesCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Completes with every submission whose status is exactly 'pending', in no stated order. The
  // result is an empty list, never null, when none match.
  @Override
  @Nullable
  public Object getPendingSubmissions(
      @NonNull final Continuation<? super List<Submission>> $completion) {
    // The table is written in lowercase here; SQLite matches table names without regard to case,
    // so this reads the same Submission table.
    final String _sql = "SELECT * FROM submission WHERE status = 'pending'";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        // Started empty and filled one item per row, so zero matching rows yields an empty list.
        final List<Submission> _result = new ArrayList<Submission>();
        while (_stmt.step()) {
          final Submission _item;
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          _tmpShouldRetry = _tmp != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          if (_tmp_1 && _tmp_2) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_3 && _tmp_4) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          _item = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Completes with the pending submission with the highest id for the item, or null if that item
  // has no 'pending' row.
  @Override
  @Nullable
  public Object getPendingSubmission(@NonNull final String proofOfServiceItemId,
      @NonNull final Continuation<? super Submission> $completion) {
    // ORDER BY id DESC with LIMIT 1 picks the most recently keyed row. Example: pending ids 4 and
    // 9 for the item give 9.
    final String _sql = "SELECT * FROM submission WHERE proofOfServiceItemId = ? AND status = 'pending' ORDER BY id DESC LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfServiceItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfServiceItemId);
        }
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        final Submission _result;
        if (_stmt.step()) {
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          _tmpShouldRetry = _tmp != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          if (_tmp_1 && _tmp_2) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_3 && _tmp_4) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          _result = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          _result.setId(_stmt.getLong(_columnIndexOfId));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Observable single failed submission marked for retry, recomputed whenever the submission table
  // changes. Emits null when none remain.
  @Override
  @NonNull
  public LiveData<Submission> getRetrySubmission() {
    // With LIMIT 1 and no ORDER BY, SQL leaves open which of several matching rows is returned, so
    // callers should not rely on a particular one.
    final String _sql = "SELECT * FROM submission WHERE status = 'failed' and shouldRetry = 1 LIMIT 1";
    // Only the submission table is observed, and the false flag skips the wrapping transaction
    // because a single SELECT with no relation fetch is run.
    return __db.getInvalidationTracker().createLiveData(new String[] {"submission"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        final Submission _result;
        if (_stmt.step()) {
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          _tmpShouldRetry = _tmp != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          if (_tmp_1 && _tmp_2) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_3 && _tmp_4) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          _result = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          _result.setId(_stmt.getLong(_columnIndexOfId));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Completes with one failed, retry-marked submission for the given item and step, or null if
  // there is none.
  @Override
  @Nullable
  public Object getRetrySubmission(@NonNull final String proofOfServiceItemId, final int step,
      @NonNull final Continuation<? super Submission> $completion) {
    // Like the LiveData variant, several matching rows give an unspecified pick because no ORDER
    // BY is present.
    final String _sql = "SELECT * FROM submission WHERE proofOfServiceItemId = ? AND status = 'failed' and step = ? and shouldRetry = 1 LIMIT 1";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfServiceItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfServiceItemId);
        }
        _argIndex = 2;
        // The int step is bound as a 64-bit integer and compared with the stored step column.
        _stmt.bindLong(_argIndex, step);
        final int _columnIndexOfStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDate");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfStep = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "step");
        final int _columnIndexOfSubmissionData = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionData");
        final int _columnIndexOfSubmissionBackup = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackup");
        final int _columnIndexOfTemplateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "templateId");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfFormTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formTitle");
        final int _columnIndexOfSubmissionBackupPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submissionBackupPath");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfShouldRetry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shouldRetry");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfInitialCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_latitude");
        final int _columnIndexOfInitialCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "initialCoordinates_longitude");
        final int _columnIndexOfFinalCoordinatesLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_latitude");
        final int _columnIndexOfFinalCoordinatesLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finalCoordinates_longitude");
        final Submission _result;
        if (_stmt.step()) {
          final String _tmpStartDate;
          if (_stmt.isNull(_columnIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _stmt.getText(_columnIndexOfStartDate);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final int _tmpStep;
          _tmpStep = (int) (_stmt.getLong(_columnIndexOfStep));
          final String _tmpSubmissionData;
          if (_stmt.isNull(_columnIndexOfSubmissionData)) {
            _tmpSubmissionData = null;
          } else {
            _tmpSubmissionData = _stmt.getText(_columnIndexOfSubmissionData);
          }
          final String _tmpSubmissionBackup;
          if (_stmt.isNull(_columnIndexOfSubmissionBackup)) {
            _tmpSubmissionBackup = null;
          } else {
            _tmpSubmissionBackup = _stmt.getText(_columnIndexOfSubmissionBackup);
          }
          final String _tmpTemplateId;
          if (_stmt.isNull(_columnIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _stmt.getText(_columnIndexOfTemplateId);
          }
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          final String _tmpSubmissionBackupPath;
          if (_stmt.isNull(_columnIndexOfSubmissionBackupPath)) {
            _tmpSubmissionBackupPath = null;
          } else {
            _tmpSubmissionBackupPath = _stmt.getText(_columnIndexOfSubmissionBackupPath);
          }
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final boolean _tmpShouldRetry;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfShouldRetry));
          _tmpShouldRetry = _tmp != 0;
          final SubmissionCoordinates _tmpInitialCoordinates;
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfInitialCoordinatesLatitude);
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfInitialCoordinatesLongitude);
          if (_tmp_1 && _tmp_2) {
            _tmpInitialCoordinates = null;
          } else {
            final double _tmpLatitude;
            _tmpLatitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _stmt.getDouble(_columnIndexOfInitialCoordinatesLongitude);
            _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
          }
          final SubmissionCoordinates _tmpFinalCoordinates;
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfFinalCoordinatesLatitude);
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfFinalCoordinatesLongitude);
          if (_tmp_3 && _tmp_4) {
            _tmpFinalCoordinates = null;
          } else {
            final double _tmpLatitude_1;
            _tmpLatitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLatitude);
            final double _tmpLongitude_1;
            _tmpLongitude_1 = _stmt.getDouble(_columnIndexOfFinalCoordinatesLongitude);
            _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
          }
          _result = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
          _result.setId(_stmt.getLong(_columnIndexOfId));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Observable list of audit items that have a non-partial submission and belong to the current
  // user record, each with all its submissions and their images. Any change to the four listed
  // tables recomputes the whole list.
  @Override
  @NonNull
  public LiveData<List<ProofItemWithDetails>> getAuditsSubmissions() {
    // The join matches user and item on three columns after COALESCE turns NULL into '', so NULL
    // and empty count as equal. Example: item crewId NULL and user crewId '' still match. An item
    // row repeats once for each matching user row. Only items of type 'audit_due' that have at
    // least one Submission with a set, non-partial status are kept.
    final String _sql = "\n    SELECT p.*\n"
            + "    FROM ProofOfServiceItem p\n"
            + "    JOIN user u\n"
            + "    ON COALESCE(u.employeeNumber, '') = COALESCE(p.employeeNumber, '')\n"
            + "       AND COALESCE(u.vendorIdent, '') = COALESCE(p.vendorId, '')\n"
            + "       AND COALESCE(u.crewId, '') = COALESCE(p.crewId, '')\n"
            + "    WHERE p.type = 'audit_due' and p.id IN (\n"
            + "        SELECT DISTINCT proofOfServiceItemId \n"
            + "        FROM Submission\n"
            + "        where status != 'partial'\n"
            + "    )\n"
            + "";
    // FormImage and Submission are listed because of the nested relation fetches, and the true
    // flag keeps the main query and both fetches inside one transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FormImage", "Submission",
        "ProofOfServiceItem", "user"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column names come from the ProofOfServiceItem table selected as p.*. Any column missing
        // from that table makes this lookup throw.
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
        // Embedded objects live in prefixed columns: loc_ for the location,
        // name_/serviceType_/subServiceType_/desc_ for three-language strings and vendor_ for the
        // vendor.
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
        // Keyed by the item's text id; each list collects that item's submissions during the
        // relation fetch. ArrayMap keeps one entry per distinct id, so duplicate item rows share
        // one list.
        final ArrayMap<String, ArrayList<SubmissionWithDetails>> _collectionSubmissions = new ArrayMap<String, ArrayList<SubmissionWithDetails>>();
        // First pass: only collects item ids. Rows with a NULL id are skipped because they cannot
        // be matched to submissions.
        while (_stmt.step()) {
          final String _key;
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null;
          } else {
            _key = _stmt.getText(_columnIndexOfId);
          }
          if (_key != null) {
            if (!_collectionSubmissions.containsKey(_key)) {
              _collectionSubmissions.put(_key, new ArrayList<SubmissionWithDetails>());
            }
          }
        }
        // Rewinds so the second pass walks the same joined rows from the start.
        _stmt.reset();
        // Loads every Submission whose proofOfServiceItemId is one of the collected ids, with no
        // status filter, so partial submissions appear in the lists too. Their images are loaded
        // as well.
        __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(_connection, _collectionSubmissions);
        final List<ProofItemWithDetails> _result = new ArrayList<ProofItemWithDetails>();
        // Second pass: one ProofItemWithDetails per joined row, in the order SQLite returns them.
        while (_stmt.step()) {
          final ProofItemWithDetails _item;
          final TicketLocation _tmpLocation;
          // The location becomes null only when all nine loc_ columns are NULL. If any one has a
          // value, the object is built and the NULL numeric columns read as 0.
          final boolean _tmp = _stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfCustomerId) && _stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfAddress1) && _stmt.isNull(_columnIndexOfAddress2) && _stmt.isNull(_columnIndexOfCity) && _stmt.isNull(_columnIndexOfState) && _stmt.isNull(_columnIndexOfLat) && _stmt.isNull(_columnIndexOfLng);
          if (_tmp) {
            _tmpLocation = null;
          } else {
            final long _tmpId;
            // loc_id is read as a primitive long, so a NULL id next to a non-null field becomes 0.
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
            // Latitude and longitude are primitive doubles. A NULL here, with other location
            // fields present, becomes 0.0.
            _tmpLat = _stmt.getDouble(_columnIndexOfLat);
            final double _tmpLng;
            _tmpLng = _stmt.getDouble(_columnIndexOfLng);
            _tmpLocation = new TicketLocation(_tmpId,_tmpCustomerId,_tmpName,_tmpAddress1,_tmpAddress2,_tmpCity,_tmpState,_tmpLat,_tmpLng);
          }
          final LocalizedString _tmpName_1;
          // A localized string is null only when all three language columns are NULL. Otherwise
          // missing languages stay null inside the object; for example, only name_en set gives
          // ("x", null, null).
          final boolean _tmp_1 = _stmt.isNull(_columnIndexOfEn) && _stmt.isNull(_columnIndexOfEs) && _stmt.isNull(_columnIndexOfRu);
          if (_tmp_1) {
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
          final boolean _tmp_2 = _stmt.isNull(_columnIndexOfEn_1) && _stmt.isNull(_columnIndexOfEs_1) && _stmt.isNull(_columnIndexOfRu_1);
          if (_tmp_2) {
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
          final boolean _tmp_3 = _stmt.isNull(_columnIndexOfEn_2) && _stmt.isNull(_columnIndexOfEs_2) && _stmt.isNull(_columnIndexOfRu_2);
          if (_tmp_3) {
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
          final boolean _tmp_4 = _stmt.isNull(_columnIndexOfEn_3) && _stmt.isNull(_columnIndexOfEs_3) && _stmt.isNull(_columnIndexOfRu_3);
          if (_tmp_4) {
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
          // The vendor follows the same all-NULL rule over its two columns, and each field keeps
          // its own null.
          final boolean _tmp_5 = _stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1);
          if (_tmp_5) {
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
          final ProofOfServiceItem _tmpProofOfServiceItem;
          // ProofOfServiceItem is filled through setters after a no-argument constructor, unlike
          // Submission, which takes its values in the constructor.
          _tmpProofOfServiceItem = new ProofOfServiceItem();
          // dbId is narrowed from the stored 64-bit value to int.
          _tmpProofOfServiceItem.setDbId((int) (_stmt.getLong(_columnIndexOfDbId)));
          final String _tmpId_2;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId_2 = null;
          } else {
            _tmpId_2 = _stmt.getText(_columnIndexOfId);
          }
          _tmpProofOfServiceItem.setId(_tmpId_2);
          final String _tmpFormId;
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _stmt.getText(_columnIndexOfFormId);
          }
          _tmpProofOfServiceItem.setFormId(_tmpFormId);
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          _tmpProofOfServiceItem.setCode(_tmpCode);
          final String _tmpResult;
          if (_stmt.isNull(_columnIndexOfResult)) {
            _tmpResult = null;
          } else {
            _tmpResult = _stmt.getText(_columnIndexOfResult);
          }
          _tmpProofOfServiceItem.setResult(_tmpResult);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _tmpProofOfServiceItem.setSubmitAt(_tmpSubmitAt);
          final String _tmpScheduledPeriodStartDate;
          if (_stmt.isNull(_columnIndexOfScheduledPeriodStartDate)) {
            _tmpScheduledPeriodStartDate = null;
          } else {
            _tmpScheduledPeriodStartDate = _stmt.getText(_columnIndexOfScheduledPeriodStartDate);
          }
          _tmpProofOfServiceItem.setScheduledPeriodStartDate(_tmpScheduledPeriodStartDate);
          final String _tmpWorkStartDate;
          if (_stmt.isNull(_columnIndexOfWorkStartDate)) {
            _tmpWorkStartDate = null;
          } else {
            _tmpWorkStartDate = _stmt.getText(_columnIndexOfWorkStartDate);
          }
          _tmpProofOfServiceItem.setWorkStartDate(_tmpWorkStartDate);
          final String _tmpMetadata;
          if (_stmt.isNull(_columnIndexOfMetadata)) {
            _tmpMetadata = null;
          } else {
            _tmpMetadata = _stmt.getText(_columnIndexOfMetadata);
          }
          _tmpProofOfServiceItem.setMetadata(_tmpMetadata);
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _tmpProofOfServiceItem.setType(_tmpType);
          final String _tmpProofOfServiceId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceId)) {
            _tmpProofOfServiceId = null;
          } else {
            _tmpProofOfServiceId = _stmt.getText(_columnIndexOfProofOfServiceId);
          }
          _tmpProofOfServiceItem.setProofOfServiceId(_tmpProofOfServiceId);
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          _tmpProofOfServiceItem.setProofOfServiceItemId(_tmpProofOfServiceItemId);
          final String _tmpServicePerformanceId;
          if (_stmt.isNull(_columnIndexOfServicePerformanceId)) {
            _tmpServicePerformanceId = null;
          } else {
            _tmpServicePerformanceId = _stmt.getText(_columnIndexOfServicePerformanceId);
          }
          _tmpProofOfServiceItem.setServicePerformanceId(_tmpServicePerformanceId);
          final boolean _tmpShowCrewType;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfShowCrewType));
          // showCrewType follows the same non-zero-is-true rule as the other stored flags.
          _tmpShowCrewType = _tmp_6 != 0;
          _tmpProofOfServiceItem.setShowCrewType(_tmpShowCrewType);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _tmpProofOfServiceItem.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpVendorId;
          if (_stmt.isNull(_columnIndexOfVendorId)) {
            _tmpVendorId = null;
          } else {
            _tmpVendorId = _stmt.getText(_columnIndexOfVendorId);
          }
          _tmpProofOfServiceItem.setVendorId(_tmpVendorId);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _tmpProofOfServiceItem.setCrewId(_tmpCrewId);
          final int _tmpSignedCount;
          // signedCount and steps are primitive ints, so a NULL in either column becomes 0.
          _tmpSignedCount = (int) (_stmt.getLong(_columnIndexOfSignedCount));
          _tmpProofOfServiceItem.setSignedCount(_tmpSignedCount);
          final int _tmpSteps;
          _tmpSteps = (int) (_stmt.getLong(_columnIndexOfSteps));
          _tmpProofOfServiceItem.setSteps(_tmpSteps);
          final String _tmpFormTitle;
          if (_stmt.isNull(_columnIndexOfFormTitle)) {
            _tmpFormTitle = null;
          } else {
            _tmpFormTitle = _stmt.getText(_columnIndexOfFormTitle);
          }
          _tmpProofOfServiceItem.setFormTitle(_tmpFormTitle);
          final String _tmpFormUrl;
          if (_stmt.isNull(_columnIndexOfFormUrl)) {
            _tmpFormUrl = null;
          } else {
            _tmpFormUrl = _stmt.getText(_columnIndexOfFormUrl);
          }
          _tmpProofOfServiceItem.setFormUrl(_tmpFormUrl);
          final String _tmpForm;
          if (_stmt.isNull(_columnIndexOfForm)) {
            _tmpForm = null;
          } else {
            _tmpForm = _stmt.getText(_columnIndexOfForm);
          }
          _tmpProofOfServiceItem.setForm(_tmpForm);
          final String _tmpClientSetup;
          if (_stmt.isNull(_columnIndexOfClientSetup)) {
            _tmpClientSetup = null;
          } else {
            _tmpClientSetup = _stmt.getText(_columnIndexOfClientSetup);
          }
          _tmpProofOfServiceItem.setClientSetup(_tmpClientSetup);
          final String _tmpCachedAt;
          if (_stmt.isNull(_columnIndexOfCachedAt)) {
            _tmpCachedAt = null;
          } else {
            _tmpCachedAt = _stmt.getText(_columnIndexOfCachedAt);
          }
          _tmpProofOfServiceItem.setCachedAt(_tmpCachedAt);
          final boolean _tmpFirstLoad;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfFirstLoad));
          // firstLoad is decoded from its integer column with the same non-zero test.
          _tmpFirstLoad = _tmp_7 != 0;
          _tmpProofOfServiceItem.setFirstLoad(_tmpFirstLoad);
          final String _tmpAuditKey;
          if (_stmt.isNull(_columnIndexOfAuditKey)) {
            _tmpAuditKey = null;
          } else {
            _tmpAuditKey = _stmt.getText(_columnIndexOfAuditKey);
          }
          _tmpProofOfServiceItem.setAuditKey(_tmpAuditKey);
          // The embedded objects built above are attached last; each may be null under the
          // all-NULL rules.
          _tmpProofOfServiceItem.setLocation(_tmpLocation);
          _tmpProofOfServiceItem.setName(_tmpName_1);
          _tmpProofOfServiceItem.setServiceType(_tmpServiceType);
          _tmpProofOfServiceItem.setSubServiceType(_tmpSubServiceType);
          _tmpProofOfServiceItem.setDescription(_tmpDescription);
          _tmpProofOfServiceItem.setVendor(_tmpVendor);
          final ArrayList<SubmissionWithDetails> _tmpSubmissionsCollection;
          final String _tmpKey;
          // The id is read again from the current row to find the submissions list filled by the
          // relation fetch.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          // Every non-null id was put in the map on the first pass, so get returns its list, empty
          // if no submission matched.
          if (_tmpKey != null) {
            _tmpSubmissionsCollection = _collectionSubmissions.get(_tmpKey);
          } else {
            // A NULL item id was never a map key, so it gets its own empty list and the result
            // never holds a null collection.
            _tmpSubmissionsCollection = new ArrayList<SubmissionWithDetails>();
          }
          _item = new ProofItemWithDetails(_tmpProofOfServiceItem,_tmpSubmissionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every partial submission for the item in one statement and completes with Unit whether
  // or not any row matched.
  @Override
  @Nullable
  public Object deletePartialSubmissions(@NonNull final String proofOfServiceItemId,
      @NonNull final Continuation<? super Unit> $completion) {
    // Only rows with status exactly 'partial' are removed. Pending, failed and NULL-status rows
    // for the same item are kept.
    final String _sql = "DELETE FROM submission WHERE proofOfServiceItemId = ? AND status = 'partial'";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfServiceItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfServiceItemId);
        }
        // A single step runs the DELETE; there are no result rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Removes every failed, retry-marked submission for the item and step, not just the one
  // getRetrySubmission would return.
  @Override
  @Nullable
  public Object deleteRetrySubmission(@NonNull final String proofOfServiceItemId, final int step,
      @NonNull final Continuation<? super Unit> $completion) {
    // All three conditions must hold. A failed row with shouldRetry 0, or one on another step,
    // survives.
    final String _sql = "DELETE FROM submission WHERE status = 'failed' AND proofOfServiceItemId = ? and step = ? and shouldRetry = 1";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfServiceItemId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfServiceItemId);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, step);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Declares that this DAO needs no type converters; every field maps to a built-in SQLite type.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with FormImage rows whose submission column equals a map key. It runs
  // on the caller's connection, so it sees the same transaction as the query that gathered the
  // keys.
  private void __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<FormImage>> _map) {
    // No keys means nothing to look up; returning early avoids building an IN () list with no
    // values.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, RelationUtil splits the map into batches and runs this method on each, so a
    // single statement never binds more than that many values. Example: 1,000 keys take this path,
    // while 999 build one IN list of 999 placeholders.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The selected columns have fixed positions, name at 0 through submission at 8, and the
    // readers below depend on that order.
    _stringBuilder.append("SELECT `name`,`originalName`,`url`,`hash`,`componentKey`,`proofOfServiceItemId`,`sent`,`failed`,`submission` FROM `FormImage` WHERE `submission` IN (");
    // Adds one placeholder per key; three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _map.size());
    _stringBuilder.append(")");
    final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
    int _argIndex = 1;
    // Keys are bound in the array's index order, which is ascending key order in a
    // LongSparseArray. The values are not needed here.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // Uses getColumnIndex, which returns -1 instead of throwing when the column is absent.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "submission");
      // Without a key column nothing can be matched, so the lists are left as they were; the
      // finally block still closes the statement.
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final Long _tmpKey;
        final boolean _tmp = _stmt.isNull(_itemKeyIndex);
        if (_tmp) {
          _tmpKey = null;
        } else {
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_itemKeyIndex);
          _tmpKey = _tmp_1;
        }
        // A NULL submission value cannot belong to any key and is skipped.
        if (_tmpKey != null) {
          final ArrayList<FormImage> _tmpRelation = _map.get(_tmpKey);
          // Only rows whose key has a list in the map are kept. The IN clause already limits rows
          // to those keys.
          if (_tmpRelation != null) {
            final FormImage _item_1;
            final String _tmpName;
            // Reads use the fixed SELECT positions, not name lookups, since this method wrote the
            // column list itself.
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
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(6));
            _tmpSent = _tmp_2 != 0;
            final boolean _tmpFailed;
            final int _tmp_3;
            _tmp_3 = (int) (_stmt.getLong(7));
            _tmpFailed = _tmp_3 != 0;
            // The submission reference is kept as a nullable Long so NULL stays distinct from 0.
            // For rows that reach here it equals the map key just matched.
            final Long _tmpSubmission;
            if (_stmt.isNull(8)) {
              _tmpSubmission = null;
            } else {
              _tmpSubmission = _stmt.getLong(8);
            }
            _item_1 = new FormImage(_tmpName,_tmpOriginalName,_tmpUrl,_tmpHash,_tmpComponentKey,_tmpProofOfServiceItemId,_tmpSent,_tmpFailed,_tmpSubmission);
            // Appending to the list taken from the map fills the same list object the caller later
            // puts into SubmissionWithDetails.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // For a batch of item ids, loads their Submission rows, attaches each submission's images, and
  // appends the results to the list for the matching item id in _map.
  private void __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(
      @NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<SubmissionWithDetails>> _map) {
    // The key set is checked for emptiness, so a call with no items runs no query.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batching above 999 keys follows the same pattern as the image fetch: RelationUtil splits the
    // map and calls back into this method for each part.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipSubmissionAscomZenlerelDataModelFormsSubmissionWithDetails(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The column order here sets the fixed positions read below: proofOfServiceItemId at 2,
    // shouldRetry at 11, id at 12, initial coordinates at 13 and 14, final coordinates at 15 and
    // 16.
    _stringBuilder.append("SELECT `startDate`,`date`,`proofOfServiceItemId`,`step`,`submissionData`,`submissionBackup`,`templateId`,`status`,`formTitle`,`submissionBackupPath`,`errorMessage`,`shouldRetry`,`id`,`initialCoordinates_latitude`,`initialCoordinates_longitude`,`finalCoordinates_latitude`,`finalCoordinates_longitude` FROM `Submission` WHERE `proofOfServiceItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final SQLiteStatement _stmt = _connection.prepare(_stringBuilder.toString());
    if (__mapKeySet == null) {
      _stmt.bindNull(1);
    } else {
      int _argIndex = 1;
      // Keys are bound in the key set's iteration order. Only membership matters for IN, so any
      // order gives the same rows.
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
      // The match column is looked up by name, and a missing column ends the fetch with every list
      // unchanged.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "proofOfServiceItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // id is position 12 in the SELECT list above, counting from 0. Reordering that list requires
      // changing this constant and the other fixed indexes.
      final int _columnIndexOfId = 12;
      // One images map covers every submission in this batch, so a single IN query loads images
      // for all of them.
      final LongSparseArray<ArrayList<FormImage>> _collectionImages = new LongSparseArray<ArrayList<FormImage>>();
      while (_stmt.step()) {
        final long _key = _stmt.getLong(_columnIndexOfId);
        if (!_collectionImages.containsKey(_key)) {
          _collectionImages.put(_key, new ArrayList<FormImage>());
        }
      }
      // Rewinds so the second pass can build submissions from the same rows after their images are
      // loaded.
      _stmt.reset();
      // This nested fetch must finish before the loop below, which reads from _collectionImages
      // for each submission.
      __fetchRelationshipFormImageAscomZenlerelDataModelFormsFormImage(_connection, _collectionImages);
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          // Each submission goes into the list of the item it references. Items with several
          // submissions collect several entries, in the order SQLite returns them.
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
            _tmp = (int) (_stmt.getLong(11));
            _tmpShouldRetry = _tmp != 0;
            final SubmissionCoordinates _tmpInitialCoordinates;
            // Same rule as the top-level readers: the coordinates become null only when both
            // columns are NULL, otherwise a lone NULL reads as 0.0.
            final boolean _tmp_1 = _stmt.isNull(13);
            final boolean _tmp_2 = _stmt.isNull(14);
            if (_tmp_1 && _tmp_2) {
              _tmpInitialCoordinates = null;
            } else {
              final double _tmpLatitude;
              _tmpLatitude = _stmt.getDouble(13);
              final double _tmpLongitude;
              _tmpLongitude = _stmt.getDouble(14);
              _tmpInitialCoordinates = new SubmissionCoordinates(_tmpLatitude,_tmpLongitude);
            }
            final SubmissionCoordinates _tmpFinalCoordinates;
            final boolean _tmp_3 = _stmt.isNull(15);
            final boolean _tmp_4 = _stmt.isNull(16);
            if (_tmp_3 && _tmp_4) {
              _tmpFinalCoordinates = null;
            } else {
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _stmt.getDouble(15);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _stmt.getDouble(16);
              _tmpFinalCoordinates = new SubmissionCoordinates(_tmpLatitude_1,_tmpLongitude_1);
            }
            _tmpSubmission = new Submission(_tmpStartDate,_tmpDate,_tmpProofOfServiceItemId,_tmpStep,_tmpSubmissionData,_tmpSubmissionBackup,_tmpTemplateId,_tmpStatus,_tmpInitialCoordinates,_tmpFinalCoordinates,_tmpFormTitle,_tmpSubmissionBackupPath,_tmpErrorMessage,_tmpShouldRetry);
            // id is read from the fixed position and set after construction, as in the other
            // readers.
            _tmpSubmission.setId(_stmt.getLong(_columnIndexOfId));
            final ArrayList<FormImage> _tmpImagesCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _stmt.getLong(_columnIndexOfId);
            // Every submission id was put into _collectionImages on the first pass, so this
            // returns a list, empty when the submission has no images.
            _tmpImagesCollection = _collectionImages.get(_tmpKey_1);
            _item_1 = new SubmissionWithDetails(_tmpSubmission,_tmpImagesCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The statement is closed even when the nested image fetch or a read throws; the nested
      // fetch closes its own statement.
      _stmt.close();
    }
  }
}
