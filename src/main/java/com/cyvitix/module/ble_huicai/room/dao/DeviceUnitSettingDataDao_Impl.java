/*
 * Stores and reads DeviceUnitSettingBean rows in a Room database; each row holds two boolean flags
 * and a long id. The constructor builds the insert, delete-by-id, update-by-id and delete-all
 * statements once and keeps them in fields. Each write method runs one of these statements inside
 * its own transaction, which commits only if no exception escapes. The read methods bind their
 * arguments into a pooled query, walk the cursor and build a bean from the three columns. They
 * close the cursor and return the query to the pool even when reading fails.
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

import com.cyvitix.module.ble_huicai.room.bean.DeviceUnitSettingBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceUnitSettingDataDao_Impl implements DeviceUnitSettingDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DeviceUnitSettingBean> __insertionAdapterOfDeviceUnitSettingBean;

  private final EntityDeletionOrUpdateAdapter<DeviceUnitSettingBean> __deletionAdapterOfDeviceUnitSettingBean;

  private final EntityDeletionOrUpdateAdapter<DeviceUnitSettingBean> __updateAdapterOfDeviceUnitSettingBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public DeviceUnitSettingDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceUnitSettingBean = new EntityInsertionAdapter<DeviceUnitSettingBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, and an INTEGER PRIMARY KEY column then assigns a
        // fresh rowid; any other id is stored as given, and OR ABORT makes a clash with an
        // existing row throw rather than overwrite it.
        return "INSERT OR ABORT INTO `DeviceUnitSettingBean` (`unitIsMetric`,`tempUnitIsC`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceUnitSettingBean value) {
        final int _tmp;
        // SQLite has no boolean type, so each flag is bound as 1 or 0; the readers below turn any
        // nonzero value back into true.
        _tmp = value.getUnitIsMetric() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTempUnitIsC() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfDeviceUnitSettingBean = new EntityDeletionOrUpdateAdapter<DeviceUnitSettingBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DeviceUnitSettingBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceUnitSettingBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDeviceUnitSettingBean = new EntityDeletionOrUpdateAdapter<DeviceUnitSettingBean>(__db) {
      @Override
      public String createQuery() {
        // The bean's id is bound both as the new value and as the WHERE key, so the id column
        // never changes through this statement, and a bean whose id matches no row updates nothing
        // without error.
        return "UPDATE OR ABORT `DeviceUnitSettingBean` SET `unitIsMetric` = ?,`tempUnitIsC` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceUnitSettingBean value) {
        final int _tmp;
        _tmp = value.getUnitIsMetric() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getTempUnitIsC() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        stmt.bindLong(3, value.getId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This statement takes no arguments and is reused through acquire and release rather than
        // built again on each call.
        final String _query = "DELETE FROM deviceunitsettingbean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DeviceUnitSettingBean... deviceUnitSettingBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With several beans each row is inserted in turn; if one aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the rows already written by this
      // call.
      __insertionAdapterOfDeviceUnitSettingBean.insert(deviceUnitSettingBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DeviceUnitSettingBean deviceUnitSettingBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the bean's id decides which row goes; the flag values play no part in the match.
      __deletionAdapterOfDeviceUnitSettingBean.handle(deviceUnitSettingBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the given unit setting rows, all of them or none in one transaction.
  @Override
  public void update(final DeviceUnitSettingBean... deviceUnitSettingBean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDeviceUnitSettingBean.handleMultiple(deviceUnitSettingBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and handed back in finally after
    // endTransaction, so a failed delete still frees it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DeviceUnitSettingBean> listAll() {
    final String _sql = "SELECT * FROM deviceunitsettingbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of yielding partial beans.
      final int _cursorIndexOfUnitIsMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIsMetric");
      final int _cursorIndexOfTempUnitIsC = CursorUtil.getColumnIndexOrThrow(_cursor, "tempUnitIsC");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<DeviceUnitSettingBean> _result = new ArrayList<DeviceUnitSettingBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DeviceUnitSettingBean _item;
        final boolean _tmpUnitIsMetric;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnitIsMetric);
        _tmpUnitIsMetric = _tmp != 0;
        final boolean _tmpTempUnitIsC;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTempUnitIsC);
        _tmpTempUnitIsC = _tmp_1 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new DeviceUnitSettingBean(_tmpUnitIsMetric,_tmpTempUnitIsC,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DeviceUnitSettingBean queryIdByASC(final long id) {
    // Matches on id; moveToFirst reads at most one row, and null comes back when no row has that
    // id.
    final String _sql = "SELECT * FROM deviceunitsettingbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUnitIsMetric = CursorUtil.getColumnIndexOrThrow(_cursor, "unitIsMetric");
      final int _cursorIndexOfTempUnitIsC = CursorUtil.getColumnIndexOrThrow(_cursor, "tempUnitIsC");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final DeviceUnitSettingBean _result;
      if(_cursor.moveToFirst()) {
        final boolean _tmpUnitIsMetric;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUnitIsMetric);
        _tmpUnitIsMetric = _tmp != 0;
        final boolean _tmpTempUnitIsC;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTempUnitIsC);
        _tmpTempUnitIsC = _tmp_1 != 0;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new DeviceUnitSettingBean(_tmpUnitIsMetric,_tmpTempUnitIsC,_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps straight to a boolean or a long, so this DAO needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
