/*
 * Stores and looks up ProofOfCompletionIndex rows, each holding an optional parent group id, an
 * optional service type and a proof-of-completion key, in one SQLite table through Room. The
 * constructor prepares insert, delete-by-id and update-by-id adapters, and the write methods reuse
 * them. Lookups come in three forms: by group and service type, by group alone with no service
 * type, and by service type alone with no group; each returns the row with the highest matching
 * id, or null. Every call blocks the calling thread through DBUtil.performBlocking and runs in a
 * transaction, with the lookups using a read-only connection.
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

import com.zenlerel.data.model.ProofOfCompletionIndex;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation"})
public final class ProofOfCompletionIndexDao_Impl implements ProofOfCompletionIndexDao {
  // Database whose connections every method borrows through DBUtil.performBlocking.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProofOfCompletionIndex> __insertAdapterOfProofOfCompletionIndex;

  private final EntityDeleteOrUpdateAdapter<ProofOfCompletionIndex> __deleteAdapterOfProofOfCompletionIndex;

  private final EntityDeleteOrUpdateAdapter<ProofOfCompletionIndex> __updateAdapterOfProofOfCompletionIndex;

  public ProofOfCompletionIndexDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the four values in the order of the INSERT column list; null fields become SQL NULL.
    this.__insertAdapterOfProofOfCompletionIndex = new EntityInsertAdapter<ProofOfCompletionIndex>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProofOfCompletionIndex entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getParentGroupId() == null) {
          statement.bindNull(2);
        } else {
          // parentGroupId is a boxed Long, so it is checked for null first; unboxing null would
          // throw NullPointerException.
          statement.bindLong(2, entity.getParentGroupId());
        }
        if (entity.getServiceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceType());
        }
        if (entity.getProofOfCompletionKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProofOfCompletionKey());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL through nullif, so SQLite picks the id (the next rowid for an
        // integer primary key). OR REPLACE overwrites a row that clashes on id or another unique
        // value instead of failing.
        return "INSERT OR REPLACE INTO `ProofOfCompletionIndex` (`id`,`parentGroupId`,`serviceType`,`proofOfCompletionKey`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
    this.__deleteAdapterOfProofOfCompletionIndex = new EntityDeleteOrUpdateAdapter<ProofOfCompletionIndex>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProofOfCompletionIndex entity) {
        // Only the id decides which row is deleted.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ProofOfCompletionIndex` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfProofOfCompletionIndex = new EntityDeleteOrUpdateAdapter<ProofOfCompletionIndex>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProofOfCompletionIndex entity) {
        // Position 1 sets the id and position 5 finds the row by it. Both take the same value, so
        // id 7 gives SET id = 7 ... WHERE id = 7 and only the other three columns really change.
        statement.bindLong(1, entity.getId());
        if (entity.getParentGroupId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getParentGroupId());
        }
        if (entity.getServiceType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getServiceType());
        }
        if (entity.getProofOfCompletionKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getProofOfCompletionKey());
        }
        statement.bindLong(5, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT fails this statement on a constraint clash and undoes its changes; a missing id
        // updates nothing and handle returns 0.
        return "UPDATE OR ABORT `ProofOfCompletionIndex` SET `id` = ?,`parentGroupId` = ?,`serviceType` = ?,`proofOfCompletionKey` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final ProofOfCompletionIndex proofOfCompletionIndex) {
    // getClass() serves as a null check: a null entity throws NullPointerException before the
    // database is touched.
    proofOfCompletionIndex.getClass();
    return (long)DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Returns the rowid of the new or replacing row.
      return this.__insertAdapterOfProofOfCompletionIndex.insertAndReturnId(_connection, proofOfCompletionIndex);
    });
  }

  @Override
  @NonNull
  public long[] insertAll(@NonNull final List<ProofOfCompletionIndex> list) {
    list.getClass();
    // Writes all rows in one transaction and returns one id per element, in list order.
    return (long[])DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfProofOfCompletionIndex.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int delete(@NonNull final ProofOfCompletionIndex proofOfCompletionIndex) {
    proofOfCompletionIndex.getClass();
    return (int)DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Returns the count of rows removed, which is 0 when the id is not stored.
      return this.__deleteAdapterOfProofOfCompletionIndex.handle(_connection, proofOfCompletionIndex);
    });
  }

  @Override
  public int update(@NonNull final ProofOfCompletionIndex proofOfCompletionIndex) {
    proofOfCompletionIndex.getClass();
    return (int)DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // Returns the count of rows changed, which is 0 when no row has that id.
      return this.__updateAdapterOfProofOfCompletionIndex.handle(_connection, proofOfCompletionIndex);
    });
  }

  @Override
  @Nullable
  public ProofOfCompletionIndex get(final long parentGroupId, @NonNull final String serviceType) {
    // Both filters must match exactly. Among the matching rows, the one with the highest id is
    // returned, so older duplicates are ignored.
    final String _sql = "SELECT * FROM proofofcompletionindex WHERE parentGroupId = ? AND serviceType = ? ORDER BY proofofcompletionindex.id DESC LIMIT 1";
    // Runs on a read-only connection that is still wrapped in a transaction.
    return (ProofOfCompletionIndex)DBUtil.performBlocking(this.__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, parentGroupId);
        _argIndex = 2;
        // A null serviceType binds NULL, and serviceType = NULL is never true in SQL, so no row
        // matches and null is returned. Rows without a service type are reached through get(long)
        // instead.
        if (serviceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serviceType);
        }
        // Columns are found by name in the result, and a missing column throws instead of reading
        // the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType");
        final int _columnIndexOfProofOfCompletionKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfCompletionKey");
        final ProofOfCompletionIndex _result;
        // When the first step() returns false, no row matched and the result is null.
        if (_stmt.step()) {
          _result = new ProofOfCompletionIndex();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          // parentGroupId is read into a boxed Long, so a NULL column stays null instead of
          // reading as 0.
          final Long _tmpParentGroupId;
          if (_stmt.isNull(_columnIndexOfParentGroupId)) {
            _tmpParentGroupId = null;
          } else {
            _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          }
          _result.setParentGroupId(_tmpParentGroupId);
          final String _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceType)) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _stmt.getText(_columnIndexOfServiceType);
          }
          _result.setServiceType(_tmpServiceType);
          final String _tmpProofOfCompletionKey;
          if (_stmt.isNull(_columnIndexOfProofOfCompletionKey)) {
            _tmpProofOfCompletionKey = null;
          } else {
            _tmpProofOfCompletionKey = _stmt.getText(_columnIndexOfProofOfCompletionKey);
          }
          _result.setProofOfCompletionKey(_tmpProofOfCompletionKey);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public ProofOfCompletionIndex get(final long parentGroupId) {
    // Matches group-wide rows: the group id must match and serviceType must be NULL. The query
    // uses IS NULL because = NULL never matches.
    final String _sql = "SELECT * FROM proofofcompletionindex WHERE parentGroupId = ? AND serviceType IS NULL ORDER BY proofofcompletionindex.id DESC LIMIT 1";
    return (ProofOfCompletionIndex)DBUtil.performBlocking(this.__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is a primitive long, so it is always bound as a number and never as NULL.
        _stmt.bindLong(_argIndex, parentGroupId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType");
        final int _columnIndexOfProofOfCompletionKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfCompletionKey");
        final ProofOfCompletionIndex _result;
        // Rows are mapped the same way as in get(long, String): nullable columns come back as
        // null, and no matching row gives null.
        if (_stmt.step()) {
          _result = new ProofOfCompletionIndex();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final Long _tmpParentGroupId;
          if (_stmt.isNull(_columnIndexOfParentGroupId)) {
            _tmpParentGroupId = null;
          } else {
            _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          }
          _result.setParentGroupId(_tmpParentGroupId);
          final String _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceType)) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _stmt.getText(_columnIndexOfServiceType);
          }
          _result.setServiceType(_tmpServiceType);
          final String _tmpProofOfCompletionKey;
          if (_stmt.isNull(_columnIndexOfProofOfCompletionKey)) {
            _tmpProofOfCompletionKey = null;
          } else {
            _tmpProofOfCompletionKey = _stmt.getText(_columnIndexOfProofOfCompletionKey);
          }
          _result.setProofOfCompletionKey(_tmpProofOfCompletionKey);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public ProofOfCompletionIndex get(@NonNull final String serviceType) {
    // Matches rows for this service type that have no group, meaning parentGroupId is NULL; when
    // several match, the one with the highest id is returned.
    final String _sql = "SELECT * FROM proofofcompletionindex WHERE parentGroupId IS NULL AND serviceType = ? ORDER BY proofofcompletionindex.id DESC LIMIT 1";
    return (ProofOfCompletionIndex)DBUtil.performBlocking(this.__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same NULL rule applies as in get(long, String): a null serviceType matches nothing
        // and the method returns null.
        if (serviceType == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, serviceType);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfServiceType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceType");
        final int _columnIndexOfProofOfCompletionKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfCompletionKey");
        final ProofOfCompletionIndex _result;
        if (_stmt.step()) {
          _result = new ProofOfCompletionIndex();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final Long _tmpParentGroupId;
          if (_stmt.isNull(_columnIndexOfParentGroupId)) {
            _tmpParentGroupId = null;
          } else {
            _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          }
          _result.setParentGroupId(_tmpParentGroupId);
          final String _tmpServiceType;
          if (_stmt.isNull(_columnIndexOfServiceType)) {
            _tmpServiceType = null;
          } else {
            _tmpServiceType = _stmt.getText(_columnIndexOfServiceType);
          }
          _result.setServiceType(_tmpServiceType);
          final String _tmpProofOfCompletionKey;
          if (_stmt.isNull(_columnIndexOfProofOfCompletionKey)) {
            _tmpProofOfCompletionKey = null;
          } else {
            _tmpProofOfCompletionKey = _stmt.getText(_columnIndexOfProofOfCompletionKey);
          }
          _result.setProofOfCompletionKey(_tmpProofOfCompletionKey);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM proofofcompletionindex";
    // Clears the whole table in one transaction; the lambda returns null only because the block
    // must return a value.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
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
  public void deleteWithProofOfCompetionKey(@NonNull final String proofOfCompletionKey) {
    // Deletes every index row carrying this key, whatever its group or service type; a null key
    // binds NULL and deletes nothing.
    final String _sql = "DELETE FROM proofofcompletionindex WHERE proofOfCompletionKey = ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (proofOfCompletionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfCompletionKey);
        }
        // step() runs the DELETE once; there is no result row to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because this DAO binds only plain strings and numbers and uses no type converters.
    return Collections.emptyList();
  }
}
