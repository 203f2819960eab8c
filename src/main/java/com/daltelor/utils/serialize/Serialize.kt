package com.daltelor.utils.serialize

import android.os.Parcelable
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 *  @description 将多组Key到Value 使用Serialize方式编码
 *  @param params   多组参数集合
 *  @throws IllegalStateException  MMKV未创建
 */
fun serialize(vararg params: Pair<String, Any?>) {
    // defaultMMKV() gives null when MMKV has not been initialised, so this fails fast instead of
    // silently dropping writes.
    val mmkv = MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    mmkv.serialize(*params)
}

/**
 *  @description 将多组Key到Value 使用Serialize方式编码
 *  @receiver MMKV 自身
 *  @param params   多组参数集合
 */
fun MMKV.serialize(vararg params: Pair<String, Any?>) {
    // A null value removes the key rather than storing null, so a later deserialize returns null
    // or its default.
    params.forEach { (key: String, value: Any?) ->
        when (value) {
            null -> {
                remove(key)
            }
            is Parcelable -> {
                // Parcelables use MMKV's own encoding and can only be read back through
                // deserialize with a Parcelable class.
                encode(key, value)
            }
            else -> {
                // Everything else is Java-serialized to bytes and must be Serializable. If writing
                // fails, the error is only printed and the key keeps its previous value.
                encode(this, key, value)
            }
        }
    }
}

/**
 *  @description 通过Key获取value 使用反序列化方式
 *  @param key key
 *  @return T? value
 *  @throws IllegalStateException  MMKV未创建
 */
inline fun <reified T> deserialize(key: String): T? {
    val mmkv = MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    return mmkv.deserialize<T>(key, T::class.java)
}

/**
 * @description 通过Key获取value 使用反序列化方式
 * @param key key
 * @param defValue defValue
 * @return T? value
 * @throws IllegalStateException  MMKV未创建
 */
inline fun <reified T> deserialize(key: String, defValue: T?): T? {
    val mmkv = MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    return mmkv.deserialize(key, T::class.java, defValue)
}

/**
 * @description 通过Key获取value 使用反序列化方式
 * @receiver MMKV 自身
 * @param key key
 * @return T? value
 */
inline fun <reified T> MMKV.deserialize(key: String): T? {
    return this.deserialize(key, T::class.java)
}

/**
 * @description 通过Key获取value 使用反序列化方式
 * @receiver MMKV 自身
 * @param key key
 * @param defValue defValue
 * @return T? value
 */
inline fun <reified T> MMKV.deserialize(key: String, defValue: T?): T? {
    return this.deserialize(key, T::class.java, defValue)
}

fun <T> MMKV.deserialize(key: String, clazz: Class<T>): T? {
    // This branch must match the one used in serialize: Parcelable types read natively, everything
    // else as serialized bytes.
    return if (Parcelable::class.java.isAssignableFrom(clazz)) {
        decodeParcelable(key, clazz as Class<Parcelable>) as T?
    } else {
        decode(key)
    }
}

/**
 * @param key key
 * @param clazz 值的类型
 * @return T? value
 */
fun <T> MMKV.deserialize(key: String, clazz: Class<T>, defValue: T?): T? {
    return if (Parcelable::class.java.isAssignableFrom(clazz)) {
        decodeParcelable(
            key, clazz as Class<Parcelable>,
            defValue as Parcelable?
        ) as T?
    } else {
        decode(key, defValue)
    }
}

private fun encode(mmkv: MMKV, key: String, obj: Any?) {
    if (obj == null) {
        mmkv.remove(key)
        return
    }
    try {
        ByteArrayOutputStream().use { bos ->
            ObjectOutputStream(bos).use { objectOutputStream ->
                objectOutputStream.writeObject(obj)
                mmkv.encode(key, bos.toByteArray())
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns null both for a missing key and for unreadable bytes. The cast is unchecked, so a wrong
 * T fails at the caller.
 */
private fun <T> MMKV.decode(key: String): T? {
    decodeBytes(key)?.let {
        try {
            ByteArrayInputStream(it).use { bis ->
                ObjectInputStream(bis).use { ois -> return ois.readObject() as T }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * A missing key or any read failure quietly yields defValue.
 */
private fun <T> MMKV.decode(key: String, defValue: T): T {
    decodeBytes(key)?.let {
        try {
            ByteArrayInputStream(it).use { bis ->
                ObjectInputStream(bis).use { ois -> return ois.readObject() as T }
            }
        } catch (e: Exception) {
            return defValue
        }
    }
    return defValue
}
