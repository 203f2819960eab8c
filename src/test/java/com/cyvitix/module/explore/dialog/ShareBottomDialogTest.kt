package com.cyvitix.module.explore.dialog

import android.os.Environment
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyvitix.module.explore.R
import com.daltelor.entity.LifeDetailBean
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import com.daltelor.utils.DateFormatUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Nothing in the tree opens this sheet (see the notes); it is built here as a post's share button would. */
@RunWith(RobolectricTestRunner::class)
class ShareBottomDialogTest {

    @Before
    fun setUp() {
        TestBackend.start()
    }

    private fun post() = LifeDetailBean().apply {
        did = 5
        nickname = "tester"
        content = "a walk in the park"
        address = "人民公园"
        mtype = 2
    }

    @Test
    fun aPostIsSharedToWeChatAsAnImageOrSaved() {
        TestBackend.login()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(com.daltelor.R.style.AppTheme)
        val dialog = ShareBottomDialog(activity, post())
        dialog.show()

        val before = ShareAction.lastShared()   // an earlier test's share, if any
        dialog.findViewById<View>(R.id.iv_wechat)!!.performClick()
        TestBackend.await { ShareAction.lastShared() !== before && ShareAction.lastShared() != null }
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.lastShared().platform)
        assertTrue(dialog.mBitmap!!.width > 0)

        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs()   // as on a device
        val saver = ShareBottomDialog(activity, post())
        saver.show()
        val clicked = System.currentTimeMillis()
        saver.findViewById<View>(R.id.iv_download)!!.performClick()
        // named by the day it is saved on: the click's, or the next one's if midnight passed meanwhile
        fun saved(at: Long) = File(Environment.getExternalStorageDirectory(),
                "DCIM/5" + DateFormatUtils.format(at, "yyyyMMdd") + TokenManager.getInstance().uid + ".JPEG").length() > 0
        TestBackend.await { saved(clicked) || saved(System.currentTimeMillis()) }
    }
}
