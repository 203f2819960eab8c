/*
 * Carries a sign-in's outcome: experience gained, experience still needed, and a success flag.
 */
package com.daltelor.entity

class LevelSignResultBean {
    var exp = 0  //签到获得的经验
    var next_exp = 0  //距离升级还要多少经验
    var result = false
}
