/*
 * Keeps DistanceBean rows in a Room database; each row holds an int distanceM, a long dateTime and
 * a long id. The constructor prepares the insert, delete, update and delete-all statements once.
 * Each write method runs inside its own transaction, which is committed only when no exception
 * escapes. listAll returns every row, and queryIdByASC fetches one row by dateTime; both close
 * their cursor and release the pooled query in finally.
 */
package com.cyvitix.module.ble_huicai.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvitix.module.ble_huicai.room.bean.DistanceBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DistanceDataDao_Impl implements DistanceDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DistanceBean> __insertionAdapterOfDistanceBean;

  private final EntityDeletionOrUpdateAdapter<DistanceBean> __deletionAdapterOfDistanceBean;

  private final EntityDeletionOrUpdateAdapter<DistanceBean> __updateAdapterOfDistanceBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DistanceDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDistanceBean = new EntityInsertionAdapter<DistanceBean>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so an INTEGER PRIMARY KEY column assigns a new rowid;
        // nonzero ids are kept, and OR ABORT throws on a clash with an existing row.
        return "INSERT OR ABORT INTO `DistanceBean` (`distanceM`,`dateTime`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistanceBean value) {
        // The int distance is widened to long for binding, and listAll reads it back with getInt.
        stmt.bindLong(1, value.getDistanceM());
        stmt.bindLong(2, value.getDateTime());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfDistanceBean = new EntityDeletionOrUpdateAdapter<DistanceBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DistanceBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistanceBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDistanceBean = new EntityDeletionOrUpdateAdapter<DistanceBean>(__db) {
      @Override
      public String createQuery() {
        // The bean's id is both the new value and the WHERE key, so the id column keeps its value
        // and only distanceM and dateTime change.
        return "UPDATE OR ABORT `DistanceBean` SET `distanceM` = ?,`dateTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DistanceBean value) {
        stmt.bindLong(1, value.getDistanceM());
        stmt.bindLong(2, value.getDateTime());
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM distancebean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DistanceBean... distanceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any bean in the array fails, setTransactionSuccessful is skipped and endTransaction
      // rolls back every row inserted by this call.
      __insertionAdapterOfDistanceBean.insert(distanceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DistanceBean distanceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the id decides which row is removed; distance and time are not compared.
      __deletionAdapterOfDistanceBean.handle(distanceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DistanceBean... distanceBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDistanceBean.handleMultiple(distanceBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction in
    // finally, so it returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DistanceBean> listAll() {
    final String _sql = "SELECT * FROM distancebean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<DistanceBean> _result = new ArrayList<DistanceBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DistanceBean _item;
        final int _tmpDistanceM;
        _tmpDistanceM = _cursor.getInt(_cursorIndexOfDistanceM);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new DistanceBean(_tmpDistanceM,_tmpDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DistanceBean queryIdByASC(final long id) {
    // The argument is compared with dateTime, not id; when several rows share that dateTime, ORDER
    // BY id ASC LIMIT 1 picks the lowest id. For example, rows (id 3, dateTime 500) and (id 7,
    // dateTime 500) with argument 500 return the row with id 3.
    final String _sql = "SELECT * FROM distancebean WHERE dateTime == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DistanceBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpDistanceM;
        _tmpDistanceM = _cursor.getInt(_cursorIndexOfDistanceM);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new DistanceBean(_tmpDistanceM,_tmpDateTime,_tmpId);
      } else {
        // Null, not an exception, signals that no row has this dateTime.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because each column maps directly to an int or a long, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
