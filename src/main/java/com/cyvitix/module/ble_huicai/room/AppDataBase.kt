/*
 * Declares the Room database holding sixteen entity types, covering records such as heart rate,
 * sleep, steps, distance, alarms, contacts, unit settings and exercise reports. Room generates the
 * concrete subclass of this abstract class, along with the body of every DAO getter.
 */
package com.cyvitix.module.ble_huicai.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cyvitix.module.ble_huicai.room.bean.*

import com.cyvitix.module.ble_huicai.room.dao.AiAlarmDataDao
import com.cyvitix.module.ble_huicai.room.dao.AlarmDataDao
import com.cyvitix.module.ble_huicai.room.dao.ContactDataDao
import com.cyvitix.module.ble_huicai.room.dao.DeviceUnitSettingDataDao
import com.cyvitix.module.ble_huicai.room.dao.DistanceDataDao
import com.cyvitix.module.ble_huicai.room.dao.ExerciseDetailDao
import com.cyvitix.module.ble_huicai.room.dao.ExerciseReportDao
import com.cyvitix.module.ble_huicai.room.dao.HeartRateDao
import com.cyvitix.module.ble_huicai.room.dao.NapSleepDataDao
import com.cyvitix.module.ble_huicai.room.dao.SleepImproveDataDao
import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDao
import com.cyvitix.module.ble_huicai.room.dao.SpoDataDao
import com.cyvitix.module.ble_huicai.room.dao.StepCalDataDao
import com.cyvitix.module.ble_huicai.room.dao.SummaryDataDao
import com.cyvitix.module.ble_huicai.room.dao.TempDataDao
import com.cyvitix.module.ble_huicai.room.dao.WalkRemindSettingDataDao

/**
 * The schema is version 1, with no exported schema file. Changing any listed entity requires
 * raising the version and supplying a migration or a destructive fallback when the database is
 * built; otherwise Room rejects the existing database when it is opened. Every class listed here
 * must be a Room entity.
 */
@Database(
    entities = [HeartRateBean::class, AlarmBean::class, AiAlarmBean::class, ContactBean::class, DeviceUnitSettingBean::class,
        SleepTotal::class, DeviceSleepImproveNotifySettingBean::class, SummaryDataBean::class, SpoDataBean::class, TempDataBean::class, NapSleepBean::class,
        StepCalBean::class, DistanceBean::class,  // 健康&趋势
        ExerciseReportBean::class, ExerciseReportDetailBean::class, WalkRemindSettingBean::class // 运动
    ],
    version = 1, exportSchema = false
)
/**
 * Each abstract getter returns the DAO for some of the entities above. The DAO queries are checked
 * at compile time against these entities' tables.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun heartRateDao(): HeartRateDao
    abstract fun alarmDataDao(): AlarmDataDao
    abstract fun aiAlarmDataDao(): AiAlarmDataDao
    abstract fun spoDataDao(): SpoDataDao
    abstract fun tempDataDao(): TempDataDao

    abstract fun contactDataDao(): ContactDataDao
    abstract fun deviceUnitDataDao(): DeviceUnitSettingDataDao

    abstract fun sleepTotalDao(): SleepTotalDao
    abstract fun sleepImproveDataDao(): SleepImproveDataDao

    abstract fun stepCalDataDao(): StepCalDataDao
    abstract fun summaryDataDao(): SummaryDataDao
    abstract fun distanceDataDao(): DistanceDataDao
    abstract fun napSleepDataDao(): NapSleepDataDao

    /**
     * These three exercise DAOs correspond to the last three entities in the list.
     */
    abstract fun walkRemindDataDao(): WalkRemindSettingDataDao
    abstract fun exerciseReportDao(): ExerciseReportDao
    abstract fun exerciseDetailDao(): ExerciseDetailDao
}
