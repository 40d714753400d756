/*
 * Carries one page of a personal page's lives inside one data object. That object holds the total
 * page count, this page's LiveBean entries and an authentication record.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * One page of the user's lives (api/live/personalPageLive/{current}); the watch history
 * (api/userhistory/personalPageHis/{current}) has the same shape.
 */
public class PersionalLiveListBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total pages; reads 0 when unset, the same as an empty result.
         */
        private int pages;
        private List<LiveBean> livePersonalPageVOList;
        /**
         * Authentication record of the page's user, typed as UserAuthEntityBean like
         * MyLiveListBean's userAuthEntity but held under a different field name.
         */
        private UserAuthEntityBean userAuthVO;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<LiveBean> getLivePersonalPageVOList() {
            return livePersonalPageVOList;
        }

        public void setLivePersonalPageVOList(List<LiveBean> livePersonalPageVOList) {
            this.livePersonalPageVOList = livePersonalPageVOList;
        }

        public UserAuthEntityBean getUserAuthVO() {
            return userAuthVO;
        }

        public void setUserAuthVO(UserAuthEntityBean userAuthVO) {
            this.userAuthVO = userAuthVO;
        }
    }
}
