package com.galdarix.rendanheyi.bean;

/**
 * Total comment count of a live, under "data".
 */
public class CommentNumBean extends ResponseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
