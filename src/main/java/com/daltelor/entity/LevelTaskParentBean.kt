/*
 * Groups level tasks into upgrade tasks and daily tasks, each a mutable list that starts empty.
 */
package com.daltelor.entity

class LevelTaskParentBean {
    var upGradeTask: MutableList<LevelTaskBean> = ArrayList() //升级任务
    var dailyTask: MutableList<LevelTaskBean> = ArrayList() //每日任务
}
