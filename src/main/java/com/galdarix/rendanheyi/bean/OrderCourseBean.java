/*
 * Models one purchased order entry whose product may be a course, a column (series) or a live
 * session, each held in its own inner-class field, alongside order and paging values such as
 * amount, status, page and limit. FormatData flattens whichever product is present into one set of
 * display fields. It checks the course first, then the column, then the live session. Its label
 * and background methods then turn the chosen numeric status and the review status into a text and
 * a drawable resource, so list code can render all three kinds the same way.
 */
package com.galdarix.rendanheyi.bean;

import com.galdarix.rendanheyi.R;

public class OrderCourseBean {
    /**
     * Course product id; FormatData copies it as liveId whenever aPICourse is non-null.
     */
    int apiCourseID;
    /**
     * Live product id; becomes FormatData.liveId only when both aPICourse and rrdColumn are null.
     */
    int apiLiveID;
    /**
     * Column product id; for a column order FormatData uses this field as liveId, while
     * rrdColumn.iD goes to id instead.
     */
    int rrdColumnID;
    /**
     * FormatData tests aPICourse first, then rrdColumn, and otherwise falls back to aPILive, so
     * aPILive must be non-null whenever the other two are null or the constructor throws a
     * NullPointerException.
     */
    MyLiveBean aPILive;
    PICourse aPICourse;
    long endLong;
    long EndLong;
    RRDColumn rrdColumn;
    long createdAt;
    int page, limit, videoChatperID, iD, apiUserID;
    String orderStatus,consumer,orderID,orders,payStatus;
    /**
     * Paid amount; for a column order FormatData uses it as both price and discountPrice, since
     * RRDColumn's own price field is not read there.
     */
    float amount;
    int payTypeID, total;
    /**
     * 将课程 系列课， 直播课整合在一起
     */
    public static class FormatData{
        private int liveId;
        private int id;
        /**
         * The constructor never assigns this, so it stays 0 until setLiveAuthStatus is called;
         * with liveStatus 4 that default makes isLiveDoAuth return true.
         */
        private int liveAuthStatus;
        private String liveImg;
        /**
         * Copied from the live session, or fixed at 6 for a column and 7 for a course;
         * getLiveStateStr shows 5, 6 and 7 all as the series label.
         */
        private int  liveStatus;
        private String liveLecturer;
        private int livePlayUv;
        private String liveTitle;
        private long liveBeginTime;
        private double discountPrice;
        private double price;
        /**
         * Every field repeats the same nested choice: course if aPICourse is set, else column if
         * rrdColumn is set, else live. For example, an order with aPICourse null and rrdColumn set
         * gets liveId = rrdColumnID, liveStatus 6, and price = discountPrice = amount.
         */
        public FormatData(OrderCourseBean myLiveBean){
            liveId = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.apiLiveID : myLiveBean.rrdColumnID) : myLiveBean.apiCourseID;
            id = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.iD : myLiveBean.rrdColumn.iD) : myLiveBean.aPICourse.iD;
            liveImg = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.liveImg : myLiveBean.rrdColumn.coverURL) : myLiveBean.aPICourse.coverURL;
            liveStatus =  myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.liveStatus : 6) : 7;
            // For a column the name comes from the first element of rrdTeachers, so that array
            // must be non-null and non-empty or this line throws.
            liveLecturer = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.liveLecturer : myLiveBean.rrdColumn.rrdTeachers[0].teacherName) : myLiveBean.aPICourse.teacher;
            // For a live session the larger of the configured and the real play count is shown,
            // e.g. livePlayCountSetted 120 and livePlayCount 80 give 120.
            livePlayUv = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? Math.max(myLiveBean.aPILive.livePlayCountSetted, myLiveBean.aPILive.livePlayCount): myLiveBean.rrdColumn.pv) : myLiveBean.aPICourse.pv;
            liveTitle = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.liveTitle : myLiveBean.rrdColumn.columnTitle) : myLiveBean.aPICourse.title;
            // The time source differs by kind: the live start time, the column's update time, or
            // the course's create time.
            liveBeginTime = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.liveBeginTime : myLiveBean.rrdColumn.updateTime) : myLiveBean.aPICourse.createTime;
            // Float prices from the live session and the order amount widen to double here; the
            // course's prices are already double.
            discountPrice = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.discountPrice : myLiveBean.amount) : myLiveBean.aPICourse.discountPrice;
            price = myLiveBean.aPICourse == null ? (myLiveBean.rrdColumn == null ? myLiveBean.aPILive.price : myLiveBean.amount) : myLiveBean.aPICourse.price;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getLiveAuthStatus() {
            return liveAuthStatus;
        }

        public void setLiveAuthStatus(int liveAuthStatus) {
            this.liveAuthStatus = liveAuthStatus;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        /**
         * Review states take priority over liveStatus. Otherwise 0 and any unlisted value,
         * including the 6 and 7 given to columns and courses, map to the preview background, and 3
         * and 4 share the playback background.
         */
        public int getLiveStateBg(){
            if(isLiveDoAuth() || isLiveAuthFailed()){
                return R.drawable.live_auth_state_bg;
            }else{
                switch (liveStatus){
                    case 0:
                    default:
                        return R.drawable.push_preview_bg;
                    case 1:
                        return R.drawable.push_doing_bg;
                    case 2:
                        return R.drawable.push_stop_back;
                    case 3:
                    case 4:
                        return R.drawable.push_palyback_bg;
                }
            }
        }

        /**
         * Maps 0, 1 and 2 to in-review, approved and rejected text; any other value keeps the
         * unknown-type default.
         */
        public String getLiveAuthStr(){
            String authStr = "未知类型";
            switch (liveAuthStatus){
                case 0: authStr = "审核中"; break;
                case 1: authStr = "审核成功"; break;
                case 2: authStr = "审核失败"; break;
            }
            return authStr;
        }

        /**
         * A recorded item (status 4) that is in review or rejected shows the review text instead.
         * An approved recorded item falls through to the recorded label. Values outside 0–7 give
         * the undefined-state text.
         */
        public String getLiveStateStr(){
            if(isLiveDoAuth() || isLiveAuthFailed()){
                return getLiveAuthStr();
            }else{
                String stateStr = "未定义状态";
                switch (liveStatus){
                    case 0: stateStr = "即将开播"; break;
                    case 1: stateStr = "直播中"; break;
                    case 2: stateStr = "已结束"; break;
                    case 3: stateStr = "回放"; break;
                    case 4: stateStr = "录播"; break;
                    case 5: case 6: case  7: stateStr = "系列课"; break;
                }
                return stateStr;
            }
        }

        /**
         * True only for a recorded item (liveStatus 4) whose review is pending (0); together with
         * isLiveAuthFailed it decides whether the review label and background replace the live
         * state.
         */
        public boolean isLiveDoAuth(){
            return liveStatus == 4 && liveAuthStatus == 0;
        }

        /**
         * Same check as isLiveDoAuth but for a rejected review (2); an approved review (1) makes
         * both methods return false.
         */
        public boolean isLiveAuthFailed(){
            return liveStatus == 4 && liveAuthStatus == 2;
        }

        public String getLiveLecturer() {
            return liveLecturer;
        }

        public void setLiveLecturer(String liveLecturer) {
            this.liveLecturer = liveLecturer;
        }

        public int getLivePlayUv() {
            return livePlayUv;
        }

        public void setLivePlayUv(int livePlayUv) {
            this.livePlayUv = livePlayUv;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public long getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(long liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getConsumer() {
        return consumer;
    }

    public void setConsumer(String consumer) {
        this.consumer = consumer;
    }

    public int getiD() {
        return iD;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayTypeID() {
        return payTypeID;
    }

    public void setPayTypeID(int payTypeID) {
        this.payTypeID = payTypeID;
    }

    public RRDColumn getRrdColumn() {
        return rrdColumn;
    }

    public void setRrdColumn(RRDColumn rrdColumn) {
        this.rrdColumn = rrdColumn;
    }

    public int getRrdColumnID() {
        return rrdColumnID;
    }

    public void setRrdColumnID(int rrdColumnID) {
        this.rrdColumnID = rrdColumnID;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getVideoChatperID() {
        return videoChatperID;
    }

    public void setVideoChatperID(int videoChatperID) {
        this.videoChatperID = videoChatperID;
    }

    public long getEndLong() {
        return EndLong;
    }

    public void setEndLong(long endLong) {
        EndLong = endLong;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public PICourse getaPICourse() {
        return aPICourse;
    }

    public void setaPICourse(PICourse aPICourse) {
        this.aPICourse = aPICourse;
    }

    public int getApiCourseID() {
        return apiCourseID;
    }

    public void setApiCourseID(int apiCourseID) {
        this.apiCourseID = apiCourseID;
    }

    public MyLiveBean getaPILive() {
        return aPILive;
    }

    public void setaPILive(MyLiveBean aPILive) {
        this.aPILive = aPILive;
    }

    public int getApiLiveID() {
        return apiLiveID;
    }

    public void setApiLiveID(int apiLiveID) {
        this.apiLiveID = apiLiveID;
    }

    public int getApiUserID() {
        return apiUserID;
    }

    public void setApiUserID(int apiUserID) {
        this.apiUserID = apiUserID;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Non-static inner classes like this one need an enclosing OrderCourseBean instance. Of these
     * live fields, FormatData reads only iD, liveImg, liveStatus, liveLecturer, both play counts,
     * liveTitle, liveBeginTime, price and discountPrice.
     */
    private class MyLiveBean {
        boolean liveSign;
        boolean liveForward;
        boolean liveMode;
        boolean liveType;
        boolean liveScreenStatus;
        boolean logicDelete;
        float price;
        float discountPrice;
        long createTime;
        int jmsgID;
        String liveDescription;
        String liveLecturer;
        int userID;
        int iD;
        long liveBeginTime;
        int livePlayCount;
        int livePlayCountSetted;
        long livePushTime;
        String livePassword;
        int liveSeries;
        int livePlayUv;
        int courseID;
        float discount;
        int liveOrder;
        String liveStreamID;
        String liveImg;
        String liveCutTime;
        int liveStatus;
        String liveTitle;
        String liveBackground;
        int livePosition;
        long liveEndTime;
        String liveLogoImg;
        String duration;
        int liveAuthStatus;
        int rrdColumnID;
        long deadLine;
    }
    /**
     * Course product; FormatData reads iD, coverURL, teacher, pv, title, createTime, price and
     * discountPrice.
     */
    class PICourse {

        boolean type;
        boolean logicDelete;
        double discount;
        double discountPrice;
        double price;
        long createTime;
        int creator;
        int iD;
        int chapterNum;


        int pv;
        String title;
        String teacher;
        String coverURL;
        String description;
        String creatorUser;

    }
    /**
     * Teacher entry of a column; FormatData reads only teacherName, and only from the first
     * element of RRDColumn.rrdTeachers.
     */
    class TeacherInfo {
        int logicDelete;
        int iD;
        int resourceTypeID;
        int sourceID;
        int teacherType;
        String teacherName;
        String teacherPhoto;
        String teacherTop;
    }
    /**
     * Column product; FormatData reads iD, coverURL, the first teacher's name, pv, columnTitle and
     * updateTime, and takes prices from the order amount instead.
     */
    class RRDColumn{
        int logicDelete;
        String columnSubtitle;
        String sourceFingerPrint;
        String columnType;
        String coverURL;
        String columnTag;
        String columnTitle;
        int chapters;
        int iD;
        int pv;
        int sourceID;
        int resourceTypeID;
        long updateTime;
        long createTime;
        float price;
        TeacherInfo[] rrdTeachers;
    }
}
