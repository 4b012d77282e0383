/*
 * Stores and reads ClockQuestion rows through Room, with each public method running its SQL on
 * __db through DBUtil.performBlocking, which blocks the calling thread until the work finishes.
 * The constructor builds three statement adapters (insert, delete by id, full update) that
 * write/delete methods reuse, binding entity getters to numbered placeholders. Reads map result
 * columns back into ClockQuestion through its four-argument constructor. deleteUnassigned removes
 * questions by joining to the clock table, so it depends on that table's columns as well as this
 * one.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.ClockQuestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("ALL")
public final class ClockQuestionDao_Impl implements ClockQuestionDao {
  /**
   * The database all queries run against; it is shared by every adapter and method here.
   */
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ClockQuestion> __insertAdapterOfClockQuestion;

  private final EntityDeleteOrUpdateAdapter<ClockQuestion> __deleteAdapterOfClockQuestion;

  private final EntityDeleteOrUpdateAdapter<ClockQuestion> __updateAdapterOfClockQuestion;

  public ClockQuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds placeholders 1-4 in column order id, question, answer, clockId; null strings are bound
    // as SQL NULL rather than skipped, so the positions never shift.
    this.__insertAdapterOfClockQuestion = new EntityInsertAdapter<ClockQuestion>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAnswer());
        }
        statement.bindLong(4, entity.getClockId());
      }

      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new question built with id 0 gets a key chosen
        // by the database, while a nonzero id that already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `ClockQuestion` (`id`,`question`,`answer`,`clockId`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    // Only the id is bound, so the other fields of the passed entity do not affect which row is
    // removed.
    this.__deleteAdapterOfClockQuestion = new EntityDeleteOrUpdateAdapter<ClockQuestion>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockQuestion entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `ClockQuestion` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfClockQuestion = new EntityDeleteOrUpdateAdapter<ClockQuestion>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockQuestion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestion());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getAnswer());
        }
        statement.bindLong(4, entity.getClockId());
        // The id is bound twice: position 1 rewrites the id column and position 5 selects the row
        // in WHERE, so with the same getId value the key never changes.
        statement.bindLong(5, entity.getId());
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure abort the statement with an error; if no row has the
        // id, nothing changes and the count is 0.
        return "UPDATE OR ABORT `ClockQuestion` SET `id` = ?,`question` = ?,`answer` = ?,`clockId` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(final ClockQuestion clockQuestion) {
    // A null argument fails fast before any database work starts.
    if (clockQuestion == null) throw new NullPointerException();
    // The flags are read-only false and in-transaction true, so the insert commits or rolls back
    // as one unit.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockQuestion.insertAndReturnId(_connection, clockQuestion);
    });
  }

  @Override
  public long[] insertAll(final List<ClockQuestion> clockQuestion) {
    if (clockQuestion == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockQuestion.insertAndReturnIdsArray(_connection, clockQuestion);
    });
  }

  @Override
  public int delete(final ClockQuestion clockQuestion) {
    if (clockQuestion == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handle returns the number of rows affected, so 0 means no row with that id existed and 1
      // means it was removed.
      _total += __deleteAdapterOfClockQuestion.handle(_connection, clockQuestion);
      return _total;
    });
  }

  @Override
  public int update(final ClockQuestion visoAnswer) {
    if (visoAnswer == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      _total += __updateAdapterOfClockQuestion.handle(_connection, visoAnswer);
      return _total;
    });
  }

  @Override
  public List<ClockQuestion> getClockQuestions(final long clockId) {
    // Highest id first: stored ids 3, 7, 5 for the clock come back as 7, 5, 3.
    final String _sql = "SELECT * FROM clockquestion WHERE clockId = ? ORDER BY id DESC";
    // Read-only but still in a transaction, so the whole result set comes from one consistent
    // snapshot.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clockId);
        // Column positions are looked up by name once, before stepping; a missing column throws
        // instead of reading the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "answer");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final List<ClockQuestion> _result = new ArrayList<ClockQuestion>();
        while (_stmt.step()) {
          final ClockQuestion _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpQuestion;
          // NULL question text stays null in the entity; getText is only called on non-NULL
          // columns.
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpAnswer;
          if (_stmt.isNull(_columnIndexOfAnswer)) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _stmt.getText(_columnIndexOfAnswer);
          }
          final long _tmpClockId;
          _tmpClockId = _stmt.getLong(_columnIndexOfClockId);
          // Arguments go in the constructor's order id, question, answer, clockId.
          _item = new ClockQuestion(_tmpId,_tmpQuestion,_tmpAnswer,_tmpClockId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally so it is released even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM clockquestion";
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
    // A question is deleted only when its clockId matches a clock whose vendorIdent, crewData and
    // employeeNumber are all NULL; a question whose clockId matches no clock at all is kept, since
    // EXISTS finds no row.
    final String _sql = "DELETE FROM clockquestion WHERE EXISTS (SELECT 1 FROM clock WHERE clockquestion.clockId = clock.id AND clock.vendorIdent IS NULL AND clock.crewData IS NULL AND clock.employeeNumber IS NULL)";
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

  /**
   * Returns an empty list because no column needs a type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
