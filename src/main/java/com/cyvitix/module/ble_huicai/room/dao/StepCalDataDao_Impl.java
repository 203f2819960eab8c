/*
 * Stores and reads StepCalBean rows (step count, calories, dateTime, id) in one SQLite table
 * through Room. The constructor builds three entity adapters and one shared delete statement.
 * Insert, delete, update and deleteByPeriodTime each run inside a transaction of their own. Each
 * read takes a query from Room's pool, maps every cursor row to a StepCalBean by column name, and
 * closes the cursor and releases the query in a finally block. Writes name the table as quoted
 * `StepCalBean` and reads as stepcalbean; SQLite matches table names regardless of case, so both
 * reach the same table.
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

import com.cyvitix.module.ble_huicai.room.bean.StepCalBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class StepCalDataDao_Impl implements StepCalDataDao {
  private final RoomDatabase db;

  /**
   * Holds the INSERT text and its binding; one insert call binds and runs it once for every bean
   * in the batch.
   */
  private final EntityInsertionAdapter<StepCalBean> __insertionAdapterOfStepCalBean;

  /**
   * Matches rows by id alone; the other fields of the bean are not bound and play no part in which
   * row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<StepCalBean> __deletionAdapterOfStepCalBean;

  private final EntityDeletionOrUpdateAdapter<StepCalBean> __updateAdapterOfStepCalBean;

  /**
   * One compiled DELETE reused across calls; deleteByPeriodTime checks it out with acquire and
   * must hand it back with release, which its finally block does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPeriodTime;

  public StepCalDataDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStepCalBean = new EntityInsertionAdapter<StepCalBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh rowid. Any other id is
        // inserted as given, and a duplicate id replaces the existing row.
        return "INSERT OR REPLACE INTO `StepCalBean` (`step`,`cal`,`dateTime`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepCalBean value) {
        stmt.bindLong(1, value.getStep());
        // cal is written as a double but read back with getFloat, so a stored value round-trips
        // only at float precision.
        stmt.bindDouble(2, value.getCal());
        stmt.bindLong(3, value.getDateTime());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfStepCalBean = new EntityDeletionOrUpdateAdapter<StepCalBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `StepCalBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepCalBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfStepCalBean = new EntityDeletionOrUpdateAdapter<StepCalBean>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict throw, which skips setTransactionSuccessful
        // in update and rolls back every bean of that call.
        return "UPDATE OR ABORT `StepCalBean` SET `step` = ?,`cal` = ?,`dateTime` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StepCalBean value) {
        stmt.bindLong(1, value.getStep());
        stmt.bindDouble(2, value.getCal());
        stmt.bindLong(3, value.getDateTime());
        stmt.bindLong(4, value.getId());
        // The fifth placeholder is the WHERE id, so the row is found by the bean's id and the SET
        // id in slot four writes the same value back; a bean whose id matches no row changes
        // nothing.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPeriodTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive: with 100 and 200, rows at dateTime 100, 150 and 200 go, 201
        // stays. If startTime exceeds endTime nothing matches and 0 is returned.
        final String _query = "DELETE FROM stepcalbean  WHERE dateTime >= (?) AND dateTime <= (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StepCalBean... beans) {
    // Room throws here if the caller is inside a suspending transaction, where this blocking call
    // could not join it.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfStepCalBean.insert(beans);
      // If any insert throws, this line is skipped and endTransaction rolls back the whole batch,
      // so no beans from the call are kept.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final StepCalBean bean) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Deletes the row whose id equals bean.getId(); an id with no row leaves the table
      // unchanged.
      __deletionAdapterOfStepCalBean.handle(bean);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final StepCalBean... beans) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // Every bean's UPDATE runs inside this one transaction, so the call commits all of them or
      // none.
      __updateAdapterOfStepCalBean.handleMultiple(beans);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteByPeriodTime(final long startTime, final long endTime) {
    db.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens; the statement's bindings stay set until
    // release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPeriodTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTime);
    db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 when no dateTime falls in the range.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      // Release comes after endTransaction so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteByPeriodTime.release(_stmt);
    }
  }

  @Override
  public List<StepCalBean> listAll() {
    final String _sql = "SELECT * FROM stepcalbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // Passing false returns the cursor as it comes rather than a copy; rows are read before the
    // finally closes it.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The row count only sizes the list up front; an empty table gives an empty list, never
      // null.
      final List<StepCalBean> _result = new ArrayList<StepCalBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepCalBean _item;
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final float _tmpCal;
        _tmpCal = _cursor.getFloat(_cursorIndexOfCal);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new StepCalBean(_tmpStep,_tmpCal,_tmpDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepCalBean queryIdByASC(final long beanId) {
    // Rows are matched by exact id; the ORDER BY only decides the pick if several rows share that
    // id.
    final String _sql = "SELECT * FROM stepcalbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, beanId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StepCalBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final float _tmpCal;
        _tmpCal = _cursor.getFloat(_cursorIndexOfCal);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new StepCalBean(_tmpStep,_tmpCal,_tmpDateTime,_tmpId);
      } else {
        // No matching id yields null, so callers must check before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StepCalBean> queryByPeriodTime(final long startTime, final long endTime) {
    // Rows come back in ascending dateTime with inclusive bounds; startTime greater than endTime
    // gives an empty list.
    final String _sql = "SELECT * FROM stepcalbean WHERE dateTime >= (?) AND dateTime <= (?) ORDER BY dateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StepCalBean> _result = new ArrayList<StepCalBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StepCalBean _item;
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final float _tmpCal;
        _tmpCal = _cursor.getFloat(_cursorIndexOfCal);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new StepCalBean(_tmpStep,_tmpCal,_tmpDateTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public StepCalBean queryByTime(final long time) {
    // LIMIT 1 without ORDER BY means that when several rows share this dateTime, the query does
    // not fix which one is returned.
    final String _sql = "SELECT * FROM stepcalbean WHERE dateTime == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, time);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfCal = CursorUtil.getColumnIndexOrThrow(_cursor, "cal");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final StepCalBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpStep;
        _tmpStep = _cursor.getInt(_cursorIndexOfStep);
        final float _tmpCal;
        _tmpCal = _cursor.getFloat(_cursorIndexOfCal);
        final long _tmpDateTime;
        _tmpDateTime = _cursor.getLong(_cursorIndexOfDateTime);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new StepCalBean(_tmpStep,_tmpCal,_tmpDateTime,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no converter classes: every column is bound and read as a plain long, int or floating
   * value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
