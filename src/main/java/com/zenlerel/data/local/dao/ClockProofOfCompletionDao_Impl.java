/*
 * Stores and reads ClockProofOfCompletion rows in a Room database. The constructor builds three
 * statement adapters once: insert-or-replace, delete by id and update by id. The write methods
 * reuse these adapters inside a blocking, non-read-only transaction. Each query method prepares
 * its SQL, copies every result row into a new object and closes the statement in a finally block.
 * Two methods return LiveData tied to the invalidation tracker, so their query runs again when a
 * listed table changes. The queries select unsent rows, failed but unsent rows in a submitAt
 * range, all rows, and a history joined with the clock and user tables.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.ClockProofOfCompletion;
import com.zenlerel.data.model.ClockProofOfCompletionHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockProofOfCompletionDao_Impl implements ClockProofOfCompletionDao {
  // The single database handle that all methods run their connections against; the adapters below
  // are bound per call, not per database.
  private final RoomDatabase __db;

  // Built once and reused by insert and insertAll; it binds the same eight columns, in the same
  // order, as the column list in its SQL.
  private final EntityInsertAdapter<ClockProofOfCompletion> __insertAdapterOfClockProofOfCompletion;

  // Used only by delete; it binds nothing but the id, so the other fields of the entity passed in
  // play no part in which row goes.
  private final EntityDeleteOrUpdateAdapter<ClockProofOfCompletion> __deleteAdapterOfClockProofOfCompletion;

  // Used only by update; it binds all eight columns plus the id a second time for the WHERE
  // clause.
  private final EntityDeleteOrUpdateAdapter<ClockProofOfCompletion> __updateAdapterOfClockProofOfCompletion;

  public ClockProofOfCompletionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfClockProofOfCompletion = new EntityInsertAdapter<ClockProofOfCompletion>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new entity with the default id gets a key chosen
        // by SQLite, while any other id is written as given. With OR REPLACE, inserting id 5 when
        // row 5 exists deletes that row and writes the new one instead of failing.
        return "INSERT OR REPLACE INTO `ClockProofOfCompletion` (`id`,`clockId`,`retries`,`sent`,`failed`,`lastSent`,`note`,`submitAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockProofOfCompletion entity) {
        // Parameter positions 1 to 8 must follow the column order in the SQL above; moving a
        // column there means renumbering every bind below.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getClockId());
        statement.bindLong(3, entity.getRetries());
        // Booleans are stored as the integers 1 and 0; the readers turn any non-zero value back
        // into true.
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        // Nullable text fields are bound as SQL NULL rather than as an empty string, so the NULL
        // checks in the readers and COALESCE in the queries see them as missing.
        if (entity.getLastSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLastSent());
        }
        if (entity.getNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNote());
        }
        if (entity.getSubmitAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSubmitAt());
        }
      }
    };
    this.__deleteAdapterOfClockProofOfCompletion = new EntityDeleteOrUpdateAdapter<ClockProofOfCompletion>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ClockProofOfCompletion` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockProofOfCompletion entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfClockProofOfCompletion = new EntityDeleteOrUpdateAdapter<ClockProofOfCompletion>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is written back with the value it is matched on, so the key never changes; OR
        // ABORT makes a constraint error fail this statement instead of replacing rows.
        return "UPDATE OR ABORT `ClockProofOfCompletion` SET `id` = ?,`clockId` = ?,`retries` = ?,`sent` = ?,`failed` = ?,`lastSent` = ?,`note` = ?,`submitAt` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockProofOfCompletion entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getClockId());
        statement.bindLong(3, entity.getRetries());
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        if (entity.getLastSent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLastSent());
        }
        if (entity.getNote() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getNote());
        }
        if (entity.getSubmitAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getSubmitAt());
        }
        // The tenth placeholder does not exist; position 9 is the WHERE id, and it takes the same
        // id as position 1.
        statement.bindLong(9, entity.getId());
      }
    };
  }

  @Override
  public long insert(@NonNull final ClockProofOfCompletion entity) {
    // The flags mean not read-only and inside a transaction. The returned value is the row id of
    // the written row, which is how a caller learns the key assigned when the id was 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockProofOfCompletion.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public long[] insertAll(@NonNull final List<ClockProofOfCompletion> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, and the returned array holds one row id per
      // entity in list order; an empty list writes nothing and gives an empty array.
      return __insertAdapterOfClockProofOfCompletion.insertAndReturnIdsArray(_connection, entities);
    });
  }

  @Override
  public int delete(@NonNull final ClockProofOfCompletion entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // The total is the number of rows removed: 1 when a row with this id exists, 0 otherwise.
      _total += __deleteAdapterOfClockProofOfCompletion.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public int update(@NonNull final ClockProofOfCompletion entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // The result counts the rows changed, so 0 means no row had this id; update never inserts a
      // missing row.
      _total += __updateAdapterOfClockProofOfCompletion.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public List<ClockProofOfCompletion> getNotSent() {
    // COALESCE makes a NULL flag count as 0, so a row whose sent or failed is NULL is still
    // returned as pending. Ordering by id gives the oldest inserted rows first when ids come from
    // SQLite.
    final String _sql = "SELECT * FROM clockproofofcompletion WHERE COALESCE(clockproofofcompletion.sent,0) = 0 AND COALESCE(clockproofofcompletion.failed,0) = 0 ORDER BY clockproofofcompletion.id ASC";
    // The flags mean read-only and inside a transaction; the list is built and returned before the
    // transaction ends.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name rather than position, so the column order of SELECT * does not
        // matter; a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final List<ClockProofOfCompletion> _result = new ArrayList<ClockProofOfCompletion>();
        // Each step moves to the next row, and the loop ends when none are left, so an empty table
        // gives an empty list, never null.
        while (_stmt.step()) {
          final ClockProofOfCompletion _item;
          _item = new ClockProofOfCompletion();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setClockId(_stmt.getLong(_columnIndexOfClockId));
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          _item.setRetries(_tmpRetries);
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          // A NULL in sent reads as 0 from getLong, so it maps to false, matching how the WHERE
          // clause treats it.
          _tmpSent = _tmp != 0;
          _item.setSent(_tmpSent);
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          _item.setFailed(_tmpFailed);
          final String _tmpLastSent;
          // The NULL check comes before getText so that a NULL column gives a null field instead
          // of relying on what getText returns for NULL.
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmpLastSent = null;
          } else {
            _tmpLastSent = _stmt.getText(_columnIndexOfLastSent);
          }
          _item.setLastSent(_tmpLastSent);
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _item.setSubmitAt(_tmpSubmitAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ClockProofOfCompletion> getNotSentByWrongFailedServer(final String startDate,
      final String endDate) {
    // Selects rows with failed set and sent not set whose submitAt lies between the two bounds,
    // both ends included. With text bounds, rows compare by string order, so a range like
    // "2024-01-01" to "2024-01-31" works only if submitAt uses the same sortable format. Rows with
    // a NULL submitAt never match.
    final String _sql = "SELECT * FROM clockproofofcompletion WHERE COALESCE(clockproofofcompletion.sent,0) = 0 AND COALESCE(clockproofofcompletion.failed,0) = 1 AND submitAt BETWEEN ? AND ? ORDER BY clockproofofcompletion.id ASC";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null bound is bound as SQL NULL; BETWEEN with a NULL bound is never true, so passing
        // null for either date yields an empty list.
        if (startDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, startDate);
        }
        _argIndex = 2;
        if (endDate == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, endDate);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final List<ClockProofOfCompletion> _result = new ArrayList<ClockProofOfCompletion>();
        while (_stmt.step()) {
          final ClockProofOfCompletion _item;
          _item = new ClockProofOfCompletion();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setClockId(_stmt.getLong(_columnIndexOfClockId));
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          _item.setRetries(_tmpRetries);
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          _item.setSent(_tmpSent);
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          _item.setFailed(_tmpFailed);
          final String _tmpLastSent;
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmpLastSent = null;
          } else {
            _tmpLastSent = _stmt.getText(_columnIndexOfLastSent);
          }
          _item.setLastSent(_tmpLastSent);
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _item.setSubmitAt(_tmpSubmitAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ClockProofOfCompletion>> getNotSentLiveData() {
    // Same filter and order as getNotSent, but no rows are read here; the lambda runs when the
    // LiveData is observed and again after each change to the table.
    final String _sql = "SELECT * FROM clockproofofcompletion WHERE COALESCE(clockproofofcompletion.sent,0) = 0 AND COALESCE(clockproofofcompletion.failed,0) = 0 ORDER BY clockproofofcompletion.id ASC";
    // Only the clockproofofcompletion table is watched, because the query reads no other table;
    // the true argument runs each refresh inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"clockproofofcompletion"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final List<ClockProofOfCompletion> _result = new ArrayList<ClockProofOfCompletion>();
        while (_stmt.step()) {
          final ClockProofOfCompletion _item;
          _item = new ClockProofOfCompletion();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setClockId(_stmt.getLong(_columnIndexOfClockId));
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          _item.setRetries(_tmpRetries);
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          _item.setSent(_tmpSent);
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          _item.setFailed(_tmpFailed);
          final String _tmpLastSent;
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmpLastSent = null;
          } else {
            _tmpLastSent = _stmt.getText(_columnIndexOfLastSent);
          }
          _item.setLastSent(_tmpLastSent);
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _item.setSubmitAt(_tmpSubmitAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<ClockProofOfCompletion> getAllSync() {
    // Unlike the other reads, there is no filter, so sent and failed rows are included.
    final String _sql = "SELECT * FROM clockproofofcompletion ORDER BY clockproofofcompletion.id ASC";
    // Read-only and, unlike the other queries, not wrapped in a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfSubmitAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submitAt");
        final List<ClockProofOfCompletion> _result = new ArrayList<ClockProofOfCompletion>();
        while (_stmt.step()) {
          final ClockProofOfCompletion _item;
          _item = new ClockProofOfCompletion();
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _item.setClockId(_stmt.getLong(_columnIndexOfClockId));
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          _item.setRetries(_tmpRetries);
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          _item.setSent(_tmpSent);
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          _item.setFailed(_tmpFailed);
          final String _tmpLastSent;
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmpLastSent = null;
          } else {
            _tmpLastSent = _stmt.getText(_columnIndexOfLastSent);
          }
          _item.setLastSent(_tmpLastSent);
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final String _tmpSubmitAt;
          if (_stmt.isNull(_columnIndexOfSubmitAt)) {
            _tmpSubmitAt = null;
          } else {
            _tmpSubmitAt = _stmt.getText(_columnIndexOfSubmitAt);
          }
          _item.setSubmitAt(_tmpSubmitAt);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LiveData<List<ClockProofOfCompletionHistory>> getProofHistory() {
    // Joins the three tables without JOIN syntax. A proof is kept when its clock's three identity
    // columns equal the user's, with NULL treated as an empty string, or when all three clock
    // columns are NULL. Because user is joined for every row, a proof appears once per user row
    // that meets the condition, and no row at all appears when user is empty. Newest ids come
    // first.
    final String _sql = "SELECT clock.storeName, clock.customerId, clockproofofcompletion.failed, clockproofofcompletion.sent, clockproofofcompletion.note, clockproofofcompletion.submitAt FROM clockproofofcompletion, clock, user WHERE clockproofofcompletion.clockId = clock.id AND ((COALESCE(user.employeeNumber,'') = COALESCE(clock.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(clock.vendorIdent,'') AND COALESCE(user.crewId,'') = COALESCE(clock.crewData,'')) OR (clock.employeeNumber IS NULL AND clock.vendorIdent IS NULL AND clock.crewData IS NULL)) ORDER BY clockproofofcompletion.id DESC";
    // All three joined tables are watched, so a change to the user or clock table also re-runs the
    // history.
    return __db.getInvalidationTracker().createLiveData(new String[] {"clockproofofcompletion", "clock", "user"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // No column lookup by name here: values are read by position 0 to 5, in the order of the
        // SELECT list, so changing that list means changing these indexes.
        final List<ClockProofOfCompletionHistory> _result = new ArrayList<ClockProofOfCompletionHistory>();
        while (_stmt.step()) {
          final ClockProofOfCompletionHistory _item;
          final String _tmpStoreName;
          if (_stmt.isNull(0)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(0);
          }
          final String _tmpCustomerId;
          if (_stmt.isNull(1)) {
            _tmpCustomerId = null;
          } else {
            _tmpCustomerId = _stmt.getText(1);
          }
          final boolean _tmpFailed;
          final int _tmp;
          // Position 2 is failed and position 3 is sent, the reverse of the pair order in the
          // constructor call below.
          _tmp = (int) (_stmt.getLong(2));
          _tmpFailed = _tmp != 0;
          final boolean _tmpSent;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(3));
          _tmpSent = _tmp_1 != 0;
          final String _tmpNote;
          if (_stmt.isNull(4)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(4);
          }
          final String _tmpSubmitDate;
          if (_stmt.isNull(5)) {
            _tmpSubmitDate = null;
          } else {
            _tmpSubmitDate = _stmt.getText(5);
          }
          // The constructor takes customerId before storeName and sent before failed, unlike the
          // SELECT order, so each value must go to its own argument and not simply follow column
          // order.
          _item = new ClockProofOfCompletionHistory(_tmpCustomerId,_tmpStoreName,_tmpSent,_tmpFailed,_tmpNote,_tmpSubmitDate);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row in one statement; a single step runs it, and nothing is returned because
    // the method is void.
    final String _sql = "DELETE FROM clockproofofcompletion";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteUnassigned() {
    // Deletes a proof only when its clock exists and has vendorIdent, crewData and employeeNumber
    // all NULL. Proofs whose clockId matches no clock are kept, as are proofs whose clock has any
    // of the three set.
    final String _sql = "DELETE FROM clockproofofcompletion WHERE EXISTS (SELECT 1 FROM clock WHERE clockproofofcompletion.clockId = clock.id AND clock.vendorIdent IS NULL AND clock.crewData IS NULL AND clock.employeeNumber IS NULL)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // These queries need no type converters, so the list is empty.
    return Collections.emptyList();
  }
}
