/*
 * Property delegate that keeps one value in the "sp_re" store from SPUtils under the fixed key
 * given as name, not under the property's name, so two delegates with the same name share one
 * entry. Long, String, Int, Boolean and Float go through the store's matching typed getters and
 * put overloads. Any other type, null included, is written as a Java-serialized object turned into
 * a URL-encoded string and read back the same way. Reads pick the branch by the runtime type of
 * the default. Writes pick it by the runtime type of the value being set.
 */
package com.daltelor.utils.serialize

import com.daltelor.utils.SPUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 属性委托
 */
class Preference<T>(val name: String, val default: T) :
    ReadWriteProperty<Any?, T> {
    private val prefs = SPUtils.getInstance("sp_re")

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = findPreference(name, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = putPreference(name, value)

    /**
     * For non-primitive types the serialized default is the fallback string, so a missing key
     * deserializes into a fresh copy of the default.
     */
    private fun <A> findPreference(name: String, o: A): A =
        with(prefs) {
            when (o) {
                is Long -> getLong(name, o as Long) as A
                is String -> getString(name, o as String) as A
                is Int -> getInt(name, o as Int) as A
                is Boolean -> getBoolean(name, o as Boolean) as A
                is Float -> getFloat(name, o as Float) as A
                else -> deSerialization(getString(name, serialize(o)).toString())
            }
        }

    private fun <A> putPreference(name: String, value: A) {
        with(prefs) {
            when (value) {
                is Long -> put(name, value as Long)
                is String -> put(name, value as String)
                is Int -> put(name, value as Int)
                is Boolean -> put(name, value as Boolean)
                is Float -> put(name, value as Float)
                else -> put(name, serialize(value))
            }
        }
    }

    /**
     * 清除所有数据
     */
    fun clearPreference() {
        // Clears the whole store, including entries written by any other delegate or caller that
        // uses it.
        prefs.clear()
    }

    fun clearPreference(key : String) {
        prefs.remove(key)
    }

    /**
     * 序列化对象
     */
    private fun <A> serialize(obj: A): String {
        val stream = ByteArrayOutputStream()
        val objectStream = ObjectOutputStream(stream)
        objectStream.writeObject(obj)
        // ISO-8859-1 maps each byte to exactly one char and back, so the binary stream survives as
        // text; URL encoding then keeps that text to printable characters.
        val serStr = URLEncoder.encode(stream.toString("ISO-8859-1"), "UTF-8")
        objectStream.close()
        stream.close()
        return serStr
    }

    /**
     * 反序列化对象
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A> deSerialization(str: String): A {
        val redStr = URLDecoder.decode(str, "UTF-8")
        // This reverses serialize step by step: URL-decode, then re-encode the chars as ISO-8859-1
        // to recover the original bytes.
        val byteArrayInputStream = ByteArrayInputStream(redStr.toByteArray(charset("ISO-8859-1")))
        val objectInputStream = ObjectInputStream(byteArrayInputStream)
        val obj = objectInputStream.readObject() as A
        objectInputStream.close()
        byteArrayInputStream.close()
        return obj
    }
}
