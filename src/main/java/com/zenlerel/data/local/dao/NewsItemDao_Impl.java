/*
 * Implements NewsItemDao over a table whose only column is an integer id. Adapters built once in
 * the constructor bind an entity's id into prepared insert, delete and update statements, and
 * DBUtil.performBlocking runs each call on a connection from the shared RoomDatabase. Every method
 * here blocks the calling thread, and none of them takes a Continuation.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.NewsItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsItemDao_Impl implements NewsItemDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<NewsItem> __insertAdapterOfNewsItem;

  private final EntityDeleteOrUpdateAdapter<NewsItem> __deleteAdapterOfNewsItem;

  private final EntityDeleteOrUpdateAdapter<NewsItem> __updateAdapterOfNewsItem;

  public NewsItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNewsItem = new EntityInsertAdapter<NewsItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NewsItem entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // If the id conflicts with a unique or primary-key constraint, the stored row is replaced
        // instead of the insert failing.
        return "INSERT OR REPLACE INTO `NewsItem` (`id`) VALUES (?)";
      }
    };
    this.__deleteAdapterOfNewsItem = new EntityDeleteOrUpdateAdapter<NewsItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NewsItem entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `NewsItem` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfNewsItem = new EntityDeleteOrUpdateAdapter<NewsItem>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final NewsItem entity) {
        // Both placeholders take the same id, so the SET writes back the value already stored. The
        // returned count only reports how many rows have that id.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `NewsItem` SET `id` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final NewsItem entity) {
    // @NonNull is not checked at run time, so a null entity is rejected here before a connection
    // is taken.
    if (entity == null) throw new NullPointerException("entity == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfNewsItem.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  @NonNull
  public long[] insertAll(@NonNull final List<NewsItem> entities) {
    if (entities == null) throw new NullPointerException("entities == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the row ids in the list's order, and all of them are written in one transaction.
      return __insertAdapterOfNewsItem.insertAndReturnIdsArray(_connection, entities);
    });
  }

  @Override
  public int delete(@NonNull final NewsItem entity) {
    if (entity == null) throw new NullPointerException("entity == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows deleted, which is 0 if no row has this id.
      return __deleteAdapterOfNewsItem.handle(_connection, entity);
    });
  }

  @Override
  public int update(@NonNull final NewsItem entity) {
    if (entity == null) throw new NullPointerException("entity == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __updateAdapterOfNewsItem.handle(_connection, entity);
    });
  }

  @Override
  @NonNull
  public List<NewsItem> getAll() {
    final String _sql = "SELECT * FROM NewsItem";
    // Read-only and outside a transaction. getLong reads a NULL id as 0, and the cast narrows the
    // value to int.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<NewsItem> _result = new ArrayList<NewsItem>();
        while (_stmt.step()) {
          final NewsItem _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          _item = new NewsItem(_tmpId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The only column is an integer, so no type converter is listed.
    return Collections.emptyList();
  }
}
