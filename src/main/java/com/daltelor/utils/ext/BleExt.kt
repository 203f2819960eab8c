/*
 * Bluetooth helpers keyed by a device address: they check the bond state against the adapter's
 * bonded devices, remove a bond, request a connection update and refresh the GATT cache. The last
 * three call hidden methods through reflection. Overloads for BluetoothDevice pass its address to
 * the String versions, so a null device gives false. Any reflection exception is printed and
 * reported as false.
 */
package com.daltelor.utils.ext

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Build
import com.daltelor.base.BaseApplication
import java.lang.reflect.Method

/**
 * 是否绑定
 */
fun String?.isBond(): Boolean {
    // A null or empty address returns false without touching the adapter.
    if (this==null||this.isEmpty()){
        return false
    }
    // On API 23 and above the adapter comes from BluetoothManager; older versions use the default
    // adapter.
    val  adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        (BaseApplication.getInstance()
            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    } else {
        BluetoothAdapter.getDefaultAdapter()
    }
    // The comparison ignores case, so a lowercase address matches an uppercase one.
    return adapter.bondedDevices.any { this.equals(it.address,true) }
}

/**
 * 是否绑定
 */
fun BluetoothDevice?.isBond(): Boolean {
    return this?.address.isBond()
}


/**
 * 删除绑定（去绑定）
 */
fun String?.removeBond2(): Boolean {
    if (this==null||this.isEmpty()){
        return false
    }
    val adapter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        (BaseApplication.getInstance()
            .getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    } else {
        BluetoothAdapter.getDefaultAdapter()
    }

    val  bluetoothDevice =adapter.getRemoteDevice(this)
    val listBond = adapter.bondedDevices.toList()
    // An address that is not bonded counts as success and returns true without any reflection.
    if(listBond.none { this.equals(it.address,true) }){
        return true
    }
    var result = false
    try {
        val createBondMethod =
            bluetoothDevice::class.java.getMethod("removeBond")
        // The result of the hidden removeBond call is returned; any exception leaves the result
        // false.
        result = createBondMethod.invoke(bluetoothDevice) as Boolean

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * 删除绑定（去绑定）
 */
fun BluetoothDevice?.removeBond2(): Boolean {
    return this?.address.removeBond2()
}

fun BluetoothGatt?.updateConnet(minConnectionInterval: Int, maxConnectionInterval: Int, slaveLatency: Int, supervisionTimeout: Int, minConnectionEventLen: Int, maxConnectionEventLen: Int):Boolean{
    var result = false
    if(this==null){
        return result
    }
    try {
        // The six ints are passed in this order to requestLeConnectionUpdate; a null gatt has
        // already returned false.
        val  method= this::class.java.getMethod("requestLeConnectionUpdate", Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java)
        result =method.invoke(this, minConnectionInterval, maxConnectionInterval, slaveLatency, supervisionTimeout, minConnectionEventLen, maxConnectionEventLen) as Boolean
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * 通过反射刷新设备缓存
 */
fun BluetoothGatt?.refreshDeviceCache(): Boolean {
    var result = false
    if(this==null){
        return result
    }
    try {
        val refresh: Method = this.javaClass.getMethod("refresh")
        // The Boolean result of the hidden refresh call is returned, and it stays false if the
        // call throws.
        result =refresh.invoke(this) as Boolean
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return result
}
