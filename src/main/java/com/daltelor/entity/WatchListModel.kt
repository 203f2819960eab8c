/*
 * Converts each WatchModel in lists into a WatchBean, in order, and emits them together as one
 * list.
 */
package com.daltelor.entity

import io.reactivex.Observable

class WatchListModel : BaseListModel<WatchModel, WatchBean>() {
    override fun transform(): Observable<List<WatchBean>> {
        return Observable.fromIterable(lists).map(WatchModel::transform).toList().toObservable()
    }
}
