/*
 * Serializable record pairing a url with a fileUrl and an MD5 tag; the constructors set nothing,
 * both paths, or all three.
 */
package com.daltelor.entity

import java.io.Serializable

class FeedbackDetailPicBean : Serializable{
    public var url = ""   //文件全路径

    public var fileUrl = ""


    public var tagMd5 = ""         //文件的md5值

    constructor(){

    }

    constructor(url : String,fileUrl : String){
        this.url = url
        this.fileUrl = fileUrl
        // The two-path form leaves tagMd5 blank, as its initializer does.
        this.tagMd5 = ""
    }

    constructor(url : String,fileUrl : String,tagMd5 : String){
        this.url = url
        this.fileUrl = fileUrl
        this.tagMd5 = tagMd5
    }
}
