/*
 * Stores and reads ClockVisoAnswer rows through Room, with every call blocking on
 * DBUtil.performBlocking against __db. Three adapters built in the constructor (insert-or-replace,
 * delete by id, full update) serve the write methods, reading and writing the entity's public
 * fields directly. The two list queries build each entity with the no-argument constructor and
 * then set its fields from the row. deleteUnassigned reaches into the clock table, so its result
 * depends on clock rows as well as answer rows.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.ClockVisoAnswer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
public final class ClockVisoAnswerDao_Impl implements ClockVisoAnswerDao {
  /**
   * The single database handle that every adapter and query here uses.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ClockVisoAnswer> __insertAdapterOfClockVisoAnswer;

  private final EntityDeleteOrUpdateAdapter<ClockVisoAnswer> __deleteAdapterOfClockVisoAnswer;

  private final EntityDeleteOrUpdateAdapter<ClockVisoAnswer> __updateAdapterOfClockVisoAnswer;

  public ClockVisoAnswerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1-4 follow the column list id, question, answer, clockId; a null question or
    // answer is bound as SQL NULL so later positions stay aligned.
    this.__insertAdapterOfClockVisoAnswer = new EntityInsertAdapter<ClockVisoAnswer>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockVisoAnswer entity) {
        statement.bindLong(1, entity.id);
        if (entity.question == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.question);
        }
        if (entity.answer == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.answer);
        }
        statement.bindLong(4, entity.clockId);
      }

      @Override
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new answer gets a database-chosen key; a
        // nonzero id that matches an existing row replaces that row completely.
        return "INSERT OR REPLACE INTO `ClockVisoAnswer` (`id`,`question`,`answer`,`clockId`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__deleteAdapterOfClockVisoAnswer = new EntityDeleteOrUpdateAdapter<ClockVisoAnswer>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockVisoAnswer entity) {
        // Deletion matches on id alone; question, answer and clockId on the passed object are
        // ignored.
        statement.bindLong(1, entity.id);
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ClockVisoAnswer` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfClockVisoAnswer = new EntityDeleteOrUpdateAdapter<ClockVisoAnswer>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockVisoAnswer entity) {
        // Position 1 is the new id and position 5 the WHERE id; both read entity.id, so the row
        // keeps its key.
        statement.bindLong(1, entity.id);
        if (entity.question == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.question);
        }
        if (entity.answer == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.answer);
        }
        statement.bindLong(4, entity.clockId);
        statement.bindLong(5, entity.id);
      }

      @Override
      protected String createQuery() {
        // If no row has the id the update changes nothing and returns 0; a constraint failure
        // aborts the statement.
        return "UPDATE OR ABORT `ClockVisoAnswer` SET `id` = ?,`question` = ?,`answer` = ?,`clockId` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(final ClockVisoAnswer visoAnswer) {
    // Rejects null before opening any connection.
    if (visoAnswer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockVisoAnswer.insertAndReturnId(_connection, visoAnswer);
    });
  }

  @Override
  public long[] insertAll(final List<ClockVisoAnswer> visoAnswers) {
    if (visoAnswers == null) throw new NullPointerException();
    // All ids come back in one array in list order, and the inserts share a single transaction, so
    // a failure part way rolls back the whole batch.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockVisoAnswer.insertAndReturnIdsArray(_connection, visoAnswers);
    });
  }

  @Override
  public int delete(final ClockVisoAnswer visoAnswer) {
    if (visoAnswer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // The affected-row count from handle is 0 when the id is absent and 1 when the row was
      // removed.
      _total += __deleteAdapterOfClockVisoAnswer.handle(_connection, visoAnswer);
      return _total;
    });
  }

  @Override
  public int update(final ClockVisoAnswer visoAnswer) {
    if (visoAnswer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfClockVisoAnswer.handle(_connection, visoAnswer);
      return _total;
    });
  }

  @Override
  public List<ClockVisoAnswer> getAllVisoAnswers() {
    // Every answer of every clock, lowest id first: ids 4, 1, 9 return as 1, 4, 9.
    final String _sql = "SELECT * FROM ClockVisoAnswer ORDER BY ClockVisoAnswer.id ASC";
    // Read-only and, unlike the per-clock query, without a transaction (the third argument is
    // false).
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name before the loop; a missing column throws rather
        // than reading a wrong index.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final List<ClockVisoAnswer> _result = new ArrayList<ClockVisoAnswer>();
        while (_stmt.step()) {
          final ClockVisoAnswer _item;
          // The row is mapped by creating an empty entity and assigning each public field, not
          // through a constructor.
          _item = new ClockVisoAnswer();
          _item.id = _stmt.getLong(_columnIndexOfId);
          // NULL columns stay null in the entity, and getText is called only for non-NULL values.
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _item.question = null;
          } else {
            _item.question = _stmt.getText(_columnIndexOfQuestion);
          }
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _item.answer = null;
          } else {
            _item.answer = _stmt.getText(_columnIndexOfAnswer);
          }
          _item.clockId = _stmt.getLong(_columnIndexOfClockId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if mapping a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<ClockVisoAnswer> getClockVisoAnswers(final long clockId) {
    // With no ORDER BY the row order is whatever the database returns, unlike getAllVisoAnswers
    // which sorts by id.
    final String _sql = "SELECT * FROM ClockVisoAnswer WHERE clockId = ?";
    // Read-only inside a transaction, so every row is read from one consistent state.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder takes clockId; a clock with no answers gives an empty list, not
        // null.
        _stmt.bindLong(_argIndex, clockId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final List<ClockVisoAnswer> _result = new ArrayList<ClockVisoAnswer>();
        while (_stmt.step()) {
          final ClockVisoAnswer _item;
          _item = new ClockVisoAnswer();
          _item.id = _stmt.getLong(_columnIndexOfId);
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _item.question = null;
          } else {
            _item.question = _stmt.getText(_columnIndexOfQuestion);
          }
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _item.answer = null;
          } else {
            _item.answer = _stmt.getText(_columnIndexOfAnswer);
          }
          _item.clockId = _stmt.getLong(_columnIndexOfClockId);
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
    // Removes every answer row regardless of clock, in one write transaction.
    final String _sql = "DELETE FROM ClockVisoAnswer";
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
    // An answer is deleted only if its clockId matches a clock whose vendorIdent, crewData and
    // employeeNumber are all NULL; answers pointing at a clock id with no clock row survive
    // because EXISTS finds nothing.
    final String _sql = "DELETE FROM ClockVisoAnswer WHERE EXISTS (SELECT 1 FROM clock WHERE ClockVisoAnswer.clockId = clock.id AND clock.vendorIdent IS NULL AND clock.crewData IS NULL AND clock.employeeNumber IS NULL)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it returns no rows, so the step result is not read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list since every column maps to a plain long or String.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
