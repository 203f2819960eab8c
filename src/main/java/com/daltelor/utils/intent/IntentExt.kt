package com.daltelor.utils.intent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Puts each pair into the intent's extras under its key, by the value's type. A null value or a
 * type the intent cannot carry is left out.
 */
fun Intent.withArguments(vararg pairs: Pair<String, Any?>): Intent {
    for ((key, value) in pairs) {
        when (value) {
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is String -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
        }
    }
    return this
}

fun Intent.newTask(): Intent = addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

/**
 * Works a property out from the activity that holds it (null when the holder is no activity) and
 * the property itself.
 */
fun interface FieldBlock<T> {
    fun get(activity: Activity?, property: KProperty<*>): T
}

/**
 * A property worked out once, on first read, by [block]; an assignment replaces it.
 */
fun <T> lazyField(block: FieldBlock<T>): ReadWriteProperty<Any?, T> = LazyField(block)

/**
 * The same, with the holder named first (`lazyField(this) { activity, property -> }`); the block still receives
 * the holder of the property when it is read.
 */
fun <T> lazyField(@Suppress("UNUSED_PARAMETER") thisRef: Any?, block: FieldBlock<T>): ReadWriteProperty<Any?, T> =
    LazyField(block)

/**
 * Like the two-argument form, for a block that only needs the property.
 */
fun <T> lazyField(block: (KProperty<*>) -> T): ReadWriteProperty<Any?, T> = LazyField { _, p -> block(p) }

private class LazyField<T>(private val block: FieldBlock<T>) : ReadWriteProperty<Any?, T> {
    private var set = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (!set) {
            value = block.get(thisRef as? Activity, property)
            set = true
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
        set = true
    }
}

/**
 * An activity property kept in its intent's extras under the property's name: read from there
 * ([defValue] when absent), written back there.
 */
fun <T> bundle(defValue: T? = null): ReadWriteProperty<Activity, T> = object : ReadWriteProperty<Activity, T> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        return (thisRef.intent?.extras?.get(property.name) ?: defValue) as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        thisRef.intent = (thisRef.intent ?: Intent()).withArguments(property.name to value)
    }
}
