/*
 * Stores and loads FormTemplate rows in the FormTemplate table through Room. The constructor
 * builds one insert adapter. It binds the three text columns in the order of its INSERT OR REPLACE
 * statement, and insertFormTemplate hands it a connection inside a writable transaction.
 * getFormTemplate prepares its own SELECT on a read-only connection and maps at most one row back
 * into a FormTemplate. Both calls are suspending and finish through the passed Continuation.
 */
package com.zenlerel.data.forms.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.forms.FormTemplate;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FormTemplateDao_Impl implements FormTemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<FormTemplate> __insertAdapterOfFormTemplate;

  public FormTemplateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 3 must follow the column list in createQuery. A null getter value
    // is bound as SQL NULL rather than skipped.
    this.__insertAdapterOfFormTemplate = new EntityInsertAdapter<FormTemplate>() {
      @Override
      protected void bind(final SQLiteStatement statement,
          final FormTemplate entity) {
        if (entity.getFormId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getFormId());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getEncodedValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getEncodedValue());
        }
      }

      @Override
      protected String createQuery() {
        // OR REPLACE makes an insert that clashes with a stored row on a unique or primary key
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `FormTemplate` (`formId`,`id`,`encodedValue`) VALUES (?,?,?)";
      }
    };
  }

  @Override
  public Object insertFormTemplate(final FormTemplate formTemplate,
      final Continuation<? super Unit> $completion) {
    // The false and true flags ask for a writable connection run inside a transaction.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFormTemplate.insert(_connection, formTemplate);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getFormTemplate(final String formId,
      final Continuation<? super FormTemplate> $completion) {
    final String _sql = "SELECT * FROM FormTemplate WHERE formId = ?";
    // Runs read-only and outside a transaction, since the query changes nothing.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL gives the condition formId = NULL, which SQL never treats as true, so a
        // null formId always yields null.
        if (formId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, formId);
        }
        final int _columnIndexOfFormId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formId");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfEncodedValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "encodedValue");
        final FormTemplate _result;
        // Only the first matching row is read and any further rows are ignored. No match leaves
        // the result null.
        if (_stmt.step()) {
          final String _tmpFormId;
          if (_stmt.isNull(_columnIndexOfFormId)) {
            _tmpFormId = null;
          } else {
            _tmpFormId = _stmt.getText(_columnIndexOfFormId);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpEncodedValue;
          if (_stmt.isNull(_columnIndexOfEncodedValue)) {
            _tmpEncodedValue = null;
          } else {
            _tmpEncodedValue = _stmt.getText(_columnIndexOfEncodedValue);
          }
          _result = new FormTemplate(_tmpFormId,_tmpId,_tmpEncodedValue);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
