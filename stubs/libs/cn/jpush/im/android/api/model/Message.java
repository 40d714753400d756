// Stand-in for JPush's JMessage IM SDK (cn.jpush.im.android.api.model.Message), which no registry
// serves. A chat-room message. Made by Conversation.createSendTextMessage, sent by
// JMessageClient.sendMessage.
package cn.jpush.im.android.api.model;

import org.json.JSONException;
import org.json.JSONObject;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private final long roomId;
    private final UserInfo fromUser;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();
    private volatile long serverMessageId;
    private volatile BasicCallback sendCompleteCallback;

    Message(long roomId, UserInfo fromUser, MessageContent content) {
        this.roomId = roomId;
        this.fromUser = fromUser;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    /** The chat room id, as text. */
    public String getTargetID() {
        return String.valueOf(roomId);
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    /** Given by the server when the message is sent; 0 before. */
    public Long getServerMessageId() {
        return serverMessageId;
    }

    /** Called on the main thread once sendMessage has a result (0 = sent). */
    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    /** The message in JMessage's JSON form; a text message has content.text. */
    public String toJson() {
        try {
            JSONObject body = new JSONObject();
            if (content instanceof TextContent) {
                body.put("text", ((TextContent) content).getText());
            }
            JSONObject json = new JSONObject();
            json.put("msg_type", content.getContentType().name());
            json.put("target_type", "chatroom");
            json.put("target_id", getTargetID());
            json.put("from_id", fromUser == null ? "" : fromUser.getUserName());
            json.put("from_name", fromUser == null ? "" : fromUser.getDisplayName());
            json.put("server_message_id", serverMessageId);
            json.put("create_time", createTime);
            json.put("content", body);
            return json.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    long getRoomId() {
        return roomId;
    }

    void setServerMessageId(long id) {
        serverMessageId = id;
    }

    BasicCallback getSendCompleteCallback() {
        return sendCompleteCallback;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
