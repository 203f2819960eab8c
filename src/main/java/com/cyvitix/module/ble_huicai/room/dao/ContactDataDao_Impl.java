/*
 * Stores and reads ContactBean rows through the RoomDatabase passed in. The constructor builds one
 * reusable statement per write: insert, delete by id, update by id, and delete everything. Each
 * public write method runs its statement inside its own transaction and commits only if the call
 * returns without throwing. The two reads build a one-off query, copy each cursor row field by
 * field into a new ContactBean, and close the cursor and release the query in every case. Every
 * public method first checks that it is not running inside a suspending transaction.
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

import com.cyvitix.module.ble_huicai.room.bean.ContactBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ContactDataDao_Impl implements ContactDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactBean> __insertionAdapterOfContactBean;

  private final EntityDeletionOrUpdateAdapter<ContactBean> __deletionAdapterOfContactBean;

  private final EntityDeletionOrUpdateAdapter<ContactBean> __updateAdapterOfContactBean;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds six parameters in the column order of the query, and a null name or phone is bound as
    // SQL NULL. The id goes through nullif(?, 0), so a bean whose id is 0 is inserted with a NULL
    // id, while any other id is inserted as given. Because of OR ABORT, a row that breaks a
    // constraint throws.
    this.__insertionAdapterOfContactBean = new EntityInsertionAdapter<ContactBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ContactBean` (`limit`,`nameLengthLimit`,`phoneLengthLimit`,`name`,`phone`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactBean value) {
        stmt.bindLong(1, value.getLimit());
        stmt.bindLong(2, value.getNameLengthLimit());
        stmt.bindLong(3, value.getPhoneLengthLimit());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getId());
      }
    };
    // Matches on id alone, so every other field of the bean passed in is ignored.
    this.__deletionAdapterOfContactBean = new EntityDeletionOrUpdateAdapter<ContactBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ContactBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Parameter 6 writes the id column back and parameter 7 selects the row, and both come from
    // getId(). The row is therefore found by id and its id never changes. A bean with no matching
    // row updates nothing.
    this.__updateAdapterOfContactBean = new EntityDeletionOrUpdateAdapter<ContactBean>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ContactBean` SET `limit` = ?,`nameLengthLimit` = ?,`phoneLengthLimit` = ?,`name` = ?,`phone` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactBean value) {
        stmt.bindLong(1, value.getLimit());
        stmt.bindLong(2, value.getNameLengthLimit());
        stmt.bindLong(3, value.getPhoneLengthLimit());
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getId());
        stmt.bindLong(7, value.getId());
      }
    };
    // One DELETE with no parameters, shared across calls. Each use must acquire it and hand it
    // back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contactbean";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ContactBean... data) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // every row of this call. The varargs batch is therefore stored whole or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactBean.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ContactBean data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so deleting a bean that is not stored passes
      // silently.
      __deletionAdapterOfContactBean.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ContactBean... data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans are updated in one transaction, so an exception for any one of them rolls back
      // the rest.
      __updateAdapterOfContactBean.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block after it ends. The
    // shared statement is returned even if the delete throws.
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
  public List<ContactBean> listAll() {
    final String _sql = "SELECT * FROM contactbean";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws.
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfNameLengthLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "nameLengthLimit");
      final int _cursorIndexOfPhoneLengthLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneLengthLimit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count. An empty table yields an empty list, never null.
      final List<ContactBean> _result = new ArrayList<ContactBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final int _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        final int _tmpNameLengthLimit = _cursor.getInt(_cursorIndexOfNameLengthLimit);
        final int _tmpPhoneLengthLimit = _cursor.getInt(_cursorIndexOfPhoneLengthLimit);
        // SQL NULL in name or phone stays a Java null, while the int and long columns are read
        // directly.
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.add(new ContactBean(_tmpLimit,_tmpNameLengthLimit,_tmpPhoneLengthLimit,_tmpName,_tmpPhone,_tmpId));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ContactBean queryIdByASC(final long id) {
    // Returns the row whose id equals the argument, or null when there is none. LIMIT 1 keeps at
    // most one row.
    final String _sql = "SELECT * FROM contactbean WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
      final int _cursorIndexOfNameLengthLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "nameLengthLimit");
      final int _cursorIndexOfPhoneLengthLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneLengthLimit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ContactBean _result;
      if(_cursor.moveToFirst()) {
        final int _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
        final int _tmpNameLengthLimit = _cursor.getInt(_cursorIndexOfNameLengthLimit);
        final int _tmpPhoneLengthLimit = _cursor.getInt(_cursorIndexOfPhoneLengthLimit);
        final String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
        final String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new ContactBean(_tmpLimit,_tmpNameLengthLimit,_tmpPhoneLengthLimit,_tmpName,_tmpPhone,_tmpId);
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
   * Empty because every column is an int, long or String, which the statements bind and the cursor
   * reads directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
