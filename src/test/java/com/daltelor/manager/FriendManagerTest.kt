/*
 * Follow and unfollow go through FriendManager to the stub server and into the Realm friend table,
 * whose AddressBookBean rows are found by uid. Each test logs in a user as me and creates another
 * user on the store. It sets who follows whom directly in the store, then calls the manager and
 * waits for both its Consumer and the Realm row.
 */
package com.daltelor.manager

import com.daltelor.base.BaseApplication
import com.daltelor.entity.AddressBookBean
import com.daltelor.testing.TestBackend
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendManagerTest {
    /**
     * The uid of the logged-in user, set anew in each setUp.
     */
    private var me = 0

    @Before
    fun setUp() {
        TestBackend.start()
        me = TestBackend.login()
    }

    /**
     * Returns null when Realm has no friend row for that uid.
     */
    private fun friendRow(uid: Int) =
        BaseApplication.getInstance().realm.where(AddressBookBean::class.java).equalTo("uid", uid).findFirst()

    @Test
    fun followingSomeoneWhoFollowsBackAddsThemToTheFriendList() {
        val other = TestBackend.store.newUser("13800000002")["uid"] as Int
        // The other user already follows me, so my follow makes it mutual, and that is the case
        // expected to add the friend row.
        TestBackend.store.following(other).add(me)
        var followed: Boolean? = null

        FriendManager.getInstance().follow(other, "Lin", "", Consumer { followed = it })
        // The wait holds until both the callback and the row are seen, so their order does not
        // matter.
        TestBackend.await { followed != null && friendRow(other) != null }

        assertTrue(followed!!)
        assertTrue(TestBackend.store.isFollowing(me, other))
        // The row keeps the nickname passed to follow.
        assertEquals("Lin", friendRow(other)!!.nickname)
    }

    @Test
    fun followingSomeoneWhoDoesNotFollowBackAddsNoFriend() {
        val other = TestBackend.store.newUser("13800000003")["uid"] as Int
        var followed: Boolean? = null

        FriendManager.getInstance().follow(other, "Wu", "", Consumer { followed = it })
        TestBackend.await { followed != null }

        assertTrue(followed!!)
        assertTrue(TestBackend.store.isFollowing(me, other))
        // A one-way follow is recorded on the server but gives no friend row.
        assertEquals(null, friendRow(other))
    }

    @Test
    fun unfollowingAFriendRemovesThemFromTheServerAndTheFriendList() {
        val other = TestBackend.store.newUser("13800000004")["uid"] as Int
        TestBackend.store.following(other).add(me)
        TestBackend.store.following(me).add(other)
        var cancelled: Boolean? = null
        var synced: Boolean? = null
        // The friend list is synced first, so the mutual pair has a Realm row for cancelFollow to
        // remove.
        FriendManager.getInstance().getFriendList(Consumer { synced = it })
        TestBackend.await { synced != null && friendRow(other) != null }

        FriendManager.getInstance().cancelFollow(other, Consumer { cancelled = it })
        TestBackend.await { cancelled != null && friendRow(other) == null }

        assertTrue(cancelled!!)
        // Only my follow of the other user is checked as gone; their follow of me is not asserted.
        assertFalse(TestBackend.store.isFollowing(me, other))
    }
}
