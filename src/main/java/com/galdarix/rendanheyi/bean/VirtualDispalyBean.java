/*
 * Parses one page of display cases: the top-level page object gives totalPage and the list of
 * cases, each with a title and a picture address.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * One page of display cases (api/getCaseByPage), under "page".
 */
public class VirtualDispalyBean extends ResponseBean {

    private PageBean page;

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class PageBean {

        /**
         * Counts pages, not cases; a caller can compare it with the page number it asked for to
         * tell whether more pages exist.
         */
        private int totalPage;
        /**
         * Gson leaves this null when the JSON has no list, so check it before iterating.
         */
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One display case.
         */
        public static class ListBean {

            private String title;
            private String picUrl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }
        }
    }
}
