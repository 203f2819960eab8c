package com.cyvitix.module.message

import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.user.activity.MyLevelActivity
import com.daltelor.testing.TestBackend
import io.rong.imlib.ImServer
import io.rong.imlib.model.Conversation.ConversationType.PRIVATE
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on a push notification (the push service's broadcast): a system message's jump code opens its screen; a chat's opens the chat. */
@RunWith(RobolectricTestRunner::class)
class PushTapTest {
    private var ann = 0

    @Before
    fun setUp() {
        TestBackend.start()
        ann = MessageTesting.loginAndConnect("13800000001", "ann")
    }

    @After
    fun tearDown() = MessageTesting.finishAll()

    private fun tap(type: RongPushClient.ConversationType, targetId: String, pushId: String) {
        val m = PushNotificationMessage()
        m.pushId = pushId
        m.conversationType = type
        m.targetId = targetId
        m.senderId = targetId
        // the push service's broadcast to the app: the manifest's receiver takes it
        MessageTesting.app.sendBroadcast(RongPushClient.toIntent(RongPushClient.ACTION_MESSAGE_CLICKED, PushType.RONG, m)
            .setPackage(MessageTesting.app.packageName))
    }

    @Test
    fun aSystemMessageOpensTheScreenOfItsJumpCode() {
        // a new level: the system account 88 says so, with where to go
        ImServer.deliver("88", "PRIVATE", ann.toString(), "RC:TxtMsg",
            "{\"content\":\"升级了\",\"extra\":\"{\\\"jumpPage\\\":10}\"}")
        val pushId = MessageTesting.history(PRIVATE, "88").last().uId
        TestBackend.await { NotificationManager.instance.getNotification(pushId) != null }
        assertEquals("{\"jumpPage\":10}", NotificationManager.instance.getNotification(pushId))

        tap(RongPushClient.ConversationType.SYSTEM, "88", pushId)
        MessageTesting.started<MyLevelActivity>()
        // the stored jump data goes with the tap
        assertNull(NotificationManager.instance.getNotification(pushId))
    }

    @Test
    fun aChatMessageOpensTheChat() {
        val bob = TestBackend.login("13800000002", "bob")
        TestBackend.login("13800000001", "ann")
        ImServer.deliver(bob.toString(), "PRIVATE", ann.toString(), "RC:TxtMsg", "{\"content\":\"hi\"}")
        tap(RongPushClient.ConversationType.PRIVATE, bob.toString(), "x")
        val chat = MessageTesting.started<ConversationActivity>()
        assertEquals(bob.toString(), chat.intent.getStringExtra("targetId"))
    }
}
