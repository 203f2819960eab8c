/*
 * Stores, changes and reads SleepTotal rows in an SQLite table through Room, turning each entity
 * into one row and back. Writes bind every entity field to a statement parameter and run inside a
 * database transaction that is committed only when the whole call succeeds. Reads look up each
 * column index by name, then build one SleepTotal per cursor row. The list-, map- and set-typed
 * fields travel as strings through five converter objects owned by this class. Two queries are
 * wrapped in LiveData that Room re-runs when the sleeptotal table changes, and every pooled
 * statement is handed back after use.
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

import com.cyvitix.module.ble_huicai.room.bean.SleepEvaluation;
import com.cyvitix.module.ble_huicai.room.bean.SleepIntervalBean;
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal;
import com.cyvitix.module.ble_huicai.room.converter.IntMapIntTypeConverter;
import com.cyvitix.module.ble_huicai.room.converter.LongMapIntTypeConverter;
import com.cyvitix.module.ble_huicai.room.converter.LongTreeTypeConverter;
import com.cyvitix.module.ble_huicai.room.converter.SleepEvaluationTypeConverter;
import com.cyvitix.module.ble_huicai.room.converter.SleepIntervalTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Carries out the SleepTotalDao contract against one RoomDatabase. Every method except the two
 * LiveData ones works synchronously on the calling thread. The adapters and converters are built
 * once per instance and reused by every call, so each statement's parameter order must match the
 * column list of its SQL text.
 */
@SuppressWarnings("unchecked")
public final class SleepTotalDao_Impl implements SleepTotalDao {
  /**
   * The database every adapter and query runs against. It supplies the transaction calls, the
   * query helpers and the invalidation tracker that drives the LiveData results.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole SleepTotal entities. Its SQL text and its bind method are both set up in the
   * constructor.
   */
  private final EntityInsertionAdapter<SleepTotal> __insertionAdapterOfSleepTotal;

  /**
   * Removes one row chosen by the entity's id; all other fields of the entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<SleepTotal> __deletionAdapterOfSleepTotal;

  /**
   * Overwrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<SleepTotal> __updateAdapterOfSleepTotal;

  /**
   * Reused statement for deleting by sleepId. It is compiled once and handed out through acquire
   * and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySleepId;

  /**
   * Converts sleepCurve between List<SleepIntervalBean> and its stored string, in both directions.
   */
  private final SleepIntervalTypeConverter __sleepIntervalTypeConverter = new SleepIntervalTypeConverter();

  /**
   * Converts sleepEvaluation between SleepEvaluation and its stored string.
   */
  private final SleepEvaluationTypeConverter __sleepEvaluationTypeConverter = new SleepEvaluationTypeConverter();

  /**
   * One shared instance serves both TreeMap<Integer, Integer> fields, bodyRangeCurve and hrCurve,
   * so a change to its format affects both columns.
   */
  private final IntMapIntTypeConverter __intMapIntTypeConverter = new IntMapIntTypeConverter();

  /**
   * Converts spozCurve, whose map keys are Long rather than Integer, to and from a string.
   */
  private final LongMapIntTypeConverter __longMapIntTypeConverter = new LongMapIntTypeConverter();

  /**
   * Converts ahiCurve between TreeSet<Long> and its stored string.
   */
  private final LongTreeTypeConverter __longTreeTypeConverter = new LongTreeTypeConverter();

  /**
   * Builds the three entity adapters and the shared delete statement against the given database.
   * No SQL runs here; each statement is only compiled the first time it is used.
   */
  public SleepTotalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Every entity field maps to one of the 19 columns listed, and the bind method below fills
    // them in this same order.
    this.__insertionAdapterOfSleepTotal = new EntityInsertionAdapter<SleepTotal>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate id, throw instead of
        // replacing the existing row. nullif(?, 0) stores NULL when the bound id is 0, so SQLite
        // picks the row id for an integer primary key column. For example, id 0 lets SQLite assign
        // the next free id, while id 42 is stored as 42.
        return "INSERT OR ABORT INTO `SleepTotal` (`sleepId`,`quality`,`rem`,`wakeup`,`deepSleep`,`lightSleep`,`sleepCurve`,`startTime`,`endTime`,`sleepTime`,`sleepEvaluation`,`bodyRangeCurve`,`hrCurve`,`spozCurve`,`ahiCurve`,`maxCountInUe0Count`,`dataStatus`,`checkTime`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills parameters 1 to 19 in the column order of the INSERT text. Primitive fields bind
      // directly. Converted fields and boxed fields bind SQL NULL when their value is null,
      // because bindString and bindLong cannot take a null.
      @Override
      public void bind(SupportSQLiteStatement stmt, SleepTotal value) {
        stmt.bindLong(1, value.getSleepId());
        stmt.bindLong(2, value.getQuality());
        stmt.bindLong(3, value.getRem());
        stmt.bindLong(4, value.getWakeup());
        stmt.bindLong(5, value.getDeepSleep());
        stmt.bindLong(6, value.getLightSleep());
        // The converter decides the stored text. A null result becomes a NULL column, and on
        // reading a NULL column the converter's reverse method is handed null.
        final String _tmp = __sleepIntervalTypeConverter.intervalToString(value.getSleepCurve());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getSleepTime());
        final String _tmp_1 = __sleepEvaluationTypeConverter.evaToString(value.getSleepEvaluation());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __intMapIntTypeConverter.mapToString(value.getBodyRangeCurve());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __intMapIntTypeConverter.mapToString(value.getHrCurve());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __longMapIntTypeConverter.mapToString(value.getSpozCurve());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __longTreeTypeConverter.treeSetToString(value.getAhiCurve());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        stmt.bindLong(16, value.getMaxCountInUe0Count());
        // dataStatus is a boxed Integer, so a null is kept as NULL in the database rather than
        // turned into 0.
        if (value.getDataStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDataStatus());
        }
        // checkTime is a boxed Long and follows the same null rule as dataStatus.
        if (value.getCheckTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCheckTime());
        }
        // Parameter 19 feeds nullif(?, 0) in the SQL, so the value 0 here means that SQLite should
        // choose the id.
        stmt.bindLong(19, value.getId());
      }
    };
    // Matches rows on id alone, so an entity whose id is not in the table removes nothing and
    // raises no error.
    this.__deletionAdapterOfSleepTotal = new EntityDeletionOrUpdateAdapter<SleepTotal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `SleepTotal` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SleepTotal value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Chooses the row by the entity's current id and rewrites all 19 columns of it.
    this.__updateAdapterOfSleepTotal = new EntityDeletionOrUpdateAdapter<SleepTotal>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict. The statement has 20 parameters because
        // id appears both in the SET list and in the WHERE clause.
        return "UPDATE OR ABORT `SleepTotal` SET `sleepId` = ?,`quality` = ?,`rem` = ?,`wakeup` = ?,`deepSleep` = ?,`lightSleep` = ?,`sleepCurve` = ?,`startTime` = ?,`endTime` = ?,`sleepTime` = ?,`sleepEvaluation` = ?,`bodyRangeCurve` = ?,`hrCurve` = ?,`spozCurve` = ?,`ahiCurve` = ?,`maxCountInUe0Count` = ?,`dataStatus` = ?,`checkTime` = ?,`id` = ? WHERE `id` = ?";
      }

      // Binds the first 19 parameters exactly as the insert adapter does. Parameter 20 repeats the
      // id for the WHERE clause, so a change to one bind method usually has to be made in the
      // other as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, SleepTotal value) {
        stmt.bindLong(1, value.getSleepId());
        stmt.bindLong(2, value.getQuality());
        stmt.bindLong(3, value.getRem());
        stmt.bindLong(4, value.getWakeup());
        stmt.bindLong(5, value.getDeepSleep());
        stmt.bindLong(6, value.getLightSleep());
        final String _tmp = __sleepIntervalTypeConverter.intervalToString(value.getSleepCurve());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getStartTime());
        stmt.bindLong(9, value.getEndTime());
        stmt.bindLong(10, value.getSleepTime());
        final String _tmp_1 = __sleepEvaluationTypeConverter.evaToString(value.getSleepEvaluation());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_1);
        }
        final String _tmp_2 = __intMapIntTypeConverter.mapToString(value.getBodyRangeCurve());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final String _tmp_3 = __intMapIntTypeConverter.mapToString(value.getHrCurve());
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_3);
        }
        final String _tmp_4 = __longMapIntTypeConverter.mapToString(value.getSpozCurve());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __longTreeTypeConverter.treeSetToString(value.getAhiCurve());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        stmt.bindLong(16, value.getMaxCountInUe0Count());
        if (value.getDataStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getDataStatus());
        }
        if (value.getCheckTime() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getCheckTime());
        }
        // The id is bound both as the new value and as the row to match. For an entity with id 7
        // this gives SET id = 7 WHERE id = 7, which leaves the key unchanged.
        stmt.bindLong(19, value.getId());
        stmt.bindLong(20, value.getId());
      }
    };
    // One compiled DELETE is shared by every deleteBySleepId call. Callers must pair each acquire
    // with a release so the statement can be reused.
    this.__preparedStmtOfDeleteBySleepId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses == and a lower-case table name; SQLite accepts both, comparing with == as with =
        // and matching table names without regard to case.
        final String _query = "DELETE FROM sleeptotal WHERE sleepId == (?)";
        return _query;
      }
    };
  }

  /**
   * Inserts every given entity inside one transaction, so all of them are stored or none are. An
   * empty array commits a transaction that changes nothing.
   */
  @Override
  public void insert(final SleepTotal... sleepTotals) {
    // Throws if the call is made while a suspending Room transaction is open, before any SQL is
    // issued.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before any row is written so that a failure partway through can be
    // rolled back.
    __db.beginTransaction();
    try {
      // Binds and runs the INSERT once per entity, in array order. If the second of two entities
      // conflicts with an existing row, the exception skips the next line and the first entity is
      // rolled back as well.
      __insertionAdapterOfSleepTotal.insert(sleepTotals);
      // Marks the work as committed. It is reached only if every insert returned normally.
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not an exception was thrown. Without the success mark set,
      // the rows written so far in this call are discarded.
      __db.endTransaction();
    }
  }

  /**
   * Deletes the single row whose id equals the entity's id, inside its own transaction. The count
   * of removed rows is not returned, so a missing row goes unnoticed.
   */
  @Override
  public void delete(final SleepTotal sleepTotal) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds only getId() and runs the DELETE once for this entity.
      __deletionAdapterOfSleepTotal.handle(sleepTotal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites each given entity's row by id in one transaction, so either all updates are kept or
   * none are.
   */
  @Override
  public void update(final SleepTotal... sleepTotals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per entity. An entity with no matching id changes zero rows without
      // failing, and the total count is discarded here.
      __updateAdapterOfSleepTotal.handleMultiple(sleepTotals);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose sleepId equals the argument and returns how many went. For example,
   * two matching rows return 2 and no match returns 0.
   */
  @Override
  public int deleteBySleepId(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It must be released in the finally block below, or no
    // other call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySleepId.acquire();
    int _argIndex = 1;
    // Binding happens before the transaction starts; only the execution itself needs to sit inside
    // the transaction.
    _stmt.bindLong(_argIndex, id);
    // Wraps the single DELETE in a transaction so it runs under the database's transaction rules
    // and is committed only on success.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the DELETE affected, and that number
      // becomes the method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releases the statement after the transaction has ended, on both the normal and the
      // exception path, so the next caller can acquire it.
      __preparedStmtOfDeleteBySleepId.release(_stmt);
    }
  }

  /**
   * Reads every row of the table into a new list, one SleepTotal per row, in whatever order SQLite
   * returns them. An empty table yields an empty list, never null.
   */
  @Override
  public List<SleepTotal> listAll() {
    final String _sql = "SELECT * FROM sleeptotal";
    // Takes a pooled query object with room for zero bound arguments. It is returned to the pool
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query straight away on the calling thread. The false argument keeps the live cursor
    // instead of copying it, and the null argument means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up once by column name before the loop, so the column order of SELECT
      // * does not matter. A missing column throws at this point, before any row is read.
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSleepCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepCurve");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfSleepEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEvaluation");
      final int _cursorIndexOfBodyRangeCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRangeCurve");
      final int _cursorIndexOfHrCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "hrCurve");
      final int _cursorIndexOfSpozCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "spozCurve");
      final int _cursorIndexOfAhiCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "ahiCurve");
      final int _cursorIndexOfMaxCountInUe0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountInUe0Count");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count up front. A result of 500 rows, for example,
      // fills the list without it having to grow.
      final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits every row exactly once and does
      // not run at all when there are none.
      while(_cursor.moveToNext()) {
        final SleepTotal _item;
        final long _tmpSleepId;
        // Primitive columns are read without a null check. A NULL stored in one of them comes back
        // from the Android cursor as 0.
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpWakeup;
        _tmpWakeup = _cursor.getInt(_cursorIndexOfWakeup);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        final String _tmp;
        // The string columns are checked for NULL first, so that the converter receives a Java
        // null rather than a string.
        if (_cursor.isNull(_cursorIndexOfSleepCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSleepCurve);
        }
        final List<SleepIntervalBean> _tmpSleepCurve;
        // The converter rebuilds the list from the stored text. What it returns for a null input
        // is decided by the converter itself.
        _tmpSleepCurve = __sleepIntervalTypeConverter.stringToInterval(_tmp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepTime;
        _tmpSleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSleepEvaluation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSleepEvaluation);
        }
        final SleepEvaluation _tmpSleepEvaluation;
        _tmpSleepEvaluation = __sleepEvaluationTypeConverter.stringToEva(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBodyRangeCurve)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBodyRangeCurve);
        }
        final TreeMap<Integer, Integer> _tmpBodyRangeCurve;
        _tmpBodyRangeCurve = __intMapIntTypeConverter.stringToMap(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHrCurve)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHrCurve);
        }
        final TreeMap<Integer, Integer> _tmpHrCurve;
        _tmpHrCurve = __intMapIntTypeConverter.stringToMap(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpozCurve)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpozCurve);
        }
        final TreeMap<Long, Integer> _tmpSpozCurve;
        _tmpSpozCurve = __longMapIntTypeConverter.stringToMap(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAhiCurve)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAhiCurve);
        }
        final TreeSet<Long> _tmpAhiCurve;
        _tmpAhiCurve = __longTreeTypeConverter.stringToTreeSet(_tmp_5);
        final int _tmpMaxCountInUe0Count;
        // maxCountInUe0Count is a primitive int column, so it gets no NULL check, just like the
        // six fields read before it.
        _tmpMaxCountInUe0Count = _cursor.getInt(_cursorIndexOfMaxCountInUe0Count);
        final Integer _tmpDataStatus;
        // dataStatus and checkTime are the only numeric columns checked for NULL, which keeps
        // their boxed fields null instead of 0.
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmpDataStatus = null;
        } else {
          _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
        }
        final Long _tmpCheckTime;
        if (_cursor.isNull(_cursorIndexOfCheckTime)) {
          _tmpCheckTime = null;
        } else {
          _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Passes the 19 values positionally, so their order here must match the SleepTotal
        // constructor's parameter order.
        _item = new SleepTotal(_tmpSleepId,_tmpQuality,_tmpRem,_tmpWakeup,_tmpDeepSleep,_tmpLightSleep,_tmpSleepCurve,_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepEvaluation,_tmpBodyRangeCurve,_tmpHrCurve,_tmpSpozCurve,_tmpAhiCurve,_tmpMaxCountInUe0Count,_tmpDataStatus,_tmpCheckTime,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before returning the query object to the pool, on both the normal and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row with the given id, or null when no row has it.
   */
  @Override
  public SleepTotal queryId(final long id) {
    // Asks for at most one row with a matching id. ORDER BY id has nothing to choose between,
    // because every returned row has the same id value.
    final String _sql = "SELECT * FROM sleeptotal WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSleepCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepCurve");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfSleepEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEvaluation");
      final int _cursorIndexOfBodyRangeCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRangeCurve");
      final int _cursorIndexOfHrCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "hrCurve");
      final int _cursorIndexOfSpozCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "spozCurve");
      final int _cursorIndexOfAhiCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "ahiCurve");
      final int _cursorIndexOfMaxCountInUe0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountInUe0Count");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SleepTotal _result;
      // moveToFirst returns false on an empty result. In that case no columns are read and the
      // method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpWakeup;
        _tmpWakeup = _cursor.getInt(_cursorIndexOfWakeup);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSleepCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSleepCurve);
        }
        final List<SleepIntervalBean> _tmpSleepCurve;
        _tmpSleepCurve = __sleepIntervalTypeConverter.stringToInterval(_tmp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepTime;
        _tmpSleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSleepEvaluation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSleepEvaluation);
        }
        final SleepEvaluation _tmpSleepEvaluation;
        _tmpSleepEvaluation = __sleepEvaluationTypeConverter.stringToEva(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBodyRangeCurve)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBodyRangeCurve);
        }
        final TreeMap<Integer, Integer> _tmpBodyRangeCurve;
        _tmpBodyRangeCurve = __intMapIntTypeConverter.stringToMap(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHrCurve)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHrCurve);
        }
        final TreeMap<Integer, Integer> _tmpHrCurve;
        _tmpHrCurve = __intMapIntTypeConverter.stringToMap(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpozCurve)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpozCurve);
        }
        final TreeMap<Long, Integer> _tmpSpozCurve;
        _tmpSpozCurve = __longMapIntTypeConverter.stringToMap(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAhiCurve)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAhiCurve);
        }
        final TreeSet<Long> _tmpAhiCurve;
        _tmpAhiCurve = __longTreeTypeConverter.stringToTreeSet(_tmp_5);
        final int _tmpMaxCountInUe0Count;
        _tmpMaxCountInUe0Count = _cursor.getInt(_cursorIndexOfMaxCountInUe0Count);
        final Integer _tmpDataStatus;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmpDataStatus = null;
        } else {
          _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
        }
        final Long _tmpCheckTime;
        if (_cursor.isNull(_cursorIndexOfCheckTime)) {
          _tmpCheckTime = null;
        } else {
          _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SleepTotal(_tmpSleepId,_tmpQuality,_tmpRem,_tmpWakeup,_tmpDeepSleep,_tmpLightSleep,_tmpSleepCurve,_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepEvaluation,_tmpBodyRangeCurve,_tmpHrCurve,_tmpSpozCurve,_tmpAhiCurve,_tmpMaxCountInUe0Count,_tmpDataStatus,_tmpCheckTime,_tmpId);
      } else {
        // A missing id returns null rather than throwing, so callers have to check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row whose sleepId equals the argument, or null when none exists.
   */
  @Override
  public SleepTotal querySleepId(final long sleepId) {
    // With no ORDER BY, if several rows share the sleepId SQLite may return any one of them.
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepId == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSleepCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepCurve");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfSleepEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEvaluation");
      final int _cursorIndexOfBodyRangeCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRangeCurve");
      final int _cursorIndexOfHrCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "hrCurve");
      final int _cursorIndexOfSpozCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "spozCurve");
      final int _cursorIndexOfAhiCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "ahiCurve");
      final int _cursorIndexOfMaxCountInUe0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountInUe0Count");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SleepTotal _result;
      // Reads only the first row; the LIMIT 1 in the SQL means no further rows reach the cursor
      // anyway.
      if(_cursor.moveToFirst()) {
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpWakeup;
        _tmpWakeup = _cursor.getInt(_cursorIndexOfWakeup);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSleepCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSleepCurve);
        }
        final List<SleepIntervalBean> _tmpSleepCurve;
        _tmpSleepCurve = __sleepIntervalTypeConverter.stringToInterval(_tmp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepTime;
        _tmpSleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSleepEvaluation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSleepEvaluation);
        }
        final SleepEvaluation _tmpSleepEvaluation;
        _tmpSleepEvaluation = __sleepEvaluationTypeConverter.stringToEva(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBodyRangeCurve)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBodyRangeCurve);
        }
        final TreeMap<Integer, Integer> _tmpBodyRangeCurve;
        _tmpBodyRangeCurve = __intMapIntTypeConverter.stringToMap(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHrCurve)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHrCurve);
        }
        final TreeMap<Integer, Integer> _tmpHrCurve;
        _tmpHrCurve = __intMapIntTypeConverter.stringToMap(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpozCurve)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpozCurve);
        }
        final TreeMap<Long, Integer> _tmpSpozCurve;
        _tmpSpozCurve = __longMapIntTypeConverter.stringToMap(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAhiCurve)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAhiCurve);
        }
        final TreeSet<Long> _tmpAhiCurve;
        _tmpAhiCurve = __longTreeTypeConverter.stringToTreeSet(_tmp_5);
        final int _tmpMaxCountInUe0Count;
        _tmpMaxCountInUe0Count = _cursor.getInt(_cursorIndexOfMaxCountInUe0Count);
        final Integer _tmpDataStatus;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmpDataStatus = null;
        } else {
          _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
        }
        final Long _tmpCheckTime;
        if (_cursor.isNull(_cursorIndexOfCheckTime)) {
          _tmpCheckTime = null;
        } else {
          _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SleepTotal(_tmpSleepId,_tmpQuality,_tmpRem,_tmpWakeup,_tmpDeepSleep,_tmpLightSleep,_tmpSleepCurve,_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepEvaluation,_tmpBodyRangeCurve,_tmpHrCurve,_tmpSpozCurve,_tmpAhiCurve,_tmpMaxCountInUe0Count,_tmpDataStatus,_tmpCheckTime,_tmpId);
      } else {
        // No matching sleepId gives a null result, the same as queryId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData that holds the first row matching sleepId, or null when there is none. The
   * query is not run here; Room runs it later and again after each change to the table.
   */
  @Override
  public LiveData<SleepTotal> querySleepIdLive(final long sleepId) {
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepId == (?) LIMIT 1";
    // The argument is bound once, now. Every later re-run of the query uses this same bound
    // sleepId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sleepId);
    // The query is re-run whenever the sleeptotal table is written to while the LiveData is
    // active. The false argument means each run is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleeptotal"}, false, new Callable<SleepTotal>() {
      @Override
      public SleepTotal call() throws Exception {
        // Runs on Room's query executor, not on the caller's thread, so it does not make the
        // not-suspending-transaction check that the synchronous methods make.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
          final int _cursorIndexOfWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup");
          final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
          final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
          final int _cursorIndexOfSleepCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepCurve");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
          final int _cursorIndexOfSleepEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEvaluation");
          final int _cursorIndexOfBodyRangeCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRangeCurve");
          final int _cursorIndexOfHrCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "hrCurve");
          final int _cursorIndexOfSpozCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "spozCurve");
          final int _cursorIndexOfAhiCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "ahiCurve");
          final int _cursorIndexOfMaxCountInUe0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountInUe0Count");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
          final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final SleepTotal _result;
          if(_cursor.moveToFirst()) {
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final int _tmpRem;
            _tmpRem = _cursor.getInt(_cursorIndexOfRem);
            final int _tmpWakeup;
            _tmpWakeup = _cursor.getInt(_cursorIndexOfWakeup);
            final int _tmpDeepSleep;
            _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
            final int _tmpLightSleep;
            _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSleepCurve)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSleepCurve);
            }
            final List<SleepIntervalBean> _tmpSleepCurve;
            _tmpSleepCurve = __sleepIntervalTypeConverter.stringToInterval(_tmp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepTime;
            _tmpSleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSleepEvaluation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSleepEvaluation);
            }
            final SleepEvaluation _tmpSleepEvaluation;
            _tmpSleepEvaluation = __sleepEvaluationTypeConverter.stringToEva(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBodyRangeCurve)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBodyRangeCurve);
            }
            final TreeMap<Integer, Integer> _tmpBodyRangeCurve;
            _tmpBodyRangeCurve = __intMapIntTypeConverter.stringToMap(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHrCurve)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHrCurve);
            }
            final TreeMap<Integer, Integer> _tmpHrCurve;
            _tmpHrCurve = __intMapIntTypeConverter.stringToMap(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSpozCurve)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSpozCurve);
            }
            final TreeMap<Long, Integer> _tmpSpozCurve;
            _tmpSpozCurve = __longMapIntTypeConverter.stringToMap(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAhiCurve)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAhiCurve);
            }
            final TreeSet<Long> _tmpAhiCurve;
            _tmpAhiCurve = __longTreeTypeConverter.stringToTreeSet(_tmp_5);
            final int _tmpMaxCountInUe0Count;
            _tmpMaxCountInUe0Count = _cursor.getInt(_cursorIndexOfMaxCountInUe0Count);
            final Integer _tmpDataStatus;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmpDataStatus = null;
            } else {
              _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
            }
            final Long _tmpCheckTime;
            if (_cursor.isNull(_cursorIndexOfCheckTime)) {
              _tmpCheckTime = null;
            } else {
              _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result = new SleepTotal(_tmpSleepId,_tmpQuality,_tmpRem,_tmpWakeup,_tmpDeepSleep,_tmpLightSleep,_tmpSleepCurve,_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepEvaluation,_tmpBodyRangeCurve,_tmpHrCurve,_tmpSpozCurve,_tmpAhiCurve,_tmpMaxCountInUe0Count,_tmpDataStatus,_tmpCheckTime,_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound and ready for the
          // next invalidation.
          _cursor.close();
        }
      }

      // The query object is returned to the pool only when this callable is garbage-collected,
      // because every re-run of the query needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns a LiveData list of rows whose sleepId lies between the two arguments, ordered by
   * startTime ascending. It refreshes whenever the table changes.
   */
  @Override
  public LiveData<List<SleepTotal>> queryByTimeLive(final long startTime, final long endTime) {
    // Both bounds are inclusive and are compared against sleepId, not against startTime or
    // endTime. For example, arguments 100 and 200 match sleepId 100, 150 and 200 but not 201.
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepId >= (?) AND sleepId <= (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // startTime becomes the lower bound, parameter 1, and endTime becomes the upper bound,
    // parameter 2. Swapping them would match no rows.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // Observes only the sleeptotal table. A write to any row, even one outside the range, triggers
    // a re-run that builds a whole new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sleeptotal"}, false, new Callable<List<SleepTotal>>() {
      @Override
      public List<SleepTotal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
          final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
          final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
          final int _cursorIndexOfWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup");
          final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
          final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
          final int _cursorIndexOfSleepCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepCurve");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
          final int _cursorIndexOfSleepEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEvaluation");
          final int _cursorIndexOfBodyRangeCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRangeCurve");
          final int _cursorIndexOfHrCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "hrCurve");
          final int _cursorIndexOfSpozCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "spozCurve");
          final int _cursorIndexOfAhiCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "ahiCurve");
          final int _cursorIndexOfMaxCountInUe0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountInUe0Count");
          final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
          final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Each run builds a new list, so earlier values handed out by the LiveData are not
          // changed by later runs.
          final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SleepTotal _item;
            final long _tmpSleepId;
            _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
            final int _tmpQuality;
            _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
            final int _tmpRem;
            _tmpRem = _cursor.getInt(_cursorIndexOfRem);
            final int _tmpWakeup;
            _tmpWakeup = _cursor.getInt(_cursorIndexOfWakeup);
            final int _tmpDeepSleep;
            _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
            final int _tmpLightSleep;
            _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfSleepCurve)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfSleepCurve);
            }
            final List<SleepIntervalBean> _tmpSleepCurve;
            _tmpSleepCurve = __sleepIntervalTypeConverter.stringToInterval(_tmp);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final long _tmpSleepTime;
            _tmpSleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSleepEvaluation)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfSleepEvaluation);
            }
            final SleepEvaluation _tmpSleepEvaluation;
            _tmpSleepEvaluation = __sleepEvaluationTypeConverter.stringToEva(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBodyRangeCurve)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBodyRangeCurve);
            }
            final TreeMap<Integer, Integer> _tmpBodyRangeCurve;
            _tmpBodyRangeCurve = __intMapIntTypeConverter.stringToMap(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfHrCurve)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfHrCurve);
            }
            final TreeMap<Integer, Integer> _tmpHrCurve;
            _tmpHrCurve = __intMapIntTypeConverter.stringToMap(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSpozCurve)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSpozCurve);
            }
            final TreeMap<Long, Integer> _tmpSpozCurve;
            _tmpSpozCurve = __longMapIntTypeConverter.stringToMap(_tmp_4);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAhiCurve)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfAhiCurve);
            }
            final TreeSet<Long> _tmpAhiCurve;
            _tmpAhiCurve = __longTreeTypeConverter.stringToTreeSet(_tmp_5);
            final int _tmpMaxCountInUe0Count;
            _tmpMaxCountInUe0Count = _cursor.getInt(_cursorIndexOfMaxCountInUe0Count);
            final Integer _tmpDataStatus;
            if (_cursor.isNull(_cursorIndexOfDataStatus)) {
              _tmpDataStatus = null;
            } else {
              _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
            }
            final Long _tmpCheckTime;
            if (_cursor.isNull(_cursorIndexOfCheckTime)) {
              _tmpCheckTime = null;
            } else {
              _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new SleepTotal(_tmpSleepId,_tmpQuality,_tmpRem,_tmpWakeup,_tmpDeepSleep,_tmpLightSleep,_tmpSleepCurve,_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepEvaluation,_tmpBodyRangeCurve,_tmpHrCurve,_tmpSpozCurve,_tmpAhiCurve,_tmpMaxCountInUe0Count,_tmpDataStatus,_tmpCheckTime,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after every run, but the bound statement stays open for the next
          // one.
          _cursor.close();
        }
      }

      // As in querySleepIdLive, the pooled statement is released only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Synchronous form of queryByTimeLive: the same inclusive sleepId range and the same startTime
   * order, run once on the calling thread.
   */
  @Override
  public List<SleepTotal> queryByTime(final long startTime, final long endTime) {
    // Same SQL as the LiveData form. If a lower bound greater than the upper bound is passed, the
    // result is an empty list.
    final String _sql = "SELECT * FROM sleeptotal WHERE sleepId >= (?) AND sleepId <= (?) ORDER BY startTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    // The check runs after binding and before the query, so a call made inside a suspending
    // transaction throws before anything is read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSleepId = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepId");
      final int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
      final int _cursorIndexOfRem = CursorUtil.getColumnIndexOrThrow(_cursor, "rem");
      final int _cursorIndexOfWakeup = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeup");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfSleepCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepCurve");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfSleepTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTime");
      final int _cursorIndexOfSleepEvaluation = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepEvaluation");
      final int _cursorIndexOfBodyRangeCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyRangeCurve");
      final int _cursorIndexOfHrCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "hrCurve");
      final int _cursorIndexOfSpozCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "spozCurve");
      final int _cursorIndexOfAhiCurve = CursorUtil.getColumnIndexOrThrow(_cursor, "ahiCurve");
      final int _cursorIndexOfMaxCountInUe0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCountInUe0Count");
      final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
      final int _cursorIndexOfCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "checkTime");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Rows come out of the cursor already sorted by startTime and are added to the list in that
      // order.
      final List<SleepTotal> _result = new ArrayList<SleepTotal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SleepTotal _item;
        final long _tmpSleepId;
        _tmpSleepId = _cursor.getLong(_cursorIndexOfSleepId);
        final int _tmpQuality;
        _tmpQuality = _cursor.getInt(_cursorIndexOfQuality);
        final int _tmpRem;
        _tmpRem = _cursor.getInt(_cursorIndexOfRem);
        final int _tmpWakeup;
        _tmpWakeup = _cursor.getInt(_cursorIndexOfWakeup);
        final int _tmpDeepSleep;
        _tmpDeepSleep = _cursor.getInt(_cursorIndexOfDeepSleep);
        final int _tmpLightSleep;
        _tmpLightSleep = _cursor.getInt(_cursorIndexOfLightSleep);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfSleepCurve)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfSleepCurve);
        }
        final List<SleepIntervalBean> _tmpSleepCurve;
        _tmpSleepCurve = __sleepIntervalTypeConverter.stringToInterval(_tmp);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        final long _tmpSleepTime;
        _tmpSleepTime = _cursor.getLong(_cursorIndexOfSleepTime);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSleepEvaluation)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSleepEvaluation);
        }
        final SleepEvaluation _tmpSleepEvaluation;
        _tmpSleepEvaluation = __sleepEvaluationTypeConverter.stringToEva(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBodyRangeCurve)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBodyRangeCurve);
        }
        final TreeMap<Integer, Integer> _tmpBodyRangeCurve;
        _tmpBodyRangeCurve = __intMapIntTypeConverter.stringToMap(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHrCurve)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfHrCurve);
        }
        final TreeMap<Integer, Integer> _tmpHrCurve;
        _tmpHrCurve = __intMapIntTypeConverter.stringToMap(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSpozCurve)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSpozCurve);
        }
        final TreeMap<Long, Integer> _tmpSpozCurve;
        _tmpSpozCurve = __longMapIntTypeConverter.stringToMap(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAhiCurve)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfAhiCurve);
        }
        final TreeSet<Long> _tmpAhiCurve;
        _tmpAhiCurve = __longTreeTypeConverter.stringToTreeSet(_tmp_5);
        final int _tmpMaxCountInUe0Count;
        _tmpMaxCountInUe0Count = _cursor.getInt(_cursorIndexOfMaxCountInUe0Count);
        final Integer _tmpDataStatus;
        if (_cursor.isNull(_cursorIndexOfDataStatus)) {
          _tmpDataStatus = null;
        } else {
          _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
        }
        final Long _tmpCheckTime;
        if (_cursor.isNull(_cursorIndexOfCheckTime)) {
          _tmpCheckTime = null;
        } else {
          _tmpCheckTime = _cursor.getLong(_cursorIndexOfCheckTime);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new SleepTotal(_tmpSleepId,_tmpQuality,_tmpRem,_tmpWakeup,_tmpDeepSleep,_tmpLightSleep,_tmpSleepCurve,_tmpStartTime,_tmpEndTime,_tmpSleepTime,_tmpSleepEvaluation,_tmpBodyRangeCurve,_tmpHrCurve,_tmpSpozCurve,_tmpAhiCurve,_tmpMaxCountInUe0Count,_tmpDataStatus,_tmpCheckTime,_tmpId);
        _result.add(_item);
      }
      // An empty range yields an empty list, never null.
      return _result;
    } finally {
      // Unlike the LiveData form, the statement is released right away, because this query runs
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so the database has to supply no converter instances to this class; the
   * five converters are created directly as fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
