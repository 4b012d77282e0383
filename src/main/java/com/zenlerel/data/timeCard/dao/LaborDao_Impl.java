/*
 * Stores, reads and removes labor rows in the LaborEntity table of a Room database, backing the
 * LaborDao interface. The constructor builds two statement adapters once: an insert one that binds
 * all thirteen columns, and a delete one that binds only the id. The list methods hand these
 * adapters to Room, which runs them on a writable connection inside a transaction. The key lookup
 * maps each result row back into a LaborEntity by column name. The two clear-all methods run the
 * same table-wide delete, one as a suspending call and one blocking the calling thread.
 */
package com.zenlerel.data.timeCard.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.labor.entities.LaborEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LaborDao_Impl implements LaborDao {
  // Every method borrows a connection from this database through DBUtil for the length of one
  // call; the class never keeps a connection of its own.
  private final RoomDatabase __db;

  // Built once and reused by each insertAll call. Fields are bound by position in the column order
  // of the INSERT text, so a column added to that text needs a bind at the matching index.
  private final EntityInsertAdapter<LaborEntity> __insertAdapterOfLaborEntity;

  // Matches on id alone, so an entity whose other fields differ from the stored row still removes
  // it.
  private final EntityDeleteOrUpdateAdapter<LaborEntity> __deleteAdapterOfLaborEntity;

  public LaborDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT fails on an id that is already stored and leaves the stored row as it is.
    this.__insertAdapterOfLaborEntity = new EntityInsertAdapter<LaborEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `LaborEntity` (`id`,`laborKey`,`timesheetItemId`,`siteId`,`siteName`,`punchInAt`,`punchOutAt`,`missedPunch`,`jobCode`,`jobCodeName`,`hours`,`hoursType`,`timeZoneName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LaborEntity entity) {
        // Each text field binds SQL NULL when its getter returns null, and the isNull checks in
        // getForKey turn it back into null on read.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getLaborKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLaborKey());
        }
        if (entity.getTimesheetItemId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimesheetItemId());
        }
        if (entity.getSiteId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSiteId());
        }
        if (entity.getSiteName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSiteName());
        }
        if (entity.getPunchInAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPunchInAt());
        }
        if (entity.getPunchOutAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPunchOutAt());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.getMissedPunch() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getJobCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getJobCode());
        }
        if (entity.getJobCodeName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getJobCodeName());
        }
        if (entity.getHours() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getHours());
        }
        if (entity.getHoursType() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getHoursType());
        }
        if (entity.getTimeZoneName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getTimeZoneName());
        }
      }
    };
    this.__deleteAdapterOfLaborEntity = new EntityDeleteOrUpdateAdapter<LaborEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LaborEntity` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LaborEntity entity) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so that entity deletes
        // nothing.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<LaborEntity> entities,
      final Continuation<? super long[]> $completion) {
    // A null list fails here, before any connection is taken.
    if (entities == null) throw new NullPointerException();
    // Writable connection in one transaction: if any entity aborts on a stored id, the exception
    // leaves the transaction and no row from this call stays stored.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Yields one SQLite rowid per entity in list order, not the text id; an empty list gives an
      // empty array.
      return __insertAdapterOfLaborEntity.insertAndReturnIdsArray(_connection, entities);
    }, $completion);
  }

  @Override
  public Object deleteLabors(final List<LaborEntity> laborEntities,
      final Continuation<? super Unit> $completion) {
    if (laborEntities == null) throw new NullPointerException();
    // All deletes share one transaction, and an id that is not in the table is passed over without
    // error.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __deleteAdapterOfLaborEntity.handleMultiple(_connection, laborEntities);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getForKey(final String detailsKey,
      final Continuation<? super List<LaborEntity>> $completion) {
    final String _sql = "SELECT * FROM LaborEntity WHERE laborKey = ?";
    // Read-only connection with no transaction. A null detailsKey binds NULL, and laborKey = NULL
    // matches no row, so the result is empty rather than the rows whose laborKey is null.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (detailsKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, detailsKey);
        }
        // Indexes are found by name once, before the loop, because SELECT * fixes no column order;
        // a renamed or dropped column throws here instead of filling the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLaborKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "laborKey");
        final int _columnIndexOfTimesheetItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timesheetItemId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfSiteName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteName");
        final int _columnIndexOfPunchInAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchInAt");
        final int _columnIndexOfPunchOutAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "punchOutAt");
        final int _columnIndexOfMissedPunch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missedPunch");
        final int _columnIndexOfJobCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobCode");
        final int _columnIndexOfJobCodeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "jobCodeName");
        final int _columnIndexOfHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hours");
        final int _columnIndexOfHoursType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hoursType");
        final int _columnIndexOfTimeZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeZoneName");
        final List<LaborEntity> _result = new ArrayList<LaborEntity>();
        while (_stmt.step()) {
          final LaborEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLaborKey;
          if (_stmt.isNull(_columnIndexOfLaborKey)) {
            _tmpLaborKey = null;
          } else {
            _tmpLaborKey = _stmt.getText(_columnIndexOfLaborKey);
          }
          final String _tmpTimesheetItemId;
          if (_stmt.isNull(_columnIndexOfTimesheetItemId)) {
            _tmpTimesheetItemId = null;
          } else {
            _tmpTimesheetItemId = _stmt.getText(_columnIndexOfTimesheetItemId);
          }
          final String _tmpSiteId;
          if (_stmt.isNull(_columnIndexOfSiteId)) {
            _tmpSiteId = null;
          } else {
            _tmpSiteId = _stmt.getText(_columnIndexOfSiteId);
          }
          final String _tmpSiteName;
          if (_stmt.isNull(_columnIndexOfSiteName)) {
            _tmpSiteName = null;
          } else {
            _tmpSiteName = _stmt.getText(_columnIndexOfSiteName);
          }
          final String _tmpPunchInAt;
          if (_stmt.isNull(_columnIndexOfPunchInAt)) {
            _tmpPunchInAt = null;
          } else {
            _tmpPunchInAt = _stmt.getText(_columnIndexOfPunchInAt);
          }
          final String _tmpPunchOutAt;
          if (_stmt.isNull(_columnIndexOfPunchOutAt)) {
            _tmpPunchOutAt = null;
          } else {
            _tmpPunchOutAt = _stmt.getText(_columnIndexOfPunchOutAt);
          }
          final boolean _tmpMissedPunch;
          final int _tmp;
          // Read with no null check: a stored 1 gives true, any other nonzero value also gives
          // true, and a NULL column reads as 0 and gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfMissedPunch));
          _tmpMissedPunch = _tmp != 0;
          final String _tmpJobCode;
          if (_stmt.isNull(_columnIndexOfJobCode)) {
            _tmpJobCode = null;
          } else {
            _tmpJobCode = _stmt.getText(_columnIndexOfJobCode);
          }
          final String _tmpJobCodeName;
          if (_stmt.isNull(_columnIndexOfJobCodeName)) {
            _tmpJobCodeName = null;
          } else {
            _tmpJobCodeName = _stmt.getText(_columnIndexOfJobCodeName);
          }
          final String _tmpHours;
          if (_stmt.isNull(_columnIndexOfHours)) {
            _tmpHours = null;
          } else {
            _tmpHours = _stmt.getText(_columnIndexOfHours);
          }
          final String _tmpHoursType;
          if (_stmt.isNull(_columnIndexOfHoursType)) {
            _tmpHoursType = null;
          } else {
            _tmpHoursType = _stmt.getText(_columnIndexOfHoursType);
          }
          final String _tmpTimeZoneName;
          if (_stmt.isNull(_columnIndexOfTimeZoneName)) {
            _tmpTimeZoneName = null;
          } else {
            _tmpTimeZoneName = _stmt.getText(_columnIndexOfTimeZoneName);
          }
          // Arguments must follow the parameter order of the LaborEntity constructor, since every
          // field is a String except missedPunch.
          _item = new LaborEntity(_tmpId,_tmpLaborKey,_tmpTimesheetItemId,_tmpSiteId,_tmpSiteName,_tmpPunchInAt,_tmpPunchOutAt,_tmpMissedPunch,_tmpJobCode,_tmpJobCodeName,_tmpHours,_tmpHoursType,_tmpTimeZoneName);
          _result.add(_item);
        }
        // An empty list, never null, when no row carries the key.
        return _result;
      } finally {
        // Closing in finally frees the prepared statement even when a column lookup or a row
        // mapping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSuspend(final Continuation<? super Unit> $completion) {
    // Clears every row in one write transaction, with the same SQL as deleteAll below but as a
    // suspending call.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM LaborEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it returns no rows, so the result of step is not read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Runs on the calling thread and returns only once the delete has finished, so the caller
    // waits for the whole table to clear.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM LaborEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps straight to text or integer, so no type converter is needed.
    return Collections.emptyList();
  }
}
