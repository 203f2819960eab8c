/*
 * A full-screen dialog fragment that shows one user's profile card from a PersonalDetailBean and
 * lets the viewer open that user's homepage or follow them. The bean reaches it through the
 * arguments Bundle under the key "bean", written by newInstance (the Builder ends up there too).
 * onCreate reads the bean back from the arguments, or from saved state when the fragment is
 * recreated, and onSaveInstanceState writes it out again. After onCreateView inflates the layout,
 * onViewCreated runs initView, which fills every view and calls initTag. The bean must be set
 * before the view is created, because those steps read it through detail!!.
 */
package com.daltelor.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daltelor.R
import com.daltelor.entity.PersonalDetailBean
import com.daltelor.entity.TagBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.FriendManager
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.TextUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.LevelConstants
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.Objects

/**
 * The dialog ignores outside touches and the back key, so it closes only through the cancel
 * button, the avatar or name links, or the follow flow.
 */
class UserDetailDialog : BaseDialogFragment() {

    /**
     * Stays null if the fragment was created without arguments. The follow callback changes ship
     * on this object, so the saved state carries the current follow status.
     */
    var detail: PersonalDetailBean? = null

    /**
     * On first creation the bean comes from the arguments. After recreation it comes from the
     * Bundle written by onSaveInstanceState, so a follow made earlier is not lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val bundle = arguments
            if (bundle != null) {
                onInitInstance(bundle)
            }
        } else {
            onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A window feature must be requested before the dialog gets its content, so it is set
        // here, before the layout is inflated.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.dialog_user_info, container, false)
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
        // Dims the background with a color and stretches the window to fill the screen in both
        // directions.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), R.color.ucrop_color_default_dimmed)))
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun initView(view: View) {
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        // Swallow the back key so the dialog stays open
        dialog!!.setOnKeyListener { dialog: DialogInterface, keyCode: Int, event: KeyEvent ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        ImageLoaderApi.loadAvatar(detail!!.imageurl, requireView().findViewById<CircleImageView>(R.id.civ_head))

        // Opens the homepage route with the user's uid as "muid". It dismisses with state loss
        // allowed, so closing still works if state has already been saved during navigation.
        requireView().findViewById<CircleImageView>(R.id.civ_head).setOnClickListener{
            RouterUtil.build("/user/personal/homepage/activity").withInt("muid", detail!!.uid).launch()
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.tv_name).setOnClickListener{
            RouterUtil.build("/user/personal/homepage/activity").withInt("muid", detail!!.uid).launch()
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TextView>(R.id.tv_name).text = detail!!.nickname
        requireView().findViewById<TextView>(R.id.tv_city).text = detail!!.city
        requireView().findViewById<TextView>(R.id.tv_age).text = detail!!.age.toString()

        // Grades above 9 get the wider icon slot. For example, grade 10 uses sm_px_45 and grade 9
        // uses sm_px_39.
        val params = requireView().findViewById<ImageView>(R.id.iv_level).layoutParams
        params.width = resources.getDimensionPixelSize( if (detail!!.grade > 9)
                R.dimen.sm_px_45
            else
                R.dimen.sm_px_39
        )
        requireView().findViewById<ImageView>(R.id.iv_level).layoutParams = params
        // A grade from 1 to 13 picks its own icon entry. Any other grade, such as 0 or 14, falls
        // back to entry 1. So grade 14 gets the wide slot but the grade-1 icon.
        requireView().findViewById<ImageView>(R.id.iv_level).setImageDrawable(
            ContextCompat.getDrawable(requireContext(), if (detail!!.grade in 1..13) {
                LevelConstants.levelSmallIcons[detail!!.grade]!!
            } else {
                LevelConstants.levelSmallIcons[1]!!
            })
        )
        // Only gender 1 shows the male icon. Every other value, including 0, shows the female
        // icon.
        requireView().findViewById<ImageView>(R.id.iv_sex).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (detail!!.gender == 1) {
                    R.mipmap.personal_homepage_male_icon
                } else {
                    R.mipmap.personal_homepage_female_icon
                }
            )
        )

        // The second info row appears only when cname is non-empty. Inside it, the master badge
        // shows only when master equals 1.
        if (detail!!.cname.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.ll_base_info_two).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_base_info_two).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_mass_name).text = detail!!.cname
            requireView().findViewById<TextView>(R.id.tv_mass_master).visibility =  if (detail!!.master == 1) View.VISIBLE else View.GONE
        }

        // Only ship == 1 counts as already followed. Every other value shows the follow label.
        if (detail!!.ship == 1) {
            // 已关注
            requireView().findViewById<TextView>(R.id.tv_sure).text = getString(R.string.followed)
            requireView().findViewById<TextView>(R.id.tv_sure)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BABABA))
        } else {
            // 未关注
            requireView().findViewById<TextView>(R.id.tv_sure).text = getString(R.string.dynamic_detail_follow_text)
            requireView().findViewById<TextView>(R.id.tv_sure)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_F69346))
        }
        initTag()

        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener{
            dismiss()
        }
        // Does nothing once ship is 1, so there is no unfollow path here. On success it sets ship
        // to 1, which makes later taps no-ops and keeps the state for saving. On failure the label
        // stays and a toast is shown.
        requireView().findViewById<TextView>(R.id.tv_sure).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (detail!!.ship != 1) {
                    showLoading()
                    FriendManager.getInstance().follow(detail!!.uid, detail!!.nickname, detail!!.imageurl) { b ->
                        dismissLoading()
                        if (b) {
                            detail!!.ship = 1

                            requireView().findViewById<TextView>(R.id.tv_sure).text = getString(R.string.followed)
                            requireView().findViewById<TextView>(R.id.tv_sure)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.color_BABABA))
                        } else {
                            ToastUtils.showDefaultToast(getString(R.string.follow_fail))
                        }
                    }
                }
            }
        })
    }

    /**
     * Hands one shared list to processTag for eleven category fields in a fixed order, so tag
     * order follows these calls. The flow layout is limited to 2 lines and hidden when the list
     * ends up empty.
     */
    private fun initTag() {
        val list = ArrayList<TagBean>().apply {
            TextUtils.processTag(detail!!.custom, this)
            TextUtils.processTag(detail!!.work, this)
            TextUtils.processTag(detail!!.wear, this)
            TextUtils.processTag(detail!!.shadow, this)
            TextUtils.processTag(detail!!.game, this)
            TextUtils.processTag(detail!!.art, this)
            TextUtils.processTag(detail!!.sports, this)
            TextUtils.processTag(detail!!.skill, this)
            TextUtils.processTag(detail!!.cartoon, this)
            TextUtils.processTag(detail!!.hobby, this)
            TextUtils.processTag(detail!!.life, this)
        }
        requireView().findViewById<TagFlowLayout>(R.id.flow_layout).maxLine = 2
        requireView().findViewById<TagFlowLayout>(R.id.flow_layout).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

        // If an adapter already exists, it gets the new list and is notified. Otherwise a new
        // adapter is created the first time.
        if (requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter != null) {
            requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter.setDatas(list)
            requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter.notifyDataChanged()
        } else {
            requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter = object : TagAdapter<TagBean>(list) {
                // Each tag is inflated from item_my_edit_tag and must be a TextView for the cast
                // to hold. Its text is the tag name.
                override fun getView(parent: FlowLayout, position: Int, o: TagBean): View {
                    return (LayoutInflater.from(context)
                        .inflate(R.layout.item_my_edit_tag, requireView().findViewById<TagFlowLayout>(R.id.flow_layout), false) as TextView).apply {
                        text = o.name
                    }
                }
            }
        }
    }

    private fun onInitInstance(arguments: Bundle) {
        // A missing "bean" entry leaves detail null.
        detail = arguments.getSerializable("bean") as PersonalDetailBean?
    }

    private fun onRestoreInstanceState(bundle: Bundle?) {
        detail = bundle?.getSerializable("bean") as PersonalDetailBean?
    }

    /**
     * Uses the same "bean" key that onRestoreInstanceState reads, so the two must stay in step.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("bean", detail)
    }

    class Builder {
        private var detail: PersonalDetailBean? = null

        fun setDetail(detail: PersonalDetailBean): Builder {
            this.detail = detail
            return this
        }

        fun build(): UserDetailDialog {
            // Throws NullPointerException, with this message, when build is called before
            // setDetail.
            Objects.requireNonNull(detail, "boxList must not be null.")
            return newInstance(detail!!)
        }
    }

    companion object {
        /**
         * Storing the bean in the arguments lets the framework hand it back when it recreates the
         * fragment, which it does through the no-argument constructor.
         */
        fun newInstance(detail: PersonalDetailBean): UserDetailDialog {
            return UserDetailDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("bean", detail)
                }
            }
        }
    }

    /**
     * Runs for every instance, including ones the system recreates, before any lifecycle callback.
     */
    init {
        RouterUtil.inject(this)
    }
}
