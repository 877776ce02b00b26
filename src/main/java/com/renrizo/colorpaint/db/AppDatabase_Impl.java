/*
 * Builds the SQLite open helper that creates the region_info and image_status tables, records the
 * schema's identity and joins Room's invalidation tracking whenever the database opens. The
 * image_status DAO is created lazily, once per database object. clearAllTables empties both tables
 * in one transaction and then compacts the file.
 */
package com.renrizo.colorpaint.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.ImageStatusDao;
import app.db.dao.ImageStatusDaoImpl;
import app.db.dao.RegionInfoDao;

/**
 * Room glue for AppDatabase, written by hand in the form Room's generator gives it: the tables of
 * RegionInfo and ImageStatus, and their DAOs. RegionInfoStore creates regionInfoDao itself.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // createAllTables stores this value, and RoomOpenHelper compares it with the stored one on each
  // open. A different stored value makes the open fail, so the value has to change whenever the
  // tables do.
  private static final String IDENTITY_HASH = "f780d7db51f6d7b6d260dc75c5bf4bb1";

  public volatile RegionInfoDao regionInfoDao;

  private volatile ImageStatusDao _imageStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate must equal the version in AppDatabase's @Database annotation,
    // because RoomOpenHelper uses it to choose between creating and upgrading.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow the entity fields: primitive ints become INTEGER NOT NULL, and Strings
        // become nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `region_info` (`regionId` TEXT, `imageId` TEXT, `number` INTEGER NOT NULL, `color` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` TEXT, `path` TEXT, `status` INTEGER NOT NULL)");
        // room_master_table keeps the identity hash, so that later opens can check the schema
        // against it.
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        _db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `region_info`");
        _db.execSQL("DROP TABLE IF EXISTS `image_status`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, so that the tracker and Room's queries work
        // on this open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration opens the named file and runs the callback above on
    // create and on open.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only the tables named here can be reported to invalidation observers; a new table belongs
    // both here and in createAllTables.
    return new InvalidationTracker(this, "region_info", "image_status");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `region_info`");
      _db.execSQL("DELETE FROM `image_status`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM, which cannot run inside a transaction, then shrinks the file, and it is skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ImageStatusDao imageStatusDao() {
    // Double-checked creation: the volatile field lets later calls skip the lock, and the second
    // check under the lock stops two threads from each creating a DAO.
    if (_imageStatusDao != null) {
      return _imageStatusDao;
    } else {
      synchronized (this) {
        if (_imageStatusDao == null) {
          _imageStatusDao = new ImageStatusDaoImpl(this);
        }
        return _imageStatusDao;
      }
    }
  }
}
