// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.event.ChatRoomMessageEvent), which
// no registry serves. Messages that arrived in a chat room, delivered to the registered event
// receivers.
package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.model.Message;

public class ChatRoomMessageEvent {
    private final List<Message> messages;

    public ChatRoomMessageEvent(List<Message> messages) {
        this.messages = messages;
    }

    public List<Message> getMessages() {
        return messages;
    }

    @Override
    public String toString() {
        return "ChatRoomMessageEvent{messages=" + messages + "}";
    }
}
