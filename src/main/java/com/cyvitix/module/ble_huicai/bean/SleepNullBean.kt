/*
 * Parcelable marker carrying one isNull flag that defaults to true; writeToParcel stores it as a
 * single Int and CREATOR reads it back, so both sides must change together.
 */
package com.cyvitix.module.ble_huicai.bean

import android.os.Parcel
import android.os.Parcelable

data class SleepNullBean(
        val isNull: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepNullBean> {
            override fun createFromParcel(parcel: Parcel): SleepNullBean {
                return SleepNullBean(
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<SleepNullBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 for true and 0 for false; createFromParcel treats any non-zero Int as true.
        parcel.writeInt(if (isNull) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
