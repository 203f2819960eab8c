package com.cyvitix.module.message

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.FragmentActivity
import io.rong.imlib.RongIMClient
import com.daltelor.manager.FriendManager
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.http.NetHttpApi
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.provider.IRongConnectCallback
import com.daltelor.testing.TestBackend
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.suke.widget.SwitchButton
import org.robolectric.android.controller.ActivityController

/** Test helpers of the message jobs: users, the IM connection the login makes, the screens' texts. */
object MessageTesting {
    val app: Application get() = RuntimeEnvironment.getApplication()

    val chat: IChatModuleService get() = ARouter.getInstance().navigation(IChatModuleService::class.java)

    /** Registers a user on the stand-in server and logs in (TestBackend.login), then connects the IM as the login screen does. */
    fun loginAndConnect(mobile: String, nickname: String): Int {
        val uid = TestBackend.login(mobile, nickname)
        // The app's login answer carries the avatar (the IM profile is built from it); TestBackend.login leaves it out.
        val login = TokenManager.getInstance().login
        login.imageurl = (TestBackend.store.users[uid]?.get("imageurl") as String?) ?: "https://oss.example/avatar/$uid.png"
        TokenManager.getInstance().init(login)
        var done = false
        // the connect asks the server for the system accounts' names (10, 20, 88, 100); waiting for them keeps those
        // requests from reaching the next test's server (a stale token there logs the new user out)
        RongUserInfoManager.getInstance().clear()
        chat.getConnect(TokenManager.getInstance().imToken, object : IRongConnectCallback {
            override fun onSuccess(userid: String?) {
                done = true
            }

            override fun onTokenIncorrect() {}

            override fun onError(errorCode: Int) {}
        })
        TestBackend.await { done && listOf("10", "20", "88", "100").all { RongUserInfoManager.getInstance().getUserInfo(it) != null } }
        return uid
    }

    /** Activities started by the tests; [finishAll] destroys them (their bus subscriptions outlive the test otherwise). */
    val controllers = ArrayList<ActivityController<*>>()

    /** The activity the last startActivity of the app asked for, started. */
    inline fun <reified A : Activity> started(): A {
        // routes pass ARouter's interceptors on a worker thread first
        TestBackend.await { shadowOf(app).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(app).nextStartedActivity
        check(intent.component!!.className == A::class.java.name) { "started ${intent.component}" }
        return start(A::class.java, intent)
    }

    /** Starts an activity with intent (kept for [finishAll]). */
    fun <A : Activity> start(type: Class<A>, intent: Intent): A {
        val controller = Robolectric.buildActivity(type, intent)
        controllers.add(controller)
        return controller.setup().get()
    }

    /** Destroys the activities the test started (call it in @After): the RxBus is process-wide. */
    fun finishAll() {
        for (c in controllers.reversed()) {
            try {
                c.pause().stop().destroy()
            } catch (e: Exception) {
                // already finished
            }
        }
        controllers.clear()
        settle()
    }

    /**
     * Runs the main looper until no request of the app's HTTP client is on its way (a few checks in a row): one still
     * out when the next test resets the server carries this test's token there, and its refusal logs that test's user out.
     */
    fun settle() {
        var quiet = 0
        TestBackend.await(10000) { quiet = if (TestBackend.calls.runningCallsCount() == 0) quiet + 1 else 0; quiet >= 3 }
    }

    /** One frame: data bindings and other frame callbacks run (they wait for the clock, not only the looper). */
    fun frame() = ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)

    /** Every text shown under view, in layout order. */
    fun texts(view: View): List<String> {
        frame()
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The current user's messages with target, oldest first (the stand-in answers at once). */
    fun history(type: Conversation.ConversationType, target: Any): List<Message> {
        var out: List<Message> = emptyList()
        RongIMClient.getInstance().getHistoryMessages(type, target.toString(), -1, 1000,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(list: List<Message>?) {
                    out = list.orEmpty().reversed()
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        return out
    }

    /** The current user's conversation with target, or null. */
    fun conversation(type: Conversation.ConversationType, target: Any): Conversation? {
        var out: Conversation? = null
        RongIMClient.getInstance().getConversation(type, target.toString(),
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(c: Conversation?) {
                    out = c
                }

                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        return out
    }

    /** A tap on a SwitchButton (setChecked from code does not tell its listener), its animation run out. */
    fun tap(switch: SwitchButton) {
        switch.toggle()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /** Text contents of messages. */
    fun contents(list: List<Message>): List<String> = list.map { (it.content as? TextMessage)?.content ?: it.objectName }

    /** Presses the confirm button of the two-button dialog shown under tag. */
    fun confirm(activity: FragmentActivity, tag: String) {
        TestBackend.await { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<View>(R.id.tv_sure).performClick()
        TestBackend.await { true }
    }

    /**
     * A request to the stand-in server as the logged-in user, for what the test sets up through another module's
     * screens (a club, a post); gives the answer's data.
     */
    fun post(path: String, vararg params: Pair<String, Any?>): Any? = postAs(TokenManager.getInstance().token, path, *params)

    /** The same from another user's phone (token: TestBackend.store.login(uid)). */
    fun postAs(token: String, path: String, vararg params: Pair<String, Any?>): Any? {
        val base = System.getProperty(NetHttpApi.BASE_URL_PROPERTY)!!.trimEnd('/')
        val connection = URL("$base/$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.setRequestProperty("token", token)
        connection.outputStream.use { it.write(Gson().toJson(mapOf(*params)).toByteArray()) }
        val answer = Gson().fromJson(connection.inputStream.reader().readText(), Map::class.java)
        check((answer["code"] as Number).toInt() == 200) { "$path: $answer" }
        return answer["data"]
    }

    /** Makes the users follow one another on the server (friends are mutual follows). */
    fun befriend(vararg uids: Int) {
        synchronized(TestBackend.store) {
            for (a in uids) for (b in uids) if (a != b) TestBackend.store.following(a).add(b)
        }
    }

    /** The friend list copied from the server into Realm, as the main screen does at start. */
    fun syncFriends() {
        var done = false
        FriendManager.getInstance().getFriendList { done = true }
        TestBackend.await { done }
    }

    /** Lays the list out and taps row position (or the view childId in it). */
    fun clickRow(list: RecyclerView, position: Int, childId: Int = 0) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        frame()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) row else row.findViewById(childId)).performClick()
        TestBackend.await { true }
    }

    /** The texts of row position of the list. */
    fun rowTexts(list: RecyclerView, position: Int): List<String> {
        frame()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    /** Taps the text under root that contains part: the nearest view of it, or above it, that listens to taps. */
    fun clickText(root: View, part: String) {
        fun find(v: View): TextView? {
            if (v.visibility != View.VISIBLE) return null
            if (v is TextView && v.text.contains(part)) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        var v: View? = find(root) ?: error("no text \"$part\" in ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        TestBackend.await { true }
    }
}
