/*
 * Stores and reads exercise reports in a Room database: ExerciseReportBean rows go in through
 * prepared insert, update and delete adapters and come back out of cursors, with the heart-rate
 * curve held as text in the table and as a TreeMap on the bean. Each write runs in its own
 * transaction on the shared database handle, so a failure part way rolls back the whole call. Each
 * read resolves column indexes by name, builds one bean per row, and closes its cursor and
 * releases its statement in a finally block. The two SportTotalBean queries run inside one
 * transaction and attach to each report the ExerciseReportDetailBean row whose parentId equals the
 * report id. Those detail rows are fetched in one IN query, or in batches, by the private relation
 * helper at the end. One query returns LiveData that re-runs itself whenever the
 * exercisereportbean table changes.
 */
package com.cyvitix.module.ble_huicai.room.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportBean;
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportDetailBean;
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean;
import com.cyvitix.module.ble_huicai.room.converter.IntMapDoubleConverter;
import com.cyvitix.module.ble_huicai.room.converter.IntMapIntTypeConverter;
import com.cyvitix.module.ble_huicai.room.converter.MyExerciseGroupBeanConverter;
import com.cyvitix.module.ble_huicai.room.converter.MyLocationConverter;
import com.cyvitix.module.ble_huicai.room.converter.MySwimBeanConverter;
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseGroupBean;
import com.ellenia.sdk.android.ble_protocol.bean.MyLocationBean;
import com.ellenia.sdk.android.ble_protocol.bean.MySwimRoundBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Each public DAO method except queryByPeriodTimeLive runs synchronously on the calling thread.
 * Each of them first calls assertNotSuspendingTransaction, which throws if the thread is already
 * inside a suspending Room transaction. Callers therefore have to keep these calls off any thread
 * where blocking database work is not allowed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseReportDao_Impl implements ExerciseReportDao {
  // The single database handle behind every method. The adapters and the shared delete statement
  // are bound to it in the constructor, and every transaction this class begins is also ended on
  // it in a finally block, so they never leak.
  private final RoomDatabase __db;

  // Holds the INSERT statement for report rows and binds one bean at a time into it. The insert
  // method wraps it in a transaction so that a varargs batch is written as one unit.
  private final EntityInsertionAdapter<ExerciseReportBean> __insertionAdapterOfExerciseReportBean;

  // Deletes report rows by primary key only. Every other field of the bean passed in is ignored
  // when the row to remove is chosen.
  private final EntityDeletionOrUpdateAdapter<ExerciseReportBean> __deletionAdapterOfExerciseReportBean;

  // Rewrites every column of the row whose id matches the bean's id. It binds the same ten values
  // as the insert adapter, followed by the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<ExerciseReportBean> __updateAdapterOfExerciseReportBean;

  // Reusable DELETE statement for the beginTime range. deleteByPeriodTime acquires it, binds fresh
  // bounds on each call and releases it afterwards, so it must not be held across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPeriodTime;

  // Converts the heart-rate curve between TreeMap<Integer, Integer> and the text stored in the
  // heartRateCurve column. The insert adapter, the update adapter and every report reader share
  // this one instance.
  private final IntMapIntTypeConverter __intMapIntTypeConverter = new IntMapIntTypeConverter();

  // Converts the three Integer-to-Double offset maps of a detail row from their stored text. Only
  // the relation helper reads those columns, so only that helper uses this converter.
  private final IntMapDoubleConverter __intMapDoubleConverter = new IntMapDoubleConverter();

  // Turns the stored groups text into a list of MyExerciseGroupBean. It is used only when the
  // relation helper builds detail rows.
  private final MyExerciseGroupBeanConverter __myExerciseGroupBeanConverter = new MyExerciseGroupBeanConverter();

  // Turns the stored swimRoundList text into a list of MySwimRoundBean. It is used only when the
  // relation helper builds detail rows.
  private final MySwimBeanConverter __mySwimBeanConverter = new MySwimBeanConverter();

  // Turns the stored locations text into a list of MyLocationBean. It is used only when the
  // relation helper builds detail rows.
  private final MyLocationConverter __myLocationConverter = new MyLocationConverter();

  // Wires the three entity adapters and the shared range-delete statement to the given database.
  // The converter fields are already set by their initializers before this body runs, so the
  // adapters can use them.
  public ExerciseReportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExerciseReportBean = new EntityInsertionAdapter<ExerciseReportBean>(__db) {
      @Override
      public String createQuery() {
        // The ten placeholders follow the listed column order, and bind must fill them in that
        // same order. nullif(?, 0) turns an id of 0 into NULL. A bean that still carries id 0
        // therefore does not insert a literal 0 key; SQLite receives NULL for the id instead. OR
        // ABORT makes a constraint conflict throw, and the surrounding transaction then rolls
        // back.
        return "INSERT OR ABORT INTO `ExerciseReportBean` (`type`,`beginTime`,`endTime`,`calorie`,`maxHeartRate`,`avgHeartRate`,`heartRateCurve`,`validExerciseDuration`,`autoRecognize`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseReportBean value) {
        // type is the only reference-typed field bound here, so it is the only one that needs an
        // explicit NULL. Every other value is a primitive and is bound with bindLong.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        stmt.bindLong(2, value.getBeginTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getCalorie());
        stmt.bindLong(5, value.getMaxHeartRate());
        stmt.bindLong(6, value.getAvgHeartRate());
        final String _tmp;
        // The curve is stored as text produced by the converter. If the converter returns null,
        // the column gets NULL instead of a string.
        _tmp = __intMapIntTypeConverter.mapToString(value.getHeartRateCurve());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getValidExerciseDuration());
        stmt.bindLong(9, value.getAutoRecognize());
        // The id goes last, into the nullif placeholder, so an id of 0 becomes NULL while any
        // other id is stored as given.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfExerciseReportBean = new EntityDeletionOrUpdateAdapter<ExerciseReportBean>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because the match is on the primary key alone.
        return "DELETE FROM `ExerciseReportBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseReportBean value) {
        // Only the id is read from the bean, so a bean whose other fields are stale still deletes
        // the right row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfExerciseReportBean = new EntityDeletionOrUpdateAdapter<ExerciseReportBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, and the WHERE clause matches on the same bean's id. The
        // key value therefore stays as it is, and a bean whose id matches no row changes nothing
        // without raising an error.
        return "UPDATE OR ABORT `ExerciseReportBean` SET `type` = ?,`beginTime` = ?,`endTime` = ?,`calorie` = ?,`maxHeartRate` = ?,`avgHeartRate` = ?,`heartRateCurve` = ?,`validExerciseDuration` = ?,`autoRecognize` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseReportBean value) {
        // Same binding as the insert adapter for placeholders 1 to 9, so both statements write the
        // columns the same way.
        if (value.getType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getType());
        }
        stmt.bindLong(2, value.getBeginTime());
        stmt.bindLong(3, value.getEndTime());
        stmt.bindLong(4, value.getCalorie());
        stmt.bindLong(5, value.getMaxHeartRate());
        stmt.bindLong(6, value.getAvgHeartRate());
        final String _tmp;
        _tmp = __intMapIntTypeConverter.mapToString(value.getHeartRateCurve());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getValidExerciseDuration());
        stmt.bindLong(9, value.getAutoRecognize());
        stmt.bindLong(10, value.getId());
        // Placeholder 11 belongs to the WHERE clause. Placeholder 10 rewrites the id column with
        // the same value.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByPeriodTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both bounds are inclusive and only beginTime is tested; endTime is never consulted. With
        // start 100 and end 200, rows that begin at 100, 150 or 200 are deleted, even if they end
        // after 200. If start is greater than end, nothing matches.
        final String _query = "DELETE FROM exercisereportbean  WHERE beginTime >= (?) AND beginTime <= (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ExerciseReportBean... detailBeans) {
    // All beans in the varargs array are written in one transaction. If the third of five beans
    // hits a constraint, OR ABORT throws and none of the five rows remain. An empty array commits
    // an empty transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExerciseReportBean.insert(detailBeans);
      // This line is reached only when every insert succeeded. endTransaction in the finally block
      // then commits; if an exception skipped this line, it rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ExerciseReportBean detailBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but this method discards it. A bean whose id
      // matches no row therefore goes unnoticed.
      __deletionAdapterOfExerciseReportBean.handle(detailBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExerciseReportBean... detailBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean is updated in turn inside one transaction, so an exception from any of them
      // rolls back the earlier updates in the same call.
      __updateAdapterOfExerciseReportBean.handleMultiple(detailBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByPeriodTime(final long start, final long end) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared holder and its bounds are bound before the
    // transaction starts. The release in the finally block further down hands it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPeriodTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, start);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, end);
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction, so setTransactionSuccessful is reached only if it
      // did not throw.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, and in the finally block, so the shared statement is
      // returned even when the delete throws. A later call can then acquire it again.
      __preparedStmtOfDeleteByPeriodTime.release(_stmt);
    }
  }

  @Override
  public List<ExerciseReportBean> listAll() {
    final String _sql = "SELECT * FROM exercisereportbean";
    // Zero bound arguments, because the statement has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs outside any transaction and passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, by name, before the loop. Because the SQL uses SELECT
      // *, the order of columns in the table does not matter. A missing column makes
      // getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
      final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
      final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
      final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count, so it does not need to grow while rows are
      // added. An empty table returns an empty list, never null.
      final List<ExerciseReportBean> _result = new ArrayList<ExerciseReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseReportBean _item;
        final String _tmpType;
        // type is the only nullable report column read as a reference. A NULL cell becomes a null
        // String and is not passed to getString.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpBeginTime;
        // The times and counts map to primitive fields of the bean and are read straight from the
        // cursor without a null check.
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
        final TreeMap<Integer, Integer> _tmpHeartRateCurve;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
        }
        // Both a NULL cell and stored text go through the converter, so what the bean receives for
        // a missing curve is whatever stringToMap returns for null.
        _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
        final int _tmpValidExerciseDuration;
        _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
        final int _tmpAutoRecognize;
        _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The arguments follow the bean constructor's parameter order, not the order of columns in
        // the cursor. Adding a column means changing both this call and the index lookups above.
        _item = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released in the finally block, so an exception
      // in the loop still frees both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseReportBean queryId(final long id) {
    // Because the match is on id equality, ORDER BY with LIMIT 1 yields at most one row. The
    // ordering only decides which row would be returned if more than one matched.
    final String _sql = "SELECT * FROM exercisereportbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
      final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
      final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
      final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ExerciseReportBean _result;
      // moveToFirst returns false on an empty cursor, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
        final TreeMap<Integer, Integer> _tmpHeartRateCurve;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
        }
        _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
        final int _tmpValidExerciseDuration;
        _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
        final int _tmpAutoRecognize;
        _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
      } else {
        // The null branch is the normal result for an id that is not stored.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExerciseReportBean queryByTimeAndType(final long start, final long end, final String type) {
    // All three comparisons are equalities. A report that starts or ends one unit off from the
    // bounds passed in does not match.
    final String _sql = "SELECT * FROM exercisereportbean WHERE beginTime == (?) AND endTime == (?) AND type == (?) limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    _argIndex = 3;
    // A null type is bound as SQL NULL. In SQLite, NULL == NULL is not true, so a null type
    // matches no row and the method returns null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
      final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
      final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
      final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ExerciseReportBean _result;
      // The query reads at most one row because of limit 1, so only the first row is examined.
      if(_cursor.moveToFirst()) {
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
        final TreeMap<Integer, Integer> _tmpHeartRateCurve;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
        }
        _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
        final int _tmpValidExerciseDuration;
        _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
        final int _tmpAutoRecognize;
        _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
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
  public List<ExerciseReportBean> queryByPeriodTime(final long start, final long end) {
    // Returns reports whose beginTime lies in the inclusive range [start, end], earliest first.
    // The same bounds decide which rows deleteByPeriodTime would remove.
    final String _sql = "SELECT * FROM exercisereportbean WHERE beginTime >= (?) AND beginTime <= (?) ORDER BY beginTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
      final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
      final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
      final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
      final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
      final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An empty range returns an empty list, never null.
      final List<ExerciseReportBean> _result = new ArrayList<ExerciseReportBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExerciseReportBean _item;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final long _tmpBeginTime;
        _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final int _tmpCalorie;
        _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
        final int _tmpMaxHeartRate;
        _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
        final int _tmpAvgHeartRate;
        _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
        final TreeMap<Integer, Integer> _tmpHeartRateCurve;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
        }
        _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
        final int _tmpValidExerciseDuration;
        _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
        final int _tmpAutoRecognize;
        _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExerciseReportBean>> queryByPeriodTimeLive(final long start, final long end) {
    final String _sql = "SELECT * FROM exercisereportbean WHERE beginTime >= (?) AND beginTime <= (?) ORDER BY beginTime ASC";
    // The statement is acquired and bound once, when the LiveData is created. Every re-run uses
    // these same bounds, so observing a different range needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    // exercisereportbean is the only table watched; false means the callable does not run inside a
    // transaction. Room's invalidation tracker runs the callable when the LiveData becomes active
    // and again after each change to that table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"exercisereportbean"}, false, new Callable<List<ExerciseReportBean>>() {
      @Override
      public List<ExerciseReportBean> call() throws Exception {
        // Runs on each refresh of the LiveData, reusing the one bound statement held by the
        // enclosing method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
          final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
          final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
          final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
          final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
          final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each refresh builds a new list, so observers receive a fresh list instead of changes
          // made to the old one.
          final List<ExerciseReportBean> _result = new ArrayList<ExerciseReportBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExerciseReportBean _item;
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpBeginTime;
            _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final int _tmpMaxHeartRate;
            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            final TreeMap<Integer, Integer> _tmpHeartRateCurve;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
            }
            _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
            final int _tmpValidExerciseDuration;
            _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
            final int _tmpAutoRecognize;
            _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must survive for later refreshes, so it
          // is not released in this block.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<SportTotalBean> getSports() {
    final String _sql = "SELECT * FROM exercisereportbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The transaction covers the report query and the relation helper's detail query, so a write
    // between them cannot leave a report paired with details from a different moment.
    __db.beginTransaction();
    try {
      // The third argument is true here, unlike the plain readers. This query then goes through
      // DBUtil's copy path, because the same cursor is walked twice.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
        final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
        final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
        final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
        final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
        final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Keys are report ids and values start as null. The relation helper later replaces each
        // value with the matching detail row.
        final LongSparseArray<ExerciseReportDetailBean> _collectionExerciseDetailBeans = new LongSparseArray<ExerciseReportDetailBean>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // A null placeholder registers each id. Duplicate ids collapse to one key, so each
          // parentId is asked for only once.
          _collectionExerciseDetailBeans.put(_tmpKey, null);
        }
        // Rewinds to before the first row, so that the next moveToNext lands on row zero for the
        // second pass.
        _cursor.moveToPosition(-1);
        // Fills the map in place. After this call, ids without a detail row still map to null.
        __fetchRelationshipExerciseReportDetailBeanAscomFateModuleBleHuicaiRoomBeanExerciseReportDetailBean(_collectionExerciseDetailBeans);
        final List<SportTotalBean> _result = new ArrayList<SportTotalBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SportTotalBean _item;
          final ExerciseReportBean _tmpExerciseReportBean;
          // A report bean is built unless every column of the row is NULL. In that case the
          // SportTotalBean gets a null report but is still added to the list.
          if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfBeginTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCalorie) && _cursor.isNull(_cursorIndexOfMaxHeartRate) && _cursor.isNull(_cursorIndexOfAvgHeartRate) && _cursor.isNull(_cursorIndexOfHeartRateCurve) && _cursor.isNull(_cursorIndexOfValidExerciseDuration) && _cursor.isNull(_cursorIndexOfAutoRecognize) && _cursor.isNull(_cursorIndexOfId))) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpBeginTime;
            _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final int _tmpMaxHeartRate;
            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            final TreeMap<Integer, Integer> _tmpHeartRateCurve;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
            }
            _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
            final int _tmpValidExerciseDuration;
            _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
            final int _tmpAutoRecognize;
            _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpExerciseReportBean = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
          } else {
            _tmpExerciseReportBean = null;
          }
          final ExerciseReportDetailBean _tmpExerciseDetailBeansItem;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // LongSparseArray.get returns null for an id without a detail row, so such reports are
          // paired with null details and are not dropped.
          _tmpExerciseDetailBeansItem = _collectionExerciseDetailBeans.get(_tmpKey_1);
          // One SportTotalBean per cursor row, in cursor order. An empty table gives an empty
          // list.
          _item = new SportTotalBean(_tmpExerciseReportBean,_tmpExerciseDetailBeansItem);
          _result.add(_item);
        }
        // Marked successful only after the whole list is built. An exception anywhere above ends
        // the transaction without this flag, and it rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction sits in the outer finally, after the cursor has been closed and the
      // statement released in the inner one.
      __db.endTransaction();
    }
  }

  @Override
  public List<SportTotalBean> getSportsByPeriodTime(final long start, final long end) {
    final String _sql = "SELECT * FROM exercisereportbean  WHERE beginTime >= (?) AND beginTime <= (?) ORDER BY beginTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfBeginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "beginTime");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
        final int _cursorIndexOfCalorie = CursorUtil.getColumnIndexOrThrow(_cursor, "calorie");
        final int _cursorIndexOfMaxHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeartRate");
        final int _cursorIndexOfAvgHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeartRate");
        final int _cursorIndexOfHeartRateCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRateCurve");
        final int _cursorIndexOfValidExerciseDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "validExerciseDuration");
        final int _cursorIndexOfAutoRecognize = CursorUtil.getColumnIndexOrThrow(_cursor, "autoRecognize");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<ExerciseReportDetailBean> _collectionExerciseDetailBeans = new LongSparseArray<ExerciseReportDetailBean>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          _collectionExerciseDetailBeans.put(_tmpKey, null);
        }
        // Rewinds after collecting the ids, so the second loop can walk the same rows again from
        // the start.
        _cursor.moveToPosition(-1);
        // A single helper call loads the details for every id in range. When there are more ids
        // than the bind limit, the helper splits them into batches.
        __fetchRelationshipExerciseReportDetailBeanAscomFateModuleBleHuicaiRoomBeanExerciseReportDetailBean(_collectionExerciseDetailBeans);
        final List<SportTotalBean> _result = new ArrayList<SportTotalBean>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SportTotalBean _item;
          final ExerciseReportBean _tmpExerciseReportBean;
          if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfBeginTime) && _cursor.isNull(_cursorIndexOfEndTime) && _cursor.isNull(_cursorIndexOfCalorie) && _cursor.isNull(_cursorIndexOfMaxHeartRate) && _cursor.isNull(_cursorIndexOfAvgHeartRate) && _cursor.isNull(_cursorIndexOfHeartRateCurve) && _cursor.isNull(_cursorIndexOfValidExerciseDuration) && _cursor.isNull(_cursorIndexOfAutoRecognize) && _cursor.isNull(_cursorIndexOfId))) {
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpBeginTime;
            _tmpBeginTime = _cursor.getLong(_cursorIndexOfBeginTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final int _tmpCalorie;
            _tmpCalorie = _cursor.getInt(_cursorIndexOfCalorie);
            final int _tmpMaxHeartRate;
            _tmpMaxHeartRate = _cursor.getInt(_cursorIndexOfMaxHeartRate);
            final int _tmpAvgHeartRate;
            _tmpAvgHeartRate = _cursor.getInt(_cursorIndexOfAvgHeartRate);
            final TreeMap<Integer, Integer> _tmpHeartRateCurve;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfHeartRateCurve)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfHeartRateCurve);
            }
            _tmpHeartRateCurve = __intMapIntTypeConverter.stringToMap(_tmp);
            final int _tmpValidExerciseDuration;
            _tmpValidExerciseDuration = _cursor.getInt(_cursorIndexOfValidExerciseDuration);
            final int _tmpAutoRecognize;
            _tmpAutoRecognize = _cursor.getInt(_cursorIndexOfAutoRecognize);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _tmpExerciseReportBean = new ExerciseReportBean(_tmpType,_tmpBeginTime,_tmpEndTime,_tmpCalorie,_tmpMaxHeartRate,_tmpAvgHeartRate,_tmpHeartRateCurve,_tmpValidExerciseDuration,_tmpAutoRecognize,_tmpId);
          } else {
            _tmpExerciseReportBean = null;
          }
          final ExerciseReportDetailBean _tmpExerciseDetailBeansItem;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          // Reports in the range that have no detail row get null here; they are not left out of
          // the result.
          _tmpExerciseDetailBeansItem = _collectionExerciseDetailBeans.get(_tmpKey_1);
          _item = new SportTotalBean(_tmpExerciseReportBean,_tmpExerciseDetailBeansItem);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list. Every converter this class uses is created as a field here, so none has
  // to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Replaces each null value in the map with the ExerciseReportDetailBean whose parentId equals
  // that key. Callers read the result from the map they passed in, not from a return value.
  private void __fetchRelationshipExerciseReportDetailBeanAscomFateModuleBleHuicaiRoomBeanExerciseReportDetailBean(
      final LongSparseArray<ExerciseReportDetailBean> _map) {
    // An empty map means there are no report rows, so no detail query is run and the map stays
    // empty.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many values one statement may bind. With a limit of 999, 2100 ids are
    // loaded in three batches: 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<ExerciseReportDetailBean> _tmpInnerMap = new LongSparseArray<ExerciseReportDetailBean>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the keys in LongSparseArray's ascending order, and each key goes into the
        // current batch with a null value.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is resolved by a recursive call. The batch is at the limit, so that call
        // takes the single-query path below. putAll then copies the details it found back into the
        // caller's map.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipExerciseReportDetailBeanAscomFateModuleBleHuicaiRoomBeanExerciseReportDetailBean(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh array is started because the finished batch has already been merged into the
          // caller's map.
          _tmpInnerMap = new LongSparseArray<ExerciseReportDetailBean>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Resolves the last, partial batch, for example the final 102 ids in the 2100-id example.
      if (_tmpIndex > 0) {
        __fetchRelationshipExerciseReportDetailBeanAscomFateModuleBleHuicaiRoomBeanExerciseReportDetailBean(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns here so the oversized map is never bound in a single statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly rather than with *, and the IN list is completed by the
    // placeholders appended next.
    _stringBuilder.append("SELECT `parentId`,`rideStepFrequency`,`avgPace`,`distance`,`risingHeight`,`ridingTrack`,`treadPower`,`swingRange`,`runningTrack`,`avgStepLen`,`realStepLen`,`realSpeed`,`avgStepFrequency`,`maxStepFrequency`,`avgSwingAngle`,`maxSwingAngle`,`avgPaceOffsetMap`,`stepFreOffsetMap`,`swingAngleOffsetMap`,`step`,`groups`,`totalAmount`,`swimRoundList`,`strokesTimes`,`avgStrokesFrequency`,`maxStrokesFrequency`,`avgSWOLF`,`maxSWOLF`,`mainSwimType`,`swimPoorLength`,`locations`,`id` FROM `ExerciseReportDetailBean` WHERE `parentId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key. For example, three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per key and no others, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the same ascending order used to size the placeholder list, so each
    // placeholder receives exactly one id.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs without copying and without its own transaction. When called from the sports queries,
    // the transaction opened by those queries covers it.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "parentId");
      // If the result has no parentId column, the rows cannot be matched to reports. The method
      // then returns with every value still null, and the finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      // The remaining indexes are resolved once, before the loop. Any missing column throws here.
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfRideStepFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "rideStepFrequency");
      final int _cursorIndexOfAvgPace = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPace");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfRisingHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "risingHeight");
      final int _cursorIndexOfRidingTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "ridingTrack");
      final int _cursorIndexOfTreadPower = CursorUtil.getColumnIndexOrThrow(_cursor, "treadPower");
      final int _cursorIndexOfSwingRange = CursorUtil.getColumnIndexOrThrow(_cursor, "swingRange");
      final int _cursorIndexOfRunningTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTrack");
      final int _cursorIndexOfAvgStepLen = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStepLen");
      final int _cursorIndexOfRealStepLen = CursorUtil.getColumnIndexOrThrow(_cursor, "realStepLen");
      final int _cursorIndexOfRealSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "realSpeed");
      final int _cursorIndexOfAvgStepFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStepFrequency");
      final int _cursorIndexOfMaxStepFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStepFrequency");
      final int _cursorIndexOfAvgSwingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSwingAngle");
      final int _cursorIndexOfMaxSwingAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSwingAngle");
      final int _cursorIndexOfAvgPaceOffsetMap = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPaceOffsetMap");
      final int _cursorIndexOfStepFreOffsetMap = CursorUtil.getColumnIndexOrThrow(_cursor, "stepFreOffsetMap");
      final int _cursorIndexOfSwingAngleOffsetMap = CursorUtil.getColumnIndexOrThrow(_cursor, "swingAngleOffsetMap");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfGroups = CursorUtil.getColumnIndexOrThrow(_cursor, "groups");
      final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
      final int _cursorIndexOfSwimRoundList = CursorUtil.getColumnIndexOrThrow(_cursor, "swimRoundList");
      final int _cursorIndexOfStrokesTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "strokesTimes");
      final int _cursorIndexOfAvgStrokesFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "avgStrokesFrequency");
      final int _cursorIndexOfMaxStrokesFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "maxStrokesFrequency");
      final int _cursorIndexOfAvgSWOLF = CursorUtil.getColumnIndexOrThrow(_cursor, "avgSWOLF");
      final int _cursorIndexOfMaxSWOLF = CursorUtil.getColumnIndexOrThrow(_cursor, "maxSWOLF");
      final int _cursorIndexOfMainSwimType = CursorUtil.getColumnIndexOrThrow(_cursor, "mainSwimType");
      final int _cursorIndexOfSwimPoorLength = CursorUtil.getColumnIndexOrThrow(_cursor, "swimPoorLength");
      final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "locations");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Each detail row is examined once. Rows are matched to reports through parentId, not
      // through their own id.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips any row whose parentId is not one of the requested keys. Only requested reports
        // get a value written.
        if (_map.containsKey(_tmpKey)) {
          final long _tmpParentId;
          // parentId is read again, through its own index, as the first constructor argument. The
          // value is the same as the key used for the map.
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          final String _tmpRideStepFrequency;
          if (_cursor.isNull(_cursorIndexOfRideStepFrequency)) {
            _tmpRideStepFrequency = null;
          } else {
            // Most metrics of a detail row are stored as text and passed through unchanged. A NULL
            // cell becomes a null String.
            _tmpRideStepFrequency = _cursor.getString(_cursorIndexOfRideStepFrequency);
          }
          final String _tmpAvgPace;
          if (_cursor.isNull(_cursorIndexOfAvgPace)) {
            _tmpAvgPace = null;
          } else {
            _tmpAvgPace = _cursor.getString(_cursorIndexOfAvgPace);
          }
          final String _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getString(_cursorIndexOfDistance);
          }
          final String _tmpRisingHeight;
          if (_cursor.isNull(_cursorIndexOfRisingHeight)) {
            _tmpRisingHeight = null;
          } else {
            _tmpRisingHeight = _cursor.getString(_cursorIndexOfRisingHeight);
          }
          final String _tmpRidingTrack;
          if (_cursor.isNull(_cursorIndexOfRidingTrack)) {
            _tmpRidingTrack = null;
          } else {
            _tmpRidingTrack = _cursor.getString(_cursorIndexOfRidingTrack);
          }
          final String _tmpTreadPower;
          if (_cursor.isNull(_cursorIndexOfTreadPower)) {
            _tmpTreadPower = null;
          } else {
            _tmpTreadPower = _cursor.getString(_cursorIndexOfTreadPower);
          }
          final String _tmpSwingRange;
          if (_cursor.isNull(_cursorIndexOfSwingRange)) {
            _tmpSwingRange = null;
          } else {
            _tmpSwingRange = _cursor.getString(_cursorIndexOfSwingRange);
          }
          final String _tmpRunningTrack;
          if (_cursor.isNull(_cursorIndexOfRunningTrack)) {
            _tmpRunningTrack = null;
          } else {
            _tmpRunningTrack = _cursor.getString(_cursorIndexOfRunningTrack);
          }
          final String _tmpAvgStepLen;
          if (_cursor.isNull(_cursorIndexOfAvgStepLen)) {
            _tmpAvgStepLen = null;
          } else {
            _tmpAvgStepLen = _cursor.getString(_cursorIndexOfAvgStepLen);
          }
          final String _tmpRealStepLen;
          if (_cursor.isNull(_cursorIndexOfRealStepLen)) {
            _tmpRealStepLen = null;
          } else {
            _tmpRealStepLen = _cursor.getString(_cursorIndexOfRealStepLen);
          }
          final String _tmpRealSpeed;
          if (_cursor.isNull(_cursorIndexOfRealSpeed)) {
            _tmpRealSpeed = null;
          } else {
            _tmpRealSpeed = _cursor.getString(_cursorIndexOfRealSpeed);
          }
          final String _tmpAvgStepFrequency;
          if (_cursor.isNull(_cursorIndexOfAvgStepFrequency)) {
            _tmpAvgStepFrequency = null;
          } else {
            _tmpAvgStepFrequency = _cursor.getString(_cursorIndexOfAvgStepFrequency);
          }
          final String _tmpMaxStepFrequency;
          if (_cursor.isNull(_cursorIndexOfMaxStepFrequency)) {
            _tmpMaxStepFrequency = null;
          } else {
            _tmpMaxStepFrequency = _cursor.getString(_cursorIndexOfMaxStepFrequency);
          }
          final String _tmpAvgSwingAngle;
          if (_cursor.isNull(_cursorIndexOfAvgSwingAngle)) {
            _tmpAvgSwingAngle = null;
          } else {
            _tmpAvgSwingAngle = _cursor.getString(_cursorIndexOfAvgSwingAngle);
          }
          final String _tmpMaxSwingAngle;
          if (_cursor.isNull(_cursorIndexOfMaxSwingAngle)) {
            _tmpMaxSwingAngle = null;
          } else {
            _tmpMaxSwingAngle = _cursor.getString(_cursorIndexOfMaxSwingAngle);
          }
          final TreeMap<Integer, Double> _tmpAvgPaceOffsetMap;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfAvgPaceOffsetMap)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfAvgPaceOffsetMap);
          }
          // The three offset maps are decoded from text by the shared Double-map converter, and
          // NULL cells are passed to it as null.
          _tmpAvgPaceOffsetMap = __intMapDoubleConverter.stringToMap(_tmp);
          final TreeMap<Integer, Double> _tmpStepFreOffsetMap;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStepFreOffsetMap)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStepFreOffsetMap);
          }
          _tmpStepFreOffsetMap = __intMapDoubleConverter.stringToMap(_tmp_1);
          final TreeMap<Integer, Double> _tmpSwingAngleOffsetMap;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSwingAngleOffsetMap)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSwingAngleOffsetMap);
          }
          _tmpSwingAngleOffsetMap = __intMapDoubleConverter.stringToMap(_tmp_2);
          final String _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getString(_cursorIndexOfStep);
          }
          final List<MyExerciseGroupBean> _tmpGroups;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfGroups)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfGroups);
          }
          // The groups text is turned into a list by its own converter.
          _tmpGroups = __myExerciseGroupBeanConverter.stringToInterval(_tmp_3);
          // Counts on a detail row are boxed Integers, so a NULL cell stays null instead of
          // becoming 0.
          final Integer _tmpTotalAmount;
          if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
            _tmpTotalAmount = null;
          } else {
            _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
          }
          final List<MySwimRoundBean> _tmpSwimRoundList;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfSwimRoundList)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfSwimRoundList);
          }
          // The swim rounds are decoded in the same way as the groups, each list with its own
          // converter.
          _tmpSwimRoundList = __mySwimBeanConverter.stringToInterval(_tmp_4);
          final Integer _tmpStrokesTimes;
          if (_cursor.isNull(_cursorIndexOfStrokesTimes)) {
            _tmpStrokesTimes = null;
          } else {
            _tmpStrokesTimes = _cursor.getInt(_cursorIndexOfStrokesTimes);
          }
          final Integer _tmpAvgStrokesFrequency;
          if (_cursor.isNull(_cursorIndexOfAvgStrokesFrequency)) {
            _tmpAvgStrokesFrequency = null;
          } else {
            _tmpAvgStrokesFrequency = _cursor.getInt(_cursorIndexOfAvgStrokesFrequency);
          }
          final Integer _tmpMaxStrokesFrequency;
          if (_cursor.isNull(_cursorIndexOfMaxStrokesFrequency)) {
            _tmpMaxStrokesFrequency = null;
          } else {
            _tmpMaxStrokesFrequency = _cursor.getInt(_cursorIndexOfMaxStrokesFrequency);
          }
          final Integer _tmpAvgSWOLF;
          if (_cursor.isNull(_cursorIndexOfAvgSWOLF)) {
            _tmpAvgSWOLF = null;
          } else {
            _tmpAvgSWOLF = _cursor.getInt(_cursorIndexOfAvgSWOLF);
          }
          final Integer _tmpMaxSWOLF;
          if (_cursor.isNull(_cursorIndexOfMaxSWOLF)) {
            _tmpMaxSWOLF = null;
          } else {
            _tmpMaxSWOLF = _cursor.getInt(_cursorIndexOfMaxSWOLF);
          }
          final Integer _tmpMainSwimType;
          if (_cursor.isNull(_cursorIndexOfMainSwimType)) {
            _tmpMainSwimType = null;
          } else {
            _tmpMainSwimType = _cursor.getInt(_cursorIndexOfMainSwimType);
          }
          final Integer _tmpSwimPoorLength;
          if (_cursor.isNull(_cursorIndexOfSwimPoorLength)) {
            _tmpSwimPoorLength = null;
          } else {
            _tmpSwimPoorLength = _cursor.getInt(_cursorIndexOfSwimPoorLength);
          }
          final List<MyLocationBean> _tmpLocations;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfLocations)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfLocations);
          }
          // Location points are decoded from text into MyLocationBean objects.
          _tmpLocations = __myLocationConverter.stringToInterval(_tmp_5);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // The arguments follow the detail bean constructor's order. Adding a column means
          // changing this call together with the SELECT list and the index lookups.
          final ExerciseReportDetailBean _item_1 = new ExerciseReportDetailBean(_tmpParentId,_tmpRideStepFrequency,_tmpAvgPace,_tmpDistance,_tmpRisingHeight,_tmpRidingTrack,_tmpTreadPower,_tmpSwingRange,_tmpRunningTrack,_tmpAvgStepLen,_tmpRealStepLen,_tmpRealSpeed,_tmpAvgStepFrequency,_tmpMaxStepFrequency,_tmpAvgSwingAngle,_tmpMaxSwingAngle,_tmpAvgPaceOffsetMap,_tmpStepFreOffsetMap,_tmpSwingAngleOffsetMap,_tmpStep,_tmpGroups,_tmpTotalAmount,_tmpSwimRoundList,_tmpStrokesTimes,_tmpAvgStrokesFrequency,_tmpMaxStrokesFrequency,_tmpAvgSWOLF,_tmpMaxSWOLF,_tmpMainSwimType,_tmpSwimPoorLength,_tmpLocations,_tmpId);
          // put overwrites any earlier value. If two detail rows share a parentId, the one the
          // cursor returns later is the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit path, including the early return when parentId is
      // missing.
      _cursor.close();
    }
  }
}
