/*
 * Stores exercise detail records, one per parent report. The first save copies a protocol
 * MyExerciseBean field by field into an ExerciseReportDetailBean that carries the parent id, then
 * passes it to the second save. That second save chooses between update and insert by checking the
 * row id first and the parentId second.
 */
package com.cyvitix.module.ble_huicai.room.dao

import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportDetailBean
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseBean

object ExerciseDetailDaoUtil {


    /**
     * ExerciseReportDaoUtil calls this with the id of the stored report row; the bean's id is not
     * set here, so matching in the next save relies on parentId.
     */
    fun save(parentId: Long,data: MyExerciseBean){
            save(
                ExerciseReportDetailBean(
                    parentId = parentId,
                    rideStepFrequency = data.rideStepFrequency,
                    avgPace = data.avgPace,
                    distance = data.distance,
                    risingHeight = data.risingHeight,
                    ridingTrack = data.ridingTrack,
                    treadPower = data.treadPower,
                    swingRange = data.swingRange,
                    runningTrack = data.runningTrack,
                    avgStepLen = data.avgStepLen,
                    realStepLen = data.realStepLen,
                    realSpeed = data.realSpeed,
                    avgStepFrequency = data.avgStepFrequency,
                    maxStepFrequency = data.maxStepFrequency,
                    avgSwingAngle = data.avgSwingAngle,
                    maxSwingAngle = data.maxSwingAngle,
                    avgPaceOffsetMap = data.avgPaceOffsetMap,
                    stepFreOffsetMap = data.stepFreOffsetMap,
                    swingAngleOffsetMap = data.swingAngleOffsetMap,
                    step = data.step,
                    groups = data.groups,
                    totalAmount = data.totalAmount,
                    swimRoundList = data.swimRoundList,
                    strokesTimes = data.strokesTimes,
                    avgStrokesFrequency = data.avgStrokesFrequency,
                    maxStrokesFrequency = data.maxStrokesFrequency,
                    avgSWOLF = data.avgSWOLF,
                    maxSWOLF = data.maxSWOLF,
                    mainSwimType = data.mainSwimType,
                    swimPoorLength = data.swimPoorLength,
                    locations = data.locations
                )
            )
    }

    fun save(data: ExerciseReportDetailBean) {
        // The id lookup runs first so that a row already stored under this id can be updated in
        // place.
        val oldData = RoomDb.exerciseDetailDao.queryId(data.id)
        if (data.id != 0L && !isNull(oldData)) {
            RoomDb.exerciseDetailDao.update(data)
        } else {
            // Example: id 0 and parentId 7, with a stored row of parentId 7 and id 3: the bean
            // takes id 3 and overwrites row 3, keeping a single detail per parent.
            val parentData = RoomDb.exerciseDetailDao.queryByParentId(data.parentId)
            if (!isNull(parentData)) {
                data.id = parentData.id
                RoomDb.exerciseDetailDao.update(data)
            } else {
                // Reached only when neither the id nor the parentId matches a stored row.
                RoomDb.exerciseDetailDao.insert(data)
            }
        }
    }
}
