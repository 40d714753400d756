/*
 * Holds a user record under one data object, next to the base code and message. The record carries
 * the account identity (id, username, mobile, union id), the avatar URL, the session token, the
 * messaging account pair and the current user type. The same DataBean is also filled on the client
 * and sent back, with fileName set for a new avatar. Field values are kept exactly as received or
 * set; nothing here checks or derives them.
 */
package com.galdarix.rendanheyi.bean;

/**
 * Login / user-info response (mobile login, WeChat login, WeChat bind, user update). The user sits
 * under "data" and is what CommonUtil caches as the signed-in user.
 */
public class LoginResultBean extends ResponseBean {

    /**
     * Null until setData sets it; read it only after the response code has been checked.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * User id.
         */
        private int id;
        private String username;
        private String headImg;
        /**
         * Session token held with the rest of the record, so replacing the cached user replaces
         * the token as well.
         */
        private String token;
        private String mobile;
        private String unionid;
        /**
         * JMessage account.
         */
        private String jmsgUser;
        /**
         * JMessage password.
         */
        private String jmsgPwd;
        /**
         * Primitive int, so a missing value reads as 0.
         */
        private int curUserType;
        /**
         * OSS object name of a newly uploaded avatar; set before the bean is sent to api/user/updateUser.
         */
        private String fileName;

        /**
         * Primitive id, so an unset id reads as 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * The avatar URL as received; it is separate from fileName, which only names a newly
         * uploaded object.
         */
        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getJmsgUser() {
            return jmsgUser;
        }

        public void setJmsgUser(String jmsgUser) {
            this.jmsgUser = jmsgUser;
        }

        public String getJmsgPwd() {
            return jmsgPwd;
        }

        public void setJmsgPwd(String jmsgPwd) {
            this.jmsgPwd = jmsgPwd;
        }

        public int getCurUserType() {
            return curUserType;
        }

        public void setCurUserType(int curUserType) {
            this.curUserType = curUserType;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        /**
         * Builds a one-line text of every field in declaration order, with strings in single
         * quotes; a null string appears as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", username='" + username + '\'' +
                    ", headImg='" + headImg + '\'' +
                    ", token='" + token + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", unionid='" + unionid + '\'' +
                    ", jmsgUser='" + jmsgUser + '\'' +
                    ", jmsgPwd='" + jmsgPwd + '\'' +
                    ", curUserType=" + curUserType +
                    ", fileName='" + fileName + '\'' +
                    '}';
        }
    }
}
