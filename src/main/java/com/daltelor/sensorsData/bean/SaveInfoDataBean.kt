package com.daltelor.sensorsData.bean

import com.alibaba.fastjson.annotation.JSONField

/**
 * 类描述(Describe)：个人信息保存事件上报Bean
 */
class SaveInfoDataBean: DataBean {

    //信息更新分类
    @JSONField(name = "user_label_type")
    var labelType = ""

    //用户信息，填入更新后的内容
    @JSONField(name = "user_information")
    var information = ""

}
