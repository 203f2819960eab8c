/*
 * Shows a full-screen friend picker whose index bar and sticky headers read a live Realm query of
 * address book rows. That query leaves out types 1 and 2 and is sorted by index tag. getData
 * fetches contacts from the server one page at a time, fills the adapter directly and also writes
 * the page into Realm in an async transaction. Each successful write flips isInit, whose callback
 * hands the refreshed results to the index bar and decoration. Typing filters the adapter, and
 * tapping an entry passes it to confirmConsumer as a PersonalInfoBean. Back and outside touches
 * cannot cancel the dialog; only the close icon dismisses it.
 */
package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.ChooseAddressBookRmAdapter
import com.lib_base.bean.PersonalInfoBean
import com.daltelor.base.BaseApplication
import com.daltelor.entity.AddressBookBean
import com.daltelor.entity.BasePageBean
import com.daltelor.http.RxHelper
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.KLog
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.indexlib.indexbar.helper.IndexBarDataHelperImpl
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar
import com.daltelor.widget.indexlib.suspension.SuspensionDecoration
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import io.reactivex.rxjava3.functions.Consumer
import io.realm.Realm
import io.realm.RealmAsyncTask
import io.realm.RealmResults
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChangeEvents

/**
 * 选择好友
 */
class ChooseFriendDialog constructor(context: Context) : AbstractCommonDialog(context) {

    private var rootView: View? = null

    /**
     * 确定回调
     */
    var confirmConsumer: Consumer<PersonalInfoBean>? = null

    /**
     * 取消
     */
    var cancelConsumer: Consumer<Any>? = null


    //---------下面是数据库的东西----------------
    private var mDatas: RealmResults<AddressBookBean> =
        BaseApplication.getInstance().realm.where(AddressBookBean::class.java)
            .notEqualTo("type", 1)
            .notEqualTo("type", 2)
            .findAll().sort("baseIndexTag")
    /**
     * Used only as a toggle: the boolean itself means nothing, and each flip just fires the
     * callback below. Flipping guarantees a changed value, which ObservableField needs before it
     * notifies.
     */
    private var isInit = ObservableField(false)
    private lateinit var adapter: ChooseAddressBookRmAdapter

    /**
     * Page 1 replaces the adapter list and clears stored rows; later pages append.
     */
    private var pageNum = 1
    /**
     * A page shorter than this stops further requests.
     */
    private val pageSize: Int = 1000
    /**
     * Holds the latest async write so its result callbacks can cancel it.
     */
    private var transaction: RealmAsyncTask? = null

    init {
        rootView = View.inflate(context, R.layout.dialog_gift_choose_friend, null)
        setContentView(rootView!!)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // The adapter must exist before initView, which attaches it to the RecyclerView.
        adapter = ChooseAddressBookRmAdapter(mutableListOf())
        initView()
        // Loading starts at construction, before show is ever called.
        getData()
    }

    private lateinit var mDecoration: SuspensionDecoration
    private fun initView() {
        findViewById<ImageView>(R.id.img_dialog_cancel).clicks().subscribe({
            dismiss()
        }, {
            it.printStackTrace()
        })

        mDecoration = SuspensionDecoration(context, mDatas)
        findViewById<RecyclerView>(R.id.rv).addItemDecoration(mDecoration)

        val manager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        //创建索引栏目
        findViewById<IndexBar>(R.id.indexBar)
            .setmPressedShowTextView(findViewById<TextView>(R.id.tvSideBarHint))//设置HintTextView
            .setNeedRealIndex(false)
            .setmLayoutManager(manager)  //设置RecyclerView的LayoutManager
            .setSourceDatasAlreadySorted(true)
        adapter.id = mutableListOf()

        isInit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The same RealmResults object is handed over again; the index bar rebuilds its
                // letters from the now-updated live results and redraws.
                findViewById<IndexBar>(R.id.indexBar).setmSourceDatas(mDatas).invalidate()
                mDecoration.setmDatas(mDatas)
            }
        })

        adapter.clickListener = object : ChooseAddressBookRmAdapter.AddressClickListener {
            override fun onClick(adressBookBean: AddressBookBean?) {
                adressBookBean?.let {
                    // Only uid, nickname and imageurl are copied, a null bean is ignored, and the
                    // dialog stays open after the callback.
                    confirmConsumer?.accept(PersonalInfoBean().apply {
                        uid = it.uid
                        nickname = it.nickname
                        imageurl = it.imageurl
                    })
                }

            }

        }
        val etSearch = findViewById<EditText>(R.id.et_search)
        etSearch.textChangeEvents().compose(RxHelper.errorEmpty()).subscribe({
            // Every text change refilters, including the reset to empty text that show() triggers.
            adapter.filter.filter(it.text.toString())
        }, {
            it.printStackTrace()
        })
    }

    /**
     * 获取列表
     */
    fun getData() {
        CommonInteractor().getMailList(3, pageSize, pageNum, object : RxSubscribe<BasePageBean<AddressBookBean>>(context) {
            override fun _onNext(t: BasePageBean<AddressBookBean>) {
                val list = mutableListOf<AddressBookBean>()
                // On the first page a fixed entry with uid 100 is put at the front of the adapter
                // list only; the Realm write adds its own copy separately.
                if (pageNum == 1) {
                    val bean = AddressBookBean().apply {
                        nickname = "葫秘书"
                        imageurl = "http://oss.example/default/ms.png"
                        uid = 100
                        IndexBarDataHelperImpl().convertBean(this).fillInexTagBean(this)
                    }
                    list.add(bean)
                }
                if (t.lists != null && t.lists.size > 0) {
                    list.addAll(t.lists)
                    transaction = BaseApplication.getInstance().realm
                        .executeTransactionAsync(Realm.Transaction { realm ->
                            val beans = mutableListOf<AddressBookBean>()
                            // Builds a type 1 row with uid -1, pinned to the top with zero unread.
                            // It is queued only when no uid -1 row exists yet, so an existing one
                            // keeps its stored fields.
                            val bean = AddressBookBean()
                            bean.nickname = "新好友"
                            bean.type = 1
                            bean.isTop = true
                            bean.uid = -1
                            bean.unRead = 0
                            IndexBarDataHelperImpl().convertBean(bean).fillInexTagBean(
                                bean
                            )
                            val friends = realm.where(
                                AddressBookBean::class.java
                            ).equalTo("uid", bean.uid).findFirst()
                            if (null == friends) {
                                beans.add(bean)
                            }

                            // The uid 100 entry is stored unless the logged-in user is uid 100.
                            if (TokenManager.getInstance().uid != 100) {
                                val bean = AddressBookBean().apply {
                                    nickname = "葫秘书"
                                    imageurl = "http://oss.example/default/ms.png"
                                    uid = 100
                                    IndexBarDataHelperImpl().convertBean(this).fillInexTagBean(this)
                                }
                                beans.add(bean)
                            }
                            // On the first page, every stored row except uid -1 and -2 is deleted
                            // before the new rows are copied in, so rows from an earlier load do
                            // not remain; the uid 100 row is re-added by the copy below.
                            if (pageNum == 1) {
                                realm.where(
                                    AddressBookBean::class.java
                                ).notEqualTo("uid", -2).and()
                                    .notEqualTo("uid", -1).findAll().deleteAllFromRealm()
                            }

                            // Index tags are filled inside the transaction before copying, so the
                            // sort by baseIndexTag has values to work with.
                            for (i in 0 until t.lists.size) {
                                IndexBarDataHelperImpl().convertBean(t.lists[i])
                                    .fillInexTagBean(t.lists[i])
                            }
                            beans.addAll(t.lists)
                            realm.copyToRealmOrUpdate(beans)
                        }, {
                            KLog.a("插入数据成功")
                            transaction!!.cancel()
                            // Flipping on the main-thread success callback refreshes the index
                            // views after the write has landed.
                            isInit.set(!isInit.get()!!)
                            // A further page is requested only if the count check fails and the
                            // page was full. Example: with 1000 stored rows after the write, a
                            // page of 1000 and totals 2500, the check gives 1000 - 2 + 1000 =
                            // 1998, which is not 2500, so pageNum becomes 2.
                            if (mDatas.size - 2 + t.lists.size != t.totals && t.lists.size >= pageSize) {
                                pageNum += 1
                                getData()
                            }
                        }, {
                            KLog.a("插入数据失败---" + it.message)
                            if (transaction != null && !transaction?.isCancelled!!) {
                                transaction?.cancel()
                            }
                        })
                } else {
                    // For an empty page, only the uid 100 entry is written, nothing is deleted and
                    // no further page is requested.
                    transaction = BaseApplication.getInstance().realm
                        .executeTransactionAsync(Realm.Transaction { it ->
                            val beans = mutableListOf<AddressBookBean>()
                            if (TokenManager.getInstance().uid != 100) {
                                val bean = AddressBookBean().apply {
                                    nickname = "葫秘书"
                                    imageurl = "http://oss.example/default/ms.png"
                                    uid = 100
                                    IndexBarDataHelperImpl().convertBean(this).fillInexTagBean(this)
                                }
                                beans.add(bean)
                            }
                            it.copyToRealmOrUpdate(beans)
                        }, {
                            KLog.a("插入数据成功")
                            transaction!!.cancel()
                            isInit.set(!isInit.get()!!)
                        }, {
                            KLog.a("插入数据失败---" + it.message)
                            if (transaction != null && !transaction?.isCancelled!!) {
                                transaction?.cancel()
                            }
                        })

                }
                // The adapter is updated right away from the network list, without waiting for the
                // Realm write to finish.
                if (pageNum == 1) {
                    adapter.setNewInstance(list)
                } else {
                    adapter.addData(list)
                }
            }

            override fun _onError(message: String?) {
                // Errors are only shown as a toast; pageNum is unchanged and there is no retry.
                message?.let { ToastUtils.showDefaultToast(it) }
            }
        })
    }


    override fun show() {
        super.show()
        // Clearing the search on each show drops any filter left from the last time the dialog was
        // open.
        findViewById<EditText>(R.id.et_search).setText("")
        val dialogWindow = window
        dialogWindow!!.apply {
            val lp = attributes
            lp.width = QMUIDisplayHelper.getScreenWidth(context)
            // Unlike the width-only layout of the withdraw dialog, the height is also set to the
            // full screen.
            lp.height = QMUIDisplayHelper.getScreenHeight(context)
            setGravity(Gravity.BOTTOM)
            dialogWindow.attributes = lp
        }
    }

}
