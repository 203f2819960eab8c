/*
 * Room entity holding the detailed metrics of one exercise report, tied to a parent record through
 * parentId. Most metrics are strings that default to "0". Offset series are TreeMaps keyed by Int,
 * so they iterate in ascending key order. Room can store the TreeMap and List fields only if type
 * converters for those types are registered with the database.
 */
package com.cyvitix.module.ble_huicai.room.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseGroupBean
import com.ellenia.sdk.android.ble_protocol.bean.MyLocationBean
import com.ellenia.sdk.android.ble_protocol.bean.MySwimRoundBean
import java.util.TreeMap

/**
 * Because id is autoGenerate and defaults to 0, Room assigns a fresh key on insert. The
 * no-argument constructor leaves parentId at -1 until it is set.
 */
@Entity(tableName = "exercise_report_detail")
class ExerciseReportDetailBean(
    var parentId: Long,

    var rideStepFrequency: String? = "0", //骑行行频
    var avgPace: String? = "0", //平均配速
    var distance: String? = "0", //距离
    var risingHeight: String? = "0",//累计爬坡
    var ridingTrack: String? = "0",//骑行轨迹
    var treadPower: String? = "0",//平均蹬自由力量

    var swingRange: String? = "0",//平均/最大摆动幅度
    var runningTrack: String? = "0",//跑步轨迹
    var avgStepLen: String? = "0",//平均步长步幅(賬面步幅)
    var realStepLen: String? = "0",//实际步幅（真实步长）
    var realSpeed: String? = "0",//实际运动速度
    var avgStepFrequency: String? = "0",//平均步频
    var maxStepFrequency: String? = "0",//最大步频

    var avgSwingAngle: String? = "0",//平均摆动幅度
    var maxSwingAngle: String? = "0",//最大摆动幅度

    var avgPaceOffsetMap: TreeMap<Int, Double>? = null, //平均配速偏移值
    var stepFreOffsetMap: TreeMap<Int, Double>? = null, //步频偏移值
    var swingAngleOffsetMap: TreeMap<Int, Double>? = null, //摆动幅度偏移值

    var step: String? = "0",//运动距离内的步数(步频计算)
    var groups: List<MyExerciseGroupBean>? = null,
    var totalAmount: Int? = null,


    var swimRoundList: List<MySwimRoundBean>? = null,
    var strokesTimes: Int? = null,
    var avgStrokesFrequency: Int? = null,
    var maxStrokesFrequency: Int? = null,
    var avgSWOLF: Int? = null,
    var maxSWOLF: Int? = null,
    var mainSwimType: Int? = null,
    var swimPoorLength: Int? = null,
    var locations: List<MyLocationBean>? = null,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) {
    // 无参构造时 parentId 为 -1
    constructor() : this(-1L)

}
