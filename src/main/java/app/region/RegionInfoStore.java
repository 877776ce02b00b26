/*
 * Saves RegionInfo rows through a DAO held on the shared AppDatabase. The constructor creates that
 * DAO on first use and reuses it afterwards; saveRegion inserts or updates by imageId and number.
 */
package app.region;

import com.renrizo.colorpaint.bean.RegionInfo;
import com.renrizo.colorpaint.db.AppDatabase;
import com.renrizo.colorpaint.db.AppDatabase_Impl;

import app.db.dao.RegionInfoDao;
import app.db.dao.RegionInfoDaoImpl;

public class RegionInfoStore {

    public RegionInfoDao dao;

    public RegionInfoStore() {
        AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance();
        RegionInfoDao regionInfoDao;
        if (db.regionInfoDao != null) {
            regionInfoDao = db.regionInfoDao;
        } else {
            // 懒加载 DAO
            synchronized (db) {
                if (db.regionInfoDao == null) {
                    db.regionInfoDao = new RegionInfoDaoImpl(db);
                }
                regionInfoDao = db.regionInfoDao;
            }
        }
        dao = regionInfoDao;
    }

    public void saveRegion(RegionInfo regionInfo) {
        if (regionInfo == null) {
            return;
        }
        // Keeps one row per imageId and number pair: an existing match is updated, otherwise the
        // row is inserted.
        RegionInfo dbRegionInfo = dao.getByImageIdAndNumber(regionInfo.imageId, regionInfo.number);
        if (dbRegionInfo == null) {
            dao.insert(regionInfo);
        } else {
            dao.update(regionInfo);
        }
    }

}
