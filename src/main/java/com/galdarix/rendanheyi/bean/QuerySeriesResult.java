/*
 * Models a response that adds a list of DataBean records to whatever ResponseBean supplies. Each
 * DataBean is a flat holder of one record's fields, with one getter and one setter per field, and
 * none of them validate or convert values. Callers read getData() and then walk the records.
 * Nothing here orders, filters or counts them, so the list comes back exactly as it was set.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

public class QuerySeriesResult extends ResponseBean {
    /**
     * Held by reference: setData keeps the caller's list and getData returns that same list, so
     * edits made through either side are seen by both. It is null until setData runs, so callers
     * must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * DataBean is a static nested class, so records can be created without a QuerySeriesResult
     * instance. Number fields start at 0 and String fields at null until a setter runs.
     */
    public static class DataBean {
        /**
         * The five time fields (createTime, liveBeginTime, liveCutTime, liveEndTime, livePushTime)
         * are long, matching UploadVideoResult.DataBean, so they copy between the two records
         * without conversion.
         */
        private long createTime;
        private String h5Url;
        /**
         * id is an int, so it holds whole numbers up to Integer.MAX_VALUE (2147483647). setId
         * accepts any int without a check, zero and negatives included.
         */
        private int id;
        /**
         * jmsgId and liveStreamId are long here, whereas UploadVideoResult.DataBean declares
         * jmsgId as int and liveStreamId as String, so moving values between the two records needs
         * an explicit conversion.
         */
        private long jmsgId;
        /**
         * liveAuthStatus, liveSeries and sum exist only in this DataBean, so a record filled from
         * an upload result leaves all three at 0 unless they are set separately.
         */
        private int liveAuthStatus;
        private String liveBackground;
        private long liveBeginTime;
        private long liveCutTime;
        /**
         * liveDescription, liveImg, liveLecturer, liveLogoImg and liveTitle are Strings here as in
         * SeriesEditRequest and UploadVideoRequest, so those five values copy into either request
         * without conversion.
         */
        private String liveDescription;
        private long liveEndTime;
        private int liveForward;
        private String liveImg;
        private String liveLecturer;
        private String liveLogoImg;
        private int liveMode;
        /**
         * liveOrder is an int here but a String in UploadVideoResult.DataBean, so code reading
         * this field cannot be shared between the two record types.
         */
        private int liveOrder;
        private String livePassword;
        private int livePlayCount;
        private int livePlayUv;
        private int livePosition;
        private long livePushTime;
        private int liveScreenStatus;
        private int liveSeries;
        private int liveSign;
        private int liveStatus;
        private long liveStreamId;
        private String liveTitle;
        private int liveType;
        private int logicDelete;
        private int sum;
        private int userId;

        /**
         * getSum returns the stored int as it is. If setSum never ran it yields 0, which cannot be
         * told apart from a real zero.
         */
        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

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

        public long getJmsgId() {
            return jmsgId;
        }

        public void setJmsgId(long jmsgId) {
            this.jmsgId = jmsgId;
        }

        public int getLiveAuthStatus() {
            return liveAuthStatus;
        }

        public void setLiveAuthStatus(int liveAuthStatus) {
            this.liveAuthStatus = liveAuthStatus;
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

        public int getLiveOrder() {
            return liveOrder;
        }

        public void setLiveOrder(int liveOrder) {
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

        public int getLiveSeries() {
            return liveSeries;
        }

        public void setLiveSeries(int liveSeries) {
            this.liveSeries = liveSeries;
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

        public long getLiveStreamId() {
            return liveStreamId;
        }

        public void setLiveStreamId(long liveStreamId) {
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

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
