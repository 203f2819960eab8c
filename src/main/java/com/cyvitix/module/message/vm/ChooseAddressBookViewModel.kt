/*
 * Downloads the user's contact list page by page into Realm and shows it through a live query
 * bound to the adapter. onCreate requests page 1. Each page is written in an async Realm
 * transaction. Page 1 also clears earlier rows and adds the "new friend" and secretary entries.
 * After each write, isInit is flipped so observers can refresh. A full page that leaves the count
 * short of the server total requests the next page.
 */
package com.cyvitix.module.message.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import com.cyvitix.module.message.R
import com.cyvitix.module.message.adapter.ChooseAddressBookRmAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.BasePageBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.widget.indexlib.indexbar.helper.IndexBarDataHelperImpl
import io.realm.Realm
import io.realm.RealmAsyncTask
import io.realm.RealmResults

class ChooseAddressBookViewModel(fragment: Fragment): BaseViewModel(fragment){
    /**
     * A live sorted query: rows written by the transactions below appear in it without
     * re-querying. It leaves out type 1 rows and uids 100, 20 and 10.
     */
    var mDatas: RealmResults<AddressBookBean> = BaseApplication.getInstance().realm.where(AddressBookBean::class.java).notEqualTo("type",1).notEqualTo("uid", 100).notEqualTo("uid", 20).notEqualTo("uid", 10).findAll().sort("baseIndexTag")
    /**
     * Flipped rather than set to true. An ObservableField only notifies on a change of value, so
     * every completed write still triggers observers.
     */
    var isInit: ObservableField<Boolean> = ObservableField(false)
    var adapter: ChooseAddressBookRmAdapter = ChooseAddressBookRmAdapter(mDatas)
    private var transaction: RealmAsyncTask? = null
    private val pageSize = 1000
    /**
     * Starts at 1 and only ever grows. Page 1 is the only one that clears stored rows.
     */
    private var  pageNum = 1

    override fun onCreate() {
        super.onCreate()
        getData()
    }

    fun getData() {
        CommonInteractor().getMailList(3, pageSize, pageNum, object : RxSubscribe<BasePageBean<AddressBookBean>>(context) {
            override fun _onNext(addressBookBean: BasePageBean<AddressBookBean>) {
                //处理数据
                if (addressBookBean.lists != null && addressBookBean.lists.size > 0) {
                    transaction = BaseApplication.getInstance().realm.executeTransactionAsync(Realm.Transaction {
                        realm: Realm ->
                        val users = ArrayList<AddressBookBean>()

                        //设置新朋友
                        val newFriend = AddressBookBean()
                        newFriend.nickname = this@ChooseAddressBookViewModel.context.getString(R.string.new_friend)
                        newFriend.type = 1
                        newFriend.isTop = true
                        newFriend.uid = -1
                        newFriend.unRead = 0
                        IndexBarDataHelperImpl().convertBean(newFriend).fillInexTagBean(newFriend)
                        // Inside the transaction only its own Realm (realm) may be used.
                        val nmail = realm.where(AddressBookBean::class.java).equalTo("uid",-1).findFirst()
                        // Added only when no uid -1 row is stored, so an existing row keeps its
                        // stored fields, such as unRead.
                        if (nmail == null) {
                            users.add(newFriend)
                        }

                        //设置秘书
                        if (TokenManager.getInstance().uid != 100) {
                            val hoSecretary = AddressBookBean()
                            hoSecretary.nickname = this@ChooseAddressBookViewModel.context.getString(R.string.ho_secretary)
                            hoSecretary.imageurl =  "http://images.example/default/ms.png"
                            hoSecretary.uid = 100
                            IndexBarDataHelperImpl().convertBean(hoSecretary).fillInexTagBean(hoSecretary)
                            users.add(hoSecretary)
                        }

                        // Every stored row except uids -1 and -2 is removed before the first page is
                        // written, so the secretary row must be re-added each time.
                        if (pageNum == 1) {
                            realm.where(AddressBookBean::class.java).notEqualTo("uid", -2).and().notEqualTo("uid", -1).findAll().deleteAllFromRealm()
                        }

                        for (i in 0 until addressBookBean.lists.size) {
                            IndexBarDataHelperImpl().convertBean(addressBookBean.lists[i]).fillInexTagBean(addressBookBean.lists[i])
                        }
                        users.addAll(addressBookBean.lists)
                        // copyToRealmOrUpdate replaces any stored row with the same primary key
                        // instead of adding a duplicate.
                        realm.copyToRealmOrUpdate(users)

                    }, Realm.Transaction.OnSuccess{
                        transaction!!.cancel()
                        isInit.set(!isInit.get()!!)
                        // Example: with pageSize 1000 and totals 1500, a full first page of 1000
                        // rows makes the sum fall short of 1500, so page 2 is fetched. A page
                        // under 1000 rows always stops paging.
                        if (mDatas.size - 2 + addressBookBean.lists.size != addressBookBean.totals && addressBookBean.lists.size >= pageSize) {
                            pageNum++
                            getData()
                        }

                    }, Realm.Transaction.OnError {
                        if (transaction != null && !transaction!!.isCancelled){
                            transaction!!.cancel()
                        }
                    })
                }else{
                    // An empty list writes nothing. The transaction only gives OnSuccess a chance
                    // to flip isInit, so observers still learn that loading has ended.
                    transaction = BaseApplication.getInstance().realm.executeTransactionAsync(Realm.Transaction {
                        realm: Realm ->
                        val users = ArrayList<AddressBookBean>()
                        realm.copyToRealmOrUpdate(users)

                    }, Realm.Transaction.OnSuccess{
                        transaction!!.cancel()
                        isInit.set(!isInit.get()!!)

                    }, Realm.Transaction.OnError {
                        if (transaction != null && !transaction!!.isCancelled){
                            transaction!!.cancel()
                        }
                    })
                }
            }

            // Failures leave the stored rows and isInit unchanged, and no further page is
            // requested.
            override fun _onError(message: String) {

            }
        })
    }

}
