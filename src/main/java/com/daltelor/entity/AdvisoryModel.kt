/*
 * Maps one advisory entry and its replies into an AdvisoryBean.
 */
package com.daltelor.entity

import com.daltelor.mul

class AdvisoryModel {
    var uid:Int = 0
    var nickname:String = ""
    var cid: Int = 0
    var content: String = ""
    var imageurl: String = ""
    var pid: Int = 0
    var createTime: Long = 0
    var reply: AdvisoryModel? = null
    var replyList:List<AdvisoryModel>? = null

    fun transform(): AdvisoryBean {
        val bean: AdvisoryBean = AdvisoryBean()
        bean.advisoryContent = content
        reply?.let {
            bean.repliedContent = it.content
        }
        // The first replyList entry is used only when reply is absent or has empty content.
        if (bean.repliedContent.isNullOrEmpty()) {
            replyList?.takeIf { it.isNotEmpty() }?.let {
                bean.repliedContent = it.first().content
            }
        }
        bean.id = cid
        // cid takes priority, and pid is used only when cid is 0.
        if (bean.id == 0 && pid != 0) bean.id = pid
        bean.nickName = nickname
        bean.avatar = imageurl
        // createTime is scaled by 1000; for example, 1700 becomes 1700000.
        bean.time = mul(createTime, 1000L)
        bean.uid = uid
        return bean
    }
}
