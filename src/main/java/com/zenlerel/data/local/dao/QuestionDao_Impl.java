/*
 * Maps Question objects to rows of the Question table and back over Room's SQLite connection API.
 * Each write method hands the entity to one of three statement adapters (insert-or-replace, delete
 * by id, update by id), which are built once in the constructor, and runs it through
 * DBUtil.performBlocking in a write transaction on the calling thread. Reads prepare their SQL on
 * each call, find columns by name and rebuild each Question from its row. The options list is
 * stored as a single text column and passes through ListStringConverter in both directions. The
 * only state is the database handle and the three adapters, all fixed at construction.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.local.converter.ListStringConverter;
import com.zenlerel.data.model.Question;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuestionDao_Impl implements QuestionDao {
  // Every method borrows its connection from this database; the class holds no other mutable
  // state.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Question> __insertAdapterOfQuestion;

  private final EntityDeleteOrUpdateAdapter<Question> __deleteAdapterOfQuestion;

  private final EntityDeleteOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  // Builds the three adapters once. Each holds only SQL text and binding code, so the same
  // instance serves every call.
  public QuestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfQuestion = new EntityInsertAdapter<Question>() {
      // Binds position 1 to id and positions 2–6 to question, type, required, options and
      // proofOfCompletionKey, in the same order as the column list in createQuery. A null string
      // is stored as SQL NULL, not as text.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Question entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestion());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. Reads treat any
        // non-zero value as true.
        final int _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The options list is flattened to one string. If the converter returns null, the column
        // is stored as NULL.
        final String _tmp_1 = ListStringConverter.INSTANCE.toString(entity.getOptions());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getProofOfCompletionKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProofOfCompletionKey());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity without an id yet gets a key chosen by
        // SQLite. OR REPLACE makes an insert with an existing key overwrite that row instead of
        // failing.
        return "INSERT OR REPLACE INTO `Question` (`id`,`question`,`type`,`required`,`options`,`proofOfCompletionKey`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfQuestion = new EntityDeleteOrUpdateAdapter<Question>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Question entity) {
        // Only the key is bound, so the entity's other fields play no part in choosing the row to
        // delete.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Question` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeleteOrUpdateAdapter<Question>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Question entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getQuestion() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestion());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getType());
        }
        final int _tmp = entity.getRequired() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final String _tmp_1 = ListStringConverter.INSTANCE.toString(entity.getOptions());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmp_1);
        }
        if (entity.getProofOfCompletionKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProofOfCompletionKey());
        }
        // Parameter 7 fills the WHERE clause with the same id as parameter 1. The row is found by
        // its key, and the key is rewritten to the value it already has.
        statement.bindLong(7, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT cancels just this statement on a constraint violation, so a failing update
        // leaves the row as it was.
        return "UPDATE OR ABORT `Question` SET `id` = ?,`question` = ?,`type` = ?,`required` = ?,`options` = ?,`proofOfCompletionKey` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final Question question) {
    if (question == null) throw new NullPointerException();
    // The flags ask for a writable connection inside a transaction. The call blocks until done and
    // returns the row id of the stored row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfQuestion.insertAndReturnId(_connection, question);
    });
  }

  @Override
  public long[] insertAll(@NonNull final List<Question> questions) {
    if (questions == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, and the returned ids follow the list order.
      return __insertAdapterOfQuestion.insertAndReturnIdsArray(_connection, questions);
    });
  }

  @Override
  public int delete(@NonNull final Question question) {
    if (question == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle returns the number of affected rows. The result is 1 when a row with this id
      // existed and 0 otherwise.
      _result += __deleteAdapterOfQuestion.handle(_connection, question);
      return _result;
    });
  }

  @Override
  public int update(@NonNull final Question question) {
    if (question == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Returns the changed-row count. A result of 0 means no row had this id, and no row is
      // created in that case.
      _result += __updateAdapterOfQuestion.handle(_connection, question);
      return _result;
    });
  }

  @Override
  @NonNull
  public List<Question> getByProofOfCompletionKey(@Nullable final String proofOfCompletionKey) {
    // A null key is bound as SQL NULL. In SQL, `= NULL` is never true, so passing null returns an
    // empty list, not the rows whose key is NULL.
    final String _sql = "SELECT * FROM question WHERE proofOfCompletionKey = ?";
    // Runs read-only and outside a transaction, because a single SELECT needs no wider
    // consistency.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfCompletionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfCompletionKey);
        }
        // SELECT * gives no fixed column order, so each index is looked up by name once, before
        // the loop. A missing column throws instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final int _columnIndexOfRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "required");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _columnIndexOfProofOfCompletionKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfCompletionKey");
        final List<Question> _result = new ArrayList<Question>();
        while (_stmt.step()) {
          final Question _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          final boolean _tmpRequired;
          final int _tmp;
          // Example: a stored 1 gives required true, and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfRequired));
          _tmpRequired = _tmp != 0;
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfOptions);
          }
          // Turns the stored text back into a list. How null text is handled is up to the
          // converter.
          final List<String> _tmpOptions = ListStringConverter.INSTANCE.toArray(_tmp_1);
          final String _tmpProofOfCompletionKey;
          if (_stmt.isNull(_columnIndexOfProofOfCompletionKey)) {
            _tmpProofOfCompletionKey = null;
          } else {
            _tmpProofOfCompletionKey = _stmt.getText(_columnIndexOfProofOfCompletionKey);
          }
          _item = new Question(_tmpId,_tmpQuestion,_tmpType,_tmpRequired,_tmpOptions,_tmpProofOfCompletionKey);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every row in one statement. Nothing is returned, so the caller does not learn how
    // many rows were removed.
    final String _sql = "DELETE FROM question";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteWithProofOfCompletionKey(@Nullable final String proofOfCompletionKey) {
    final String _sql = "DELETE FROM question WHERE proofOfCompletionKey = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Follows the same null rule as the matching query: a null key matches no row, so nothing
        // is deleted.
        if (proofOfCompletionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfCompletionKey);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
