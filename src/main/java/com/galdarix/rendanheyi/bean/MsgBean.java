/*
 * Holds one chat line as an immutable triple of sender name, text and item type, fixed by the
 * constructor with no setters.
 */
package com.galdarix.rendanheyi.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One chat line. itemType: 0 official/received, 1 sent by this user, 2 from another user.
 */
public class MsgBean implements MultiItemEntity {

    private String userName;
    private String content;
    private int itemType;

    public MsgBean(String userName, String content, int itemType) {
        this.userName = userName;
        this.content = content;
        this.itemType = itemType;
    }

    public String getUserName() {
        return userName;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the constructor's itemType unchanged, so the multi-item list adapter picks the row
     * layout from it.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
