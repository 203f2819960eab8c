/*
 * Stores and reads heart-rate rows in the HeartRateBean table through the RoomDatabase passed to
 * the constructor, which every method shares. The constructor builds reusable insert, delete,
 * update and range-delete statements. Each write method wraps its statement in a transaction, so a
 * batch either commits as a whole or rolls back. Each read method builds a one-off query, binds
 * its arguments by position, and maps each cursor row to a bean through column indexes looked up
 * by name. Range reads and deletes match dateTime inclusively at both ends and also filter on
 * type. The LiveData variant reruns its query whenever the table is invalidated.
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

import com.cyvitix.module.ble_huicai.room.bean.HeartRateBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HeartRateDao_Impl implements HeartRateDao {
    // Shared by every adapter and query below; all transactions and cursors in this class go
    // through it.
    private final RoomDatabase __db;

    // Binds the four placeholders in the order dateTime, bpm, type, id, so the bind indexes must
    // follow the column list in createQuery.
    private final EntityInsertionAdapter<HeartRateBean> insertionAdapterOfHeartRateBean;

    private final EntityDeletionOrUpdateAdapter<HeartRateBean> deletionAdapterOfHeartRateBean;

    private final EntityDeletionOrUpdateAdapter<HeartRateBean> updateAdapterOfHeartRateBean;

    // Acquired and released on each deleteByPeriodTime call, so one compiled statement serves
    // repeated calls.
    private final SharedSQLiteStatement preparedStmtOfDeleteByPeriodTime;

    public HeartRateDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfHeartRateBean = new EntityInsertionAdapter<HeartRateBean>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a bean with getId() == 0 leaves the
                // key for the database to supply, while id 7 is written as 7. OR ABORT makes a
                // constraint failure throw, which rolls back the whole batch in insert().
                return "INSERT OR ABORT INTO `HeartRateBean` (`dateTime`,`bpm`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateBean value) {
                stmt.bindLong(1, value.getDateTime());
                stmt.bindLong(2, value.getBpm());
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getId());
            }
        };
        this.deletionAdapterOfHeartRateBean = new EntityDeletionOrUpdateAdapter<HeartRateBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `HeartRateBean` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.updateAdapterOfHeartRateBean = new EntityDeletionOrUpdateAdapter<HeartRateBean>(__db) {
            @Override
            public String createQuery() {
                // The same id is bound for both SET and WHERE, so a row keeps its key, and a bean
                // whose id matches no row changes nothing.
                return "UPDATE OR ABORT `HeartRateBean` SET `dateTime` = ?,`bpm` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, HeartRateBean value) {
                stmt.bindLong(1, value.getDateTime());
                stmt.bindLong(2, value.getBpm());
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getId());
                stmt.bindLong(5, value.getId());
            }
        };
        this.preparedStmtOfDeleteByPeriodTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both bounds are inclusive: with start 100 and end 200, rows at dateTime 100 and
                // 200 are removed, but only those whose type equals the third argument.
                final String _query = "DELETE FROM heartratebean  WHERE dateTime >= (?) AND dateTime <= (?) AND type==(?)";
                return _query;
            }
        };
    }

    @Override
    public void insert(HeartRateBean... heartRateBean) {
        // Room check that rejects a blocking call made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the adapter throws partway through the array, setTransactionSuccessful is skipped,
        // and endTransaction rolls back the rows already inserted.
        __db.beginTransaction();
        try {
            insertionAdapterOfHeartRateBean.insert(heartRateBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(HeartRateBean heartRateBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but it is dropped here; an unmatched id
            // deletes nothing and raises no error.
            deletionAdapterOfHeartRateBean.handle(heartRateBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(HeartRateBean... heartRateBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs one UPDATE per bean inside this single transaction; the per-row counts are
            // discarded.
            updateAdapterOfHeartRateBean.handleMultiple(heartRateBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteByPeriodTime(long startTime, long endTime, int type) {
        __db.assertNotSuspendingTransaction();
        // Arguments must be bound after acquire and before execute; the indexes 1 to 3 follow the
        // placeholder order start, end, type.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteByPeriodTime.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
            // Returns the number of rows removed, which is 0 when nothing falls in the range.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            // Released only after endTransaction, so the shared statement is handed back even when
            // execution throws.
            preparedStmtOfDeleteByPeriodTime.release(_stmt);
        }
    }

    @Override
    public List<HeartRateBean> listAll() {
        final String _sql = "SELECT * FROM heartratebean";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once, before the loop; getColumnIndexOrThrow throws if the
            // table lacks one of these columns.
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // An empty table yields an empty list, never null.
            final List<HeartRateBean> _result = new ArrayList<HeartRateBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HeartRateBean _item;
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                final int _tmpBpm;
                _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item = new HeartRateBean(_tmpDatetime,_tmpBpm,_tmpType,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public HeartRateBean queryId(long id) {
        // Matches the id exactly, so at most one row can match, and the ORDER BY has no effect on
        // the result.
        final String _sql = "SELECT * FROM heartratebean WHERE id == (?) ORDER BY id ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final HeartRateBean _result;
            if(_cursor.moveToFirst()) {
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                final int _tmpBpm;
                _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result = new HeartRateBean(_tmpDatetime,_tmpBpm,_tmpType,_tmpId);
            } else {
                // A missing id gives null, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<HeartRateBean> queryByPeriodTime(long startTime, long endTime, int type) {
        // Same inclusive range and type filter as deleteByPeriodTime, with the results sorted by
        // dateTime, oldest first.
        final String _sql = "SELECT * FROM heartratebean WHERE dateTime >= (?) AND dateTime <= (?) AND type==(?) ORDER BY dateTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final List<HeartRateBean> _result = new ArrayList<HeartRateBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final HeartRateBean _item;
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                final int _tmpBpm;
                _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item = new HeartRateBean(_tmpDatetime,_tmpBpm,_tmpType,_tmpId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<HeartRateBean>> queryByPeriodTimeLive(long startTime, long endTime,
            int type) {
        final String _sql = "SELECT * FROM heartratebean WHERE dateTime >= (?) AND dateTime <= (?) AND type==(?) ORDER BY dateTime ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, startTime);
        _argIndex = 2;
        _statement.bindLong(_argIndex, endTime);
        _argIndex = 3;
        _statement.bindLong(_argIndex, type);
        // Arguments are bound once, now; the callable reruns that same bound query each time the
        // heartratebean table is reported changed, and false means the query is not run inside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"heartratebean"}, false, new Callable<List<HeartRateBean>>() {
            @Override
            public List<HeartRateBean> call() throws Exception {
                // Unlike the blocking reads, the query is not released after each run, because it
                // must be reused on every later invalidation.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
                    final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final List<HeartRateBean> _result = new ArrayList<HeartRateBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final HeartRateBean _item;
                        final long _tmpDatetime;
                        _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                        final int _tmpBpm;
                        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item = new HeartRateBean(_tmpDatetime,_tmpBpm,_tmpType,_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The query is returned to the pool only when the callable itself is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public HeartRateBean queryByTime(long dateTime) {
        // Matches on time alone, without a type filter; if several rows share the time, there is
        // no ORDER BY, so which row is returned is not fixed.
        final String _sql = "SELECT * FROM heartratebean WHERE dateTime == (?) LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateTime);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfDatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final HeartRateBean _result;
            if(_cursor.moveToFirst()) {
                final long _tmpDatetime;
                _tmpDatetime = _cursor.getLong(_cursorIndexOfDatetime);
                final int _tmpBpm;
                _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result = new HeartRateBean(_tmpDatetime,_tmpBpm,_tmpType,_tmpId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Empty because every column is a primitive bound with bindLong, so no type converters are
    // needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
