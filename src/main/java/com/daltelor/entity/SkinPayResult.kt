/*
 * Carries a skin payment response in which every field may be null.
 */
package com.daltelor.entity

data class SkinPayResult(val count:Int?,
                      val result:Boolean?,
                      val tradeCode:String?,
                      val tradeNo:String?)
