/*
 * Carries the two strings a user submits as feedback, the message and a way to reach them, with no
 * checks of its own.
 */
package com.galdarix.rendanheyi.bean;

/**
 * Body of api/feedback.
 */
public class FeedBackRequestBean {

    private String content;
    private String contact;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
