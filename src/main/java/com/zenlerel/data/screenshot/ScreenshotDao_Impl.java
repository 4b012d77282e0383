package com.zenlerel.data.screenshot;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenlerel.data.model.screenshot.Screenshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.processing.Generated;

import kotlin.coroutines.Continuation;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"all", "unchecked", "cast"})
public final class ScreenshotDao_Impl implements ScreenshotDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Screenshot> __insertAdapterOfScreenshot;

  private final EntityDeleteOrUpdateAdapter<Screenshot> __deleteAdapterOfScreenshot;

  private final EntityDeleteOrUpdateAdapter<Screenshot> __updateAdapterOfScreenshot;

  public ScreenshotDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfScreenshot = new EntityInsertAdapter<Screenshot>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Screenshot entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFileName());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFilePath());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrigin());
        }
        if (entity.getTakenAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTakenAt());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProofOfServiceItemId());
        }
        if (entity.getBucketPrefix() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBucketPrefix());
        }
        statement.bindLong(8, entity.getRetries());
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getType());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Screenshot` (`id`,`fileName`,`filePath`,`origin`,`takenAt`,`proofOfServiceItemId`,`bucketPrefix`,`retries`,`url`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deleteAdapterOfScreenshot = new EntityDeleteOrUpdateAdapter<Screenshot>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Screenshot entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Screenshot` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfScreenshot = new EntityDeleteOrUpdateAdapter<Screenshot>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Screenshot entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getFileName());
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFilePath());
        }
        if (entity.getOrigin() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOrigin());
        }
        if (entity.getTakenAt() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTakenAt());
        }
        if (entity.getProofOfServiceItemId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getProofOfServiceItemId());
        }
        if (entity.getBucketPrefix() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBucketPrefix());
        }
        statement.bindLong(8, entity.getRetries());
        if (entity.getUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getType());
        }
        statement.bindLong(11, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Screenshot` SET `id` = ?,`fileName` = ?,`filePath` = ?,`origin` = ?,`takenAt` = ?,`proofOfServiceItemId` = ?,`bucketPrefix` = ?,`retries` = ?,`url` = ?,`type` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public Object insert(final Screenshot screenshot, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      return __insertAdapterOfScreenshot.insertAndReturnId(_connection, screenshot);
    }, $completion);
  }

  @Override
  public Object delete(final Screenshot screenshot, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfScreenshot.handle(_connection, screenshot);
      return _result;
    }, $completion);
  }

  @Override
  public Object update(final Screenshot screenshot, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfScreenshot.handle(_connection, screenshot);
      return _result;
    }, $completion);
  }

  @Override
  public Object getNotSent(final Continuation<? super List<Screenshot>> $completion) {
    final String _sql = "SELECT * FROM Screenshot";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfFileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fileName");
        final int _columnIndexOfFilePath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filePath");
        final int _columnIndexOfOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "origin");
        final int _columnIndexOfTakenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takenAt");
        final int _columnIndexOfProofOfServiceItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceItemId");
        final int _columnIndexOfBucketPrefix = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bucketPrefix");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<Screenshot> _result = new ArrayList<Screenshot>();
        while (_stmt.step()) {
          final Screenshot _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpFileName;
          if (_stmt.isNull(_columnIndexOfFileName)) {
            _tmpFileName = null;
          } else {
            _tmpFileName = _stmt.getText(_columnIndexOfFileName);
          }
          final String _tmpFilePath;
          if (_stmt.isNull(_columnIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _stmt.getText(_columnIndexOfFilePath);
          }
          final String _tmpOrigin;
          if (_stmt.isNull(_columnIndexOfOrigin)) {
            _tmpOrigin = null;
          } else {
            _tmpOrigin = _stmt.getText(_columnIndexOfOrigin);
          }
          final String _tmpTakenAt;
          if (_stmt.isNull(_columnIndexOfTakenAt)) {
            _tmpTakenAt = null;
          } else {
            _tmpTakenAt = _stmt.getText(_columnIndexOfTakenAt);
          }
          final String _tmpProofOfServiceItemId;
          if (_stmt.isNull(_columnIndexOfProofOfServiceItemId)) {
            _tmpProofOfServiceItemId = null;
          } else {
            _tmpProofOfServiceItemId = _stmt.getText(_columnIndexOfProofOfServiceItemId);
          }
          final String _tmpBucketPrefix;
          if (_stmt.isNull(_columnIndexOfBucketPrefix)) {
            _tmpBucketPrefix = null;
          } else {
            _tmpBucketPrefix = _stmt.getText(_columnIndexOfBucketPrefix);
          }
          final int _tmpRetries;
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpType;
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType);
          }
          _item = new Screenshot(_tmpId,_tmpFileName,_tmpFilePath,_tmpOrigin,_tmpTakenAt,_tmpProofOfServiceItemId,_tmpBucketPrefix,_tmpRetries,_tmpUrl,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
