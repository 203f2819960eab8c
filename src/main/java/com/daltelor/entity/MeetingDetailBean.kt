package com.daltelor.entity

class MeetingDetailBean {
    var uid = 0 //用户id
    var img = "" //头像
    var nickname = "" //昵称
    var gender = 0 //性别
    var age = 0 //年龄
    var province = "" //地区
    var city = "" //城市

    var suitability = 0 //契合度
    var muid = 0 //匹配到的id


    /**
     * Interests are single strings here, unlike the list fields in LabelBean.
     */
    var work = ""//工作
    var hobby = ""//爱好
    var sports = ""//运动
    var game = ""//游戏
    var skill = ""//技能
}
