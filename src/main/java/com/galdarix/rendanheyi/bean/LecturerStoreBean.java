/*
 * Holds the response that lists the shops a lecturer is bound to. It pairs the base code and
 * message from ResponseBean with a data object whose records list has one entry per shop. Each
 * entry carries only a shop name and an optional invitation id.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * Shops the current lecturer is bound to (api/lecturer/shop/list).
 */
public class LecturerStoreBean extends ResponseBean {

    /**
     * Null until setData sets it, so check it for null before reading records.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of records.
     */
    public static class DataBean {

        private List<LecturerStoreInfo> records;

        public List<LecturerStoreInfo> getRecords() {
            return records;
        }

        public void setRecords(List<LecturerStoreInfo> records) {
            this.records = records;
        }
    }

    /**
     * One shop of the lecturer. invitationId may be absent (null).
     */
    public static class LecturerStoreInfo {

        private String shopName;
        /**
         * Boxed Integer rather than int, so an absent id stays null instead of reading as 0.
         */
        private Integer invitationId;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public Integer getInvitationId() {
            return invitationId;
        }

        public void setInvitationId(Integer invitationId) {
            this.invitationId = invitationId;
        }
    }
}
