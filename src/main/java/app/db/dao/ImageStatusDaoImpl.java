/*
 * Implements ImageStatusDao directly against Room's runtime classes, mapping ImageStatus objects
 * to and from the four image_status columns. The constructor builds one statement adapter each for
 * insert, delete and update. The write methods run those adapters inside a transaction. The reads
 * bind a pooled query, walk a cursor and copy each column into a new ImageStatus. Every method
 * first asserts it is not inside a suspending Room transaction.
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

import com.renrizo.colorpaint.bean.ImageStatus;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageStatusDaoImpl implements ImageStatusDao {
  // Database that every adapter and query runs against; it is set once in the constructor.
  public final RoomDatabase __db;

  // The three adapters carry their SQL and bind logic and are created in the constructor, before
  // any write method can use them.
  public final EntityInsertionAdapter<ImageStatus> __insertionAdapterOfImageStatus;

  public final EntityDeletionOrUpdateAdapter<ImageStatus> __deletionAdapterOfImageStatus;

  public final EntityDeletionOrUpdateAdapter<ImageStatus> __updateAdapterOfImageStatus;

  public ImageStatusDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageStatus = new EntityInsertionAdapter<ImageStatus>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved row is not stored with key 0 and the
        // column's key rule supplies one; OR ABORT makes a constraint failure throw.
        return "INSERT OR ABORT INTO `image_status` (`id`,`imageId`,`path`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageStatus value) {
        // Binding order must match the column list above: id, imageId, path, status.
        stmt.bindLong(1, value.getId());
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        stmt.bindLong(4, value.status);
      }
    };
    this.__deletionAdapterOfImageStatus = new EntityDeletionOrUpdateAdapter<ImageStatus>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `image_status` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageStatus value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfImageStatus = new EntityDeletionOrUpdateAdapter<ImageStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with a unique constraint, SQLite deletes
        // the clashing row before updating this one.
        return "UPDATE OR REPLACE `image_status` SET `id` = ?,`imageId` = ?,`path` = ?,`status` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageStatus value) {
        stmt.bindLong(1, value.getId());
        if (value.imageId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.imageId);
        }
        if (value.path == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.path);
        }
        stmt.bindLong(4, value.status);
        // The fifth placeholder is the WHERE id, so the row is found by its current id, and SET id
        // writes the same value back.
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(ImageStatus... imageStatuses) {
    // Room throws here when the call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities are inserted in one transaction; if any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
      __insertionAdapterOfImageStatus.insert(imageStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row matching each entity's id; an id with no stored row changes nothing.
  public void delete(ImageStatus... imageStatuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfImageStatus.handleMultiple(imageStatuses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ImageStatus... imageStatuses) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows changed; for example, three entities of which
      // one has no stored row give 2.
      _total +=__updateAdapterOfImageStatus.handleMultiple(imageStatuses);
      __db.setTransactionSuccessful();
      // The count is returned only after the transaction is marked successful, and finally still
      // ends the transaction before the caller sees it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImageStatus> getByStatus(int status) {
    final String _sql = "SELECT * FROM image_status where status=?";
    // Borrows a pooled statement with one argument slot; release in finally hands it back, so it
    // must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, status);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, throwing if a column is missing, so the loop
      // can read by index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImageId = CursorUtil.getColumnIndexOrThrow(_cursor, "imageId");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // When nothing matches, the result is an empty list, never null.
      final List<ImageStatus> _result = new ArrayList<ImageStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageStatus _item;
        _item = new ImageStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // NULL columns stay null instead of being read as strings.
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _item.imageId = null;
        } else {
          _item.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        _item.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ImageStatus getByImageId(String imageId) {
    final String _sql = "SELECT * FROM image_status where imageId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null imageId binds NULL, and imageId=NULL is never true in SQL, so the method then returns
    // null.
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
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final ImageStatus _result;
      // Only the first matching row is read; further rows with the same imageId are ignored, and
      // no match gives null.
      if(_cursor.moveToFirst()) {
        _result = new ImageStatus();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        if (_cursor.isNull(_cursorIndexOfImageId)) {
          _result.imageId = null;
        } else {
          _result.imageId = _cursor.getString(_cursorIndexOfImageId);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
