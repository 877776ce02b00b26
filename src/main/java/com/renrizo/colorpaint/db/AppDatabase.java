package com.renrizo.colorpaint.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renrizo.colorpaint.ColorPaintApplication;
import com.renrizo.colorpaint.bean.ImageStatus;
import com.renrizo.colorpaint.bean.RegionInfo;

import app.db.dao.ImageStatusDao;

/**
 * The app's one database: filled regions and each picture's colouring status. Room finds the
 * hand-written AppDatabase_Impl beside it by name.
 */
@Database(entities = {RegionInfo.class, ImageStatus.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    /**
     * The one open database, made with the app context; once closed, the next call opens it anew.
     */
    public static AppDatabase getInstance() {
        if (instance == null || !instance.isOpen()) {
            synchronized (AppDatabase.class) {
                if (instance == null || !instance.isOpen()) {
                    // The screens read and write on the main thread.
                    instance = Room.databaseBuilder(ColorPaintApplication.appContext, AppDatabase.class, "color_paint.db")
                            .allowMainThreadQueries()
                            .build();
                    // Opened at once, so that isOpen() is false only for a closed database.
                    instance.getOpenHelper().getWritableDatabase();
                }
            }
        }
        return instance;
    }

    public abstract ImageStatusDao imageStatusDao();
}
