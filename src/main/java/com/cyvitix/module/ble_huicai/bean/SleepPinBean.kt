/*
 * Parcelable record of a sleep fragment's start time, end time, sleep time and quality, which
 * writeToParcel flattens into a Parcel and CREATOR rebuilds.
 */
package com.cyvitix.module.ble_huicai.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 碎片时间
 */
data class SleepPinBean(
        var startTime: Long,
        var endTime: Long,
        var sleepTime: Long,
        var quality: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepPinBean> {
            override fun createFromParcel(parcel: Parcel): SleepPinBean {
                // Reads three Longs then one Int in the same order that writeToParcel writes them;
                // reordering either side would shift every later field.
                return SleepPinBean(
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<SleepPinBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        parcel.writeLong(sleepTime)
        parcel.writeInt(quality)
    }

    override fun describeContents(): Int {
        return 0
    }
}
