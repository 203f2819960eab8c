/*
 * Runs CommonInteractor's login-or-register exchange against the local test server, taking the
 * code from the server's store as the SMS would carry it. A number the store doesn't know comes
 * back flagged isFirst. A registered user's number comes back with that user's uid and tokens.
 * Once TokenManager holds those tokens, an authenticated call succeeds.
 */
package com.daltelor.service

import com.daltelor.entity.CheckCodeBean
import com.daltelor.entity.UserLevelBean
import com.daltelor.manager.TokenManager
import com.daltelor.testing.Reply
import com.daltelor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login exchange of the login screens: a code asked for a phone number, then verified. */
@RunWith(RobolectricTestRunner::class)
class CommonInteractorLoginTest {
    private val mobile = "13900000001"

    @Before
    fun setUp() {
        TestBackend.start()
        // Drops any login left by an earlier test so the calls here go out without a token.
        TokenManager.getInstance().clearLoginData()
    }

    private fun logIn(mobile: String): CheckCodeBean {
        var sent = false
        CommonInteractor().getCodeByLoginOrRegister(mobile, "+86").subscribe({ sent = true }, { throw it })
        TestBackend.await { sent }
        val code = TestBackend.store.codes[mobile]!![0] as String // what the SMS carries
        val reply = Reply<CheckCodeBean>()
        CommonInteractor().checkCodeByLoginOrRegister(mobile, code, reply)
        TestBackend.await { reply.done }
        // A reply that ended in _onError leaves value null, so this fails the test at once.
        return reply.value!!
    }

    @Test
    fun newNumberGetsTheRegisterFlagKnownOneTokensThatLaterRequestsCarry() {
        assertTrue(logIn("13900000009").isFirst)

        // Takes the store's lock, as TestBackend.login does when it writes users.
        val known = synchronized(TestBackend.store) {
            TestBackend.store.newUser(mobile).also { it["nickname"] = "Ann"; it["registered"] = true }["uid"] as Int
        }
        val bean = logIn(mobile)
        assertFalse(bean.isFirst)
        assertEquals(known, bean.uid)
        assertTrue(bean.token.isNotEmpty() && bean.imtoken.isNotEmpty())
        TokenManager.getInstance().init(bean)
        assertEquals(bean.token, TokenManager.getInstance().token)
        assertEquals(bean.imtoken, TokenManager.getInstance().imToken)

        val level = Reply<UserLevelBean>()
        CommonInteractor().getUserLevel(level) // the server answers it only with the token
        TestBackend.await { level.done }
        assertEquals(1, level.value!!.grade)
    }
}
