/*
 * Carries one page of store courses and describes each course for display. The data object holds a
 * total record count and this page's StoreCourse records. Each StoreCourse holds ids, type, status
 * codes, texts, prices and two nullable times. Its three label methods turn liveStatus into a
 * status text and two badge backgrounds using the LiveBean status constants. Its Parcel
 * constructor and writeToParcel let a list of courses pass between screens, reading and writing
 * the fields in one fixed order.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdarix.rendanheyi.R;

import java.util.List;

/**
 * One page of store courses: the shop's course list (api/shop/course/list), the lecturer's lives
 * (api/lecturer/live/list) and the learner's visited shops (api/learner/visit/shop/course/).
 */
public class StoreCourseResultBean extends ResponseBean {

    /**
     * Null until setData sets it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One page: the total record count and this page's records.
     */
    public static class DataBean {

        /**
         * Count across all pages, not the size of this page; reads 0 when unset.
         */
        private int total;
        /**
         * This page's records; null until set.
         */
        private List<StoreCourse> records;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<StoreCourse> getRecords() {
            return records;
        }

        public void setRecords(List<StoreCourse> records) {
            this.records = records;
        }
    }

    /**
     * Sort order entry of a page (PersonalCourseBean.DataBean.orders); callers use no member of it.
     */
    public static class Order {
    }

    /**
     * One course of a store list. Parcelable so that a list can be handed to
     * CourseListSortActivity.
     */
    public static class StoreCourse implements Parcelable {

        /**
         * Record id of this store entry, separate from courseId and shopId; all three are
         * primitives and read 0 when absent.
         */
        private int id;
        private int courseId;
        private int shopId;
        /**
         * Course type; 1 is a live course (the only type whose status badge is shown).
         */
        private int type;
        /**
         * Same codes as LiveBean.liveStatus: 0 preview, 1 living, 2 over, 3 playback, 4 recorded,
         * 5 to 7 series.
         */
        private int liveStatus;
        /**
         * 0 landscape, 1 portrait.
         */
        private int liveScreenStatus;
        /**
         * Mode of the live; it is kept and parceled, but no method in this class reads it.
         */
        private int liveMode;
        /**
         * 1 on the shelf, 2 taken down.
         */
        private int shelfStatus;
        /**
         * chapterNum, pv and livePlayCount are plain counts that read 0 when absent.
         */
        private int chapterNum;
        private int pv;
        private int livePlayCount;
        /**
         * title and teacher sit beside liveTitle and liveLecturer; the response decides which pair
         * is filled, and nothing here falls back from one to the other.
         */
        private String title;
        private String teacher;
        private String liveTitle;
        private String liveLecturer;
        private String shopName;
        /**
         * liveImg and coverUrl are two separate image fields with no fallback between them.
         */
        private String liveImg;
        private String coverUrl;
        private String h5Url;
        private String liveStreamId;
        /**
         * Course introduction; used as the share text.
         */
        private String description;
        /**
         * discountPrice and price are floats, so an amount such as 19.9 is held only
         * approximately; both read 0 when absent.
         */
        private float discountPrice;
        private float price;
        /**
         * Epoch milliseconds; may be null.
         */
        private Long showDate;
        /**
         * Epoch milliseconds; may be null.
         */
        private Long liveBeginTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Raw status code; getLiveStateStr, getLiveStateBg and getStoreLiveStateBg derive display
         * values from it.
         */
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

        public int getLiveMode() {
            return liveMode;
        }

        public void setLiveMode(int liveMode) {
            this.liveMode = liveMode;
        }

        /**
         * Raw shelf code as sent; nothing here checks it against the two documented values.
         */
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

        public int getPv() {
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
        }

        public int getLivePlayCount() {
            return livePlayCount;
        }

        public void setLivePlayCount(int livePlayCount) {
            this.livePlayCount = livePlayCount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTeacher() {
            return teacher;
        }

        public void setTeacher(String teacher) {
            this.teacher = teacher;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getLiveLecturer() {
            return liveLecturer;
        }

        public void setLiveLecturer(String liveLecturer) {
            this.liveLecturer = liveLecturer;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getLiveStreamId() {
            return liveStreamId;
        }

        public void setLiveStreamId(String liveStreamId) {
            this.liveStreamId = liveStreamId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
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

        /**
         * Returns the boxed Long, which may be null; unboxing it into a long without a check
         * throws NullPointerException.
         */
        public Long getShowDate() {
            return showDate;
        }

        public void setShowDate(Long showDate) {
            this.showDate = showDate;
        }

        /**
         * Same nullable contract as getShowDate.
         */
        public Long getLiveBeginTime() {
            return liveBeginTime;
        }

        public void setLiveBeginTime(Long liveBeginTime) {
            this.liveBeginTime = liveBeginTime;
        }

        /**
         * Label of liveStatus, as in LiveBean (without the review states).
         */
        public String getLiveStateStr() {
            // Picks the label from liveStatus alone. The five single states each get their own
            // text, the three series constants share 系列课, and any other value gets 未定义状态. For
            // example, a course whose liveStatus equals LiveBean.TYPE_LIVE_BACK shows 回放.
            switch (liveStatus) {
                case LiveBean.TYPE_LIVE_PRE:
                    return "即将开播";
                case LiveBean.TYPE_LIVING:
                    return "直播中";
                case LiveBean.TYPE_LIVE_OVER:
                    return "已结束";
                case LiveBean.TYPE_LIVE_BACK:
                    return "回放";
                case LiveBean.TYPE_LIVE_VOD:
                    return "录播";
                // Fall-through: TYPE_SERIES, TYPE_THIRD and TYPE_OFFICAL all reach the same
                // return.
                case LiveBean.TYPE_SERIES:
                case LiveBean.TYPE_THIRD:
                case LiveBean.TYPE_OFFICAL:
                    return "系列课";
                // Any value not listed ends here, so an unknown status shows a text instead of
                // failing.
                default:
                    return "未定义状态";
            }
        }

        /**
         * Status badge background, with the same mapping as LiveBean.getLiveStateBg.
         */
        public int getLiveStateBg() {
            // Maps liveStatus to one of four drawables: living, over, and one playback drawable
            // shared by playback and recorded. TYPE_LIVE_PRE sits with default, so the series
            // statuses and any unlisted value also get push_preview_bg. For example, TYPE_SERIES
            // returns the preview background.
            switch (liveStatus) {
                case LiveBean.TYPE_LIVING:
                    return R.drawable.push_doing_bg;
                case LiveBean.TYPE_LIVE_OVER:
                    return R.drawable.push_stop_back;
                // Playback and recorded courses share one background.
                case LiveBean.TYPE_LIVE_BACK:
                case LiveBean.TYPE_LIVE_VOD:
                    return R.drawable.push_palyback_bg;
                case LiveBean.TYPE_LIVE_PRE:
                default:
                    return R.drawable.push_preview_bg;
            }
        }

        /**
         * Status badge background of the store lists, with the same mapping as
         * LiveBean.getStoreLiveStateBg.
         */
        public int getStoreLiveStateBg() {
            // Same branch layout as getLiveStateBg, but it returns the store-list drawables. A
            // recorded course (TYPE_LIVE_VOD) gets bg_store_course_status_lookback like a
            // playback, and every status without its own case, series included, gets
            // bg_store_course_status_preview.
            switch (liveStatus) {
                case LiveBean.TYPE_LIVING:
                    return R.drawable.bg_store_course_status_living;
                case LiveBean.TYPE_LIVE_OVER:
                    return R.drawable.bg_store_course_status_stopback;
                case LiveBean.TYPE_LIVE_BACK:
                case LiveBean.TYPE_LIVE_VOD:
                    return R.drawable.bg_store_course_status_lookback;
                case LiveBean.TYPE_LIVE_PRE:
                default:
                    return R.drawable.bg_store_course_status_preview;
            }
        }

        /**
         * No-argument constructor; every field starts at 0, null or 0f until a setter fills it.
         */
        public StoreCourse() {
        }

        /**
         * Rebuilds a course from a Parcel in the exact order writeToParcel uses: eleven ints, ten
         * strings, two floats, then two Longs. Adding, removing or reordering a field on one side
         * without the other shifts every later value into the wrong field.
         */
        protected StoreCourse(Parcel in) {
            this.id = in.readInt();
            this.courseId = in.readInt();
            this.shopId = in.readInt();
            this.type = in.readInt();
            this.liveStatus = in.readInt();
            this.liveScreenStatus = in.readInt();
            this.liveMode = in.readInt();
            this.shelfStatus = in.readInt();
            this.chapterNum = in.readInt();
            this.pv = in.readInt();
            this.livePlayCount = in.readInt();
            this.title = in.readString();
            this.teacher = in.readString();
            this.liveTitle = in.readString();
            this.liveLecturer = in.readString();
            this.shopName = in.readString();
            this.liveImg = in.readString();
            this.coverUrl = in.readString();
            this.h5Url = in.readString();
            this.liveStreamId = in.readString();
            this.description = in.readString();
            // readFloat matches writeFloat, so the prices keep their exact float value through the
            // Parcel.
            this.discountPrice = in.readFloat();
            this.price = in.readFloat();
            // readValue returns the boxed Long or null, so a missing time survives the round trip
            // as null instead of becoming 0.
            this.showDate = (Long) in.readValue(Long.class.getClassLoader());
            this.liveBeginTime = (Long) in.readValue(Long.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // Zero, because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in the same order the Parcel constructor reads them; keep the two
            // lists in step.
            dest.writeInt(this.id);
            dest.writeInt(this.courseId);
            dest.writeInt(this.shopId);
            dest.writeInt(this.type);
            dest.writeInt(this.liveStatus);
            dest.writeInt(this.liveScreenStatus);
            dest.writeInt(this.liveMode);
            dest.writeInt(this.shelfStatus);
            dest.writeInt(this.chapterNum);
            dest.writeInt(this.pv);
            dest.writeInt(this.livePlayCount);
            dest.writeString(this.title);
            dest.writeString(this.teacher);
            dest.writeString(this.liveTitle);
            dest.writeString(this.liveLecturer);
            dest.writeString(this.shopName);
            dest.writeString(this.liveImg);
            dest.writeString(this.coverUrl);
            dest.writeString(this.h5Url);
            dest.writeString(this.liveStreamId);
            dest.writeString(this.description);
            dest.writeFloat(this.discountPrice);
            dest.writeFloat(this.price);
            // writeValue records a type tag before the value, which lets readValue hand back null
            // for a null Long.
            dest.writeValue(this.showDate);
            dest.writeValue(this.liveBeginTime);
        }

        /**
         * Lets Parcel rebuild StoreCourse objects, including each element when a list of courses
         * is read back; newArray only allocates an array of nulls of the given size.
         */
        public static final Creator<StoreCourse> CREATOR = new Creator<StoreCourse>() {
            @Override
            public StoreCourse createFromParcel(Parcel source) {
                return new StoreCourse(source);
            }

            @Override
            public StoreCourse[] newArray(int size) {
                return new StoreCourse[size];
            }
        };
    }
}
