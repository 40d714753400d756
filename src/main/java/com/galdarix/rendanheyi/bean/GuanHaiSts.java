/*
 * Defines one statistics event sent to the collection endpoint. An outer holder with no fields
 * wraps the nested EventBean, whose eight strings describe the event, the page it happened on and
 * the user behind it.
 */
package com.galdarix.rendanheyi.bean;

/**
 * Holder of the statistics ("guanhai") event that is reported to api/collect/collectData.
 */
public class GuanHaiSts {

    /**
     * One statistics event. Every value is a string, ids included.
     */
    public static class EventBean {

        /**
         * Numeric ids have to be turned into strings before they are set here.
         */
        private String eventId;
        /**
         * Nothing here fills in or validates the fields; each stays null until a caller sets it,
         * so an event can go out with some fields null.
         */
        private String userId;
        private String pageId;
        private String pageName;
        private String name;
        private String account;
        private String registerType;
        private String nickname;

        public String getEventId() {
            return eventId;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPageName() {
            return pageName;
        }

        public void setPageName(String pageName) {
            this.pageName = pageName;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getRegisterType() {
            return registerType;
        }

        public void setRegisterType(String registerType) {
            this.registerType = registerType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
