/*
 * Tag adapter for the flow layout that inflates one TextView per tag and shows the tag's name.
 */
package com.cyvitix.module.user.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.cyvitix.module.user.R
import com.daltelor.entity.TagBean
import com.daltelor.widget.tagflowlayout.FlowLayout
import com.daltelor.widget.tagflowlayout.TagAdapter

class PersonalHomepageActivityTagAdapter(tags:ArrayList<TagBean>,val activity:PersonalHomepageActivity):
    TagAdapter<TagBean>(tags) {

    override fun getView(parent:FlowLayout, position:Int, t:TagBean):View {
        // Inflated with the activity's flow_layout as parent but not attached, so its layout
        // params come from that parent without adding the view.
        var tv = LayoutInflater.from(activity).inflate(R.layout.item_my_edit_tag, activity.flow_layout,false) as TextView
        tv.text = t.name
        return tv
    }

}
