/*
 * Stores, lists and clears pay-period rows in the PeriodEntity table of a Room database, backing
 * the PeriodDao interface. A single insert adapter, built in the constructor, binds the four text
 * columns of each entity that insertAll writes inside one transaction. getAll maps every stored
 * row back into a PeriodEntity. Clearing comes in a suspending form and a blocking form that run
 * the same table-wide delete.
 */
package com.zenlerel.data.timeCard.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.labor.entities.PeriodEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PeriodDao_Impl implements PeriodDao {
  private final RoomDatabase __db;

  // Reused by every insertAll call; bind indexes follow the column order of its INSERT text.
  private final EntityInsertAdapter<PeriodEntity> __insertAdapterOfPeriodEntity;

  public PeriodDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT fails on an id that is already stored and leaves the stored row as it is.
    this.__insertAdapterOfPeriodEntity = new EntityInsertAdapter<PeriodEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `PeriodEntity` (`id`,`periodStart`,`periodEnd`,`payFrequency`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PeriodEntity entity) {
        // A null field binds SQL NULL, and the isNull checks in getAll turn it back into null.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getPeriodStart() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPeriodStart());
        }
        if (entity.getPeriodEnd() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPeriodEnd());
        }
        if (entity.getPayFrequency() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPayFrequency());
        }
      }
    };
  }

  @Override
  public Object insertAll(final List<PeriodEntity> entities,
      final Continuation<? super long[]> $completion) {
    // A null list fails here, before any connection is taken.
    if (entities == null) throw new NullPointerException();
    // Writable connection in one transaction: an entity that aborts on a stored id throws, and no
    // row from this call stays stored.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Yields one SQLite rowid per entity, in list order, not the text id.
      return __insertAdapterOfPeriodEntity.insertAndReturnIdsArray(_connection, entities);
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<PeriodEntity>> $completion) {
    final String _sql = "SELECT * FROM PeriodEntity";
    // Read-only connection with no transaction. With no WHERE or ORDER BY, it returns the whole
    // table in whatever order SQLite yields.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Found by name because SELECT * fixes no column order; a missing column throws before any
        // row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPeriodStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodStart");
        final int _columnIndexOfPeriodEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodEnd");
        final int _columnIndexOfPayFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payFrequency");
        final List<PeriodEntity> _result = new ArrayList<PeriodEntity>();
        while (_stmt.step()) {
          final PeriodEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpPeriodStart;
          if (_stmt.isNull(_columnIndexOfPeriodStart)) {
            _tmpPeriodStart = null;
          } else {
            _tmpPeriodStart = _stmt.getText(_columnIndexOfPeriodStart);
          }
          final String _tmpPeriodEnd;
          if (_stmt.isNull(_columnIndexOfPeriodEnd)) {
            _tmpPeriodEnd = null;
          } else {
            _tmpPeriodEnd = _stmt.getText(_columnIndexOfPeriodEnd);
          }
          final String _tmpPayFrequency;
          if (_stmt.isNull(_columnIndexOfPayFrequency)) {
            _tmpPayFrequency = null;
          } else {
            _tmpPayFrequency = _stmt.getText(_columnIndexOfPayFrequency);
          }
          // Arguments must follow the parameter order of the PeriodEntity constructor, since all
          // four are Strings and a swap would not fail to compile.
          _item = new PeriodEntity(_tmpId,_tmpPeriodStart,_tmpPeriodEnd,_tmpPayFrequency);
          _result.add(_item);
        }
        // An empty list, never null, when the table has no rows.
        return _result;
      } finally {
        // Closing in finally frees the statement even when mapping a row throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAllSuspend(final Continuation<? super Unit> $completion) {
    // Same delete as deleteAll, run as a suspending call in one write transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PeriodEntity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    // Blocks the calling thread until every row is gone.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM PeriodEntity";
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
    // Empty because all four columns are plain text, so no type converter is needed.
    return Collections.emptyList();
  }
}
