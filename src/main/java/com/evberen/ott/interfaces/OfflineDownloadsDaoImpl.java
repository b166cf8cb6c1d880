/*
 * Every statement comes from three adapter factories and two readers shared by both tables. values
 * turns an entity into its fifteen column values in the fixed column order, and the readers turn a
 * cursor row back using the same positions. Writes run inside a transaction through write or clear
 * and fail an assertion if a suspending transaction is open. Reads go through query, which binds
 * string arguments and releases the pooled statement. Keeping COLUMNS, UPDATE_SET, values and both
 * readers in the same order is what holds the mapping together.
 */
package com.evberen.ott.interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evberen.ott.database.OfflineDownloadsListEntity;
import com.evberen.ott.database.WithoutInternetOfflineDownloadsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

/**
 * Room DAO implementation for OfflineDataBase. Both tables have the same columns; the entity
 * fields map onto them in declaration order: contentId TARGET_PATH, title USER_ID, subtitle
 * IMAGE_URL, posterUrl TITLE, assetId SUB_TITLE, status PATH, downloadUrl CODE, thumbnailUrl
 * SITE_URL, expiryTime EXPIRY_TIME, drmLicense CONTENT_SIZE, mimeType CONTENT_DURATION, filePath
 * DOWNLOADED_PERCENTAGE, completed DOWNLOAD_IN_PROGRESS, errorMessage LICENSE_URL, autoRenew IS_DRM.
 * Saving a row whose TARGET_PATH is already stored replaces it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineDownloadsDaoImpl implements OfflineDownloadDao {
  private static final String DOWNLOADS = "OFFLINE_DOWNLOAD_LIST_ENTITY";
  private static final String WITHOUT_INTERNET = "OFFLINE_WITH_OUT_INTERNET_LIST_ENTITY";
  // This order sets the position of each value in values and of each cursor read, and the insert's
  // fifteen placeholders must match the column count.
  private static final String COLUMNS = "`TARGET_PATH`,`USER_ID`,`IMAGE_URL`,`TITLE`,`SUB_TITLE`,`PATH`,`CODE`,`SITE_URL`,`EXPIRY_TIME`,`CONTENT_SIZE`,`CONTENT_DURATION`,`DOWNLOADED_PERCENTAGE`,`DOWNLOAD_IN_PROGRESS`,`LICENSE_URL`,`IS_DRM`";
  // Sixteen placeholders: fifteen new column values, then the TARGET_PATH of the row to change,
  // which updater binds from the first value a second time.
  private static final String UPDATE_SET = "SET `TARGET_PATH` = ?,`USER_ID` = ?,`IMAGE_URL` = ?,`TITLE` = ?,`SUB_TITLE` = ?,`PATH` = ?,`CODE` = ?,`SITE_URL` = ?,`EXPIRY_TIME` = ?,`CONTENT_SIZE` = ?,`CONTENT_DURATION` = ?,`DOWNLOADED_PERCENTAGE` = ?,`DOWNLOAD_IN_PROGRESS` = ?,`LICENSE_URL` = ?,`IS_DRM` = ? WHERE `TARGET_PATH` = ?";

  private final RoomDatabase __db;
  // Each adapter is built once and reuses its compiled statement on every call.
  private final EntityInsertionAdapter<OfflineDownloadsListEntity> __insertDownload;
  private final EntityDeletionOrUpdateAdapter<OfflineDownloadsListEntity> __updateDownload;
  private final EntityDeletionOrUpdateAdapter<OfflineDownloadsListEntity> __deleteDownload;
  private final EntityInsertionAdapter<WithoutInternetOfflineDownloadsEntity> __insertWithoutInternet;
  private final EntityDeletionOrUpdateAdapter<WithoutInternetOfflineDownloadsEntity> __updateWithoutInternet;
  private final EntityDeletionOrUpdateAdapter<WithoutInternetOfflineDownloadsEntity> __deleteWithoutInternet;
  private final SharedSQLiteStatement __clearDownloads;
  private final SharedSQLiteStatement __clearWithoutInternet;

  public OfflineDownloadsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The method reference picks the values overload that fits the entity type of the adapter.
    this.__insertDownload = inserter(DOWNLOADS, OfflineDownloadsDaoImpl::values);
    this.__updateDownload = updater(DOWNLOADS, OfflineDownloadsDaoImpl::values);
    this.__deleteDownload = deleter(DOWNLOADS, OfflineDownloadsDaoImpl::values);
    this.__insertWithoutInternet = inserter(WITHOUT_INTERNET, OfflineDownloadsDaoImpl::values);
    this.__updateWithoutInternet = updater(WITHOUT_INTERNET, OfflineDownloadsDaoImpl::values);
    this.__deleteWithoutInternet = deleter(WITHOUT_INTERNET, OfflineDownloadsDaoImpl::values);
    // Removes every row of the downloads table, with no condition.
    this.__clearDownloads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `" + DOWNLOADS + "`";
      }
    };
    this.__clearWithoutInternet = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `" + WITHOUT_INTERNET + "`";
      }
    };
  }

  /** Saves a row of the table (replacing the one with its TARGET_PATH); values gives its columns in order. */
  private <T> EntityInsertionAdapter<T> inserter(String table, Function<T, Object[]> values) {
    return new EntityInsertionAdapter<T>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `" + table + "` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        // Binds values to parameters 1 to 15 in COLUMNS order.
        bindAll(stmt, values.apply(value));
      }
    };
  }

  /** Rewrites the row of the table with the value's TARGET_PATH (its first column). */
  private <T> EntityDeletionOrUpdateAdapter<T> updater(String table, Function<T, Object[]> values) {
    return new EntityDeletionOrUpdateAdapter<T>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a failing constraint aborts this statement with an exception.
        return "UPDATE OR ABORT `" + table + "` " + UPDATE_SET;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        Object[] row = values.apply(value);
        bindAll(stmt, row);
        // The key is set to itself, so an update rewrites the other columns of the row found by
        // the entity's key and never moves a row to a new key. A key that is not stored changes
        // nothing.
        bindValue(stmt, 16, row[0]);
      }
    };
  }

  /** Deletes the row of the table with the value's TARGET_PATH (its first column). */
  private <T> EntityDeletionOrUpdateAdapter<T> deleter(String table, Function<T, Object[]> values) {
    return new EntityDeletionOrUpdateAdapter<T>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `" + table + "` WHERE `TARGET_PATH` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, T value) {
        // Only the first of the fifteen values is used, as the WHERE key.
        bindValue(stmt, 1, values.apply(value)[0]);
      }
    };
  }

  @Override
  public List<OfflineDownloadsListEntity> getDownloadsByStatus(String status) {
    // Matches on PATH, the column that holds status.
    return queryDownloads("SELECT * FROM `" + DOWNLOADS + "` WHERE `PATH` = ?", status);
  }

  @Override
  public void insertDownload(OfflineDownloadsListEntity download) {
    // Each single-row write runs in its own transaction through write.
    write(() -> __insertDownload.insert(download));
  }

  @Override
  public void updateDownload(OfflineDownloadsListEntity download) {
    write(() -> __updateDownload.handle(download));
  }

  @Override
  public void deleteDownload(OfflineDownloadsListEntity download) {
    write(() -> __deleteDownload.handle(download));
  }

  @Override
  public List<OfflineDownloadsListEntity> getAll() {
    return queryDownloads("SELECT * FROM `" + DOWNLOADS + "`");
  }

  @Override
  public void deleteDownloads(String[] contentIds) {
    // Builds one IN list with a ? per id, so three ids give IN (?,?,?).
    __db.assertNotSuspendingTransaction();
    final StringBuilder _sql = StringUtil.newStringBuilder();
    _sql.append("DELETE FROM `" + DOWNLOADS + "` WHERE `TARGET_PATH` IN (");
    StringUtil.appendPlaceholders(_sql, contentIds.length);
    _sql.append(")");
    // Compiled anew on each call because the number of placeholders varies, unlike the shared
    // statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
    for (int _i = 0; _i < contentIds.length; _i++) {
      bindValue(_stmt, _i + 1, contentIds[_i]);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWithoutInternet(WithoutInternetOfflineDownloadsEntity download) {
    write(() -> __insertWithoutInternet.insert(download));
  }

  @Override
  public void deleteWithoutInternet(WithoutInternetOfflineDownloadsEntity download) {
    write(() -> __deleteWithoutInternet.handle(download));
  }

  @Override
  public void updateWithoutInternet(WithoutInternetOfflineDownloadsEntity download) {
    write(() -> __updateWithoutInternet.handle(download));
  }

  @Override
  public List<WithoutInternetOfflineDownloadsEntity> getWithoutInternetByUser(String userId) {
    // This table has the same column positions as the downloads table, so queryWithoutInternet
    // reads it with the same indices.
    return queryWithoutInternet("SELECT * FROM `" + WITHOUT_INTERNET + "` WHERE `USER_ID` = ?", userId);
  }

  @Override
  public void clearWithoutInternet() {
    clear(__clearWithoutInternet);
  }

  @Override
  public void clearDownloads() {
    clear(__clearDownloads);
  }

  @Override
  public List<OfflineDownloadsListEntity> getDownloadsByUser(String userId) {
    return queryDownloads("SELECT * FROM `" + DOWNLOADS + "` WHERE `USER_ID` = ?", userId);
  }

  @Override
  public List<WithoutInternetOfflineDownloadsEntity> getAllWithoutInternet() {
    return queryWithoutInternet("SELECT * FROM `" + WITHOUT_INTERNET + "`");
  }

  // Lists no type converters: every column here is bound and read as text or as an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Runs change in one transaction. If it throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the change back.
  private void write(Runnable change) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      change.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  private void clear(SharedSQLiteStatement statement) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after the
    // transaction ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  private Cursor query(String sql, String... args) {
    // A pooled query with one slot per argument. Null arguments are bound as SQL NULL, which "= ?"
    // never matches, so a null status or user id gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, args.length);
    for (int _i = 0; _i < args.length; _i++) {
      if (args[_i] == null) {
        _statement.bindNull(_i + 1);
      } else {
        _statement.bindString(_i + 1, args[_i]);
      }
    }
    __db.assertNotSuspendingTransaction();
    try {
      // The statement is released once the cursor exists, and the callers close the cursor; false
      // asks for no in-memory copy of the cursor.
      return DBUtil.query(__db, _statement, false, null);
    } finally {
      _statement.release();
    }
  }

  private List<OfflineDownloadsListEntity> queryDownloads(String sql, String... args) {
    final Cursor _cursor = query(sql, args);
    try {
      // Reading by index relies on SELECT * returning the columns in COLUMNS order.
      final List<OfflineDownloadsListEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OfflineDownloadsListEntity _item = new OfflineDownloadsListEntity();
        _item.setContentId(_cursor.getString(0));
        _item.setTitle(_cursor.getString(1));
        _item.setSubtitle(_cursor.getString(2));
        _item.setPosterUrl(_cursor.getString(3));
        _item.setAssetId(_cursor.getString(4));
        _item.setStatus(_cursor.getString(5));
        _item.setDownloadUrl(_cursor.getString(6));
        _item.setThumbnailUrl(_cursor.getString(7));
        // Nullable columns are checked first so that a stored NULL comes back as null rather than
        // 0 or false.
        _item.setExpiryTime(_cursor.isNull(8) ? null : _cursor.getLong(8));
        _item.setDrmLicense(_cursor.getString(9));
        _item.setMimeType(_cursor.getString(10));
        _item.setFilePath(_cursor.getString(11));
        // Integers map back to booleans: 0 is false and any other value is true.
        _item.setCompleted(_cursor.isNull(12) ? null : _cursor.getInt(12) != 0);
        _item.setErrorMessage(_cursor.getString(13));
        _item.setAutoRenew(_cursor.isNull(14) ? null : _cursor.getInt(14) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private List<WithoutInternetOfflineDownloadsEntity> queryWithoutInternet(String sql, String... args) {
    final Cursor _cursor = query(sql, args);
    try {
      // Mirrors queryDownloads column for column; a change to one reader must be made in the other
      // too.
      final List<WithoutInternetOfflineDownloadsEntity> _result = new ArrayList<>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WithoutInternetOfflineDownloadsEntity _item = new WithoutInternetOfflineDownloadsEntity();
        _item.setContentId(_cursor.getString(0));
        _item.setTitle(_cursor.getString(1));
        _item.setSubtitle(_cursor.getString(2));
        _item.setPosterUrl(_cursor.getString(3));
        _item.setAssetId(_cursor.getString(4));
        _item.setStatus(_cursor.getString(5));
        _item.setDownloadUrl(_cursor.getString(6));
        _item.setThumbnailUrl(_cursor.getString(7));
        _item.setExpiryTime(_cursor.isNull(8) ? null : _cursor.getLong(8));
        _item.setDrmLicense(_cursor.getString(9));
        _item.setMimeType(_cursor.getString(10));
        _item.setFilePath(_cursor.getString(11));
        _item.setCompleted(_cursor.isNull(12) ? null : _cursor.getInt(12) != 0);
        _item.setErrorMessage(_cursor.getString(13));
        _item.setAutoRenew(_cursor.isNull(14) ? null : _cursor.getInt(14) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The order must match COLUMNS, and index 0 is the key that updater and deleter bind again.
  private static Object[] values(OfflineDownloadsListEntity e) {
    return new Object[] {e.getContentId(), e.getTitle(), e.getSubtitle(), e.getPosterUrl(), e.getAssetId(),
        e.getStatus(), e.getDownloadUrl(), e.getThumbnailUrl(), e.getExpiryTime(), e.getDrmLicense(),
        e.getMimeType(), e.getFilePath(), e.getCompleted(), e.getErrorMessage(), e.getAutoRenew()};
  }

  private static Object[] values(WithoutInternetOfflineDownloadsEntity e) {
    return new Object[] {e.getContentId(), e.getTitle(), e.getSubtitle(), e.getPosterUrl(), e.getAssetId(),
        e.getStatus(), e.getDownloadUrl(), e.getThumbnailUrl(), e.getExpiryTime(), e.getDrmLicense(),
        e.getMimeType(), e.getFilePath(), e.getCompleted(), e.getErrorMessage(), e.getAutoRenew()};
  }

  private static void bindAll(SupportSQLiteStatement stmt, Object[] values) {
    for (int _i = 0; _i < values.length; _i++) {
      bindValue(stmt, _i + 1, values[_i]);
    }
  }

  // Long and Boolean are bound as integers (true 1, false 0) and null as NULL. Anything else is
  // cast to String, so a value of any other type throws ClassCastException.
  private static void bindValue(SupportSQLiteStatement stmt, int index, Object value) {
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Long) {
      stmt.bindLong(index, (Long) value);
    } else if (value instanceof Boolean) {
      stmt.bindLong(index, ((Boolean) value) ? 1 : 0);
    } else {
      stmt.bindString(index, (String) value);
    }
  }
}
