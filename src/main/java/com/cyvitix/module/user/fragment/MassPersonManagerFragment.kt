/*
 * Shows the members of a mass chat described by a MassBean passed in the fragment arguments, and
 * lets the user kick members out, invite friends and open a member's homepage. initViewObservable
 * reads the arguments first and then calls showUi, which dereferences bean with !!, so the bean
 * argument must be present. The adapter is shared by the list display, the kick-out removal and
 * the member-count header. Kick-out runs from a long-press popup to a confirm dialog to
 * UserInteractor.massKickOut. Inviting fetches group users, launches a picker with request code 5
 * and finishes in onActivityResult.
 */
package com.cyvitix.module.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.adapter.MassPersonListAdapter
import com.cyvitix.module.user.databinding.FragmentMassPersonManagerBinding
import com.cyvitix.module.user.service.UserInteractor
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GroupDetailBean
import com.daltelor.entity.MassBean
import com.daltelor.entity.MassPersonBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.PopupWindowUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class MassPersonManagerFragment : BaseFragment<FragmentMassPersonManagerBinding, BaseViewModel>(){
    /**
     * Null until initViewObservable fills it from the "bean" argument; every later use goes
     * through bean!!, so a missing argument throws.
     */
    var bean: MassBean? = null
    /**
     * Read from the "type" argument, defaulting to 0; only the value 1 changes behaviour, by
     * hiding the top bar.
     */
    var type = 0

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fragment_mass_person_manager

    /**
     * Binds the fragment's BaseViewModel to the layout variable vm.
     */
    override fun initVariableId(): Int = BR.vm

    /**
     * Left empty; all setup happens in initViewObservable once the view exists.
     */
    override fun initData() {

    }

    override fun initViewObservable() {
        // arguments!! throws if the fragment was created without arguments.
        bean = arguments!!.getSerializable("bean") as MassBean?
        type = arguments!!.getInt("type",0)
        // Hiding fl_top here does not stop showUi from still setting its top margin below.
        if (type == 1){
            requireView().findViewById<FrameLayout>(R.id.fl_top).visibility = View.GONE
        }
        showUi()
    }

    /**
     * Starts empty and receives bean.lists in showUi; the count header is later recomputed from
     * adapter.data, so removals must go through this adapter.
     */
    var adapter: MassPersonListAdapter = MassPersonListAdapter(ArrayList())

    private fun showUi() {
        // The top margin is the sm_px_88 dimension plus the status bar height; for example, 100 px
        // plus 60 px gives 160 px.
        val params = requireView().findViewById<FrameLayout>(R.id.fl_top).layoutParams as ConstraintLayout.LayoutParams
        params.topMargin =
            resources.getDimensionPixelSize(R.dimen.sm_px_88) + DisplayUtil.getStatusHeight()
        requireView().findViewById<FrameLayout>(R.id.fl_top).layoutParams =
            params
        // The #1$# placeholder is replaced with the member count, so 12 members put 12 into the
        // string.
        requireView().findViewById<TextView>(R.id.tv_mass_count).text =
            getString(R.string.mass_person_kuohao).replace("#1$#", bean!!.lists.size.toString())
        requireView().findViewById<RecyclerView>(R.id.rv_person).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_person).adapter = adapter
        adapter.setNewInstance(bean!!.lists)
        // Long-pressing your own row does nothing, and only the chat master (masterUser.uid equal
        // to the logged-in uid) gets the kick-out popup; the listener returns true either way,
        // which consumes the press.
        adapter.setOnItemLongClickListener { adapter, view, position ->
            if ((adapter.data[position] as MassPersonBean).uid != TokenManager.getInstance().uid) {
                //踢出群聊
                if (bean!!.masterUser.uid == TokenManager.getInstance().uid) {
                    view.setBackgroundColor(ContextCompat.getColor(context!!, R.color.color_F3F3F3))
                    PopupWindowUtil.showMessagePopupWindow(
                        context,
                        (adapter.data[position] as MassPersonBean).nickname,
                        view,
                        getString(R.string.kick_out),
                        null,
                        {
                            // The confirm button runs the kick-out request, and the cancel
                            // callback is null, so cancelling just closes the dialog.
                            val dialog = TwoBtnDialogFragment.getInstance(
                                getString(R.string.kick_out_mass_person),
                                getString(R.string.sure_kick_out_mass_person).replace(
                                    "#1$#",
                                    (adapter.data[position] as MassPersonBean).nickname!!
                                ),
                                getString(R.string.confirm),
                                getString(R.string.cancel),
                                R.color.color_222222,
                                R.color.color_747474,
                                R.color.color_F69346,
                                R.color.color_747474,
                                {
                                    viewModel.showLoading()
                                    // Sends the chat's cid and the uid of the member at the
                                    // long-pressed position; that position is reused when the row
                                    // is removed.
                                    UserInteractor.massKickOut(bean!!.cid,(adapter.data[position] as MassPersonBean).uid).subscribe({
                                        viewModel.dismissLoading()
                                        // When isResult is false, only a failure toast is shown
                                        // and the list is left unchanged.
                                        if (it.isResult){
                                            viewModel.showToast(getString(R.string.kick_out_success))
                                            // The row is removed at the index captured at
                                            // long-press time, and the header count is refreshed.
                                            adapter.removeAt(position)
                                            // Uses the fragment's nullable view, so if the view
                                            // was destroyed before the response arrived, the
                                            // header update is skipped.
                                            this@MassPersonManagerFragment.view?.findViewById<TextView>(R.id.tv_mass_count)?.text =
                                                getString(R.string.mass_person_kuohao).replace("#1$#", adapter.data.size.toString())
                                        }else {
                                            viewModel.showToast(getString(R.string.game_room_move_fail))
                                        }
                                    },{
                                        // On a network error, the failure toast is shown before
                                        // the loading indicator is dismissed.
                                        viewModel.showToast(getString(R.string.game_room_move_fail))
                                        viewModel.dismissLoading()
                                        it.printStackTrace()
                                    })

                                },
                                null
                            )
                            // showAllowingStateLoss lets the dialog show even after the activity
                            // has saved its state; the cast requires the host to be an
                            // AppCompatActivity.
                            dialog.showAllowingStateLoss(
                                (activity as AppCompatActivity).supportFragmentManager,
                                "tips_upload_fail"
                            )
                        },
                        null,
                        R.color.white
                    )
                }
            }
            true
        }

        // Fetches the group's users by gid first, because the picker screen is given that
        // GroupDetailBean as its "bean" extra.
        requireView().findViewById<TextView>(R.id.tv_invite).setOnClickListener {
            viewModel.showLoading()
            CommonInteractor().getGroupUser(
                bean!!.gid,
                object : RxSubscribe<GroupDetailBean>(context) {
                    override fun _onNext(t: GroupDetailBean?) {
                        viewModel.dismissLoading()
                        if (t != null) {
                            // Request code 5 must match the check in onActivityResult.
                            PageJumpUtils.jumpPageWithSerializableForResult(
                                this@MassPersonManagerFragment.context as Activity?,
                                "/message/check_friend/activity",
                                t,
                                "bean",
                                5
                            );
                        }
                    }

                    // On error only the loading indicator is dismissed; no message is shown.
                    override fun _onError(message: String?) {
                        viewModel.dismissLoading()

                    }
                }
            )
        }

        // A tap opens the member's homepage, passing their uid as muid.
        adapter.setOnItemClickListener { adapter, view, position ->
            RouterUtil.build("/user/personal/homepage/activity")
                .withInt("muid", (adapter.data[position] as MassPersonBean).uid)
                .launch()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 5 triggers the invite; the "result" string extra and
        // the chat cid go to massInvite. The list is not refreshed here, so invited members are
        // not added locally.
        if (resultCode == Activity.RESULT_OK && requestCode == 5) {
            CommonInteractor().massInvite(data!!.getStringExtra("result"), bean!!.cid, object : RxSubscribe<BaseResultBean>(context!!){
                override fun _onNext(t: BaseResultBean) {
                    if(t.isResult){
                        viewModel.showToast(getString(R.string.invite_success))
                    }else{
                        viewModel.showToast(getString(R.string.invite_fail))
                    }
                }

                override fun _onError(message: String?) {
                    viewModel.showToast(message)
                }
            })
        }
    }

    /**
     * Supplies the loading and toast helpers used throughout this fragment.
     */
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

}
