package com.evberen.ott.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.microsoft.clarity.s1.e;
import com.microsoft.clarity.t1.g;
import com.microsoft.clarity.t1.h;
import com.evberen.ott.interfaces.OfflineDownloadDao;
import com.evberen.ott.interfaces.OfflineDownloadsDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room-generated implementation at schema version 1. The identity hash written to
 * room_master_table must match the one passed to RoomOpenHelper, or opening the database fails.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDataBase_Impl extends OfflineDataBase {
  private volatile OfflineDownloadDao _offlineDownloadDao;

  @Override
  protected h createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version that RoomOpenHelper compares against the version stored on
    // disk.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(g _db) {
        // TARGET_PATH is the primary key in both tables, so saving the same path again conflicts
        // with the existing row instead of adding a second one.
        _db.I("CREATE TABLE IF NOT EXISTS `OFFLINE_DOWNLOAD_LIST_ENTITY` (`TARGET_PATH` TEXT NOT NULL, `USER_ID` TEXT, `IMAGE_URL` TEXT, `TITLE` TEXT, `SUB_TITLE` TEXT, `PATH` TEXT, `CODE` TEXT, `SITE_URL` TEXT, `EXPIRY_TIME` INTEGER, `CONTENT_SIZE` TEXT, `CONTENT_DURATION` TEXT, `DOWNLOADED_PERCENTAGE` TEXT, `DOWNLOAD_IN_PROGRESS` INTEGER, `LICENSE_URL` TEXT, `IS_DRM` INTEGER, PRIMARY KEY(`TARGET_PATH`))");
        // This unique index repeats the primary key's uniqueness; it must stay, because
        // onValidateSchema expects exactly this index.
        _db.I("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_OFFLINE_DOWNLOAD_LIST_ENTITY_TARGET_PATH` ON `OFFLINE_DOWNLOAD_LIST_ENTITY` (`TARGET_PATH`)");
        // Same column set as the download table, kept in a separate table for the without-internet
        // list.
        _db.I("CREATE TABLE IF NOT EXISTS `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY` (`TARGET_PATH` TEXT NOT NULL, `USER_ID` TEXT, `IMAGE_URL` TEXT, `TITLE` TEXT, `SUB_TITLE` TEXT, `PATH` TEXT, `CODE` TEXT, `SITE_URL` TEXT, `EXPIRY_TIME` INTEGER, `CONTENT_SIZE` TEXT, `CONTENT_DURATION` TEXT, `DOWNLOADED_PERCENTAGE` TEXT, `DOWNLOAD_IN_PROGRESS` INTEGER, `LICENSE_URL` TEXT, `IS_DRM` INTEGER, PRIMARY KEY(`TARGET_PATH`))");
        _db.I("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY_TARGET_PATH` ON `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY` (`TARGET_PATH`)");
        _db.I("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 holds the identity hash. Any change to the CREATE statements above must come
        // with a matching hash change, or validation and migration checks break.
        _db.I("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8880f2a5844822109e47e3032ff4af62')");
      }

      @Override
      public void dropAllTables(g _db) {
        // Drops only the entity tables; registered callbacks are told afterwards so they can react
        // to the destructive migration.
        _db.I("DROP TABLE IF EXISTS `OFFLINE_DOWNLOAD_LIST_ENTITY`");
        _db.I("DROP TABLE IF EXISTS `OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(g _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(g _db) {
        // Keeps the open connection and starts invalidation tracking before user callbacks run, so
        // observers are ready when onOpen callbacks query.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(g _db) {
        // Runs the pre-migration step from the s1 helper before any migration.
        com.microsoft.clarity.s1.b.a(_db);
      }

      @Override
      public void onPostMigrate(g _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(g _db) {
        final HashMap<String, e.a_2> _columnsOFFLINE_DOWNLOAD_LIST_ENTITY = new HashMap<String, e.a_2>(15);
        // TARGET_PATH is the only NOT NULL column and is at primary-key position 1; every other
        // column is nullable with position 0.
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("TARGET_PATH", new e.a_2("TARGET_PATH", "TEXT", true, 1, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("USER_ID", new e.a_2("USER_ID", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("IMAGE_URL", new e.a_2("IMAGE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("TITLE", new e.a_2("TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("SUB_TITLE", new e.a_2("SUB_TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("PATH", new e.a_2("PATH", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("CODE", new e.a_2("CODE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("SITE_URL", new e.a_2("SITE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("EXPIRY_TIME", new e.a_2("EXPIRY_TIME", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("CONTENT_SIZE", new e.a_2("CONTENT_SIZE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("CONTENT_DURATION", new e.a_2("CONTENT_DURATION", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("DOWNLOADED_PERCENTAGE", new e.a_2("DOWNLOADED_PERCENTAGE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("DOWNLOAD_IN_PROGRESS", new e.a_2("DOWNLOAD_IN_PROGRESS", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("LICENSE_URL", new e.a_2("LICENSE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_DOWNLOAD_LIST_ENTITY.put("IS_DRM", new e.a_2("IS_DRM", "INTEGER", false, 0, null, 1));
        final HashSet<e.c> _foreignKeysOFFLINE_DOWNLOAD_LIST_ENTITY = new HashSet<e.c>(0);
        final HashSet<e.e_2> _indicesOFFLINE_DOWNLOAD_LIST_ENTITY = new HashSet<e.e_2>(1);
        _indicesOFFLINE_DOWNLOAD_LIST_ENTITY.add(new e.e_2("IDX_OFFLINE_DOWNLOAD_LIST_ENTITY_TARGET_PATH", true, Arrays.asList("TARGET_PATH"), Arrays.asList("ASC")));
        final e _infoOFFLINE_DOWNLOAD_LIST_ENTITY = new e("OFFLINE_DOWNLOAD_LIST_ENTITY", _columnsOFFLINE_DOWNLOAD_LIST_ENTITY, _foreignKeysOFFLINE_DOWNLOAD_LIST_ENTITY, _indicesOFFLINE_DOWNLOAD_LIST_ENTITY);
        final e _existingOFFLINE_DOWNLOAD_LIST_ENTITY = e.a(_db, "OFFLINE_DOWNLOAD_LIST_ENTITY");
        if (! _infoOFFLINE_DOWNLOAD_LIST_ENTITY.equals(_existingOFFLINE_DOWNLOAD_LIST_ENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_DOWNLOAD_LIST_ENTITY(com.evberen.ott.database.OfflineDownloadsListEntity).\n"
                  + " Expected:\n" + _infoOFFLINE_DOWNLOAD_LIST_ENTITY + "\n"
                  + " Found:\n" + _existingOFFLINE_DOWNLOAD_LIST_ENTITY);
        }
        final HashMap<String, e.a_2> _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new HashMap<String, e.a_2>(15);
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("TARGET_PATH", new e.a_2("TARGET_PATH", "TEXT", true, 1, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("USER_ID", new e.a_2("USER_ID", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("IMAGE_URL", new e.a_2("IMAGE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("TITLE", new e.a_2("TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("SUB_TITLE", new e.a_2("SUB_TITLE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("PATH", new e.a_2("PATH", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("CODE", new e.a_2("CODE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("SITE_URL", new e.a_2("SITE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("EXPIRY_TIME", new e.a_2("EXPIRY_TIME", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("CONTENT_SIZE", new e.a_2("CONTENT_SIZE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("CONTENT_DURATION", new e.a_2("CONTENT_DURATION", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("DOWNLOADED_PERCENTAGE", new e.a_2("DOWNLOADED_PERCENTAGE", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("DOWNLOAD_IN_PROGRESS", new e.a_2("DOWNLOAD_IN_PROGRESS", "INTEGER", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("LICENSE_URL", new e.a_2("LICENSE_URL", "TEXT", false, 0, null, 1));
        _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.put("IS_DRM", new e.a_2("IS_DRM", "INTEGER", false, 0, null, 1));
        final HashSet<e.c> _foreignKeysOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new HashSet<e.c>(0);
        final HashSet<e.e_2> _indicesOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new HashSet<e.e_2>(1);
        _indicesOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.add(new e.e_2("IDX_OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY_TARGET_PATH", true, Arrays.asList("TARGET_PATH"), Arrays.asList("ASC")));
        final e _infoOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = new e("OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY", _columnsOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY, _foreignKeysOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY, _indicesOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY);
        final e _existingOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY = e.a(_db, "OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY");
        if (! _infoOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY.equals(_existingOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY(com.evberen.ott.database.WithoutInternetOfflineDownloadsEntity).\n"
                  + " Expected:\n" + _infoOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY + "\n"
                  + " Found:\n" + _existingOFFLINE_WITH_OUT_INTERNET_LIST_ENTITY);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8880f2a5844822109e47e3032ff4af62", "66092747d2399d745ad3f2d8dc6e8966");
    final h.b _sqliteConfig = h.b.a(configuration.context)
        .d(configuration.name)
        .c(_openCallback)
        .b();
    final h _helper = configuration.sqliteOpenHelperFactory.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both tables are watched, so writes to either one notify observers; there are no shadow
    // tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OFFLINE_DOWNLOAD_LIST_ENTITY","OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY");
  }

  // Double-checked lazy init: the volatile field lets later calls skip the lock, and the second
  // check inside the lock means only one DAO is ever created.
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
  public List<com.microsoft.clarity.r1.b> getAutoMigrations(@NonNull Map<Class<? extends com.microsoft.clarity.r1.a_2>, com.microsoft.clarity.r1.a_2> autoMigrationSpecsMap) {
    // No auto-migrations exist, since the schema is at version 1.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends com.microsoft.clarity.r1.a_2>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends com.microsoft.clarity.r1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends com.microsoft.clarity.r1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that the converters the DAO reports are registered before it hands the DAO out.
    _typeConvertersMap.put(OfflineDownloadDao.class, OfflineDownloadsDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
