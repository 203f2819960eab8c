/*
 * Reads the type argument at the given index from obj's direct generic superclass; a
 * non-parameterized superclass throws ClassCastException, and the final cast is unchecked.
 */
@file:JvmName("BaseVMKt")

package com.cyvitix.module.ble_huicai.base

import java.lang.reflect.ParameterizedType

fun<VM> getVmClazz(obj:Any, index :Int = 0): VM {
    return (obj.javaClass.genericSuperclass
            as ParameterizedType).actualTypeArguments[index] as VM
}

fun<DB> getDbClazz(obj:Any, index :Int = 1): DB {
    return (obj.javaClass.genericSuperclass
            as ParameterizedType).actualTypeArguments[index] as DB
}
