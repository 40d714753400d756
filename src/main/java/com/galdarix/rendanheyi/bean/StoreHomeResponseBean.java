package com.galdarix.rendanheyi.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Public home page of a shop (api/shop/public/index): the shop with its banners and the course
 * modules.
 */
public class StoreHomeResponseBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private StoreInfoBean.DataBean shopInfo;
        private List<CourseModule> courseModuleList;

        public StoreInfoBean.DataBean getShopInfo() {
            return shopInfo;
        }

        public void setShopInfo(StoreInfoBean.DataBean shopInfo) {
            this.shopInfo = shopInfo;
        }

        public List<CourseModule> getCourseModuleList() {
            return courseModuleList;
        }

        public void setCourseModuleList(List<CourseModule> courseModuleList) {
            this.courseModuleList = courseModuleList;
        }
    }

    /**
     * One course module of the home page. typeValue is the module type and also the adapter item
     * type: 1 live, 2 series, 3 recorded; title rows built on the client use 99.
     */
    public static class CourseModule implements MultiItemEntity {

        private int typeValue;
        private String listTitle;
        private List<StoreCourseResultBean.StoreCourse> courseList;

        public int getTypeValue() {
            return typeValue;
        }

        public void setTypeValue(int typeValue) {
            this.typeValue = typeValue;
        }

        public String getListTitle() {
            return listTitle;
        }

        public void setListTitle(String listTitle) {
            this.listTitle = listTitle;
        }

        public List<StoreCourseResultBean.StoreCourse> getCourseList() {
            return courseList;
        }

        public void setCourseList(List<StoreCourseResultBean.StoreCourse> courseList) {
            this.courseList = courseList;
        }

        @Override
        public int getItemType() {
            return typeValue;
        }
    }
}
