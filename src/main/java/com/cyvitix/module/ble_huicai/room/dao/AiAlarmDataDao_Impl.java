/*
 * Room-backed storage for AiAlarmBean rows. Inserts, updates and deletes go through adapters that
 * bind each bean field to a prepared statement, and reads map cursor rows back into new beans.
 * Every write opens a transaction, marks it successful only after the statement finishes and
 * always ends it in finally, so a thrown error rolls the whole call back. Reads acquire a pooled
 * RoomSQLiteQuery, scan the cursor, and close and release both in finally. Booleans travel as 0
 * and 1, and id is the key that delete and update match on.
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

import com.cyvitix.module.ble_huicai.room.bean.AiAlarmBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AiAlarmDataDao_Impl implements AiAlarmDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AiAlarmBean> __insertionAdapterOfAiAlarmBean;

  private final EntityDeletionOrUpdateAdapter<AiAlarmBean> __deletionAdapterOfAiAlarmBean;

  private final EntityDeletionOrUpdateAdapter<AiAlarmBean> __updateAdapterOfAiAlarmBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AiAlarmDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs an SQL string with a bind method that fills its ? slots in order; Room
    // compiles the statement from createQuery and reuses it.
    this.__insertionAdapterOfAiAlarmBean = new EntityInsertionAdapter<AiAlarmBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks a new key; a bean with id 7
        // keeps 7, and a duplicate key makes OR ABORT throw.
        return "INSERT OR ABORT INTO `AiAlarmBean` (`alarmId`,`hour`,`minute`,`alarmMode`,`isEnable`,`isDelete`,`isAIAlarm`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAlarmBean value) {
        stmt.bindLong(1, value.getAlarmId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getAlarmMode());
        // Booleans are stored as 1 for true and 0 for false; the readers below turn any nonzero
        // value back into true.
        stmt.bindLong(5, value.isEnable() ? 1 : 0);
        stmt.bindLong(6, value.isDelete() ? 1 : 0);
        stmt.bindLong(7, value.isAIAlarm() ? 1 : 0);
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfAiAlarmBean = new EntityDeletionOrUpdateAdapter<AiAlarmBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so only the key of the passed bean matters; a bean whose id has no
        // row deletes nothing.
        return "DELETE FROM `AiAlarmBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAlarmBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAiAlarmBean = new EntityDeletionOrUpdateAdapter<AiAlarmBean>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw instead of being skipped, which ends the
        // transaction in update without committing any bean of the batch.
        return "UPDATE OR ABORT `AiAlarmBean` SET `alarmId` = ?,`hour` = ?,`minute` = ?,`alarmMode` = ?,`isEnable` = ?,`isDelete` = ?,`isAIAlarm` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AiAlarmBean value) {
        stmt.bindLong(1, value.getAlarmId());
        stmt.bindLong(2, value.getHour());
        stmt.bindLong(3, value.getMinute());
        stmt.bindLong(4, value.getAlarmMode());
        stmt.bindLong(5, value.isEnable() ? 1 : 0);
        stmt.bindLong(6, value.isDelete() ? 1 : 0);
        stmt.bindLong(7, value.isAIAlarm() ? 1 : 0);
        stmt.bindLong(8, value.getId());
        // The id is bound twice, once as the new value and once in WHERE, so each row is rewritten
        // in place and keeps its key; beans with no matching row change nothing.
        stmt.bindLong(9, value.getId());
      }
    };
    // One compiled DELETE statement, reused across calls by acquiring and releasing it; the
    // lower-case table name refers to the same table because SQLite table names ignore case.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM aialarmbean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AiAlarmBean... data) {
    // Throws if this blocking call runs from a coroutine context inherited from a suspending
    // transaction but on a thread outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are inserted inside one transaction, so if any of them aborts, the earlier ones
      // are rolled back with it; no generated ids come back because the method returns void.
      __insertionAdapterOfAiAlarmBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AiAlarmBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete for one bean, and its count of removed rows is not used.
      __deletionAdapterOfAiAlarmBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AiAlarmBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAiAlarmBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row inside a transaction so it commits as one step; the statement is
      // released only after the transaction has ended.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<AiAlarmBean> listAll() {
    final String _sql = "SELECT * FROM aialarmbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; getColumnIndexOrThrow throws if the table
      // lacks one of them.
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfAlarmMode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMode");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsAIAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIAlarm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from getCount; an empty table gives an empty list, never null.
      final List<AiAlarmBean> _result = new ArrayList<AiAlarmBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpAlarmMode = _cursor.getInt(_cursorIndexOfAlarmMode);
        final boolean _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable) != 0;
        final boolean _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
        final boolean _tmpIsAIAlarm = _cursor.getInt(_cursorIndexOfIsAIAlarm) != 0;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.add(new AiAlarmBean(_tmpAlarmId,_tmpHour,_tmpMinute,_tmpAlarmMode,_tmpIsEnable,_tmpIsDelete,_tmpIsAIAlarm,_tmpId));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public AiAlarmBean queryAlarmId(final int id) {
    // Filters on the id column with LIKE against the bound integer, which SQLite compares as text,
    // so 5 matches only an id of 5; at most the first row is read, and no row gives null.
    final String _sql = "SELECT * FROM aialarmbean WHERE id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfAlarmMode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMode");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsAIAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIAlarm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AiAlarmBean _result;
      // Only the first cursor row becomes the result; moveToFirst returning false means no match,
      // reported as null.
      if(_cursor.moveToFirst()) {
        final int _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpAlarmMode = _cursor.getInt(_cursorIndexOfAlarmMode);
        final boolean _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable) != 0;
        final boolean _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
        final boolean _tmpIsAIAlarm = _cursor.getInt(_cursorIndexOfIsAIAlarm) != 0;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new AiAlarmBean(_tmpAlarmId,_tmpHour,_tmpMinute,_tmpAlarmMode,_tmpIsEnable,_tmpIsDelete,_tmpIsAIAlarm,_tmpId);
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
  public AiAlarmBean queryIdByASC(final long id) {
    // Exact match on id, capped at one row by LIMIT 1; a missing id returns null.
    final String _sql = "SELECT * FROM aialarmbean WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
      final int _cursorIndexOfHour = CursorUtil.getColumnIndexOrThrow(_cursor, "hour");
      final int _cursorIndexOfMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "minute");
      final int _cursorIndexOfAlarmMode = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmMode");
      final int _cursorIndexOfIsEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnable");
      final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
      final int _cursorIndexOfIsAIAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAIAlarm");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AiAlarmBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpAlarmId = _cursor.getInt(_cursorIndexOfAlarmId);
        final int _tmpHour = _cursor.getInt(_cursorIndexOfHour);
        final int _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
        final int _tmpAlarmMode = _cursor.getInt(_cursorIndexOfAlarmMode);
        final boolean _tmpIsEnable = _cursor.getInt(_cursorIndexOfIsEnable) != 0;
        final boolean _tmpIsDelete = _cursor.getInt(_cursorIndexOfIsDelete) != 0;
        final boolean _tmpIsAIAlarm = _cursor.getInt(_cursorIndexOfIsAIAlarm) != 0;
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new AiAlarmBean(_tmpAlarmId,_tmpHour,_tmpMinute,_tmpAlarmMode,_tmpIsEnable,_tmpIsDelete,_tmpIsAIAlarm,_tmpId);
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
   * Empty because every column maps to int, long or boolean, which need no TypeConverter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
