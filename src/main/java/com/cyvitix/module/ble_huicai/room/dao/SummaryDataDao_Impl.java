/*
 * Persists SummaryDataBean rows (timestamp, total steps, total calories, distance, id) through
 * Room. Adapters built in the constructor do insert, delete and update, each inside its own
 * transaction. A shared statement deletes by exact timestamp. Reads map cursor columns by name
 * into SummaryDataBean objects, and single-row reads give null when nothing matches.
 * queryByTimeLive keeps its bound query inside a Callable that Room's invalidation tracker runs
 * again after writes to summarydatabean, publishing each result through the returned LiveData,
 * while every other read runs once and returns at once.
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

import com.cyvitix.module.ble_huicai.room.bean.SummaryDataBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SummaryDataDao_Impl implements SummaryDataDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<SummaryDataBean> __insertionAdapterOfSummaryDataBean;

  /**
   * Removes by id only; timestamp, totals and distance on the passed bean are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SummaryDataBean> __deletionAdapterOfSummaryDataBean;

  private final EntityDeletionOrUpdateAdapter<SummaryDataBean> __updateAdapterOfSummaryDataBean;

  /**
   * A single compiled DELETE shared between calls; deleteByTime takes it with acquire and its
   * finally block gives it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByTime;

  public SummaryDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfSummaryDataBean = new EntityInsertionAdapter<SummaryDataBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so SQLite picks the id. A nonzero duplicate id is skipped and the
        // rest of the batch is still inserted.
        return "INSERT OR IGNORE INTO `SummaryDataBean` (`timestamp`,`totalStep`,`totalCal`,`distanceM`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryDataBean value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getTotalStep());
        // totalCal and distanceM are bound as doubles but read with getFloat, so they come back
        // only at float precision.
        stmt.bindDouble(3, value.getTotalCal());
        stmt.bindDouble(4, value.getDistanceM());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfSummaryDataBean = new EntityDeletionOrUpdateAdapter<SummaryDataBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SummaryDataBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryDataBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSummaryDataBean = new EntityDeletionOrUpdateAdapter<SummaryDataBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint conflict into an exception; update then skips
        // setTransactionSuccessful and the whole call is rolled back.
        return "UPDATE OR ABORT `SummaryDataBean` SET `timestamp` = ?,`totalStep` = ?,`totalCal` = ?,`distanceM` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryDataBean value) {
        stmt.bindLong(1, value.getTimestamp());
        stmt.bindLong(2, value.getTotalStep());
        stmt.bindDouble(3, value.getTotalCal());
        stmt.bindDouble(4, value.getDistanceM());
        stmt.bindLong(5, value.getId());
        // Slot six is the WHERE id and slot five writes that same id back, so a bean is located by
        // its id and an unknown id updates nothing.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches only rows whose timestamp equals the argument exactly; there is no range form
        // here.
        final String _query = "DELETE FROM summarydatabean WHERE timestamp == (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SummaryDataBean... beans) {
    // Throws if called from within a suspending Room transaction, which this blocking method
    // cannot take part in.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfSummaryDataBean.insert(beans);
      // Reached only if the adapter did not throw. Rows skipped by OR IGNORE do not throw, so the
      // rest of the batch still commits.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final SummaryDataBean bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Runs the DELETE for bean.getId(); if no row has that id, nothing is removed and no error
      // is raised.
      __deletionAdapterOfSummaryDataBean.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final SummaryDataBean... beans) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All beans are updated inside this single transaction, so an exception on any one of them
      // keeps none.
      __updateAdapterOfSummaryDataBean.handleMultiple(beans);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteByTime(final long time) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTime.acquire();
    int _argIndex = 1;
    // Bound once before beginTransaction; the statement keeps the value until it is released.
    _stmt.bindLong(_argIndex, time);
    db.beginTransaction();
    try {
      // The return value is the count of deleted rows, 0 when no row has this timestamp.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Handing the statement back after endTransaction keeps another caller from reusing it
      // mid-transaction.
      __preparedStmtOfDeleteByTime.release(_stmt);
    }
  }

  @Override
  public List<SummaryDataBean> listAll() {
    final String _sql = "SELECT * FROM summarydatabean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The false flag asks for the live cursor, not a copied one; all rows are read out before it
    // is closed.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
      final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCal");
      final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // getCount only presizes the list; an empty table returns an empty list rather than null.
      final List<SummaryDataBean> _result = new ArrayList<SummaryDataBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SummaryDataBean _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpTotalStep;
        _tmpTotalStep = _cursor.getLong(_cursorIndexOfTotalStep);
        final float _tmpTotalCal;
        _tmpTotalCal = _cursor.getFloat(_cursorIndexOfTotalCal);
        final float _tmpDistanceM;
        _tmpDistanceM = _cursor.getFloat(_cursorIndexOfDistanceM);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new SummaryDataBean(_tmpTimestamp,_tmpTotalStep,_tmpTotalCal,_tmpDistanceM,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SummaryDataBean queryIdByASC(final long beanId) {
    // Looks up one row by exact id; ordering only matters if more than one row carried the same
    // id.
    final String _sql = "SELECT * FROM summarydatabean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beanId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
      final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCal");
      final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SummaryDataBean _result;
      if(_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpTotalStep;
        _tmpTotalStep = _cursor.getLong(_cursorIndexOfTotalStep);
        final float _tmpTotalCal;
        _tmpTotalCal = _cursor.getFloat(_cursorIndexOfTotalCal);
        final float _tmpDistanceM;
        _tmpDistanceM = _cursor.getFloat(_cursorIndexOfDistanceM);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SummaryDataBean(_tmpTimestamp,_tmpTotalStep,_tmpTotalCal,_tmpDistanceM,_tmpId);
      } else {
        // A missing id returns null instead of throwing.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SummaryDataBean queryByTime(final long time) {
    // With no ORDER BY, the query leaves open which row comes back when several share one
    // timestamp.
    final String _sql = "SELECT * FROM summarydatabean WHERE timestamp == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
      final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCal");
      final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SummaryDataBean _result;
      if(_cursor.moveToFirst()) {
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final long _tmpTotalStep;
        _tmpTotalStep = _cursor.getLong(_cursorIndexOfTotalStep);
        final float _tmpTotalCal;
        _tmpTotalCal = _cursor.getFloat(_cursorIndexOfTotalCal);
        final float _tmpDistanceM;
        _tmpDistanceM = _cursor.getFloat(_cursorIndexOfDistanceM);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SummaryDataBean(_tmpTimestamp,_tmpTotalStep,_tmpTotalCal,_tmpDistanceM,_tmpId);
      } else {
        // No row at this timestamp gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<SummaryDataBean> queryByTimeLive(final long time) {
    final String _sql = "SELECT * FROM summarydatabean WHERE timestamp == (?) LIMIT 1";
    // The query is bound once here and kept by the Callable below, so every re-run uses the same
    // time argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    // Room runs call again whenever summarydatabean is written while the LiveData is observed;
    // false means the read is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"summarydatabean"}, false, new Callable<SummaryDataBean>() {
      @Override
      protected void finalize() {
        // The query goes back to the pool only when the Callable is garbage-collected, because
        // every re-run of call needs it still bound.
        _statement.release();
      }

      @Override
      public SummaryDataBean call() throws Exception {
        // Closes only the cursor, not the statement, so the next invalidation can run the same
        // query again.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfTotalStep = CursorUtil.getColumnIndexOrThrow(_cursor, "totalStep");
          final int _cursorIndexOfTotalCal = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCal");
          final int _cursorIndexOfDistanceM = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceM");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SummaryDataBean _result;
          if(_cursor.moveToFirst()) {
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final long _tmpTotalStep;
            _tmpTotalStep = _cursor.getLong(_cursorIndexOfTotalStep);
            final float _tmpTotalCal;
            _tmpTotalCal = _cursor.getFloat(_cursorIndexOfTotalCal);
            final float _tmpDistanceM;
            _tmpDistanceM = _cursor.getFloat(_cursorIndexOfDistanceM);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new SummaryDataBean(_tmpTimestamp,_tmpTotalStep,_tmpTotalCal,_tmpDistanceM,_tmpId);
          } else {
            // While no row has the timestamp, the LiveData carries null; a later insert at that
            // time triggers a fresh non-null value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to a long or a floating value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
