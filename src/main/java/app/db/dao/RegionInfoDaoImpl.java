/*
 * Implements RegionInfoDao against Room's runtime classes, mapping RegionInfo objects to and from
 * the five region_info columns. The constructor prepares insert, delete and update adapters that
 * the write methods run inside one transaction per call. The two reads bind a pooled query, read a
 * cursor by column index and copy each row into a new RegionInfo. Each method asserts it is not
 * running inside a suspending Room transaction.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrizo.colorpaint.bean.RegionInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RegionInfoDaoImpl implements RegionInfoDao {
    // Database shared by all adapters and queries; it is fixed at construction.
    public final RoomDatabase __db;

    // Each adapter pairs one SQL string with the code that binds a RegionInfo to its placeholders.
    public final EntityInsertionAdapter<RegionInfo> __insertionAdapterOfRegionInfo;

    public final EntityDeletionOrUpdateAdapter<RegionInfo> __deletionAdapterOfRegionInfo;

    public final EntityDeletionOrUpdateAdapter<RegionInfo> __updateAdapterOfRegionInfo;

    public RegionInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRegionInfo = new EntityInsertionAdapter<RegionInfo>(__db) {
            @Override
            public String createQuery() {
                // nullif binds an id of 0 as NULL, so a new region never stores 0 as its key; OR
                // ABORT makes a constraint clash throw.
                return "INSERT OR ABORT INTO `region_info` (`id`,`imageId`,`regionId`,`color`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
                // Binding order must follow the column list: id, imageId, regionId, color, number;
                // nullable strings bind NULL instead of failing.
                stmt.bindLong(1, value.getId());
                if (value.imageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imageId);
                }
                if (value.regionId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.regionId);
                }
                if (value.color == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.color);
                }
                stmt.bindLong(5, value.number);
            }
        };
        this.__deletionAdapterOfRegionInfo = new EntityDeletionOrUpdateAdapter<RegionInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `region_info` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
                // Only the id is bound, so the other fields of the passed entity play no part in
                // which row is deleted.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfRegionInfo = new EntityDeletionOrUpdateAdapter<RegionInfo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets SQLite delete any other row whose unique values clash with the
                // new ones before this row is updated.
                return "UPDATE OR REPLACE `region_info` SET `id` = ?,`imageId` = ?,`regionId` = ?,`color` = ?,`number` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RegionInfo value) {
                stmt.bindLong(1, value.getId());
                if (value.imageId == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.imageId);
                }
                if (value.regionId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.regionId);
                }
                if (value.color == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.color);
                }
                stmt.bindLong(5, value.number);
                // The sixth slot is the WHERE id; a RegionInfo whose id matches no row updates
                // nothing and adds 0 to the count.
                stmt.bindLong(6, value.getId());
            }
        };
    }

    @Override
    public void insert(RegionInfo... regionInfos) {
        // Room throws here when the call is made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole batch shares one transaction; an exception skips setTransactionSuccessful,
            // so endTransaction rolls back every row inserted so far.
            __insertionAdapterOfRegionInfo.insert(regionInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(RegionInfo... regionInfos) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows are deleted one per entity inside the transaction, so a failure part way undoes
            // the earlier deletes too.
            __deletionAdapterOfRegionInfo.handleMultiple(regionInfos);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int update(RegionInfo... regionInfos) {
        int _total = 0;
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The sum of changed rows is returned; for example, two regions that both exist give
            // 2.
            _total += __updateAdapterOfRegionInfo.handleMultiple(regionInfos);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public RegionInfo getByImageIdAndNumber(String imageId, int number) {
        final String _sql = "SELECT * FROM region_info where imageId=? and number=?";
        // The pooled statement has two slots, filled in SQL order: imageId first, then number.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null imageId binds NULL, which never equals anything in SQL, so the lookup then finds
        // nothing and returns null.
        if (imageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imageId);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, number);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved once by column name and throw if the table lacks a column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final RegionInfo _result;
            // Only the first row is mapped; if several rows share this imageId and number, the
            // rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new RegionInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                if (_cursor.isNull(_cursorIndexOfImageId)) {
                    _result.imageId = null;
                } else {
                    _result.imageId = _cursor.getString(_cursorIndexOfImageId);
                }
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _result.regionId = null;
                } else {
                    _result.regionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _result.color = null;
                } else {
                    _result.color = _cursor.getString(_cursorIndexOfColor);
                }
                _result.number = _cursor.getInt(_cursorIndexOfNumber);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to the pool on every path, including
            // exceptions.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<RegionInfo> getByImageId(String imageId) {
        final String _sql = "SELECT * FROM region_info where imageId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (imageId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, imageId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
            final int _cursorIndexOfRegionId = CursorUtil.getColumnIndexOrThrow(_cursor, "regionId");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            // The list is sized from the row count, and no match returns an empty list rather than
            // null.
            final List<RegionInfo> _result = new ArrayList<RegionInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RegionInfo _item;
                _item = new RegionInfo();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Each nullable text column is checked first, so NULL stays null in the object.
                if (_cursor.isNull(_cursorIndexOfImageId)) {
                    _item.imageId = null;
                } else {
                    _item.imageId = _cursor.getString(_cursorIndexOfImageId);
                }
                if (_cursor.isNull(_cursorIndexOfRegionId)) {
                    _item.regionId = null;
                } else {
                    _item.regionId = _cursor.getString(_cursorIndexOfRegionId);
                }
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _item.color = null;
                } else {
                    _item.color = _cursor.getString(_cursorIndexOfColor);
                }
                // number is read as an int from its column, matching how bindLong stored it.
                _item.number = _cursor.getInt(_cursorIndexOfNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
