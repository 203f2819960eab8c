/*
 * Click listener for the list header that opens the meet map screen, passing the profile's uid as
 * muid and its meet count.
 */
package com.cyvitix.module.user.activity

import android.view.View
import com.daltelor.entity.PersonalDetailBean
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener

class PersonalHomepageActivityInitListHeaderClick(private var detail:PersonalDetailBean):OnMultiClickListener() {
    override fun onMultiClick(v:View?) {
        RouterUtil.build("/explore/MeetMapActivity").withInt("muid",detail.uid).withInt("count",detail.meetSum).launch()
    }
}
