/*
 * Shows a game result card built from routed extras and lets the user share it as an image.
 * initViewObservable sizes the card from the screen width and registers the render callback, so it
 * must run before the menu can ask for a render. A tap on the menu's share action opens the share
 * dialog at once when mBitmap is already cached; otherwise it asks ShareGameResultShoot to draw
 * the image, and the callback caches it and opens the dialog. The friend entry in the dialog opens
 * a picker, and onActivityResult sends one chat message per returned id.
 */
package com.cyvitix.module.message.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.message.BR
import com.cyvitix.module.message.R
import com.cyvitix.module.message.databinding.ActivityShareGameResultBinding
import com.cyvitix.module.message.utils.ShareGameResultShoot
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jakewharton.rxbinding3.view.clicks
import com.daltelor.Constent
import com.daltelor.adapter.ShareOtherAdapter
import com.daltelor.base.BaseActivity
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.ShareMediaBean
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.share.ShareInfoBean
import com.daltelor.share.ShareUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.ShareAndMoreBottomDialog
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareGameResultActivity : BaseActivity<ActivityShareGameResultBinding, BaseViewModel>() {

    /**
     * Cleared when a share call finishes or fails.
     */
    private var isShareing = false

    /**
     * 下载中
     */
    private var isDownLoading = false

    /**
     * Rendered share image. It stays null until bitmapDone runs, and while it is null the menu
     * action renders instead of opening the dialog.
     */
    var mBitmap: Bitmap? = null

    /**
     * Tags the friend picker launch so that onActivityResult can recognise its reply.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE_PERSON = 111

    @JvmField
    @Autowired
    var score: Int = 0

    @JvmField
    @Autowired
    var img: String = ""
    @JvmField
    @Autowired
    var gameName: String = ""
    @JvmField
    @Autowired
    var userName: String = ""
    @JvmField
    @Autowired
    var gameTime: String = ""

    /**
     * Draws the share bitmap asynchronously and reports it through the listener set in
     * initViewObservable.
     */
    var shareAppShoot = ShareGameResultShoot()

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_share_game_result
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initViewObservable() {
        // This cast needs the container's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        val layoutParams = findViewById<LinearLayout>(R.id.ll_center_text_bg).layoutParams as RelativeLayout.LayoutParams
        // Example with a 1080 px screen: width is 1080 - 414.72 = 665, topMargin is 1080 * 1.77 *
        // 0.083 = 158, and height is 665 * 0.34 = 226.
        layoutParams.width = (DisplayUtil.getScreenWidth() - (DisplayUtil.getScreenWidth() * 0.384)).toInt()
        layoutParams.topMargin = ((DisplayUtil.getScreenWidth() * 1.77) * 0.083).toInt()
        layoutParams.height = (layoutParams.width * 0.34).toInt()
        //对位置进行重新放置，放弃设置的屏幕比例，
        findViewById<LinearLayout>(R.id.ll_center_text_bg).layoutParams = layoutParams

        /**
         * 字体大小（像素）按容器宽度与设计宽度的比例缩放
         */
        findViewById<TextView>(R.id.tv_top).setTextSize(TypedValue.COMPLEX_UNIT_PX, (layoutParams.width.toFloat() / (resources.getDimensionPixelSize(R.dimen.sm_px_456).toFloat())) * (resources.getDimensionPixelSize(R.dimen.sm_px_32)));
        // The factor is the container width over sm_px_456, times the base size. If sm_px_456
        // resolves to 456 px and the width is 665, the factor is 1.458, so a 32 px base becomes
        // about 46.7 px.
        findViewById<TextView>(R.id.tv_bottom1).setTextSize(TypedValue.COMPLEX_UNIT_PX, (layoutParams.width.toFloat() / (resources.getDimensionPixelSize(R.dimen.sm_px_456).toFloat())) * (resources.getDimensionPixelSize(R.dimen.sm_px_32)));
        findViewById<TextView>(R.id.tv_bottom3).setTextSize(TypedValue.COMPLEX_UNIT_PX, (layoutParams.width.toFloat() / (resources.getDimensionPixelSize(R.dimen.sm_px_456).toFloat())) * (resources.getDimensionPixelSize(R.dimen.sm_px_32)));
        // The score line uses the larger sm_px_34 base.
        findViewById<TextView>(R.id.tv_bottom2).setTextSize(TypedValue.COMPLEX_UNIT_PX, (layoutParams.width.toFloat() / (resources.getDimensionPixelSize(R.dimen.sm_px_456).toFloat())) * (resources.getDimensionPixelSize(R.dimen.sm_px_34)));
        // The time line uses the smaller sm_px_24 base.
        findViewById<TextView>(R.id.tv_bottom).setTextSize(TypedValue.COMPLEX_UNIT_PX, (layoutParams.width.toFloat() / (resources.getDimensionPixelSize(R.dimen.sm_px_456).toFloat())) * (resources.getDimensionPixelSize(R.dimen.sm_px_24)));


        findViewById<TextView>(R.id.tv_top).text = userName + "在" + gameName + "中"
        findViewById<TextView>(R.id.tv_bottom2).text = score.toString()
        findViewById<TextView>(R.id.tv_bottom).text = gameTime

        // Each finished render replaces the cached bitmap and opens the dialog, so the first menu
        // tap ends in a dialog without a second tap.
        shareAppShoot.setBitmapDone(object : ShareGameResultShoot.BitmapDoneListener {
            override fun bitmapDone(bitmap: Bitmap) {
                mBitmap = bitmap
                shareDialog()
            }
        })

    }

    /**
     * Shares only the image to the given platform. Status 1 shows a success toast, status 2 shows
     * a cancel toast, and any other status shows nothing.
     */
    private fun share(type: SHARE_MEDIA) {
        val infoBean = ShareInfoBean();
        infoBean.thumbBitmap = mBitmap
        infoBean.contentId = "" + TokenManager.getInstance().uid
        infoBean.media = type
        infoBean.isOnlyImage = true
        ShareUtils.doShare(this, infoBean).subscribe({ result ->
            if (result.status == 1) {
                ToastUtils.showDefaultToast(this@ShareGameResultActivity.getString(R.string.toast_share_success));
            }
            isShareing = false
            if (result.status == 2) {
                ToastUtils.showDefaultToast(this@ShareGameResultActivity.getString(R.string.toast_share_cancel));
            }
        }, { throwable ->
            isShareing = false
            throwable.printStackTrace()
        })
    }

    override fun getMenuLayoutId(): Int {
        return R.menu.menu_game_detail_share
    }

    /**
     * Passes an empty media list, so the dialog's entries come from the dialog itself and from
     * infoBean. Only the entry with null media and type 0 is handled here, by starting the friend
     * picker for a result.
     */
    fun shareDialog() {
        val data = mutableListOf<ShareMediaBean>()

        val infoBean = ShareInfoBean();
        infoBean.thumbBitmap = mBitmap
        infoBean.contentId = "" + TokenManager.getInstance().uid
        infoBean.isOnlyImage = true


        val dialog =
            ShareAndMoreBottomDialog(
                this,
                getString(R.string.more),
                data,
                infoBean,
                object : ShareAndMoreBottomDialog.ItemClickListener {
                    override fun itemClick(
                        adapter: ShareOtherAdapter,
                        view: View?,
                        position: Int,
                        dialog: BottomSheetDialog,
                    ) {
                        // 选择好友分享
                        if (adapter.data.get(position)!!.media == null && adapter.data.get(position)!!.type == 0) {
                            PageJumpUtils.jumpPageForResult(
                                this@ShareGameResultActivity,
                                "/message/check_friend/activity",
                                REQUEST_CODE_CHOOSEFRIEND_SHARE_PERSON
                            )
                        }
                    }

                })
        dialog.show()
    }

    /**
     * Swaps in the share icon and routes clicks on the action view: a cached bitmap opens the
     * dialog directly, and a missing one starts a render.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            val itemShare = menu.findItem(R.id.action_share)
            itemShare.actionView.findViewById<ImageView>(R.id.tv_menu_icon)
                .setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.game_result_share_icon))
            itemShare.actionView.clicks()
                .subscribe({
                    if (mBitmap != null) {
                        shareDialog()
                    } else {
                        // The dialog is not opened here; bitmapDone opens it once the image is
                        // ready.
                        shareAppShoot.creatShareBitmap(
                            this@ShareGameResultActivity,
                            0,
                            userName,
                            gameName,
                            score,
                            gameTime
                        )
                    }
                }, { throwable ->
                    throwable.printStackTrace()
                })
        }


        return super.onPrepareOptionsMenu(menu)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful friend picker reply is handled; other requests go to the base class
        // only.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE_PERSON) {
            // The picker returns the chosen ids as one comma-separated string under "result".
            val value: String? = data!!.getStringExtra("result");
            // Example: "a,b" gives two ids and two messages, and an empty string gives one empty
            // id.
            val talkMsgIds = value!!.split(",")
            if (!talkMsgIds.isEmpty()) {
                for (talkMsgId in talkMsgIds) {
                    // Each message carries type 0, the score, the names, img and
                    // Constent.conversationType; the trailing lambda returns its input unchanged.
                    ARouter.getInstance().navigation(IChatModuleService::class.java).
                            shareGameResultMessage(0,score, userName, gameName,
                                img, talkMsgId,
                                Constent.conversationType, { it })
                }
                // Shown once after the loop, not once per message.
                viewModel.showToast(getString(R.string.share_success))
            }
        }
    }
}
