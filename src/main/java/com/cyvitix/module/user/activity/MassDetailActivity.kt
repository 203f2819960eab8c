/*
 * Shows the detail page of one mass identified by cid. getData loads a MassBean on every resume
 * and fills the header, tags, notice and member count. It also sets the text and background of the
 * menu view rightMenu from the owner test and the bean's apply state. That text also holds the
 * state: the menu click handler compares it with string resources to choose between apply() and
 * quit(), and both methods rewrite bean.apply and the text after a server result. rightMenu comes
 * from onPrepareOptionsMenu and must be set before getData's result arrives. A server error code
 * 3001 leaves the page in all three network paths, and getData and apply() also post QUIT_GROUP on
 * RxBus.
 */
package com.cyvitix.module.user.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.ActivityMassDetailBinding
import com.cyvitix.module.user.service.UserInteractor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daltelor.Constent
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.CreateMassResultBean
import com.daltelor.entity.MassBean
import com.daltelor.entity.ShareMediaBean
import com.daltelor.entity.TagBean
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.share.ShareInfoBean
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.GlideBlurTransformation
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.TextUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.SettingItemView
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import io.reactivex.functions.Consumer
import com.jakewharton.rxbinding3.view.clicks

/**
 * Uses the plain BaseViewModel only to show toasts; all page state lives in the activity fields
 * and the views.
 */
class MassDetailActivity : BaseActivity<ActivityMassDetailBinding, BaseViewModel>() {


    /**
     * Id of the mass to show, marked for ARouter autowiring. getData, the share URL, the report
     * route and the QUIT_GROUP events all read it; it stays 0 if nothing sets it.
     */
    @Autowired
    @JvmField
    var cid: Long = 0

    /**
     * Selects the second argument of getMassDetail: 1 when true, 0 otherwise.
     */
    @Autowired
    @JvmField
    var isFromMap: Boolean = false

    /**
     * Request code for the notice editor opened from iv_notice_bg; onActivityResult handles it.
     */
    val REQUEST_CODE_NOTICE = 4

    /**
     * Request code for the friend picker opened from the share sheet; its result lists the uids to
     * share to.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE = 111

    /**
     * Last loaded mass, null until getData first succeeds. Click handlers either skip while it is
     * null (bean?.run) or assert it with !!. apply() and quit() change its apply field locally, so
     * the UI matches without a reload.
     */
    var bean: MassBean? = null

    /**
     * Text view inside the menu action view, set in onPrepareOptionsMenu. A tap's action depends
     * on its text, so any code that changes the membership state must also set this text to the
     * matching string.
     */
    var rightMenu: TextView? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_mass_detail
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        // Header height is a fixed dimension plus DisplayUtil.getStatusHeight(). For example, if
        // sm_px_185 resolves to 370 px and getStatusHeight returns 60, the layout becomes 430 px
        // tall.
        val params = findViewById<ConstraintLayout>(R.id.cl_mass_detail).layoutParams
        params.height =
            resources.getDimensionPixelSize(R.dimen.sm_px_185) + DisplayUtil.getStatusHeight()
        findViewById<ConstraintLayout>(R.id.cl_mass_detail).layoutParams = params
        findViewById<SettingItemView>(R.id.siv_share).setBottomLineVisibility(View.GONE)
        findViewById<SettingItemView>(R.id.siv_share).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {

                // Nothing happens until bean has loaded. cname and clogo are asserted non-null
                // here, for the share title and the thumbnail.
                bean?.run {
                    val list = ArrayList<ShareMediaBean>()
                    // The sheet gets one extra item, of type 4; itemClick maps that type to the
                    // report page.
                    list.add(ShareMediaBean(null, 4))
                    val shareBean = ShareInfoBean()
                    // #1$# is the placeholder in the string resource; it is replaced with the mass
                    // name.
                    shareBean.title = getString(R.string.i_found_a_fun_club_in_app).replace("#1$#", cname!!)
                    shareBean.titleWechatCircle = shareBean.title
                    shareBean.shareType = getString(R.string.mass_single)
                    shareBean.content = theme ?: ""
                    shareBean.thumb = clogo!!
                    // The share link carries only this page's cid.
                    shareBean.url = "http://share.example/appshare/#/club/?cid=${cid}"

                    ShareAndMoreBottomDialog(
                        this@MassDetailActivity, getString(R.string.common_share_title), list, shareBean,
                        object : ShareAndMoreBottomDialog.ItemClickListener {
                            override fun itemClick(
                                adapter: ShareOtherAdapter?,
                                view: View?,
                                position: Int, dialog: BottomSheetDialog?
                            ) {
                                // Type 4 opens the report page with type 3 and this mass's cid as
                                // did. Type 0 opens the friend picker for a result. Other types do
                                // nothing here.
                                if (adapter!!.data[position].type == 4) {
                                    RouterUtil.build("/explore/PersonReportActivity")
                                        .withInt("type", 3)
                                        .withLong("did", this@MassDetailActivity.cid)
                                        .launch()
                                } else if (adapter.data[position].type == 0) {
                                    PageJumpUtils.jumpPageForResult(
                                        this@MassDetailActivity,
                                        "/message/check_friend/activity",
                                        REQUEST_CODE_CHOOSEFRIEND_SHARE,
                                    )
                                }
                            }
                        }).show()
                }

            }

        })
        // Passes the whole loaded bean to the member page; taps are ignored until it loads.
        findViewById<SettingItemView>(R.id.siv_person).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                bean?.run {
                    RouterUtil.build("/mass/person/MassPersonActivity")
                        .withSerializable("bean", this)
                        .launch()
                }
            }

        })

        findViewById<SettingItemView>(R.id.siv_msg).setOnClickListener {
            bean?.run {
                // Only apply == 1, the joined state, opens the group conversation, keyed by gid as
                // a string; any other state shows a toast instead.
                if (apply == 1) {
                    ARouter.getInstance().navigation(IChatModuleService::class.java).routeToConversationActivity(
                        this@MassDetailActivity,
                        Constent.conversationType_Group,
                        this.gid.toString(),
                        null
                    )
                } else {
                    viewModel.showToast(getString(R.string.join_mass_has_to_group_msg))
                }
            }
        }
    }


    /**
     * Reloads on every resume, so returning from the member, notice or report pages refreshes the
     * view. That is also why initMassTag reuses an existing adapter.
     */
    override fun onResume() {
        super.onResume()
        getData()
    }

    override fun getTitleText(): CharSequence {
        return super.getTitleText()
    }

    /**
     * Leaves the mass, or dissolves it when the user is the owner, via quitMass. It is only called
     * from the confirmation dialogs behind rightMenu, whose handler has already asserted bean.
     */
    fun quit() {
        CommonInteractor().quitMass(bean!!.cid, object : RxSubscribe<BaseResultBean>(this@MassDetailActivity) {
            override fun _onNext(t: BaseResultBean?) {
                t!!.run {
                    // A false isResult falls through with no message and no UI change.
                    if (isResult) {
                        viewModel.showToast(getString(if (bean!!.masterUser.uid == TokenManager.getInstance().uid) R.string.dismiss_group_success else R.string.exit_group_success))
                        // Owner: the mass no longer exists, so QUIT_GROUP is posted with cid and
                        // the page closes. Member: apply becomes 3, which getData and the menu
                        // treat like any other non-joined value, and the button returns to the
                        // join label.
                        if (bean!!.masterUser.uid == TokenManager.getInstance().uid) {
                            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, cid))
                            finish()
                        } else {
                            bean!!.apply = 3
                            rightMenu!!.text = getString(R.string.mass_manager_join_btn)
                            rightMenu!!.background =
                                ContextCompat.getDrawable(
                                    this@MassDetailActivity,
                                    R.drawable.bg_game_download_btn
                                )
                        }
                    }
                }

            }

            // Replaces the base error handling. The server message is shown, and code 3001 also
            // clears the local messages for gid; the page finishes only inside that clear
            // callback.
            override fun onError(e: Throwable) {
                when (e) {
                    is ServerException -> {
                        viewModel.showToast(e.baseBean.msg)
                        if (e.baseBean.code == 3001) {
                            val service = ARouter.getInstance().navigation(IChatModuleService::class.java)
                            service.clearGroupMessage(
                                bean!!.gid.toString(), object : Consumer<Boolean?> {
                                    override fun accept(t: Boolean?) {
                                        finish()
                                    }
                                }
                            )
                        }
                    }
                    else -> viewModel.showToast(e.message)
                }

            }

            // The failure text uses the same owner test as the success path.
            override fun _onError(message: String?) {
                viewModel.showToast(if (bean!!.masterUser.uid == TokenManager.getInstance().uid) getString(R.string.dissolution_fail) else getString(
                    R.string.exit_fail
                ))
            }

        })
    }

    /**
     * Sends a join request; does nothing while bean is null.
     */
    fun apply() {

        if (bean != null) {
            CommonInteractor().applyMass(bean!!.cid, object : RxSubscribe<CreateMassResultBean>(this@MassDetailActivity) {
                override fun _onNext(t: CreateMassResultBean?) {
                    t!!.run {
                        if (isResult) {
                            // A positive gid means the user joined directly: gid is stored so the
                            // message entry can open the chat, and the state becomes 1. A zero or
                            // negative gid means the application is pending, state 2.
                            if (this.gid > 0) {
                                bean!!.gid = gid
                                viewModel.showToast(getString(R.string.join_group_success))
                                bean!!.apply = 1
                                rightMenu!!.text = getString(R.string.have_joined)
                                rightMenu!!.background =
                                    ContextCompat.getDrawable(
                                        this@MassDetailActivity,
                                        R.drawable.corner_222222_8_stroke_transparent_bg
                                    )
                            } else {
                                viewModel.showToast(getString(R.string.successful_application))
                                bean!!.apply = 2
                                rightMenu!!.text = getString(R.string.application_in_progress)
                                rightMenu!!.background =
                                    ContextCompat.getDrawable(this@MassDetailActivity, R.drawable.corner_bababa_8_bg)
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    // Code 3001 shows the dissolved message and clears gid's local messages,
                    // finishing in that callback. QUIT_GROUP is posted right after the clear
                    // starts, without waiting for it to finish.
                    if (e is ServerException && e.baseBean.code == 3001) {
                        viewModel.showToast(getString(R.string.society_has_been_dissolved))
                        val service = ARouter.getInstance().navigation(IChatModuleService::class.java)
                        service.clearGroupMessage(
                            bean!!.gid.toString(), object : Consumer<Boolean?> {
                                override fun accept(t: Boolean?) {
                                    finish()
                                }
                            }
                        )
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, cid))
                    } else {
                        viewModel.showToast(e.message)
                    }
                }

                override fun _onError(message: String?) {
                    viewModel.showToast(getString(R.string.join_group_fail))
                }
            })
        }
    }

    fun getData() {
        // Runs on every resume; the returned subscription is not stored.
        UserInteractor.getMassDetail(cid, if (isFromMap) 1 else 0)
            .subscribe({
                // Only the image loading is wrapped in runOnUiThread; the text updates below are
                // not.
                runOnUiThread {
                    ImageLoaderApi.loadAvatar(it.clogo, findViewById<CircleImageView>(R.id.civ_mass_header))
                    ImageLoaderApi.loadAvatar(
                        it.masterUser.imageurl,
                        findViewById<CircleImageView>(R.id.civ_master_header)
                    )
                    // clogo is center-cropped and then blurred into the background.
                    // DiskCacheStrategy.RESOURCE keeps the transformed bitmap on disk, so later
                    // loads skip the blur.
                    Glide.with(this@MassDetailActivity)
                        .asBitmap()
                        .load(it.clogo)
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    GlideBlurTransformation(this)
                                )
                        ) // 设置高斯模糊
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(findViewById<ImageView>(R.id.iv_bg))
                }

                // Stored before the views are filled, so later clicks act on the new bean.
                bean = it
                findViewById<TextView>(R.id.tv_mass_name).text = it.cname
                findViewById<TextView>(R.id.tv_master_nickname).text = it.masterUser.getNickname()
                // Opens the owner's homepage, passing their uid as muid.
                findViewById<FrameLayout>(R.id.fl_master_parent).setOnClickListener { it1 ->
                    RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid", it.masterUser.getUid())
                        .launch()
                }
                findViewById<TextView>(R.id.tv_theme).text = it.theme
                // A null or empty notice shows a placeholder string instead.
                findViewById<TextView>(R.id.tv_notice).text =
                    if (it.notice.isNullOrEmpty()) getString(R.string.not_publish_mass_notice) else it.notice

                // The member count replaces #1$#; for example, totals 12 puts 12 into the resource
                // text.
                findViewById<SettingItemView>(R.id.siv_person).setRightText(
                    getString(R.string.mass_person_count).replace(
                        "#1$#",
                        it.totals.toString()
                    )
                )
                findViewById<TextView>(R.id.tv_address).text = it.addr
                findViewById<TextView>(R.id.tv_id).text = it.cid.toString()
                initMassTag(it)

                // Owner view: dissolve label, visible arrow and an editable notice. The dissolve
                // label is the text the menu handler matches to offer dissolution.
                if (it.masterUser.uid == TokenManager.getInstance().uid) {
                    rightMenu!!.text = getString(R.string.dissolution_single)

                    findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
                    rightMenu!!.background = ContextCompat.getDrawable(
                        this@MassDetailActivity,
                        R.drawable.corner_bababa_8_bg
                    )
                    // Opens the notice editor with the current notice (or an empty string) and
                    // type 2. The new text comes back under REQUEST_CODE_NOTICE.
                    findViewById<ImageView>(R.id.iv_notice_bg).setOnClickListener(object : OnMultiClickListener() {
                        override fun onMultiClick(v: View?) {
                            RouterUtil.build("/change/notice/mass/activity")
                                .withLong("cid", bean!!.cid)
                                .withString("notice", bean!!.notice ?: "")
                                .withInt("type", 2)
                                .launch(
                                    this@MassDetailActivity,
                                    REQUEST_CODE_NOTICE
                                )
                        }

                    })
                } else {
                    // Non-owners: apply 1 maps to the joined label and 2 to the pending label. Any
                    // other value, including the 3 set by quit(), maps to the join label.
                    findViewById<ImageView>(R.id.iv_arrow).visibility = View.GONE
                    if (it.apply == 1) {
                        rightMenu!!.text = getString(R.string.have_joined)
                        rightMenu!!.background =
                            ContextCompat.getDrawable(
                                this@MassDetailActivity,
                                R.drawable.corner_222222_8_stroke_transparent_bg
                            )
                    } else if (it.apply == 2) {
                        rightMenu!!.text = getString(R.string.application_in_progress)
                        rightMenu!!.background =
                            ContextCompat.getDrawable(this@MassDetailActivity, R.drawable.corner_bababa_8_bg)
                    } else {
                        rightMenu!!.text = getString(R.string.mass_manager_join_btn)
                        rightMenu!!.background =
                            ContextCompat.getDrawable(this@MassDetailActivity, R.drawable.bg_game_download_btn)
                    }
                }
                // Shown only after data loads, because onPrepareOptionsMenu hides it.
                rightMenu!!.visibility = View.VISIBLE
            }, { throwable ->
                if (throwable is ServerException && throwable.baseBean.code == 3001) {
                    viewModel.showToast(getString(R.string.society_has_been_dissolved))
                    finish()
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.QUIT_GROUP, cid))
                } else {
                    viewModel.showToast(getString(R.string.load_fail_retry))
                }
                throwable.printStackTrace()
            })
    }


    override fun getMenuLayoutId(): Int {
        return R.menu.menu_my_edit_finish
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        menu?.run {
            // The action_edit_finish item must have an action view that contains tv_finish.
            val item = findItem(R.id.action_edit_finish)
            rightMenu = item.actionView.findViewById(R.id.tv_finish)

            item.actionView.run {
                // Subscribes to clicks on the whole action view with an empty handler; only errors
                // are logged.
                this.clicks()
                    .subscribe(
                        {
                        },
                        {
                            it.printStackTrace()
                        }
                    )
            }

            // Hidden on every prepare until getData sets a label and shows it again.
            rightMenu!!.visibility = View.GONE
            rightMenu!!.setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // The displayed label picks the action. The join label leads to apply(), the
                    // dissolve label and the joined label to quit() after a dialog, and the
                    // pending label does nothing.
                    if (rightMenu!!.text == getString(R.string.mass_manager_join_btn)) {
                        // 加入
                        if (bean!!.audit != null && bean!!.audit!! == 1) {
                            // When audit == 1, a confirmation dialog comes before apply();
                            // otherwise the request is sent at once.
                            TwoBtnDialogFragment.getInstance(
                                getString(R.string.apply_join),
                                getString(R.string.join_mass_dialog_content).replace("#1$#", bean!!.cname!!),
                                getString(R.string.confirm_add_product),
                                getString(R.string.cancel),
                                R.color.color_222222,
                                R.color.color_747474,
                                R.color.color_F69346,
                                R.color.color_747474,
                                { apply() },
                                null
                            )
                                .showAllowingStateLoss(supportFragmentManager, "apply")
                        } else {
                            apply()
                        }
                    } else if (rightMenu!!.text == getString(R.string.dissolution_single)) {
                        // 解散
                        TwoBtnDialogFragment.getInstance(
                            getString(R.string.dissolution_mass),
                            getString(R.string.sure_dismiss_mass_content).replace("#1$#", bean!!.cname!!),
                            getString(R.string.confirm_add_product),
                            getString(R.string.cancel),
                            R.color.color_222222,
                            R.color.color_747474,
                            R.color.color_F69346,
                            R.color.color_747474,
                            { quit() },
                            null
                        )
                            .showAllowingStateLoss(supportFragmentManager, "quit_master")
                    } else if (rightMenu!!.text == getString(R.string.have_joined)) {
                        // 退出
                        TwoBtnDialogFragment.getInstance(
                            getString(R.string.sure_quit_mass),
                            "",
                            getString(R.string.confirm_add_product),
                            getString(R.string.cancel),
                            R.color.color_222222,
                            R.color.color_747474,
                            R.color.color_F69346,
                            R.color.color_747474,
                            { quit() },
                            null
                        )
                            .showAllowingStateLoss(supportFragmentManager, "quit_master")
                    }
                }

            })
        }


        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Builds tags from clabel and shows them in at most two lines; the layout is hidden when there
     * are none.
     */
    fun initMassTag(t: MassBean) {
        val list = ArrayList<TagBean>()

        // processTag fills list in place from clabel.
        TextUtils.processTag(t.clabel, list)

        findViewById<TagFlowLayout>(R.id.mass_label).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        findViewById<TagFlowLayout>(R.id.mass_label).setMaxLine(2)

        // getData runs on every resume, so an existing adapter receives the new list instead of
        // being replaced.
        if (findViewById<TagFlowLayout>(R.id.mass_label).adapter != null) {
            findViewById<TagFlowLayout>(R.id.mass_label).adapter.setDatas(list)
            findViewById<TagFlowLayout>(R.id.mass_label).adapter.notifyDataChanged()
        } else {
            findViewById<TagFlowLayout>(R.id.mass_label).adapter = object : TagAdapter<TagBean>(list) {
                override fun getView(parent: FlowLayout, position: Int, o: TagBean): View {
                    // Inflated with the tag layout as parent but not attached, so the view gets
                    // layout params that the code below can edit.
                    val tv: TextView = LayoutInflater.from(this@MassDetailActivity)
                        .inflate(
                            R.layout.item_my_edit_tag,
                            findViewById<TagFlowLayout>(R.id.mass_label),
                            false
                        ) as TextView
                    tv.text = o.name

                    val params = tv.layoutParams
                    // Height and text size come from pixel dimensions, so setTextSize uses
                    // COMPLEX_UNIT_PX to avoid scaling the value a second time.
                    params.height = resources.getDimensionPixelSize(R.dimen.sm_px_24)
                    tv.layoutParams = params
                    tv.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        resources.getDimensionPixelSize(R.dimen.sm_px_10).toFloat()
                    )
                    tv.setTextColor(ContextCompat.getColor(this@MassDetailActivity, R.color.white))
                    tv.background =
                        ContextCompat.getDrawable(this@MassDetailActivity, R.drawable.corner_ffffff_8_bg_stoke)
                    return tv
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Notice editor result: the new notice is stored on bean and shown, with the placeholder
        // used when it is empty.
        if (requestCode == REQUEST_CODE_NOTICE) {
            if (resultCode == Activity.RESULT_OK) {
                bean!!.notice = data!!.getStringExtra("notice")
                findViewById<TextView>(R.id.tv_notice).text = data.getStringExtra("notice")
                if (findViewById<TextView>(R.id.tv_notice).text.toString().isEmpty()) {
                    findViewById<TextView>(R.id.tv_notice).text = getString(R.string.not_publish_mass_notice)
                }
            }
        } else if (requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE) {
            if (resultCode == Activity.RESULT_OK) {
                // The picker returns uids as one comma-separated string; for example, "7,9" leads
                // to two shareMassMessage calls. An empty string splits into a single empty entry,
                // so the list is never empty at this point.
                val result = data!!.getStringExtra("result")
                val arrayList = result.split(",")

                if (arrayList.isNotEmpty()) {
                    for (uid in arrayList) {
                        ARouter.getInstance().navigation(IChatModuleService::class.java).shareMassMessage(
                            bean!!.cid,
                            bean!!.cname,
                            bean!!.clogo,
                            uid,
                            Constent.conversationType
                        ) { }
                    }
                    // One toast is shown after all share calls have started; their callbacks are
                    // empty.
                    viewModel.showToast(getString(R.string.share_success))
                }
            }
        }
    }


}
