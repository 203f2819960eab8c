package com.daltelor.widget.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.activity.PetsDetailActivity
import com.daltelor.R
import com.daltelor.adapter.BoxHpAdapter
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.entity.BoxTaskDetailBean
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A box found by a pet, opened without a watch: its on-screen task is hit until the box opens. */
@RunWith(RobolectricTestRunner::class)
class BoxActionDialogTest {

    @Before
    fun setUp() {
        TestBackend.start()
        DeviceOrder.isConnect = false
        DeviceOrder.isInResUpdate = false
    }

    /** Runs the main looper (animations included) until done() holds. */
    private fun play(done: () -> Boolean) = TestBackend.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    @Test
    fun withoutAWatchTheBoxIsHitOnTheScreenUntilItOpens() {
        val uid = TestBackend.login()
        TestBackend.store.users[uid]!!["latitude"] = "31.2304"
        TestBackend.store.users[uid]!!["longitude"] = "121.4737"
        TestBackend.store.catalog["pets"] = listOf(mapOf("id" to 7, "etype" to 4, "eid" to 0, "img" to "", "notes" to "宝箱", "createTime" to 0))
        val detail = Robolectric.buildActivity(PetsDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PetsDetailActivity::class.java).putExtra("type", 2)).setup().get()
        val tasks = detail.findViewById<RecyclerView>(com.cyvitix.module.explore.R.id.recycler_pets_detail_list)
        TestBackend.await { tasks.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(com.cyvitix.module.explore.R.id.tv_btn) != null }
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val fm = detail.supportFragmentManager
        TestBackend.await { (fm.findFragmentByTag("sssaassa") as? BoxListDialog)?.view != null }

        // without a watch only the task done on the screen is offered
        val offered = (fm.findFragmentByTag("sssaassa") as BoxListDialog).requireView().findViewById<RecyclerView>(R.id.rc_btn)
        TestBackend.await { offered.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, offered.adapter!!.itemCount)
        offered.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestBackend.await { (fm.findFragmentByTag("sssaaa") as? BoxActionDialog)?.view != null }
        val action = fm.findFragmentByTag("sssaaa") as BoxActionDialog
        val hp = action.requireView().findViewById<RecyclerView>(R.id.rv_hp).adapter as BoxHpAdapter
        assertEquals(2, hp.currentHp)

        // each tap plays a hit and takes one point; the last opens the box, which the server counts as done
        action.requireView().findViewById<View>(R.id.tv_not_watch_tips).performClick()
        play { hp.currentHp == 1 }
        // a second tap within half a second (wall clock) is taken for a double tap: the user taps again a moment later
        Thread.sleep(600)
        action.requireView().findViewById<View>(R.id.tv_not_watch_tips).performClick()
        play { fm.findFragmentByTag("sssaaa") is BoxOpenDialog }
        @Suppress("UNCHECKED_CAST")
        assertEquals(2, (TestBackend.store.users[uid]!!["box"] as Map<String, Any>)["state"])
    }

    /** The screen is recreated (turned, or restored after the process died) while a box is being hit: the box comes back. */
    @Test
    fun theBoxComesBackWhenTheScreenIsRecreated() {
        val box = BoxTaskDetailBean().apply { device = 2; effect = 1; num = 3; duration = 60; rid = 1 }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        BoxActionDialog.Builder().boxDetail(box).build().show(screen.get().supportFragmentManager, "sssaaa")
        shadowOf(Looper.getMainLooper()).idle()

        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val action = screen.get().supportFragmentManager.findFragmentByTag("sssaaa") as BoxActionDialog
        assertEquals(3, (action.requireView().findViewById<RecyclerView>(R.id.rv_hp).adapter as BoxHpAdapter).currentHp)
    }
}
