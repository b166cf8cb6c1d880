/*
 * Implements the Room database with two tables that share the same fifteen-column layout keyed by
 * TARGET_PATH, and supplies the DAO. createOpenHelper wires in a RoomOpenHelper delegate that
 * creates, drops, validates and opens the schema, and passes lifecycle events on to any registered
 * callbacks. The invalidation tracker watches both tables, clearAllTables empties them in one
 * transaction, and getOfflineDao lazily creates a single OfflineDownloadsDaoImpl that all callers
 * share. The schema version is 1, and no auto-migrations or auto-migration specs are declared.
 */
package com.evberen.ott.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.evberen.ott.interfaces.OfflineDownloadDao;
import com.evberen.ott.interfaces.OfflineDownloadsDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDataBase_Impl extends OfflineDataBase {
  // Volatile so that the double-checked creation in getOfflineDao publishes a fully built DAO to
  // other threads.
  private volatile OfflineDownloadDao _offlineDownloadDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version that RoomOpenHelper compares with the
    // stored database version to decide between create, upgrade and downgrade.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // TARGET_PATH is the only NOT NULL column and is the primary key, so each path has at most
        // one row; EXPIRY_TIME, DOWNLOAD_IN_PROGRESS and IS_DRM are INTEGER, and the rest are
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_DOWNLOAD_LIST_ENTITY` (`TARGET_PATH` TEXT NOT NULL, `USER_ID` TEXT, `IMAGE_URL` TEXT, `TITLE` TEXT, `SUB_TITLE` TEXT, `PATH` TEXT, `CODE` TEXT, `SITE_URL` TEXT, `EXPIRY_TIME` INTEGER, `CONTENT_SIZE` TEXT, `CONTENT_DURATION` TEXT, `DOWNLOADED_PERCENTAGE` TEXT, `DOWNLOAD_IN_PROGRESS` INTEGER, `LICENSE_URL` TEXT, `IS_DRM` INTEGER, PRIMARY KEY(`TARGET_PATH`))");
        // onValidateSchema expects an index with exactly this name, unique and on TARGET_PATH.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_OFFLINE_DOWNLOAD_LIST_ENTITY_TARGET_PATH` ON `OFFLINE_DOWNLOAD_LIST_ENTITY` (`TARGET_PATH`)");
        // A second table with the same columns and key as the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY` (`TARGET_PATH` TEXT NOT NULL, `USER_ID` TEXT, `IMAGE_URL` TEXT, `TITLE` TEXT, `SUB_TITLE` TEXT, `PATH` TEXT, `CODE` TEXT, `SITE_URL` TEXT, `EXPIRY_TIME` INTEGER, `CONTENT_SIZE` TEXT, `CONTENT_DURATION` TEXT, `DOWNLOADED_PERCENTAGE` TEXT, `DOWNLOAD_IN_PROGRESS` INTEGER, `LICENSE_URL` TEXT, `IS_DRM` INTEGER, PRIMARY KEY(`TARGET_PATH`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY_TARGET_PATH` ON `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY` (`TARGET_PATH`)");
        // Room's master table holds one row, id 42, containing this schema's identity hash;
        // RoomOpenHelper reads it back on open and compares it with the hash passed to its
        // constructor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8880f2a5844822109e47e3032ff4af62')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OFFLINE_DOWNLOAD_LIST_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY`");
        // mCallbacks comes from the RoomDatabase base class and is null-checked in each hook
        // before the loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Called after createAllTables on a new database, and only forwards the event to
        // callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised on the same
        // connection, and both happen before the onOpen callbacks run, so those callbacks see a
        // ready database.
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
        // Drops Room's FTS sync triggers before any migration.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for the first table; the capacity of 15 equals the column count. Each
        // Column records the name, SQL type, NOT NULL flag and primary-key position, so only
        // TARGET_PATH has true and 1.
        final HashMap<String, TableInfo.Column> _columnsOFFLINE_DOWNLOAD_LIST_ENTITY = new HashMap<String, TableInfo.Column>(15);
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("TARGET_PATH", new TableInfo.Column("TARGET_PATH", "TEXT", true, 1, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("SUB_TITLE", new TableInfo.Column("SUB_TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("PATH", new TableInfo.Column("PATH", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("CODE", new TableInfo.Column("CODE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("SITE_URL", new TableInfo.Column("SITE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("EXPIRY_TIME", new TableInfo.Column("EXPIRY_TIME", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("CONTENT_SIZE", new TableInfo.Column("CONTENT_SIZE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("CONTENT_DURATION", new TableInfo.Column("CONTENT_DURATION", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("DOWNLOADED_PERCENTAGE", new TableInfo.Column("DOWNLOADED_PERCENTAGE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("DOWNLOAD_IN_PROGRESS", new TableInfo.Column("DOWNLOAD_IN_PROGRESS", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("LICENSE_URL", new TableInfo.Column("LICENSE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("IS_DRM", new TableInfo.Column("IS_DRM", "INTEGER", false, 0, null, 1));
        // No foreign keys and one unique ascending index on TARGET_PATH, matching createAllTables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOFFLINE_DOWNLOAD_LIST_ENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOFFLINE_DOWNLOAD_LIST_ENTITY = new HashSet<TableInfo.Index>(1);
        _indicesOFFLINE_DOWNLOAD_LIST_ENTITY.add(new TableInfo.Index("IDX_OFFLINE_DOWNLOAD_LIST_ENTITY_TARGET_PATH", true, Arrays.asList("TARGET_PATH"), Arrays.asList("ASC")));
        final TableInfo _infoOFFLINE_DOWNLOAD_LIST_ENTITY = new TableInfo("OFFLINE_DOWNLOAD_LIST_ENTITY", _columnsOFFLINE_DOWNLOAD_LIST_ENTITY, _foreignKeysOFFLINE_DOWNLOAD_LIST_ENTITY, _indicesOFFLINE_DOWNLOAD_LIST_ENTITY);
        // TableInfo.read inspects the schema actually on disk, and equals compares its columns,
        // foreign keys and indices with the expected ones.
        final TableInfo _existingOFFLINE_DOWNLOAD_LIST_ENTITY = TableInfo.read(_db, "OFFLINE_DOWNLOAD_LIST_ENTITY");
        // The first mismatch returns at once, so the second table is not checked; the message
        // names the table, its entity class and both schemas.
        if (! _infoOFFLINE_DOWNLOAD_LIST_ENTITY.equals(_existingOFFLINE_DOWNLOAD_LIST_ENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_DOWNLOAD_LIST_ENTITY(com.evberen.ott.database.OfflineDownloadsListEntity).\n"
                  + " Expected:\n" + _infoOFFLINE_DOWNLOAD_LIST_ENTITY + "\n"
                  + " Found:\n" + _existingOFFLINE_DOWNLOAD_LIST_ENTITY);
        }
        // The same checks are repeated for the second table, whose expected layout differs only in
        // the table and index names.
        final HashMap<String, TableInfo.Column> _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new HashMap<String, TableInfo.Column>(15);
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("TARGET_PATH", new TableInfo.Column("TARGET_PATH", "TEXT", true, 1, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("IMAGE_URL", new TableInfo.Column("IMAGE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("TITLE", new TableInfo.Column("TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("SUB_TITLE", new TableInfo.Column("SUB_TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("PATH", new TableInfo.Column("PATH", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("CODE", new TableInfo.Column("CODE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("SITE_URL", new TableInfo.Column("SITE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("EXPIRY_TIME", new TableInfo.Column("EXPIRY_TIME", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("CONTENT_SIZE", new TableInfo.Column("CONTENT_SIZE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("CONTENT_DURATION", new TableInfo.Column("CONTENT_DURATION", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("DOWNLOADED_PERCENTAGE", new TableInfo.Column("DOWNLOADED_PERCENTAGE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("DOWNLOAD_IN_PROGRESS", new TableInfo.Column("DOWNLOAD_IN_PROGRESS", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("LICENSE_URL", new TableInfo.Column("LICENSE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("IS_DRM", new TableInfo.Column("IS_DRM", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new HashSet<TableInfo.Index>(1);
        _indicesOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.add(new TableInfo.Index("IDX_OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY_TARGET_PATH", true, Arrays.asList("TARGET_PATH"), Arrays.asList("ASC")));
        final TableInfo _infoOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new TableInfo("OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY", _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY, _foreignKeysOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY, _indicesOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY);
        final TableInfo _existingOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = TableInfo.read(_db, "OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY");
        if (! _infoOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.equals(_existingOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY(com.evberen.ott.database.WithoutInternetOfflineDownloadsEntity).\n"
                  + " Expected:\n" + _infoOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY + "\n"
                  + " Found:\n" + _existingOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY);
        }
        // Both tables matched, so the schema is accepted with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8880f2a5844822109e47e3032ff4af62", "66092747d2399d745ad3f2d8dc6e8966");
    // The helper is built from the configuration's context and database name, with the
    // RoomOpenHelper as its callback, and is created through whatever SQLite open-helper factory
    // the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the two entity
    // tables are observed for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OFFLINE_DOWNLOAD_LIST_ENTITY","OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the deletes run
    // synchronously.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction in the finally block rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `OFFLINE_DOWNLOAD_LIST_ENTITY`");
      _db.execSQL("DELETE FROM `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Double-checked locking: the unsynchronized read serves later calls cheaply, and the second
  // check inside the lock stops two threads that both saw null from each building a DAO.
  @Override
  public OfflineDownloadDao getOfflineDao() {
    if (_offlineDownloadDao != null) {
      return _offlineDownloadDao;
    } else {
      synchronized(this) {
        if(_offlineDownloadDao == null) {
          _offlineDownloadDao = new OfflineDownloadsDaoImpl(this);
        }
        return _offlineDownloadDao;
      }
    }
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(@NonNull Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so an empty list is returned regardless of the specs
    // map.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because there are no auto-migrations that need spec classes.
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO interface to the converter classes its implementation reports, so Room can
    // check that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineDownloadDao.class, OfflineDownloadsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
