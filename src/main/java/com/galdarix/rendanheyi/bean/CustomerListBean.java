/*
 * Wraps the client list answer: a single list whose entries each pair a picture URL with a grid
 * span.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * Client (customer case) list from api/getClients.
 */
public class CustomerListBean extends ResponseBean {

    private List<ClientsEntityListBean> clientsEntityList;

    public List<ClientsEntityListBean> getClientsEntityList() {
        return clientsEntityList;
    }

    public void setClientsEntityList(List<ClientsEntityListBean> clientsEntityList) {
        this.clientsEntityList = clientsEntityList;
    }

    public static class ClientsEntityListBean {
        private String picUrl;
        /**
         * Grid span, set on the client (6, 3 or 2); not sent by the server.
         */
        private int spanSize;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Returns 0 until a caller sets it, because the server does not send this field.
         */
        public int getSpanSize() {
            return spanSize;
        }

        public void setSpanSize(int spanSize) {
            this.spanSize = spanSize;
        }
    }
}
