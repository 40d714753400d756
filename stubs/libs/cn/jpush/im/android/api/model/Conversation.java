// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.model.Conversation), which no
// registry serves. A chat room's conversation on this device: makes the messages to send to the
// room.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;

public class Conversation {
    private final long roomId;

    Conversation(long roomId) {
        this.roomId = roomId;
    }

    /** Creates (or returns) the local conversation for a chat room. */
    public static Conversation createChatRoomConversation(long roomId) {
        return ChatRoomServer.conversation(roomId, true);
    }

    /** A text message from the logged-in user to this room; send it with JMessageClient.sendMessage. */
    public Message createSendTextMessage(String text) {
        return new Message(roomId, JMessageClient.getMyInfo(), new TextContent(text));
    }
}
