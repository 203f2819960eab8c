/*
 * Persists walk-reminder settings through Room: a begin hour, an end hour, a notify flag, a device
 * mode and an id. The constructor builds the insert, delete and update adapters and a shared
 * statement that empties the table, all on one RoomDatabase. Each write runs inside a transaction
 * begun and ended on that database. Each read acquires a pooled query, turns cursor rows into
 * WalkRemindSettingBean objects, and closes the cursor and releases the query in a finally block.
 * The boolean flag is stored as an integer, 1 or 0, and read back as true for any nonzero value.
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

import com.cyvitix.module.ble_huicai.room.bean.WalkRemindSettingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class WalkRemindSettingDataDao_Impl implements WalkRemindSettingDataDao {
  /**
   * Every adapter, statement and query here runs against this database, and its transactions wrap
   * each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WalkRemindSettingBean> __insertionAdapterOfWalkRemindSettingBean;

  private final EntityDeletionOrUpdateAdapter<WalkRemindSettingBean> __deletionAdapterOfWalkRemindSettingBean;

  /**
   * Rewrites every column of the row whose id matches the record's id.
   */
  private final EntityDeletionOrUpdateAdapter<WalkRemindSettingBean> __updateAdapterOfWalkRemindSettingBean;

  /**
   * A reusable compiled statement that deletes every row; it is acquired per call and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WalkRemindSettingDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalkRemindSettingBean = new EntityInsertionAdapter<WalkRemindSettingBean>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL so the database assigns the key. A nonzero id that already
        // exists replaces the stored row.
        return "INSERT OR REPLACE INTO `WalkRemindSettingBean` (`beginHour`,`endHour`,`deviceIsNotifyEnable`,`deviceMode`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalkRemindSettingBean value) {
        // The int hours are bound as longs, and the read methods read them back with getInt.
        stmt.bindLong(1, value.getBeginHour());
        stmt.bindLong(2, value.getEndHour());
        final int _tmp;
        // The database has no boolean type, so true is written as 1 and false as 0.
        _tmp = value.getDeviceIsNotifyEnable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getDeviceMode());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfWalkRemindSettingBean = new EntityDeletionOrUpdateAdapter<WalkRemindSettingBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WalkRemindSettingBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalkRemindSettingBean value) {
        // Only the id is bound, so a record whose id matches no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfWalkRemindSettingBean = new EntityDeletionOrUpdateAdapter<WalkRemindSettingBean>(__db) {
      @Override
      public String createQuery() {
        // The id is set to the value it is matched on, so an update cannot change a row's key.
        // Under OR ABORT, a constraint failure aborts the statement.
        return "UPDATE OR ABORT `WalkRemindSettingBean` SET `beginHour` = ?,`endHour` = ?,`deviceIsNotifyEnable` = ?,`deviceMode` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalkRemindSettingBean value) {
        stmt.bindLong(1, value.getBeginHour());
        stmt.bindLong(2, value.getEndHour());
        final int _tmp;
        _tmp = value.getDeviceIsNotifyEnable() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getDeviceMode());
        stmt.bindLong(5, value.getId());
        // The id fills both the SET value and the WHERE match.
        stmt.bindLong(6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it removes every settings row at once.
        final String _query = "DELETE FROM walkremindsettingbean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WalkRemindSettingBean... record) {
    // Room checks that this blocking call is not made from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All records are inserted in one transaction. A throw skips setTransactionSuccessful, and
      // endTransaction then rolls back the whole batch.
      __insertionAdapterOfWalkRemindSettingBean.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WalkRemindSettingBean record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the single row with the record's id; the count that handle returns is
      // dropped.
      __deletionAdapterOfWalkRemindSettingBean.handle(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WalkRemindSettingBean... records) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one update per record inside a single transaction, so one failure undoes all of them.
      __updateAdapterOfWalkRemindSettingBean.handleMultiple(records);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement, which the finally block releases after the transaction has
    // ended.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<WalkRemindSettingBean> listAll() {
    final String _sql = "SELECT * FROM walkremindsettingbean";
    // Takes a pooled query with no bind arguments; the finally block releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, and each one throws if its column is absent.
      final int _cursorIndexOfBeginHour = CursorUtil.getColumnIndexOrThrow(_cursor, "beginHour");
      final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
      final int _cursorIndexOfDeviceIsNotifyEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIsNotifyEnable");
      final int _cursorIndexOfDeviceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count, so an empty table yields an empty list rather than null.
      final List<WalkRemindSettingBean> _result = new ArrayList<WalkRemindSettingBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WalkRemindSettingBean _item;
        final int _tmpBeginHour;
        _tmpBeginHour = _cursor.getInt(_cursorIndexOfBeginHour);
        final int _tmpEndHour;
        _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
        final boolean _tmpDeviceIsNotifyEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeviceIsNotifyEnable);
        // Reverses the 1-or-0 encoding: a stored 1 reads as true and 0 as false, and any other
        // nonzero value also reads as true.
        _tmpDeviceIsNotifyEnable = _tmp != 0;
        final int _tmpDeviceMode;
        _tmpDeviceMode = _cursor.getInt(_cursorIndexOfDeviceMode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new WalkRemindSettingBean(_tmpBeginHour,_tmpEndHour,_tmpDeviceIsNotifyEnable,_tmpDeviceMode,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WalkRemindSettingBean queryIdByASC(final long id) {
    // LIMIT 1 returns at most one row, so the ORDER BY only matters if several rows share the id.
    final String _sql = "SELECT * FROM walkremindsettingbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBeginHour = CursorUtil.getColumnIndexOrThrow(_cursor, "beginHour");
      final int _cursorIndexOfEndHour = CursorUtil.getColumnIndexOrThrow(_cursor, "endHour");
      final int _cursorIndexOfDeviceIsNotifyEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceIsNotifyEnable");
      final int _cursorIndexOfDeviceMode = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceMode");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final WalkRemindSettingBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpBeginHour;
        _tmpBeginHour = _cursor.getInt(_cursorIndexOfBeginHour);
        final int _tmpEndHour;
        _tmpEndHour = _cursor.getInt(_cursorIndexOfEndHour);
        final boolean _tmpDeviceIsNotifyEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDeviceIsNotifyEnable);
        _tmpDeviceIsNotifyEnable = _tmp != 0;
        final int _tmpDeviceMode;
        _tmpDeviceMode = _cursor.getInt(_cursorIndexOfDeviceMode);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new WalkRemindSettingBean(_tmpBeginHour,_tmpEndHour,_tmpDeviceIsNotifyEnable,_tmpDeviceMode,_tmpId);
      } else {
        // No settings row has this id, so the method returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because the boolean is converted inline in the adapters and the
   * readers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
