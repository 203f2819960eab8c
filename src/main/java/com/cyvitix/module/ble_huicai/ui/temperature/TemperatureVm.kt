/*
 * Loads stored temperature records from Room and delivers them newest-first. Both methods that
 * publish into listLive query, then sort and reverse, then assign, awaiting each step in turn. The
 * single-argument overload returns its own LiveData and only reverses its query result.
 */
package com.cyvitix.module.ble_huicai.ui.temperature

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvitix.module.ble_huicai.ext.emit
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.runMain
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.room.dao.TempDataDaoUtil
import com.daltelor.base.BaseViewModel

class TemperatureVm(context: Context): BaseViewModel(context) {
    /**
     * Each fetch replaces the whole value, so the last assignment wins.
     */
    val listLive = MutableLiveData<MutableList<TempDataBean>>()

    fun getDataList() {
        scopeLife {
            val list = runIo {
                RoomDb.tempDataDao.listAll()
            }.await().toMutableList()

            // newest entries first
            runIo {
                if(list.size > 1) {
                    list.sortBy {
                        it.dateTime
                    }
                }
                // Sorting ascending and then reversing gives descending dateTime, e.g. 1, 3, 2
                // becomes 3, 2, 1.
                list.reverse()
            }.await()

            runMain {
                // A copy is assigned, so the LiveData's list is separate from the working list.
                listLive.value = list.toMutableList()
            }.await()
        }
    }

    fun getListByTime(startTime: Long, endTime: Long) {
        scopeLife {
            val list = runIo {
                RoomDb.tempDataDao.queryByPeriodTime(startTime, endTime)
            }.await().toMutableList()

            // newest entries first
            runIo {
                if(list.size > 1) {
                    list.sortBy {
                        it.dateTime
                    }
                }
                list.reverse()
            }.await()

            runMain {
                listLive.value = list.toMutableList()
            }.await()
        }
    }

    fun getListByTime(startTime: Long): LiveData<MutableList<TempDataBean>> = emit {
        runIo {
            TempDataDaoUtil.queryByCleanDayTime(startTime)
        }.await().apply {
            runIo {
                // Nothing is sorted here, so the result is newest-first only if the query returns
                // ascending times.
                reverse()
            }.await()
        }
    }
}
