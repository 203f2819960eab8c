/*
 * Room access to EXERCISE_REPORT_DB: newest-id-first listings, reports whose beginTime falls in an
 * inclusive range, a time-and-type match used for upserts, writes by primary key, range deletes
 * and per-type calorie totals.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportBean
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean

/**
运动纪录
 */
@Dao
public interface ExerciseReportDao {

    @Query("SELECT * FROM EXERCISE_REPORT_DB order by id desc")
    fun listAll(): List<ExerciseReportBean>


    @Query("SELECT * FROM EXERCISE_REPORT_DB where beginTime >= :startTime and beginTime <= :endTime order by id desc")
    fun queryByPeriodTime(startTime: Long,endTime: Long):List<ExerciseReportBean>


    /**
     * Room re-runs this query and posts a new list to observers whenever the table changes.
     */
    @Query("SELECT * FROM EXERCISE_REPORT_DB where beginTime >= :startTime and beginTime <= :endTime order by id desc")
    fun queryByPeriodTimeLive(startTime: Long,endTime: Long):LiveData<List<ExerciseReportBean>?>

    /**
     * Matches reports that start at or after startTime, end at or before endTime and have a
     * matching type; the single return gives the first row in newest-beginTime order.
     */
    @Query("SELECT * FROM EXERCISE_REPORT_DB where beginTime >= :startTime and endTime <= :endTime and type like :type order by beginTime desc")
    fun queryByTimeAndType(startTime: Long,endTime: Long,type: String):ExerciseReportBean


    @Query("SELECT * FROM EXERCISE_REPORT_DB where id = :id LIMIT 1")
    fun queryId(id: Long): ExerciseReportBean

    @Update(entity = ExerciseReportBean::class)
    fun update(vararg data: ExerciseReportBean?)

    @Insert
    fun insert(vararg datas: ExerciseReportBean?)

    @Delete(entity = ExerciseReportBean::class)
    fun delete(data: ExerciseReportBean?)

    /**
     * Returns the number of rows removed; the range is inclusive at both ends and filters on
     * beginTime only.
     */
    @Query("delete from EXERCISE_REPORT_DB where beginTime >= :startTime and beginTime <= :endTime")
    fun deleteByPeriodTime(startTime: Long,endTime: Long):Int


    /**
     * Yields one SportTotalBean per type in the range, with the summed calorie as calorie and the
     * type as sportType.
     */
    @Query("SELECT count(type), SUM(calorie) AS calorie, type AS sportType FROM EXERCISE_REPORT_DB where beginTime >= :startTime and beginTime <= :endTime Group by type")
    fun getSportsByPeriodTime(startTime: Long,endTime: Long):MutableList<SportTotalBean>


    @Query("SELECT count(type), SUM(calorie) AS calorie, type AS sportType FROM EXERCISE_REPORT_DB Group by type")
    fun getSports():List<SportTotalBean>
}
