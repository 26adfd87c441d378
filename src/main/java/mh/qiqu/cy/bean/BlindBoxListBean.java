/*
 * Describes one product that a blind box can yield, as fields parsed from a response and read
 * through getters. It holds the image, title, SKU code, price, quantity, attribute text, and the
 * tag name and win rate shown with the product.
 */
package mh.qiqu.cy.bean;

/**
 * A product inside a blind box. `tag` is client-side (null unless set).
 */
public class BlindBoxListBean {
    private String imgUrl;
    private String title;
    private String skuSn;
    /**
     * The price is an int taken in whatever unit the response uses; no conversion or scaling
     * happens here.
     */
    private int retailPrice;
    private int qty;
    /**
     * Despite its name, the attribute list is one String; any splitting into attributes is left to
     * the caller.
     */
    private String attributeList;
    private String tagName;
    /**
     * The win rate is kept as text and shown as received; nothing here computes or parses it.
     */
    private String tagWinRate;
    private String tag;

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

    public String getSkuSn() {
        return skuSn;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTagWinRate() {
        return tagWinRate;
    }

    public void setTagWinRate(String tagWinRate) {
        this.tagWinRate = tagWinRate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
