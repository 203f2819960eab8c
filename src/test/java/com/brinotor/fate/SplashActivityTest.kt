/*
 * Robolectric tests of SplashActivity's choice of the next screen. The choice depends on two
 * preference flags and on whether TestBackend has a logged-in user. setUp installs a TestScheduler
 * as RxJava's computation scheduler and tearDown removes it. startSplash() can therefore fire the
 * splash's 2-second wait at once and then drain the main looper. answer() plays a screen the
 * splash started for result and returns that screen's result. started() collects the starts made
 * so far.
 */
package com.brinotor.fate

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.cyvitix.module.user.activity.GuidePageActivity
import com.cyvitix.module.user.activity.LoginActivity
import com.daltelor.testing.TestBackend
import com.daltelor.utils.PreferencesUtils
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.TimeUnit

/**
 * The start: splash, then (on a first run) the agreement and the guide for result, then login or the
 * main screen. The splash's 2-second wait runs on a test clock.
 */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A TestScheduler only moves when advanceTimeBy is called, so the wait passes only when the
     * test says so.
     */
    private val clock = TestScheduler()
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Must be set before the splash is built, so that its timer is scheduled on this clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    @After
    fun tearDown() {
        // RxJavaPlugins is global, so without a reset later tests in the same JVM would keep this
        // clock.
        RxJavaPlugins.reset()
    }

    private fun startSplash(): ActivityController<SplashActivity> {
        // Uses the manifest's launcher intent, so the test starts the activity the launcher would
        // start; !! fails when there is none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        // Advancing exactly 2 seconds fires the wait; the idle() after it runs whatever the timer
        // posts to the main looper.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()
        return splash
    }

    /** Runs the screen the splash started for result and hands its result back to the splash. */
    private fun answer(splash: SplashActivity, expected: Class<out Activity>, requestCode: Int, user: (Activity) -> Unit) {
        val started = shadowOf(splash).nextStartedActivityForResult
        // Checks the class and request code before building anything, so a wrong screen fails here
        // and not inside the user lambda.
        assertEquals(expected.name, started.intent.component!!.className)
        assertEquals(requestCode, started.requestCode)
        val screen = Robolectric.buildActivity(expected, started.intent).setup().get()
        user(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // The user action must finish the screen, or no result would be handed back.
        assertTrue(screen.isFinishing)
        // Hands the screen's result code and data to the splash as the result of the request made
        // with this intent.
        shadowOf(splash).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screens started so far (those started for result included), oldest first. */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Drains the whole queue, so starts of other classes are consumed too.
     */
    private fun started(screen: Class<out Activity>): Intent? = started().lastOrNull { it.component?.className == screen.name }

    @Test
    fun firstRunShowsTheAgreementThenTheGuideThenLogin() {
        val splash = startSplash().get()

        // Confirming the agreement must set agreement_page_showed before the guide is shown.
        answer(splash, AgreementActivity::class.java, 0x1006) { it.findViewById<TextView>(R.id.btn_confirm).performClick() }
        assertTrue(PreferencesUtils.getBoolean(app, "agreement_page_showed", false))
        // the guide ends with RESULT_OK from its last page; it has marked itself shown on opening
        answer(splash, GuidePageActivity::class.java, 0x1005) { it.setResult(Activity.RESULT_OK); it.finish() }
        assertTrue(PreferencesUtils.getBoolean(app, "guide_page_showed", false))

        val login = started(LoginActivity::class.java)!!
        // Login is opened with isNotSimCard true.
        assertTrue(login.getBooleanExtra("isNotSimCard", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningTheAgreementClosesTheApp() {
        val splash = startSplash().get()

        answer(splash, AgreementActivity::class.java, 0x1006) { it.findViewById<TextView>(R.id.btn_out).performClick() }

        assertTrue(splash.isFinishing)
        // Declining leaves the flag unset, so the agreement comes up again at the next start.
        assertEquals(false, PreferencesUtils.getBoolean(app, "agreement_page_showed", false))
        assertEquals(null, started(LoginActivity::class.java))
    }

    @Test
    fun aLaterStartGoesStraightToLoginWithoutOneKeyLogin() {
        // With both flags set, the agreement and the guide are both skipped.
        PreferencesUtils.putBoolean(app, "agreement_page_showed", true)
        PreferencesUtils.putBoolean(app, "guide_page_showed", true)

        val splash = startSplash().get()

        val screens = started()
        // Comparing the whole list proves that LoginActivity was the only screen started.
        assertEquals(listOf(LoginActivity::class.java.name), screens.map { it.component!!.className })
        assertTrue(screens[0].getBooleanExtra("isNotSimCard", false))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aLoggedInStartOpensTheMainScreenInANewTask() {
        PreferencesUtils.putBoolean(app, "agreement_page_showed", true)
        PreferencesUtils.putBoolean(app, "guide_page_showed", true)
        TestBackend.start()
        TestBackend.login()

        val splash = startSplash().get()

        // the main route is not a green one: it passes the login check on a router thread first
        val screens = mutableListOf<Intent>()
        // started() consumes the queue, so the starts are gathered across polls until MainActivity
        // shows up among them.
        TestBackend.await { screens += started(); screens.any { it.component?.className == MainActivity::class.java.name } }
        val main = screens.last { it.component?.className == MainActivity::class.java.name }
        // Masking keeps only the two task bits, so other flags on the intent cannot fail the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            main.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun leavingTheSplashBeforeItsWaitEndsOpensNothing() {
        PreferencesUtils.putBoolean(app, "agreement_page_showed", true)
        PreferencesUtils.putBoolean(app, "guide_page_showed", true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The splash is destroyed before the clock moves, so its wait is still pending.
        Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().pause().stop().destroy()

        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idle()

        // An empty list shows that the pending wait opens no screen once the splash is gone.
        assertEquals(emptyList<Intent>(), started())
    }
}
