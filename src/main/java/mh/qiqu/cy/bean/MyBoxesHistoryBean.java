/*
 * One box item the user won or holds, with a points value, a money price, a state and display
 * data. Because the class is Serializable, items can be passed between screens whole. imgUrlList
 * holds several image URLs joined with semicolons, and getImgList turns it into a list on every
 * call instead of caching one.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A won or owned box item. `tag` and `select` are client-side; getImgList() splits imgUrlList.
 */
public class MyBoxesHistoryBean implements Serializable {
    private int id;
    private String skuSn;
    /**
     * This points value is kept apart from retailPrice; both are ints that stay 0 when the
     * response leaves them out.
     */
    private int transferIntegral;
    private String imgUrl;
    private String imgUrlList;
    private String title;
    private int retailPrice;
    private String createdTime;
    private String attributeList;
    /**
     * The state is an int stored as received; this class gives no meaning to its values.
     */
    private int state;
    private String tagName;
    private String tag;
    /**
     * The field is not transient, so Java serialization carries the selection along with the item.
     */
    private boolean select;

    /**
     * Splits `imgUrlList` on ";"; null gives an empty list. Returns a new list on each call.
     */
    public List<String> getImgList() {
        List<String> list = new ArrayList<>();
        if (imgUrlList != null) {
            // String.split drops trailing empty parts but keeps inner ones. For example, "a;;b;"
            // gives [a, "", b], and an empty string gives a single empty element.
            for (String s : imgUrlList.split(";")) {
                list.add(s);
            }
        }
        return list;
    }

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

    public int getTransferIntegral() {
        return transferIntegral;
    }

    public void setTransferIntegral(int transferIntegral) {
        this.transferIntegral = transferIntegral;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(String imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(int retailPrice) {
        this.retailPrice = retailPrice;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
