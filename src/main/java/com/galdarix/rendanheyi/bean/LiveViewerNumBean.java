package com.galdarix.rendanheyi.bean;

/**
 * Viewer count of a live (api/live/getLivePlayCount/{id}), under "data".
 */
public class LiveViewerNumBean extends ResponseBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
