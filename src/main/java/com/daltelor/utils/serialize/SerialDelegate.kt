/*
 * Property delegate that reads and writes an MMKV entry on every access through the deserialize
 * and serialize extensions, with no in-memory copy. The key joins the owning object's class name
 * with the given name, or the property name when none is given. All instances of one class
 * therefore share an entry.
 */
package com.daltelor.utils.serialize

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 这里必须要求类型采用[Class]而不是[inline] [T]，因为如果数据缓存到磁盘，为了解析数据，必须要确定清楚的类型而不是模糊类型
 *
 * @see deserialize
 * @see serialize
 *
 * 属性委托，每次读取都会从[kv]反序列化，每次写入都会立即序列化
 */
class SerialDelegate<V : Any>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadWriteProperty<Any, V?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): V? {
        val key = "${thisRef.javaClass.name}.${name ?: property.name}"
        // When default is null, the overload without a fallback is used.
        return if (default == null) kv.deserialize(key, clazz) else kv.deserialize(key, clazz, default)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: V?) {
        val key = "${thisRef.javaClass.name}.${name ?: property.name}"
        val pairs = key to value
        kv.serialize(pairs)
    }
}
