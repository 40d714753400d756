package com.galdarix.rendanheyi.bean;

/**
 * One row of the page-statistics table (parsed with fastjson): an activity class name and its
 * page id.
 */
public class PageBean {

    private String name;
    private int id;

    public PageBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
