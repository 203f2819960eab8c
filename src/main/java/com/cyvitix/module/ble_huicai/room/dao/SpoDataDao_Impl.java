/*
 * Stores and queries SpoDataBean rows, each holding a start time, a duration in seconds, an spo2
 * value and an id. The constructor sets up insert, delete-by-id and update-by-id adapters, plus
 * one reusable DELETE statement for a beginTime range, all on the same RoomDatabase. Writes run
 * inside transactions on the caller's thread. Reads either block and return beans, lists or null,
 * or, in queryByPeriodTimeLive, return LiveData that reruns the range query when the table
 * changes. The range reads and the range delete use the same inclusive beginTime bounds, so given
 * the same arguments they cover the same rows.
 */
package com.cyvitix.module.ble_huicai.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SpoDataDao_Impl implements SpoDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpoDataBean> __insertionAdapterOfSpoDataBean;

  private final EntityDeletionOrUpdateAdapter<SpoDataBean> __deletionAdapterOfSpoDataBean;

  private final EntityDeletionOrUpdateAdapter<SpoDataBean> __updateAdapterOfSpoDataBean;

  // This DELETE is compiled once and handed out by acquire. Each acquire must be paired with a
  // release so the cached statement can be reused by the next call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPeriodTime;

  public SpoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpoDataBean = new EntityInsertionAdapter<SpoDataBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `SpoDataBean` (`beginTime`,`durationSecond`,`spo2`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpoDataBean value) {
        // beginTime and id are bound as longs; durationSecond and spo2 are ints widened to long.
        // The bind order must match the column list.
        stmt.bindLong(1, value.getBeginTime());
        stmt.bindLong(2, value.getDurationSecond());
        stmt.bindLong(3, value.getSpo2());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfSpoDataBean = new EntityDeletionOrUpdateAdapter<SpoDataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SpoDataBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpoDataBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSpoDataBean = new EntityDeletionOrUpdateAdapter<SpoDataBean>(__db) {
      @Override
      public String createQuery() {
        // id appears in both SET and WHERE with the same value, so an update overwrites the other
        // fields and never re-keys the row.
        return "UPDATE OR ABORT `SpoDataBean` SET `beginTime` = ?,`durationSecond` = ?,`spo2` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpoDataBean value) {
        stmt.bindLong(1, value.getBeginTime());
        stmt.bindLong(2, value.getDurationSecond());
        stmt.bindLong(3, value.getSpo2());
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPeriodTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive. With 100 and 200, rows starting at 100, 150 and 200 are
        // deleted but 201 is not. A begin greater than end deletes nothing.
        final String _query = "DELETE FROM spodatabean  WHERE beginTime >= (?) AND beginTime <= (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SpoDataBean... beans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict on any bean throws before setTransactionSuccessful, so endTransaction rolls
      // back the beans already inserted in the same call.
      __insertionAdapterOfSpoDataBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SpoDataBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the bean's id is used. If no row has it, nothing happens, and the deleted-row count
      // is not returned.
      __deletionAdapterOfSpoDataBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SpoDataBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The beans are updated one by one inside a single transaction. A bean whose id has no row
      // is skipped without error.
      __updateAdapterOfSpoDataBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByPeriodTime(final long beginTime, final long endTime) {
    __db.assertNotSuspendingTransaction();
    // begin is bound to the first placeholder and end to the second, so swapping the arguments
    // turns the range into an empty one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPeriodTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTime);
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, or 0 when none fall in the range.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, and also when the delete throws, so
      // the cached statement is never left checked out.
      __preparedStmtOfDeleteByPeriodTime.release(_stmt);
    }
  }

  @Override
  public List<SpoDataBean> listAll() {
    // Reads the whole table with no set order. The lower-case name matches SpoDataBean because
    // SQLite table names are case-insensitive.
    final String _sql = "SELECT * FROM spodatabean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfDurationSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSecond");
      final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front. An empty table gives an empty list, not null.
      final List<SpoDataBean> _result = new ArrayList<SpoDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpoDataBean _item;
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final int _tmpDurationSecond;
        _tmpDurationSecond = _cursor.getInt(_cursorIndexOfDurationSecond);
        final int _tmpSpo2;
        _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new SpoDataBean(_tmpBeginTime,_tmpDurationSecond,_tmpSpo2,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SpoDataBean queryIdByASC(final long id) {
    // Matches id exactly and returns at most one row; the code below returns null when nothing
    // matches.
    final String _sql = "SELECT * FROM spodatabean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfDurationSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSecond");
      final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SpoDataBean _result;
      if (_cursor.moveToFirst()) {
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final int _tmpDurationSecond;
        _tmpDurationSecond = _cursor.getInt(_cursorIndexOfDurationSecond);
        final int _tmpSpo2;
        _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SpoDataBean(_tmpBeginTime,_tmpDurationSecond,_tmpSpo2,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SpoDataBean> queryByPeriodTime(final long beginTime, final long endTime) {
    // Uses the same inclusive range as deleteByPeriodTime, sorted by start time ascending. For
    // example, bounds 100 and 200 over rows starting at 200, 50 and 100 return 100 then 200.
    final String _sql = "SELECT * FROM spodatabean WHERE beginTime >= (?) AND beginTime <= (?) ORDER BY beginTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfDurationSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSecond");
      final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SpoDataBean> _result = new ArrayList<SpoDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpoDataBean _item;
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final int _tmpDurationSecond;
        _tmpDurationSecond = _cursor.getInt(_cursorIndexOfDurationSecond);
        final int _tmpSpo2;
        _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new SpoDataBean(_tmpBeginTime,_tmpDurationSecond,_tmpSpo2,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<SpoDataBean>> queryByPeriodTimeLive(final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM spodatabean WHERE beginTime >= (?) AND beginTime <= (?) ORDER BY beginTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // The tracker watches the spodatabean table and reruns the callable when that table is
    // invalidated while the LiveData is active, so observers get a fresh list. The false flag
    // means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"spodatabean"}, false, new Callable<List<SpoDataBean>>() {
      @Override
      public List<SpoDataBean> call() throws Exception {
        // There is no assertNotSuspendingTransaction here because the callable runs on the
        // tracker's executor, not the caller's thread. The cursor is closed after each run, but
        // the bound statement is kept so the next run can use it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
          final int _cursorIndexOfDurationSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSecond");
          final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<SpoDataBean> _result = new ArrayList<SpoDataBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpoDataBean _item;
            final long _tmpBeginTime;
            _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            final int _tmpDurationSecond;
            _tmpDurationSecond = _cursor.getInt(_cursorIndexOfDurationSecond);
            final int _tmpSpo2;
            _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new SpoDataBean(_tmpBeginTime,_tmpDurationSecond,_tmpSpo2,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound statement is reused on every rerun, so it is only returned to the pool when
        // the callable itself is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public SpoDataBean queryByTime(final long beginTime) {
    // Matches beginTime exactly with no ORDER BY. If several rows share that start time, the query
    // does not fix which one comes back. Returns null when none match.
    final String _sql = "SELECT * FROM spodatabean WHERE beginTime == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfDurationSecond = CursorUtil.getColumnIndexOrThrow(_cursor, "durationSecond");
      final int _cursorIndexOfSpo2 = CursorUtil.getColumnIndexOrThrow(_cursor, "spo2");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SpoDataBean _result;
      if (_cursor.moveToFirst()) {
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final int _tmpDurationSecond;
        _tmpDurationSecond = _cursor.getInt(_cursorIndexOfDurationSecond);
        final int _tmpSpo2;
        _tmpSpo2 = _cursor.getInt(_cursorIndexOfSpo2);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SpoDataBean(_tmpBeginTime,_tmpDurationSecond,_tmpSpo2,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column is a long or an int, read and bound directly, so no
    // type converters are needed.
    return Collections.emptyList();
  }
}
