/*
 * Stores, changes, deletes and reads exercise report detail rows in an Android Room database,
 * mapping each ExerciseReportDetailBean to one row of 32 columns and back. The constructor builds
 * three adapters once. Each adapter pairs a fixed SQL statement with a bind method that fills its
 * placeholders in column order. Each write method runs its adapter inside its own transaction. The
 * read methods take a pooled query, resolve column positions by name and rebuild beans one field
 * at a time. Maps and lists are turned into text by four converter instances held in fields, and
 * both the write binders and the read loops share them.
 */
package com.cyvitix.module.ble_huicai.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportDetailBean;
import com.cyvitix.module.ble_huicai.room.converter.IntMapDoubleConverter;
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

/**
 * Implements the ExerciseDetailDao methods over a single RoomDatabase. Apart from the database,
 * the three adapters and the four converters built at construction, it keeps no state between
 * calls. The unchecked-warning suppression covers the generic adapters and the varargs parameters
 * used below.
 */
@SuppressWarnings("unchecked")
public final class ExerciseDetailDao_Impl implements ExerciseDetailDao {
  /**
   * Every statement in this class runs against this database. It also opens and closes the
   * transaction around each write method.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled INSERT text and its binder. It is built once in the constructor and reused
   * by every insert call.
   */
  private final EntityInsertionAdapter<ExerciseReportDetailBean> __insertionAdapterOfExerciseReportDetailBean;

  /**
   * Binds only the id, so a delete matches its row by id alone, whatever the bean's other fields
   * hold.
   */
  private final EntityDeletionOrUpdateAdapter<ExerciseReportDetailBean> __deletionAdapterOfExerciseReportDetailBean;

  /**
   * Binds all 32 columns and then the id a second time for the WHERE clause. Only update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ExerciseReportDetailBean> __updateAdapterOfExerciseReportDetailBean;

  /**
   * One instance serves all three Integer-to-Double TreeMap columns, both when binding values on
   * write and when decoding text on read.
   */
  private final IntMapDoubleConverter __intMapDoubleConverter = new IntMapDoubleConverter();

  /**
   * Converts the groups list to the text stored in the groups column and back again on every read.
   */
  private final MyExerciseGroupBeanConverter __myExerciseGroupBeanConverter = new MyExerciseGroupBeanConverter();

  /**
   * Converts the swim round list to and from the text held in the swimRoundList column.
   */
  private final MySwimBeanConverter __mySwimBeanConverter = new MySwimBeanConverter();

  /**
   * Converts the locations list to and from the text held in the locations column.
   */
  private final MyLocationConverter __myLocationConverter = new MyLocationConverter();

  /**
   * Only stores the database and builds the three adapters; no SQL runs here. In each adapter, the
   * createQuery string and the bind method must stay in step: placeholder n in the SQL is filled
   * by bind index n.
   */
  public ExerciseDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter. Its statement is compiled from createQuery, and bind fills it once
    // for each bean passed to insert.
    this.__insertionAdapterOfExerciseReportDetailBean = new EntityInsertionAdapter<ExerciseReportDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Names 32 columns and has 32 placeholders, in the same order bind uses. The last
        // placeholder wraps id in nullif: an id of 0 is stored as NULL, while any other value,
        // such as 7, is stored as 7. OR ABORT means a constraint clash, such as an id that already
        // exists, makes the statement throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `ExerciseReportDetailBean` (`parentId`,`rideStepFrequency`,`avgPace`,`distance`,`risingHeight`,`ridingTrack`,`treadPower`,`swingRange`,`runningTrack`,`avgStepLen`,`realStepLen`,`realSpeed`,`avgStepFrequency`,`maxStepFrequency`,`avgSwingAngle`,`maxSwingAngle`,`avgPaceOffsetMap`,`stepFreOffsetMap`,`swingAngleOffsetMap`,`step`,`groups`,`totalAmount`,`swimRoundList`,`strokesTimes`,`avgStrokesFrequency`,`maxStrokesFrequency`,`avgSWOLF`,`maxSWOLF`,`mainSwimType`,`swimPoorLength`,`locations`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Every index from 1 to 32 is bound on each call, either to a value or to NULL. Because of
      // that, nothing from an earlier bean in the same batch can carry over when the compiled
      // statement is reused.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseReportDetailBean value) {
        // parentId is bound directly with no null branch, unlike the optional text and number
        // columns that follow it.
        stmt.bindLong(1, value.getParentId());
        // Each nullable String field follows one rule: null becomes SQL NULL and anything else is
        // stored as text. The branch is needed because bindString rejects a null argument.
        if (value.getRideStepFrequency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRideStepFrequency());
        }
        if (value.getAvgPace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvgPace());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistance());
        }
        if (value.getRisingHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRisingHeight());
        }
        if (value.getRidingTrack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRidingTrack());
        }
        if (value.getTreadPower() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTreadPower());
        }
        if (value.getSwingRange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSwingRange());
        }
        if (value.getRunningTrack() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRunningTrack());
        }
        if (value.getAvgStepLen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvgStepLen());
        }
        if (value.getRealStepLen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRealStepLen());
        }
        if (value.getRealSpeed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRealSpeed());
        }
        if (value.getAvgStepFrequency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvgStepFrequency());
        }
        if (value.getMaxStepFrequency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaxStepFrequency());
        }
        if (value.getAvgSwingAngle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAvgSwingAngle());
        }
        if (value.getMaxSwingAngle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxSwingAngle());
        }
        // A map field goes through the converter first, and the converter's text result decides
        // between bindNull and bindString. So a converter that returns null for a given map
        // produces a NULL column.
        final String _tmp;
        _tmp = __intMapDoubleConverter.mapToString(value.getAvgPaceOffsetMap());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __intMapDoubleConverter.mapToString(value.getStepFreOffsetMap());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __intMapDoubleConverter.mapToString(value.getSwingAngleOffsetMap());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // step is stored as plain text like the earlier String fields, but it comes after the
        // three map columns in the column order.
        if (value.getStep() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStep());
        }
        // The groups list is converted to text first; a null result from the converter becomes a
        // NULL column at index 21.
        final String _tmp_3;
        _tmp_3 = __myExerciseGroupBeanConverter.intervalToString(value.getGroups());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        // Integer fields are widened to long for bindLong, so a totalAmount of 1200 is bound as
        // 1200L. A null Integer must take the bindNull branch, because unboxing it for bindLong
        // would throw a NullPointerException.
        if (value.getTotalAmount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTotalAmount());
        }
        // The swim round list goes through its own converter, and a null text result becomes a
        // NULL column at index 23.
        final String _tmp_4;
        _tmp_4 = __mySwimBeanConverter.intervalToString(value.getSwimRoundList());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        // The stroke, SWOLF, swim type and pool length fields, at indices 24 to 30, are nullable
        // Integers bound the same way as totalAmount.
        if (value.getStrokesTimes() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStrokesTimes());
        }
        if (value.getAvgStrokesFrequency() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAvgStrokesFrequency());
        }
        if (value.getMaxStrokesFrequency() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxStrokesFrequency());
        }
        if (value.getAvgSWOLF() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAvgSWOLF());
        }
        if (value.getMaxSWOLF() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getMaxSWOLF());
        }
        if (value.getMainSwimType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getMainSwimType());
        }
        if (value.getSwimPoorLength() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getSwimPoorLength());
        }
        // The locations list is converted to text for index 31, the last column before the id.
        final String _tmp_5;
        _tmp_5 = __myLocationConverter.intervalToString(value.getLocations());
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_5);
        }
        // id fills placeholder 32, which the SQL wraps in nullif. A bean whose id is still 0 is
        // therefore inserted with a NULL id rather than 0.
        stmt.bindLong(32, value.getId());
      }
    };
    // The deletion adapter. Its single-placeholder statement removes one row per bean passed to
    // delete.
    this.__deletionAdapterOfExerciseReportDetailBean = new EntityDeletionOrUpdateAdapter<ExerciseReportDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. If no row has that id, the statement changes nothing and raises no
        // error.
        return "DELETE FROM `ExerciseReportDetailBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseReportDetailBean value) {
        // The statement has a single placeholder, so only the id is bound; the bean's other fields
        // play no part in the delete.
        stmt.bindLong(1, value.getId());
      }
    };
    // The update adapter. Its statement rewrites every column of the row that has the bean's id.
    this.__updateAdapterOfExerciseReportDetailBean = new EntityDeletionOrUpdateAdapter<ExerciseReportDetailBean>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, and then picks the row by id. OR ABORT makes a
        // constraint clash throw rather than skip the row. A bean whose id matches no row updates
        // nothing and raises no error.
        return "UPDATE OR ABORT `ExerciseReportDetailBean` SET `parentId` = ?,`rideStepFrequency` = ?,`avgPace` = ?,`distance` = ?,`risingHeight` = ?,`ridingTrack` = ?,`treadPower` = ?,`swingRange` = ?,`runningTrack` = ?,`avgStepLen` = ?,`realStepLen` = ?,`realSpeed` = ?,`avgStepFrequency` = ?,`maxStepFrequency` = ?,`avgSwingAngle` = ?,`maxSwingAngle` = ?,`avgPaceOffsetMap` = ?,`stepFreOffsetMap` = ?,`swingAngleOffsetMap` = ?,`step` = ?,`groups` = ?,`totalAmount` = ?,`swimRoundList` = ?,`strokesTimes` = ?,`avgStrokesFrequency` = ?,`maxStrokesFrequency` = ?,`avgSWOLF` = ?,`maxSWOLF` = ?,`mainSwimType` = ?,`swimPoorLength` = ?,`locations` = ?,`id` = ? WHERE `id` = ?";
      }

      // Binds the same 32 values as the insert binder and then adds the WHERE key. All 33 indices
      // are bound on every call, so a reused statement never keeps a previous bean's values.
      @Override
      public void bind(SupportSQLiteStatement stmt, ExerciseReportDetailBean value) {
        // Indices 1 to 32 mirror the insert binder exactly. A column added to one binder must be
        // added at the same index in the other binder and in both SQL strings.
        stmt.bindLong(1, value.getParentId());
        if (value.getRideStepFrequency() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRideStepFrequency());
        }
        if (value.getAvgPace() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvgPace());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistance());
        }
        if (value.getRisingHeight() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRisingHeight());
        }
        if (value.getRidingTrack() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRidingTrack());
        }
        if (value.getTreadPower() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTreadPower());
        }
        if (value.getSwingRange() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSwingRange());
        }
        if (value.getRunningTrack() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRunningTrack());
        }
        if (value.getAvgStepLen() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAvgStepLen());
        }
        if (value.getRealStepLen() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRealStepLen());
        }
        if (value.getRealSpeed() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getRealSpeed());
        }
        if (value.getAvgStepFrequency() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAvgStepFrequency());
        }
        if (value.getMaxStepFrequency() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMaxStepFrequency());
        }
        if (value.getAvgSwingAngle() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAvgSwingAngle());
        }
        if (value.getMaxSwingAngle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMaxSwingAngle());
        }
        final String _tmp;
        _tmp = __intMapDoubleConverter.mapToString(value.getAvgPaceOffsetMap());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __intMapDoubleConverter.mapToString(value.getStepFreOffsetMap());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __intMapDoubleConverter.mapToString(value.getSwingAngleOffsetMap());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getStep() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getStep());
        }
        final String _tmp_3;
        _tmp_3 = __myExerciseGroupBeanConverter.intervalToString(value.getGroups());
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_3);
        }
        if (value.getTotalAmount() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getTotalAmount());
        }
        final String _tmp_4;
        _tmp_4 = __mySwimBeanConverter.intervalToString(value.getSwimRoundList());
        if (_tmp_4 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_4);
        }
        if (value.getStrokesTimes() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getStrokesTimes());
        }
        if (value.getAvgStrokesFrequency() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getAvgStrokesFrequency());
        }
        if (value.getMaxStrokesFrequency() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getMaxStrokesFrequency());
        }
        if (value.getAvgSWOLF() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getAvgSWOLF());
        }
        if (value.getMaxSWOLF() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getMaxSWOLF());
        }
        if (value.getMainSwimType() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getMainSwimType());
        }
        if (value.getSwimPoorLength() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, value.getSwimPoorLength());
        }
        final String _tmp_5;
        _tmp_5 = __myLocationConverter.intervalToString(value.getLocations());
        if (_tmp_5 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_5);
        }
        // id is bound twice: index 32 is the SET value and index 33 is the WHERE key. Both come
        // from the same getter, so update never changes a row's id. For example, a bean with id 5
        // runs SET ..., id = 5 WHERE id = 5.
        stmt.bindLong(32, value.getId());
        stmt.bindLong(33, value.getId());
      }
    };
  }

  /**
   * Inserts every given bean inside one transaction. If any row fails, for example on an id clash
   * under OR ABORT, the exception skips setTransactionSuccessful and endTransaction rolls back the
   * rows already inserted in this call. An empty argument list writes nothing. The method returns
   * nothing, so ids assigned through nullif are not reported back to the caller.
   */
  @Override
  public void insert(final ExerciseReportDetailBean... exerciseReportDetailBean) {
    // A Room check that this blocking call is not made from inside a suspending transaction; it
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    // The transaction must begin before the adapter runs. The finally block must end it, so that
    // an exception still closes the transaction.
    __db.beginTransaction();
    try {
      // The adapter binds and executes the statement once for each bean, in argument order.
      __insertionAdapterOfExerciseReportDetailBean.insert(exerciseReportDetailBean);
      // Marking success only after the adapter returns is what lets endTransaction commit. An
      // exception that skips this line leads to a rollback instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose id equals the bean's id, inside a transaction. The count of affected
   * rows from handle is dropped, so the caller cannot tell whether a row was actually removed.
   */
  @Override
  public void delete(final ExerciseReportDetailBean exerciseReportDetailBean) {
    // The same suspending-transaction check as in insert, made before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfExerciseReportDetailBean.handle(exerciseReportDetailBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies each bean's values to the row that has the same id, all in one transaction; a failure
   * on any bean rolls back the beans before it. A bean whose id has no row is skipped without
   * error. The total count returned by handleMultiple is dropped.
   */
  @Override
  public void update(final ExerciseReportDetailBean... exerciseReportDetailBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the update statement once for each bean in the array, in
      // order.
      __updateAdapterOfExerciseReportDetailBean.handleMultiple(exerciseReportDetailBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every row of the table into a new list. The query has no ORDER BY, so rows come back in
   * whatever order SQLite returns them. An empty table gives an empty list, never null.
   */
  @Override
  public List<ExerciseReportDetailBean> listAll() {
    // SQLite table names are case-insensitive, so this lowercase name reaches the same table that
    // the adapters write as `ExerciseReportDetailBean`.
    final String _sql = "SELECT * FROM exercisereportdetailbean";
    // Takes a statement from Room's shared pool with zero argument slots. It must be released in
    // the finally block so the pool can reuse it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and the null means no cancellation
    // signal is passed. The cursor stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column throws here rather than producing wrong data.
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
      // Sized to the row count up front, so the list does not have to grow while it is filled.
      final List<ExerciseReportDetailBean> _result = new ArrayList<ExerciseReportDetailBean>(_cursor.getCount());
      // moveToNext starts from before the first row, so the loop visits each row once and stops
      // after the last one.
      while (_cursor.moveToNext()) {
        final ExerciseReportDetailBean _item;
        final long _tmpParentId;
        // parentId is read with getLong and no null check, unlike the nullable columns after it.
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpRideStepFrequency;
        // Each nullable text column is checked with isNull first, so SQL NULL is kept as a Java
        // null in the bean.
        if (_cursor.isNull(_cursorIndexOfRideStepFrequency)) {
          _tmpRideStepFrequency = null;
        } else {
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
        // A map column is read as raw text, or as null for SQL NULL, and passed to the same
        // converter used when writing. The result is typed as a TreeMap, which keeps its Integer
        // keys in sorted order.
        final TreeMap<Integer, Double> _tmpAvgPaceOffsetMap;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAvgPaceOffsetMap)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAvgPaceOffsetMap);
        }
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
        // The groups text is passed to the same converter that produced it on write, and the
        // result becomes the bean's group list.
        final List<MyExerciseGroupBean> _tmpGroups;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfGroups)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfGroups);
        }
        _tmpGroups = __myExerciseGroupBeanConverter.stringToInterval(_tmp_3);
        // A nullable Integer column is read with getInt only after the isNull check. That check is
        // what keeps a missing value null instead of turning it into a number.
        final Integer _tmpTotalAmount;
        if (_cursor.isNull(_cursorIndexOfTotalAmount)) {
          _tmpTotalAmount = null;
        } else {
          _tmpTotalAmount = _cursor.getInt(_cursorIndexOfTotalAmount);
        }
        // The swim round text is decoded by the swim converter into a list of round beans.
        final List<MySwimRoundBean> _tmpSwimRoundList;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSwimRoundList)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfSwimRoundList);
        }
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
        // The locations text is decoded by the location converter into a list of location beans.
        final List<MyLocationBean> _tmpLocations;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLocations)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLocations);
        }
        _tmpLocations = __myLocationConverter.stringToInterval(_tmp_5);
        final long _tmpId;
        // id is read with getLong, which returns the value the database stored, including any
        // value assigned when nullif turned a 0 into NULL on insert.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor takes all 32 values by position, in column order. Its parameter order
        // must match this call: String arguments in the wrong order would still compile but would
        // swap fields.
        _item = new ExerciseReportDetailBean(_tmpParentId,_tmpRideStepFrequency,_tmpAvgPace,_tmpDistance,_tmpRisingHeight,_tmpRidingTrack,_tmpTreadPower,_tmpSwingRange,_tmpRunningTrack,_tmpAvgStepLen,_tmpRealStepLen,_tmpRealSpeed,_tmpAvgStepFrequency,_tmpMaxStepFrequency,_tmpAvgSwingAngle,_tmpMaxSwingAngle,_tmpAvgPaceOffsetMap,_tmpStepFreOffsetMap,_tmpSwingAngleOffsetMap,_tmpStep,_tmpGroups,_tmpTotalAmount,_tmpSwimRoundList,_tmpStrokesTimes,_tmpAvgStrokesFrequency,_tmpMaxStrokesFrequency,_tmpAvgSWOLF,_tmpMaxSWOLF,_tmpMainSwimType,_tmpSwimPoorLength,_tmpLocations,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, both in the finally block. This
      // frees the cursor and returns the pooled query even when a conversion throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the bean whose id equals the argument, or null when no row has it. ORDER BY and LIMIT
   * 1 only matter if several rows share an id; with a single match they leave the result
   * unchanged.
   */
  @Override
  public ExerciseReportDetailBean queryId(final long id) {
    final String _sql = "SELECT * FROM exercisereportdetailbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    // One argument slot is acquired for the single placeholder in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Fills that slot at index 1. For example, queryId(42) runs the query with id == 42.
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor settings as listAll: no in-memory copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // All column positions are resolved before the row check. A missing column therefore throws
      // even when the id matches no row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ExerciseReportDetailBean _result;
      // moveToFirst returns false on an empty result. That sends the call to the else branch,
      // which returns null rather than throwing.
      if (_cursor.moveToFirst()) {
        final long _tmpParentId;
        // From here the row is decoded exactly as in listAll. A change to how a column is decoded
        // must be made in all three read methods.
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpRideStepFrequency;
        if (_cursor.isNull(_cursorIndexOfRideStepFrequency)) {
          _tmpRideStepFrequency = null;
        } else {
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
        _tmpGroups = __myExerciseGroupBeanConverter.stringToInterval(_tmp_3);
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
        _tmpLocations = __myLocationConverter.stringToInterval(_tmp_5);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Built with the same 32 positional arguments as in listAll, so the same parameter-order
        // rule applies.
        _result = new ExerciseReportDetailBean(_tmpParentId,_tmpRideStepFrequency,_tmpAvgPace,_tmpDistance,_tmpRisingHeight,_tmpRidingTrack,_tmpTreadPower,_tmpSwingRange,_tmpRunningTrack,_tmpAvgStepLen,_tmpRealStepLen,_tmpRealSpeed,_tmpAvgStepFrequency,_tmpMaxStepFrequency,_tmpAvgSwingAngle,_tmpMaxSwingAngle,_tmpAvgPaceOffsetMap,_tmpStepFreOffsetMap,_tmpSwingAngleOffsetMap,_tmpStep,_tmpGroups,_tmpTotalAmount,_tmpSwimRoundList,_tmpStrokesTimes,_tmpAvgStrokesFrequency,_tmpMaxStrokesFrequency,_tmpAvgSWOLF,_tmpMaxSWOLF,_tmpMainSwimType,_tmpSwimPoorLength,_tmpLocations,_tmpId);
      } else {
        // No row has this id, so the caller receives null and must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether a bean was built or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row whose parentId equals the argument, or null if there is none. The query has
   * LIMIT 1 but no ORDER BY, so when several rows share a parentId it does not fix which one comes
   * back.
   */
  @Override
  public ExerciseReportDetailBean queryByParentId(final long parentId) {
    final String _sql = "SELECT * FROM exercisereportdetailbean WHERE parentId == (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Fills the single placeholder with the parentId being searched for.
    _statement.bindLong(1, parentId);
    __db.assertNotSuspendingTransaction();
    // Uses the same cursor settings as the other read methods.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // As in queryId, every column position is resolved before the row check, so a missing column
      // throws even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ExerciseReportDetailBean _result;
      // An empty result skips decoding and returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpParentId;
        // Decodes the row field by field, in the same way as listAll and queryId.
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        final String _tmpRideStepFrequency;
        if (_cursor.isNull(_cursorIndexOfRideStepFrequency)) {
          _tmpRideStepFrequency = null;
        } else {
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
        _tmpGroups = __myExerciseGroupBeanConverter.stringToInterval(_tmp_3);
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
        _tmpLocations = __myLocationConverter.stringToInterval(_tmp_5);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The same positional constructor call as in the other read methods. Keep all three in
        // step if a field is added or removed.
        _result = new ExerciseReportDetailBean(_tmpParentId,_tmpRideStepFrequency,_tmpAvgPace,_tmpDistance,_tmpRisingHeight,_tmpRidingTrack,_tmpTreadPower,_tmpSwingRange,_tmpRunningTrack,_tmpAvgStepLen,_tmpRealStepLen,_tmpRealSpeed,_tmpAvgStepFrequency,_tmpMaxStepFrequency,_tmpAvgSwingAngle,_tmpMaxSwingAngle,_tmpAvgPaceOffsetMap,_tmpStepFreOffsetMap,_tmpSwingAngleOffsetMap,_tmpStep,_tmpGroups,_tmpTotalAmount,_tmpSwimRoundList,_tmpStrokesTimes,_tmpAvgStrokesFrequency,_tmpMaxStrokesFrequency,_tmpAvgSWOLF,_tmpMaxSWOLF,_tmpMainSwimType,_tmpSwimPoorLength,_tmpLocations,_tmpId);
      } else {
        // No row has this parentId, so the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement in finally holds even when decoding
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, telling Room that no converter instances have to be supplied from
   * outside. The four converters this class uses are created in its own field initializers
   * instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
