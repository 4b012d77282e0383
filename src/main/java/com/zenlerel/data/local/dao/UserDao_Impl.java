/*
 * Maps User objects to rows of the user table and back, with blocking writes, blocking single-row
 * reads, and LiveData reads that rerun when that table changes. The constructor builds three
 * statement adapters once. Each adapter pairs a fixed SQL string with a bind step that fills its
 * placeholders from a User, and insert, insertAll, delete and update hand them a connection inside
 * DBUtil.performBlocking. Every read prepares a SELECT *, resolves each column index by name, and
 * copies a row into a fresh User, rebuilding the nested BusinessUnit from its two prefixed
 * columns. The bind order, the column lists in the SQL and the read mapping all describe the same
 * 22 columns, so a change to User has to touch all three together.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.BusinessUnit;
import com.zenlerel.data.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only final fields set in the constructor. Each call prepares or borrows its own statement
 * through a connection lent by the database, so no row data is kept on the instance between calls.
 */
@SuppressWarnings("ALL")
public final class UserDao_Impl implements UserDao {
  /**
   * Database whose connections every method borrows. It also supplies the invalidation tracker
   * behind the LiveData reads, which is how a write through insert, update, delete or deleteAll
   * reaches observers.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose statement replaces any existing row with the same key. For a nonzero id,
   * insert and insertAll therefore act as an upsert rather than failing on a duplicate.
   */
  private final EntityInsertAdapter<User> __insertAdapterOfUser;

  /**
   * Delete adapter keyed only by id; every other field of the passed User is ignored when choosing
   * the row to remove.
   */
  private final EntityDeleteOrUpdateAdapter<User> __deleteAdapterOfUser;

  /**
   * Update adapter that rewrites all 22 columns of the row whose id matches the User's id. It
   * changes nothing when no such row exists.
   */
  private final EntityDeleteOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Builds the three adapters up front. They capture nothing but their SQL and bind logic, so the
   * same instances serve every later write on any thread that calls in.
   */
  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUser = new EntityInsertAdapter<User>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        // Position 1 feeds nullif(?, 0) in the insert SQL, so binding 0 becomes NULL there and a
        // User whose id is still 0 leaves the key for the database to assign. Any other id is
        // written as given, and then replaces an existing row with that id.
        statement.bindLong(1, entity.getId());
        // Each nullable text field follows one pattern: bindNull when the getter returns null,
        // bindText otherwise. Positions 1 to 22 must keep the order of the column list in
        // createQuery, or values land in the wrong columns without any error.
        if (entity.getVendorIdent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVendorIdent());
        }
        if (entity.getCrewId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCrewId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The readers below turn any
        // nonzero value back into true, so this write side and those reads must agree on that
        // encoding.
        final int _tmp = entity.getApproved() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmployeeNumber());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastName());
        }
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getUserType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserType());
        }
        // Positions 11 to 16 hold the six numeric settings and are bound with bindLong without a
        // null check. The readers narrow them back to int, so only values that fit an int come
        // back unchanged.
        statement.bindLong(11, entity.getRadiusInMeters());
        statement.bindLong(12, entity.getAllowedDistanceInMeters());
        statement.bindLong(13, entity.getClockOutTimeWindowInSeconds());
        statement.bindLong(14, entity.getMaxPunchAgeInMilliseconds());
        statement.bindLong(15, entity.getRefreshStoresInMilliseconds());
        statement.bindLong(16, entity.getRefreshStoresRadiusInMeters());
        if (entity.getEmail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getEmail());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPosition());
        }
        if (entity.getState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getState());
        }
        if (entity.getPayTypeCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getPayTypeCode());
        }
        // The embedded BusinessUnit is flattened into columns 21 and 22. It is fetched once into a
        // local so both columns come from the same object.
        final BusinessUnit _tmpBusinessUnit = entity.getBusinessUnit();
        // A null BusinessUnit and one whose two fields are both null store the same pair of NULLs.
        // The readers map that pair back to a null BusinessUnit, so an empty BusinessUnit comes
        // back as null rather than as an object.
        if (_tmpBusinessUnit != null) {
          if (_tmpBusinessUnit.getCompanyCode() == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpBusinessUnit.getCompanyCode());
          }
          if (_tmpBusinessUnit.getShortName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpBusinessUnit.getShortName());
          }
        } else {
          // Both positions are bound in this branch too, so every one of the 22 placeholders
          // receives a value on every call, whichever branch runs.
          statement.bindNull(21);
          statement.bindNull(22);
        }
      }

      // The SQL fixes what positions 1 to 22 mean in bind above.
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE resolves a primary-key or unique clash by deleting the old row and inserting
        // the new one. The row id returned to insert therefore always belongs to the row just
        // written.
        return "INSERT OR REPLACE INTO `User` (`id`,`vendorIdent`,`crewId`,`name`,`approved`,`employeeNumber`,`firstName`,`lastName`,`active`,`userType`,`radiusInMeters`,`allowedDistanceInMeters`,`clockOutTimeWindowInSeconds`,`maxPunchAgeInMilliseconds`,`refreshStoresInMilliseconds`,`refreshStoresRadiusInMeters`,`email`,`position`,`state`,`payTypeCode`,`businessUnit_companyCode`,`businessUnit_shortName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Delete adapter whose single placeholder is the id. Its change count tells delete whether
    // anything was removed.
    this.__deleteAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        // Only the id is bound. A User that was never stored, or whose id is still 0, matches no
        // row, so handle reports 0 and nothing is removed.
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `User` WHERE `id` = ?";
      }
    };
    // Update adapter with 23 placeholders: 22 for the SET list and one more for the WHERE clause
    // that picks the row.
    this.__updateAdapterOfUser = new EntityDeleteOrUpdateAdapter<User>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final User entity) {
        // Positions 1 to 22 mirror the insert bind exactly, so the two adapters must be edited
        // together. Position 1 here is a plain SET of id without nullif, so an id of 0 is written
        // as 0 and targets the row with key 0.
        statement.bindLong(1, entity.getId());
        if (entity.getVendorIdent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVendorIdent());
        }
        if (entity.getCrewId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCrewId());
        }
        if (entity.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getName());
        }
        // Same 1/0 encoding as the insert adapter; the readers treat any nonzero value as true.
        final int _tmp = entity.getApproved() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getEmployeeNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getEmployeeNumber());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastName());
        }
        final int _tmp_1 = entity.getActive() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        if (entity.getUserType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getUserType());
        }
        // Same six numeric settings at positions 11 to 16, bound without null checks, matching the
        // insert adapter position by position.
        statement.bindLong(11, entity.getRadiusInMeters());
        statement.bindLong(12, entity.getAllowedDistanceInMeters());
        statement.bindLong(13, entity.getClockOutTimeWindowInSeconds());
        statement.bindLong(14, entity.getMaxPunchAgeInMilliseconds());
        statement.bindLong(15, entity.getRefreshStoresInMilliseconds());
        statement.bindLong(16, entity.getRefreshStoresRadiusInMeters());
        if (entity.getEmail() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getEmail());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPosition());
        }
        if (entity.getState() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getState());
        }
        if (entity.getPayTypeCode() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getPayTypeCode());
        }
        // Same flattening of BusinessUnit into columns 21 and 22 as in the insert adapter. It has
        // the same result that a BusinessUnit with both fields null reads back as null.
        final BusinessUnit _tmpBusinessUnit = entity.getBusinessUnit();
        if (_tmpBusinessUnit != null) {
          if (_tmpBusinessUnit.getCompanyCode() == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmpBusinessUnit.getCompanyCode());
          }
          if (_tmpBusinessUnit.getShortName() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpBusinessUnit.getShortName());
          }
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
        }
        // Position 23 fills WHERE id = ?. It carries the same id as position 1, so the SET of id
        // leaves the key unchanged and the row is found by the id the User already holds.
        statement.bindLong(23, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation, such as a duplicate value in a unique column,
        // fail this statement and throw. When no row has the id, nothing changes and handle
        // returns 0.
        return "UPDATE OR ABORT `User` SET `id` = ?,`vendorIdent` = ?,`crewId` = ?,`name` = ?,`approved` = ?,`employeeNumber` = ?,`firstName` = ?,`lastName` = ?,`active` = ?,`userType` = ?,`radiusInMeters` = ?,`allowedDistanceInMeters` = ?,`clockOutTimeWindowInSeconds` = ?,`maxPunchAgeInMilliseconds` = ?,`refreshStoresInMilliseconds` = ?,`refreshStoresRadiusInMeters` = ?,`email` = ?,`position` = ?,`state` = ?,`payTypeCode` = ?,`businessUnit_companyCode` = ?,`businessUnit_shortName` = ? WHERE `id` = ?";
      }
    };
  }

  /**
   * Writes one User and returns the row id of the stored row. The null check throws before any
   * database work. The insert then runs on a writable connection inside a transaction and blocks
   * the calling thread until it commits.
   */
  @Override
  public long insert(final User user) {
    if (user == null) throw new NullPointerException();
    // The false argument marks the work as a write and the true argument wraps it in a
    // transaction. The lambda receives the connection that transaction holds.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfUser.insertAndReturnId(_connection, user);
    });
  }

  /**
   * Inserts every User in list order within one transaction and returns their row ids in the same
   * order, so result[i] belongs to users.get(i). An empty list gives an empty array. An exception
   * part way through rolls the transaction back, so no row from the list is kept.
   */
  @Override
  public long[] insertAll(final List<User> users) {
    if (users == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfUser.insertAndReturnIdsArray(_connection, users);
    });
  }

  /**
   * Removes the row whose id equals user.getId() and returns the number of rows removed: 1 when
   * such a row existed, 0 otherwise.
   */
  @Override
  public int delete(final User user) {
    if (user == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the id into the delete statement, runs it, and returns the count of rows it
      // changed.
      int _result = __deleteAdapterOfUser.handle(_connection, user);
      return _result;
    });
  }

  /**
   * Rewrites the stored row for user.getId() and returns the number of rows changed: 1 when that
   * id exists, 0 when it does not. Unlike insert with its REPLACE, it never creates a row.
   */
  @Override
  public int update(final User user) {
    if (user == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A constraint failure under OR ABORT surfaces here as an exception, and the surrounding
      // transaction is rolled back.
      int _result = __updateAdapterOfUser.handle(_connection, user);
      return _result;
    });
  }

  /**
   * Returns a LiveData whose list is built when it gains an active observer and rebuilt whenever
   * the invalidation tracker sees a write to the user table. The true flag runs each rebuild
   * inside a transaction, so the list reflects one consistent state of the table.
   */
  @Override
  @NonNull
  public LiveData<List<User>> getAll() {
    // SQLite table names are case-insensitive, so the lowercase user here and in the tracker list
    // names the same table the adapters write as `User`.
    final String _sql = "SELECT * FROM user";
    // The table list is what ties refreshes to writes: only changes to user rerun this query, and
    // writes to any other table leave the last list in place.
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, true, (_connection) -> {
      // The statement is prepared on the connection lent to this callback and closed in the
      // finally block, so it is released even when mapping a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name instead of assumed from the order of SELECT *, so a
        // reordered table still maps correctly. A missing column throws here instead of reading
        // the wrong one.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfApproved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approved");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfAllowedDistanceInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedDistanceInMeters");
        final int _columnIndexOfClockOutTimeWindowInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockOutTimeWindowInSeconds");
        final int _columnIndexOfMaxPunchAgeInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPunchAgeInMilliseconds");
        final int _columnIndexOfRefreshStoresInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresInMilliseconds");
        final int _columnIndexOfRefreshStoresRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresRadiusInMeters");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPayTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payTypeCode");
        final int _columnIndexOfBusinessUnitCompanyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_companyCode");
        final int _columnIndexOfBusinessUnitShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_shortName");
        // An empty table yields an empty list, never null, so observers can iterate the value
        // without a null check.
        final List<User> _result = new ArrayList<User>();
        // step moves to the next row and returns false after the last. The loop visits each row
        // once, in whatever order SQLite returns them, which the query does not fix because it has
        // no ORDER BY.
        while (_stmt.step()) {
          final User _item;
          final BusinessUnit _tmpBusinessUnit;
          // A BusinessUnit is built when at least one of its two columns holds a value. For
          // example, a NULL companyCode with a set shortName gives a BusinessUnit with a null
          // companyCode, while two NULLs give no BusinessUnit at all.
          if (!(_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode) && _stmt.isNull(_columnIndexOfBusinessUnitShortName))) {
            final String _tmpCompanyCode;
            if (_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode)) {
              _tmpCompanyCode = null;
            } else {
              _tmpCompanyCode = _stmt.getText(_columnIndexOfBusinessUnitCompanyCode);
            }
            final String _tmpShortName;
            if (_stmt.isNull(_columnIndexOfBusinessUnitShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfBusinessUnitShortName);
            }
            _tmpBusinessUnit = new BusinessUnit(_tmpCompanyCode,_tmpShortName);
          } else {
            _tmpBusinessUnit = null;
          }
          // The User is filled through setters after construction, so User needs a no-argument
          // constructor and one setter per mapped column.
          _item = new User();
          final long _tmpId;
          // id is read without a null check; SQLite reports a NULL integer column as 0.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpVendorIdent;
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmpVendorIdent = null;
          } else {
            _tmpVendorIdent = _stmt.getText(_columnIndexOfVendorIdent);
          }
          _item.setVendorIdent(_tmpVendorIdent);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _item.setCrewId(_tmpCrewId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final boolean _tmpApproved;
          final int _tmp;
          // The stored integer is narrowed to int and compared with 0, so any nonzero value reads
          // as true. For example, 2 reads as true and 0 as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfApproved));
          _tmpApproved = _tmp != 0;
          _item.setApproved(_tmpApproved);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _item.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _item.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _item.setLastName(_tmpLastName);
          final boolean _tmpActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_1 != 0;
          _item.setActive(_tmpActive);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _item.setUserType(_tmpUserType);
          final int _tmpRadiusInMeters;
          // Each numeric setting is narrowed from long to int, keeping only the low 32 bits. For
          // example, a stored 4294967297 reads back as 1; values within int range are unaffected.
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          _item.setRadiusInMeters(_tmpRadiusInMeters);
          final int _tmpAllowedDistanceInMeters;
          _tmpAllowedDistanceInMeters = (int) (_stmt.getLong(_columnIndexOfAllowedDistanceInMeters));
          _item.setAllowedDistanceInMeters(_tmpAllowedDistanceInMeters);
          final int _tmpClockOutTimeWindowInSeconds;
          _tmpClockOutTimeWindowInSeconds = (int) (_stmt.getLong(_columnIndexOfClockOutTimeWindowInSeconds));
          _item.setClockOutTimeWindowInSeconds(_tmpClockOutTimeWindowInSeconds);
          final int _tmpMaxPunchAgeInMilliseconds;
          _tmpMaxPunchAgeInMilliseconds = (int) (_stmt.getLong(_columnIndexOfMaxPunchAgeInMilliseconds));
          _item.setMaxPunchAgeInMilliseconds(_tmpMaxPunchAgeInMilliseconds);
          final int _tmpRefreshStoresInMilliseconds;
          _tmpRefreshStoresInMilliseconds = (int) (_stmt.getLong(_columnIndexOfRefreshStoresInMilliseconds));
          _item.setRefreshStoresInMilliseconds(_tmpRefreshStoresInMilliseconds);
          final int _tmpRefreshStoresRadiusInMeters;
          _tmpRefreshStoresRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRefreshStoresRadiusInMeters));
          _item.setRefreshStoresRadiusInMeters(_tmpRefreshStoresRadiusInMeters);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _item.setEmail(_tmpEmail);
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition);
          }
          _item.setPosition(_tmpPosition);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _item.setState(_tmpState);
          final String _tmpPayTypeCode;
          if (_stmt.isNull(_columnIndexOfPayTypeCode)) {
            _tmpPayTypeCode = null;
          } else {
            _tmpPayTypeCode = _stmt.getText(_columnIndexOfPayTypeCode);
          }
          _item.setPayTypeCode(_tmpPayTypeCode);
          // The BusinessUnit decided before the User existed is attached last. It may be null
          // under the rule applied at the start of the loop body.
          _item.setBusinessUnit(_tmpBusinessUnit);
          _result.add(_item);
        }
        // The list is a new ArrayList on every rebuild, so observers receive a fresh object after
        // each write to user.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Observes the user whose vendorIdent equals the argument. It emits null when no row matches and
   * queries again after every write to user, so the value can change from a User to null and back.
   */
  @Override
  @NonNull
  public LiveData<User> getVendor(final String vendorIdent) {
    // The argument is the only parameter, bound at position 1 inside the callback, so each rerun
    // binds it again on a newly prepared statement.
    final String _sql = "SELECT * FROM user WHERE user.vendorIdent = ?";
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // In SQL an = comparison with NULL is never true. A null vendorIdent is bound but matches
        // no row, and the LiveData emits null.
        if (vendorIdent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vendorIdent);
        }
        // Column indexes are resolved on every run because each run prepares its own statement.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfApproved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approved");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfAllowedDistanceInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedDistanceInMeters");
        final int _columnIndexOfClockOutTimeWindowInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockOutTimeWindowInSeconds");
        final int _columnIndexOfMaxPunchAgeInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPunchAgeInMilliseconds");
        final int _columnIndexOfRefreshStoresInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresInMilliseconds");
        final int _columnIndexOfRefreshStoresRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresRadiusInMeters");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPayTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payTypeCode");
        final int _columnIndexOfBusinessUnitCompanyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_companyCode");
        final int _columnIndexOfBusinessUnitShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_shortName");
        // Only the first row is read. If several rows share a vendorIdent, which one comes back
        // depends on SQLite's scan order, and the others are ignored.
        final User _result;
        // A false first step means no row matched, which becomes a null value rather than an
        // exception.
        if (_stmt.step()) {
          final User _tmp;
          final BusinessUnit _tmpBusinessUnit;
          // Same BusinessUnit rule as getAll: a BusinessUnit is built unless both of its columns
          // are NULL.
          if (!(_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode) && _stmt.isNull(_columnIndexOfBusinessUnitShortName))) {
            final String _tmpCompanyCode;
            if (_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode)) {
              _tmpCompanyCode = null;
            } else {
              _tmpCompanyCode = _stmt.getText(_columnIndexOfBusinessUnitCompanyCode);
            }
            final String _tmpShortName;
            if (_stmt.isNull(_columnIndexOfBusinessUnitShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfBusinessUnitShortName);
            }
            _tmpBusinessUnit = new BusinessUnit(_tmpCompanyCode,_tmpShortName);
          } else {
            _tmpBusinessUnit = null;
          }
          // The row is copied field by field exactly as in getAll, so a change to User's columns
          // must be repeated in every read method.
          _tmp = new User();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _tmp.setId(_tmpId);
          final String _tmpVendorIdent;
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmpVendorIdent = null;
          } else {
            _tmpVendorIdent = _stmt.getText(_columnIndexOfVendorIdent);
          }
          _tmp.setVendorIdent(_tmpVendorIdent);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _tmp.setCrewId(_tmpCrewId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _tmp.setName(_tmpName);
          final boolean _tmpApproved;
          final int _tmp_1;
          // Same nonzero-is-true conversion as getAll, for the approved flag.
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfApproved));
          _tmpApproved = _tmp_1 != 0;
          _tmp.setApproved(_tmpApproved);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _tmp.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _tmp.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _tmp.setLastName(_tmpLastName);
          final boolean _tmpActive;
          final int _tmp_2;
          // Same conversion for the active flag; its temporary is numbered differently only
          // because this method already uses _tmp for the User.
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_2 != 0;
          _tmp.setActive(_tmpActive);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _tmp.setUserType(_tmpUserType);
          final int _tmpRadiusInMeters;
          // The numeric settings here use the same long-to-int narrowing as getAll.
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          _tmp.setRadiusInMeters(_tmpRadiusInMeters);
          final int _tmpAllowedDistanceInMeters;
          _tmpAllowedDistanceInMeters = (int) (_stmt.getLong(_columnIndexOfAllowedDistanceInMeters));
          _tmp.setAllowedDistanceInMeters(_tmpAllowedDistanceInMeters);
          final int _tmpClockOutTimeWindowInSeconds;
          _tmpClockOutTimeWindowInSeconds = (int) (_stmt.getLong(_columnIndexOfClockOutTimeWindowInSeconds));
          _tmp.setClockOutTimeWindowInSeconds(_tmpClockOutTimeWindowInSeconds);
          final int _tmpMaxPunchAgeInMilliseconds;
          _tmpMaxPunchAgeInMilliseconds = (int) (_stmt.getLong(_columnIndexOfMaxPunchAgeInMilliseconds));
          _tmp.setMaxPunchAgeInMilliseconds(_tmpMaxPunchAgeInMilliseconds);
          final int _tmpRefreshStoresInMilliseconds;
          _tmpRefreshStoresInMilliseconds = (int) (_stmt.getLong(_columnIndexOfRefreshStoresInMilliseconds));
          _tmp.setRefreshStoresInMilliseconds(_tmpRefreshStoresInMilliseconds);
          final int _tmpRefreshStoresRadiusInMeters;
          _tmpRefreshStoresRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRefreshStoresRadiusInMeters));
          _tmp.setRefreshStoresRadiusInMeters(_tmpRefreshStoresRadiusInMeters);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _tmp.setEmail(_tmpEmail);
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition);
          }
          _tmp.setPosition(_tmpPosition);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _tmp.setState(_tmpState);
          final String _tmpPayTypeCode;
          if (_stmt.isNull(_columnIndexOfPayTypeCode)) {
            _tmpPayTypeCode = null;
          } else {
            _tmpPayTypeCode = _stmt.getText(_columnIndexOfPayTypeCode);
          }
          _tmp.setPayTypeCode(_tmpPayTypeCode);
          _tmp.setBusinessUnit(_tmpBusinessUnit);
          _result = _tmp;
        } else {
          _result = null;
        }
        // Each run builds a new User, so observers comparing by reference see a new value after
        // every refresh, even when the row itself did not change.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Mirrors getVendor with employeeNumber as the key. A null argument, no match or several matches
   * behave the same way: null, null, and the first row SQLite returns.
   */
  @Override
  @NonNull
  public LiveData<User> getEmployee(final String employeeNumber) {
    // The WHERE clause compares employeeNumber only, so rows with a NULL employeeNumber can never
    // be found through this method.
    final String _sql = "SELECT * FROM user WHERE user.employeeNumber = ?";
    return __db.getInvalidationTracker().createLiveData(new String[]{"user"}, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null employeeNumber is bound as NULL, and the = comparison then matches nothing, so
        // the LiveData emits null.
        if (employeeNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, employeeNumber);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfApproved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approved");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfAllowedDistanceInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedDistanceInMeters");
        final int _columnIndexOfClockOutTimeWindowInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockOutTimeWindowInSeconds");
        final int _columnIndexOfMaxPunchAgeInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPunchAgeInMilliseconds");
        final int _columnIndexOfRefreshStoresInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresInMilliseconds");
        final int _columnIndexOfRefreshStoresRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresRadiusInMeters");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPayTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payTypeCode");
        final int _columnIndexOfBusinessUnitCompanyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_companyCode");
        final int _columnIndexOfBusinessUnitShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_shortName");
        final User _result;
        // Only the first matching row is mapped; any further matches are skipped, as in getVendor.
        if (_stmt.step()) {
          final User _tmp;
          final BusinessUnit _tmpBusinessUnit;
          // Built unless both BusinessUnit columns are NULL, the same rule as the other readers.
          if (!(_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode) && _stmt.isNull(_columnIndexOfBusinessUnitShortName))) {
            final String _tmpCompanyCode;
            if (_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode)) {
              _tmpCompanyCode = null;
            } else {
              _tmpCompanyCode = _stmt.getText(_columnIndexOfBusinessUnitCompanyCode);
            }
            final String _tmpShortName;
            if (_stmt.isNull(_columnIndexOfBusinessUnitShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfBusinessUnitShortName);
            }
            _tmpBusinessUnit = new BusinessUnit(_tmpCompanyCode,_tmpShortName);
          } else {
            _tmpBusinessUnit = null;
          }
          // Field copying matches getVendor line for line; only the filter column differs.
          _tmp = new User();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _tmp.setId(_tmpId);
          final String _tmpVendorIdent;
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmpVendorIdent = null;
          } else {
            _tmpVendorIdent = _stmt.getText(_columnIndexOfVendorIdent);
          }
          _tmp.setVendorIdent(_tmpVendorIdent);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _tmp.setCrewId(_tmpCrewId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _tmp.setName(_tmpName);
          final boolean _tmpApproved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfApproved));
          _tmpApproved = _tmp_1 != 0;
          _tmp.setApproved(_tmpApproved);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _tmp.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _tmp.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _tmp.setLastName(_tmpLastName);
          final boolean _tmpActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_2 != 0;
          _tmp.setActive(_tmpActive);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _tmp.setUserType(_tmpUserType);
          final int _tmpRadiusInMeters;
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          _tmp.setRadiusInMeters(_tmpRadiusInMeters);
          final int _tmpAllowedDistanceInMeters;
          _tmpAllowedDistanceInMeters = (int) (_stmt.getLong(_columnIndexOfAllowedDistanceInMeters));
          _tmp.setAllowedDistanceInMeters(_tmpAllowedDistanceInMeters);
          final int _tmpClockOutTimeWindowInSeconds;
          _tmpClockOutTimeWindowInSeconds = (int) (_stmt.getLong(_columnIndexOfClockOutTimeWindowInSeconds));
          _tmp.setClockOutTimeWindowInSeconds(_tmpClockOutTimeWindowInSeconds);
          final int _tmpMaxPunchAgeInMilliseconds;
          _tmpMaxPunchAgeInMilliseconds = (int) (_stmt.getLong(_columnIndexOfMaxPunchAgeInMilliseconds));
          _tmp.setMaxPunchAgeInMilliseconds(_tmpMaxPunchAgeInMilliseconds);
          final int _tmpRefreshStoresInMilliseconds;
          _tmpRefreshStoresInMilliseconds = (int) (_stmt.getLong(_columnIndexOfRefreshStoresInMilliseconds));
          _tmp.setRefreshStoresInMilliseconds(_tmpRefreshStoresInMilliseconds);
          final int _tmpRefreshStoresRadiusInMeters;
          _tmpRefreshStoresRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRefreshStoresRadiusInMeters));
          _tmp.setRefreshStoresRadiusInMeters(_tmpRefreshStoresRadiusInMeters);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _tmp.setEmail(_tmpEmail);
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition);
          }
          _tmp.setPosition(_tmpPosition);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _tmp.setState(_tmpState);
          final String _tmpPayTypeCode;
          if (_stmt.isNull(_columnIndexOfPayTypeCode)) {
            _tmpPayTypeCode = null;
          } else {
            _tmpPayTypeCode = _stmt.getText(_columnIndexOfPayTypeCode);
          }
          _tmp.setPayTypeCode(_tmpPayTypeCode);
          _tmp.setBusinessUnit(_tmpBusinessUnit);
          _result = _tmp;
        } else {
          _result = null;
        }
        // Null here means no row had this employeeNumber at the time of the run. A later insert of
        // such a row triggers a rerun that emits the User.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking counterpart of getVendor. It runs once on the calling thread and returns the first
   * matching User, or null when none matches or the argument is null. It is not refreshed
   * afterwards.
   */
  @Override
  public User getVendorSync(final String vendorIdent) {
    final String _sql = "SELECT * FROM user WHERE user.vendorIdent = ?";
    // The first true marks the work read-only and the second wraps it in a transaction, so the
    // SELECT sees one consistent state of the table.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument is bound as NULL and, since NULL never equals anything in SQL, the
        // method returns null.
        if (vendorIdent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, vendorIdent);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfApproved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approved");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfAllowedDistanceInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedDistanceInMeters");
        final int _columnIndexOfClockOutTimeWindowInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockOutTimeWindowInSeconds");
        final int _columnIndexOfMaxPunchAgeInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPunchAgeInMilliseconds");
        final int _columnIndexOfRefreshStoresInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresInMilliseconds");
        final int _columnIndexOfRefreshStoresRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresRadiusInMeters");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPayTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payTypeCode");
        final int _columnIndexOfBusinessUnitCompanyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_companyCode");
        final int _columnIndexOfBusinessUnitShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_shortName");
        final User _result;
        // Only the first row is consumed. The statement is closed in finally whether or not more
        // rows remain.
        if (_stmt.step()) {
          final User _tmp;
          final BusinessUnit _tmpBusinessUnit;
          // BusinessUnit rule as in getAll: it is null only when both of its columns are NULL.
          if (!(_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode) && _stmt.isNull(_columnIndexOfBusinessUnitShortName))) {
            final String _tmpCompanyCode;
            if (_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode)) {
              _tmpCompanyCode = null;
            } else {
              _tmpCompanyCode = _stmt.getText(_columnIndexOfBusinessUnitCompanyCode);
            }
            final String _tmpShortName;
            if (_stmt.isNull(_columnIndexOfBusinessUnitShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfBusinessUnitShortName);
            }
            _tmpBusinessUnit = new BusinessUnit(_tmpCompanyCode,_tmpShortName);
          } else {
            _tmpBusinessUnit = null;
          }
          // Field-by-field copy identical to the LiveData readers, including the nonzero-is-true
          // flags and the int narrowing of the numeric settings.
          _tmp = new User();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _tmp.setId(_tmpId);
          final String _tmpVendorIdent;
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmpVendorIdent = null;
          } else {
            _tmpVendorIdent = _stmt.getText(_columnIndexOfVendorIdent);
          }
          _tmp.setVendorIdent(_tmpVendorIdent);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _tmp.setCrewId(_tmpCrewId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _tmp.setName(_tmpName);
          final boolean _tmpApproved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfApproved));
          _tmpApproved = _tmp_1 != 0;
          _tmp.setApproved(_tmpApproved);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _tmp.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _tmp.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _tmp.setLastName(_tmpLastName);
          final boolean _tmpActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_2 != 0;
          _tmp.setActive(_tmpActive);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _tmp.setUserType(_tmpUserType);
          final int _tmpRadiusInMeters;
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          _tmp.setRadiusInMeters(_tmpRadiusInMeters);
          final int _tmpAllowedDistanceInMeters;
          _tmpAllowedDistanceInMeters = (int) (_stmt.getLong(_columnIndexOfAllowedDistanceInMeters));
          _tmp.setAllowedDistanceInMeters(_tmpAllowedDistanceInMeters);
          final int _tmpClockOutTimeWindowInSeconds;
          _tmpClockOutTimeWindowInSeconds = (int) (_stmt.getLong(_columnIndexOfClockOutTimeWindowInSeconds));
          _tmp.setClockOutTimeWindowInSeconds(_tmpClockOutTimeWindowInSeconds);
          final int _tmpMaxPunchAgeInMilliseconds;
          _tmpMaxPunchAgeInMilliseconds = (int) (_stmt.getLong(_columnIndexOfMaxPunchAgeInMilliseconds));
          _tmp.setMaxPunchAgeInMilliseconds(_tmpMaxPunchAgeInMilliseconds);
          final int _tmpRefreshStoresInMilliseconds;
          _tmpRefreshStoresInMilliseconds = (int) (_stmt.getLong(_columnIndexOfRefreshStoresInMilliseconds));
          _tmp.setRefreshStoresInMilliseconds(_tmpRefreshStoresInMilliseconds);
          final int _tmpRefreshStoresRadiusInMeters;
          _tmpRefreshStoresRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRefreshStoresRadiusInMeters));
          _tmp.setRefreshStoresRadiusInMeters(_tmpRefreshStoresRadiusInMeters);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _tmp.setEmail(_tmpEmail);
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition);
          }
          _tmp.setPosition(_tmpPosition);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _tmp.setState(_tmpState);
          final String _tmpPayTypeCode;
          if (_stmt.isNull(_columnIndexOfPayTypeCode)) {
            _tmpPayTypeCode = null;
          } else {
            _tmpPayTypeCode = _stmt.getText(_columnIndexOfPayTypeCode);
          }
          _tmp.setPayTypeCode(_tmpPayTypeCode);
          _tmp.setBusinessUnit(_tmpBusinessUnit);
          _result = _tmp;
        } else {
          _result = null;
        }
        // Returns whatever the block produced; performBlocking hands it back to the caller once
        // the read transaction ends.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Blocking counterpart of getEmployee. It returns the first User whose employeeNumber equals the
   * argument, or null for no match or a null argument, and is evaluated once per call.
   */
  @Override
  public User getEmployeeSync(final String employeeNumber) {
    final String _sql = "SELECT * FROM user WHERE user.employeeNumber = ?";
    // Read-only and transactional, like getVendorSync; the caller's thread waits for the result.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // NULL never compares equal in SQL, so a null employeeNumber always yields a null result.
        if (employeeNumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, employeeNumber);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfVendorIdent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendorIdent");
        final int _columnIndexOfCrewId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "crewId");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfApproved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "approved");
        final int _columnIndexOfEmployeeNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "employeeNumber");
        final int _columnIndexOfFirstName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "firstName");
        final int _columnIndexOfLastName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastName");
        final int _columnIndexOfActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active");
        final int _columnIndexOfUserType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userType");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfAllowedDistanceInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "allowedDistanceInMeters");
        final int _columnIndexOfClockOutTimeWindowInSeconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockOutTimeWindowInSeconds");
        final int _columnIndexOfMaxPunchAgeInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "maxPunchAgeInMilliseconds");
        final int _columnIndexOfRefreshStoresInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresInMilliseconds");
        final int _columnIndexOfRefreshStoresRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "refreshStoresRadiusInMeters");
        final int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
        final int _columnIndexOfPosition = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "position");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfPayTypeCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "payTypeCode");
        final int _columnIndexOfBusinessUnitCompanyCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_companyCode");
        final int _columnIndexOfBusinessUnitShortName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "businessUnit_shortName");
        final User _result;
        // One step at most: a matching row becomes a User, and no row gives null.
        if (_stmt.step()) {
          final User _tmp;
          final BusinessUnit _tmpBusinessUnit;
          // Same BusinessUnit rule as every other reader: both columns NULL means no BusinessUnit.
          if (!(_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode) && _stmt.isNull(_columnIndexOfBusinessUnitShortName))) {
            final String _tmpCompanyCode;
            if (_stmt.isNull(_columnIndexOfBusinessUnitCompanyCode)) {
              _tmpCompanyCode = null;
            } else {
              _tmpCompanyCode = _stmt.getText(_columnIndexOfBusinessUnitCompanyCode);
            }
            final String _tmpShortName;
            if (_stmt.isNull(_columnIndexOfBusinessUnitShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _stmt.getText(_columnIndexOfBusinessUnitShortName);
            }
            _tmpBusinessUnit = new BusinessUnit(_tmpCompanyCode,_tmpShortName);
          } else {
            _tmpBusinessUnit = null;
          }
          // The mapping below repeats getEmployee exactly, so both must change together when User
          // gains or loses a column.
          _tmp = new User();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _tmp.setId(_tmpId);
          final String _tmpVendorIdent;
          if (_stmt.isNull(_columnIndexOfVendorIdent)) {
            _tmpVendorIdent = null;
          } else {
            _tmpVendorIdent = _stmt.getText(_columnIndexOfVendorIdent);
          }
          _tmp.setVendorIdent(_tmpVendorIdent);
          final String _tmpCrewId;
          if (_stmt.isNull(_columnIndexOfCrewId)) {
            _tmpCrewId = null;
          } else {
            _tmpCrewId = _stmt.getText(_columnIndexOfCrewId);
          }
          _tmp.setCrewId(_tmpCrewId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _tmp.setName(_tmpName);
          final boolean _tmpApproved;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfApproved));
          _tmpApproved = _tmp_1 != 0;
          _tmp.setApproved(_tmpApproved);
          final String _tmpEmployeeNumber;
          if (_stmt.isNull(_columnIndexOfEmployeeNumber)) {
            _tmpEmployeeNumber = null;
          } else {
            _tmpEmployeeNumber = _stmt.getText(_columnIndexOfEmployeeNumber);
          }
          _tmp.setEmployeeNumber(_tmpEmployeeNumber);
          final String _tmpFirstName;
          if (_stmt.isNull(_columnIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName);
          }
          _tmp.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_stmt.isNull(_columnIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _stmt.getText(_columnIndexOfLastName);
          }
          _tmp.setLastName(_tmpLastName);
          final boolean _tmpActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfActive));
          _tmpActive = _tmp_2 != 0;
          _tmp.setActive(_tmpActive);
          final String _tmpUserType;
          if (_stmt.isNull(_columnIndexOfUserType)) {
            _tmpUserType = null;
          } else {
            _tmpUserType = _stmt.getText(_columnIndexOfUserType);
          }
          _tmp.setUserType(_tmpUserType);
          final int _tmpRadiusInMeters;
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          _tmp.setRadiusInMeters(_tmpRadiusInMeters);
          final int _tmpAllowedDistanceInMeters;
          _tmpAllowedDistanceInMeters = (int) (_stmt.getLong(_columnIndexOfAllowedDistanceInMeters));
          _tmp.setAllowedDistanceInMeters(_tmpAllowedDistanceInMeters);
          final int _tmpClockOutTimeWindowInSeconds;
          _tmpClockOutTimeWindowInSeconds = (int) (_stmt.getLong(_columnIndexOfClockOutTimeWindowInSeconds));
          _tmp.setClockOutTimeWindowInSeconds(_tmpClockOutTimeWindowInSeconds);
          final int _tmpMaxPunchAgeInMilliseconds;
          _tmpMaxPunchAgeInMilliseconds = (int) (_stmt.getLong(_columnIndexOfMaxPunchAgeInMilliseconds));
          _tmp.setMaxPunchAgeInMilliseconds(_tmpMaxPunchAgeInMilliseconds);
          final int _tmpRefreshStoresInMilliseconds;
          _tmpRefreshStoresInMilliseconds = (int) (_stmt.getLong(_columnIndexOfRefreshStoresInMilliseconds));
          _tmp.setRefreshStoresInMilliseconds(_tmpRefreshStoresInMilliseconds);
          final int _tmpRefreshStoresRadiusInMeters;
          _tmpRefreshStoresRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRefreshStoresRadiusInMeters));
          _tmp.setRefreshStoresRadiusInMeters(_tmpRefreshStoresRadiusInMeters);
          final String _tmpEmail;
          if (_stmt.isNull(_columnIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _stmt.getText(_columnIndexOfEmail);
          }
          _tmp.setEmail(_tmpEmail);
          final String _tmpPosition;
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null;
          } else {
            _tmpPosition = _stmt.getText(_columnIndexOfPosition);
          }
          _tmp.setPosition(_tmpPosition);
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          _tmp.setState(_tmpState);
          final String _tmpPayTypeCode;
          if (_stmt.isNull(_columnIndexOfPayTypeCode)) {
            _tmpPayTypeCode = null;
          } else {
            _tmpPayTypeCode = _stmt.getText(_columnIndexOfPayTypeCode);
          }
          _tmp.setPayTypeCode(_tmpPayTypeCode);
          _tmp.setBusinessUnit(_tmpBusinessUnit);
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of the user table in one transaction and reports no count. Active LiveData
   * queries on user then rerun and emit an empty list or null.
   */
  @Override
  public void deleteAll() {
    // With no WHERE clause the statement clears the whole table. Adapters and readers still work
    // afterwards because the table itself is kept.
    final String _sql = "DELETE FROM user";
    // The false argument makes this a write, so it takes a writable connection; the true argument
    // commits the delete as one transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step runs the DELETE to completion. Its result is not checked because a DELETE
        // returns no rows to step through.
        _stmt.step();
        // performBlocking requires the block to return a value. Null is returned and the caller
        // discards it, since deleteAll returns nothing.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reports that this DAO needs no type converters. Every column maps directly to a text or
   * integer value, with booleans handled by the 1/0 encoding inline.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
