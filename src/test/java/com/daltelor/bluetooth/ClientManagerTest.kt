package com.daltelor.bluetooth

import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Store
import stubs.watch.MsaWatch

/** The stored watch record of ClientManager, which the commands to the watch are addressed by. */
@RunWith(RobolectricTestRunner::class)
class ClientManagerTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:0A")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun loggingInAgainKeepsTheConnectedWatchAnswered() {
        WatchTesting.notAtDayEnd()
        val me = TestBackend.login()
        TestBackend.store.users[me]!!["freeDay"] = Store.now() / 86400
        TestBackend.store.users[me]!!["freeLeft"] = 2
        val bound = WatchTesting.connect(watch)
        // the login again gives the id of the account's bound watch, the one connected
        TokenManager.getInstance().init(TokenManager.getInstance().login.apply { deviceId = bound.deviceId })
        assertEquals(watch.address, ClientManager.getInstance().device.ime)
        watch.askGiftCount()
        WatchTesting.until { watch.giftCount == 2 }
    }
}
