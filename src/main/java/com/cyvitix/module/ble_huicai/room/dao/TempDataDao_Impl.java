/*
 * Stores and reads temperature readings, each a shell, body and environment temperature with a
 * dateTime and an id, through Room. The constructor builds the insert, delete and update adapters
 * and a shared range-delete statement, all bound to the same RoomDatabase. Each write runs inside
 * a transaction that is begun and ended on that database. Each read acquires a pooled query, binds
 * its arguments, turns cursor rows into TempDataBean objects, then closes the cursor and releases
 * the query. The LiveData query instead gives its statement to Room's invalidation tracker, which
 * reruns it whenever the tempdatabean table changes.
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

import com.cyvitix.module.ble_huicai.room.bean.TempDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TempDataDao_Impl implements TempDataDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and every
   * transaction is opened and closed on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TempDataBean> __insertionAdapterOfTempDataBean;

  /**
   * Matches rows by id alone, so the other fields of the bean passed to delete play no part.
   */
  private final EntityDeletionOrUpdateAdapter<TempDataBean> __deletionAdapterOfTempDataBean;

  /**
   * Rewrites every column of the row whose id equals the bean's id.
   */
  private final EntityDeletionOrUpdateAdapter<TempDataBean> __updateAdapterOfTempDataBean;

  /**
   * A compiled statement that is reused across calls; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPeriodTime;

  public TempDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTempDataBean = new EntityInsertionAdapter<TempDataBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is written as NULL through nullif, so the database picks the key. Any other
        // id is stored as given, and an id that already exists replaces the stored row.
        return "INSERT OR REPLACE INTO `TempDataBean` (`shellTemp`,`bodyTemp`,`envTemp`,`dateTime`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempDataBean value) {
        // The float temperatures are widened to double when bound. The read methods narrow them
        // back with getFloat, so a stored reading returns the same float value.
        stmt.bindDouble(1, value.getShellTemp());
        stmt.bindDouble(2, value.getBodyTemp());
        stmt.bindDouble(3, value.getEnvTemp());
        // dateTime is stored as a plain long, and the range and exact-time queries below compare
        // against it numerically.
        stmt.bindLong(4, value.getDateTime());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfTempDataBean = new EntityDeletionOrUpdateAdapter<TempDataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TempDataBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempDataBean value) {
        // Only the id is bound, so a bean with an id that no row has deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfTempDataBean = new EntityDeletionOrUpdateAdapter<TempDataBean>(__db) {
      @Override
      public String createQuery() {
        // The id is set to the value it is matched on, so an update never moves a row to another
        // key. Under OR ABORT, a constraint failure aborts this statement.
        return "UPDATE OR ABORT `TempDataBean` SET `shellTemp` = ?,`bodyTemp` = ?,`envTemp` = ?,`dateTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TempDataBean value) {
        stmt.bindDouble(1, value.getShellTemp());
        stmt.bindDouble(2, value.getBodyTemp());
        stmt.bindDouble(3, value.getEnvTemp());
        stmt.bindLong(4, value.getDateTime());
        stmt.bindLong(5, value.getId());
        // The id is bound twice: once as the new value for the id column and once in the WHERE
        // clause.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPeriodTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive. For example, begin 100 and end 200 removes rows at 100, 150
        // and 200. If begin is greater than end, nothing matches.
        final String _query = "DELETE FROM tempdatabean  WHERE dateTime >= (?) AND dateTime <= (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TempDataBean... data) {
    // Room checks that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // All the beans in the varargs go in one transaction. If any insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTempDataBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TempDataBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the one row with the bean's id; the affected-row count that handle returns
      // is discarded here.
      __deletionAdapterOfTempDataBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final TempDataBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once for each bean, all inside the same transaction, so a failure on any
      // bean rolls back every one of them.
      __updateAdapterOfTempDataBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByPeriodTime(final long beginTime, final long endTime) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is released in the finally block so later calls can
    // take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPeriodTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTime);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when no reading falls in the range.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, on success or on failure.
      __preparedStmtOfDeleteByPeriodTime.release(_stmt);
    }
  }

  @Override
  public List<TempDataBean> listAll() {
    final String _sql = "SELECT * FROM tempdatabean";
    // Takes a pooled query with zero bind arguments; the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor not to be copied, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfShellTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "shellTemp");
      final int _cursorIndexOfBodyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemp");
      final int _cursorIndexOfEnvTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "envTemp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count, so an empty table gives an empty list, never null.
      final List<TempDataBean> _result = new ArrayList<TempDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TempDataBean _item;
        final float _tmpShellTemp;
        // The REAL columns are read back as float to match the bean's constructor.
        _tmpShellTemp = _cursor.getFloat(_cursorIndexOfShellTemp);
        final float _tmpBodyTemp;
        _tmpBodyTemp = _cursor.getFloat(_cursorIndexOfBodyTemp);
        final float _tmpEnvTemp;
        _tmpEnvTemp = _cursor.getFloat(_cursorIndexOfEnvTemp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TempDataBean(_tmpShellTemp,_tmpBodyTemp,_tmpEnvTemp,_tmpDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TempDataBean queryIdByASC(final long id) {
    // LIMIT 1 caps the result at one row, so the ORDER BY only decides which row is kept if
    // several share the id.
    final String _sql = "SELECT * FROM tempdatabean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShellTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "shellTemp");
      final int _cursorIndexOfBodyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemp");
      final int _cursorIndexOfEnvTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "envTemp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TempDataBean _result;
      if(_cursor.moveToFirst()) {
        final float _tmpShellTemp;
        _tmpShellTemp = _cursor.getFloat(_cursorIndexOfShellTemp);
        final float _tmpBodyTemp;
        _tmpBodyTemp = _cursor.getFloat(_cursorIndexOfBodyTemp);
        final float _tmpEnvTemp;
        _tmpEnvTemp = _cursor.getFloat(_cursorIndexOfEnvTemp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new TempDataBean(_tmpShellTemp,_tmpBodyTemp,_tmpEnvTemp,_tmpDateTime,_tmpId);
      } else {
        // No row has this id; callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TempDataBean> queryByPeriodTime(final long beginTime, final long endTime) {
    // The same inclusive range as the delete, returned oldest first. For example, readings at 300,
    // 100 and 200 with range 100 to 250 come back as 100, then 200.
    final String _sql = "SELECT * FROM tempdatabean WHERE dateTime >= (?) AND dateTime <= (?) ORDER BY dateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShellTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "shellTemp");
      final int _cursorIndexOfBodyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemp");
      final int _cursorIndexOfEnvTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "envTemp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<TempDataBean> _result = new ArrayList<TempDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TempDataBean _item;
        final float _tmpShellTemp;
        _tmpShellTemp = _cursor.getFloat(_cursorIndexOfShellTemp);
        final float _tmpBodyTemp;
        _tmpBodyTemp = _cursor.getFloat(_cursorIndexOfBodyTemp);
        final float _tmpEnvTemp;
        _tmpEnvTemp = _cursor.getFloat(_cursorIndexOfEnvTemp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new TempDataBean(_tmpShellTemp,_tmpBodyTemp,_tmpEnvTemp,_tmpDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<TempDataBean>> queryByPeriodTimeLive(final long beginTime, final long endTime) {
    final String _sql = "SELECT * FROM tempdatabean WHERE dateTime >= (?) AND dateTime <= (?) ORDER BY dateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beginTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // The callable is rerun each time the tempdatabean table is invalidated, and each run delivers
    // a fresh list to the LiveData. The false argument means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"tempdatabean"}, false, new Callable<List<TempDataBean>>() {
      @Override
      public List<TempDataBean> call() throws Exception {
        // The same bound statement is queried on every rerun, which is why call releases only the
        // cursor and keeps the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShellTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "shellTemp");
          final int _cursorIndexOfBodyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemp");
          final int _cursorIndexOfEnvTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "envTemp");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<TempDataBean> _result = new ArrayList<TempDataBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TempDataBean _item;
            final float _tmpShellTemp;
            _tmpShellTemp = _cursor.getFloat(_cursorIndexOfShellTemp);
            final float _tmpBodyTemp;
            _tmpBodyTemp = _cursor.getFloat(_cursorIndexOfBodyTemp);
            final float _tmpEnvTemp;
            _tmpEnvTemp = _cursor.getFloat(_cursorIndexOfEnvTemp);
            final long _tmpDateTime;
            _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new TempDataBean(_tmpShellTemp,_tmpBodyTemp,_tmpEnvTemp,_tmpDateTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement goes back to the pool only when this callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public TempDataBean queryByTime(final long dateTime) {
    // There is no ORDER BY, so if several rows share this dateTime, which one LIMIT 1 returns is
    // not defined.
    final String _sql = "SELECT * FROM tempdatabean WHERE dateTime == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dateTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfShellTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "shellTemp");
      final int _cursorIndexOfBodyTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyTemp");
      final int _cursorIndexOfEnvTemp = CursorUtil.getColumnIndexOrThrow(_cursor, "envTemp");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final TempDataBean _result;
      if(_cursor.moveToFirst()) {
        final float _tmpShellTemp;
        _tmpShellTemp = _cursor.getFloat(_cursorIndexOfShellTemp);
        final float _tmpBodyTemp;
        _tmpBodyTemp = _cursor.getFloat(_cursorIndexOfBodyTemp);
        final float _tmpEnvTemp;
        _tmpEnvTemp = _cursor.getFloat(_cursorIndexOfEnvTemp);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new TempDataBean(_tmpShellTemp,_tmpBodyTemp,_tmpEnvTemp,_tmpDateTime,_tmpId);
      } else {
        // No reading has this exact dateTime, so the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps to a float or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
