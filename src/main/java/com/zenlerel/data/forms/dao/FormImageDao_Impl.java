/*
 * Stores and queries FormImage rows in a Room database, tracking each image's upload state through
 * the sent and failed flags and linking images to a submission number. Every operation runs
 * through DBUtil.performSuspending for a Kotlin coroutine caller; reads run read-only and writes
 * run inside a transaction. saveImages inserts a batch through one shared insert adapter,
 * getNotSentImages finds rows still pending, and three update methods each change one column for
 * rows matching a name. deleteImages removes rows by name, and both read methods map columns back
 * into FormImage the same way.
 */
package com.zenlerel.data.forms.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.forms.FormImage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FormImageDao_Impl implements FormImageDao {
  /**
   * Database whose connections every operation below uses.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every saveImages call.
   */
  private final EntityInsertAdapter<FormImage> __insertAdapterOfFormImage;

  public FormImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfFormImage = new EntityInsertAdapter<FormImage>() {
      @Override
      protected String createQuery() {
        // OR IGNORE makes SQLite skip any row that breaks a constraint instead of failing the
        // statement. An image saved again that collides with a stored row keeps the stored values,
        // including its sent and failed flags.
        return "INSERT OR IGNORE INTO `FormImage` (`name`,`originalName`,`url`,`hash`,`componentKey`,`proofOfServiceItemId`,`sent`,`failed`,`submission`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final FormImage entity) {
        // Placeholders are numbered from 1 in the same order as the column list. Each nullable
        // text field binds SQL NULL when absent rather than an empty string.
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getName());
        }
        if (entity.getOriginalName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOriginalName());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        if (entity.getHash() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getHash());
        }
        if (entity.getComponentKey() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getComponentKey());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProofOfServiceItemId());
        }
        // SQLite has no boolean type, so sent and failed are stored as 1 or 0; the read methods
        // turn any non-zero value back into true.
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // A FormImage with no submission stores NULL here. getImagesBySubmission cannot find that
        // row until updateFormImageSubmission sets a number.
        if (entity.getSubmission() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getSubmission());
        }
      }
    };
  }

  /**
   * Returns Object because this implements a Kotlin suspend function: the value is either the
   * finished result or the coroutine marker telling the caller to resume later through the
   * continuation.
   */
  @Override
  public Object saveImages(final List<FormImage> images,
      final Continuation<? super Unit> $completion) {
    // Write mode inside a transaction, so the whole list goes in together. Rows skipped by OR
    // IGNORE do not abort it, but any other error rolls back the rows inserted before it.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfFormImage.insert(_connection, images);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Object getNotSentImages(final Continuation<? super List<FormImage>> $completion) {
    // Pending means both flags are 0. A row with sent=0 and failed=1 is left out, so a failed
    // image is not offered again until updateImageFailed clears its flag.
    final String _sql = "SELECT * FROM FormImage WHERE sent = 0 and failed = 0";
    // Read-only and without a transaction, since this query only reads.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The finally block closes the statement even if a column lookup or step throws.
      try {
        // Column positions are resolved by name once, before the row loop, so the mapping does not
        // depend on the table's column order. A missing column throws here instead of reading the
        // wrong field.
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOriginalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalName");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfComponentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "componentKey");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfSubmission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submission");
        final List<FormImage> _result = new ArrayList<FormImage>();
        // step returns false after the last row, so no matching rows gives an empty list, never
        // null.
        while (_stmt.step()) {
          final FormImage _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpOriginalName;
          if (_stmt.isNull(_columnIndexOfOriginalName)) {
            _tmpOriginalName = null;
          } else {
            _tmpOriginalName = _stmt.getText(_columnIndexOfOriginalName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpHash;
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash);
          }
          final String _tmpComponentKey;
          if (_stmt.isNull(_columnIndexOfComponentKey)) {
            _tmpComponentKey = null;
          } else {
            _tmpComponentKey = _stmt.getText(_columnIndexOfComponentKey);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final boolean _tmpSent;
          final int _tmp;
          // The stored integer is narrowed to int and compared with 0: 0 reads as false and 1
          // reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final Long _tmpSubmission;
          // NULL becomes a null Long rather than 0, keeping "no submission" distinct from
          // submission 0.
          if (_stmt.isNull(_columnIndexOfSubmission)) {
            _tmpSubmission = null;
          } else {
            _tmpSubmission = _stmt.getLong(_columnIndexOfSubmission);
          }
          _item = new FormImage(_tmpName,_tmpOriginalName,_tmpUrl,_tmpHash,_tmpComponentKey,_tmpProofOfServiceItemId,_tmpSent,_tmpFailed,_tmpSubmission);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getImagesBySubmission(final long submission,
      final Continuation<? super List<FormImage>> $completion) {
    // Rows whose submission is NULL never match, because in SQL NULL compared with any number is
    // not true.
    final String _sql = "SELECT * FROM FormImage WHERE submission = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single placeholder is bound before the first step, which runs the query.
        _stmt.bindLong(_argIndex, submission);
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfOriginalName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "originalName");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hash");
        final int _columnIndexOfComponentKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "componentKey");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfSubmission = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "submission");
        final List<FormImage> _result = new ArrayList<FormImage>();
        // Same row mapping as getNotSentImages. Rows come back in whatever order SQLite returns
        // them, since the query has no ORDER BY.
        while (_stmt.step()) {
          final FormImage _item;
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final String _tmpOriginalName;
          if (_stmt.isNull(_columnIndexOfOriginalName)) {
            _tmpOriginalName = null;
          } else {
            _tmpOriginalName = _stmt.getText(_columnIndexOfOriginalName);
          }
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpHash;
          if (_stmt.isNull(_columnIndexOfHash)) {
            _tmpHash = null;
          } else {
            _tmpHash = _stmt.getText(_columnIndexOfHash);
          }
          final String _tmpComponentKey;
          if (_stmt.isNull(_columnIndexOfComponentKey)) {
            _tmpComponentKey = null;
          } else {
            _tmpComponentKey = _stmt.getText(_columnIndexOfComponentKey);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          final boolean _tmpFailed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_1 != 0;
          final Long _tmpSubmission;
          if (_stmt.isNull(_columnIndexOfSubmission)) {
            _tmpSubmission = null;
          } else {
            _tmpSubmission = _stmt.getLong(_columnIndexOfSubmission);
          }
          _item = new FormImage(_tmpName,_tmpOriginalName,_tmpUrl,_tmpHash,_tmpComponentKey,_tmpProofOfServiceItemId,_tmpSent,_tmpFailed,_tmpSubmission);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateImage(final String name, final boolean sent,
      final Continuation<? super Unit> $completion) {
    // Sets sent on every row with this name, not just one. A name with no row changes nothing and
    // raises no error, and the method does not report how many rows changed.
    final String _sql = "UPDATE FormImage SET sent = ? WHERE name = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final long _tmp = sent ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null name binds NULL, and name = NULL is never true in SQL, so the update touches no
        // row.
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        // One step executes the UPDATE; there are no result rows to read.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateImageFailed(final String name, final boolean failed,
      final Continuation<? super Unit> $completion) {
    // Setting failed to true removes the row from getNotSentImages without marking it sent.
    // Passing false puts an unsent row back into that list.
    final String _sql = "UPDATE FormImage SET failed = ? WHERE name = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final long _tmp = failed ? 1L : 0L;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateFormImageSubmission(final String name, final long submission,
      final Continuation<? super Unit> $completion) {
    // Attaches every row with this name to the given submission number, after which
    // getImagesBySubmission with that number returns it.
    final String _sql = "UPDATE FormImage SET submission = ? WHERE name = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, submission);
        _argIndex = 2;
        if (name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, name);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteImages(final List<String> images, final Continuation<? super Unit> $completion) {
    // The SQL is built before entering the database call because the number of placeholders
    // depends on the list size. For example, three names give "DELETE FROM FormImage WHERE name IN
    // (?,?,?)".
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM FormImage WHERE name IN (");
    final int _inputSize = images.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binds each name to the next placeholder, from 1 upward in iteration order, matching the
        // count built above. A null entry binds NULL and matches no row.
        int _argIndex = 1;
        for (String _item : images) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  /**
   * No type converters are needed here: every field bound above is text, an integer or NULL.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
