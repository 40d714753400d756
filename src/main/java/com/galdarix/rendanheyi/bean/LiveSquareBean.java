/*
 * Carries one page of the live square: the base response code and message, the total page count,
 * and this page's lives as LiveBean entries.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * One page of the live square (api/live/liveSquare/{current}).
 */
public class LiveSquareBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Total number of pages; as a primitive it reads 0 when never set.
         */
        private int pages;
        private List<LiveBean> liveSquareVOList;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<LiveBean> getLiveSquareVOList() {
            return liveSquareVOList;
        }

        public void setLiveSquareVOList(List<LiveBean> liveSquareVOList) {
            this.liveSquareVOList = liveSquareVOList;
        }
    }
}
