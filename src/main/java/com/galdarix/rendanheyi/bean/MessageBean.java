package com.galdarix.rendanheyi.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chat message of the live conversation, parsed with Gson from the websocket text or built
 * locally for the user's own messages. The adapter item type is the message type.
 */
public class MessageBean implements MultiItemEntity {

    /**
     * 0 text, 4102 image sent by this user, 5 recall (message "a::b::id"), 6 ignored; other
     * values are received text (1, 2, 3) or a received image (4).
     */
    private int msgType;
    /**
     * Text, image URL or local image path, depending on msgType.
     */
    private String message;
    private long messageId;
    private String icon;
    private String nickName;
    private boolean publisher;
    private boolean system;
    /**
     * Client-side: whether sending this user's own message succeeded.
     */
    private boolean sendSuccess;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public boolean isPublisher() {
        return publisher;
    }

    public void setPublisher(boolean publisher) {
        this.publisher = publisher;
    }

    public boolean isSystem() {
        return system;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public boolean isSendSuccess() {
        return sendSuccess;
    }

    public void setSendSuccess(boolean sendSuccess) {
        this.sendSuccess = sendSuccess;
    }

    @Override
    public int getItemType() {
        return msgType;
    }
}
