package com.galdarix.rendanheyi.bean;

/**
 * The user's pushed lives (lives/pageByUserId, lives/findByUserId/{id}). Callers use only the
 * record type, which PushLiveDetailBean also carries.
 */
public class PushLiveListBean extends ResponseBean {

    public static class DataBean {

        /**
         * One pushed live. status is a display label: "直播结束", "直播中", "回放" or "预告".
         */
        public static class RecordsBean {

            private String beginTime;
            private String pic;
            private String title;
            private int views;
            private String status;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getViews() {
                return views;
            }

            public void setViews(int views) {
                this.views = views;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
