/*
 * Stores tips with their titles in three languages, and reads them back together with their
 * sections from the TipSections table. Writes go through adapters built in the constructor and run
 * as blocking write transactions. Reads come either as a Flow that re-runs when either table
 * changes or as a suspending single lookup. Both reads walk the tip rows twice. The first pass
 * maps each tip id to an empty list, a private helper fills those lists with one IN query per
 * batch, and the second pass pairs each tip row with its list. That sparse array lives for a
 * single call.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.local.entities.tip.TipEntity;
import com.zenlerel.data.local.entities.tip.TipSectionEntity;
import com.zenlerel.data.local.entities.tip.TipWithSections;
import com.zenlerel.data.model.LocalizedString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipDao_Impl implements TipDao {
  // Every method borrows its connection from this database; no other mutable state is kept.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TipEntity> __insertAdapterOfTipEntity;

  private final EntityDeleteOrUpdateAdapter<TipEntity> __deleteAdapterOfTipEntity;

  private final EntityDeleteOrUpdateAdapter<TipEntity> __updateAdapterOfTipEntity;

  // Creates the three adapters once. Each holds only SQL text and binding code, so they are reused
  // across calls.
  public TipDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTipEntity = new EntityInsertAdapter<TipEntity>() {
      // Binds id and remoteId, then the title's en, es and ru strings to title_en, title_es and
      // title_ru. A null language string is stored as NULL, and the title object itself must be
      // non-null.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRemoteId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle.getEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmpTitle.getEn());
        }
        if (_tmpTitle.getEs() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmpTitle.getEs());
        }
        if (_tmpTitle.getRu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpTitle.getRu());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif maps an id of 0 to NULL, so SQLite assigns the key. OR REPLACE overwrites a row
        // that already has the given id.
        return "INSERT OR REPLACE INTO `Tips` (`id`,`remoteId`,`title_en`,`title_es`,`title_ru`) VALUES (nullif(?, 0),?,?,?,?)";
      }
    };
    this.__deleteAdapterOfTipEntity = new EntityDeleteOrUpdateAdapter<TipEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipEntity entity) {
        // The delete matches on id alone.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Tips` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTipEntity = new EntityDeleteOrUpdateAdapter<TipEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getRemoteId());
        final LocalizedString _tmpTitle = entity.getTitle();
        if (_tmpTitle.getEn() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmpTitle.getEn());
        }
        if (_tmpTitle.getEs() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmpTitle.getEs());
        }
        if (_tmpTitle.getRu() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpTitle.getRu());
        }
        // Parameter 6 repeats the id for the WHERE clause. The update targets the row with this id
        // and leaves its key unchanged.
        statement.bindLong(6, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement on a constraint failure and leaves the row as it was.
        return "UPDATE OR ABORT `Tips` SET `id` = ?,`remoteId` = ?,`title_en` = ?,`title_es` = ?,`title_ru` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final TipEntity tip) {
    if (tip == null) throw new NullPointerException();
    // Runs as a blocking write transaction and returns the row id of the inserted or replaced row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTipEntity.insertAndReturnId(_connection, tip);
    });
  }

  @Override
  public long[] insertAll(@NonNull final List<TipEntity> tips) {
    if (tips == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is written in one transaction, and the returned ids follow the list order.
      return __insertAdapterOfTipEntity.insertAndReturnIdsArray(_connection, tips);
    });
  }

  @Override
  public int delete(@NonNull final TipEntity tip) {
    if (tip == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // The adapter returns the row count: 1 if the id existed, 0 if not.
      _result += __deleteAdapterOfTipEntity.handle(_connection, tip);
      return _result;
    });
  }

  @Override
  public int update(@NonNull final TipEntity tip) {
    if (tip == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // A result of 0 means no tip had this id, and no row is created.
      _result += __updateAdapterOfTipEntity.handle(_connection, tip);
      return _result;
    });
  }

  @Override
  @NonNull
  public Flow<List<TipWithSections>> getAllTips() {
    final String _sql = "SELECT * FROM Tips";
    // The flow watches both tables, so changing a section re-emits the list even though only Tips
    // is selected. The true flag runs each emission in a transaction, so the tip rows and their
    // sections come from one snapshot.
    return FlowUtil.createFlow(__db, true, new String[] {"TipSections",
        "Tips"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * has no fixed column order, so columns are found by name. A missing column
        // throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_en");
        final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_es");
        final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_ru");
        // Maps each tip id to the list its sections will be added to. The lists are created empty
        // before any section is read.
        final LongSparseArray<ArrayList<TipSectionEntity>> _collectionSections = new LongSparseArray<ArrayList<TipSectionEntity>>();
        while (_stmt.step()) {
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfId);
          // The check keeps the existing list if an id appears on more than one row.
          if (!_collectionSections.containsKey(_tmpKey)) {
            _collectionSections.put(_tmpKey, new ArrayList<TipSectionEntity>());
          }
        }
        // Rewinds the cursor so the same rows can be read again after the section query.
        _stmt.reset();
        // Example: tips with ids 3 and 7 give the keys {3, 7}. The helper then selects the
        // sections whose tipOwnerId is 3 or 7 and appends each one to the list under its owner.
        __fetchRelationshipTipSectionsAscomZenlerelDataLocalEntitiesTipTipSectionEntity(_connection, _collectionSections);
        final List<TipWithSections> _result = new ArrayList<TipWithSections>();
        while (_stmt.step()) {
          final TipWithSections _item;
          final TipEntity _tmpTip;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpRemoteId;
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
          final LocalizedString _tmpTitle;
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
          // The three language columns are regrouped into one LocalizedString, the reverse of how
          // the adapters split it.
          _tmpTitle = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          _tmpTip = new TipEntity(_tmpId,_tmpRemoteId,_tmpTitle);
          final ArrayList<TipSectionEntity> _tmpSectionsCollection;
          // Every id received a list in the first pass, so this lookup returns a list, which is
          // empty when the tip has no sections.
          _tmpSectionsCollection = _collectionSections.get(_stmt.getLong(_columnIndexOfId));
          _item = new TipWithSections(_tmpTip,_tmpSectionsCollection);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Object getTipById(final long tipId,
      @NonNull final Continuation<? super TipWithSections> $completion) {
    // Looks up by remoteId, not by the local id column.
    final String _sql = "SELECT * FROM Tips WHERE remoteId = ?";
    // Runs as a coroutine. The Continuation receives the result, and the Object returned is either
    // that result or Kotlin's suspension marker. The read is read-only but inside a transaction,
    // so the section query sees the same data as the tip rows.
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, tipId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfRemoteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteId");
        final int _columnIndexOfEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_en");
        final int _columnIndexOfEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_es");
        final int _columnIndexOfRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title_ru");
        final LongSparseArray<ArrayList<TipSectionEntity>> _collectionSections = new LongSparseArray<ArrayList<TipSectionEntity>>();
        while (_stmt.step()) {
          final long _tmpKey;
          _tmpKey = _stmt.getLong(_columnIndexOfId);
          if (!_collectionSections.containsKey(_tmpKey)) {
            _collectionSections.put(_tmpKey, new ArrayList<TipSectionEntity>());
          }
        }
        _stmt.reset();
        __fetchRelationshipTipSectionsAscomZenlerelDataLocalEntitiesTipTipSectionEntity(_connection, _collectionSections);
        final TipWithSections _result;
        // Only the first matching row becomes the result, and no match gives null. If several tips
        // share the remoteId, sections are fetched for all of them, but only the first tip is
        // returned.
        if (_stmt.step()) {
          final TipEntity _tmpTip;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpRemoteId;
          _tmpRemoteId = _stmt.getLong(_columnIndexOfRemoteId);
          final LocalizedString _tmpTitle;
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
          _tmpTitle = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          _tmpTip = new TipEntity(_tmpId,_tmpRemoteId,_tmpTitle);
          final ArrayList<TipSectionEntity> _tmpSectionsCollection;
          _tmpSectionsCollection = _collectionSections.get(_stmt.getLong(_columnIndexOfId));
          _result = new TipWithSections(_tmpTip,_tmpSectionsCollection);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteAllTips() {
    // Deletes every tip in one statement. This method does not touch rows in TipSections.
    final String _sql = "DELETE FROM Tips";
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills the lists in _map with the sections whose tipOwnerId is one of its keys. The caller must
  // already have put an empty list under every key.
  private void __fetchRelationshipTipSectionsAscomZenlerelDataLocalEntitiesTipTipSectionEntity(
      @NonNull final SQLiteConnection _connection,
      @NonNull final LongSparseArray<ArrayList<TipSectionEntity>> _map) {
    // An empty map would give an empty IN list, so the query is skipped.
    if (_map.isEmpty()) {
      return;
    }
    // Above 999 keys, the map is split into smaller maps and this method runs once per part. This
    // keeps each IN list within SQLite's long-standing limit of 999 bound parameters. Example:
    // 2500 keys lead to three queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTipSectionsAscomZenlerelDataLocalEntitiesTipTipSectionEntity(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The columns are named explicitly, so their positions are fixed at 0 to 5 below instead of
    // being looked up by name.
    _stringBuilder.append("SELECT `id`,`tipOwnerId`,`coloredBackground`,`content_en`,`content_es`,`content_ru` FROM `TipSections` WHERE `tipOwnerId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, for example "?,?,?" for three keys. The keys are bound in
    // index order just after this.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      // If the key column cannot be found, the lists stay empty and the method returns. The
      // finally block still closes the statement.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "tipOwnerId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _columnIndexOfId = 0;
      final int _columnIndexOfTipOwnerId = 1;
      final int _columnIndexOfColoredBackground = 2;
      final int _columnIndexOfContentEn = 3;
      final int _columnIndexOfContentEs = 4;
      final int _columnIndexOfContentRu = 5;
      while (_stmt.step()) {
        final long _tmpKey;
        _tmpKey = _stmt.getLong(_itemKeyIndex);
        final ArrayList<TipSectionEntity> _tmpSectionsCollection = _map.get(_tmpKey);
        // A row whose owner is not a key of this map is skipped.
        if (_tmpSectionsCollection != null) {
          final TipSectionEntity _item_1;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final long _tmpTipOwnerId;
          _tmpTipOwnerId = _stmt.getLong(_columnIndexOfTipOwnerId);
          final boolean _tmpColoredBackground;
          final int _tmp;
          // Any non-zero value means a coloured background. Example: 1 gives true and 0 gives
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfColoredBackground));
          _tmpColoredBackground = _tmp != 0;
          final LocalizedString _tmpContent;
          final String _tmpEn;
          if (_stmt.isNull(_columnIndexOfContentEn)) {
            _tmpEn = null;
          } else {
            _tmpEn = _stmt.getText(_columnIndexOfContentEn);
          }
          final String _tmpEs;
          if (_stmt.isNull(_columnIndexOfContentEs)) {
            _tmpEs = null;
          } else {
            _tmpEs = _stmt.getText(_columnIndexOfContentEs);
          }
          final String _tmpRu;
          if (_stmt.isNull(_columnIndexOfContentRu)) {
            _tmpRu = null;
          } else {
            _tmpRu = _stmt.getText(_columnIndexOfContentRu);
          }
          _tmpContent = new LocalizedString(_tmpEn,_tmpEs,_tmpRu);
          _item_1 = new TipSectionEntity(_tmpId,_tmpTipOwnerId,_tmpColoredBackground,_tmpContent);
          _tmpSectionsCollection.add(_item_1);
        }
      }
    } finally {
      // Closing in finally releases the statement on the early return as well as on an exception.
      _stmt.close();
    }
  }
}
