/*
 * Shows a full-screen, non-cancellable list of games and, on confirm, sends a game invitation for
 * the selected entry to a target group and user. The list and the two target ids arrive in the
 * fragment arguments set by newInstance or Builder.build. onCreate reads them on first creation,
 * onSaveInstanceState writes them back, and they are reloaded from the saved bundle after
 * recreation, always under the keys "bean", "targetGroupId" and "targetUserId". initView binds the
 * list to FitnessListAdapter and records the tapped row. Confirm calls gameNetWorkInvite, and a
 * non-null reply stores its roomId in DeviceOrder, opens the game and closes the dialog.
 */
package com.daltelor.widget.dialog

import android.content.DialogInterface
import android.content.DialogInterface.OnKeyListener
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.daltelor.R
import com.daltelor.adapter.FitnessListAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameNetWorkInviteBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils

import java.io.Serializable
import java.util.Objects

/**
 * 游戏列表弹窗，选中后发起游戏邀请
 */
class FitnessListDialog : BaseDialogFragment() {
    var boxList: List<GameListBean>? = null
    var targetGroupId: Long = 0
    var targetUserId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read only on first creation; after recreation the saved-state bundle is
        // the source, so both paths must use the same keys.
        if (savedInstanceState == null) {
            if (arguments != null) {
                onInitInstance(arguments!!)
            }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same "bean" key as the arguments so that onRestoreInstanceState can
        // read it back with the same cast.
        outState.putSerializable("bean", boxList as Serializable?)
        outState.putLong("targetGroupId", targetGroupId)
        outState.putInt("targetUserId", targetUserId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog's content view is set, which is why
        // it is done while inflating.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_fitness_list_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once the dialog window exists, it gets a dimmed background and MATCH_PARENT in both
        // directions, so the dialog covers the whole screen.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(
            context!!, R.color.ucrop_color_default_dimmed)))
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initView(view: View) {
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Returning true for KEYCODE_BACK consumes the back key. Together with the two calls
        // above, this means the dialog closes only through tv_cancel or a successful invite.
        dialog!!.setOnKeyListener(OnKeyListener { _: DialogInterface?, keyCode: Int, _: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        })
        val linearLayoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rc_fitness).layoutManager = linearLayoutManager
        val adapter = FitnessListAdapter(ArrayList())
        requireView().findViewById<RecyclerView>(R.id.rc_fitness).adapter = adapter
        // The argument list becomes the adapter's data; the cast requires the deserialized list to
        // be a MutableList.
        adapter.setNewInstance(boxList as MutableList<GameListBean>?)
        // A tap only records the row index. The invite uses whatever index currentSelected holds
        // when confirm is pressed.
        adapter.setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            adapter.currentSelected = position
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismissAllowingStateLoss() }
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener { view1: View? ->
            showLoading()
            // Sends the gid of the selected row with targetGroupId and targetUserId. The loading
            // indicator shown above is dismissed in both _onNext and _onError.
            CommonInteractor().gameNetWorkInvite(adapter.getItem(adapter.currentSelected).gid,
                targetGroupId,
                targetUserId,
                object : RxSubscribe<GameNetWorkInviteBean>(
                    BaseApplication.getInstance()) {
                    override fun _onNext(t: GameNetWorkInviteBean?) {
                        dismissLoading()
                        if (t != null) {
                            // The room id from the reply is set on DeviceOrder before the game is
                            // opened for the same selected row.
                            DeviceOrder.roomId = t.roomId
                            GameRankingUtils.openGame(
                                activity!!, adapter.getItem(adapter.currentSelected).gid,
                                true, adapter.getItem(adapter.currentSelected), adapter.getItem(
                                    adapter.currentSelected).keyboard)
                            dismissAllowingStateLoss()
                        } else {
                            // A null reply shows a service-error toast and leaves the dialog open,
                            // so confirm can be pressed again.
                            ToastUtils.showDefaultToast("服务异常")
                        }
                    }

                    override fun _onError(message: String?) {
                        dismissLoading()
                        // On failure the subscriber's message is toasted and the dialog stays
                        // open.
                        ToastUtils.showDefaultToast(message)
                    }
                })
        }
    }

    /**
     * Necessary initialization from the arguments bundle. (non-configuration change)
     *
     * @param bundle the arguments bundle
     */
    private fun onInitInstance(bundle: Bundle) {
        // These keys match the ones written by newInstance.
        boxList = bundle.getSerializable("bean") as List<GameListBean>?
        targetGroupId = bundle.getLong("targetGroupId")
        targetUserId = bundle.getInt("targetUserId")
    }

    /**
     * Restore variables from the saved state bundle. (configuration changes)
     *
     * @param bundle the state bundle
     */
    private fun onRestoreInstanceState(bundle: Bundle?) {
        boxList = bundle?.getSerializable("bean") as List<GameListBean>?
        targetGroupId = bundle?.getLong("targetGroupId")!!
        targetUserId = bundle?.getInt("targetUserId")!!
    }

    /**
     * Collects the list and the target ids, then builds through newInstance. build throws
     * NullPointerException with "List must not be null." if boxList was never set; unset ids stay
     * 0.
     */
    class Builder() {
        private var boxList: ArrayList<GameListBean>? = null
        private var targetGroupId: Long = 0
        private var targetUserId = 0

        fun boxList(boxList: ArrayList<GameListBean>): Builder {
            this.boxList = boxList
            return this
        }

        fun targetGroupId(targetGroupId: Long): Builder {
            this.targetGroupId = targetGroupId
            return this
        }

        fun targetUserId(targetUserId: Int): Builder {
            this.targetUserId = targetUserId
            return this
        }

        fun build(): FitnessListDialog {
            return newInstance(Objects.requireNonNull<ArrayList<GameListBean>>(boxList, "List must not be null."),
                targetGroupId, targetUserId)
        }
    }

    /**
     * Runs on every construction, including the no-argument construction the framework uses when
     * it recreates the fragment.
     */
    init {
        RouterUtil.inject(this)
    }

    companion object {
        /**
         * The data goes into arguments rather than a constructor so that a fragment recreated
         * through the no-argument constructor still gets the same values in onCreate.
         */
        fun newInstance(boxList: ArrayList<GameListBean>, targetGroupId: Long, targetUserId: Int): FitnessListDialog {
            val dialog = FitnessListDialog()
            val args = Bundle()
            args.putSerializable("bean", boxList)
            args.putLong("targetGroupId", targetGroupId)
            args.putInt("targetUserId", targetUserId)
            dialog.arguments = args
            return dialog
        }
    }
}
