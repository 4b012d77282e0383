/*
 * Implements MenuDao on a Room database. Each write or query borrows a connection from the shared
 * RoomDatabase through DBUtil, binds its arguments to a prepared SQLite statement, and maps result
 * rows back into Menu or Option objects. Inserts, updates and deletes go through three adapters
 * built once in the constructor and reused on every call. The read queries prepare their SQL on
 * each call and close the statement in a finally block. Blocking methods return their result
 * directly, while the Continuation-taking ones are Kotlin suspend functions run through
 * performSuspending. Delete, update and getMenu identify a menu by the pair of code and
 * parentGroupId.
 */
package com.zenlerel.data.local.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.local.dto.MenuWithOptionsDto;
import com.zenlerel.data.model.Menu;
import com.zenlerel.data.model.Option;
import com.zenlerel.data.model.Prompt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MenuDao_Impl implements MenuDao {
  // Shared by every method here; each DBUtil call acquires a connection from it only for the
  // duration of one block.
  private final RoomDatabase __db;

  // Binds all six Menu columns in the order of the INSERT column list.
  private final EntityInsertAdapter<Menu> __insertAdapterOfMenu;

  // Binds only code and parentGroupId, the two columns its WHERE clause matches on.
  private final EntityDeleteOrUpdateAdapter<Menu> __deleteAdapterOfMenu;

  private final EntityDeleteOrUpdateAdapter<Menu> __updateAdapterOfMenu;

  public MenuDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMenu = new EntityInsertAdapter<Menu>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Menu entity) {
        // Each nullable string is bound as SQL NULL when absent, while parentGroupId and
        // lastRefreshTime are bound directly as integers.
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getParameter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParameter());
        }
        statement.bindLong(4, entity.getParentGroupId());
        statement.bindLong(5, entity.getLastRefreshTime());
        if (entity.getOptionValueParent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionValueParent());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE: if the new row conflicts with a stored one on a unique or primary-key
        // constraint, SQLite deletes the old row and inserts this one, so the insert does not
        // fail.
        return "INSERT OR REPLACE INTO `Menu` (`code`,`name`,`parameter`,`parentGroupId`,`lastRefreshTime`,`optionValueParent`) VALUES (?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfMenu = new EntityDeleteOrUpdateAdapter<Menu>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Menu entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        // With a null code the WHERE clause becomes code = NULL, which is never true in SQL, so
        // such a Menu deletes zero rows.
        statement.bindLong(2, entity.getParentGroupId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Menu` WHERE `code` = ? AND `parentGroupId` = ?";
      }
    };
    this.__updateAdapterOfMenu = new EntityDeleteOrUpdateAdapter<Menu>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Menu entity) {
        if (entity.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCode());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getParameter() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getParameter());
        }
        statement.bindLong(4, entity.getParentGroupId());
        statement.bindLong(5, entity.getLastRefreshTime());
        if (entity.getOptionValueParent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOptionValueParent());
        }
        // Positions 7 and 8 fill the WHERE clause from the same entity that supplies the SET
        // values, so code and parentGroupId are written back with their own values. This update
        // can change the other four columns but cannot move a menu to a different key. As with
        // delete, a null code matches no row.
        if (entity.getCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCode());
        }
        statement.bindLong(8, entity.getParentGroupId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: a constraint violation aborts this statement, undoes its changes and surfaces
        // as an exception to the caller.
        return "UPDATE OR ABORT `Menu` SET `code` = ?,`name` = ?,`parameter` = ?,`parentGroupId` = ?,`lastRefreshTime` = ?,`optionValueParent` = ? WHERE `code` = ? AND `parentGroupId` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final Menu entity) {
    // @NonNull is not enforced at run time, so a null from a caller that ignores the annotation is
    // rejected here before any connection is taken.
    if (entity == null) throw new NullPointerException("entity == null");
    // The flags mean not read-only and inside a transaction. The call returns the row id of the
    // inserted or replacing row.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfMenu.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  @NonNull
  public long[] insertAll(@NonNull final List<Menu> entities) {
    if (entities == null) throw new NullPointerException("entities == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns one row id per entity in the list's order. All the inserts run in one transaction,
      // so a failure part way through is rolled back.
      return __insertAdapterOfMenu.insertAndReturnIdsArray(_connection, entities);
    });
  }

  @Override
  public Object insertMenu(final Menu menu, final Continuation<? super Unit> $completion) {
    if (menu == null) throw new NullPointerException("menu == null");
    // The Object return carries either the result or Kotlin's suspension marker. The block returns
    // Unit because the suspend function has no value, so unlike insert the row id is discarded.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfMenu.insert(_connection, menu);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public int delete(@NonNull final Menu entity) {
    if (entity == null) throw new NullPointerException("entity == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns how many rows the statement removed, which is 0 when no row has this code
      // and parentGroupId.
      return __deleteAdapterOfMenu.handle(_connection, entity);
    });
  }

  @Override
  public int update(@NonNull final Menu entity) {
    if (entity == null) throw new NullPointerException("entity == null");
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Returns the number of rows updated. A result of 0 means no stored menu matched the key,
      // and nothing is inserted in that case.
      return __updateAdapterOfMenu.handle(_connection, entity);
    });
  }

  @Override
  public Object getMenuWithOptions(final String code, final int parentGroupId,
      final Continuation<? super MenuWithOptionsDto> $completion) {
    // Runs the interface's default method body, with this instance as the receiver, inside one
    // suspending transaction, so every read it issues sees the same database state.
    return DBUtil.performInTransactionSuspending(__db, (_continuation) -> MenuDao.DefaultImpls.getMenuWithOptions(MenuDao_Impl.this, code, parentGroupId, _continuation), $completion);
  }

  @Override
  @NonNull
  public List<Menu> getAll() {
    final String _sql = "SELECT * FROM menu";
    // The flags mean read-only, but still inside a transaction. Column positions are looked up by
    // name once, before stepping, and getColumnIndexOrThrow throws if the table lacks one of them.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfParameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameter");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfLastRefreshTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastRefreshTime");
        final int _columnIndexOfOptionValueParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionValueParent");
        final List<Menu> _result = new ArrayList<Menu>();
        // step() advances one row per call and returns false once the rows run out, so an empty
        // table yields an empty list, not null.
        while (_stmt.step()) {
          final Menu _item;
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpParameter;
          if (_stmt.isNull(_columnIndexOfParameter)) {
            _tmpParameter = null;
          } else {
            _tmpParameter = _stmt.getText(_columnIndexOfParameter);
          }
          final int _tmpParentGroupId;
          // getLong reads a NULL as 0, and the cast narrows the value to int, so a stored
          // 2147483648 would come back as -2147483648.
          _tmpParentGroupId = (int) (_stmt.getLong(_columnIndexOfParentGroupId));
          final long _tmpLastRefreshTime;
          _tmpLastRefreshTime = _stmt.getLong(_columnIndexOfLastRefreshTime);
          final String _tmpOptionValueParent;
          if (_stmt.isNull(_columnIndexOfOptionValueParent)) {
            _tmpOptionValueParent = null;
          } else {
            _tmpOptionValueParent = _stmt.getText(_columnIndexOfOptionValueParent);
          }
          _item = new Menu(_tmpCode,_tmpName,_tmpParameter,_tmpParentGroupId,_tmpLastRefreshTime,_tmpOptionValueParent);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a mapping step
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object getMenu(final String code, final int parentGroupId,
      final Continuation<? super Menu> $completion) {
    final String _sql = "SELECT * FROM menu WHERE menu.code = ? and menu.parentGroupId = ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null code is bound as NULL, and menu.code = NULL never matches, so the lookup then
        // returns null rather than a row whose code is null.
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, code);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentGroupId);
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfParameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameter");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfLastRefreshTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastRefreshTime");
        final int _columnIndexOfOptionValueParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionValueParent");
        final Menu _result;
        // Only the first matching row is mapped into a Menu, and the result is null when nothing
        // matches.
        if (_stmt.step()) {
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpParameter;
          if (_stmt.isNull(_columnIndexOfParameter)) {
            _tmpParameter = null;
          } else {
            _tmpParameter = _stmt.getText(_columnIndexOfParameter);
          }
          final int _tmpParentGroupId;
          _tmpParentGroupId = (int) (_stmt.getLong(_columnIndexOfParentGroupId));
          final long _tmpLastRefreshTime;
          _tmpLastRefreshTime = _stmt.getLong(_columnIndexOfLastRefreshTime);
          final String _tmpOptionValueParent;
          if (_stmt.isNull(_columnIndexOfOptionValueParent)) {
            _tmpOptionValueParent = null;
          } else {
            _tmpOptionValueParent = _stmt.getText(_columnIndexOfOptionValueParent);
          }
          _result = new Menu(_tmpCode,_tmpName,_tmpParameter,_tmpParentGroupId,_tmpLastRefreshTime,_tmpOptionValueParent);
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
  public Object getMenuWithOptionValueParent(final String optionValueParent,
      final int parentGroupId, final Continuation<? super Menu> $completion) {
    final String _sql = "SELECT * FROM menu WHERE menu.optionValueParent = ? and menu.parentGroupId = ?";
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (optionValueParent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, optionValueParent);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentGroupId);
        final int _columnIndexOfCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "code");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfParameter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parameter");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfLastRefreshTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastRefreshTime");
        final int _columnIndexOfOptionValueParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "optionValueParent");
        final Menu _result;
        // Only the first row is mapped. optionValueParent is not one of the columns that update
        // and delete key on, so several menus can match, and without ORDER BY the choice of which
        // one is returned is unspecified. No match gives null.
        if (_stmt.step()) {
          final String _tmpCode;
          if (_stmt.isNull(_columnIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _stmt.getText(_columnIndexOfCode);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpParameter;
          if (_stmt.isNull(_columnIndexOfParameter)) {
            _tmpParameter = null;
          } else {
            _tmpParameter = _stmt.getText(_columnIndexOfParameter);
          }
          final int _tmpParentGroupId;
          _tmpParentGroupId = (int) (_stmt.getLong(_columnIndexOfParentGroupId));
          final long _tmpLastRefreshTime;
          _tmpLastRefreshTime = _stmt.getLong(_columnIndexOfLastRefreshTime);
          final String _tmpOptionValueParent;
          if (_stmt.isNull(_columnIndexOfOptionValueParent)) {
            _tmpOptionValueParent = null;
          } else {
            _tmpOptionValueParent = _stmt.getText(_columnIndexOfOptionValueParent);
          }
          _result = new Menu(_tmpCode,_tmpName,_tmpParameter,_tmpParentGroupId,_tmpLastRefreshTime,_tmpOptionValueParent);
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
  public Object getOptionsForMenu(final String code, final int parentGroupId,
      final Continuation<? super List<Option>> $completion) {
    // Reads the Option table, not Menu: it matches options whose menuCodeParent equals the given
    // menu code within the same parentGroupId.
    final String _sql = "\n"
            + "        SELECT * FROM Option \n"
            + "        WHERE menuCodeParent = ? AND parentGroupId = ?\n"
            + "    ";
    // Read-only and, unlike the Menu queries in this class, not wrapped in a transaction.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (code == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, code);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, parentGroupId);
        final int _columnIndexOfValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value");
        final int _columnIndexOfPhoneKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phoneKey");
        final int _columnIndexOfDefaultValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defaultValue");
        final int _columnIndexOfMenuCodeParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "menuCodeParent");
        final int _columnIndexOfHasSubmenu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasSubmenu");
        final int _columnIndexOfGeofenceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceEnabled");
        final int _columnIndexOfOnDemandAllowedNotStrictSites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onDemandAllowedNotStrictSites");
        final int _columnIndexOfOnDemandAllowedStrictSites = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onDemandAllowedStrictSites");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfPromptEn = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prompt_en");
        final int _columnIndexOfPromptEs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prompt_es");
        final int _columnIndexOfPromptRu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prompt_ru");
        final List<Option> _result = new ArrayList<Option>();
        while (_stmt.step()) {
          final Option _item;
          final String _tmpValue;
          if (_stmt.isNull(_columnIndexOfValue)) {
            _tmpValue = null;
          } else {
            _tmpValue = _stmt.getText(_columnIndexOfValue);
          }
          final String _tmpPhoneKey;
          if (_stmt.isNull(_columnIndexOfPhoneKey)) {
            _tmpPhoneKey = null;
          } else {
            _tmpPhoneKey = _stmt.getText(_columnIndexOfPhoneKey);
          }
          final boolean _tmpDefaultValue;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfDefaultValue));
          // Booleans are stored as integers: any non-zero value maps to true, so 1 and 2 both read
          // as true, while 0 or NULL read as false.
          _tmpDefaultValue = _tmp != 0;
          final String _tmpMenuCodeParent;
          if (_stmt.isNull(_columnIndexOfMenuCodeParent)) {
            _tmpMenuCodeParent = null;
          } else {
            _tmpMenuCodeParent = _stmt.getText(_columnIndexOfMenuCodeParent);
          }
          final boolean _tmpHasSubmenu;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfHasSubmenu));
          _tmpHasSubmenu = _tmp_1 != 0;
          final boolean _tmpGeofenceEnabled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfGeofenceEnabled));
          _tmpGeofenceEnabled = _tmp_2 != 0;
          final boolean _tmpOnDemandAllowedNotStrictSites;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfOnDemandAllowedNotStrictSites));
          _tmpOnDemandAllowedNotStrictSites = _tmp_3 != 0;
          final boolean _tmpOnDemandAllowedStrictSites;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfOnDemandAllowedStrictSites));
          _tmpOnDemandAllowedStrictSites = _tmp_4 != 0;
          final int _tmpParentGroupId;
          _tmpParentGroupId = (int) (_stmt.getLong(_columnIndexOfParentGroupId));
          final Prompt _tmpPrompt;
          // The three prompt columns form one nested Prompt. It is null only when all three
          // columns are NULL; otherwise it is built from whichever are present, so prompt_en =
          // 'Hi' with the other two NULL gives Prompt('Hi', null, null).
          if (_stmt.isNull(_columnIndexOfPromptEn) && _stmt.isNull(_columnIndexOfPromptEs) && _stmt.isNull(_columnIndexOfPromptRu)) {
            _tmpPrompt = null;
          } else {
            final String _tmpEn;
            if (_stmt.isNull(_columnIndexOfPromptEn)) {
              _tmpEn = null;
            } else {
              _tmpEn = _stmt.getText(_columnIndexOfPromptEn);
            }
            final String _tmpEs;
            if (_stmt.isNull(_columnIndexOfPromptEs)) {
              _tmpEs = null;
            } else {
              _tmpEs = _stmt.getText(_columnIndexOfPromptEs);
            }
            final String _tmpRu;
            if (_stmt.isNull(_columnIndexOfPromptRu)) {
              _tmpRu = null;
            } else {
              _tmpRu = _stmt.getText(_columnIndexOfPromptRu);
            }
            _tmpPrompt = new Prompt(_tmpEn,_tmpEs,_tmpRu);
          }
          // The constructor's argument order differs from the column order: prompt goes second,
          // right after value.
          _item = new Option(_tmpValue,_tmpPrompt,_tmpPhoneKey,_tmpDefaultValue,_tmpMenuCodeParent,_tmpHasSubmenu,_tmpGeofenceEnabled,_tmpOnDemandAllowedNotStrictSites,_tmpOnDemandAllowedStrictSites,_tmpParentGroupId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM menu";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step() executes the DELETE. The block returns null because the void method has
        // no result to pass back.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteDefaultMenus() {
    // Removes only the menus whose parentGroupId is 0 and keeps the rows of every other group.
    final String _sql = "DELETE FROM menu WHERE menu.parentGroupId = 0";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Every column handled here is bound and read as text or integer, so no type converter is
    // listed.
    return Collections.emptyList();
  }
}
