/*
 * Stores and loads Option records in the SQLite `Option` table through Room, backing the OptionDao
 * interface. Three statement adapters are built once in the constructor: insert-or-replace, delete
 * and update. The write methods hand them an entity inside DBUtil.performBlocking, so the work
 * runs on the calling thread. Reads map every column of `SELECT *` back into an Option, rebuilding
 * its nested Prompt from the prompt_en, prompt_es and prompt_ru columns. getAll returns LiveData
 * that re-runs that query whenever the option table changes, while getAllSync returns a single
 * snapshot. Delete and update find their row by the pair value plus parentGroupId.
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

import com.zenlerel.data.model.Option;
import com.zenlerel.data.model.Prompt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OptionDao_Impl implements OptionDao {
  // Database every statement runs against; getAll also takes its invalidation tracker from it so
  // the LiveData can react to writes.
  private final RoomDatabase __db;

  // Binds all twelve columns in the order of the INSERT column list; each placeholder index
  // matches one column position.
  private final EntityInsertAdapter<Option> __insertAdapterOfOption;

  // Binds only the two key columns, value and parentGroupId, that the DELETE's WHERE clause needs.
  private final EntityDeleteOrUpdateAdapter<Option> __deleteAdapterOfOption;

  // Binds the twelve SET values first and then the two WHERE key values, fourteen placeholders in
  // all.
  private final EntityDeleteOrUpdateAdapter<Option> __updateAdapterOfOption;

  @SuppressWarnings("this-escape")
  public OptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfOption = new EntityInsertAdapter<Option>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Option entity) {
        // A null string is bound as SQL NULL; otherwise it is bound as text. Reads reverse this by
        // checking isNull before getText.
        if (entity.getValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getValue());
        }
        if (entity.getPhoneKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPhoneKey());
        }
        // Booleans are stored as integers 1 or 0. On read, any nonzero value becomes true, so a
        // stored 5 would also read as true.
        final int _tmp = entity.getDefaultValue() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getMenuCodeParent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMenuCodeParent());
        }
        final int _tmp_1 = entity.hasSubmenu() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getGeofenceEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getOnDemandAllowedNotStrictSites() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getOnDemandAllowedStrictSites() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        statement.bindLong(9, entity.getParentGroupId());
        // A null Prompt writes NULL into all three prompt columns. A Prompt whose three strings
        // are all null is stored the same way, so on read it comes back as a null Prompt rather
        // than an empty one.
        final Prompt _tmpPrompt = entity.getPrompt();
        if (_tmpPrompt != null) {
          if (_tmpPrompt.getEn() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpPrompt.getEn());
          }
          if (_tmpPrompt.getEs() == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmpPrompt.getEs());
          }
          if (_tmpPrompt.getRu() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpPrompt.getRu());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes a row that would break a uniqueness constraint and writes the
        // new one in its place. Re-inserting an Option with the same key therefore overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Option` (`value`,`phoneKey`,`defaultValue`,`menuCodeParent`,`hasSubmenu`,`geofenceEnabled`,`onDemandAllowedNotStrictSites`,`onDemandAllowedStrictSites`,`parentGroupId`,`prompt_en`,`prompt_es`,`prompt_ru`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfOption = new EntityDeleteOrUpdateAdapter<Option>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Option entity) {
        if (entity.getValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getValue());
        }
        // parentGroupId is an int on the entity, widened to long for binding.
        statement.bindLong(2, entity.getParentGroupId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Under SQL comparison rules, `value = NULL` is never true. An Option whose value is null
        // therefore matches no row and the delete affects zero rows.
        return "DELETE FROM `Option` WHERE `value` = ? AND `parentGroupId` = ?";
      }
    };
    this.__updateAdapterOfOption = new EntityDeleteOrUpdateAdapter<Option>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Option entity) {
        if (entity.getValue() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getValue());
        }
        if (entity.getPhoneKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPhoneKey());
        }
        final int _tmp = entity.getDefaultValue() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getMenuCodeParent() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMenuCodeParent());
        }
        final int _tmp_1 = entity.hasSubmenu() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.getGeofenceEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = entity.getOnDemandAllowedNotStrictSites() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = entity.getOnDemandAllowedStrictSites() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        statement.bindLong(9, entity.getParentGroupId());
        final Prompt _tmpPrompt = entity.getPrompt();
        if (_tmpPrompt != null) {
          if (_tmpPrompt.getEn() == null) {
            statement.bindNull(10);
          } else {
            statement.bindText(10, _tmpPrompt.getEn());
          }
          if (_tmpPrompt.getEs() == null) {
            statement.bindNull(11);
          } else {
            statement.bindText(11, _tmpPrompt.getEs());
          }
          if (_tmpPrompt.getRu() == null) {
            statement.bindNull(12);
          } else {
            statement.bindText(12, _tmpPrompt.getRu());
          }
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
        }
        // The WHERE key is taken from the same entity as the new values. The row is found by the
        // entity's current value and parentGroupId, and those two columns are set to themselves.
        // Example: an Option with value "A" and group 3 updates only the row ("A", 3) and cannot
        // move it to another key.
        if (entity.getValue() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getValue());
        }
        statement.bindLong(14, entity.getParentGroupId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation cancel this statement and raise an error instead
        // of replacing or skipping rows.
        return "UPDATE OR ABORT `Option` SET `value` = ?,`phoneKey` = ?,`defaultValue` = ?,`menuCodeParent` = ?,`hasSubmenu` = ?,`geofenceEnabled` = ?,`onDemandAllowedNotStrictSites` = ?,`onDemandAllowedStrictSites` = ?,`parentGroupId` = ?,`prompt_en` = ?,`prompt_es` = ?,`prompt_ru` = ? WHERE `value` = ? AND `parentGroupId` = ?";
      }
    };
  }

  // Returns the rowid that the insert-or-replace produced. The flags mark the work as a write (not
  // read-only) run inside a transaction.
  @Override
  public long insert(@NonNull final Option option) {
    // Rejects null with NullPointerException before any database work starts.
    if (option == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (connection) -> {
      return __insertAdapterOfOption.insertAndReturnId(connection, option);
    });
  }

  // Inserts the whole list in one transaction and returns one rowid per element, in list order.
  @Override
  public long[] insertAll(@NonNull final List<Option> options) {
    if (options == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (connection) -> {
      return __insertAdapterOfOption.insertAndReturnIdsArray(connection, options);
    });
  }

  // Returns the number of rows removed, which is 0 when no row has the entity's value and
  // parentGroupId.
  @Override
  public int delete(@NonNull final Option option) {
    if (option == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (connection) -> {
      int _total = 0;
      _total += __deleteAdapterOfOption.handle(connection, option);
      return _total;
    });
  }

  // Returns the number of rows changed, which is 0 when no row has the entity's key pair.
  @Override
  public int update(@NonNull final Option option) {
    if (option == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (connection) -> {
      int _total = 0;
      _total += __updateAdapterOfOption.handle(connection, option);
      return _total;
    });
  }

  // The LiveData runs the query while it has observers and runs it again each time the
  // invalidation tracker reports a write to the option table. The table name is matched
  // case-insensitively against the `Option` used in the writes. The true flag runs each query
  // inside a transaction.
  @Override
  @NonNull
  public LiveData<List<Option>> getAll() {
    final String _sql = "SELECT * FROM option";
    return __db.getInvalidationTracker().createLiveData(new String[] {"option"}, true, (connection) -> {
      final SQLiteStatement _stmt = connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query rather than per row. A missing
        // column throws, so the select and the entity schema must stay in step.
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
        // Each run builds a new list. With no rows the loop body never runs and an empty list is
        // returned.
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
          // The stored integer is narrowed to int before the nonzero test.
          _tmp = (int) (_stmt.getLong(_columnIndexOfDefaultValue));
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
          // parentGroupId is read as long and cast to int, matching the int that the adapters
          // bind.
          _tmpParentGroupId = (int) (_stmt.getLong(_columnIndexOfParentGroupId));
          final Prompt _tmpPrompt;
          // Prompt is null only when all three prompt columns are NULL. If any one holds text, a
          // Prompt is built, and the other fields may still be null.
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
          // The Option constructor takes the prompt second, so the argument order differs from the
          // column order used in the bind methods.
          _item = new Option(_tmpValue,_tmpPrompt,_tmpPhoneKey,_tmpDefaultValue,_tmpMenuCodeParent,_tmpHasSubmenu,_tmpGeofenceEnabled,_tmpOnDemandAllowedNotStrictSites,_tmpOnDemandAllowedStrictSites,_tmpParentGroupId);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read
        // throws.
        _stmt.close();
      }
    });
  }

  // Blocking counterpart of getAll: the same row mapping, run once as a read-only transaction on
  // the calling thread, with no change tracking.
  @Override
  @NonNull
  public List<Option> getAllSync() {
    final String _sql = "SELECT * FROM option";
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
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
          _item = new Option(_tmpValue,_tmpPrompt,_tmpPhoneKey,_tmpDefaultValue,_tmpMenuCodeParent,_tmpHasSubmenu,_tmpGeofenceEnabled,_tmpOnDemandAllowedNotStrictSites,_tmpOnDemandAllowedStrictSites,_tmpParentGroupId);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row. No count is returned, since the lambda yields null and the method is void.
  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM option";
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

  @Override
  public void deleteDefaultOptions() {
    // Removes only rows whose parentGroupId is 0 and leaves every other group untouched.
    final String _sql = "DELETE FROM option WHERE option.parentGroupId = 0";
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

  // Returns an empty list because every column maps through plain text, long or null bindings, so
  // no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
