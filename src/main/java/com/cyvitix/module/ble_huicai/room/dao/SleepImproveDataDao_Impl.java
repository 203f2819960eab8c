/*
 * Persists and reads DeviceSleepImproveNotifySettingBean rows, each holding five reminder switches
 * plus an id. The constructor builds three statement adapters on the given RoomDatabase: insert,
 * delete by id and update by id. The write methods pass beans to these adapters inside a
 * transaction. The two read methods run SQL through a pooled RoomSQLiteQuery and rebuild beans
 * from the cursor. Booleans are stored as 1 and 0 and turned back into booleans on read, and every
 * method blocks the calling thread until the database work is done.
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

import com.cyvitix.module.ble_huicai.room.bean.DeviceSleepImproveNotifySettingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SleepImproveDataDao_Impl implements SleepImproveDataDao {
  // Database that every adapter and query runs against; the write methods also use it to begin and
  // end their transactions.
  private final RoomDatabase __db;

  // Insert adapter; the order of its column list and the order of its bind calls must stay in
  // step.
  private final EntityInsertionAdapter<DeviceSleepImproveNotifySettingBean> __insertionAdapterOfDeviceSleepImproveNotifySettingBean;

  // Delete adapter; it matches rows by id only.
  private final EntityDeletionOrUpdateAdapter<DeviceSleepImproveNotifySettingBean> __deletionAdapterOfDeviceSleepImproveNotifySettingBean;

  // Update adapter; it rewrites every column of the row that has the bean's id.
  private final EntityDeletionOrUpdateAdapter<DeviceSleepImproveNotifySettingBean> __updateAdapterOfDeviceSleepImproveNotifySettingBean;

  public SleepImproveDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceSleepImproveNotifySettingBean = new EntityInsertionAdapter<DeviceSleepImproveNotifySettingBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DeviceSleepImproveNotifySettingBean` (`planRemindEnable`,`bedRemindEnable`,`wakeUpRemindEnable`,`schedulePlanRemindEnable`,`suggestRemindEnable`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSleepImproveNotifySettingBean value) {
        // Each switch is bound as 1 for true and 0 for false, in column-list order; the id goes
        // last into the nullif slot.
        final int _tmp;
        _tmp = value.getPlanRemindEnable() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBedRemindEnable() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWakeUpRemindEnable() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSchedulePlanRemindEnable() ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSuggestRemindEnable() ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        stmt.bindLong(6, value.getId());
      }
    };
    this.__deletionAdapterOfDeviceSleepImproveNotifySettingBean = new EntityDeletionOrUpdateAdapter<DeviceSleepImproveNotifySettingBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeviceSleepImproveNotifySettingBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSleepImproveNotifySettingBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDeviceSleepImproveNotifySettingBean = new EntityDeletionOrUpdateAdapter<DeviceSleepImproveNotifySettingBean>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE and gets the same value each time, so an update
        // never moves a row to a new key.
        return "UPDATE OR ABORT `DeviceSleepImproveNotifySettingBean` SET `planRemindEnable` = ?,`bedRemindEnable` = ?,`wakeUpRemindEnable` = ?,`schedulePlanRemindEnable` = ?,`suggestRemindEnable` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceSleepImproveNotifySettingBean value) {
        final int _tmp;
        _tmp = value.getPlanRemindEnable() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBedRemindEnable() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getWakeUpRemindEnable() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getSchedulePlanRemindEnable() ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getSuggestRemindEnable() ? 1 : 0;
        stmt.bindLong(5, _tmp_4);
        stmt.bindLong(6, value.getId());
        // The seventh placeholder is the WHERE id. A bean whose id has no row updates nothing and
        // raises no error.
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public void insert(final DeviceSleepImproveNotifySettingBean... beans) {
    // The assertion stops this blocking call from being made inside a suspending transaction.
    // setTransactionSuccessful only runs after every bean is inserted, so an abort on any one of
    // them rolls the whole batch back when endTransaction runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDeviceSleepImproveNotifySettingBean.insert(beans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceSleepImproveNotifySettingBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the bean's id is used. A missing id deletes nothing, and the count of deleted rows is
      // discarded.
      __deletionAdapterOfDeviceSleepImproveNotifySettingBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DeviceSleepImproveNotifySettingBean... bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are updated in one transaction, so either every update commits or, if one
      // throws, none do.
      __updateAdapterOfDeviceSleepImproveNotifySettingBean.handleMultiple(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DeviceSleepImproveNotifySettingBean> listAll() {
    // The lower-case table name still matches the quoted table name in the adapters, because
    // SQLite table names are case-insensitive. There is no ORDER BY, so the query does not fix the
    // row order.
    final String _sql = "SELECT * FROM devicesleepimprovenotifysettingbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. A missing column throws
      // instead of letting the loop read the wrong data.
      final int _cursorIndexOfPlanRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "planRemindEnable");
      final int _cursorIndexOfBedRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bedRemindEnable");
      final int _cursorIndexOfWakeUpRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeUpRemindEnable");
      final int _cursorIndexOfSchedulePlanRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulePlanRemindEnable");
      final int _cursorIndexOfSuggestRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestRemindEnable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count up front. An empty table gives an empty list, never
      // null.
      final List<DeviceSleepImproveNotifySettingBean> _result = new ArrayList<DeviceSleepImproveNotifySettingBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceSleepImproveNotifySettingBean _item;
        final boolean _tmpPlanRemindEnable;
        final int _tmp;
        // Any nonzero stored value reads back as true, so both 1 and 2 give true and only 0 gives
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfPlanRemindEnable);
        _tmpPlanRemindEnable = _tmp != 0;
        final boolean _tmpBedRemindEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBedRemindEnable);
        _tmpBedRemindEnable = _tmp_1 != 0;
        final boolean _tmpWakeUpRemindEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWakeUpRemindEnable);
        _tmpWakeUpRemindEnable = _tmp_2 != 0;
        final boolean _tmpSchedulePlanRemindEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSchedulePlanRemindEnable);
        _tmpSchedulePlanRemindEnable = _tmp_3 != 0;
        final boolean _tmpSuggestRemindEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuggestRemindEnable);
        _tmpSuggestRemindEnable = _tmp_4 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new DeviceSleepImproveNotifySettingBean(_tmpPlanRemindEnable,_tmpBedRemindEnable,_tmpWakeUpRemindEnable,_tmpSchedulePlanRemindEnable,_tmpSuggestRemindEnable,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading throws. The statement
      // must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceSleepImproveNotifySettingBean queryIdByASC(final long id) {
    // id is matched exactly, and LIMIT 1 caps the result at one row; ORDER BY only decides which
    // row that is if several rows match.
    final String _sql = "SELECT * FROM devicesleepimprovenotifysettingbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPlanRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "planRemindEnable");
      final int _cursorIndexOfBedRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "bedRemindEnable");
      final int _cursorIndexOfWakeUpRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "wakeUpRemindEnable");
      final int _cursorIndexOfSchedulePlanRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "schedulePlanRemindEnable");
      final int _cursorIndexOfSuggestRemindEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestRemindEnable");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DeviceSleepImproveNotifySettingBean _result;
      // When no row matches, the cursor is empty and the method returns null instead of throwing,
      // so callers must check for null.
      if(_cursor.moveToFirst()) {
        final boolean _tmpPlanRemindEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPlanRemindEnable);
        _tmpPlanRemindEnable = _tmp != 0;
        final boolean _tmpBedRemindEnable;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfBedRemindEnable);
        _tmpBedRemindEnable = _tmp_1 != 0;
        final boolean _tmpWakeUpRemindEnable;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWakeUpRemindEnable);
        _tmpWakeUpRemindEnable = _tmp_2 != 0;
        final boolean _tmpSchedulePlanRemindEnable;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfSchedulePlanRemindEnable);
        _tmpSchedulePlanRemindEnable = _tmp_3 != 0;
        final boolean _tmpSuggestRemindEnable;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfSuggestRemindEnable);
        _tmpSuggestRemindEnable = _tmp_4 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new DeviceSleepImproveNotifySettingBean(_tmpPlanRemindEnable,_tmpBedRemindEnable,_tmpWakeUpRemindEnable,_tmpSchedulePlanRemindEnable,_tmpSuggestRemindEnable,_tmpId);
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
    // The list is empty because every column is a boolean or a long, and those are converted
    // inline above, so no type converters are needed.
    return Collections.emptyList();
  }
}
