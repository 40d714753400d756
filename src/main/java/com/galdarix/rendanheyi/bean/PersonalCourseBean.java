/*
 * Holds a paged response listing a user's courses and lives: the ResponseBean subclass carries a
 * DataBean with paging counters and a list of PersonalCourse records. Each PersonalCourse keeps
 * values as received, with times as strings and both play counts stored separately. It maps its
 * numeric liveStatus to a display label and a background drawable through the TYPE_ constants.
 * Unlike OrderCourseBean.FormatData, these mappings do not look at the review status.
 */
package com.galdarix.rendanheyi.bean;

import com.galdarix.rendanheyi.R;

import java.util.List;

public class PersonalCourseBean extends ResponseBean {

    /**
     * Status codes compared against PersonalCourse.liveStatus; they use the same 0–4 numbering as
     * the liveStatus cases in OrderCourseBean.FormatData, where 4 is the recorded state.
     */
    public static final int TYPE_LIVE_PRE = 0;

    public static final int TYPE_LIVING = 1;

    public static final int TYPE_LIVE_OVER = 2;

    public static final int TYPE_LIVE_BACK = 3;

    public static final int TYPE_LIVE_VOD = 4;


    /**
     * Stays null until setData is called or the field is filled, so reading records needs a null
     * check on data and then on its records list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page of results: total is the overall item count, size the page size, current the page
     * number and records the items on this page. orders reuses the Order type from
     * StoreCourseResultBean.
     */
    public static class DataBean {
        private int total;
        private int size;
        private int current;
        private boolean optimizeCountSql;
        /**
         * The accessors drop the is prefix from the name, so setSearchCount is what writes this
         * field and isSearchCount reads it.
         */
        private boolean isSearchCount;
        private List<StoreCourseResultBean.Order> orders;
        private List<PersonalCourse> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public List<PersonalCourse> getRecords() {
            return records;
        }

        public void setRecords(List<PersonalCourse> records) {
            this.records = records;
        }

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public List<StoreCourseResultBean.Order> getOrders() {
            return orders;
        }

        public void setOrders(List<StoreCourseResultBean.Order> orders) {
            this.orders = orders;
        }

        public boolean isOptimizeCountSql() {
            return optimizeCountSql;
        }

        public void setOptimizeCountSql(boolean optimizeCountSql) {
            this.optimizeCountSql = optimizeCountSql;
        }

        public boolean isSearchCount() {
            return isSearchCount;
        }

        public void setSearchCount(boolean searchCount) {
            isSearchCount = searchCount;
        }
    }

    /**
     * One course or live entry; liveStatus drives getLiveStateStr and getLiveStateBg, while
     * liveAuthStatus is stored but consulted by neither.
     */
    public static class PersonalCourse {

        private int shelfStatus;
        private int courseId;
        private int chapterNum;
        private int creator;
        private int liveMode;
        private String shopName;
        private int liveLikeCount;
        private int liveUnLikeCount;
        private int liveScreenStatus;
        private int logicDelete;
        /**
         * Prices are floats here; discount is kept next to price and discountPrice, and this class
         * derives none of them from the others.
         */
        private float discount;
        private float price;
        private float discountPrice;
        private int livePlayCount;
        private int livePlayUv;
        private int liveAuthStatus;
        private int shopId;
        private String liveImg;
        private String liveTitle;
        private String liveLecturer;
        private int rrdColumnId;
        /**
         * Kept apart from livePlayCount; unlike FormatData no maximum of the two is taken here, so
         * callers pick which count to show.
         */
        private int livePlayCountSetted;
        private int liveStatus;
        private String liveLogoImg;
        private int id;
        /**
         * Create and begin times are strings here, whereas OrderCourseBean holds them as long
         * values, so they need parsing before any time arithmetic.
         */
        private String createTime;
        private String liveBeginTime;
        private int bizType;
        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
            this.bizType = bizType;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public String getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(String liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        public String getLiveLogoImg() {
            return liveLogoImg;
        }

        public void setLiveLogoImg(String liveLogoImg) {
            this.liveLogoImg = liveLogoImg;
        }

        public String getLiveLecturer() {
            return liveLecturer;
        }

        public void setLiveLecturer(String liveLecturer) {
            this.liveLecturer = liveLecturer;
        }

        public int getLivePlayCount() {
            return livePlayCount;
        }

        public void setLivePlayCount(int livePlayCount) {
            this.livePlayCount = livePlayCount;
        }

        public int getLiveLikeCount() {
            return liveLikeCount;
        }

        public void setLiveLikeCount(int liveLikeCount) {
            this.liveLikeCount = liveLikeCount;
        }

        public int getLiveUnLikeCount() {
            return liveUnLikeCount;
        }

        public void setLiveUnLikeCount(int liveUnLikeCount) {
            this.liveUnLikeCount = liveUnLikeCount;
        }


        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getLiveScreenStatus() {
            return liveScreenStatus;
        }

        public void setLiveScreenStatus(int liveScreenStatus) {
            this.liveScreenStatus = liveScreenStatus;
        }

        public int getLivePlayUv() {
            return livePlayUv;
        }

        public void setLivePlayUv(int livePlayUv) {
            this.livePlayUv = livePlayUv;
        }

        public int getLiveAuthStatus() {
            return liveAuthStatus;
        }

        public void setLiveAuthStatus(int liveAuthStatus) {
            this.liveAuthStatus = liveAuthStatus;
        }

        public int getLivePlayCountSetted() {
            return livePlayCountSetted;
        }

        public void setLivePlayCountSetted(int livePlayCountSetted) {
            this.livePlayCountSetted = livePlayCountSetted;
        }

        public int getLiveMode() {
            return liveMode;
        }

        public void setLiveMode(int liveMode) {
            this.liveMode = liveMode;
        }


        public float getDiscount() {
            return discount;
        }

        public void setDiscount(float discount) {
            this.discount = discount;
        }

        public float getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(float discountPrice) {
            this.discountPrice = discountPrice;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public int getRrdColumnId() {
            return rrdColumnId;
        }

        public void setRrdColumnId(int rrdColumnId) {
            this.rrdColumnId = rrdColumnId;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }


        public int getShelfStatus() {
            return shelfStatus;
        }

        public void setShelfStatus(int shelfStatus) {
            this.shelfStatus = shelfStatus;
        }


        public int getChapterNum() {
            return chapterNum;
        }

        public void setChapterNum(int chapterNum) {
            this.chapterNum = chapterNum;
        }


        public int getCreator() {
            return creator;
        }

        public void setCreator(int creator) {
            this.creator = creator;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }


        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getLogicDelete() {
            return logicDelete;
        }

        public void setLogicDelete(int logicDelete) {
            this.logicDelete = logicDelete;
        }


        /**
         * Each case returns directly, so case order does not matter. Any status outside the five
         * constants, e.g. 5, yields the undefined text, and a pending or rejected review does not
         * change the label.
         */
        public String getLiveStateStr() {
            switch (liveStatus) {
                case TYPE_LIVE_OVER:
                    return "已结束";
                case TYPE_LIVING:
                    return "直播中";
                case TYPE_LIVE_PRE:
                    return "即将开播";
                case TYPE_LIVE_BACK:
                    return "回放";
                case TYPE_LIVE_VOD:
                    return "录播";
            }
            return "未定义";

        }

        /**
         * Each known status has its own drawable, and TYPE_LIVE_VOD gets push_vod_back rather than
         * the playback background FormatData uses for 4. Unknown values, e.g. 7, fall back to the
         * same preview background as TYPE_LIVE_PRE.
         */
        public int getLiveStateBg() {
            switch (liveStatus) {
                case TYPE_LIVING:
                    return R.drawable.push_doing_bg;
                case TYPE_LIVE_OVER:
                    return R.drawable.push_stop_back;
                case TYPE_LIVE_PRE:
                    return R.drawable.push_preview_bg;
                case TYPE_LIVE_BACK:
                    return R.drawable.push_palyback_bg;
                case TYPE_LIVE_VOD:
                    return R.drawable.push_vod_back;
            }
            return R.drawable.push_preview_bg;
        }

    }
}
