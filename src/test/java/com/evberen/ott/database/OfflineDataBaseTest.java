/*
 * Tests the Room offline-download database against a real database file, using the DAO as the app
 * does. One test inserts rows, checks that saving under a known key replaces the old row, and runs
 * the per-user query and the batch delete. It then closes the database and opens the same file
 * again to check that the second table's row is still there. Every DAO call runs on the test
 * thread, so the builder in open allows main-thread queries.
 */
package com.evberen.ott.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.evberen.ott.interfaces.OfflineDownloadDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineDataBaseTest {

    private static OfflineDataBase open(Application app) {
        // The file name is fixed, so the second open in the test reaches the rows written by the
        // first.
        return Room.databaseBuilder(app, OfflineDataBase.class, "dishtv-ott-db").allowMainThreadQueries().build();
    }

    // The entity fields fill the table columns in order: contentId is TARGET_PATH, title USER_ID.
    private static OfflineDownloadsListEntity download(String targetPath, String userId, Boolean inProgress) {
        OfflineDownloadsListEntity entity = new OfflineDownloadsListEntity();
        entity.setContentId(targetPath);
        entity.setTitle(userId);
        entity.setCompleted(inProgress);
        return entity;
    }

    @Test
    public void downloadsAreSavedQueriedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        OfflineDataBase db = open(app);
        OfflineDownloadDao dao = db.getOfflineDao();

        dao.insertDownload(download("/downloads/1", "user-1", true));
        dao.insertDownload(download("/downloads/2", "user-2", true));
        // saving the same target path again replaces the row, as progress updates do
        OfflineDownloadsListEntity finished = download("/downloads/1", "user-1", false);
        // Only the replacing row gets an expiry time, so the check below shows that the stored row
        // is the second insert and not the first.
        finished.setExpiryTime(1700000000000L);
        dao.insertDownload(finished);

        List<OfflineDownloadsListEntity> mine = dao.getDownloadsByUser("user-1");
        assertEquals(1, mine.size());
        assertEquals(Boolean.FALSE, mine.get(0).getCompleted());
        assertEquals(Long.valueOf(1700000000000L), mine.get(0).getExpiryTime());
        // AutoRenew is never set by download(), so the stored row keeps it null.
        assertNull(mine.get(0).getAutoRenew());
        // Three inserts leave two rows, because "/downloads/1" was replaced rather than added.
        assertEquals(2, dao.getAll().size());

        WithoutInternetOfflineDownloadsEntity offline = new WithoutInternetOfflineDownloadsEntity();
        offline.setContentId("/downloads/3");
        offline.setTitle("user-1");
        dao.insertWithoutInternet(offline);

        // deleteDownloads takes an array of target paths; both remaining rows match, so the
        // downloads table empties.
        dao.deleteDownloads(new String[] {"/downloads/1", "/downloads/2"});
        // getAll reads only the downloads table, so the row just saved through
        // insertWithoutInternet is not counted here.
        assertTrue(dao.getAll().isEmpty());
        db.close();

        // the file opens again with its schema validated and the other list kept
        db = open(app);
        assertEquals("/downloads/3", db.getOfflineDao().getWithoutInternetByUser("user-1").get(0).getContentId());
        db.close();
    }
}
