package com.daltelor.entity

/**
 * Every category list defaults to an empty list rather than null, so callers can iterate without
 * checks.
 */
class LabelBean {
    var art: List<String> = ArrayList() //艺术
    var skill: List<String> = ArrayList() //技能
    var shadow: List<String> = ArrayList() //影视
    var work: List<String> = ArrayList() //工作
    var cartoon: List<String> = ArrayList() //动漫
    var hobby: List<String> = ArrayList() //爱好
    var sports: List<String> = ArrayList() //运动
    var game: List<String> = ArrayList() //游戏
    var wear: List<String> = ArrayList() //穿戴
    var life: List<String> = ArrayList() //个人
    var custom: List<String> = ArrayList() //自定义
}
