package com.galdarix.rendanheyi.bean;

/**
 * Response whose payload is a single boolean under "data".
 */
public class BooleanResponseBean extends ResponseBean {

    private boolean data;

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
