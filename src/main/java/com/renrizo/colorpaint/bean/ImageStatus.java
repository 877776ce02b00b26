/*
 * A Room row of table image_status. Because id is autoGenerate, an id of 0 on insert lets Room
 * assign the key. imageId, path and status are read and written as public fields.
 */
package com.renrizo.colorpaint.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Colouring status of one picture: -1 started, -2 finished.
 */
@Entity(tableName = "image_status")
public class ImageStatus {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String imageId;
    public String path;
    public int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
