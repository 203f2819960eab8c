/*
 * Holds one Serializable skin list entry with install, price, resource and ordering fields; only
 * canInstall and installNum are mutable, while lastUpdatedTime and tag may be null.
 */
package com.daltelor.entity

import java.io.Serializable

data class SkinListBean(var canInstall: Int = 0,
                        val createdTime: String,
                        val feeType: Int,
                        val id: String = "",
                        val imageUrl: String,
                        var installNum: Int,
                        val lastUpdatedTime: String?,
                        val name: String,
                        val panelDesc: String,
                        val price: Int,
                        val resourceUrl: String,
                        val sequence: Int,
                        val tag: String? = null): Serializable
