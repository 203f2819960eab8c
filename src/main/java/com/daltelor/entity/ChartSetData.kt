/*
 * Open name/value pair whose defaults are "UTF-8" and 3. Subclasses may override either property.
 */
package com.daltelor.entity

open class ChartSetData(open var name: String = "UTF-8", open var value: Int = 3)
