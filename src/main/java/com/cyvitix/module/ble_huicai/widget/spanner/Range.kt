/*
 * Holds a pair of from/to ints that is compared and hashed by both values. Instances come only
 * from create, because the constructor is private.
 */
package com.cyvitix.module.ble_huicai.widget.spanner

import java.io.Serializable

class Range : Serializable {
    var from: Int = 0
    var to: Int = 0

    // 构造函数私有化

    private constructor(from: Int, to: Int) {
        this.from = from
        this.to = to
    }

    /**
     * For from 2 and to 5 this prints Range{from=2, to=5}.
     */
    override fun toString(): String {
        return "Range{" +
                "from=" + from +
                ", to=" + to +
                '}'
    }

    companion object {
        fun create(from: Int, to: Int): Range {
            return Range(from, to)
        }
    }


    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false

        val range = o as Range
        return from == range.from && to == range.to
    }

    override fun hashCode(): Int {
        var result = from
        // For example, from 2 and to 5 gives 31*2+5 = 67.
        result = 31 * result + to
        return result
    }


}
