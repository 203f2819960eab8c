/*
 * Serializable holder for one person's id, url, name and join state.
 */
package com.daltelor.entity

import java.io.Serializable

class ActivityPeopleBean :Serializable{
   var id:Int = 0
   var url:String = ""
   var name:String = ""
   var joinState:Int = 0
}
