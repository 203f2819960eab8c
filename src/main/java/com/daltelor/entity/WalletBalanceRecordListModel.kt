/*
 * Converts every WalletBalanceRecordModel in lists into a bean, keeping their order, and emits
 * them as one list, which is empty when lists is empty.
 */
package com.daltelor.entity

import io.reactivex.Observable

class WalletBalanceRecordListModel : BaseListModel<WalletBalanceRecordModel, WalletBalanceRecordBean>() {
    override fun transform(): Observable<List<WalletBalanceRecordBean>> {
        return Observable.fromIterable(lists)
                .map(WalletBalanceRecordModel::transform)
                .toList().toObservable()
    }
}
