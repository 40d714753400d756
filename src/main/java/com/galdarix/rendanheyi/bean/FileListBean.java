/*
 * Models the list of a live's files and the upload answer, which share this shape. Each DataBean
 * mixes server fields (id, name, URL) with fields the app fills in. Those are where the copy was
 * saved, the download progress and whether the file is selected.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * Live file list (api/useross/ossList); api/useross/upload answers with the same shape.
 */
public class FileListBean extends ResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One uploaded file. currentPresent (download percentage) and checked are client-side state.
     */
    public static class DataBean {

        private int id;
        private String fileName;
        private String fileUrl;
        /**
         * Name of the downloaded copy under CommonConstant.LIVE_FILE_PATH.
         */
        private String localFileName;
        /**
         * Download progress as a whole-number percentage; a primitive, so it reads 0 before any
         * download reports.
         */
        private int currentPresent;
        /**
         * Selection flag for the list; false until set.
         */
        private boolean checked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * Null until set; only the file name is kept here, and the folder comes from the constant.
         */
        public String getLocalFileName() {
            return localFileName;
        }

        public void setLocalFileName(String localFileName) {
            this.localFileName = localFileName;
        }

        public int getCurrentPresent() {
            return currentPresent;
        }

        public void setCurrentPresent(int currentPresent) {
            this.currentPresent = currentPresent;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
