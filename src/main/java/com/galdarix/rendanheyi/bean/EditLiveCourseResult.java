/*
 * Result of editing a live course: it extends ResponseBean with one nested DataBean carrying the
 * edited record's thirty fields, each behind a getter and setter that pass the value through
 * unchanged. The outer class also overrides getCode and setCode to read and write the inherited
 * code field directly. Code access through this type therefore behaves exactly like plain field
 * access.
 */
package com.galdarix.rendanheyi.bean;

public class EditLiveCourseResult extends ResponseBean{


    /**
     * data : {"jmsgId":null,"liveCutTime":null,"liveOrder":null,"liveBackground":null,"h5Url":null,"livePushTime":null,"liveDescription":"per3","liveForward":0,"liveLogoImg":"imgurl","liveTitle":"ttt","userId":1,"liveLecturer":"aaa","logicDelete":0,"livePassword":null,"livePosition":0,"livePlayCount":0,"livePlayUv":0,"liveSeries":null,"liveBeginTime":null,"liveAuthStatus":1,"liveStatus":null,"liveType":2,"id":6,"liveEndTime":null,"liveMode":null,"liveStreamId":null,"liveScreenStatus":0,"createTime":1534326342000,"liveSign":0,"liveImg":"imgurl"}
     */

    private DataBean data;

    /**
     * Reads the code field inherited from ResponseBean instead of calling super. It relies on that
     * field being visible here, and any logic in the base getter is bypassed.
     */
    @Override
    public int getCode() {
        return code;
    }

    /**
     * Assigns the inherited field directly, matching the getter above, so a value set here is
     * exactly what getCode returns.
     */
    @Override
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until setData runs, so callers must check it before reaching into DataBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested record of the edited course. Unlike CreateSeriesResult, it uses primitives for
     * jmsgId, liveOrder, liveSeries and the time fields, and Strings for h5Url, livePassword and
     * liveStreamId. Code that copies values between the two types must convert them.
     */
    public static class DataBean {
        /**
         * jmsgId : null
         * liveCutTime : null
         * liveOrder : null
         * liveBackground : null
         * h5Url : null
         * livePushTime : null
         * liveDescription : per3
         * liveForward : 0
         * liveLogoImg : imgurl
         * liveTitle : ttt
         * userId : 1
         * liveLecturer : aaa
         * logicDelete : 0
         * livePassword : null
         * livePosition : 0
         * livePlayCount : 0
         * livePlayUv : 0
         * liveSeries : null
         * liveBeginTime : null
         * liveAuthStatus : 1
         * liveStatus : null
         * liveType : 2
         * id : 6
         * liveEndTime : null
         * liveMode : null
         * liveStreamId : null
         * liveScreenStatus : 0
         * createTime : 1534326342000
         * liveSign : 0
         * liveImg : imgurl
         */

        private int jmsgId;
        /**
         * liveCutTime, livePushTime, liveBeginTime and liveEndTime are long here. A time that was
         * never set reads 0 instead of null and cannot be told apart from a stored 0.
         */
        private long liveCutTime;
        private int liveOrder;
        private String liveBackground;
        /**
         * h5Url, livePassword and liveStreamId are Strings and start as null.
         */
        private String h5Url;
        private long livePushTime;
        private String liveDescription;
        private int liveForward;
        private String liveLogoImg;
        private String liveTitle;
        private int userId;
        private String liveLecturer;
        /**
         * logicDelete is a plain int; this class neither filters records by it nor interprets it.
         */
        private int logicDelete;
        private String livePassword;
        /**
         * livePosition, livePlayCount and livePlayUv are separate counters. Nothing here relates
         * them or keeps them non-negative.
         */
        private int livePosition;
        private int livePlayCount;
        private int livePlayUv;
        /**
         * Primitive int, so a series id that was not set reads 0. EditLiveCourseRequestBean sends
         * liveSeries as a String, so a caller comparing request and result must convert one side.
         */
        private int liveSeries;
        private long liveBeginTime;
        private int liveAuthStatus;
        /**
         * liveStatus, liveMode, liveScreenStatus, liveAuthStatus and liveType are raw ints with no
         * constants or range checks, so any int passes through their setters.
         */
        private int liveStatus;
        private int liveType;
        /**
         * Primitive int, while EditLiveCourseRequestBean carries the id as a Long. Values above
         * 2147483647 fit the request but not this field.
         */
        private int id;
        private long liveEndTime;
        private int liveMode;
        private String liveStreamId;
        private int liveScreenStatus;
        /**
         * The sample value 1534326342000 exceeds the int maximum of 2147483647, so this field
         * needs long, and its getter and setter keep the full width.
         */
        private long createTime;
        private int liveSign;
        private String liveImg;

        /**
         * Returns 0 when no value was ever stored, since the field is a primitive int.
         */
        public int getJmsgId() {
            return jmsgId;
        }

        public void setJmsgId(int jmsgId) {
            this.jmsgId = jmsgId;
        }

        public long getLiveCutTime() {
            return liveCutTime;
        }

        public void setLiveCutTime(long liveCutTime) {
            this.liveCutTime = liveCutTime;
        }

        public int getLiveOrder() {
            return liveOrder;
        }

        public void setLiveOrder(int liveOrder) {
            this.liveOrder = liveOrder;
        }

        public String getLiveBackground() {
            return liveBackground;
        }

        public void setLiveBackground(String liveBackground) {
            this.liveBackground = liveBackground;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public long getLivePushTime() {
            return livePushTime;
        }

        public void setLivePushTime(long livePushTime) {
            this.livePushTime = livePushTime;
        }

        public String getLiveDescription() {
            return liveDescription;
        }

        public void setLiveDescription(String liveDescription) {
            this.liveDescription = liveDescription;
        }

        public int getLiveForward() {
            return liveForward;
        }

        public void setLiveForward(int liveForward) {
            this.liveForward = liveForward;
        }

        public String getLiveLogoImg() {
            return liveLogoImg;
        }

        public void setLiveLogoImg(String liveLogoImg) {
            this.liveLogoImg = liveLogoImg;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getLiveLecturer() {
            return liveLecturer;
        }

        public void setLiveLecturer(String liveLecturer) {
            this.liveLecturer = liveLecturer;
        }

        public int getLogicDelete() {
            return logicDelete;
        }

        public void setLogicDelete(int logicDelete) {
            this.logicDelete = logicDelete;
        }

        public String getLivePassword() {
            return livePassword;
        }

        public void setLivePassword(String livePassword) {
            this.livePassword = livePassword;
        }

        public int getLivePosition() {
            return livePosition;
        }

        public void setLivePosition(int livePosition) {
            this.livePosition = livePosition;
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

        public int getLiveSeries() {
            return liveSeries;
        }

        /**
         * Accepts any int, with no check that it names an existing series.
         */
        public void setLiveSeries(int liveSeries) {
            this.liveSeries = liveSeries;
        }

        public long getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(long liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public int getLiveAuthStatus() {
            return liveAuthStatus;
        }

        public void setLiveAuthStatus(int liveAuthStatus) {
            this.liveAuthStatus = liveAuthStatus;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getLiveEndTime() {
            return liveEndTime;
        }

        public void setLiveEndTime(long liveEndTime) {
            this.liveEndTime = liveEndTime;
        }

        public int getLiveMode() {
            return liveMode;
        }

        public void setLiveMode(int liveMode) {
            this.liveMode = liveMode;
        }

        public String getLiveStreamId() {
            return liveStreamId;
        }

        public void setLiveStreamId(String liveStreamId) {
            this.liveStreamId = liveStreamId;
        }

        public int getLiveScreenStatus() {
            return liveScreenStatus;
        }

        public void setLiveScreenStatus(int liveScreenStatus) {
            this.liveScreenStatus = liveScreenStatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Takes a long; passing an int widens it without loss.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getLiveSign() {
            return liveSign;
        }

        public void setLiveSign(int liveSign) {
            this.liveSign = liveSign;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }
    }
}
