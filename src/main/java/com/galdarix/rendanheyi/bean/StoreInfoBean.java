package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * The institution's shop (api/shop/info), optionally with visit statistics and banners.
 * CommonUtil caches it as the current shop; DataBean is also the shopInfo of a course detail.
 */
public class StoreInfoBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * 0 or less when the user has no shop.
         */
        private int shopId;
        private String name;
        private String shareUrl;
        /**
         * Present only when statistics were asked for.
         */
        private StatisticsBean statistics;
        /**
         * Present only when banners were asked for.
         */
        private List<StoreBanner> bannerList;

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public StatisticsBean getStatistics() {
            return statistics;
        }

        public void setStatistics(StatisticsBean statistics) {
            this.statistics = statistics;
        }

        public List<StoreBanner> getBannerList() {
            return bannerList;
        }

        public void setBannerList(List<StoreBanner> bannerList) {
            this.bannerList = bannerList;
        }
    }

    /**
     * Visit and course counters of the shop.
     */
    public static class StatisticsBean {

        private int visitorToday;
        private int courseTotal;
        private int visitorTotal;

        public int getVisitorToday() {
            return visitorToday;
        }

        public void setVisitorToday(int visitorToday) {
            this.visitorToday = visitorToday;
        }

        public int getCourseTotal() {
            return courseTotal;
        }

        public void setCourseTotal(int courseTotal) {
            this.courseTotal = courseTotal;
        }

        public int getVisitorTotal() {
            return visitorTotal;
        }

        public void setVisitorTotal(int visitorTotal) {
            this.visitorTotal = visitorTotal;
        }
    }

    /**
     * One shop banner. title is the label shown in the banner editor ("BANNER n"), url the image
     * address and fileId the OSS file name of the image.
     */
    public static class StoreBanner {

        private String title;
        private String url;
        private String fileId;

        public StoreBanner(String title) {
            this.title = title;
        }

        public StoreBanner(String title, String url, String fileId) {
            this.title = title;
            this.url = url;
            this.fileId = fileId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }
    }
}
