/*
 * Opens ShareManager's share dialog on a bare activity and taps the first entry of its other-media
 * list. It checks that WeChat got the bean's link and title, and that the subscriber saw a start
 * result followed by a success.
 */
package com.daltelor.share

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.R
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ShareManagerTest {

    @Test
    fun choosingWechatSharesTheLinkAndReportsTheResult() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val results = mutableListOf<ShareResult>()
        val bean = ShareInfoBean().apply {
            url = "http://www.company.example/appshare/game?id=3"
            title = "Play with me"
            content = "A boxing match"
        }

        ShareManager(activity).share(bean).subscribe { results.add(it) }
        val media = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_share_other_media)
        // The dialog's list hasn't been laid out, so it is measured at 1080 pixels wide and laid
        // out by hand; only then does position 0 have a view holder to click.
        media.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        media.layout(0, 0, 1080, media.measuredHeight)
        media.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Runs the main looper so the share and its result callbacks finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ShareResult.STATUS_START, ShareResult.STATUS_SUCCESS), results.map { it.status })
        assertEquals(SHARE_MEDIA.WEIXIN, results.last().media)
        val shared = ShareAction.lastShared()
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        assertEquals(bean.url, shared.web.toUrl())
        assertEquals(bean.title, shared.web.title)
    }
}
