/*
 * Holds the otpToken string in a serializable object; it is empty by default.
 */
package com.daltelor.entity

import java.io.Serializable

/**
 * @描述 : 获取到的otpToken
 */
class OtpTokenBean : Serializable{
    var otpToken = ""
}
