/*
 * Pairs a match result flag with the matched person's details, which may be null.
 */
package com.daltelor.entity

class MeetMatchBean {
    var result = false//状态
    var meetData: MeetingDetailBean? = null//匹配人信息
}
