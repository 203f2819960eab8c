package com.daltelor.testing

import android.os.Looper
import com.daltelor.http.NetHttpApi
import com.cyvitix.module.user.manager.WalletManager
import com.daltelor.manager.TokenManager
import com.lib_base.bean.LoginInfoBean
import org.robolectric.Shadows.shadowOf
import io.rong.imlib.ImServer
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import stubs.server.StandInServer
import stubs.server.Store

/**
 * The stand-in backend (stubs.server.StandInServer) for Robolectric tests: one server per test JVM on a free
 * localhost port, and the app's HTTP client pointed at it (system property fate.api.url, which NetHttpApi reads at
 * each request).
 *
 *     @Before fun setUp() { TestBackend.start() }            // a fresh store (and IM cloud) for each test
 *     val uid = TestBackend.login()                          // a registered user, logged in on this device
 *     CommonInteractor().getUserLevel(subscriber)            // the app's own code talks to the server
 *     TestBackend.await { subscriber.result != null }        // replies come on the main thread: run its looper
 *     TestBackend.store.users[uid]                           // what the server now holds (Store's maps)
 *
 * The store's records are maps keyed by the field names of the app's beans (see stubs/server/Store.java); a test may
 * also put data straight into it, e.g. TestBackend.store.disabled.add(uid).
 */
object TestBackend {
    private var server: StandInServer? = null

    @JvmStatic
    fun start(): StandInServer {
        // the last test's calls still on their way are answered from its store: one reaching the new store with its
        // token would be answered "logged in elsewhere", and that reply would log this test's user out
        val end = System.currentTimeMillis() + 5000
        while (calls.runningCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        val s = server ?: StandInServer.start(0).also {
            server = it
            System.setProperty(NetHttpApi.BASE_URL_PROPERTY, it.url())
        }
        s.reset()
        ImServer.reset()
        // the wallet the app cached from the last test's server would be shown first
        WalletManager::class.java.getDeclaredField("walletInfoBean").apply { isAccessible = true }.set(WalletManager.instance, null)
        return s
    }

    /** The app's HTTP client's calls (NetHttpApi's OkHttp dispatcher): the running ones are still on their way. */
    @JvmStatic
    val calls: Dispatcher
        get() = ((NetHttpApi::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
            .get(NetHttpApi.getInstance()) as Retrofit).callFactory() as OkHttpClient).dispatcher

    @JvmStatic
    val store: Store
        get() = server!!.store

    /** A user with a filled-in profile, logged in on this device (TokenManager holds the login); gives the uid. */
    @JvmStatic
    @JvmOverloads
    fun login(mobile: String = "13800000001", nickname: String = "tester"): Int {
        val bean = LoginInfoBean()
        synchronized(store) {
            val user = store.userByMobile(mobile) ?: store.newUser(mobile)
            user["nickname"] = nickname
            user["registered"] = true
            bean.uid = user["uid"] as Int
            bean.token = store.login(bean.uid)
            bean.imtoken = user["imtoken"] as String
        }
        bean.mobile = mobile
        bean.nickname = nickname
        TokenManager.getInstance().init(bean)
        return bean.uid
    }

    /** Runs the main looper until done() holds; fails after timeoutMs. */
    @JvmStatic
    @JvmOverloads
    fun await(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for the stand-in server" }
            Thread.sleep(10)
        }
    }
}
