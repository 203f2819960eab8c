package com.daltelor.utils.serialize

import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A LiveData kept in [kv]: it starts with the stored value (or [default]) and stores every value set,
 * under the owner's class name plus [name] or the property name, as [SerialDelegate] does.
 */
class SerializeLiveDataDelegate<V : Any>(
    private val default: V?,
    private val clazz: Class<V>,
    private val name: String?,
    private val kv: MMKV
) : ReadOnlyProperty<Any, MutableLiveData<V>> {

    private var liveData: MutableLiveData<V>? = null

    override fun getValue(thisRef: Any, property: KProperty<*>): MutableLiveData<V> {
        synchronized(this) {
            liveData?.let { return it }
            val key = "${thisRef.javaClass.name}.${name ?: property.name}"
            val stored = if (default == null) kv.deserialize(key, clazz) else kv.deserialize(key, clazz, default)
            val data = if (stored == null) KvLiveData(key) else KvLiveData(key, stored)
            liveData = data
            return data
        }
    }

    private inner class KvLiveData : MutableLiveData<V> {
        private val key: String

        constructor(key: String) : super() {
            this.key = key
        }

        constructor(key: String, initial: V) : super(initial) {
            this.key = key
        }

        override fun setValue(value: V?) {
            super.setValue(value)
            kv.serialize(key to value)
        }
    }
}
