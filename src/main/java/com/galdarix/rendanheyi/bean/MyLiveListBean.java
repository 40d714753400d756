/*
 * Carries the first page of the user's own lives in one data object. That object holds the user's
 * authentication record, a list of lives, one separate live entity and three counts. All values
 * are read as sent; nothing here ties liveSize or totalCount to the list's length.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * First page of the user's own lives (api/firstPage), with the user's auth state and counters.
 */
public class MyLiveListBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserAuthEntityBean userAuthEntity;
        private List<LiveBean> liveFirstPageVOList;
        /**
         * A single LiveBean held apart from liveFirstPageVOList; it stays null when absent.
         */
        private LiveBean liveEntity;
        /**
         * The three counts are primitives and read 0 when absent, which cannot be told apart from
         * a real zero.
         */
        private int liveSize;
        private int totalCount;
        private int seriesSize;

        public UserAuthEntityBean getUserAuthEntity() {
            return userAuthEntity;
        }

        public void setUserAuthEntity(UserAuthEntityBean userAuthEntity) {
            this.userAuthEntity = userAuthEntity;
        }

        public List<LiveBean> getLiveFirstPageVOList() {
            return liveFirstPageVOList;
        }

        public void setLiveFirstPageVOList(List<LiveBean> liveFirstPageVOList) {
            this.liveFirstPageVOList = liveFirstPageVOList;
        }

        public LiveBean getLiveEntity() {
            return liveEntity;
        }

        public void setLiveEntity(LiveBean liveEntity) {
            this.liveEntity = liveEntity;
        }

        public int getLiveSize() {
            return liveSize;
        }

        public void setLiveSize(int liveSize) {
            this.liveSize = liveSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getSeriesSize() {
            return seriesSize;
        }

        public void setSeriesSize(int seriesSize) {
            this.seriesSize = seriesSize;
        }
    }
}
