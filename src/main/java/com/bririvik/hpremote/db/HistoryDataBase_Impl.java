/*
 * Room database implementation for version 1 of a schema with one table, tab_hp_cremote_history,
 * plus Room's own master table. createOpenHelper wraps a RoomOpenHelper delegate that creates,
 * drops and validates that table and passes lifecycle events on to registered callbacks. The
 * configuration's open-helper factory then builds the real SQLite helper. The invalidation tracker
 * watches the same table so that observers see writes, clearAllTables empties it, and
 * getHistoryDao hands out one lazily created DAO that every caller shares.
 */
package com.bririvik.hpremote.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bririvik.hpremote.db.dao.HistoryDao;
import com.bririvik.hpremote.db.dao.HistoryDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDataBase_Impl extends HistoryDataBase {
    // Volatile so the unsynchronized fast-path read in getHistoryDao sees a fully published
    // instance.
    private volatile HistoryDao _historyDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables and no views, so only writes to the history table trigger invalidation.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tab_hp_cremote_history");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version. The first hash string is the identity hash checked against
        // room_master_table, and the second is the legacy hash.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is AUTOINCREMENT, so SQLite never reuses an id, even after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tab_hp_cremote_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `machineIcon` INTEGER, `machineName` TEXT, `channelNum` INTEGER, `isShow` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 is where Room stores the identity hash it compares on later opens; a
                // mismatch means the schema changed without a version bump.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f697fe037b15c99b95771dfb300c5927')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `tab_hp_cremote_history`");
                // Callbacks are told about the destructive migration only after the table is
                // dropped.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the tracker initialised before callbacks run, so
                // callbacks that query already see a working tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected columns mirror createAllTables: only id has primary-key position 1, and
                // every column is nullable with no default.
                final HashMap<String, TableInfo.Column> _columnsTabHpCremoteHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsTabHpCremoteHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabHpCremoteHistory.put("machineIcon", new TableInfo.Column("machineIcon", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabHpCremoteHistory.put("machineName", new TableInfo.Column("machineName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabHpCremoteHistory.put("channelNum", new TableInfo.Column("channelNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTabHpCremoteHistory.put("isShow", new TableInfo.Column("isShow", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTabHpCremoteHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTabHpCremoteHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTabHpCremoteHistory = new TableInfo("tab_hp_cremote_history", _columnsTabHpCremoteHistory, _foreignKeysTabHpCremoteHistory, _indicesTabHpCremoteHistory);
                final TableInfo _existingTabHpCremoteHistory = TableInfo.read(_db, "tab_hp_cremote_history");
                // Any difference in columns, foreign keys or indices yields a failed result whose
                // message shows both the expected and found table info.
                if (!_infoTabHpCremoteHistory.equals(_existingTabHpCremoteHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "tab_hp_cremote_history(com.bririvik.hpremote.db.entity.HistoryEntity).\n"
                            + " Expected:\n" + _infoTabHpCremoteHistory + "\n"
                            + " Found:\n" + _existingTabHpCremoteHistory);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f697fe037b15c99b95771dfb300c5927", "36e7de20b6e14d6638aa8a7ec168927c");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Returns an empty list, so no automatic migrations are run.
        return Arrays.asList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Maps the DAO to the converters it declares, so Room can check that they were supplied.
        _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, because the delete, checkpoint and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tab_hp_cremote_history`");
            super.setTransactionSuccessful();
        } finally {
            // The transaction always ends here, even if the delete throws. The WAL checkpoint then
            // writes pending changes into the main file.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the file is only compacted when no
            // outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public HistoryDao getHistoryDao() {
        // Double-checked locking: the common path skips the lock, and the check repeated inside
        // the lock stops two threads from each creating a DAO.
        if (_historyDao != null) {
            return _historyDao;
        } else {
            synchronized(this) {
                if(_historyDao == null) {
                    _historyDao = new HistoryDao_Impl(this);
                }
                return _historyDao;
            }
        }
    }
}
