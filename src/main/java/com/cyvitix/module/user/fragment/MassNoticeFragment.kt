/*
 * Displays one mass's notice text and its last publish time, taken from a MassBean passed in the
 * arguments under "bean". initViewObservable reads that bean and then calls showUi to fill the
 * views, so the argument must be present before the view is set up. When a result comes back
 * through onActivityResult with request code 4, the new notice is written to the host
 * MassManagerActivity's bean and to the screen. In that case the current moment is shown as the
 * publish time.
 */
package com.cyvitix.module.user.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.activity.MassManagerActivity
import com.cyvitix.module.user.databinding.FragmentMassNoticeBinding
import com.cyvitix.module.user.viewModel.GroupListViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.entity.MassBean
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil

class MassNoticeFragment : BaseFragment<FragmentMassNoticeBinding, BaseViewModel>() {
    /**
     * Set from the arguments in initViewObservable. showUi reads it with !!, so it must not be
     * null by then.
     */
    var bean: MassBean? = null
    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_mass_notice
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): GroupListViewModel {
        return GroupListViewModel(this)
    }


    override fun initViewObservable() {
        bean = arguments!!.getSerializable("bean") as MassBean?
        showUi()

    }

    private fun showUi() {
        // All of showUi, including the notice text, is skipped when the layout has no fl_top view.
        if (null != requireView().findViewById<FrameLayout>(R.id.fl_top)) {
            var layoutParams = (requireView().findViewById<FrameLayout?>(R.id.fl_top).layoutParams) as ConstraintLayout.LayoutParams
            // The top margin is the sm_px_88 dimension plus the status bar height. If they resolve
            // to 88 px and 24 px, the margin is 112 px.
            layoutParams.topMargin =
                resources.getDimensionPixelSize(R.dimen.sm_px_88) + DisplayUtil.getStatusHeight()
            requireView().findViewById<FrameLayout>(R.id.fl_top).layoutParams = layoutParams
            requireView().findViewById<TextView>(R.id.tv_content).text = bean!!.notice
            // The emptiness check reads back the TextView and not the bean. A null notice and an
            // empty notice therefore both show the placeholder and a blank time.
            if (requireView().findViewById<TextView>(R.id.tv_content).text
                    .toString().isEmpty()
            ) {
                requireView().findViewById<TextView>(R.id.tv_content).text =
                    getString(R.string.not_publish_mass_notice)
                requireView().findViewById<TextView>(R.id.tv_time).text = ""
            } else {
                // pushTime is multiplied by 1000 before formatting, which treats it as seconds, so
                // 60 becomes 60000 ms. The formatted text replaces the "#1$#" token in the string
                // resource.
                requireView().findViewById<TextView>(R.id.tv_time).text =
                    getString(R.string.last_publish_mass_notice).replace(
                        "#1$#", DateFormatUtils.format(
                            bean!!.pushTime * 1000,
                            "yyyy-MM-dd HH:mm"
                        )
                    )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with RESULT_OK and request code 4 are handled here. Anything else goes only
        // to super.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            (activity as MassManagerActivity).bean!!.notice = data!!.getStringExtra("notice")
            requireView().findViewById<TextView>(R.id.tv_content).text = data.getStringExtra("notice")
            if (requireView().findViewById<TextView>(R.id.tv_content).text
                    .toString().isEmpty()
            ) {
                requireView().findViewById<TextView>(R.id.tv_content).text =
                    getString(R.string.not_publish_mass_notice)
                requireView().findViewById<TextView>(R.id.tv_time).text = ""
            } else {
                // The result carries no publish time, so the current time is formatted in its
                // place.
                requireView().findViewById<TextView>(R.id.tv_time).text =
                    getString(R.string.last_publish_mass_notice).replace(
                        "#1$#", DateFormatUtils.format(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd HH:mm"
                        )
                    )
            }
        }
    }
}
