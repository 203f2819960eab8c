/*
 * Shows a read-only preview of a MassBean before it is submitted: the avatar from locationClogo,
 * cname, theme and the tags parsed from clabel. The constructor stores the bean first, and
 * initView and initTag then read it with !!. Tapping confirm hands that same bean to
 * confirmConsumer but does not dismiss the dialog. Tapping cancel only dismisses it.
 */
package com.cyvitix.module.user.widget

import and.utoo.common.base.widget.AbstractCommonDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.entity.MassBean
import com.daltelor.entity.TagBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.TextUtils
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter
import com.daltelor.widget.tagflowlayout.TagFlowLayout
import io.reactivex.functions.Consumer

class CreateMassPreviewDialog(context: Context, requestBean: MassBean) : AbstractCommonDialog(context) {
    private val rootView: View = View.inflate(context, R.layout.dialog_create_mass_preview, null)
    var request: MassBean? = null
    var confirmConsumer: Consumer<MassBean>? = null
    var cancelConsumer: Consumer<Any>? = null

    init {
        // request must be assigned before initView runs, because initView reads it with !! and
        // would throw on null.
        this.request = requestBean
        setContentView(rootView)
        // Touches outside the dialog and the back key are both ignored, so the buttons are the
        // only way to interact with it.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        ImageLoaderApi.loadAvatar(request!!.locationClogo, findViewById<CircleImageView>(R.id.civ_head))
        findViewById<TextView>(R.id.tv_name).text = request!!.cname
        findViewById<TextView>(R.id.tv_introduce).text = request!!.theme
        initTag()
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        // confirmConsumer is read when the tap happens, so it can be set after construction. If it
        // is still null, the tap does nothing.
        findViewById<TextView>(R.id.tv_sure).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                confirmConsumer?.accept(request)
            }
        })

    }

    private fun initTag() {
        val mclabels: ArrayList<TagBean> = ArrayList()
        // processTag fills mclabels, which starts empty, from the clabel value.
        TextUtils.processTag(request!!.clabel, mclabels)
        // With no tags the flow layout is GONE, so it takes no space. With one or more tags it is
        // shown.
        findViewById<TagFlowLayout>(R.id.flow_layout).visibility = if (mclabels.isEmpty()) View.GONE else View.VISIBLE
        // An adapter that is already attached gets the new list and a refresh. Otherwise the else
        // branch builds one from mclabels.
        if (findViewById<TagFlowLayout>(R.id.flow_layout).adapter != null) {
            findViewById<TagFlowLayout>(R.id.flow_layout).adapter.setDatas(mclabels)
            findViewById<TagFlowLayout>(R.id.flow_layout).adapter.notifyDataChanged()
        } else {
            findViewById<TagFlowLayout>(R.id.flow_layout).adapter = object : TagAdapter<TagBean>(mclabels) {
                override fun getView(parent: FlowLayout, position: Int, o: TagBean): View {
                    // Each tag gets its own TextView from item_my_edit_tag. The flow layout is
                    // passed as parent with attachToRoot false, so the view is returned unattached
                    // for the layout to place.
                    val tv = LayoutInflater.from(context)
                            .inflate(R.layout.item_my_edit_tag,
                                    findViewById<TagFlowLayout>(R.id.flow_layout), false) as TextView
                    tv.text = o.name
                    return tv
                }
            }
        }
    }

    private fun click() {}

}
