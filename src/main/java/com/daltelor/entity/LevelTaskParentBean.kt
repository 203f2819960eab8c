package com.daltelor.entity

/**
 * Both task lists default to empty, so iteration needs no null check.
 */
class LevelTaskParentBean {
    var upGradeTask: List<LevelTaskBean> = ArrayList() //升级任务
    var dailyTask: List<LevelTaskBean> = ArrayList() //每日任务
}
