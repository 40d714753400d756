/*
 * Home page response: it extends ResponseBean with a DataBean holding a banner list and four lists
 * of LiveBean, each null until set.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

public class HomeResponseBean extends ResponseBean{

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * courseList, topList, lovelyList and caseList share the LiveBean element type, so only
         * the list an item was stored in tells them apart.
         */
        private List<LiveBean> courseList;

        private List<BannerBean> bannerList;
        private List<LiveBean> topList;
        private List<LiveBean> lovelyList;
        private List<LiveBean> caseList;

        public List<LiveBean> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<LiveBean> courseList) {
            this.courseList = courseList;
        }

        /**
         * Named getBanner but reads the bannerList field. Anything that matches accessors to
         * fields by name will see two different names.
         */
        public List<BannerBean> getBanner() {
            return bannerList;
        }

        public void setBanner(List<BannerBean> banner) {
            this.bannerList = banner;
        }

        public List<LiveBean> getTopList() {
            return topList;
        }

        public void setTopList(List<LiveBean> topList) {
            this.topList = topList;
        }

        public List<LiveBean> getLovelyList() {
            return lovelyList;
        }

        public void setLovelyList(List<LiveBean> lovelyList) {
            this.lovelyList = lovelyList;
        }

        public List<LiveBean> getCaseList() {
            return caseList;
        }

        public void setCaseList(List<LiveBean> caseList) {
            this.caseList = caseList;
        }

    }
}
