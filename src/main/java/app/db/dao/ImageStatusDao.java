/*
 * Declares the Room queries and writes for image_status rows: lookup by status or by imageId, plus
 * bulk insert and update, implemented by ImageStatusDaoImpl.
 */
package app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.renrizo.colorpaint.bean.ImageStatus;

import java.util.List;

@Dao
public interface ImageStatusDao {

    @Query("SELECT * FROM image_status where status=:status")
    List<ImageStatus> getByStatus(int status);

    @Query("SELECT * FROM image_status where imageId=:imageId")
    ImageStatus getByImageId(String imageId);

    @Insert
    void insert(ImageStatus... imageStatuses);

    /**
     * Returns how many rows the update changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(ImageStatus... imageStatuses);

}
