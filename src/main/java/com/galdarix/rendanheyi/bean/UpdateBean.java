package com.galdarix.rendanheyi.bean;

/**
 * Version check result (api/checkVersion/{ver}).
 */
public class UpdateBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * type 1 is a forced update; content is the URL of the image that describes the update.
     */
    public static class DataBean {

        private int type;
        private String apkUrl;
        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
