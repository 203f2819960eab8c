/*
 * Builds blood-oxygen history: getHisData reads every stored SpO2 record, groups them by month and
 * then by day, and reduces each day to its highest and lowest spo2. getHisDataByTime returns the
 * raw records for one day. Both return their result as LiveData through emit.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.bean.BloodOxygenHisBean
import com.cyvitix.module.ble_huicai.bean.BloodOxygenItemBean
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean
import com.cyvitix.module.ble_huicai.room.dao.SpoDataDaoUtil

class BloodOxygenHisVm : BaseVM() {

    fun getHisData(): LiveData<List<BloodOxygenHisBean>> = emit {
        val beanList = ArrayList<BloodOxygenHisBean>()
        val spoDataList = runIo {
            RoomDb.spoDataDao.listAll().reversed()
        }.await()
        // groupBy keeps keys in first-appearance order, so months, and the days within them,
        // follow the reversed listAll order rather than being sorted.
        val monthMap = spoDataList.groupBy { it.beginTime.cleanMonth() }
        if (monthMap.isNotEmpty()) {
            runIo {
                monthMap.forEach { (month, spoDataList) ->
                    val daySpoBeanMap =
                        spoDataList.groupBy {
                            it.beginTime.cleanDay()
                        }
                    val daySpoList = ArrayList<BloodOxygenItemBean>()
                    // Every groupBy group holds at least one record, so maxOf and minOf always
                    // have input.
                    daySpoBeanMap.forEach { (date, spoDataList) ->
                        daySpoList.add(
                            BloodOxygenItemBean(
                                date,
                                maxBo = spoDataList.maxOf { it.spo2 },
                                minBo = spoDataList.minOf { it.spo2 }
                            )
                        )
                    }
                    beanList.add(
                        BloodOxygenHisBean(
                            month,
                            daySpoList
                        )
                    )
                }
            }.await()
        }
        // Only the first month is selected; with no records the list stays empty.
        if (beanList.isNotEmpty()) {
            beanList.first().select = true
        }
        beanList
    }

    fun getHisDataByTime(time: Long): LiveData<List<SpoDataBean>> = emit {
        runIo {
            // Reverses the order in which queryByCleanDayTime returns the day's records.
            return@runIo SpoDataDaoUtil.queryByCleanDayTime(time).reversed()
        }.await()
    }
}
