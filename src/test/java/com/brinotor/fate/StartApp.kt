package com.brinotor.fate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.daltelor.testing.TestBackend
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.util.concurrent.TimeUnit

/**
 * The start command of the README (not one of the tests: its name keeps it out of `mvn test`):
 *
 *     mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * Starts the manifest's launcher activity under the manifest's Application, with the stand-in server, and
 * prints every screen it reaches (the resumed activity and its visible texts). Where a first start asks
 * the user, it answers as a user would: it accepts the agreement, goes through the guide, logs in with the code the
 * stand-in server sends to a registered number, and then shows each tab of the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    private val clock = TestScheduler()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The number the start logs in with: a registered user of the stand-in server. */
    private val mobile = "13800000001"

    @Test
    fun start() {
        TestBackend.start()
        synchronized(TestBackend.store) {
            val user = TestBackend.store.userByMobile(mobile) ?: TestBackend.store.newUser(mobile)
            user["nickname"] = "Demo"
            user["registered"] = true
        }
        // the splash's 2-second wait runs on a test clock; the screens after it on the real schedulers
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = try {
            open(launcher).also {
                println("(the splash waits 2 s)")
                clock.advanceTimeBy(2, TimeUnit.SECONDS)
            }
        } finally {
            RxJavaPlugins.reset()
        }
        follow(splash)
    }

    /** Opens each screen the given one starts, answering the ones it starts for result; ends on the main screen. */
    private fun follow(from: Activity) {
        if (from is MainActivity) {
            tour(from)
            return
        }
        var forResult: ShadowActivity.IntentForResult? = null
        var next: Intent? = null
        // a route that needs a login starts its screen a moment later, from ARouter's thread
        val end = System.currentTimeMillis() + 5000
        while (forResult == null && next == null && System.currentTimeMillis() < end) {
            idle()
            // every start is in the application's list; those for a result (request code >= 0) in the activity's too
            forResult = shadowOf(from).nextStartedActivityForResult?.takeIf { it.requestCode >= 0 }
            next = shadowOf(app).nextStartedActivity
            if (forResult == null && next == null) Thread.sleep(10)
        }
        if (forResult != null) {
            val screen = open(forResult.intent)
            answer(screen)
            shadowOf(from).receiveResult(forResult.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            follow(from)
            return
        }
        if (next == null) return
        val screen = open(next)
        answer(screen)
        follow(screen)
    }

    /** What a user does on the screens that ask for an answer. */
    private fun answer(screen: Activity) {
        when (screen.javaClass.simpleName) {
            "AgreementActivity" -> tap(screen, "btn_confirm")
            "GuidePageActivity" -> {
                val pages = screen.findViewById<RecyclerView>(id(screen, "recycler_guide_page"))
                pages.scrollToPosition(pages.adapter!!.itemCount - 1)
                idle()
                tap(screen, "tv_guide_page_launcher")
            }
            "LoginActivity" -> {
                type(screen, "et_login_phone_input", mobile)
                screen.findViewById<CheckBox>(id(screen, "yinsi_checked")).isChecked = true
                tap(screen, "tv_login_phone_input_next")
                TestBackend.await { synchronized(TestBackend.store) { TestBackend.store.codes[mobile] != null } }
            }
            "LoginCheckCodeActivity" ->
                type(screen, "et_user_login_check_code", synchronized(TestBackend.store) { TestBackend.store.codes[mobile]!![0] as String })
        }
        idle()
    }

    /** Shows each tab of the main screen in turn. */
    private fun tour(main: MainActivity) {
        val tabs = main.findViewById<TabLayout>(R.id.tab_main)
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            idle()
            println("== tab ${tabs.getTabAt(i)!!.text}")
            texts(main.window.decorView).forEach { println("   $it") }
        }
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        println("== ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("   $it") }
        return activity
    }

    private fun type(screen: Activity, idName: String, text: String) {
        println("(type $text)")
        screen.findViewById<EditText>(id(screen, idName)).setText(text)
    }

    private fun tap(screen: Activity, idName: String) {
        val view = screen.findViewById<View>(id(screen, idName))
        println("(tap ${(view as? TextView)?.text ?: idName})")
        view.performClick()
    }

    private fun id(screen: Activity, name: String) = screen.resources.getIdentifier(name, "id", screen.packageName)

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
