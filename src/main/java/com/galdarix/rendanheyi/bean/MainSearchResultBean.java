/*
 * Carries one page of live search results: this page's LiveBean records and the total page count.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * One page of live search results (api/live/liveSearch).
 */
public class MainSearchResultBean extends ResponseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<LiveBean> records;
        /**
         * Total pages; reads 0 when unset.
         */
        private int pages;

        public List<LiveBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }
    }
}
