/*
 * Puts three race entries into the test store, two for the logged-in user and one for uid + 1, and
 * checks that MyEntryRecordListActivity lists only the user's two. The expected order puts id 2
 * ("跑步大赛") before id 1, the reverse of insertion.
 */
package com.cyvitix.module.user.activity

import com.cyvitix.module.user.R
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** My race entries: the races the user entered, newest first, from the server. */
@RunWith(RobolectricTestRunner::class)
class MyEntryRecordListActivityTest {

    @Test
    fun theUsersRaceEntriesAreListed() {
        TestBackend.start()
        val uid = TestBackend.login()
        synchronized(TestBackend.store) {
            for ((id, name) in listOf(1 to "跳绳大赛", 2 to "跑步大赛")) {
                TestBackend.store.raceEntries.add(hashMapOf<String, Any>("id" to id, "raceId" to id, "uid" to uid, "gameId" to id, "gameName" to name,
                    "score" to 10 * id, "rank" to id, "raceStatus" to 1, "createTime" to System.currentTimeMillis()))
            }
            // An entry for another user, uid + 1, which the list must leave out.
            TestBackend.store.raceEntries.add(hashMapOf<String, Any>("id" to 3, "raceId" to 3, "uid" to uid + 1, "gameId" to 3, "gameName" to "别人的",
                "score" to 0, "rank" to 0, "raceStatus" to 1, "createTime" to System.currentTimeMillis()))
        }

        val screen = Robolectric.buildActivity(MyEntryRecordListActivity::class.java).setup().get()
        // Waits for exactly two rows; if the other user's entry were shown as well, the count
        // would be three and the wait would not succeed.
        TestBackend.await { screen.viewModel.adapter.data.size == 2 }
        assertEquals(listOf("跑步大赛", "跳绳大赛"), screen.viewModel.adapter.data.map { it.gameName })
    }
}
