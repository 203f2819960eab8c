/*
 * Maps the inherited lists of GiftModel into GiftBean objects and emits them as a single list in
 * source order.
 */
package com.daltelor.entity

import io.reactivex.Observable

class GiftRecordListModel:BaseListModel<GiftModel, GiftBean>(){
    /**
     * model转化成实体bean
     */
    override fun transform(): Observable<List<GiftBean>> {
      return  Observable.fromIterable(lists)
            .map { it.transform() }
            .toList()
            .toObservable()
    }


}
