/*
 * Stores, updates and reads ClockImage rows through Room. The constructor builds three statement
 * adapters on the shared __db: insert-or-replace, delete by id, and update. Each adapter binds an
 * entity's fields to positional parameters. The write methods and getClockImages run inside
 * DBUtil.performBlocking. getClockImages maps every column of one clock's images back into
 * ClockImage objects. getImageHistory joins clockimage with clock and user into ClockImageHistory
 * rows, wrapped in LiveData that re-runs when any of those tables changes. DeviceLocation is
 * flattened into four columns on write, and it is rebuilt on read only when at least one of them
 * is non-null.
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

import com.zenlerel.data.model.ClockImage;
import com.zenlerel.data.model.ClockImageHistory;
import com.zenlerel.data.model.DeviceLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClockImageDao_Impl implements ClockImageDao {
  // Every adapter call, blocking query and LiveData in this class goes through this database.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ClockImage> __insertAdapterOfClockImage;

  private final EntityDeleteOrUpdateAdapter<ClockImage> __deleteAdapterOfClockImage;

  private final EntityDeleteOrUpdateAdapter<ClockImage> __updateAdapterOfClockImage;

  public ClockImageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind order must match the column list in createQuery: sixteen parameters, id first and the
    // four location columns last.
    this.__insertAdapterOfClockImage = new EntityInsertAdapter<ClockImage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockImage entity) {
        // Because the query wraps this parameter in nullif(?, 0), an entity whose id is 0 reaches
        // the table with a NULL id rather than 0.
        statement.bindLong(1, entity.getId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPath());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getClockId());
        statement.bindLong(5, entity.getRetries());
        // Booleans are stored as 1 or 0; the readers turn any nonzero value back into true.
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getLastSent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastSent());
        }
        if (entity.getNote() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNote());
        }
        statement.bindLong(10, entity.getWidth());
        statement.bindLong(11, entity.getHeight());
        if (entity.getTakenAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTakenAt());
        }
        // A null location writes NULL to all four location columns, which the readers take as no
        // location. A non-null one always writes four values, since its getters are bound as plain
        // numbers.
        final DeviceLocation _tmpDeviceLocation = entity.getDeviceLocation();
        if (_tmpDeviceLocation != null) {
          statement.bindDouble(13, _tmpDeviceLocation.getLatitude());
          statement.bindDouble(14, _tmpDeviceLocation.getLongitude());
          statement.bindDouble(15, _tmpDeviceLocation.getAccuracy());
          statement.bindLong(16, _tmpDeviceLocation.getTimestamp());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a conflicting existing row is overwritten rather than raising an error.
        // For example, inserting an entity with id 5 when row 5 exists replaces that row.
        return "INSERT OR REPLACE INTO `ClockImage` (`id`,`path`,`url`,`clockId`,`retries`,`sent`,`failed`,`lastSent`,`note`,`width`,`height`,`takenAt`,`deviceLocation_latitude`,`deviceLocation_longitude`,`deviceLocation_accuracy`,`deviceLocation_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Only the id is bound, so every other field of the passed entity is ignored when deleting.
    this.__deleteAdapterOfClockImage = new EntityDeleteOrUpdateAdapter<ClockImage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockImage entity) {
        statement.bindLong(1, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `ClockImage` WHERE `id` = ?";
      }
    };
    // Parameters 1 to 16 are bound exactly as in the insert adapter; parameter 17 feeds the WHERE
    // clause.
    this.__updateAdapterOfClockImage = new EntityDeleteOrUpdateAdapter<ClockImage>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ClockImage entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getPath() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPath());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUrl());
        }
        statement.bindLong(4, entity.getClockId());
        statement.bindLong(5, entity.getRetries());
        final int _tmp = entity.getSent() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getFailed() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        if (entity.getLastSent() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLastSent());
        }
        if (entity.getNote() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getNote());
        }
        statement.bindLong(10, entity.getWidth());
        statement.bindLong(11, entity.getHeight());
        if (entity.getTakenAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTakenAt());
        }
        final DeviceLocation _tmpDeviceLocation = entity.getDeviceLocation();
        if (_tmpDeviceLocation != null) {
          statement.bindDouble(13, _tmpDeviceLocation.getLatitude());
          statement.bindDouble(14, _tmpDeviceLocation.getLongitude());
          statement.bindDouble(15, _tmpDeviceLocation.getAccuracy());
          statement.bindLong(16, _tmpDeviceLocation.getTimestamp());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // The same id feeds both SET id and WHERE id, so an update never moves a row to another
        // key.
        statement.bindLong(17, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an error instead of
        // skipping or replacing rows.
        return "UPDATE OR ABORT `ClockImage` SET `id` = ?,`path` = ?,`url` = ?,`clockId` = ?,`retries` = ?,`sent` = ?,`failed` = ?,`lastSent` = ?,`note` = ?,`width` = ?,`height` = ?,`takenAt` = ?,`deviceLocation_latitude` = ?,`deviceLocation_longitude` = ?,`deviceLocation_accuracy` = ?,`deviceLocation_timestamp` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(@NonNull final ClockImage entity) {
    // The flags ask for a writable connection (not read-only) inside a transaction. The value
    // returned is the row id reported by the insert adapter.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockImage.insertAndReturnId(_connection, entity);
    });
  }

  @Override
  public long[] insertAll(@NonNull final List<ClockImage> entities) {
    // All entities are inserted in one transaction, and the returned ids follow the order of the
    // input list.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfClockImage.insertAndReturnIdsArray(_connection, entities);
    });
  }

  @Override
  public int delete(@NonNull final ClockImage entity) {
    // Returns the number of rows removed; an entity whose id is not in the table gives 0.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __deleteAdapterOfClockImage.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  public int update(@NonNull final ClockImage entity) {
    // Returns the number of rows changed. If no row has this id the result is 0, and nothing is
    // inserted.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = __updateAdapterOfClockImage.handle(_connection, entity);
      return _result;
    });
  }

  @Override
  @NonNull
  public List<ClockImage> getClockImages(final long clockId) {
    final String _sql = "SELECT * FROM clockimage WHERE clockId = ?";
    // Runs as a read-only transaction; the lambda's list is the method's result.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, clockId);
        // Columns are looked up by name because SELECT * returns them in table order. Any missing
        // column throws before a single row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "path");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfClockId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "clockId");
        final int _columnIndexOfRetries = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "retries");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final int _columnIndexOfFailed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "failed");
        final int _columnIndexOfLastSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSent");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "width");
        final int _columnIndexOfHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "height");
        final int _columnIndexOfTakenAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "takenAt");
        final int _columnIndexOfDeviceLocationLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_latitude");
        final int _columnIndexOfDeviceLocationLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_longitude");
        final int _columnIndexOfDeviceLocationAccuracy = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_accuracy");
        final int _columnIndexOfDeviceLocationTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceLocation_timestamp");
        // No matching rows leaves this list empty; the method never returns null.
        final List<ClockImage> _result = new ArrayList<ClockImage>();
        while (_stmt.step()) {
          final DeviceLocation _tmpDeviceLocation;
          // The location is null only when all four columns are NULL. If any one is set, each NULL
          // among the rest is read as 0 by SQLite.
          final boolean _tmp = _stmt.isNull(_columnIndexOfDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfDeviceLocationTimestamp);
          if (_tmp) {
            _tmpDeviceLocation = null;
          } else {
            _tmpDeviceLocation = new DeviceLocation();
            _tmpDeviceLocation.setLatitude(_stmt.getDouble(_columnIndexOfDeviceLocationLatitude));
            _tmpDeviceLocation.setLongitude(_stmt.getDouble(_columnIndexOfDeviceLocationLongitude));
            // Accuracy is read as a double and narrowed to float, so values lose precision past
            // float range.
            _tmpDeviceLocation.setAccuracy((float) (_stmt.getDouble(_columnIndexOfDeviceLocationAccuracy)));
            _tmpDeviceLocation.setTimestamp(_stmt.getLong(_columnIndexOfDeviceLocationTimestamp));
          }
          final ClockImage _item = new ClockImage();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpPath;
          if (_stmt.isNull(_columnIndexOfPath)) {
            _tmpPath = null;
          } else {
            _tmpPath = _stmt.getText(_columnIndexOfPath);
          }
          _item.setPath(_tmpPath);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final long _tmpClockId;
          _tmpClockId = _stmt.getLong(_columnIndexOfClockId);
          _item.setClockId(_tmpClockId);
          final int _tmpRetries;
          // Width, height and retries are read as long and cast to int, keeping only the low 32
          // bits.
          _tmpRetries = (int) (_stmt.getLong(_columnIndexOfRetries));
          _item.setRetries(_tmpRetries);
          final boolean _tmpSent;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSent));
          // Any nonzero stored value counts as true; for example 2 gives true and 0 gives false.
          _tmpSent = _tmp_1 != 0;
          _item.setSent(_tmpSent);
          final boolean _tmpFailed;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfFailed));
          _tmpFailed = _tmp_2 != 0;
          _item.setFailed(_tmpFailed);
          final String _tmpLastSent;
          if (_stmt.isNull(_columnIndexOfLastSent)) {
            _tmpLastSent = null;
          } else {
            _tmpLastSent = _stmt.getText(_columnIndexOfLastSent);
          }
          _item.setLastSent(_tmpLastSent);
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          _item.setNote(_tmpNote);
          final int _tmpWidth;
          _tmpWidth = (int) (_stmt.getLong(_columnIndexOfWidth));
          _item.setWidth(_tmpWidth);
          final int _tmpHeight;
          _tmpHeight = (int) (_stmt.getLong(_columnIndexOfHeight));
          _item.setHeight(_tmpHeight);
          final String _tmpTakenAt;
          if (_stmt.isNull(_columnIndexOfTakenAt)) {
            _tmpTakenAt = null;
          } else {
            _tmpTakenAt = _stmt.getText(_columnIndexOfTakenAt);
          }
          _item.setTakenAt(_tmpTakenAt);
          _item.setDeviceLocation(_tmpDeviceLocation);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when binding or mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  @NonNull
  public LiveData<List<ClockImageHistory>> getImageHistory() {
    // Each image joins to its clock by clockId and is cross-joined with every user row. A row is
    // kept when the clock's employeeNumber, vendorIdent and crewData equal the user's
    // employeeNumber, vendorIdent and crewId, with NULL compared as empty text. It is also kept
    // when all three clock fields are NULL or empty. For example, a clock with employeeNumber NULL
    // matches a user with ''. An unassigned clock's image appears once per user row and not at all
    // when user is empty. Newest ids come first.
    final String _sql = "SELECT clock.storeName, clock.customerId, clockimage.failed, clockimage.sent, clockImage.note, clockImage.takenAt, clockImage.deviceLocation_latitude, clockImage.deviceLocation_longitude, clockImage.deviceLocation_accuracy, clockImage.deviceLocation_timestamp, clock.vendorIdent, clock.crewData, clock.employeeNumber FROM clockimage, clock, user WHERE clockImage.clockId = clock.id AND ((COALESCE(user.employeeNumber,'') = COALESCE(clock.employeeNumber,'') AND COALESCE(user.vendorIdent,'') = COALESCE(clock.vendorIdent,'') AND COALESCE(user.crewId,'') = COALESCE(clock.crewData,'')) OR (COALESCE(clock.employeeNumber,'') = '' AND COALESCE(clock.vendorIdent,'') = '' AND COALESCE(clock.crewData,'') = '')) ORDER BY clockimage.id DESC";
    // The query re-runs whenever clockimage, clock or user is invalidated. The false flag runs
    // each pass outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"clockimage","clock","user"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Positions follow the SELECT list: 0 is storeName and 1 is customerId, read into the
        // store number. Columns 2 and 3 (failed, sent) and 10 to 12 are never read.
        final int _columnIndexOfStoreName = 0;
        final int _columnIndexOfStoreNo = 1;
        final int _columnIndexOfNote = 4;
        final int _columnIndexOfTakenAt = 5;
        final int _columnIndexOfDeviceLocationLatitude = 6;
        final int _columnIndexOfDeviceLocationLongitude = 7;
        final int _columnIndexOfDeviceLocationAccuracy = 8;
        final int _columnIndexOfDeviceLocationTimestamp = 9;
        final List<ClockImageHistory> _result = new ArrayList<ClockImageHistory>();
        while (_stmt.step()) {
          final String _tmpStoreName;
          if (_stmt.isNull(_columnIndexOfStoreName)) {
            _tmpStoreName = null;
          } else {
            _tmpStoreName = _stmt.getText(_columnIndexOfStoreName);
          }
          final String _tmpStoreNo;
          if (_stmt.isNull(_columnIndexOfStoreNo)) {
            _tmpStoreNo = null;
          } else {
            _tmpStoreNo = _stmt.getText(_columnIndexOfStoreNo);
          }
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          final String _tmpTakenAt;
          if (_stmt.isNull(_columnIndexOfTakenAt)) {
            _tmpTakenAt = null;
          } else {
            _tmpTakenAt = _stmt.getText(_columnIndexOfTakenAt);
          }
          final DeviceLocation _tmpDeviceLocation;
          // The same all-four-NULL rule as getClockImages decides whether the history row carries
          // a location.
          final boolean _tmp = _stmt.isNull(_columnIndexOfDeviceLocationLatitude) && _stmt.isNull(_columnIndexOfDeviceLocationLongitude) && _stmt.isNull(_columnIndexOfDeviceLocationAccuracy) && _stmt.isNull(_columnIndexOfDeviceLocationTimestamp);
          if (_tmp) {
            _tmpDeviceLocation = null;
          } else {
            _tmpDeviceLocation = new DeviceLocation();
            _tmpDeviceLocation.setLatitude(_stmt.getDouble(_columnIndexOfDeviceLocationLatitude));
            _tmpDeviceLocation.setLongitude(_stmt.getDouble(_columnIndexOfDeviceLocationLongitude));
            _tmpDeviceLocation.setAccuracy((float) (_stmt.getDouble(_columnIndexOfDeviceLocationAccuracy)));
            _tmpDeviceLocation.setTimestamp(_stmt.getLong(_columnIndexOfDeviceLocationTimestamp));
          }
          // The customerId value is passed first and storeName second. The third and fourth
          // arguments always get null, and the selected failed and sent values are not passed on.
          _result.add(new ClockImageHistory(_tmpStoreNo, _tmpStoreName, null, null, _tmpNote, _tmpDeviceLocation, _tmpTakenAt));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    // Removes every image row in a write transaction; nothing reports how many rows were deleted.
    final String _sql = "DELETE FROM clockimage";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it returns no rows to iterate.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteUnassigned() {
    // Deletes an image only when its clock has vendorIdent, crewData and employeeNumber all NULL.
    // Unlike the history query, a clock holding empty strings does not match here. Images whose
    // clockId has no clock row are kept.
    final String _sql = "DELETE FROM clockimage WHERE EXISTS (SELECT 1 FROM clock WHERE clockimage.clockId = clock.id AND clock.vendorIdent IS NULL AND clock.crewData IS NULL AND clock.employeeNumber IS NULL)";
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

  // Returns an empty list because no type converters are used by these queries.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
