/*
 * Parcelable sleep score made of overall, first- and second-level scores plus a random value,
 * carried in a parcel as four ints.
 */
package com.cyvitix.module.ble_huicai.room.bean

import android.os.Parcel
import android.os.Parcelable

class SleepEvaluation(
    var overall: Int = 0,//总分
    var firstLevel: Int = 0,//一级标题分数
    var secondLevel: Int = 0, //二级标题分数
    var random: Int = 0, //计算分数的随机数
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds unlabelled ints, so this write order must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(overall)
        dest.writeInt(firstLevel)
        dest.writeInt(secondLevel)
        dest.writeInt(random)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepEvaluation> {
            override fun createFromParcel(source: Parcel): SleepEvaluation {
                // Arguments are read positionally: overall, firstLevel, secondLevel, random.
                return SleepEvaluation(
                    source.readInt(), source.readInt(), source.readInt(), source.readInt()
                )
            }

            override fun newArray(size: Int): Array<SleepEvaluation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
