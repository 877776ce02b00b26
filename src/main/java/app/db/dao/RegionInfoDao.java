/*
 * Declares Room access to region_info rows grouped by image: one region by image and number, all
 * regions of an image, and bulk insert, update and delete, implemented by RegionInfoDaoImpl.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renrizo.colorpaint.bean.RegionInfo;

import java.util.List;

@Dao
public interface RegionInfoDao {

    /**
     * Returns null when no row has both this imageId and this number.
     */
    @Query("SELECT * FROM region_info where imageId=:imageId and number=:number")
    RegionInfo getByImageIdAndNumber(String imageId, int number);

    @Query("SELECT * FROM region_info where imageId=:imageId")
    List<RegionInfo> getByImageId(String imageId);

    @Insert
    void insert(RegionInfo... regionInfos);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(RegionInfo... regionInfos);

    @Delete
    void delete(RegionInfo... regionInfos);

}
