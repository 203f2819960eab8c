/*
 * Plain data holder pairing a version number with a problem and answer text.
 */
package com.daltelor.entity

class WatchNaoVersionBean {
    var vnum = 0
    var problem: String = ""
    var answer: String = ""
}
