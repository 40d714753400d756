package com.galdarix.rendanheyi.bean;

/**
 * Response whose payload is a single int under "data" (e.g. an invitation id).
 */
public class DataResponseBean extends ResponseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
