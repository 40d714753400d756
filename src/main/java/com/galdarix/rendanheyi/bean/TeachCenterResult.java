/*
 * Wraps one DataBean of three int fields on top of ResponseBean. data stays null until setData
 * runs, so getData() needs a null check before the fields are read.
 */
package com.galdarix.rendanheyi.bean;

public class TeachCenterResult extends ResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int liveSize;
        /**
         * totalCount is stored on its own. Nothing here derives it from liveSize and seriesSize,
         * so values 3 and 2 need not give 5.
         */
        private int totalCount;
        private int seriesSize;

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
