/*
 * Wraps a list response whose data is a list of live-room records, each held as a plain bean of
 * strings and ints with one getter and setter per field. The outer class adds only the data list
 * to what ResponseBean carries. DataBean does no parsing or checking: times, ids and online counts
 * stay as the strings they were set to. Its one derived accessor is getIsH5, which turns the
 * integer flag into a boolean with 0 meaning true. The outer type is marked deprecated, so the
 * compiler warns at each use.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

@Deprecated
public class LiveListBean extends ResponseBean {


    /**
     * Null until setData is called, so a missing list and an empty list are two different states
     * for callers.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances need no enclosing LiveListBean; none of its setters checks or
     * converts what it stores.
     */
    public static class DataBean {

        /**
         * Identifiers here are strings, unlike the int id in LiveBean, so two ids are compared
         * with equals rather than ==.
         */
        private String id;
        private String liveName;
        /**
         * beginTime and createTime are kept as unparsed strings; any date formatting or ordering
         * is left to the reader, and sorting them as strings matches time order only when every
         * value uses the same fixed-width format.
         */
        private String beginTime;
        private String liveOwner;
        private String ownerName;
        private String liveHouseId;
        private String liveHouseName;
        private String liveStreamId;
        /**
         * Raw integers, compared against the constants declared below.
         */
        private int liveStatus;
        private int liveType;
        private String livePassword;
        private String liveImg;
        /**
         * autoReplay, saveVideo and isBanner are stored as plain ints with no boolean accessor,
         * unlike isH5.
         */
        private int autoReplay;
        private int saveVideo;
        private String createTime;
        private String sponsor;
        private int isBanner;
        /**
         * playCount is an int, while the two online counts that follow are strings.
         */
        private int playCount;
        /**
         * Numeric use of these counts needs parsing; Integer.parseInt throws NumberFormatException
         * on a null or non-numeric value.
         */
        private String showOnlineCount;
        private String virtualOnlineCount;
        /**
         * Public account, advertising, advance-video and WeChat fields are stored and returned as
         * given, with no link or URL checks.
         */
        private String publicAccountName;
        private String publicAccountUrl;
        private String advertisingImg;
        private String advertisingUrl;
        private int advancePlay;
        private String advanceVideoUrl;
        private String wechatTitle;
        private String wechatContent;
        private String wechatImgUrl;
        private String wechatLinkUrl;
        /**
         * Kept as the raw int; only getIsH5 turns it into a boolean.
         */
        private int isH5;
        private String h5Url;
        private String roomId;

        /**
         * TYPE_LIVEING and TYPE_NEED_PWD share the value 2, so the constant alone does not say
         * which field it is compared with; no member of this class reads any of these three.
         */
        public static final int TYPE_LIVEING = 2;
        public static final int TYPE_NEED_PWD = 2; //需要密码
        public static final int TYPE_PLAY_BACK = 3;

        public String getSponsor() {
            return sponsor;
        }

        public void setSponsor(String sponsor) {
            this.sponsor = sponsor;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLiveName() {
            return liveName;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getLiveOwner() {
            return liveOwner;
        }

        public void setLiveOwner(String liveOwner) {
            this.liveOwner = liveOwner;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getLiveHouseId() {
            return liveHouseId;
        }

        public void setLiveHouseId(String liveHouseId) {
            this.liveHouseId = liveHouseId;
        }

        public String getLiveHouseName() {
            return liveHouseName;
        }

        public void setLiveHouseName(String liveHouseName) {
            this.liveHouseName = liveHouseName;
        }

        public String getLiveStreamId() {
            return liveStreamId;
        }

        public void setLiveStreamId(String liveStreamId) {
            this.liveStreamId = liveStreamId;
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

        public String getLivePassword() {
            return livePassword;
        }

        public void setLivePassword(String livePassword) {
            this.livePassword = livePassword;
        }

        public String getLiveImg() {
            return liveImg;
        }

        public void setLiveImg(String liveImg) {
            this.liveImg = liveImg;
        }

        public int getAutoReplay() {
            return autoReplay;
        }

        public void setAutoReplay(int autoReplay) {
            this.autoReplay = autoReplay;
        }

        public int getSaveVideo() {
            return saveVideo;
        }

        public void setSaveVideo(int saveVideo) {
            this.saveVideo = saveVideo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsBanner() {
            return isBanner;
        }

        public void setIsBanner(int isBanner) {
            this.isBanner = isBanner;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public String getShowOnlineCount() {
            return showOnlineCount;
        }

        public void setShowOnlineCount(String showOnlineCount) {
            this.showOnlineCount = showOnlineCount;
        }

        public String getVirtualOnlineCount() {
            return virtualOnlineCount;
        }

        public void setVirtualOnlineCount(String virtualOnlineCount) {
            this.virtualOnlineCount = virtualOnlineCount;
        }

        public String getPublicAccountName() {
            return publicAccountName;
        }

        public void setPublicAccountName(String publicAccountName) {
            this.publicAccountName = publicAccountName;
        }

        public String getPublicAccountUrl() {
            return publicAccountUrl;
        }

        public void setPublicAccountUrl(String publicAccountUrl) {
            this.publicAccountUrl = publicAccountUrl;
        }

        public String getAdvertisingImg() {
            return advertisingImg;
        }

        public void setAdvertisingImg(String advertisingImg) {
            this.advertisingImg = advertisingImg;
        }

        public String getAdvertisingUrl() {
            return advertisingUrl;
        }

        public void setAdvertisingUrl(String advertisingUrl) {
            this.advertisingUrl = advertisingUrl;
        }

        public int getAdvancePlay() {
            return advancePlay;
        }

        public void setAdvancePlay(int advancePlay) {
            this.advancePlay = advancePlay;
        }

        public String getAdvanceVideoUrl() {
            return advanceVideoUrl;
        }

        public void setAdvanceVideoUrl(String advanceVideoUrl) {
            this.advanceVideoUrl = advanceVideoUrl;
        }

        public String getWechatTitle() {
            return wechatTitle;
        }

        public void setWechatTitle(String wechatTitle) {
            this.wechatTitle = wechatTitle;
        }

        public String getWechatContent() {
            return wechatContent;
        }

        public void setWechatContent(String wechatContent) {
            this.wechatContent = wechatContent;
        }

        public String getWechatImgUrl() {
            return wechatImgUrl;
        }

        public void setWechatImgUrl(String wechatImgUrl) {
            this.wechatImgUrl = wechatImgUrl;
        }

        public String getWechatLinkUrl() {
            return wechatLinkUrl;
        }

        public void setWechatLinkUrl(String wechatLinkUrl) {
            this.wechatLinkUrl = wechatLinkUrl;
        }

        /**
         * Returns true for 0 and false for any other value. An unset field is 0, so a record with
         * no isH5 value counts as an H5 live. The getter returns a boolean while setIsH5 takes an
         * int, so the two do not form one property of a single type.
         */
        public boolean getIsH5() {
            return isH5 == 0; //是h5直播
        }

        /**
         * Stores the int as given; 0 is the value that makes getIsH5 return true.
         */
        public void setIsH5(int isH5) {
            this.isH5 = isH5;
        }

        /**
         * Returned as stored, even when getIsH5 is false.
         */
        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        /**
         * Stored and returned as given, as a string.
         */
        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }
    }
}
