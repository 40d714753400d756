package com.galdarix.rendanheyi.bean;

/**
 * Body of api/comment/add; the field names are the JSON keys.
 */
public class CommentReqBean {

    private String bizid;
    private String biztype;
    /**
     * 0 for a top-level comment, otherwise the id of the parent comment.
     */
    private int pid;
    private String comment;
    private int userId;

    public String getBizid() {
        return bizid;
    }

    public void setBizid(String bizid) {
        this.bizid = bizid;
    }

    public String getBiztype() {
        return biztype;
    }

    public void setBiztype(String biztype) {
        this.biztype = biztype;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
