/*
 * Room entity for table region_info that links a region to an image id, a color number and a color
 * string. It also carries an in-memory Path.
 */
package com.renrizo.colorpaint.bean;

import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "region_info")
public class RegionInfo implements Serializable {
    @ColumnInfo(name = "regionId")
    public String regionId;
    @ColumnInfo(name = "imageId")
    public String imageId;
    @ColumnInfo(name = "number")
    public int number;
    @ColumnInfo(name = "color")
    public String color;
    @Ignore
    public Path path;

    @NonNull
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
