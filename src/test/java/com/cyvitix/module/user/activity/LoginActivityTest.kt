/*
 * Checks SMS-code login from number entry on. askCode and enterCode drive the login and code
 * screens, reading the sent code back from the store. started and startedOf take the next launched
 * intent from the application's queue. Each test then follows one path: a registered user to the
 * main page, an eight-digit number from another area to the code screen, or a new user to the
 * profile screen and on to connecting a device. Tests that log in end with imSettled.
 */
package com.cyvitix.module.user.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.brinotor.fate.model.lib_counter_picker.entity.CounterBean
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.view.WheelView
import com.cyvitix.module.message.MessageTesting
import com.cyvitix.module.user.R
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.ui.MatisseActivity
import io.rong.imkit.userinfo.RongUserInfoManager
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Log in by SMS code from the login screen: the number, the code the stand-in server sent, then the main page for a
 * known user, or the profile screen for a new one: filled in (avatar, nickname, birthday, gender) or skipped, it
 * registers the user and goes on to connecting a watch.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * A getter, so each test reads its own application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Before each test the backend is started afresh and the IM user cache is cleared.
        // imSettled can then pass only once this test's login has fetched the system names again.
        TestBackend.start()
        TokenManager.isLoginRule(true)
        RongUserInfoManager.getInstance().clear()
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    /**
     * The login connects the IM, which asks the server for the system accounts' names: waiting for them keeps those
     * requests from reaching the next test's server.
     */
    private fun imSettled() =
        TestBackend.await { listOf("10", "20", "88", "100").all { RongUserInfoManager.getInstance().getUserInfo(it) != null } }

    /** The screen last started from the application or from [from]. */
    private fun started(from: Activity? = null): Intent =
        (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)!!

    /** The next screen started whose class is [name] (earlier starts are passed over). */
    private fun startedOf(name: String): Intent {
        var found: Intent? = null
        TestBackend.await {
            // Started intents are taken one at a time; one of another class is dropped, and an
            // empty queue ends the pass so the await tries again.
            while (found == null) {
                val next = shadowOf(app).nextStartedActivity ?: break
                if (next.component?.className == name) found = next
            }
            found != null
        }
        return found!!
    }

    /** Enters the number on the login screen and asks for a code; gives the code screen's intent. */
    private fun askCode(mobile: String): Intent {
        // Every test here opens the login screen with isNotSimCard set to true.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("isNotSimCard", true)).setup().get()
        val next = login.findViewById<TextView>(R.id.tv_login_phone_input_next)

        // The first click comes before any number is entered or consent is ticked. It must only
        // show the hint toast and start nothing.
        next.performClick()
        assertEquals(login.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        login.findViewById<EditText>(R.id.et_login_phone_input).setText(mobile)
        login.findViewById<CheckBox>(R.id.yinsi_checked).isChecked = true
        next.performClick()
        // The store keys codes by the number without spaces: 138 0000 0002 becomes 13800000002.
        val digits = mobile.replace(" ", "")
        TestBackend.await { synchronized(TestBackend.store) { TestBackend.store.codes[digits] != null } }
        // Waits first for the code to exist, then for the next screen to be started.
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent = started()
        assertEquals(LoginCheckCodeActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /** Types the code the server sent into the code screen. */
    private fun enterCode(intent: Intent, mobile: String): Activity {
        val screen = Robolectric.buildActivity(LoginCheckCodeActivity::class.java, intent).setup().get()
        // The code typed is element 0 of the store's entry for this number; entering it is what
        // moves the screen on.
        val code = synchronized(TestBackend.store) { TestBackend.store.codes[mobile]!![0] as String }
        screen.findViewById<EditText>(R.id.et_user_login_check_code).setText(code)
        return screen
    }

    @Test
    fun aKnownUserLogsInWithTheSmsCodeAndLandsOnTheMainPage() {
        val uid = synchronized(TestBackend.store) { TestBackend.store.newUser("13800000002")["uid"] as Int }
        // Marking the user registered makes this login a known user's, so no profile screen comes
        // next.
        synchronized(TestBackend.store) { TestBackend.store.users[uid]!!["registered"] = true }

        enterCode(askCode("138 0000 0002"), "13800000002")
        // The wait needs both the saved login and a started screen before the uid and class are
        // checked.
        TestBackend.await { TokenManager.getInstance().login != null && shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(uid, TokenManager.getInstance().login.uid)
        assertEquals("com.brinotor.fate.MainActivity", started().component!!.className)
        imSettled()
    }

    @Test
    fun aNumberOfAnotherAreaGetsACodeToo() {
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("isNotSimCard", true)).setup().get()
        // Hong Kong, from the area picker: its numbers have eight digits
        login.findViewById<View>(R.id.tv_login_phone_area).performClick()
        // The area click starts the picker for a result, which the test answers directly with a
        // CounterBean whose code is 852.
        val picker = shadowOf(login).nextStartedActivityForResult.intent
        shadowOf(login).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("counter", CounterBean().apply { code = 852 }))
        assertEquals("+852", login.findViewById<TextView>(R.id.tv_login_phone_area).text.toString())

        login.findViewById<EditText>(R.id.et_login_phone_input).setText("51234567")
        login.findViewById<CheckBox>(R.id.yinsi_checked).isChecked = true
        login.findViewById<TextView>(R.id.tv_login_phone_input_next).performClick()
        // The code is stored under the eight digits alone, without the area code; earlier started
        // screens are passed over by startedOf.
        TestBackend.await { synchronized(TestBackend.store) { TestBackend.store.codes["51234567"] != null } }
        assertNotNull(startedOf(LoginCheckCodeActivity::class.java.name))
    }

    @Test
    fun aNewUserSkipsTheProfileAndGoesOnToConnectAWatch() {
        // No user is made for this number beforehand, so the login goes to the profile screen.
        val screen = enterCode(askCode("138 0000 0003"), "13800000003")
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val register = started()
        assertEquals(RegisterInfoActivity::class.java.name, register.component!!.className)
        // The code screen is finishing once it has started the profile screen.
        assertTrue(screen.isFinishing)

        val info = Robolectric.buildActivity(RegisterInfoActivity::class.java, register).setup().get()
        // The skip link registers the user without profile data, and the test waits for the next
        // screen.
        info.findViewById<TextView>(R.id.tv_register_info_jump).performClick()
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }

        assertNotNull(TokenManager.getInstance().login)
        val user = synchronized(TestBackend.store) { TestBackend.store.userByMobile("13800000003")!! }
        assertEquals(true, user["registered"])
        assertEquals(RegisterConnectDeviceActivity::class.java.name, started().component!!.className)
        // The saved login must hold a token as well as the user.
        assertFalse(TokenManager.getInstance().login.token.isNullOrEmpty())
        imSettled()
    }

    @Test
    fun aNewUserFillsInTheProfileAndGoesOnToConnectAWatch() {
        enterCode(askCode("138 0000 0004"), "13800000004")
        val info = MessageTesting.start(RegisterInfoActivity::class.java, startedOf(RegisterInfoActivity::class.java.name))

        // the avatar: the picker's photo, uploaded to the object store
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        info.findViewById<View>(R.id.vv_head_bg).performClick()
        val toPicker = startedOf(MatisseActivity::class.java.name)
        val photo = File(info.cacheDir, "me.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(info).receiveResult(toPicker, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, arrayListOf(photo.path)))
        // Waits for the upload: imageUrl ends in .jpg once the object store has the file.
        TestBackend.await { info.viewModel.imageUrl.get()!!.endsWith(".jpg") }

        info.findViewById<EditText>(R.id.et_register_info_nickname).setText("晨跑者")
        info.findViewById<View>(R.id.bg_register_info_women).performClick()
        // the birthday picker: 1995-05-20
        info.findViewById<View>(R.id.bg_register_info_birthday).performClick()
        val year = info.findViewById<WheelView>(R.id.year)
        @Suppress("UNCHECKED_CAST")
        year.currentItem = (year.adapter as WheelAdapter<Int>).indexOf(1995)
        info.findViewById<WheelView>(R.id.month).currentItem = 4
        info.findViewById<WheelView>(R.id.day).currentItem = 19
        info.findViewById<View>(R.id.tv_finish).performClick()
        // The screen shows the date with slashes, while the store keeps it with dashes, as checked
        // below.
        assertEquals("1995/05/20", info.findViewById<TextView>(R.id.tv_register_info_birthday).text.toString())

        info.findViewById<View>(R.id.tv_register_info_next).performClick()
        val connect = startedOf(RegisterConnectDeviceActivity::class.java.name)
        assertNotNull(connect)

        // The user map is copied under the lock, so its fields can be read afterwards without
        // holding it.
        val user = synchronized(TestBackend.store) { HashMap(TestBackend.store.userByMobile("13800000004")!!) }
        assertEquals(true, user["registered"])
        assertEquals("晨跑者", user["nickname"])
        // Gender 2 comes from the women button tapped earlier.
        assertEquals(2, user["gender"])
        assertEquals("1995-05-20", user["birth"])
        // The uploaded file is the store entry whose key ends the saved image URL, and its bytes
        // must equal the photo's.
        val key = TestBackend.store.files.keys.single { user["imageurl"].toString().endsWith(it) }
        assertArrayEquals(photo.readBytes(), TestBackend.store.files[key])
        assertEquals(user["uid"], TokenManager.getInstance().login.uid)
        imSettled()
    }
}
