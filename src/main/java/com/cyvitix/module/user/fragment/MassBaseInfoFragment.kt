/*
 * Shows the basic profile of one MassBean: logo, blurred background, name, address, theme, review
 * status and tags. The bean is read from the "bean" argument once the views are ready. It is
 * replaced whenever a MASS_EDIT_RESULT event arrives on the bus. Both paths redraw through showUi,
 * which ends with initTag. Each step reads bean with !!, so a missing argument or a null bean
 * throws.
 */
package com.cyvitix.module.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.cyvitix.module.user.BR
import com.cyvitix.module.user.R
import com.cyvitix.module.user.databinding.FragmentMassBaseInfoBinding
import com.cyvitix.module.user.viewModel.GroupListViewModel
import com.daltelor.base.BaseFragment
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.entity.MassBean
import com.daltelor.entity.TagBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.GlideBlurTransformation
import com.daltelor.utils.TextUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout

class MassBaseInfoFragment : BaseFragment<FragmentMassBaseInfoBinding, BaseViewModel>() {
    /**
     * Holds the data currently shown; it is null until initViewObservable reads the arguments.
     */
    var bean: MassBean? = null
    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_mass_base_info
    }

    override fun initViewModel(): GroupListViewModel {
        return GroupListViewModel(this)
    }

    override fun initViewObservable() {
        // The cast gives null when the argument is absent, and showUi then throws.
        bean = requireArguments().getSerializable("bean") as MassBean?
        showUi()
    }

    private fun showUi() {
        // Posted to the UI thread, or run at once if already on it; sets the logo on the round
        // header and a blurred copy behind it.
        requireActivity().runOnUiThread {
            requireView().findViewById<ImageView>(R.id.iv_bg_shadow).visibility = View.VISIBLE
            ImageLoaderApi.loadImage(bean!!.clogo, requireView().findViewById<CircleImageView>(R.id.img_header))

            // Glide center-crops and then blurs the logo, and caches the transformed bitmap on
            // disk (RESOURCE strategy) so later redraws skip the blur.
            Glide.with(requireActivity()).asBitmap().load(bean!!.clogo)
                    .apply(RequestOptions().transform(CenterCrop(), GlideBlurTransformation(context)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(requireView().findViewById<ImageView>(R.id.iv_bg))
        }
        requireView().findViewById<TextView>(R.id.tv_name).text = bean!!.cname
        requireView().findViewById<TextView>(R.id.tv_address).text = bean!!.addr
        requireView().findViewById<TextView>(R.id.tv_introduce).text = bean!!.theme
        // An audit value of 1 shows the to_be_reviewed text; any other value, such as 0 or 2,
        // shows no_to_be_reviewed.
        requireView().findViewById<TextView>(R.id.tv_is_check).text = getString(if (1 == bean!!.audit) R.string.to_be_reviewed else R.string.no_to_be_reviewed)
        initTag()

    }

    private fun initTag() {
        val list = ArrayList<TagBean>()
        // processTag fills list from the clabel text; an empty list hides the flow layout.
        TextUtils.processTag(bean!!.clabel, list)
        requireView().findViewById<TagFlowLayout>(R.id.flow_layout).visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // On a redraw after an edit event the existing adapter is reused: its data is replaced and
        // it is notified, instead of a new adapter being built.
        if (null != requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter) {
            requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter.setDatas(list)
            requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter.notifyDataChanged()
        } else {
            requireView().findViewById<TagFlowLayout>(R.id.flow_layout).adapter = object : TagAdapter<TagBean>(list) {
                override fun getView(parent: FlowLayout, position: Int, o: TagBean): View {
                    // Each tag becomes an item_my_edit_tag TextView, inflated with the flow layout
                    // as parent for its layout params but not attached to it.
                    val textView = LayoutInflater.from(context)
                            .inflate(R.layout.item_my_edit_tag, requireView().findViewById<TagFlowLayout>(R.id.flow_layout), false) as TextView
                    textView.text = o.name
                    return textView
                }
            }
        }
    }

    /**
     * Subscribes this fragment to bus events, which are delivered to eventComing.
     */
    override fun registerRxBus(): Boolean {
        return true
    }

    override fun eventComing(t: BusEvent?) {
        // Throws on a null event; any event other than MASS_EDIT_RESULT is ignored.
        when (t!!.what) {
            CommonEventConstants.MeEvent.MASS_EDIT_RESULT -> {
                if (t.data != null) {
                    // An edit result with data replaces the shown bean and redraws everything; the
                    // cast throws if data is not a MassBean.
                    bean = t.data as MassBean?
                    showUi()
                }
            }
        }
    }
}
