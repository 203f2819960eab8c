/*
 * Parcelable pair of a sleep-interval type code and its duration, carried in a parcel as two ints.
 */
package com.cyvitix.module.ble_huicai.room.bean

import android.os.Parcel
import android.os.Parcelable

class SleepIntervalBean(
    var type: Int = 0, //0深睡 1浅睡 2清醒 3快动眼 16入睡 17起床 18码片脱落 19超出睡眠时段参与计算总分的时长 20总睡眠 21确定睡眠 22脱离佩戴
    var time: Int = 0, //持续时间
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Type is written before time, and createFromParcel reads them back in the same order.
     * Swapping either side would exchange the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeInt(time)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepIntervalBean> {
            override fun createFromParcel(source: Parcel): SleepIntervalBean {
                return SleepIntervalBean(
                    source.readInt(), source.readInt()
                )
            }

            // Returns a null-filled array that the Parcelable framework fills when it reads typed
            // arrays.
            override fun newArray(size: Int): Array<SleepIntervalBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
