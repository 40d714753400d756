// Part of the stand-in for JPush's JMessage IM SDK, which no registry serves; not a class of the
// real SDK. The chat service, in process, behind JMessageClient and ChatRoomManager. It keeps
// registered users, the logged-in user, who is in which chat room and the local conversations.
// Only a logged-in user enters a room. A message from another device's user (sendFromOtherDevice)
// reaches this device only while its logged-in user is in that room: then it is delivered, as a
// ChatRoomMessageEvent, to every event receiver registered in this process: by reflection, to its
// public onEventMainThread(event) on the main thread and onEvent(event) on a background thread; the
// user's own sends come back through their callback only, not as events. Results
// go to the callbacks on the main thread; error codes are this stand-in's. reset() forgets
// everything (for tests, which share one process).
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.api.BasicCallback;

public final class ChatRoomServer {
    public static final int OK = 0;
    public static final int ERR_USER_EXISTS = 898001;
    public static final int ERR_WRONG_PASSWORD = 801004;
    public static final int ERR_NOT_LOGGED_IN = 871300;
    public static final int ERR_INVALID_PARAM = 871301;
    public static final int ERR_NOT_IN_ROOM = 851002;
    public static final int ERR_ALREADY_IN_ROOM = 851003;

    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<Long, Set<String>> roomMembers = new HashMap<>();
    private static final Map<Long, Conversation> conversations = new HashMap<>();
    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static final AtomicLong nextServerId = new AtomicLong(1);
    private static final ExecutorService eventThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "jmessage-events");
        t.setDaemon(true);
        return t;
    });
    private static UserInfo me;

    private ChatRoomServer() {
    }

    /** Forgets users, rooms, conversations, receivers and the login. */
    public static synchronized void reset() {
        passwords.clear();
        roomMembers.clear();
        conversations.clear();
        receivers.clear();
        me = null;
    }

    public static synchronized void register(String user, String password, BasicCallback callback) {
        if (isEmpty(user) || isEmpty(password)) {
            post(callback, ERR_INVALID_PARAM, "user name and password are required");
        } else if (passwords.containsKey(user)) {
            post(callback, ERR_USER_EXISTS, "user exists");
        } else {
            passwords.put(user, password);
            post(callback, OK, "Success");
        }
    }

    /** Any user may log in; one registered in this process must give its password. */
    public static synchronized void login(String user, String password, BasicCallback callback) {
        if (isEmpty(user) || isEmpty(password)) {
            post(callback, ERR_INVALID_PARAM, "user name and password are required");
        } else if (passwords.containsKey(user) && !passwords.get(user).equals(password)) {
            post(callback, ERR_WRONG_PASSWORD, "invalid password");
        } else {
            if (me != null && !me.getUserName().equals(user)) {
                logout();
            }
            me = new UserInfo(user);
            post(callback, OK, "Success");
        }
    }

    /** Leaves every chat room and forgets the local conversations. */
    public static synchronized void logout() {
        if (me != null) {
            for (Set<String> members : roomMembers.values()) {
                members.remove(me.getUserName());
            }
        }
        conversations.clear();
        me = null;
    }

    public static synchronized UserInfo getMyInfo() {
        return me;
    }

    public static synchronized void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        if (me == null) {
            postRequest(callback, ERR_NOT_LOGGED_IN, "not logged in", null);
        } else if (!members(roomId).add(me.getUserName())) {
            postRequest(callback, ERR_ALREADY_IN_ROOM, "user already in chat room", null);
        } else {
            postRequest(callback, OK, "Success", conversation(roomId, true));
        }
    }

    public static synchronized void leaveChatRoom(long roomId, BasicCallback callback) {
        if (me == null) {
            post(callback, ERR_NOT_LOGGED_IN, "not logged in");
        } else if (!members(roomId).remove(me.getUserName())) {
            post(callback, ERR_NOT_IN_ROOM, "user not in chat room");
        } else {
            post(callback, OK, "Success");
        }
    }

    public static synchronized void getChatRoomInfos(Set<Long> roomIds, RequestCallback<List<ChatRoomInfo>> callback) {
        if (me == null) {
            postRequest(callback, ERR_NOT_LOGGED_IN, "not logged in", null);
            return;
        }
        List<ChatRoomInfo> infos = new ArrayList<>();
        for (Long id : roomIds) {
            infos.add(new ChatRoomInfo(id, members(id).size()));
        }
        postRequest(callback, OK, "Success", infos);
    }

    /** The local conversation of a room; made when create is true, else null when there is none. */
    static synchronized Conversation conversation(long roomId, boolean create) {
        Conversation conversation = conversations.get(roomId);
        if (conversation == null && create) {
            conversation = new Conversation(roomId);
            conversations.put(roomId, conversation);
        }
        return conversation;
    }

    public static Conversation getChatRoomConversation(long roomId) {
        return conversation(roomId, false);
    }

    /** Sends to the room: only a logged-in member may; other devices receive it, not this one. */
    public static void sendMessage(Message message) {
        BasicCallback callback = message.getSendCompleteCallback();
        synchronized (ChatRoomServer.class) {
            if (me == null || message.getFromUser() == null
                    || !me.getUserName().equals(message.getFromUser().getUserName())) {
                post(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (!members(message.getRoomId()).contains(me.getUserName())) {
                post(callback, ERR_NOT_IN_ROOM, "user not in chat room");
                return;
            }
            message.setServerMessageId(nextServerId.getAndIncrement());
        }
        post(callback, OK, "Success");
    }

    public static void registerEventReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    private static void deliver(final Object event) {
        for (final Object receiver : receivers) {
            for (final Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event)) {
                    continue;
                }
                Runnable call = () -> {
                    // A receiver unregistered meanwhile gets nothing more.
                    if (!receivers.contains(receiver)) {
                        return;
                    }
                    try {
                        method.invoke(receiver, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new IllegalStateException(cause);
                    }
                };
                if (method.getName().equals("onEventMainThread")) {
                    new Handler(Looper.getMainLooper()).post(call);
                } else if (method.getName().equals("onEvent")) {
                    eventThread.execute(call);
                }
            }
        }
    }

    private static Set<String> members(long roomId) {
        Set<String> members = roomMembers.get(roomId);
        if (members == null) {
            members = new HashSet<>();
            roomMembers.put(roomId, members);
        }
        return members;
    }

    private static void post(final BasicCallback callback, final int code, final String message) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, message));
        }
    }

    private static <T> void postRequest(final RequestCallback<T> callback, final int code,
                                        final String message, final T result) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, message, result));
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * Another device's user (not the one logged in here) enters the room, if not in it yet, and
     * sends a text to it: delivered to the receivers like any message, if the user logged in here
     * is in the room. Returns the message.
     */
    public static Message sendFromOtherDevice(String userName, long roomId, String text) {
        Message message = new Message(roomId, new UserInfo(userName),
                new cn.jpush.im.android.api.content.TextContent(text));
        boolean here;
        synchronized (ChatRoomServer.class) {
            members(roomId).add(userName);
            message.setServerMessageId(nextServerId.getAndIncrement());
            here = me != null && members(roomId).contains(me.getUserName());
        }
        if (here) {
            deliver(new ChatRoomMessageEvent(Collections.singletonList(message)));
        }
        return message;
    }
}
