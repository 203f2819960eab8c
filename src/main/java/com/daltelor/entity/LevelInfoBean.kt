package com.daltelor.entity

/**
 * desc   : 等级信息
 */
class LevelInfoBean {
    /**
     * All numbers default to zero and flags to false until filled.
     */
    var grade = 0  //等级数字
    var min_exp = 0  //当前等级最小经验
    var max_exp = 0  //当前等级最大经验

    var exp = 0  //我的经验
    var up_need_exp = 0  //升级还要多少经验

    var isSign = false  //是否签到了
    var signExp = 0 //签到获得的经验
    var isCreateClub = false //是否创建了俱乐部
}
