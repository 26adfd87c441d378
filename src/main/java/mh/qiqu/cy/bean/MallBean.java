/*
 * One mall product, with its identifiers, favourite flag, display data, two prices and sales
 * count, read through getters and setters. Because the class is Serializable, a whole product can
 * be passed in an Intent extra.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;

/**
 * A mall product; userFavor 1 = in the favourites.
 */
public class MallBean implements Serializable {
    private int id;
    /**
     * The product has two identifiers, the numeric id and the text skuSn, and nothing here links
     * one to the other.
     */
    private String skuSn;
    /**
     * The flag is an int, so any value other than 1 counts as not in the favourites, and a missing
     * value stays 0.
     */
    private int userFavor;
    private String imgUrl;
    private String title;
    private String attributeList;
    /**
     * The points price and the money price are separate ints, each 0 when the response omits it,
     * so a product can show either one or both.
     */
    private int integral;
    private int retailPrice;
    /**
     * The sales count is stored as received and is never incremented here.
     */
    private int saleCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public int getUserFavor() {
        return userFavor;
    }

    public void setUserFavor(int userFavor) {
        this.userFavor = userFavor;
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

    public String getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }
}
