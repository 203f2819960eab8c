/*
 * Converts each ProductModel in the inherited lists into a ProductBean, emitting them all as one
 * list.
 */
package com.daltelor.entity

import io.reactivex.Observable

class ProductListModel : BaseListModel<ProductModel, ProductBean>() {
    override fun transform(): Observable<List<ProductBean>> {
        return Observable.fromIterable(lists).map { it.transform() }.toList().toObservable()
    }
}
