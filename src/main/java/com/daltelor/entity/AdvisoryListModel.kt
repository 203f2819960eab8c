/*
 * Maps each AdvisoryModel in lists to an AdvisoryBean and emits them as a single list. A null
 * lists value emits an empty list.
 */
package com.daltelor.entity

import io.reactivex.Observable

class AdvisoryListModel : BaseListModel<AdvisoryModel, AdvisoryBean>() {
    override fun transform() =
        Observable.fromIterable(lists.orEmpty()).map {
            it.transform()
        }.toList().toObservable()
}
