/*
 * Drives the friend screens under Robolectric against the in-process TestBackend, with ann as the
 * phone's user. setUp logs bob and carl into the backend only, then logs ann in with the IM
 * connected. Each test seeds backend state directly: positions, follow edges or friendships. It
 * then starts a screen through MessageTesting and polls with TestBackend.await until the view
 * model, the views or the store reach the expected state, since the screens talk to the backend
 * asynchronously. tearDown finishes every started activity so the next test begins from a clean
 * slate.
 */
package com.cyvitix.module.message.activity

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.widget.indexlib.indexbar.widget.IndexBar
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.message.R
import com.daltelor.entity.AddressBookBean
import com.daltelor.base.BaseApplication
import com.daltelor.testing.TestBackend
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding friends (people nearby, search), the friend list, fans and follows. */
@RunWith(RobolectricTestRunner::class)
class FriendsTest {
    /**
     * User ids filled in by setUp; they stay 0 until then, so they are only meaningful inside test
     * methods.
     */
    private var ann = 0
    private var bob = 0
    private var carl = 0

    @Before
    fun setUp() {
        TestBackend.start()
        // Order matters here: ann logs in last through loginAndConnect, which makes her the
        // session the screens act as, while bob and carl remain plain backend accounts.
        bob = TestBackend.login("13800000002", "bob")
        carl = TestBackend.login("13800000003", "carl")
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    /**
     * Writes a user's coordinates into the store as strings while holding the store's lock, so a
     * backend thread reading the user map sees both fields change together; the !! throws if uid
     * has no user row.
     */
    private fun place(uid: Int, lat: Double, lng: Double) {
        synchronized(TestBackend.store) {
            TestBackend.store.users[uid]!!["latitude"] = lat.toString()
            TestBackend.store.users[uid]!!["longitude"] = lng.toString()
        }
    }

    /** Location allowed and the phone at (lat, lng). */
    private fun placeDevice(lat: Double, lng: Double) {
        // Both location permissions are granted before the screen is started. The GPS provider is
        // enabled and given a last-known fix stamped with the current wall-clock and
        // elapsed-realtime times.
        shadowOf(MessageTesting.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = MessageTesting.app.getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat
            longitude = lng
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun peopleNearbyNearestFirstAndSearchByNameOrId() {
        // The phone and ann stand on the same point, carl about 60 m away and bob about 5 km.
        // Nearest-first ordering must give carl before bob, and ann herself is left out, so the
        // list holds exactly 2.
        placeDevice(30.2741, 120.1551)
        place(ann, 30.2741, 120.1551)
        place(bob, 30.3000, 120.2000) // about 5 km
        place(carl, 30.2745, 120.1555) // about 60 m
        val add = MessageTesting.start(AddFriendActivity::class.java, Intent(MessageTesting.app, AddFriendActivity::class.java))
        TestBackend.await { add.viewModel.adapter.data.size == 2 }
        assertEquals(listOf(carl, bob), add.viewModel.adapter.data.map { it.uid })
        // The my-id field shows ann's own uid as plain text.
        assertEquals(ann.toString(), add.findViewById<android.widget.TextView>(R.id.tv_my_id).text.toString())

        add.findViewById<View>(R.id.tv_search).performClick()
        val search = MessageTesting.started<SearchUserActivity>()
        // Each search sets the query and then refreshes; the adapter data is replaced each time,
        // so await polls for the exact single-result list rather than a growing one.
        search.viewModel.searchContent.set("carl")
        search.viewModel.onRefresh()
        TestBackend.await { search.viewModel.adapter.data.map { it.uid } == listOf(carl) }
        search.viewModel.searchContent.set(bob.toString())
        search.viewModel.onRefresh()
        TestBackend.await { search.viewModel.adapter.data.map { it.uid } == listOf(bob) }
        // one's own id finds nothing
        search.viewModel.searchContent.set(ann.toString())
        search.viewModel.onRefresh()
        TestBackend.await { search.viewModel.adapter.data.isEmpty() }
    }

    @Test
    fun theFriendListShowsMutualFollowsByIndex() {
        // befriend sets up friendship between ann and each listed uid, which this screen lists as
        // mutual follows.
        MessageTesting.befriend(ann, bob, carl)
        val friends = MessageTesting.start(MiFriendActivity::class.java, Intent(MessageTesting.app, MiFriendActivity::class.java))
        // Only rows with a uid above 0 are counted as friends. The wait ends once both bob and
        // carl have arrived in the model.
        TestBackend.await { friends.viewModel.mDatas.count { it.uid > 0 } == 2 }
        val list = friends.findViewById<RecyclerView>(R.id.rv)
        // Gathers the visible texts of every adapter row, so the check proves the names are bound
        // into views and not only present in the model.
        val shown = (0 until list.adapter!!.itemCount).flatMap { MessageTesting.rowTexts(list, it) }
        assertTrue(shown.toString(), shown.contains("bob") && shown.contains("carl"))
        // sorted by the index letter
        val names = friends.viewModel.mDatas.filter { it.uid > 0 }.map { it.nickname }
        assertEquals(listOf("bob", "carl"), names)
    }

    @Test
    fun theIndexBarTakesTheFriendListToALetter() {
        // Sixteen names with distinct first letters A through P, so the index bar should show
        // exactly one letter per friend, in order.
        val names = listOf("adam", "bob", "carl", "dan", "eve", "fay", "gus", "hal", "ivy", "jon", "kim", "lee", "max", "ned", "oli", "pam")
        val uids = names.mapIndexed { i, name ->
            when (name) {
                "bob" -> bob
                "carl" -> carl
                else -> synchronized(TestBackend.store) {
                    // Friends other than bob and carl are created directly in the store with phone
                    // numbers 13900000100 to 13900000115 (the index padded to two digits) and
                    // marked registered. Each new user's uid is then read back from its map.
                    TestBackend.store.newUser("139000001%02d".format(i)).also { it["nickname"] = name; it["registered"] = true }["uid"] as Int
                }
            }
        }
        MessageTesting.befriend(ann, *uids.toIntArray())
        val friends = MessageTesting.start(MiFriendActivity::class.java, Intent(MessageTesting.app, MiFriendActivity::class.java))
        val bar = friends.findViewById<IndexBar>(R.id.indexBar)
        TestBackend.await { bar.indexes.size == names.size }
        // Each index entry is the uppercased first letter of its name, in the same order as the
        // list.
        assertEquals(names.map { it.substring(0, 1).uppercase() }, bar.indexes)

        // a finger on "D": the hint shows the letter and dan's row comes to the top
        val list = friends.findViewById<RecyclerView>(R.id.rv)
        // No layout pass has run yet, so the list (1080 x 600) and the bar (40 wide, 1600 tall at
        // the right edge) are measured and placed by hand. This gives scrolling and
        // touch-to-letter mapping real sizes to work with.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        bar.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        bar.layout(1040, 0, 1080, 1600)
        // 1600 px over 16 letters gives 100 px per letter; y = 100 × 3.5 = 350 lands halfway
        // through the fourth slot, which the test expects to be D.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, 1600f / names.size * 3.5f, 0))
        assertEquals("D", friends.findViewById<TextView>(R.id.tvSideBarHint).text.toString())
        // The layout runs again after the touch so the scroll the bar requested is applied before
        // the first visible position is read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 600)
        val dan = friends.viewModel.mDatas.indexOfFirst { it.nickname == "dan" }
        assertEquals(dan, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertTrue(MessageTesting.texts(list.findViewHolderForAdapterPosition(dan)!!.itemView).contains("dan"))
        // Lifting the finger at the same y, 50 ms later, must hide the hint again.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 20f, 1600f / names.size * 3.5f, 0))
        assertEquals(View.GONE, friends.findViewById<View>(R.id.tvSideBarHint).visibility)
    }

    @Test
    fun aFanFollowedBackBecomesAFriendAndCanBeUnfollowed() {
        // One-way, carl following ann makes carl a fan of ann; the screen is opened with type 2
        // and must list him as its single row.
        TestBackend.store.following(carl).add(ann) // carl follows ann
        val fans = MessageTesting.start(FollowActivity::class.java,
            Intent(MessageTesting.app, FollowActivity::class.java).putExtra("type", 2))
        // The list is taken as the first RecyclerView found in the window's view tree.
        val list = findList(fans.window.decorView)!!
        TestBackend.await { list.adapter!!.itemCount == 1 }
        assertTrue(MessageTesting.rowTexts(list, 0).contains("carl"))

        // Tapping follow on carl's row makes the follow mutual, which turns the pair into friends.
        MessageTesting.clickRow(list, 0, R.id.tv_follow)
        TestBackend.await { TestBackend.store.isFollowing(ann, carl) }
        // friends now: carl is in the address book and gets the hello message
        TestBackend.await {
            // Friendship shows up locally as a Realm AddressBookBean row keyed by carl's uid.
            BaseApplication.getInstance().realm.where(AddressBookBean::class.java).equalTo("uid", carl).findFirst() != null
        }
        TestBackend.await { MessageTesting.contents(MessageTesting.history(PRIVATE, carl)).contains("我们已经是好友") }
        // Waits until row 0 is bound again with its followed marker visible, which is the button
        // the next step taps.
        TestBackend.await { MessageTesting.rowTexts(list, 0).isNotEmpty() && list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_followed).visibility == View.VISIBLE }

        // Tapping followed opens a confirmation; confirming the cancelFollow dialog makes ann stop
        // following carl on the backend.
        MessageTesting.clickRow(list, 0, R.id.tv_followed)
        MessageTesting.confirm(fans, "cancelFollow")
        TestBackend.await { !TestBackend.store.isFollowing(ann, carl) }
        assertNotNull(list.adapter)
    }

    /**
     * Depth-first walk over the view tree that returns the first RecyclerView it meets, or null
     * when the tree has none.
     */
    private fun findList(v: View): RecyclerView? {
        if (v is RecyclerView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findList(v.getChildAt(i))?.let { return it }
        return null
    }
}
