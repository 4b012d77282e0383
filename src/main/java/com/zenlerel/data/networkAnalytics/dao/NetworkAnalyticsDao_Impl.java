/*
 * Stores and reads RequestDataEntity rows through Room. An insert adapter binds an entity's three
 * nullable text fields into an INSERT OR REPLACE, getAll reads every row back into entities, and
 * deleteAll empties the table. Each operation suspends through DBUtil.performSuspending on the
 * shared RoomDatabase, which is why the methods take a Continuation and return Object.
 */
package com.zenlerel.data.networkAnalytics.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.networkAnalytics.entities.RequestDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NetworkAnalyticsDao_Impl implements NetworkAnalyticsDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<RequestDataEntity> __insertAdapterOfRequestDataEntity;

  public NetworkAnalyticsDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    // Positions 1 to 3 follow the column order in createQuery. A null field is bound with bindNull
    // instead of bindText.
    this.__insertAdapterOfRequestDataEntity = new EntityInsertAdapter<RequestDataEntity>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final RequestDataEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getConnectionType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getConnectionType());
        }
        if (entity.getResponseSize() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getResponseSize());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that clashes with an existing row on a unique key replaces
        // that row instead of failing.
        return "INSERT OR REPLACE INTO `RequestDataEntity` (`id`,`connectionType`,`responseSize`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insert(final RequestDataEntity data,
      final Continuation<? super Long> $completion) {
    // Runs as a write inside a transaction and returns the new row's rowid as a Long.
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
      return __insertAdapterOfRequestDataEntity.insertAndReturnId(_connection, data);
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<RequestDataEntity>> $completion) {
    final String _sql = "SELECT * FROM RequestDataEntity";
    // The read-only flag is true and no transaction is used, because this is a single SELECT.
    return DBUtil.performSuspending(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name once, before the loop, so each row is read by fixed index. If
        // a column is missing, the lookup throws instead of reading the wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfConnectionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "connectionType");
        final int _columnIndexOfResponseSize = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "responseSize");
        final List<RequestDataEntity> _result = new ArrayList<RequestDataEntity>();
        // Each step returns one row. On an empty table the loop never runs, and the result is an
        // empty list, not null.
        while (_stmt.step()) {
          final RequestDataEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpConnectionType;
          if (_stmt.isNull(_columnIndexOfConnectionType)) {
            _tmpConnectionType = null;
          } else {
            _tmpConnectionType = _stmt.getText(_columnIndexOfConnectionType);
          }
          final String _tmpResponseSize;
          if (_stmt.isNull(_columnIndexOfResponseSize)) {
            _tmpResponseSize = null;
          } else {
            _tmpResponseSize = _stmt.getText(_columnIndexOfResponseSize);
          }
          _item = new RequestDataEntity(_tmpId,_tmpConnectionType,_tmpResponseSize);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally frees the statement even when a lookup or read throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM RequestDataEntity";
    return DBUtil.performSuspending(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the whole DELETE. Unit is returned because the suspending signature
        // has no value.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns an empty list because all three columns map to plain Strings, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
