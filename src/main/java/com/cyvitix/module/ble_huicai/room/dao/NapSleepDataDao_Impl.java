/*
 * Stores and reads nap sleep records in the NapSleepBean table through a RoomDatabase shared by
 * all methods. The constructor prepares reusable insert, delete and update adapters, and each
 * write method runs its adapter inside a transaction that rolls back if the adapter throws. The
 * read methods map cursor rows to beans through column indexes looked up by name, and always close
 * the cursor and release the query. The boolean isReportShow is stored as 1 or 0 and read back as
 * true for any nonzero value.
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

import com.cyvitix.module.ble_huicai.room.bean.NapSleepBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NapSleepDataDao_Impl implements NapSleepDataDao {
    private final RoomDatabase __db;

    // Binds seven placeholders in the column order listed in createQuery, with id last.
    private final EntityInsertionAdapter<NapSleepBean> insertionAdapterOfNapSleepBean;

    private final EntityDeletionOrUpdateAdapter<NapSleepBean> deletionAdapterOfNapSleepBean;

    private final EntityDeletionOrUpdateAdapter<NapSleepBean> updateAdapterOfNapSleepBean;

    public NapSleepDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfNapSleepBean = new EntityInsertionAdapter<NapSleepBean>(__db) {
            @Override
            public String createQuery() {
                // nullif stores a bean id of 0 as NULL, so the database supplies the key; a
                // nonzero id is written as given, and a constraint failure aborts the statement.
                return "INSERT OR ABORT INTO `NapSleepBean` (`startTime`,`endTime`,`dataStatus`,`maxContinue0Count`,`userCheckTime`,`isReportShow`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NapSleepBean value) {
                stmt.bindLong(1, value.getStartTime());
                stmt.bindLong(2, value.getEndTime());
                stmt.bindLong(3, value.getDataStatus());
                stmt.bindLong(4, value.getMaxContinue0Count());
                stmt.bindLong(5, value.getUserCheckTime());
                final int _tmp;
                // SQLite has no boolean column type here, so true is written as 1 and false as 0.
                _tmp = value.isReportShow() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getId());
            }
        };
        this.deletionAdapterOfNapSleepBean = new EntityDeletionOrUpdateAdapter<NapSleepBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NapSleepBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NapSleepBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfNapSleepBean = new EntityDeletionOrUpdateAdapter<NapSleepBean>(__db) {
            @Override
            public String createQuery() {
                // Updates every column, including id, matched on the bean's own id.
                return "UPDATE OR ABORT `NapSleepBean` SET `startTime` = ?,`endTime` = ?,`dataStatus` = ?,`maxContinue0Count` = ?,`userCheckTime` = ?,`isReportShow` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NapSleepBean value) {
                stmt.bindLong(1, value.getStartTime());
                stmt.bindLong(2, value.getEndTime());
                stmt.bindLong(3, value.getDataStatus());
                stmt.bindLong(4, value.getMaxContinue0Count());
                stmt.bindLong(5, value.getUserCheckTime());
                final int _tmp;
                _tmp = value.isReportShow() ? 1 : 0;
                stmt.bindLong(6, _tmp);
                stmt.bindLong(7, value.getId());
                // Binding the id again for WHERE keeps the key unchanged; if no row has that id,
                // nothing is updated and no error is raised.
                stmt.bindLong(8, value.getId());
            }
        };
    }

    @Override
    public void insert(NapSleepBean... napSleepBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If any bean fails, endTransaction runs without the success flag, so none of the
            // beans in this call are kept.
            insertionAdapterOfNapSleepBean.insert(napSleepBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(NapSleepBean napSleepBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The deleted-row count from handle is discarded, so deleting an unknown id is silent.
            deletionAdapterOfNapSleepBean.handle(napSleepBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(NapSleepBean... napSleepBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Each bean in the array gets its own UPDATE within this one transaction.
            updateAdapterOfNapSleepBean.handleMultiple(napSleepBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<NapSleepBean> listAll() {
        final String _sql = "SELECT * FROM napsleepbean";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every lookup throws if the column is absent, before any row is read.
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
            final int _cursorIndexOfMaxContinue0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxContinue0Count");
            final int _cursorIndexOfUserCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userCheckTime");
            final int _cursorIndexOfIsReportShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isReportShow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized from the row count; an empty table gives an empty list.
            final List<NapSleepBean> _result = new ArrayList<NapSleepBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NapSleepBean _item;
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpDataStatus;
                _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
                final int _tmpMaxContinue0Count;
                _tmpMaxContinue0Count = _cursor.getInt(_cursorIndexOfMaxContinue0Count);
                final long _tmpUserCheckTime;
                _tmpUserCheckTime = _cursor.getLong(_cursorIndexOfUserCheckTime);
                final boolean _tmpIsReportShow;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsReportShow);
                // Any nonzero value reads as true, for example a stored 2 becomes true.
                _tmpIsReportShow = _tmp != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item = new NapSleepBean(_tmpStartTime,_tmpEndTime,_tmpDataStatus,_tmpMaxContinue0Count,_tmpUserCheckTime,_tmpIsReportShow,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NapSleepBean queryIdByASC(long id) {
        // Exact match on id, so the ORDER BY and LIMIT never change which row comes back.
        final String _sql = "SELECT * FROM napsleepbean WHERE id == (?) ORDER BY id ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfDataStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStatus");
            final int _cursorIndexOfMaxContinue0Count = CursorUtil.getColumnIndexOrThrow(_cursor, "maxContinue0Count");
            final int _cursorIndexOfUserCheckTime = CursorUtil.getColumnIndexOrThrow(_cursor, "userCheckTime");
            final int _cursorIndexOfIsReportShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isReportShow");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final NapSleepBean _result;
            if(_cursor.moveToFirst()) {
                final long _tmpStartTime;
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final int _tmpDataStatus;
                _tmpDataStatus = _cursor.getInt(_cursorIndexOfDataStatus);
                final int _tmpMaxContinue0Count;
                _tmpMaxContinue0Count = _cursor.getInt(_cursorIndexOfMaxContinue0Count);
                final long _tmpUserCheckTime;
                _tmpUserCheckTime = _cursor.getLong(_cursorIndexOfUserCheckTime);
                final boolean _tmpIsReportShow;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsReportShow);
                _tmpIsReportShow = _tmp != 0;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result = new NapSleepBean(_tmpStartTime,_tmpEndTime,_tmpDataStatus,_tmpMaxContinue0Count,_tmpUserCheckTime,_tmpIsReportShow,_tmpId);
            } else {
                // No row with that id yields null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // No converters are needed, since the boolean column is mapped by hand to 0 or 1.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
