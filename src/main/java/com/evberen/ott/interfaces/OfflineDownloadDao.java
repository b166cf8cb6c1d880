/*
 * Declares storage operations for two record kinds, OfflineDownloadsListEntity download entries
 * and WithoutInternetOfflineDownloadsEntity entries. Each kind can be inserted, updated and
 * deleted one record at a time, read back in full or by user id, and cleared entirely. Download
 * entries can also be filtered by a status string or deleted in bulk by an array of content ids.
 * No implementation is given here, so behaviour on missing rows or duplicates depends on the
 * implementing class.
 */
package com.evberen.ott.interfaces;

import com.evberen.ott.database.OfflineDownloadsListEntity;
import com.evberen.ott.database.WithoutInternetOfflineDownloadsEntity;

import java.util.List;

public interface OfflineDownloadDao {
    List<OfflineDownloadsListEntity> getDownloadsByStatus(String status);

    void insertDownload(OfflineDownloadsListEntity download);

    void updateDownload(OfflineDownloadsListEntity download);

    void deleteDownload(OfflineDownloadsListEntity download);

    List<OfflineDownloadsListEntity> getAll();

    void deleteDownloads(String[] contentIds);

    void insertWithoutInternet(WithoutInternetOfflineDownloadsEntity download);

    void deleteWithoutInternet(WithoutInternetOfflineDownloadsEntity download);

    void updateWithoutInternet(WithoutInternetOfflineDownloadsEntity download);

    List<WithoutInternetOfflineDownloadsEntity> getWithoutInternetByUser(String userId);


    void clearWithoutInternet();

    void clearDownloads();


    List<OfflineDownloadsListEntity> getDownloadsByUser(String userId);

    List<WithoutInternetOfflineDownloadsEntity> getAllWithoutInternet();

}
