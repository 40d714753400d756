// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.ChatRoomManager), which no registry
// serves. Chat rooms of the JMessage stand-in (see ChatRoomServer). The logged-in user must enter a
// room before sending to it; entering a room one is already in answers 851003.
package cn.jpush.im.android.api;

import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.model.ChatRoomInfo;
import cn.jpush.im.android.api.model.ChatRoomServer;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

public class ChatRoomManager {

    public static void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        ChatRoomServer.enterChatRoom(roomId, callback);
    }

    public static void leaveChatRoom(long roomId, BasicCallback callback) {
        ChatRoomServer.leaveChatRoom(roomId, callback);
    }

    /** One ChatRoomInfo per id, with the number of users in the room. */
    public static void getChatRoomInfos(Set<Long> roomIds, RequestCallback<List<ChatRoomInfo>> callback) {
        ChatRoomServer.getChatRoomInfos(roomIds, callback);
    }
}
