/*
 * Room access to the CONTACT_DB table: read all rows, fetch one by id, write rows by primary key,
 * or empty the table.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.ContactBean

/**
 * 来电联系人
 */
@Dao
public interface ContactDataDao {
    @Query("SELECT * FROM CONTACT_DB ")
    fun listAll(): List<ContactBean>

    /**
     * Returns the first row with this exact id; LIMIT 1 caps the result at one row.
     */
    @Query("SELECT * FROM CONTACT_DB WHERE id = :id LIMIT 1")
    fun queryIdByASC(id: Long): ContactBean

    @Update(entity = ContactBean::class)
    fun update(vararg data: ContactBean?)

    @Insert
    fun insert(vararg data: ContactBean?)

    @Delete(entity = ContactBean::class)
    fun delete(data: ContactBean?)

    @Query("delete from CONTACT_DB")
    fun deleteAll()
}
