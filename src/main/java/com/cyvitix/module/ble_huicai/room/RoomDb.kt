/*
 * Gives the whole app one shared entry point to two Room databases that use the same AppDataBase
 * schema: a main database stored as "AppDataBase" and a cache database stored as "cacheDb". Each
 * DAO property is built lazily from its database on first read. Neither database is built until a
 * DAO or the database itself is first used.
 */
package com.cyvitix.module.ble_huicai.room

import androidx.room.Room
import com.cyvitix.module.ble_huicai.base.appContext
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
 * As a Kotlin object there is one instance per process, and the default lazy delegate is
 * synchronized, so concurrent first reads still yield a single database and DAO instance each.
 */
object RoomDb {


    // 主数据库
    val db by lazy {
        // Only the file name differs from cacheDb. The entities, version and DAOs all come from
        // AppDataBase.
        Room.databaseBuilder(appContext, AppDataBase::class.java, "AppDataBase")
            .build()
    }

    // 睡眠总结
    val sleepTotalDao: SleepTotalDao by lazy { db.sleepTotalDao() }

    // 健康总结
    val summaryDataDao: SummaryDataDao by lazy { db.summaryDataDao() }

    // 体温总结
    val tempDataDao: TempDataDao by lazy { db.tempDataDao() }

    // 血氧总结
    val spoDataDao: SpoDataDao by lazy { db.spoDataDao() }

    // 心率总结
    val heartRateDao: HeartRateDao by lazy { db.heartRateDao() }

    // 运动报告
    val exerciseReportDao: ExerciseReportDao by lazy { db.exerciseReportDao() }

    // 运动详情
    val exerciseDetailDao: ExerciseDetailDao by lazy { db.exerciseDetailDao() }

    // 闹钟
    val alarmDataDao: AlarmDataDao by lazy { db.alarmDataDao() }

    // 闹钟
    val aiAlarmDataDao: AiAlarmDataDao by lazy { db.aiAlarmDataDao() }

    val napSleepDataDao: NapSleepDataDao by lazy { db.napSleepDataDao() }
    val sleepImproveDataDao: SleepImproveDataDao by lazy { db.sleepImproveDataDao() }

    // 紧急联系人
    val contactDataDao: ContactDataDao by lazy { db.contactDataDao() }
    /**
     * Like every DAO above except sleepCacheTotalDao, this one reads from the main database.
     */
    val distanceDataDao: DistanceDataDao by lazy { db.distanceDataDao() }
    val stepCalDataDao: StepCalDataDao by lazy { db.stepCalDataDao() }
    // 久坐提醒
    val walkRemindDataDao: WalkRemindSettingDataDao by lazy { db.walkRemindDataDao() }
    // 单位
    val deviceUnitDataDao: DeviceUnitSettingDataDao by lazy { db.deviceUnitDataDao() }


    // 缓存数据库
    val cacheDb by lazy {
        // This is a separate database file, so rows written through cacheDb DAOs are not visible
        // through the main db DAOs, and the reverse also holds.
        Room.databaseBuilder(appContext, AppDataBase::class.java, "cacheDb")
            .build()
    }

    // 睡眠总结-缓存数据库
    val sleepCacheTotalDao: SleepTotalDao by lazy { cacheDb.sleepTotalDao() }

}
