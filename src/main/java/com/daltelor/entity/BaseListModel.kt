/*
 * Paged list holder with a total count and one page of raw items, both null until set. Subclasses
 * turn the items into the R type asynchronously.
 */
package com.daltelor.entity

import io.reactivex.Observable

abstract class BaseListModel<T, R> {
    var totals: Int? = null
    var lists: List<T>? = null

    abstract fun transform(): Observable<List<R>>
}
