/*
 * Carries a single code string, which is empty until it is set.
 */
package com.daltelor.entity

class CheckPwdResult {
    var code = ""
}
