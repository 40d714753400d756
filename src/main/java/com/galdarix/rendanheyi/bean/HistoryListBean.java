/*
 * Defines the record for one watched item: its picture, its name, when it was watched, and an int
 * type that separates lives from replays.
 */
package com.galdarix.rendanheyi.bean;

/**
 * Container of the watch-history entry type.
 */
public class HistoryListBean {

    /**
     * One watch-history entry; type 2 is a live, anything else a replay.
     */
    public static class HistroyBean {

        private String vimage;
        private String vname;
        private String datetime;
        /**
         * A primitive int, so a record whose type was never set reads as 0 and counts as a replay.
         */
        private int type;

        public String getVimage() {
            return vimage;
        }

        public void setVimage(String vimage) {
            this.vimage = vimage;
        }

        public String getVname() {
            return vname;
        }

        public void setVname(String vname) {
            this.vname = vname;
        }

        /**
         * The time is kept as the stored string; nothing here parses or sorts it.
         */
        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
