/*
 * Declares a Room database that hands out an OfflineDownloadDao through its one abstract accessor.
 */
package com.evberen.ott.database;

import androidx.room.RoomDatabase;

import com.evberen.ott.interfaces.OfflineDownloadDao;

public abstract class OfflineDataBase extends RoomDatabase {

    public abstract OfflineDownloadDao getOfflineDao();


}
