/*
 * Holds one appeal reason string, which stays empty until it is assigned.
 */
package com.daltelor.entity

class AppealCauseBean {
    /**申述原因*/
    var feedback: String = ""
}
