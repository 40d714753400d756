/*
 * Models the response to a video upload as one DataBean record added to whatever ResponseBean
 * supplies. The DataBean mirrors most of QuerySeriesResult.DataBean but lacks liveAuthStatus,
 * liveSeries and sum. It also types jmsgId as int and liveOrder and liveStreamId as String. Each
 * field has a plain getter and setter with no checks, so values come back exactly as they were
 * set.
 */
package com.galdarix.rendanheyi.bean;

public class UploadVideoResult extends ResponseBean {
    /**
     * This is a single record rather than the list in QuerySeriesResult. It is null until setData
     * runs, so getData() needs a null check before any field is read.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a record can be built on its own. Before any setter runs it has 0 in every
     * number field and null in every String field.
     */
    public static class DataBean {
        private long createTime;
        private String h5Url;
        private int id;
        /**
         * jmsgId is an int here, so taking the long jmsgId of QuerySeriesResult.DataBean needs a
         * cast. The cast keeps only the low 32 bits, so 4294967297L becomes 1.
         */
        private int jmsgId;
        private String liveBackground;
        private long liveBeginTime;
        private long liveCutTime;
        private String liveDescription;
        private long liveEndTime;
        /**
         * liveForward, liveMode, livePlayCount, livePlayUv, livePosition, liveScreenStatus,
         * liveSign, liveStatus, liveType, logicDelete, userId and id are int in both DataBean
         * types, so they copy across directly.
         */
        private int liveForward;
        private String liveImg;
        private String liveLecturer;
        private String liveLogoImg;
        private int liveMode;
        /**
         * liveOrder is a String here, so matching it with the int liveOrder of the query record
         * needs parsing. Integer.parseInt("3") gives 3, while text that is not a number throws
         * NumberFormatException.
         */
        private String liveOrder;
        private String livePassword;
        private int livePlayCount;
        private int livePlayUv;
        private int livePosition;
        private long livePushTime;
        private int liveScreenStatus;
        private int liveSign;
        private int liveStatus;
        /**
         * liveStreamId is a String while the query record uses long. Long.parseLong("15") gives
         * 15L, and a null value makes parseLong throw NumberFormatException.
         */
        private String liveStreamId;
        private String liveTitle;
        private int liveType;
        private int logicDelete;
        private int userId;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Widening the returned int to long for the query record's jmsgId never loses the value;
         * for example, 7 becomes 7L.
         */
        public int getJmsgId() {
            return jmsgId;
        }

        public void setJmsgId(int jmsgId) {
            this.jmsgId = jmsgId;
        }

        public String getLiveBackground() {
            return liveBackground;
        }

        public void setLiveBackground(String liveBackground) {
            this.liveBackground = liveBackground;
        }

        public long getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(long liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public long getLiveCutTime() {
            return liveCutTime;
        }

        public void setLiveCutTime(long liveCutTime) {
            this.liveCutTime = liveCutTime;
        }

        public String getLiveDescription() {
            return liveDescription;
        }

        public void setLiveDescription(String liveDescription) {
            this.liveDescription = liveDescription;
        }

        public long getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(long liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public int getLiveForward() {
            return liveForward;
        }

        public void setLiveForward(int liveForward) {
            this.liveForward = liveForward;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public String getLiveLecturer() {
            return liveLecturer;
        }

        public void setLiveLecturer(String liveLecturer) {
            this.liveLecturer = liveLecturer;
        }

        public String getLiveLogoImg() {
            return liveLogoImg;
        }

        public void setLiveLogoImg(String liveLogoImg) {
            this.liveLogoImg = liveLogoImg;
        }

        public int getLiveMode() {
            return liveMode;
        }

        public void setLiveMode(int liveMode) {
            this.liveMode = liveMode;
        }

        /**
         * Returns the String as stored, possibly null. No trimming or parsing is done here, so "
         * 3" keeps its space.
         */
        public String getLiveOrder() {
            return liveOrder;
        }

        public void setLiveOrder(String liveOrder) {
            this.liveOrder = liveOrder;
        }

        public String getLivePassword() {
            return livePassword;
        }

        public void setLivePassword(String livePassword) {
            this.livePassword = livePassword;
        }

        public int getLivePlayCount() {
            return livePlayCount;
        }

        public void setLivePlayCount(int livePlayCount) {
            this.livePlayCount = livePlayCount;
        }

        public int getLivePlayUv() {
            return livePlayUv;
        }

        public void setLivePlayUv(int livePlayUv) {
            this.livePlayUv = livePlayUv;
        }

        public int getLivePosition() {
            return livePosition;
        }

        public void setLivePosition(int livePosition) {
            this.livePosition = livePosition;
        }

        public long getLivePushTime() {
            return livePushTime;
        }

        public void setLivePushTime(long livePushTime) {
            this.livePushTime = livePushTime;
        }

        public int getLiveScreenStatus() {
            return liveScreenStatus;
        }

        public void setLiveScreenStatus(int liveScreenStatus) {
            this.liveScreenStatus = liveScreenStatus;
        }

        public int getLiveSign() {
            return liveSign;
        }

        public void setLiveSign(int liveSign) {
            this.liveSign = liveSign;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public String getLiveStreamId() {
            return liveStreamId;
        }

        public void setLiveStreamId(String liveStreamId) {
            this.liveStreamId = liveStreamId;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public int getLogicDelete() {
            return logicDelete;
        }

        public void setLogicDelete(int logicDelete) {
            this.logicDelete = logicDelete;
        }

        public int getUserId() {
            return userId;
        }

        /**
         * Stores any int with no range check. Like every setter here, it replaces the previous
         * value and keeps nothing of it.
         */
        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
