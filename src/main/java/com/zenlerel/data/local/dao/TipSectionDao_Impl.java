/*
 * Writes TipSectionEntity rows to the TipSections table through three adapters built once in the
 * constructor: insert-or-replace, delete by id and update by id. Each public method rejects a null
 * argument, runs its adapter in a blocking write transaction, and returns the new row id, the id
 * array or the affected-row count. This class reads no sections. TipDao_Impl loads them with its
 * own query on the same table, grouping them by tipOwnerId.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.local.entities.tip.TipSectionEntity;
import com.zenlerel.data.model.LocalizedString;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TipSectionDao_Impl implements TipSectionDao {
  // Every method borrows its connection from this database; no other state changes after
  // construction.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<TipSectionEntity> __insertAdapterOfTipSectionEntity;

  private final EntityDeleteOrUpdateAdapter<TipSectionEntity> __deleteAdapterOfTipSectionEntity;

  private final EntityDeleteOrUpdateAdapter<TipSectionEntity> __updateAdapterOfTipSectionEntity;

  public TipSectionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Binds id, tipOwnerId, the coloredBackground flag as 1 or 0, and the content's en, es and ru
    // strings. A null language string becomes NULL, and the content object itself must be
    // non-null.
    this.__insertAdapterOfTipSectionEntity = new EntityInsertAdapter<TipSectionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipSectionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTipOwnerId());
        final int _tmp = entity.getColoredBackground() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final LocalizedString _tmpContent = entity.getContent();
        if (_tmpContent.getEn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmpContent.getEn());
        }
        if (_tmpContent.getEs() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpContent.getEs());
        }
        if (_tmpContent.getRu() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmpContent.getRu());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 becomes NULL, so SQLite picks the key, and a row with an existing id is
        // replaced. tipOwnerId is stored as given and is the value TipDao_Impl uses to attach
        // sections to their tip.
        return "INSERT OR REPLACE INTO `TipSections` (`id`,`tipOwnerId`,`coloredBackground`,`content_en`,`content_es`,`content_ru`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfTipSectionEntity = new EntityDeleteOrUpdateAdapter<TipSectionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipSectionEntity entity) {
        // Only the id is bound, so the other fields do not affect which row is deleted.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `TipSections` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTipSectionEntity = new EntityDeleteOrUpdateAdapter<TipSectionEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final TipSectionEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTipOwnerId());
        final int _tmp = entity.getColoredBackground() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final LocalizedString _tmpContent = entity.getContent();
        if (_tmpContent.getEn() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmpContent.getEn());
        }
        if (_tmpContent.getEs() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, _tmpContent.getEs());
        }
        if (_tmpContent.getRu() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, _tmpContent.getRu());
        }
        // The seventh parameter repeats the id for the WHERE clause, which keeps the key
        // unchanged.
        statement.bindLong(7, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // With OR ABORT, a constraint failure stops this statement and leaves the row as it was.
        return "UPDATE OR ABORT `TipSections` SET `id` = ?,`tipOwnerId` = ?,`coloredBackground` = ?,`content_en` = ?,`content_es` = ?,`content_ru` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final TipSectionEntity tipSection) {
    if (tipSection == null) throw new NullPointerException();
    // Runs as a blocking write transaction and returns the row id of the stored section.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfTipSectionEntity.insertAndReturnId(_connection, tipSection);
    });
  }

  @Override
  public long[] insertAll(@NonNull final List<TipSectionEntity> tipSections) {
    if (tipSections == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All entries are written in one transaction, and the ids come back in list order.
      return __insertAdapterOfTipSectionEntity.insertAndReturnIdsArray(_connection, tipSections);
    });
  }

  @Override
  public int delete(@NonNull final TipSectionEntity tipSection) {
    if (tipSection == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // Returns 1 when a section with this id was removed and 0 otherwise.
      _result += __deleteAdapterOfTipSectionEntity.handle(_connection, tipSection);
      return _result;
    });
  }

  @Override
  public int update(@NonNull final TipSectionEntity tipSection) {
    if (tipSection == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // A result of 0 means no section had this id, and no row is inserted.
      _result += __updateAdapterOfTipSectionEntity.handle(_connection, tipSection);
      return _result;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
