/*
 * Holds the province and city tree for a location picker: a list of provinces, each with its id,
 * name and list of cities. Both levels carry a selected flag that starts false until the picker
 * sets it.
 */
package com.galdarix.rendanheyi.bean;

import java.util.List;

/**
 * Provinces with their cities (api/getProvAndCity). selected is client-side picker state.
 */
public class LocationBean extends ResponseBean {

    /**
     * Null until setPAndclist sets it.
     */
    private List<PAndclistBean> pAndclist;

    public List<PAndclistBean> getPAndclist() {
        return pAndclist;
    }

    public void setPAndclist(List<PAndclistBean> pAndclist) {
        this.pAndclist = pAndclist;
    }

    /**
     * One province.
     */
    public static class PAndclistBean {

        private int pid;
        private String provincial;
        private List<CityListBean> cityList;
        /**
         * Selection state of the province alone; setting it does not change the selected flags of
         * its cities, and setting a city's flag does not change it.
         */
        private boolean selected;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public String getProvincial() {
            return provincial;
        }

        public void setProvincial(String provincial) {
            this.provincial = provincial;
        }

        public List<CityListBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * One city of the province.
         */
        public static class CityListBean {

            private int cid;
            private String city;
            /**
             * Each city has its own flag, and nothing here keeps only one city selected, so a
             * single-choice picker must clear the others itself.
             */
            private boolean selected;

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
