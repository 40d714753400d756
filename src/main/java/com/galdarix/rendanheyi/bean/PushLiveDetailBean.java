/*
 * Wraps a single live detail response, reusing the live list bean's record type as its data
 * payload.
 */
package com.galdarix.rendanheyi.bean;

public class PushLiveDetailBean extends ResponseBean {

    private PushLiveListBean.DataBean.RecordsBean data;

    public PushLiveListBean.DataBean.RecordsBean getData() {
        return data;
    }

    public void setData(PushLiveListBean.DataBean.RecordsBean data) {
        this.data = data;
    }

}
