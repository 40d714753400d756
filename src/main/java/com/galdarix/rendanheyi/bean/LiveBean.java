/*
 * Holds one live-stream or course entry and turns its numeric state into display text and drawable
 * resources for list items. The status helpers all read liveStatus and liveAuthStatus: a recorded
 * entry (status 4) whose review is pending or failed shows its review state instead of its
 * playback state, both as text and as background. getIdByType and getCourseType split on the same
 * two statuses, 6 and 7, to pick an id and a type string. The object crosses component boundaries
 * as a Parcelable, written and read field by field in one fixed order, and createBean builds one
 * from a store course record.
 */
package com.galdarix.rendanheyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdarix.rendanheyi.R;

import java.util.List;

/**
 * The parcel code below writes and reads only fields declared in this class, so any state held in
 * HomePageEntity does not travel with a parcelled copy.
 */
public class LiveBean extends HomePageEntity implements Parcelable {

    /**
     * Values for liveStatus run from 0 to 7, with 5 (TYPE_SERIES) declared further down; 6 and 7
     * also change which id getIdByType returns and what getCourseType reports.
     */
    public static final int TYPE_OFFICAL = 7;
    public static final int TYPE_LIVE_OVER = 2;    //已结束
    public static final int TYPE_THIRD = 6;
    public static final int TYPE_LIVING = 1;       //直播中
    public static final int TYPE_LIVE_VOD = 4; //录播
    /**
     * A directory prefix string; no member of this class reads it.
     */
    public static final String OSS_DIR = "live/";

    /**
     * The password flags and screen orientation constants reuse 0 and 1, the same numbers as some
     * liveStatus values, so a number only has meaning next to the field it is compared with.
     */
    public static final int TYPE_NO_PWD = 0;     //无密码
    public static final int TYPE_PWD = 1;        //有密码
    /**
     * Because 0 is also the int default, a bean whose liveStatus was never set reads as an
     * upcoming broadcast in every status helper.
     */
    public static final int TYPE_LIVE_PRE = 0;   //直播预告
    public static final int TYPE_LIVE_BACK = 3;  //回放

    public static final int TYPE_SCREEN_LANDSCAPE = 0; //横屏
    public static final int TYPE_SCREEN_PROPRAIT = 1;  //竖屏

    /**
     * Store and pricing fields; they are parcelled and printed by toString, and prices are floats,
     * so stored values such as 9.9 are binary approximations.
     */
    private boolean isBrought;  // 是否购买过
    private float discount;   // 折扣
    private float discountPrice; // 折扣价
    private float price;  // 价格
    private int shelfStatus; // 上架状态
    private int shopId; // 商店ID
    private String shopName;  // 商店名称

    /**
     * Maps liveAuthStatus 0, 1 and 2 to the in-review, passed and failed labels; any other value
     * gives the unknown-type label. Since LIVE_AUTH_DOING is 0, an entry whose auth status was
     * never set reports in-review.
     */
    public String getLiveAuthStr() {
        String liveAuthStr;
        switch (liveAuthStatus) {
            default:
                liveAuthStr = "未知类型";
                break;
            case LIVE_AUTH_DOING:
                liveAuthStr = "审核中";
                break;
            case LIVE_AUTH_SUCCESS:
                liveAuthStr = "审核成功";
                break;
            case LIVE_AUTH_FAIED:
                liveAuthStr = "审核失败";
                break;
        }
        return liveAuthStr;
    }

    /**
     * Review state takes over only for a recorded entry (status 4) that is pending or failed; a
     * passed recorded entry falls through to the status switch. Example: status 4 with auth 2
     * gives the failed label, status 4 with auth 1 gives the recorded label. Statuses 5, 6 and 7
     * all show the series-course label, and anything outside 0 to 7 gets the undefined-state
     * label.
     */
    public String getLiveStateStr() {
        if (isLiveDoAuth() || isLiveAuthFailed()) {
            return getLiveAuthStr();
        }

        String stateShow;
        switch (liveStatus) {
            default:
                stateShow = "未定义状态";
                break;
            case TYPE_LIVE_PRE:
                stateShow = "即将开播";
                break;
            case TYPE_LIVING:
                stateShow = "直播中";
                break;
            case TYPE_LIVE_OVER:
                stateShow = "已结束";
                break;
            case TYPE_LIVE_BACK:
                stateShow = "回放";
                break;
            case TYPE_LIVE_VOD:
                stateShow = "录播";
                break;
            case TYPE_SERIES:
            case TYPE_THIRD:
            case TYPE_OFFICAL:
                stateShow = "系列课";
                break;
        }
        return stateShow;
    }

    /**
     * True only when status is 4 and auth is 0 together; with 0 being the int default, a recorded
     * entry with no auth status set counts as pending review.
     */
    public boolean isLiveDoAuth(){
        return liveStatus == TYPE_LIVE_VOD && liveAuthStatus == LIVE_AUTH_DOING;
    }

    /**
     * True only for status 4 with auth 2; other statuses never report a failed review, whatever
     * liveAuthStatus holds.
     */
    public boolean isLiveAuthFailed(){
        return liveStatus == TYPE_LIVE_VOD && liveAuthStatus == LIVE_AUTH_FAIED;
    }

    /**
     * Same precedence as getLiveStateStr, but the default branch shares the upcoming case, so
     * statuses 5, 6, 7 and unknown values all get the preview background. Replay (3) and recorded
     * (4) share one drawable.
     */
    public int getLiveStateBg() {
        if (isLiveDoAuth() || isLiveAuthFailed()) {
            return R.drawable.live_auth_state_bg;
        }

        int bgRes;
        switch (liveStatus) {
            default:
            case TYPE_LIVE_PRE:
                bgRes = R.drawable.push_preview_bg;
                break;
            case TYPE_LIVING:
                bgRes = R.drawable.push_doing_bg;
                break;
            case TYPE_LIVE_OVER:
                bgRes = R.drawable.push_stop_back;
                break;
            case TYPE_LIVE_BACK:
            case TYPE_LIVE_VOD:
                bgRes = R.drawable.push_palyback_bg;
                break;
        }
        return bgRes;
    }

    /**
     * Mirrors getLiveStateBg case for case with the store-list drawables; a case added to one
     * switch needs the same case in the other for the two lists to agree.
     */
    public int getStoreLiveStateBg() {
        if (isLiveDoAuth() || isLiveAuthFailed()) {
            return R.drawable.bg_store_course_status_auth;
        }

        int bgRes;
        switch (liveStatus) {
            default:
            case LiveBean.TYPE_LIVE_PRE:
                bgRes = R.drawable.bg_store_course_status_preview;
                break;
            case LiveBean.TYPE_LIVING:
                bgRes = R.drawable.bg_store_course_status_living;
                break;
            case LiveBean.TYPE_LIVE_OVER:
                bgRes = R.drawable.bg_store_course_status_stopback;
                break;
            case LiveBean.TYPE_LIVE_BACK:
            case LiveBean.TYPE_LIVE_VOD:
                bgRes = R.drawable.bg_store_course_status_lookback;
                break;
        }
        return bgRes;
    }

    public static final int LIVE_MODE_VIDEO = 0;  // 直播模式 - 视频
    public static final int LIVE_MODE_AUDIO = 1;  // 直播模式 - 音频

    /**
     * Only mode 1 is audio; mode 0 and any other value count as video, so an unset liveMode plays
     * as video.
     */
    public boolean isAudioOnly(){
        return liveMode == LIVE_MODE_AUDIO;
    }

    /**
     * 直播模式
     */
    private int liveMode;
    private String livePassword;
    private int livePosition;
    private int liveSign;
    private String liveStreamId;
    private int liveType;
    private long liveCutTime;
    private String liveDescription;
    private int liveForward;

    private String shopH5Url;


    private String liveSeries; //直播系列课
    /**
     * Nested entries of this same type; the list is parcelled recursively through CREATOR and may
     * be null.
     */
    private List<LiveBean> subLiveBeanList;//直播系列课内容


    private int livePlayPv;
    private int bizId;
    private int bizType;
    private long createTime;  //创建时间
    private int id;   //直播Id
    private long liveBeginTime;  //开播时间 时间戳
    private String liveImg;   //直播照片
    private int liveStatus;  //直播状态
    private String liveTitle;  //直播主题
    private int logicDelete;
    private int userId;
    private String liveLogoImg; //直播logo图
    private String liveLecturer; //直播讲师
    private int liveScreenStatus; //直播横竖屏
    /**
     * livePlayCount holds the play count as given, while livePlayCountSetted is the configured
     * figure that getLivePlayUv weighs against livePlayUv.
     */
    private int livePlayCount; // 直播播放量
    private int livePlayCountSetted; // 设置的直播播放量
    private int courseId;
    private int rrdColumnId;


    public int getLiveMode() {
        return liveMode;
    }

    public void setLiveMode(int liveMode) {
        this.liveMode = liveMode;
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

    public int getLiveSign() {
        return liveSign;
    }

    public void setLiveSign(int liveSign) {
        this.liveSign = liveSign;
    }

    public String getLiveStreamId() {
        return liveStreamId;
    }

    public void setLiveStreamId(String liveStreamId) {
        this.liveStreamId = liveStreamId;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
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

    public int getLiveForward() {
        return liveForward;
    }

    public void setLiveForward(int liveForward) {
        this.liveForward = liveForward;
    }

    public String getShopH5Url() {
        return shopH5Url;
    }

    public void setShopH5Url(String shopH5Url) {
        this.shopH5Url = shopH5Url;
    }

    public int getLivePlayPv() {
        return livePlayPv;
    }

    public void setLivePlayPv(int livePlayPv) {
        this.livePlayPv = livePlayPv;
    }


    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getRrdColumnId() {
        return rrdColumnId;
    }

    public void setRrdColumnId(int rrdColumnId) {
        this.rrdColumnId = rrdColumnId;
    }

    /**
     * Example: status 6 with rrdColumnId 15 returns 15, status 7 with courseId 42 returns 42, and
     * status 1 returns id. The status checks match getCourseType, so the id and the type string
     * always describe the same source.
     */
    public int getIdByType() {
        return liveStatus == TYPE_THIRD ? rrdColumnId : liveStatus == TYPE_OFFICAL ? courseId : id;
    }

    public boolean isBrought() {
        return isBrought;
    }

    public void setBrought(boolean brought) {
        isBrought = brought;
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

    public String getLiveSeries() {
        return liveSeries;
    }

    public void setLiveSeries(String liveSeries) {
        this.liveSeries = liveSeries;
    }

    public List<LiveBean> getSubLiveBeanList() {
        return subLiveBeanList;
    }

    public void setSubLiveBeanList(List<LiveBean> subLiveBeanList) {
        this.subLiveBeanList = subLiveBeanList;
    }

    private String liveBackground; // 直播背景图

    public String getLiveBackground() {
        return liveBackground;
    }

    public void setLiveBackground(String liveBackground) {
        this.liveBackground = liveBackground;
    }

    /**
     * Read back only through getLivePlayUv, which may return the configured count instead of this
     * value.
     */
    private int livePlayUv; //直播播放量

    public int getLivePlayUv() {
        // Returns the larger of the configured count and the stored livePlayUv, so a value passed
        // to setLivePlayUv need not come back. Example: configured 500 and stored 120 give 500;
        // configured 0 and stored 120 give 120.
        return Math.max(livePlayCountSetted, livePlayUv);
    }

    public void setLivePlayUv(int livePlayUv) {
        this.livePlayUv = livePlayUv;
    }

    /**
     * LIVE_AUTH_DOING is 0, the int default, which is what makes an unset liveAuthStatus read as
     * pending.
     */
    public static final int LIVE_AUTH_DOING = 0;   // 云直播 -- 0 审核中
    public static final int LIVE_AUTH_SUCCESS = 1; // 云直播 -- 1 审核成功
    public static final int LIVE_AUTH_FAIED = 2;   // 云直播 -- 2 审核失败
    private int liveAuthStatus;

    public int getLiveAuthStatus() {
        return liveAuthStatus;
    }

    public void setLiveAuthStatus(int liveAuthStatus) {
        this.liveAuthStatus = liveAuthStatus;
    }

    private int rankIndex; // 名次

    public int getRankIndex() {
        return rankIndex;
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    private long jmsgId; // jmsgId -- 直播房间对应的聊天室id

    public long getJmsgId() {
        return jmsgId;
    }

    public void setJmsgId(long jmsgId) {
        this.jmsgId = jmsgId;
    }

    private long livePushTime; //推流时间
    private String h5Url;     //三方h5地址

    public long getLivePushTime() {
        return livePushTime;
    }

    public void setLivePushTime(long livePushTime) {
        this.livePushTime = livePushTime;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getLivePlayCount() {
        return livePlayCount;
    }

    public int getLivePlayCountSetted() {
        return livePlayCountSetted;
    }

    public void setLivePlayCount(int livePlayCount) {
        this.livePlayCount = livePlayCount;
    }

    public void setLivePlayCountSetted(int livePlayCountSetted) {
        this.livePlayCountSetted = livePlayCountSetted;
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

    public int getLiveScreenStatus() {
        return liveScreenStatus;
    }

    public void setLiveScreenStatus(int liveScreenStatus) {
        this.liveScreenStatus = liveScreenStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(long liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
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

    public static final int TYPE_SERIES = 5; // 系列课

    /**
     * Status 7 maps to "course", 6 to "rrs", and everything else, series entries (5) included, to
     * "live".
     */
    public String getCourseType() {
        return liveStatus == TYPE_OFFICAL ? "course" : liveStatus == TYPE_THIRD ? "rrs" : "live";
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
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

    /**
     * Used by createBean; every field starts at its default, so a bare bean is upcoming (status
     * 0), in review (auth 0) and video (mode 0).
     */
    public LiveBean() {
    }

    @Override
    public String toString() {
        // Prints only a subset of fields: h5Url, jmsgId, liveAuthStatus, livePlayUv, the sub-list,
        // isBrought and several others are left out.
        return "LiveBean{" +
                "courseId=" + courseId +
                ", rrdColumnId=" + rrdColumnId +
                ", createTime=" + createTime +
                ", id=" + id +
                ", liveBeginTime=" + liveBeginTime +
                ", liveImg='" + liveImg + '\'' +
                ", liveStatus=" + liveStatus +
                ", liveTitle='" + liveTitle + '\'' +
                ", logicDelete=" + logicDelete +
                ", userId=" + userId +
                ", liveLogoImg='" + liveLogoImg + '\'' +
                ", liveLecturer='" + liveLecturer + '\'' +
                ", liveScreenStatus=" + liveScreenStatus +
                ", livePlayCount=" + livePlayCount +
                ", livePlayCountSetted=" + livePlayCountSetted +
                ", liveMode=" + liveMode +
                ", livePassword='" + livePassword + '\'' +
                ", livePosition=" + livePosition +
                ", liveSign=" + liveSign +
                ", liveStreamId='" + liveStreamId + '\'' +
                ", liveType=" + liveType +
                ", liveCutTime=" + liveCutTime +
                ", liveDescription='" + liveDescription + '\'' +
                ", liveForward=" + liveForward +
                ", discount=" + discount +
                ", discountPrice=" + discountPrice +
                ", price=" + price +
                ", shelfStatus=" + shelfStatus +
                ", shopId=" + shopId +
                ", shopName=" + shopName +
                '}';
    }


    /**
     * Rebuilds beans through the Parcel constructor; that constructor also hands this CREATOR to
     * createTypedArrayList to rebuild the nested sub-entries.
     */
    public static final Parcelable.Creator<LiveBean> CREATOR = new Parcelable.Creator<LiveBean>() {
        @Override
        public LiveBean createFromParcel(Parcel source) {
            return new LiveBean(source);
        }

        @Override
        public LiveBean[] newArray(int size) {
            return new LiveBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format: the Parcel constructor reads the same
        // fields in the same order with matching types (long, int, String, float, byte). Adding,
        // removing or moving a field on one side only shifts every later read and fills the
        // rebuilt object with the wrong values.
        dest.writeLong(this.createTime);
        dest.writeInt(this.id);
        dest.writeLong(this.liveBeginTime);
        dest.writeString(this.liveImg);
        dest.writeInt(this.liveStatus);
        dest.writeString(this.liveTitle);
        dest.writeInt(this.logicDelete);
        dest.writeInt(this.userId);
        dest.writeString(this.liveLogoImg);
        dest.writeString(this.liveLecturer);
        dest.writeInt(this.liveScreenStatus);
        dest.writeInt(this.livePlayCount);
        dest.writeInt(this.livePlayCountSetted);
        dest.writeInt(this.liveMode);
        dest.writeString(this.livePassword);
        dest.writeInt(this.livePosition);
        dest.writeInt(this.liveSign);
        dest.writeString(this.liveStreamId);
        dest.writeInt(this.liveType);
        dest.writeLong(this.liveCutTime);
        dest.writeString(this.liveDescription);
        dest.writeInt(this.liveForward);
        dest.writeString(this.h5Url);
        dest.writeLong(this.livePushTime);
        dest.writeLong(this.jmsgId);
        dest.writeInt(this.rankIndex);
        dest.writeInt(this.liveAuthStatus);
        dest.writeInt(this.livePlayUv);
        dest.writeString(this.liveBackground);
        dest.writeString(this.liveSeries);
        // Writes an element count followed by each entry through its own writeToParcel; a null
        // list is written as a count of -1.
        dest.writeTypedList(this.subLiveBeanList);
        dest.writeFloat(this.discount);
        dest.writeFloat(this.discountPrice);
        dest.writeFloat(this.price);
        dest.writeInt(this.courseId);
        dest.writeInt(this.rrdColumnId);
        dest.writeInt(this.shelfStatus);
        dest.writeInt(this.shopId);
        dest.writeString(this.shopName);
        // The boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isBrought ? (byte) 1 : (byte) 0);
        dest.writeString(this.shopH5Url);
        dest.writeInt(this.bizId);
        dest.writeInt(this.bizType);
        dest.writeInt(this.livePlayPv);
    }

    /**
     * Must stay the exact mirror of writeToParcel, one read per write in the same order; it is
     * reached through CREATOR.
     */
    protected LiveBean(Parcel in) {
        this.createTime = in.readLong();
        this.id = in.readInt();
        this.liveBeginTime = in.readLong();
        this.liveImg = in.readString();
        this.liveStatus = in.readInt();
        this.liveTitle = in.readString();
        this.logicDelete = in.readInt();
        this.userId = in.readInt();
        this.liveLogoImg = in.readString();
        this.liveLecturer = in.readString();
        this.liveScreenStatus = in.readInt();
        this.livePlayCount = in.readInt();
        this.livePlayCountSetted = in.readInt();
        this.liveMode = in.readInt();
        this.livePassword = in.readString();
        this.livePosition = in.readInt();
        this.liveSign = in.readInt();
        this.liveStreamId = in.readString();
        this.liveType = in.readInt();
        this.liveCutTime = in.readLong();
        this.liveDescription = in.readString();
        this.liveForward = in.readInt();
        this.h5Url = in.readString();
        this.livePushTime = in.readLong();
        this.jmsgId = in.readLong();
        this.rankIndex = in.readInt();
        this.liveAuthStatus = in.readInt();
        this.livePlayUv = in.readInt();
        this.liveBackground = in.readString();
        this.liveSeries = in.readString();
        // Rebuilds each sub-entry recursively with this class's CREATOR; a list written as null
        // comes back as null.
        this.subLiveBeanList = in.createTypedArrayList(LiveBean.CREATOR);
        this.discount = in.readFloat();
        this.discountPrice = in.readFloat();
        this.price = in.readFloat();
        this.courseId = in.readInt();
        this.rrdColumnId = in.readInt();
        this.shelfStatus = in.readInt();
        this.shopId = in.readInt();
        this.shopName = in.readString();
        // Any nonzero byte reads as true.
        this.isBrought = in.readByte() != 0;
        this.shopH5Url = in.readString();
        this.bizId = in.readInt();
        this.bizType = in.readInt();
        this.livePlayPv = in.readInt();
    }

    // for store course list
    public static LiveBean createBean(StoreCourseResultBean.StoreCourse course) {
        // Copies only the fields a store course list shows; every other field stays at its
        // default.
        LiveBean liveBean = new LiveBean();
        // A store id of 0 means the record has no id of its own, so courseId is used instead.
        // Example: id 0 with courseId 42 gives bean id 42, while id 9 gives 9 whatever courseId
        // holds.
        if (course.getId() == 0) {
            liveBean.setId(course.getCourseId());
        } else {
            liveBean.setId(course.getId());
        }
        liveBean.setLiveScreenStatus(course.getLiveScreenStatus());
        liveBean.setLiveMode(course.getLiveMode());

        // The status is copied unchanged, so the state label, backgrounds and course type of the
        // new bean follow the store record's status.
        liveBean.setLiveStatus(course.getLiveStatus());
        liveBean.setLiveTitle(course.getTitle());
        liveBean.setLiveLecturer(course.getTeacher());
        // The store record's pv count is kept as livePlayCount; livePlayUv and livePlayCountSetted
        // stay 0.
        liveBean.setLivePlayCount(course.getPv());

        liveBean.setLiveStreamId(course.getLiveStreamId());
        liveBean.setLiveImg(course.getLiveImg());
        return liveBean;
    }
}
