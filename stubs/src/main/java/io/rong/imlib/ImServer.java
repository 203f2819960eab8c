// Stand-in for the Rong IM cloud (no IM server can be had): an in-process store of every user's messages and
// conversations, with loopback delivery between the users of this process. It issues the IM tokens that the app's
// backend hands out, routes private, group, chat-room and system messages, keeps what each message type's flag says
// to keep (ISPERSISTED stored, ISCOUNTED stored and counted as unread, NONE and STATUS only delivered), and queues
// what arrives for a user who is not connected until that user connects. The stand-in backend
// (stubs.server) sends its notices through deliver(); RongIMClient is the one client of this process.
package io.rong.imlib;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class ImServer {
    /** One message as one user's log holds it. */
    static final class Record {
        int id;
        String uid;
        String owner;
        Conversation.ConversationType type;
        String targetId;
        String sender;
        String objectName;
        byte[] data;
        boolean outgoing;
        Message.SentStatus status;
        boolean read;
        boolean counted;
        long sentTime;
        String extra;
    }

    /** What a user has set on one conversation. */
    static final class ConvState {
        boolean listed;
        boolean top;
        Conversation.ConversationNotificationStatus status = Conversation.ConversationNotificationStatus.NOTIFY;
    }

    /** Where delivered records go for the connected user. */
    interface Receiver {
        void onReceived(Record record, int left, boolean offline);
    }

    static final Object LOCK = new Object();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final List<Record> log = new ArrayList<>();
    private static final Map<String, List<Record>> pending = new HashMap<>();
    private static final Map<String, ConvState> states = new HashMap<>();
    private static final Map<String, Set<String>> groups = new HashMap<>();
    private static final Map<String, Set<String>> chatRooms = new HashMap<>();
    private static final Map<String, Set<String>> blocked = new HashMap<>();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static int nextId = 1;
    private static long lastTime;
    private static String online;
    private static Receiver receiver;

    static {
        register(io.rong.message.TextMessage.class);
        register(io.rong.message.CommandMessage.class);
        register(io.rong.message.ImageMessage.class);
        register(io.rong.message.VoiceMessage.class);
        register(io.rong.message.HQVoiceMessage.class);
        register(io.rong.message.FileMessage.class);
        register(io.rong.message.SightMessage.class);
        register(io.rong.imlib.location.message.LocationMessage.class);
    }

    private ImServer() {
    }

    // ---- the backend's side ----

    /** The IM token the backend hands to a user at login; connect(token) resolves it back to the user. */
    public static String issueToken(String userId) {
        synchronized (LOCK) {
            String token = "im-" + userId + "-" + UUID.randomUUID();
            tokens.put(token, userId);
            return token;
        }
    }

    /** Sends a message as user fromUserId, as that user's client would. targetType is a ConversationType name. */
    public static void deliver(String fromUserId, String targetType, String toId, String objectName, String json) {
        Conversation.ConversationType type = Conversation.ConversationType.valueOf(targetType.toUpperCase(Locale.US));
        route(fromUserId, type, toId, objectName, json.getBytes(StandardCharsets.UTF_8), now(), null);
    }

    /** The members of a group (owner included): who receives its messages. */
    public static void setGroupMembers(String groupId, Collection<String> userIds) {
        synchronized (LOCK) {
            groups.put(groupId, new LinkedHashSet<>(userIds));
        }
    }

    /** Opens a chat room (a game room's voice and text channel) that clients may then join. */
    public static void createChatRoom(String roomId) {
        synchronized (LOCK) {
            if (!chatRooms.containsKey(roomId)) chatRooms.put(roomId, new LinkedHashSet<String>());
        }
    }

    /** owner blocks (or unblocks) userId: userId's private messages to owner are then refused. */
    public static void setBlocked(String owner, String userId, boolean block) {
        synchronized (LOCK) {
            Set<String> set = blocked.get(owner);
            if (set == null) blocked.put(owner, set = new HashSet<>());
            if (block) set.add(userId);
            else set.remove(userId);
        }
    }

    /** Forgets every user, token, message and room (a test's fresh start). */
    public static void reset() {
        synchronized (LOCK) {
            tokens.clear();
            log.clear();
            pending.clear();
            states.clear();
            groups.clear();
            chatRooms.clear();
            blocked.clear();
            online = null;
            receiver = null;
        }
        RongIMClient.getInstance().dropConnection();
    }

    // ---- the client's side ----

    static void register(Class<? extends MessageContent> cls) {
        MessageTag tag = cls.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(cls.getName() + " has no @MessageTag");
        synchronized (LOCK) {
            types.put(tag.value(), cls);
        }
    }

    static MessageTag tagOf(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(content.getClass().getName() + " has no @MessageTag");
        return tag;
    }

    static String userOf(String token) {
        synchronized (LOCK) {
            return token == null ? null : tokens.get(token);
        }
    }

    /** Connects userId's client; returns what was queued for it while it was away. */
    static List<Record> connect(String userId, Receiver r) {
        synchronized (LOCK) {
            online = userId;
            receiver = r;
            List<Record> queued = pending.remove(userId);
            return queued == null ? new ArrayList<Record>() : queued;
        }
    }

    static void disconnect() {
        synchronized (LOCK) {
            online = null;
            receiver = null;
        }
    }

    static long now() {
        synchronized (LOCK) {
            lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
            return lastTime;
        }
    }

    /** Stores the sender's own copy of an outgoing message (when its flag keeps it) with status SENDING. */
    static Record storeOutgoing(String owner, Message m, byte[] data, Message.SentStatus status) {
        MessageTag tag = tagOf(m.getContent());
        synchronized (LOCK) {
            Record r = new Record();
            r.owner = owner;
            r.type = m.getConversationType();
            r.targetId = m.getTargetId();
            r.sender = owner;
            r.objectName = tag.value();
            r.data = data;
            r.outgoing = true;
            r.status = status;
            r.read = true;
            r.sentTime = now();
            if ((tag.flag() & MessageTag.ISPERSISTED) != 0) {
                r.id = nextId++;
                log.add(r);
                state(owner, r.type, r.targetId, true);
            }
            return r;
        }
    }

    /**
     * Routes a message from a user to the recipients of its conversation. Returns null when it went out, else the
     * error that refused it.
     */
    static RongIMClient.ErrorCode route(String from, Conversation.ConversationType type, String targetId,
                                        String objectName, byte[] data, long sentTime, String uid) {
        List<Record> now = new ArrayList<>();
        Receiver to;
        synchronized (LOCK) {
            Class<? extends MessageContent> cls = types.get(objectName);
            int flag = cls == null ? MessageTag.ISCOUNTED : cls.getAnnotation(MessageTag.class).flag();
            Set<String> recipients = new LinkedHashSet<>();
            String convTarget = targetId;
            switch (type) {
                case GROUP:
                    Set<String> members = groups.get(targetId);
                    if (members != null && !members.contains(from)) return RongIMClient.ErrorCode.NOT_IN_GROUP;
                    if (members != null) recipients.addAll(members);
                    break;
                case CHATROOM:
                    Set<String> room = chatRooms.get(targetId);
                    if (room == null || !room.contains(from)) return RongIMClient.ErrorCode.NOT_IN_CHATROOM;
                    recipients.addAll(room);
                    break;
                default:
                    Set<String> refused = blocked.get(targetId);
                    if (refused != null && refused.contains(from)) return RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
                    recipients.add(targetId);
                    convTarget = from;
            }
            recipients.remove(from);
            if (uid == null) uid = UUID.randomUUID().toString();
            for (String user : recipients) {
                Record r = new Record();
                r.uid = uid;
                r.owner = user;
                r.type = type;
                r.targetId = convTarget;
                r.sender = from;
                r.objectName = objectName;
                r.data = data;
                r.status = Message.SentStatus.RECEIVED;
                r.counted = (flag & 2) != 0;
                r.read = !r.counted;
                r.sentTime = sentTime;
                if ((flag & MessageTag.ISPERSISTED) != 0 && (flag & MessageTag.STATUS) == 0) {
                    r.id = nextId++;
                    log.add(r);
                    state(user, type, convTarget, true);
                }
                if (user.equals(online)) now.add(r);
                else if ((flag & MessageTag.STATUS) == 0) {
                    List<Record> q = pending.get(user);
                    if (q == null) pending.put(user, q = new ArrayList<>());
                    q.add(r);
                }
            }
            to = receiver;
        }
        if (to != null) for (Record r : now) to.onReceived(r, 0, false);
        return null;
    }

    static boolean joinChatRoom(String roomId, String user) {
        synchronized (LOCK) {
            Set<String> room = chatRooms.get(roomId);
            if (room == null) return false;
            room.add(user);
            return true;
        }
    }

    static void quitChatRoom(String roomId, String user) {
        synchronized (LOCK) {
            Set<String> room = chatRooms.get(roomId);
            if (room != null) room.remove(user);
        }
    }

    static boolean isBlocked(String owner, String userId) {
        synchronized (LOCK) {
            Set<String> set = blocked.get(owner);
            return set != null && set.contains(userId);
        }
    }

    static Class<? extends MessageContent> typeOf(String objectName) {
        synchronized (LOCK) {
            return types.get(objectName);
        }
    }

    static ConvState state(String owner, Conversation.ConversationType type, String targetId, boolean list) {
        synchronized (LOCK) {
            String key = owner + "|" + type + "|" + targetId;
            ConvState s = states.get(key);
            if (s == null) states.put(key, s = new ConvState());
            if (list) s.listed = true;
            return s;
        }
    }

    static ConvState peekState(String owner, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            return states.get(owner + "|" + type + "|" + targetId);
        }
    }

    /** The records of one conversation of owner, oldest first. */
    static List<Record> records(String owner, Conversation.ConversationType type, String targetId) {
        List<Record> out = new ArrayList<>();
        synchronized (LOCK) {
            for (Record r : log)
                if (r.owner.equals(owner) && r.type == type && r.targetId.equals(targetId)) out.add(r);
        }
        return out;
    }

    /** Every conversation key (type|targetId) owner has listed, with its records. */
    static Map<String, List<Record>> conversations(String owner) {
        Map<String, List<Record>> out = new HashMap<>();
        synchronized (LOCK) {
            for (Map.Entry<String, ConvState> e : states.entrySet()) {
                String[] k = e.getKey().split("\\|", 3);
                if (k[0].equals(owner) && e.getValue().listed) out.put(k[1] + "|" + k[2], new ArrayList<Record>());
            }
            for (Record r : log) {
                List<Record> list = out.get(r.type + "|" + r.targetId);
                if (r.owner.equals(owner) && list != null) list.add(r);
            }
        }
        return out;
    }

    static Record record(int messageId) {
        synchronized (LOCK) {
            for (Record r : log) if (r.id == messageId) return r;
            return null;
        }
    }

    static int clear(String owner, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            int n = 0;
            for (Iterator<Record> it = log.iterator(); it.hasNext(); ) {
                Record r = it.next();
                if (r.owner.equals(owner) && r.type == type && r.targetId.equals(targetId)) {
                    it.remove();
                    n++;
                }
            }
            return n;
        }
    }

    static boolean unlist(String owner, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            ConvState s = peekState(owner, type, targetId);
            if (s == null || !s.listed) return false;
            s.listed = false;
            s.top = false;
            return true;
        }
    }

    static void markRead(String owner, Conversation.ConversationType type, String targetId) {
        synchronized (LOCK) {
            for (Record r : log)
                if (r.owner.equals(owner) && r.type == type && r.targetId.equals(targetId)) r.read = true;
        }
    }
}
