/*
 * Property delegate that loads an MMKV entry on its first read and keeps it in memory. A write
 * updates that copy at once and saves it on a background thread. The key joins the owning class
 * name with the given name or the property name.
 */
package com.daltelor.utils.serialize

import com.tencent.mmkv.MMKV
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 惰性属性委托：首次读取时反序列化并缓存，写入时在后台线程中持久化
 */
class SerialLazyDelegate<V>(
    private val default: V?,
    private val clazz: Class<V & Any>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any, V> {

    companion object {
        /**
         * One thread shared by every instance runs saves in submission order, so a later set is
         * written after an earlier one.
         */
        private val taskExecutor: ExecutorService = Executors.newSingleThreadExecutor {
            Thread(it, "SerialLazyDelegate")
        }
    }

    @Volatile
    private var value: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): V {
        synchronized(this) {
            // A null result is not cached, so a missing or null entry is read from MMKV again on
            // every call.
            if (value == null) {
                val key = "${thisRef.javaClass.name}.${name ?: property.name}"
                value = if (default == null) kv.deserialize(key, clazz) else kv.deserialize(key, clazz, default)
            }
            return value as V
        }
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V) {
        // setValue takes no lock; the volatile field makes the new value visible to readers before
        // the background save runs.
        this.value = value
        taskExecutor.execute {
            val key = "${thisRef.javaClass.name}.${name ?: property.name}"
            val pairs = key to value
            kv.serialize(pairs)
        }
    }
}
