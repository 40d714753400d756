// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.JMessageClient), which no registry
// serves. Chat rooms served in process by ChatRoomServer (see there). Callbacks run on the main
// thread with responseCode 0 on success.
package cn.jpush.im.android.api;

import android.content.Context;

import cn.jpush.im.android.api.model.ChatRoomServer;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    /** Nothing to set up in process. */
    public static void init(Context context) {
    }

    public static void register(String userName, String password, BasicCallback callback) {
        ChatRoomServer.register(userName, password, callback);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ChatRoomServer.login(userName, password, callback);
    }

    public static void logout() {
        ChatRoomServer.logout();
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return ChatRoomServer.getMyInfo();
    }

    /** The local conversation of a chat room, or null when none was entered or created. */
    public static Conversation getChatRoomConversation(long roomId) {
        return ChatRoomServer.getChatRoomConversation(roomId);
    }

    /** The result goes to the message's send-complete callback. */
    public static void sendMessage(Message message) {
        ChatRoomServer.sendMessage(message);
    }

    /**
     * Events go to the receiver's public onEventMainThread(Event) (main thread) and onEvent(Event)
     * (background thread) methods.
     */
    public static void registerEventReceiver(Object receiver) {
        ChatRoomServer.registerEventReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        ChatRoomServer.unRegisterEventReceiver(receiver);
    }
}
