/*
 * Stores and reads ProofOfCompletion rows in SQLite through Room, turning each entity into one
 * table row and back. The constructor builds three statement adapters once (insert, delete by id,
 * update by id), and the write methods reuse them; the lookup and the bulk deletes prepare their
 * own SQL on each call. The two list fields are flattened to text with ListLongConverter and
 * ListStringConverter on the way in and parsed back with toArray on the way out, while the Images
 * value is spread over two columns. Every method blocks the calling thread through
 * DBUtil.performBlocking, and every write runs inside a transaction.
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

import com.zenlerel.data.local.converter.ListLongConverter;
import com.zenlerel.data.local.converter.ListStringConverter;
import com.zenlerel.data.model.Images;
import com.zenlerel.data.model.ProofOfCompletion;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"deprecation"})
public final class ProofOfCompletionDao_Impl implements ProofOfCompletionDao {
  // Room database that every method hands to DBUtil.performBlocking to obtain a connection.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ProofOfCompletion> __insertAdapterOfProofOfCompletion;

  private final EntityDeleteOrUpdateAdapter<ProofOfCompletion> __deleteAdapterOfProofOfCompletion;

  private final EntityDeleteOrUpdateAdapter<ProofOfCompletion> __updateAdapterOfProofOfCompletion;

  public ProofOfCompletionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds the six values in the same order as the INSERT column list, so a change to one side
    // must be made to the other.
    this.__insertAdapterOfProofOfCompletion = new EntityInsertAdapter<ProofOfCompletion>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final ProofOfCompletion entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getProofOfCompletionKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProofOfCompletionKey());
        }
        // Lists are stored as converter text; a null result from the converter is bound as SQL
        // NULL.
        final String _tmp = ListLongConverter.INSTANCE.toString(entity.getParentGroupIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = ListStringConverter.INSTANCE.toString(entity.getServiceTypes());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        // Images has no table of its own: its two counts go in columns 5 and 6, and a null Images
        // writes NULL into both, which the lookup reads back as a null Images.
        final Images _tmpImages = entity.getImages();
        if (_tmpImages != null) {
          statement.bindLong(5, _tmpImages.getMinimumRequiredImages());
          statement.bindLong(6, _tmpImages.getMaximumAllowedImages());
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity gets an id chosen by
        // SQLite (the next rowid for an integer primary key). OR REPLACE replaces a row that
        // clashes on id or another unique value instead of failing.
        return "INSERT OR REPLACE INTO `ProofOfCompletion` (`id`,`proofOfCompletionKey`,`parentGroupIds`,`serviceTypes`,`images_minimumRequiredImages`,`images_maximumAllowedImages`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    // Matches on id only, so the other fields of the passed entity play no part in which row is
    // removed.
    this.__deleteAdapterOfProofOfCompletion = new EntityDeleteOrUpdateAdapter<ProofOfCompletion>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProofOfCompletion entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ProofOfCompletion` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfProofOfCompletion = new EntityDeleteOrUpdateAdapter<ProofOfCompletion>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProofOfCompletion entity) {
        // The id is bound twice, at position 1 for SET and at position 7 for WHERE. With id 42 the
        // statement becomes SET id = 42 ... WHERE id = 42, so the key stays the same and only the
        // other columns change.
        statement.bindLong(1, entity.getId());
        if (entity.getProofOfCompletionKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getProofOfCompletionKey());
        }
        final String _tmp = ListLongConverter.INSTANCE.toString(entity.getParentGroupIds());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        final String _tmp_1 = ListStringConverter.INSTANCE.toString(entity.getServiceTypes());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        final Images _tmpImages = entity.getImages();
        if (_tmpImages != null) {
          statement.bindLong(5, _tmpImages.getMinimumRequiredImages());
          statement.bindLong(6, _tmpImages.getMaximumAllowedImages());
        } else {
          statement.bindNull(5);
          statement.bindNull(6);
        }
        statement.bindLong(7, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement and undoes its changes if it breaks a constraint; if no
        // row has the id, nothing changes and handle returns 0.
        return "UPDATE OR ABORT `ProofOfCompletion` SET `id` = ?,`proofOfCompletionKey` = ?,`parentGroupIds` = ?,`serviceTypes` = ?,`images_minimumRequiredImages` = ?,`images_maximumAllowedImages` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final ProofOfCompletion proofOfCompletion) {
    // getClass() throws NullPointerException for a null argument before any database work starts.
    proofOfCompletion.getClass();
    // Returns the rowid of the inserted or replacing row; the flags ask for a writable connection
    // inside a transaction.
    return (long)DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfProofOfCompletion.insertAndReturnId(_connection, proofOfCompletion);
    });
  }

  @Override
  @NonNull
  public long[] insertAll(@NonNull final List<ProofOfCompletion> list) {
    list.getClass();
    // All rows are written in one transaction, and the returned ids follow the order of the list.
    return (long[])DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__insertAdapterOfProofOfCompletion.insertAndReturnIdsArray(_connection, list);
    });
  }

  @Override
  public int delete(@NonNull final ProofOfCompletion proofOfCompletion) {
    proofOfCompletion.getClass();
    return (int)DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // handle returns the number of rows removed, which is 0 when no row has the entity's id.
      return this.__deleteAdapterOfProofOfCompletion.handle(_connection, proofOfCompletion);
    });
  }

  @Override
  public int update(@NonNull final ProofOfCompletion proofOfCompletion) {
    proofOfCompletion.getClass();
    return (int)DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      return this.__updateAdapterOfProofOfCompletion.handle(_connection, proofOfCompletion);
    });
  }

  @Override
  @Nullable
  public ProofOfCompletion getByProofOfCompletionKey(@NonNull final String proofOfCompletionKey) {
    // If several rows share the key, ORDER BY id DESC LIMIT 1 picks the one with the highest id.
    final String _sql = "SELECT * FROM proofofcompletion WHERE proofOfCompletionKey = ? ORDER BY proofofcompletion.id DESC LIMIT 1";
    // Runs on a read-only connection without a transaction.
    return (ProofOfCompletion)DBUtil.performBlocking(this.__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _argIndex = 1;
        if (proofOfCompletionKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, proofOfCompletionKey);
        }
        // Column positions are looked up by name in the result, so the mapping does not depend on
        // the table's column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfProofOfCompletionKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfCompletionKey");
        final int _columnIndexOfParentGroupIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupIds");
        final int _columnIndexOfServiceTypes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "serviceTypes");
        final int _columnIndexOfImagesMinimumRequiredImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images_minimumRequiredImages");
        final int _columnIndexOfImagesMaximumAllowedImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "images_maximumAllowedImages");
        final ProofOfCompletion _result;
        // When step() returns false, no row matched and the method returns null.
        if (_stmt.step()) {
          final Images _tmpImages;
          // Images is null only when both columns are NULL. If just one is NULL it reads as 0, so
          // min NULL and max 5 gives Images(0, 5). The long values are cast to int, which wraps
          // any value outside the int range.
          if (_stmt.isNull(_columnIndexOfImagesMinimumRequiredImages) && _stmt.isNull(_columnIndexOfImagesMaximumAllowedImages)) {
            _tmpImages = null;
          } else {
            final int _tmpMinimumRequiredImages;
            _tmpMinimumRequiredImages = (int) (_stmt.getLong(_columnIndexOfImagesMinimumRequiredImages));
            final int _tmpMaximumAllowedImages;
            _tmpMaximumAllowedImages = (int) (_stmt.getLong(_columnIndexOfImagesMaximumAllowedImages));
            _tmpImages = new Images(_tmpMinimumRequiredImages,_tmpMaximumAllowedImages);
          }
          _result = new ProofOfCompletion();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpProofOfCompletionKey;
          if (_stmt.isNull(_columnIndexOfProofOfCompletionKey)) {
            _tmpProofOfCompletionKey = null;
          } else {
            _tmpProofOfCompletionKey = _stmt.getText(_columnIndexOfProofOfCompletionKey);
          }
          _result.setProofOfCompletionKey(_tmpProofOfCompletionKey);
          final String _tmpParentGroupIds;
          if (_stmt.isNull(_columnIndexOfParentGroupIds)) {
            _tmpParentGroupIds = null;
          } else {
            _tmpParentGroupIds = _stmt.getText(_columnIndexOfParentGroupIds);
          }
          // toArray receives null when the column is NULL; the value it returns in that case
          // depends on ListLongConverter.
          final List<Long> _tmpParentGroupIds_1 = ListLongConverter.INSTANCE.toArray(_tmpParentGroupIds);
          _result.setParentGroupIds(_tmpParentGroupIds_1);
          final String _tmpServiceTypes;
          if (_stmt.isNull(_columnIndexOfServiceTypes)) {
            _tmpServiceTypes = null;
          } else {
            _tmpServiceTypes = _stmt.getText(_columnIndexOfServiceTypes);
          }
          final List<String> _tmpServiceTypes_1 = ListStringConverter.INSTANCE.toArray(_tmpServiceTypes);
          _result.setServiceTypes(_tmpServiceTypes_1);
          _result.setImages(_tmpImages);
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
    final String _sql = "DELETE FROM proofofcompletion";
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
  public void deleteWithProofOfCompletionKey(@NonNull final String proofOfCompletionKey) {
    final String _sql = "DELETE FROM proofofcompletion WHERE proofOfCompletionKey = ?";
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null key binds NULL, and in SQL = NULL matches no row, so nothing is deleted.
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
    // No converter objects need to be provided for this DAO, because the list converters are
    // reached through their INSTANCE objects.
    return Collections.emptyList();
  }
}
