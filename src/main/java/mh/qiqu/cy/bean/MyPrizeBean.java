/*
 * One prize or coupon owned by the user, with its type, state, image, title, due time and creation
 * time, plus a product spec id. Because the class is Serializable, a whole entry can be passed
 * between screens.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;

/**
 * A prize or coupon of the user; state 0 usable, 1 used, 2 expired.
 */
public class MyPrizeBean implements Serializable {
    private int id;
    /**
     * The type is free text, compared as a String.
     */
    private String type;
    /**
     * The state is never checked, so values outside the three documented states pass through
     * unchanged, and a missing field stays 0 and reads as usable.
     */
    private int state;
    private String imgUrl;
    private String title;
    /**
     * The due time is text, so comparing it with the clock needs parsing first.
     */
    private String dueTime;
    private int productSpecsId;
    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public int getProductSpecsId() {
        return productSpecsId;
    }

    public void setProductSpecsId(int productSpecsId) {
        this.productSpecsId = productSpecsId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
