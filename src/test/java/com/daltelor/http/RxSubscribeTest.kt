/*
 * Checks how three kinds of failed call reach the caller. A server error code becomes a
 * ServerException that carries the whole BaseBean, both code and data. A kicked-off or disabled
 * account ends with an empty message and the matching flag on BaseApplication. A ConnectException
 * becomes the app's no-network string. Each test starts on a running TestBackend with the login
 * data cleared and waits through TestBackend.await.
 */
package com.daltelor.http

import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.entity.BaseBean
import com.daltelor.entity.GetCodeBean
import com.daltelor.entity.UserLevelBean
import com.daltelor.http.exception.ServerException
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.testing.Reply
import com.daltelor.testing.TestBackend
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException

/** How a failed call reaches its caller through RxHelper.handleResult and RxSubscribe. */
@RunWith(RobolectricTestRunner::class)
class RxSubscribeTest {

    @Before
    fun setUp() {
        TestBackend.start()
        // Cleared so that a token left by an earlier test does not count as a login here.
        TokenManager.getInstance().clearLoginData()
    }

    /**
     * Runs getUserLevel into a Reply and waits until it is done, so the caller can read its
     * message and error at once.
     */
    private fun level(): Reply<UserLevelBean> {
        val reply = Reply<UserLevelBean>()
        CommonInteractor().getUserLevel(reply)
        TestBackend.await { reply.done }
        return reply
    }

    @Test
    fun serverErrorCodeGivesTheServersMessageAndKeepsTheReplyData() {
        val wrong = Reply<com.daltelor.entity.CheckCodeBean>()
        // The code "0000" is refused with 2001, and the Reply's message is the exception's own
        // message.
        CommonInteractor().checkCodeByLoginOrRegister("13900000002", "0000", wrong)
        TestBackend.await { wrong.done }
        assertEquals(2001, (wrong.error as ServerException).baseBean.code)
        assertEquals(wrong.error!!.message, wrong.message)

        // asked twice, the code comes back in the 2009 reply's data (the login screen goes on with it)
        CommonInteractor().getCodeByLoginOrRegister("13900000002", "+86").subscribe({}, {})
        var again: Throwable? = null
        // Waiting for the stored code makes sure the first request has landed, so the second one
        // is the repeat that draws 2009.
        TestBackend.await { TestBackend.store.codes.containsKey("13900000002") }
        CommonInteractor().getCodeByLoginOrRegister("13900000002", "+86").subscribe({}, { again = it })
        TestBackend.await { again != null }
        val reply = (again as ServerException).baseBean
        assertEquals(2009, reply.code)
        assertEquals(TestBackend.store.codes["13900000002"]!![0], (reply.data as GetCodeBean).code)
    }

    @Test
    fun kickedOffOrDisabledAccountIsLoggedOutQuietly() {
        val uid = TestBackend.login()
        // A new login of the same uid on the store makes the app's token stale, as a login on
        // another device would.
        synchronized(TestBackend.store) { TestBackend.store.login(uid) } // logged in on another device
        val kicked = level()
        // An empty message means the caller shows nothing; the logout shows only in the flag and
        // the cleared token.
        assertEquals("", kicked.message)
        assertTrue(BaseApplication.getInstance().isKickedOffTheLine)
        assertTrue(TokenManager.getInstance().token.isNullOrEmpty())

        TestBackend.login()
        // The disabled case is checked on the uid from the first login.
        TestBackend.store.disabled.add(uid)
        val disabled = level()
        assertEquals("", disabled.message)
        assertTrue(BaseApplication.getInstance().isAccountDisabled)
    }

    @Test
    fun noConnectionGivesTheNetworkMessage() {
        val reply = Reply<Int>()
        // The error is fed straight into handleResult, with no request made, so only the mapping
        // of the exception is under test.
        Observable.error<BaseBean<Int>>(ConnectException() as Throwable).compose(RxHelper.handleResult()).subscribe(reply)
        TestBackend.await { reply.done }
        assertEquals(BaseApplication.getInstance().getString(R.string.cannot_connet_net), reply.message)
    }
}
