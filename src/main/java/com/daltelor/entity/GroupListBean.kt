/*
 * getImageurlShow appends an image-processing query to ghead requesting a 180 by 180 filled WebP
 * thumbnail.
 */
package com.daltelor.entity

class GroupListBean {
    var gid: Long = 0   //群id
    var gnickname: String = "" //群名称
    var ghead: String = "" //群头像

    fun getImageurlShow(): String {
        return ghead + "?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp"
    }
}
