/*
 * Reads and writes Assignment rows through Room with blocking calls, each run by
 * DBUtil.performBlocking on a connection from the shared RoomDatabase. The constructor builds
 * three adapters once for the entity methods: an insert that replaces on conflict, a delete keyed
 * on assignmentIdent, and an update that sets all four columns where assignmentIdent matches. The
 * query methods prepare their own statements, bind any parameter, step, and close the statement in
 * a finally block. Writes run as writable transactions and the store lookup runs read-only. Every
 * column is text, so no type converters are needed.
 */
package com.zenlerel.data.local.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.Assignment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AssignmentDao_Impl implements AssignmentDao {
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll. Its parameter order (storeId, assignmentIdent, departmentName,
   * skillCode) must match the column list in its query.
   */
  private final EntityInsertAdapter<Assignment> __insertAdapterOfAssignment;

  /**
   * Binds only assignmentIdent, so a delete matches on that column whatever the other fields hold.
   */
  private final EntityDeleteOrUpdateAdapter<Assignment> __deleteAdapterOfAssignment;

  private final EntityDeleteOrUpdateAdapter<Assignment> __updateAdapterOfAssignment;

  public AssignmentDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAssignment = new EntityInsertAdapter<Assignment>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final Assignment entity) {
        if (entity.getStoreId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStoreId());
        }
        if (entity.getAssignmentIdent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAssignmentIdent());
        }
        if (entity.getDepartmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDepartmentName());
        }
        if (entity.getSkillCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSkillCode());
        }
      }

      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Assignment` (`storeId`,`assignmentIdent`,`departmentName`,`skillCode`) VALUES (?,?,?,?)";
      }
    };
    this.__deleteAdapterOfAssignment = new EntityDeleteOrUpdateAdapter<Assignment>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final Assignment entity) {
        if (entity.getAssignmentIdent() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getAssignmentIdent());
        }
      }

      @Override
      protected String createQuery() {
        return "DELETE FROM `Assignment` WHERE `assignmentIdent` = ?";
      }
    };
    // Binds five parameters. Positions 1 to 4 set the new column values and position 5 repeats
    // assignmentIdent for the WHERE clause, so an update never moves a row to another ident.
    this.__updateAdapterOfAssignment = new EntityDeleteOrUpdateAdapter<Assignment>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final Assignment entity) {
        if (entity.getStoreId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getStoreId());
        }
        if (entity.getAssignmentIdent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getAssignmentIdent());
        }
        if (entity.getDepartmentName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDepartmentName());
        }
        if (entity.getSkillCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSkillCode());
        }
        if (entity.getAssignmentIdent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAssignmentIdent());
        }
      }

      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and undo its changes rather than
        // replace rows.
        return "UPDATE OR ABORT `Assignment` SET `storeId` = ?,`assignmentIdent` = ?,`departmentName` = ?,`skillCode` = ? WHERE `assignmentIdent` = ?";
      }
    };
  }

  @Override
  public long insert(final Assignment entity) {
    // The false and true flags request a writable connection inside a transaction, as in every
    // write method here.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      long _result = __insertAdapterOfAssignment.insertAndReturnId(_connection, entity);
      return _result;
    });
  }

  @Override
  public long[] insertAll(final List<Assignment> entities) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one row id per entity in list order, with all rows inserted in one transaction.
      long[] _result = __insertAdapterOfAssignment.insertAndReturnIdsArray(_connection, entities);
      return _result;
    });
  }

  @Override
  public int delete(final Assignment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // handle returns how many rows the DELETE changed, so 0 means no row had this
      // assignmentIdent.
      _total += __deleteAdapterOfAssignment.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public int update(final Assignment entity) {
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _total = 0;
      // Count of changed rows; 0 means no row held this entity's assignmentIdent and nothing was
      // written.
      _total += __updateAdapterOfAssignment.handle(_connection, entity);
      return _total;
    });
  }

  @Override
  public List<Assignment> getByStoreId(final String storeId) {
    // SQLite table names ignore case, so assignment names the same Assignment table the adapters
    // use.
    final String _sql = "SELECT * FROM assignment WHERE storeId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null storeId gives storeId = NULL, which SQL never treats as true, so the list comes
        // back empty.
        if (storeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeId);
        }
        // Looks up each column once before the loop. A missing column throws rather than reading
        // the wrong index.
        final int _columnIndexOfStoreId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "storeId");
        final int _columnIndexOfAssignmentIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "assignmentIdent");
        final int _columnIndexOfDepartmentName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "departmentName");
        final int _columnIndexOfSkillCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skillCode");
        // Returns an empty list, not null, when no row matches.
        final List<Assignment> _result = new ArrayList<Assignment>();
        while (_stmt.step()) {
          final Assignment _item;
          final String _tmpStoreId;
          if (_stmt.isNull(_columnIndexOfStoreId)) {
            _tmpStoreId = null;
          } else {
            _tmpStoreId = _stmt.getText(_columnIndexOfStoreId);
          }
          final String _tmpAssignmentIdent;
          if (_stmt.isNull(_columnIndexOfAssignmentIdent)) {
            _tmpAssignmentIdent = null;
          } else {
            _tmpAssignmentIdent = _stmt.getText(_columnIndexOfAssignmentIdent);
          }
          final String _tmpDepartmentName;
          if (_stmt.isNull(_columnIndexOfDepartmentName)) {
            _tmpDepartmentName = null;
          } else {
            _tmpDepartmentName = _stmt.getText(_columnIndexOfDepartmentName);
          }
          final String _tmpSkillCode;
          if (_stmt.isNull(_columnIndexOfSkillCode)) {
            _tmpSkillCode = null;
          } else {
            _tmpSkillCode = _stmt.getText(_columnIndexOfSkillCode);
          }
          _item = new Assignment(_tmpStoreId,_tmpAssignmentIdent,_tmpDepartmentName,_tmpSkillCode);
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
    final String _sql = "DELETE FROM assignment";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE. It returns no rows, so the result of step is not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteWithStoreId(final String storeId) {
    final String _sql = "DELETE FROM assignment WHERE storeId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (storeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, storeId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllMinus(final String id) {
    // Removes every row whose storeId differs from id. With rows whose storeId is A, B and NULL
    // and an id of A, only the B row goes, because NULL != A is not true in SQL. A null id deletes
    // nothing.
    final String _sql = "DELETE FROM assignment WHERE assignment.storeId != ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Empty because every Assignment column is read and bound as plain text.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
