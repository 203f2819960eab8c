/*
 * Keeps one shared key-to-object map of notifications, reached through instance. Inserting an
 * existing key replaces its value, a missing key yields null, and clear empties the map.
 */
package com.cyvitix.module.message

class NotificationManager {

    /**
     * LinkedHashMap keeps entries in insertion order.
     */
    private var notificationMap: MutableMap<String, Any> = LinkedHashMap()

    fun insert(key: String, value: Any) {
        notificationMap[key] = value
    }

    fun getNotification(key: String): Any? {
        return notificationMap[key]
    }

    fun clear() {
        notificationMap.clear()
    }

    private object SingletonHolder {
        val holder = NotificationManager()
    }

    companion object {
        @JvmStatic
        val instance: NotificationManager = SingletonHolder.holder
    }
}
