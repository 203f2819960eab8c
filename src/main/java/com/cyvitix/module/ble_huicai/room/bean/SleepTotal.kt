/*
 * Holds one sleep record's summary figures plus optional curves and moves it across an Android
 * Parcel. writeToParcel lays fields down in a fixed sequence and CREATOR.createFromParcel reads
 * them back in that exact sequence, so any field added, removed or reordered must change in both
 * places together. Nullable fields go behind an int marker, 0 for null and 1 followed by the
 * value, and collections also carry an element count. The ahiCurve set alone uses the Parcel's
 * serializable encoding.
 */
package com.cyvitix.module.ble_huicai.room.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.TreeMap
import java.util.TreeSet

/**
 * @description:总睡眠表
 */
class SleepTotal(
    var sleepId: Long = 0,
    var quality: Int = 0,
    var rem: Int = 0,
    var wakeup: Int = 0,
    var deepSleep: Int = 0,
    var lightSleep: Int = 0,
    var sleepCurve: List<SleepIntervalBean>? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var sleepTime: Long = 0,
    var sleepEvaluation: SleepEvaluation? = null,
    var bodyRangeCurve: TreeMap<Int, Int>? = null,
    var hrCurve: TreeMap<Int, Int>? = null,
    var spozCurve: TreeMap<Long, Int>? = null,
    var ahiCurve: TreeSet<Long>? = null,
    var maxCountInUe0Count: Int = 0,
    var dataStatus: Int? = 0,
    var checkTime: Long? = 0,
    var id: Long = 0
) : Parcelable {
    // 无参构造时 id 为 -1
    constructor() : this(id = -1L)

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0
    /**
     * The order of writes here is the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(sleepId)
        out.writeInt(quality)
        out.writeInt(rem)
        out.writeInt(wakeup)
        out.writeInt(deepSleep)
        out.writeInt(lightSleep)
        // Layout is marker, count, then each element's own parcel form. For example, a two-element
        // list writes 1, 2, element A, element B, while null writes just 0.
        if (sleepCurve == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sleepCurve!!.size)
            for (bean in sleepCurve!!) {
                bean.writeToParcel(out, flags)
            }
        }
        out.writeLong(startTime)
        out.writeLong(endTime)
        out.writeLong(sleepTime)
        // The nested evaluation writes its own fields after the marker and has no count.
        if (sleepEvaluation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            sleepEvaluation!!.writeToParcel(out, flags)
        }
        // TreeMap iterates in ascending key order, so {5=70, 2=60} is written as 1, 2, 2, 60, 5,
        // 70.
        if (bodyRangeCurve == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(bodyRangeCurve!!.size)
            for (entry in bodyRangeCurve!!) {
                out.writeInt(entry.key)
                out.writeInt(entry.value)
            }
        }
        if (hrCurve == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hrCurve!!.size)
            for (entry in hrCurve!!) {
                out.writeInt(entry.key)
                out.writeInt(entry.value)
            }
        }
        // Keys here are Long, so each pair is a long then an int, unlike the two Int-keyed maps
        // above.
        if (spozCurve == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(spozCurve!!.size)
            for (entry in spozCurve!!) {
                out.writeLong(entry.key)
                out.writeInt(entry.value)
            }
        }
        // This field has no explicit marker, because the serializable encoding is read back as a
        // whole by readSerializable.
        out.writeSerializable(ahiCurve)
        out.writeInt(maxCountInUe0Count)
        if (dataStatus == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(dataStatus!!)
        }
        // A present checkTime is written as marker 1 followed by a long, and a null one as 0
        // alone.
        if (checkTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(checkTime!!)
        }
        // Written last, so it must be read last.
        out.writeLong(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepTotal> {

            // Reads mirror writeToParcel one for one, and a mismatch shifts every later value.
            override fun createFromParcel(parcel: Parcel): SleepTotal {
                val sleepId = parcel.readLong()
                val quality = parcel.readInt()
                val rem = parcel.readInt()
                val wakeup = parcel.readInt()
                val deepSleep = parcel.readInt()
                val lightSleep = parcel.readInt()
                // A marker of 1 with count 0 yields an empty list, which is distinct from a marker
                // of 0, which yields null.
                val sleepCurve: List<SleepIntervalBean>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<SleepIntervalBean>(size)
                    for (index in 0 until size) {
                        list.add(SleepIntervalBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val startTime = parcel.readLong()
                val endTime = parcel.readLong()
                val sleepTime = parcel.readLong()
                val sleepEvaluation: SleepEvaluation? = if (parcel.readInt() == 0) {
                    null
                } else {
                    SleepEvaluation.CREATOR.createFromParcel(parcel)
                }
                val bodyRangeCurve: TreeMap<Int, Int>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val map = TreeMap<Int, Int>()
                    // The range bound is evaluated once, so the count is consumed before the
                    // pairs. In map[k] = v the key argument is evaluated first, matching the
                    // key-then-value write order.
                    for (index in 0 until parcel.readInt()) {
                        map[parcel.readInt()] = parcel.readInt()
                    }
                    map
                }
                val hrCurve: TreeMap<Int, Int>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val map = TreeMap<Int, Int>()
                    for (index in 0 until parcel.readInt()) {
                        map[parcel.readInt()] = parcel.readInt()
                    }
                    map
                }
                val spozCurve: TreeMap<Long, Int>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val map = TreeMap<Long, Int>()
                    for (index in 0 until parcel.readInt()) {
                        map[parcel.readLong()] = parcel.readInt()
                    }
                    map
                }
                // The set is read back with readSerializable and cast to a nullable TreeSet, so a
                // null value stays null.
                val ahiCurve = parcel.readSerializable() as TreeSet<Long>?
                val maxCountInUe0Count = parcel.readInt()
                val dataStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val checkTime = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
                val id = parcel.readLong()
                // Arguments are positional and must stay in the primary constructor's parameter
                // order.
                return SleepTotal(
                    sleepId,
                    quality,
                    rem,
                    wakeup,
                    deepSleep,
                    lightSleep,
                    sleepCurve,
                    startTime,
                    endTime,
                    sleepTime,
                    sleepEvaluation,
                    bodyRangeCurve,
                    hrCurve,
                    spozCurve,
                    ahiCurve,
                    maxCountInUe0Count,
                    dataStatus,
                    checkTime,
                    id
                )
            }

            // Supplies typed arrays of nulls for the Parcel framework to fill.
            override fun newArray(size: Int): Array<SleepTotal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
