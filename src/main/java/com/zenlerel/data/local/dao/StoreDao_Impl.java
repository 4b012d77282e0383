/*
 * Maps Store objects to and from rows of the SQLite `Store` table through Room. It keeps one
 * adapter each for insert-or-replace, delete and update; all three are built once in the
 * constructor and shared by the write methods. Each write method rejects a null argument, then
 * hands its adapter to DBUtil.performBlocking, which runs it on a writable connection inside a
 * transaction. The read methods run SELECT * on the table and rebuild each row field by field.
 * They turn 0/1 integers into booleans and the three proofOfLocation_ columns back into an
 * optional ProofOfLocation, and they differ only in how they run: as LiveData refreshed on table
 * invalidation, blocking, or suspending.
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

import com.zenlerel.data.local.converter.ListStringConverter;
import com.zenlerel.data.model.ProofOfLocation;
import com.zenlerel.data.model.Store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Implements StoreDao over a RoomDatabase and holds no row data of its own. Stored state lives in
 * the database and in the LiveData instances that getAll returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StoreDao_Impl implements StoreDao {
  // Database whose connections, transactions and invalidation tracker every method uses; writes
  // that go through it are what let getAll's LiveData refresh.
  private final RoomDatabase __db;

  // Binds all 23 columns of a Store into the INSERT OR REPLACE statement; insert and insertAll
  // share it, so both write rows with the same column layout.
  private final EntityInsertAdapter<Store> __insertAdapterOfStore;

  // Binds only the id, so delete removes whichever row has that id, whatever the other fields of
  // the passed Store hold.
  private final EntityDeleteOrUpdateAdapter<Store> __deleteAdapterOfStore;

  // Binds the 23 column values and then the id again as parameter 24 for the WHERE clause; only
  // update uses it.
  private final EntityDeleteOrUpdateAdapter<Store> __updateAdapterOfStore;

  // Builds the three write adapters eagerly and keeps no per-call state in them. The same
  // instances serve every later call, and the connection is passed in each time.
  public StoreDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room prepares the statement from createQuery and calls bind to fill it for each Store
    // written, so the two methods below must agree column for column.
    this.__insertAdapterOfStore = new EntityInsertAdapter<Store>() {
      // Fills parameters 1 to 23 in the exact order of the column list in createQuery. Adding a
      // column in the middle of that list means shifting every later index, both here and in the
      // update adapter. Absent nullable text fields bind SQL NULL, while primitives are bound
      // directly.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Store entity) {
        // A null id is bound as NULL here rather than rejected.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        // Latitude and longitude are widened to double for storage and cast back to float by the
        // readers. Float to double is exact, so a value such as 52.25f reads back as 52.25f.
        statement.bindDouble(3, entity.getLatitude());
        statement.bindDouble(4, entity.getLongitude());
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCity());
        }
        // Group ids are bound as 64-bit integers and read back with getLong, so they round-trip
        // without loss.
        statement.bindLong(7, entity.getCustomerGroupId());
        if (entity.getCustomerGroupName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCustomerGroupName());
        }
        statement.bindLong(9, entity.getParentGroupId());
        if (entity.getParentGroupName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getParentGroupName());
        }
        // Booleans are stored as the integers 1 for true and 0 for false; the readers treat any
        // non-zero value as true.
        final int _tmp = entity.getProofRequired() ? 1 : 0;
        statement.bindLong(11, _tmp);
        // Radius is widened from int to a 64-bit integer for binding and narrowed back to int when
        // read.
        statement.bindLong(12, entity.getRadiusInMeters());
        final int _tmp_1 = entity.getStrictShifts() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        // shiftCap is read from the field directly rather than through a getter like its
        // neighbours; it still lands in column 14.
        final int _tmp_2 = entity.shiftCap ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.getProjectSoControlEnabled() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = entity.getProjectSoHideOnDemand() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = entity.getProjectSoFeatureEnabled() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        final int _tmp_6 = entity.getProofOfServiceEnabled() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (entity.getSurveyLink() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSurveyLink());
        }
        if (entity.getState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getState());
        }
        // The embedded ProofOfLocation is flattened into the three proofOfLocation_ columns, 21 to
        // 23. It is fetched once, so all three columns come from the same object.
        final ProofOfLocation _tmpProofOfLocation = entity.getProofOfLocation();
        if (_tmpProofOfLocation != null) {
          final ListStringConverter _listStringConverter = ListStringConverter.INSTANCE;
          // ListStringConverter turns the supported-methods list into one string; if the converter
          // yields null, the column gets NULL.
          final String _tmp_7 = _listStringConverter.toString(_tmpProofOfLocation.getSupportedMethods());
          if (_tmp_7 == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmp_7);
          }
          if (_tmpProofOfLocation.getQrContent() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpProofOfLocation.getQrContent());
          }
          // When the object exists, clockOutRequired is always bound as 0 or 1, so column 23 is
          // never NULL for a present ProofOfLocation. The readers rely on this to tell a present
          // ProofOfLocation from an absent one.
          final int _tmp_8 = _tmpProofOfLocation.getClockOutRequired() ? 1 : 0;
          statement.bindLong(23, _tmp_8);
        } else {
          // With no ProofOfLocation, all three columns become NULL; the readers map that all-NULL
          // triple back to a null ProofOfLocation.
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Under INSERT OR REPLACE, a row that clashes with an existing one on a unique or
        // primary-key constraint replaces it instead of raising an error, so inserting a Store
        // with an existing key overwrites that row. The 23 placeholders match the bind indexes
        // above one to one.
        return "INSERT OR REPLACE INTO `Store` (`id`,`name`,`latitude`,`longitude`,`address`,`city`,`customerGroupId`,`customerGroupName`,`parentGroupId`,`parentGroupName`,`proofRequired`,`radiusInMeters`,`strictShifts`,`shiftCap`,`projectSoControlEnabled`,`projectSoHideOnDemand`,`projectSoFeatureEnabled`,`proofOfServiceEnabled`,`surveyLink`,`state`,`proofOfLocation_supportedMethods`,`proofOfLocation_qrContent`,`proofOfLocation_clockOutRequired`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Works on the id alone; changing which column identifies a row means changing both this query
    // and the update's WHERE clause.
    this.__deleteAdapterOfStore = new EntityDeleteOrUpdateAdapter<Store>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Store entity) {
        // Handles a null id the same way as the insert adapter. Since id = NULL is never true in
        // SQL, such a delete removes no rows.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // The backticked `Store` here and the lowercase store in the queries name the same table,
        // because SQLite table names are not case-sensitive.
        return "DELETE FROM `Store` WHERE `id` = ?";
      }
    };
    // Kept apart from the insert adapter because UPDATE needs the extra WHERE parameter and uses a
    // different conflict policy.
    this.__updateAdapterOfStore = new EntityDeleteOrUpdateAdapter<Store>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Store entity) {
        // Parameters 1 to 23 mirror the insert adapter exactly, including the id, so the SET
        // clause rewrites every column of the matched row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        statement.bindDouble(3, entity.getLatitude());
        statement.bindDouble(4, entity.getLongitude());
        if (entity.getAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAddress());
        }
        if (entity.getCity() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCity());
        }
        statement.bindLong(7, entity.getCustomerGroupId());
        if (entity.getCustomerGroupName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCustomerGroupName());
        }
        statement.bindLong(9, entity.getParentGroupId());
        if (entity.getParentGroupName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getParentGroupName());
        }
        final int _tmp = entity.getProofRequired() ? 1 : 0;
        statement.bindLong(11, _tmp);
        statement.bindLong(12, entity.getRadiusInMeters());
        final int _tmp_1 = entity.getStrictShifts() ? 1 : 0;
        statement.bindLong(13, _tmp_1);
        final int _tmp_2 = entity.shiftCap ? 1 : 0;
        statement.bindLong(14, _tmp_2);
        final int _tmp_3 = entity.getProjectSoControlEnabled() ? 1 : 0;
        statement.bindLong(15, _tmp_3);
        final int _tmp_4 = entity.getProjectSoHideOnDemand() ? 1 : 0;
        statement.bindLong(16, _tmp_4);
        final int _tmp_5 = entity.getProjectSoFeatureEnabled() ? 1 : 0;
        statement.bindLong(17, _tmp_5);
        final int _tmp_6 = entity.getProofOfServiceEnabled() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        if (entity.getSurveyLink() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSurveyLink());
        }
        if (entity.getState() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getState());
        }
        final ProofOfLocation _tmpProofOfLocation = entity.getProofOfLocation();
        if (_tmpProofOfLocation != null) {
          final ListStringConverter _listStringConverter = ListStringConverter.INSTANCE;
          final String _tmp_7 = _listStringConverter.toString(_tmpProofOfLocation.getSupportedMethods());
          if (_tmp_7 == null) {
            statement.bindNull(21);
          } else {
            statement.bindText(21, _tmp_7);
          }
          if (_tmpProofOfLocation.getQrContent() == null) {
            statement.bindNull(22);
          } else {
            statement.bindText(22, _tmpProofOfLocation.getQrContent());
          }
          final int _tmp_8 = _tmpProofOfLocation.getClockOutRequired() ? 1 : 0;
          statement.bindLong(23, _tmp_8);
        } else {
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
        // Parameter 24 feeds WHERE `id` = ?, so the row is matched by the Store's id and keeps
        // that id. A Store whose id matches no row changes nothing, and handle reports 0.
        if (entity.getId() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getId());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Under UPDATE OR ABORT, a constraint failure stops this statement and surfaces as an
        // exception instead of being resolved by replacing rows.
        return "UPDATE OR ABORT `Store` SET `id` = ?,`name` = ?,`latitude` = ?,`longitude` = ?,`address` = ?,`city` = ?,`customerGroupId` = ?,`customerGroupName` = ?,`parentGroupId` = ?,`parentGroupName` = ?,`proofRequired` = ?,`radiusInMeters` = ?,`strictShifts` = ?,`shiftCap` = ?,`projectSoControlEnabled` = ?,`projectSoHideOnDemand` = ?,`projectSoFeatureEnabled` = ?,`proofOfServiceEnabled` = ?,`surveyLink` = ?,`state` = ?,`proofOfLocation_supportedMethods` = ?,`proofOfLocation_qrContent` = ?,`proofOfLocation_clockOutRequired` = ? WHERE `id` = ?";
      }
    };
  }

  // Writes one Store and returns the rowid SQLite gives the inserted or replacing row.
  @Override
  public long insert(final Store store) {
    // A null store fails before any connection or transaction is opened.
    if (store == null) throw new NullPointerException();
    // The flags ask for a writable connection (not read-only) inside a transaction, and the call
    // blocks the current thread until the write is done.
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfStore.insertAndReturnId(_connection, store);
    });
  }

  // Writes every Store in the list in one transaction and returns their rowids in list order, one
  // entry per element. Because of OR REPLACE, two elements with the same key leave only the later
  // one in the table.
  @Override
  public long[] insertAll(final List<Store> stores) {
    // A null list fails before the database is touched; the elements inside it are not checked
    // here.
    if (stores == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      return __insertAdapterOfStore.insertAndReturnIdsArray(_connection, stores);
    });
  }

  // Removes the row that matches store's id and returns how many rows were deleted, 0 when none
  // matched.
  @Override
  public int delete(final Store store) {
    if (store == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      // handle runs the DELETE once and returns the changed-row count; the sum starts at 0, so the
      // result is exactly that count.
      _result += __deleteAdapterOfStore.handle(_connection, store);
      return _result;
    });
  }

  // Rewrites the row whose id equals store's id with all of store's values, and returns how many
  // rows changed.
  @Override
  public int update(final Store store) {
    // Rejects a null store up front, like the other writes.
    if (store == null) throw new NullPointerException();
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      int _result = 0;
      _result += __updateAdapterOfStore.handle(_connection, store);
      return _result;
    });
  }

  // Returns a LiveData that emits the whole table as a list. The query runs when the LiveData
  // becomes active and again whenever the store table is invalidated by a write, such as this
  // class's insert, update and delete methods. An empty table yields an empty list rather than
  // null.
  @Override
  public LiveData<List<Store>> getAll() {
    // The table-name array tells the invalidation tracker which table to watch. The true flag runs
    // each requery inside a transaction, so one emission reads a single consistent state.
    return __db.getInvalidationTracker().createLiveData(new String[] {"store"}, true, (_connection) -> {
      final String _sql = "SELECT * FROM store";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are located by name rather than position, so SELECT * stays correct whatever the
        // table's column order. A missing column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCustomerGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupId");
        final int _columnIndexOfCustomerGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupName");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfParentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupName");
        final int _columnIndexOfProofRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofRequired");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfStrictShifts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strictShifts");
        final int _columnIndexOfShiftCap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftCap");
        final int _columnIndexOfProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoControlEnabled");
        final int _columnIndexOfProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoHideOnDemand");
        final int _columnIndexOfProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoFeatureEnabled");
        final int _columnIndexOfProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceEnabled");
        final int _columnIndexOfSurveyLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surveyLink");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProofOfLocationSupportedMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_supportedMethods");
        final int _columnIndexOfProofOfLocationQrContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_qrContent");
        final int _columnIndexOfProofOfLocationClockOutRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_clockOutRequired");
        // Rows are appended in the order SQLite returns them; with no ORDER BY, that order is not
        // guaranteed.
        final List<Store> _result = new ArrayList<Store>();
        // step moves to the next row and returns false after the last one, which ends the loop;
        // for an empty table the body never runs.
        while (_stmt.step()) {
          final String _tmpId;
          // Each nullable text column is checked with isNull first, so SQL NULL becomes a Java
          // null.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final float _tmpLatitude;
          // Coordinates are read as double and narrowed to float to match the Store constructor.
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final long _tmpCustomerGroupId;
          _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfCustomerGroupId);
          final String _tmpCustomerGroupName;
          if (_stmt.isNull(_columnIndexOfCustomerGroupName)) {
            _tmpCustomerGroupName = null;
          } else {
            _tmpCustomerGroupName = _stmt.getText(_columnIndexOfCustomerGroupName);
          }
          final long _tmpParentGroupId;
          _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          final String _tmpParentGroupName;
          if (_stmt.isNull(_columnIndexOfParentGroupName)) {
            _tmpParentGroupName = null;
          } else {
            _tmpParentGroupName = _stmt.getText(_columnIndexOfParentGroupName);
          }
          final boolean _tmpProofRequired;
          final int _tmp;
          // Flag columns are read as long, narrowed to int, then compared with 0. A stored 1 gives
          // true and 0 gives false; a NULL column reads as 0 and so gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfProofRequired));
          _tmpProofRequired = _tmp != 0;
          final int _tmpRadiusInMeters;
          // Radius is read as a 64-bit value and narrowed to int to match the constructor
          // parameter.
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          final boolean _tmpStrictShifts;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStrictShifts));
          _tmpStrictShifts = _tmp_1 != 0;
          final boolean _tmpShiftCap;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShiftCap));
          _tmpShiftCap = _tmp_2 != 0;
          final boolean _tmpProjectSoControlEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfProjectSoControlEnabled));
          _tmpProjectSoControlEnabled = _tmp_3 != 0;
          final boolean _tmpProjectSoHideOnDemand;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfProjectSoHideOnDemand));
          _tmpProjectSoHideOnDemand = _tmp_4 != 0;
          final boolean _tmpProjectSoFeatureEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfProjectSoFeatureEnabled));
          _tmpProjectSoFeatureEnabled = _tmp_5 != 0;
          final boolean _tmpProofOfServiceEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfProofOfServiceEnabled));
          _tmpProofOfServiceEnabled = _tmp_6 != 0;
          final String _tmpSurveyLink;
          if (_stmt.isNull(_columnIndexOfSurveyLink)) {
            _tmpSurveyLink = null;
          } else {
            _tmpSurveyLink = _stmt.getText(_columnIndexOfSurveyLink);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final ProofOfLocation _tmpProofOfLocation;
          // ProofOfLocation comes back null only when all three of its columns are NULL; if any
          // one holds a value, an object is built. For example, a row with NULL methods, NULL QR
          // content and clockOutRequired 0 still yields a ProofOfLocation with clockOutRequired
          // false, because the third column is not NULL.
          if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfProofOfLocationClockOutRequired)) {
            _tmpProofOfLocation = null;
          } else {
            final List<String> _tmpSupportedMethods;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfProofOfLocationSupportedMethods);
            }
            // The stored string, or null for a NULL column, goes to the converter, which decides
            // what list represents it.
            final ListStringConverter _listStringConverter = ListStringConverter.INSTANCE;
            _tmpSupportedMethods = _listStringConverter.toArray(_tmp_7);
            final String _tmpQrContent;
            if (_stmt.isNull(_columnIndexOfProofOfLocationQrContent)) {
              _tmpQrContent = null;
            } else {
              _tmpQrContent = _stmt.getText(_columnIndexOfProofOfLocationQrContent);
            }
            final boolean _tmpClockOutRequired;
            final int _tmp_8;
            // Read in the same 0/1 way as the other flags, so a NULL here with other proof columns
            // present gives false.
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfProofOfLocationClockOutRequired));
            _tmpClockOutRequired = _tmp_8 != 0;
            _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
          }
          // The Store constructor takes proofOfLocation right after strictShifts and before
          // shiftCap, which differs from the column order. Any constructor change must be mirrored
          // in every place this class builds a Store.
          _result.add(new Store(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState));
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or
        // conversion throws partway through the read.
        _stmt.close();
      }
    });
  }

  // Runs the same query and row mapping as getAll but returns the list directly, blocking the
  // calling thread. It does not follow later changes.
  @Override
  public List<Store> getAllSync() {
    // Runs read-only but inside a transaction, so the full scan sees one consistent state of the
    // table.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final String _sql = "SELECT * FROM store";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCustomerGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupId");
        final int _columnIndexOfCustomerGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupName");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfParentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupName");
        final int _columnIndexOfProofRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofRequired");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfStrictShifts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strictShifts");
        final int _columnIndexOfShiftCap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftCap");
        final int _columnIndexOfProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoControlEnabled");
        final int _columnIndexOfProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoHideOnDemand");
        final int _columnIndexOfProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoFeatureEnabled");
        final int _columnIndexOfProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceEnabled");
        final int _columnIndexOfSurveyLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surveyLink");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProofOfLocationSupportedMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_supportedMethods");
        final int _columnIndexOfProofOfLocationQrContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_qrContent");
        final int _columnIndexOfProofOfLocationClockOutRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_clockOutRequired");
        final List<Store> _result = new ArrayList<Store>();
        // The loop and row mapping here repeat getAll's and must be kept in step with it by hand
        // whenever Store or the table changes.
        while (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final long _tmpCustomerGroupId;
          _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfCustomerGroupId);
          final String _tmpCustomerGroupName;
          if (_stmt.isNull(_columnIndexOfCustomerGroupName)) {
            _tmpCustomerGroupName = null;
          } else {
            _tmpCustomerGroupName = _stmt.getText(_columnIndexOfCustomerGroupName);
          }
          final long _tmpParentGroupId;
          _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          final String _tmpParentGroupName;
          if (_stmt.isNull(_columnIndexOfParentGroupName)) {
            _tmpParentGroupName = null;
          } else {
            _tmpParentGroupName = _stmt.getText(_columnIndexOfParentGroupName);
          }
          final boolean _tmpProofRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProofRequired));
          _tmpProofRequired = _tmp != 0;
          final int _tmpRadiusInMeters;
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          final boolean _tmpStrictShifts;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStrictShifts));
          _tmpStrictShifts = _tmp_1 != 0;
          final boolean _tmpShiftCap;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShiftCap));
          _tmpShiftCap = _tmp_2 != 0;
          final boolean _tmpProjectSoControlEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfProjectSoControlEnabled));
          _tmpProjectSoControlEnabled = _tmp_3 != 0;
          final boolean _tmpProjectSoHideOnDemand;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfProjectSoHideOnDemand));
          _tmpProjectSoHideOnDemand = _tmp_4 != 0;
          final boolean _tmpProjectSoFeatureEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfProjectSoFeatureEnabled));
          _tmpProjectSoFeatureEnabled = _tmp_5 != 0;
          final boolean _tmpProofOfServiceEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfProofOfServiceEnabled));
          _tmpProofOfServiceEnabled = _tmp_6 != 0;
          final String _tmpSurveyLink;
          if (_stmt.isNull(_columnIndexOfSurveyLink)) {
            _tmpSurveyLink = null;
          } else {
            _tmpSurveyLink = _stmt.getText(_columnIndexOfSurveyLink);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final ProofOfLocation _tmpProofOfLocation;
          if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfProofOfLocationClockOutRequired)) {
            _tmpProofOfLocation = null;
          } else {
            final List<String> _tmpSupportedMethods;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfProofOfLocationSupportedMethods);
            }
            final ListStringConverter _listStringConverter = ListStringConverter.INSTANCE;
            _tmpSupportedMethods = _listStringConverter.toArray(_tmp_7);
            final String _tmpQrContent;
            if (_stmt.isNull(_columnIndexOfProofOfLocationQrContent)) {
              _tmpQrContent = null;
            } else {
              _tmpQrContent = _stmt.getText(_columnIndexOfProofOfLocationQrContent);
            }
            final boolean _tmpClockOutRequired;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfProofOfLocationClockOutRequired));
            _tmpClockOutRequired = _tmp_8 != 0;
            _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
          }
          _result.add(new Store(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up a single Store by id, blocking, and returns null when no row matches.
  @Override
  public Store get(final String id) {
    // Uses the same connection flags as getAllSync: read-only, inside a transaction.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final String _sql = "SELECT * FROM store WHERE store.id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and store.id = NULL is never true in SQL. So get(null) always
        // returns null, even if some row has a NULL id.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCustomerGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupId");
        final int _columnIndexOfCustomerGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupName");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfParentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupName");
        final int _columnIndexOfProofRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofRequired");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfStrictShifts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strictShifts");
        final int _columnIndexOfShiftCap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftCap");
        final int _columnIndexOfProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoControlEnabled");
        final int _columnIndexOfProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoHideOnDemand");
        final int _columnIndexOfProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoFeatureEnabled");
        final int _columnIndexOfProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceEnabled");
        final int _columnIndexOfSurveyLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surveyLink");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProofOfLocationSupportedMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_supportedMethods");
        final int _columnIndexOfProofOfLocationQrContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_qrContent");
        final int _columnIndexOfProofOfLocationClockOutRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_clockOutRequired");
        final Store _result;
        // Only the first row is read. If step returns false there was no match, and the else
        // branch below runs.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final long _tmpCustomerGroupId;
          _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfCustomerGroupId);
          final String _tmpCustomerGroupName;
          if (_stmt.isNull(_columnIndexOfCustomerGroupName)) {
            _tmpCustomerGroupName = null;
          } else {
            _tmpCustomerGroupName = _stmt.getText(_columnIndexOfCustomerGroupName);
          }
          final long _tmpParentGroupId;
          _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          final String _tmpParentGroupName;
          if (_stmt.isNull(_columnIndexOfParentGroupName)) {
            _tmpParentGroupName = null;
          } else {
            _tmpParentGroupName = _stmt.getText(_columnIndexOfParentGroupName);
          }
          final boolean _tmpProofRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProofRequired));
          _tmpProofRequired = _tmp != 0;
          final int _tmpRadiusInMeters;
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          final boolean _tmpStrictShifts;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStrictShifts));
          _tmpStrictShifts = _tmp_1 != 0;
          final boolean _tmpShiftCap;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShiftCap));
          _tmpShiftCap = _tmp_2 != 0;
          final boolean _tmpProjectSoControlEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfProjectSoControlEnabled));
          _tmpProjectSoControlEnabled = _tmp_3 != 0;
          final boolean _tmpProjectSoHideOnDemand;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfProjectSoHideOnDemand));
          _tmpProjectSoHideOnDemand = _tmp_4 != 0;
          final boolean _tmpProjectSoFeatureEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfProjectSoFeatureEnabled));
          _tmpProjectSoFeatureEnabled = _tmp_5 != 0;
          final boolean _tmpProofOfServiceEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfProofOfServiceEnabled));
          _tmpProofOfServiceEnabled = _tmp_6 != 0;
          final String _tmpSurveyLink;
          if (_stmt.isNull(_columnIndexOfSurveyLink)) {
            _tmpSurveyLink = null;
          } else {
            _tmpSurveyLink = _stmt.getText(_columnIndexOfSurveyLink);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final ProofOfLocation _tmpProofOfLocation;
          if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfProofOfLocationClockOutRequired)) {
            _tmpProofOfLocation = null;
          } else {
            final List<String> _tmpSupportedMethods;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfProofOfLocationSupportedMethods);
            }
            final ListStringConverter _listStringConverter = ListStringConverter.INSTANCE;
            _tmpSupportedMethods = _listStringConverter.toArray(_tmp_7);
            final String _tmpQrContent;
            if (_stmt.isNull(_columnIndexOfProofOfLocationQrContent)) {
              _tmpQrContent = null;
            } else {
              _tmpQrContent = _stmt.getText(_columnIndexOfProofOfLocationQrContent);
            }
            final boolean _tmpClockOutRequired;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfProofOfLocationClockOutRequired));
            _tmpClockOutRequired = _tmp_8 != 0;
            _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
          }
          _result = new Store(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState);
        } else {
          // No matching row is reported as null rather than an exception, so callers must check
          // for null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspending form of get for Kotlin callers. The return value is either the Store (or null) or
  // the coroutine-suspended marker; in the suspended case the result arrives through $completion
  // once the query finishes.
  @Override
  public Object getStore(final String id, final Continuation<? super Store> $completion) {
    // The SQL text is fixed outside the lambda, while the statement is prepared inside it on the
    // connection Room hands over.
    final String _sql = "SELECT * FROM store WHERE store.id = ?";
    // Read-only and outside a transaction, since a single-row SELECT is one statement;
    // performSuspending suspends the caller instead of blocking it.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Same NULL rule as get: a null id matches no row and yields null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "name");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
        final int _columnIndexOfCustomerGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupId");
        final int _columnIndexOfCustomerGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customerGroupName");
        final int _columnIndexOfParentGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupId");
        final int _columnIndexOfParentGroupName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parentGroupName");
        final int _columnIndexOfProofRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofRequired");
        final int _columnIndexOfRadiusInMeters = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radiusInMeters");
        final int _columnIndexOfStrictShifts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "strictShifts");
        final int _columnIndexOfShiftCap = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shiftCap");
        final int _columnIndexOfProjectSoControlEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoControlEnabled");
        final int _columnIndexOfProjectSoHideOnDemand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoHideOnDemand");
        final int _columnIndexOfProjectSoFeatureEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "projectSoFeatureEnabled");
        final int _columnIndexOfProofOfServiceEnabled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfServiceEnabled");
        final int _columnIndexOfSurveyLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "surveyLink");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfProofOfLocationSupportedMethods = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_supportedMethods");
        final int _columnIndexOfProofOfLocationQrContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_qrContent");
        final int _columnIndexOfProofOfLocationClockOutRequired = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proofOfLocation_clockOutRequired");
        final Store _result;
        // The mapping below repeats get's field by field, and the two must be kept in step when
        // Store changes.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          final float _tmpLatitude;
          _tmpLatitude = (float) (_stmt.getDouble(_columnIndexOfLatitude));
          final float _tmpLongitude;
          _tmpLongitude = (float) (_stmt.getDouble(_columnIndexOfLongitude));
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final String _tmpCity;
          if (_stmt.isNull(_columnIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _stmt.getText(_columnIndexOfCity);
          }
          final long _tmpCustomerGroupId;
          _tmpCustomerGroupId = _stmt.getLong(_columnIndexOfCustomerGroupId);
          final String _tmpCustomerGroupName;
          if (_stmt.isNull(_columnIndexOfCustomerGroupName)) {
            _tmpCustomerGroupName = null;
          } else {
            _tmpCustomerGroupName = _stmt.getText(_columnIndexOfCustomerGroupName);
          }
          final long _tmpParentGroupId;
          _tmpParentGroupId = _stmt.getLong(_columnIndexOfParentGroupId);
          final String _tmpParentGroupName;
          if (_stmt.isNull(_columnIndexOfParentGroupName)) {
            _tmpParentGroupName = null;
          } else {
            _tmpParentGroupName = _stmt.getText(_columnIndexOfParentGroupName);
          }
          final boolean _tmpProofRequired;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfProofRequired));
          _tmpProofRequired = _tmp != 0;
          final int _tmpRadiusInMeters;
          _tmpRadiusInMeters = (int) (_stmt.getLong(_columnIndexOfRadiusInMeters));
          final boolean _tmpStrictShifts;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfStrictShifts));
          _tmpStrictShifts = _tmp_1 != 0;
          final boolean _tmpShiftCap;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfShiftCap));
          _tmpShiftCap = _tmp_2 != 0;
          final boolean _tmpProjectSoControlEnabled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfProjectSoControlEnabled));
          _tmpProjectSoControlEnabled = _tmp_3 != 0;
          final boolean _tmpProjectSoHideOnDemand;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfProjectSoHideOnDemand));
          _tmpProjectSoHideOnDemand = _tmp_4 != 0;
          final boolean _tmpProjectSoFeatureEnabled;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfProjectSoFeatureEnabled));
          _tmpProjectSoFeatureEnabled = _tmp_5 != 0;
          final boolean _tmpProofOfServiceEnabled;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfProofOfServiceEnabled));
          _tmpProofOfServiceEnabled = _tmp_6 != 0;
          final String _tmpSurveyLink;
          if (_stmt.isNull(_columnIndexOfSurveyLink)) {
            _tmpSurveyLink = null;
          } else {
            _tmpSurveyLink = _stmt.getText(_columnIndexOfSurveyLink);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final ProofOfLocation _tmpProofOfLocation;
          if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods) && _stmt.isNull(_columnIndexOfProofOfLocationQrContent) && _stmt.isNull(_columnIndexOfProofOfLocationClockOutRequired)) {
            _tmpProofOfLocation = null;
          } else {
            final List<String> _tmpSupportedMethods;
            final String _tmp_7;
            if (_stmt.isNull(_columnIndexOfProofOfLocationSupportedMethods)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfProofOfLocationSupportedMethods);
            }
            final ListStringConverter _listStringConverter = ListStringConverter.INSTANCE;
            _tmpSupportedMethods = _listStringConverter.toArray(_tmp_7);
            final String _tmpQrContent;
            if (_stmt.isNull(_columnIndexOfProofOfLocationQrContent)) {
              _tmpQrContent = null;
            } else {
              _tmpQrContent = _stmt.getText(_columnIndexOfProofOfLocationQrContent);
            }
            final boolean _tmpClockOutRequired;
            final int _tmp_8;
            _tmp_8 = (int) (_stmt.getLong(_columnIndexOfProofOfLocationClockOutRequired));
            _tmpClockOutRequired = _tmp_8 != 0;
            _tmpProofOfLocation = new ProofOfLocation(_tmpSupportedMethods,_tmpQrContent,_tmpClockOutRequired);
          }
          _result = new Store(_tmpId,_tmpName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpCity,_tmpCustomerGroupId,_tmpCustomerGroupName,_tmpParentGroupId,_tmpParentGroupName,_tmpProofRequired,_tmpRadiusInMeters,_tmpStrictShifts,_tmpProofOfLocation,_tmpShiftCap,_tmpProjectSoControlEnabled,_tmpProjectSoHideOnDemand,_tmpProjectSoFeatureEnabled,_tmpProofOfServiceEnabled,_tmpSurveyLink,_tmpState);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Deletes every row of the store table and returns no count of affected rows.
  @Override
  public void deleteAll() {
    // Runs on a writable connection inside a transaction, as the other writes do.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM store";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE; it produces no result rows, so no loop is needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      // The lambda must return a value for performBlocking, so it returns null, which is then
      // ignored.
      return null;
    });
  }

  // Deletes every store row whose id differs from the given one, keeping only rows with that id.
  @Override
  public void deleteAllMinus(final String id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // In SQL, != with a NULL operand is never true. So rows whose id is NULL survive this
      // delete, and passing a null id deletes nothing. For id "A" with rows A, B and C, only B and
      // C are removed.
      final String _sql = "DELETE FROM store WHERE store.id != ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // One step runs the delete; like deleteAll, it reports no count.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because this class reaches ListStringConverter through its static
  // INSTANCE rather than through a converter object supplied by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
