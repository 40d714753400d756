/*
 * Plain holder for one banner's fields, read and written through getters and setters; goToWebView
 * is the only method that derives a value.
 */
package com.galdarix.rendanheyi.bean;

public class BannerBean {

    private String h5Url;
    /**
     * Raw int flag that goToWebView turns into a boolean.
     */
    private int isH5;
    private int id;
    private String imgSy;
    private String imgZq;
    private int isUsing;
    private int logicDelete;
    private String name;
    private int orderNum;
    private int position;
    private String urlZq;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A long, unlike the other numeric fields, so it can hold values past the int range.
     */
    private long createTime;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public int getIsH5() {
        return isH5;
    }

    /**
     * True only when isH5 equals 1; 0, 2 or any other value yield false, e.g. setIsH5(1) then
     * goToWebView() gives true, setIsH5(2) gives false.
     */
    public boolean goToWebView() {
        return isH5 == 1 ? true : false;
    }

    public void setIsH5(int isH5) {
        this.isH5 = isH5;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgSy() {
        return imgSy;
    }

    public void setImgSy(String imgSy) {
        this.imgSy = imgSy;
    }

    public String getImgZq() {
        return imgZq;
    }

    public void setImgZq(String imgZq) {
        this.imgZq = imgZq;
    }

    public int getIsUsing() {
        return isUsing;
    }

    public void setIsUsing(int isUsing) {
        this.isUsing = isUsing;
    }

    public int getLogicDelete() {
        return logicDelete;
    }

    public void setLogicDelete(int logicDelete) {
        this.logicDelete = logicDelete;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getUrlZq() {
        return urlZq;
    }

    public void setUrlZq(String urlZq) {
        this.urlZq = urlZq;
    }
}
