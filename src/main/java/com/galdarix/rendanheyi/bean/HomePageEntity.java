/*
 * Base entry for a multi-type home page list, carrying a view type, a title and a span size. The
 * title constructor fixes the type to TYPE_TITLE; other types must be assigned through
 * setItemViewType.
 */
package com.galdarix.rendanheyi.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 生成每日热恋、本周排行、成功案例列表的标题
 */
public class HomePageEntity implements MultiItemEntity {

    public static final int TYPE_LOVE = 1;

    public static final int TYPE_RANK = 2;

    public static final int TYPE_CASE = 3;

    public static final int TYPE_LOVE_TOP = 4;

    public static final int TYPE_TITLE = 5;

    public static final int TYPE_BANNER = 6;

    public static final int TYPE_FREE = 7;

    protected String listTitle;

    protected int viewType;

    protected int spanSize;

    /**
     * Leaves viewType at 0, which matches none of the TYPE_ constants 1 to 7, until
     * setItemViewType is called.
     */
    public HomePageEntity(){}

    public HomePageEntity(String title, int spanSize) {
        this.listTitle = title;
        this.viewType = TYPE_TITLE;
        this.spanSize = spanSize;
    }

    public String getListTitle() {
        return listTitle;
    }

    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    @Override
    public int getItemType() {
        return viewType;
    }

    /**
     * Returns the same field as getItemType, so the two names always agree.
     */
    public int getItemViewType() {
        return viewType;
    }

    public void setItemViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
