// Stand-in for Rong IM's io.rong.imlib.RongIMClient (the IM SDK is not served): the one IM client of this process,
// connected to the in-process ImServer. It connects with a token ImServer issued, sends and receives through it, and
// reads and changes the connected user's log (conversations, unread counts, top, notification status, extras,
// search). Callbacks run on the calling thread; received messages and log changes reach listeners on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), PARAMETER_ERROR(33003, "parameter error"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"), REJECTED_BY_BLACKLIST(405, "rejected by blacklist"),
        NOT_IN_GROUP(22406, "not in group"), NOT_IN_CHATROOM(23406, "not in chat room"),
        RC_CHATROOM_NOT_EXIST(23410, "chat room does not exist"), RC_MSG_NOT_EXIST(33004, "message does not exist");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() { return code; }
        public String getMessage() { return msg; }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_TOKEN_EXPIRE(31020), RC_CONN_USER_BLOCKED(31009),
        RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** A message for the connected user; left is how many queued ones follow. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface CustomServiceHumanEvaluateListener {
        void onHumanEvaluate(JSONObject evaluate);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final List<Runnable> changeObservers = new CopyOnWriteArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private volatile String currentUserId;

    private final ImServer.Receiver receiver = new ImServer.Receiver() {
        @Override
        public void onReceived(ImServer.Record record, final int left, final boolean offline) {
            final Message m = toMessage(record);
            main.post(new Runnable() {
                @Override
                public void run() {
                    // hasPackage is always false in this stub, while Rong IM passes true when more
                    // packages of offline messages are still to be pulled from the server.
                    if (m != null) for (OnReceiveMessageWrapperListener l : receiveListeners) l.onReceived(m, left, false, offline);
                    notifyChanged();
                }
            });
        }
    };

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> cls : types) ImServer.register(cls);
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        ImServer.register(type);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.remove(listener);
    }

    /** For the kit's views (stand-in internal): run r on the main thread whenever the connected user's log changes. */
    public static void addChangeObserver(Runnable r) {
        changeObservers.add(r);
    }

    public static void removeChangeObserver(Runnable r) {
        changeObservers.remove(r);
    }

    /** Tells the change observers (on the main thread) that the log or the kit's caches changed. */
    public static void notifyChanged() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    notifyChanged();
                }
            });
            return;
        }
        for (Runnable r : changeObservers) r.run();
    }

    private void doConnect(String token, ConnectCallback callback) {
        String user = ImServer.userOf(token);
        if (user == null) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        currentUserId = user;
        final List<ImServer.Record> queued = ImServer.connect(user, receiver);
        if (callback != null) {
            // onDatabaseOpened always reports DATABASE_OPEN_SUCCESS here; in Rong IM the status
            // comes from actually opening the user's local message database and can be
            // DATABASE_OPEN_ERROR.
            callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(user);
        }
        for (int i = 0; i < queued.size(); i++) receiver.onReceived(queued.get(i), queued.size() - 1 - i, true);
        notifyChanged();
    }

    /** A fresh start of the client (ImServer.reset, IMCenter.init): no user, no listeners. */
    public void dropConnection() {
        currentUserId = null;
        ImServer.disconnect();
        receiveListeners.clear();
        changeObservers.clear();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * logout only disconnects here, the same as disconnect; in Rong IM logout also stops remote
     * push notifications for the user, while disconnect keeps them.
     */
    public void logout() {
        disconnect();
    }

    public void disconnect() {
        currentUserId = null;
        ImServer.disconnect();
        notifyChanged();
    }

    // ---- sending ----

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * pushContent and pushData are ignored in this stub; in Rong IM they give the text and payload
     * of the remote push notification that an offline recipient receives.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        String me = currentUserId;
        if (me == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        byte[] data = message.getContent().encode();
        ImServer.Record own = ImServer.storeOutgoing(me, message, data, Message.SentStatus.SENDING);
        own.uid = UUID.randomUUID().toString();
        fill(message, own);
        if (callback != null) callback.onAttached(message);
        ErrorCode error = ImServer.route(me, message.getConversationType(), message.getTargetId(), own.objectName,
                data, own.sentTime, own.uid);
        own.status = error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED;
        message.setSentStatus(own.status);
        message.setUId(own.uid);
        if (callback != null) {
            if (error == null) callback.onSuccess(message);
            else callback.onError(message, error);
        }
        notifyChanged();
    }

    /** Puts a message into the connected user's log as sent by that user, delivering it to nobody. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus status,
                                      MessageContent content, ResultCallback<Message> callback) {
        Message m = Message.obtain(targetId, type, content);
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        fill(m, ImServer.storeOutgoing(currentUserId, m, content.encode(), status));
        if (callback != null) callback.onSuccess(m);
        notifyChanged();
    }

    /**
     * Sends nothing, unlike Rong IM, which sends the target a typing status message that the other
     * side's typing listener receives.
     */
    public void sendTypingStatus(Conversation.ConversationType type, String targetId, String typingContentType) {
        // typing status is a STATUS-like signal; the kit of this stand-in shows none
    }

    // ---- the log ----

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> out = new ArrayList<>();
        String me = currentUserId;
        if (me != null) {
            List<Conversation.ConversationType> wanted = types == null || types.length == 0 ? null : Arrays.asList(types);
            for (Map.Entry<String, List<ImServer.Record>> e : ImServer.conversations(me).entrySet()) {
                String[] k = e.getKey().split("\\|", 2);
                Conversation.ConversationType type = Conversation.ConversationType.valueOf(k[0]);
                if (wanted == null || wanted.contains(type)) out.add(conversation(me, type, k[1], e.getValue()));
            }
        }
        Collections.sort(out, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        callback.onSuccess(out);
    }

    /** The unread messages of all the connected user's conversations. */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        final int[] total = {0};
        getConversationList(new ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                for (Conversation c : list) total[0] += c.getUnreadMessageCount();
            }

            @Override
            public void onError(ErrorCode errorCode) {
            }
        });
        callback.onSuccess(total[0]);
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        String me = currentUserId;
        ImServer.ConvState s = me == null ? null : ImServer.peekState(me, type, targetId);
        callback.onSuccess(s == null || !s.listed ? null : conversation(me, type, targetId, ImServer.records(me, type, targetId)));
    }

    private Conversation conversation(String me, Conversation.ConversationType type, String targetId, List<ImServer.Record> records) {
        Conversation c = Conversation.obtain(type, targetId, null);
        ImServer.ConvState s = ImServer.state(me, type, targetId, false);
        c.setTop(s.top);
        c.setNotificationStatus(s.status);
        int unread = 0;
        for (ImServer.Record r : records) if (r.counted && !r.read) unread++;
        c.setUnreadMessageCount(unread);
        for (int i = records.size() - 1; i >= 0; i--) {
            Message last = toMessage(records.get(i));
            if (last == null) continue;
            c.setLatestMessage(last.getContent());
            c.setLatestMessageId(last.getMessageId());
            c.setObjectName(last.getObjectName());
            c.setSenderUserId(last.getSenderUserId());
            c.setSentTime(last.getSentTime());
            c.setReceivedTime(last.getSentTime());
            break;
        }
        return c;
    }

    /** Messages of a conversation older than oldestMessageId (-1: the newest), newest first, at most count. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        if (currentUserId != null) {
            List<ImServer.Record> records = ImServer.records(currentUserId, type, targetId);
            for (int i = records.size() - 1; i >= 0 && out.size() < count; i--) {
                ImServer.Record r = records.get(i);
                if (oldestMessageId > 0 && r.id >= oldestMessageId) continue;
                Message m = toMessage(r);
                if (m != null) out.add(m);
            }
        }
        callback.onSuccess(out);
    }

    /** Text messages (and files, by name) of a conversation containing keyword, ignoring case; newest first. */
    public void searchMessages(Conversation.ConversationType type, String targetId, String keyword, int count,
                               long beginTime, ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        if (currentUserId != null && !key.isEmpty()) {
            List<ImServer.Record> records = ImServer.records(currentUserId, type, targetId);
            for (int i = records.size() - 1; i >= 0 && (count <= 0 || out.size() < count); i--) {
                ImServer.Record r = records.get(i);
                if (beginTime > 0 && r.sentTime >= beginTime) continue;
                Message m = toMessage(r);
                List<String> words = m == null ? null : m.getContent().getSearchableWord();
                if (words != null) for (String w : words) {
                    if (w != null && w.toLowerCase(Locale.ROOT).contains(key)) {
                        out.add(m);
                        break;
                    }
                }
            }
        }
        callback.onSuccess(out);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        ImServer.clear(currentUserId, type, targetId);
        if (callback != null) callback.onSuccess(true);
        notifyChanged();
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        boolean removed = ImServer.unlist(currentUserId, type, targetId);
        if (callback != null) callback.onSuccess(removed);
        notifyChanged();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId != null) ImServer.markRead(currentUserId, type, targetId);
        if (callback != null) callback.onSuccess(currentUserId != null);
        notifyChanged();
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        ImServer.ConvState s = ImServer.peekState(currentUserId, type, targetId);
        if ((s == null || !s.listed) && !needCreate) {
            if (callback != null) callback.onSuccess(false);
            return;
        }
        ImServer.state(currentUserId, type, targetId, true).top = isTop;
        if (callback != null) callback.onSuccess(true);
        notifyChanged();
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            if (callback != null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        ImServer.state(currentUserId, type, targetId, false).status = status;
        if (callback != null) callback.onSuccess(status);
        notifyChanged();
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        ImServer.ConvState s = ImServer.peekState(currentUserId, type, targetId);
        callback.onSuccess(s == null ? Conversation.ConversationNotificationStatus.NOTIFY : s.status);
    }

    public void setMessageExtra(int messageId, String extra, ResultCallback<Boolean> callback) {
        ImServer.Record r = ImServer.record(messageId);
        if (r == null || !r.owner.equals(currentUserId)) {
            if (callback != null) callback.onError(ErrorCode.RC_MSG_NOT_EXIST);
            return;
        }
        r.extra = extra;
        if (callback != null) callback.onSuccess(true);
        notifyChanged();
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        callback.onSuccess(ImServer.isBlocked(currentUserId, userId) ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    /**
     * defMessageCount is ignored here; in Rong IM it sets how many recent chat-room messages are
     * pulled on joining, with -1 pulling none.
     */
    public void joinExistChatRoom(String roomId, int defMessageCount, OperationCallback callback) {
        if (currentUserId == null) callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
        else if (ImServer.joinChatRoom(roomId, currentUserId)) callback.onSuccess();
        else callback.onError(ErrorCode.RC_CHATROOM_NOT_EXIST);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        if (currentUserId != null) ImServer.quitChatRoom(roomId, currentUserId);
        if (callback != null) callback.onSuccess();
    }

    public void setCustomServiceHumanEvaluateListener(CustomServiceHumanEvaluateListener listener) {
        // no customer service in this stand-in: nothing ever asks for an evaluation
    }

    // ---- records to messages ----

    private static void fill(Message m, ImServer.Record r) {
        m.setMessageId(r.id);
        m.setSenderUserId(r.sender);
        m.setMessageDirection(Message.MessageDirection.SEND);
        m.setSentStatus(r.status);
        m.setSentTime(r.sentTime);
        m.setObjectName(r.objectName);
        m.setRead(true);
    }

    /** Decodes a record with its registered type; null when no type is registered under its tag. */
    static Message toMessage(ImServer.Record r) {
        Class<? extends MessageContent> cls = ImServer.typeOf(r.objectName);
        if (cls == null) return null;
        MessageContent content;
        try {
            content = cls.getConstructor(byte[].class).newInstance((Object) r.data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + r.objectName, e);
        }
        Message m = Message.obtain(r.targetId, r.type, content);
        m.setMessageId(r.id);
        m.setUId(r.uid);
        m.setSenderUserId(r.sender);
        m.setMessageDirection(r.outgoing ? Message.MessageDirection.SEND : Message.MessageDirection.RECEIVE);
        m.setSentStatus(r.status);
        m.setRead(r.read);
        m.setSentTime(r.sentTime);
        m.setReceivedTime(r.sentTime);
        m.setObjectName(r.objectName);
        m.setExtra(r.extra);
        return m;
    }
}
