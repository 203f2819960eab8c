/*
 * Holds a serializable record of a timestamp, an image and a link.
 */
package com.daltelor.entity

import java.io.Serializable

class MainSignBean : Serializable {
    var time: Long = 0
    var img = ""
    var link = ""
}
