/*
 * Converts into an empty CreateMerchantEventResultBean; neither class has fields to copy.
 */
package com.daltelor.entity

class CreateMerchantEventResultModel {

    fun transform(): CreateMerchantEventResultBean {
        var merchantEvent = CreateMerchantEventResultBean()
        return merchantEvent
    }
}
