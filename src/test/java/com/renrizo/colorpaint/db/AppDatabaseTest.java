/*
 * Checks AppDatabase through RegionInfoStore and ImageStatusDao. Regions are kept per picture and
 * number, and saving a loaded row again updates it instead of adding another. Image statuses are
 * inserted, updated and looked up by image id and by status. The singleton is then closed and
 * fetched again, and the later reads show the rows persisted.
 */
package com.renrizo.colorpaint.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;

import com.renrizo.colorpaint.ColorPaintApplication;
import com.renrizo.colorpaint.bean.ImageStatus;
import com.renrizo.colorpaint.bean.RegionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.db.dao.ImageStatusDao;
import app.region.RegionInfoStore;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    @Test
    public void regionsAndStatusesAreSavedPerPictureAndSurviveReopening() {
        // Until ColorPaintApplication is the test application, the test hands its context on.
        ColorPaintApplication.appContext = ApplicationProvider.getApplicationContext();
        // The database file outlives a test: start from empty tables.
        AppDatabase.getInstance().clearAllTables();
        RegionInfoStore store = new RegionInfoStore();
        // A null region must be ignored without throwing.
        store.saveRegion(null);
        store.saveRegion(region("jing1", 3, "#FF0000"));
        // This is the same number on another picture, so it must not replace jing1's row.
        store.saveRegion(region("jing2", 3, "#00FF00"));
        RegionInfo saved = store.dao.getByImageIdAndNumber("jing1", 3);
        saved.color = "#0000FF";
        // The loaded row carries its id, so this save changes the colour in place; after the
        // reopen jing1 still has only one row.
        store.saveRegion(saved);

        ImageStatusDao statusDao = AppDatabase.getInstance().imageStatusDao();
        statusDao.insert(status("jing1", -1), status("jing2", -1));
        ImageStatus first = statusDao.getByImageId("jing1");
        first.status = -2;
        // update returns how many rows changed, here exactly one.
        assertEquals(1, statusDao.update(first));
        // An unknown image id yields null rather than an exception.
        assertNull(statusDao.getByImageId("jing3"));

        // Everything read below goes through a database that was closed and then fetched again.
        AppDatabase.getInstance().close();

        List<RegionInfo> regions = new RegionInfoStore().dao.getByImageId("jing1");
        assertEquals(1, regions.size());
        assertEquals("#0000FF", regions.get(0).color);
        // The unchanged id shows the row was updated, not deleted and inserted again.
        assertEquals(saved.id, regions.get(0).id);
        statusDao = AppDatabase.getInstance().imageStatusDao();
        List<ImageStatus> finished = statusDao.getByStatus(-2);
        assertEquals(1, finished.size());
        assertEquals(first.id, finished.get(0).id);
        assertEquals("svg/4/jing1.svg", finished.get(0).path);
        assertEquals("jing2", statusDao.getByStatus(-1).get(0).imageId);
    }

    private static RegionInfo region(String imageId, int number, String color) {
        RegionInfo region = new RegionInfo();
        region.imageId = imageId;
        region.number = number;
        region.color = color;
        return region;
    }

    private static ImageStatus status(String imageId, int status) {
        ImageStatus imageStatus = new ImageStatus();
        imageStatus.imageId = imageId;
        imageStatus.path = "svg/4/" + imageId + ".svg";
        imageStatus.status = status;
        return imageStatus;
    }
}
