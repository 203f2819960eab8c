/*
 * Turns a scanned URI string into a map of its query parameters, filled only when the host equals
 * the given domain.
 */
package com.daltelor.scan

import java.net.URI

/**
 * 解析扫码结果
 */
object URIUtils {

    /**
     * 从uri中获取到参数
     * @param domain 需要匹配的域名
     * @param uri 待解析的uri
     * @return 参数表，域名不匹配或解析失败时为空
     */
    fun getParameter(domain: String, uri: String): MutableMap<String, Any> {
        val map = HashMap<String, Any>()
        try {
            if (uri.isNotEmpty() && URI.create(uri).host == domain) {
                // A URI without a query yields null here, which throws on assignment to String, so
                // the catch returns the map empty.
                val query: String = URI.create(uri).query
                query.split('&').forEach {
                    val item = it.split('=')
                    if (item.size == 2) {
                        map[item[0]] = item[1]
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        map.isEmpty()
        return map
    }

}
