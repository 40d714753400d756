/*
 * Holds the shop's course type tabs as data.typeList, a list of CourseTab read through
 * getData().getTypeList(); Gson leaves data or typeList null when the JSON omits them, so callers
 * check both before use.
 */
package com.galdarix.rendanheyi.bean;

import com.galdarix.rendanheyi.view.activity.ui.course.CourseTab;

import java.util.List;

/**
 * The shop's course type tabs (api/shop/course/type/config).
 */
public class StoreCourseSortListBean extends ResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CourseTab> typeList;

        public List<CourseTab> getTypeList() {
            return typeList;
        }

        public void setTypeList(List<CourseTab> typeList) {
            this.typeList = typeList;
        }
    }
}
