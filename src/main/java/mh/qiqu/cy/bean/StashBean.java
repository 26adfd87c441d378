/*
 * Describes one stash item with its title, SKU code, price and point values, image strings and a
 * local selection flag. It is Serializable so it can travel in a Bundle or Intent extra. Two
 * helpers turn the semicolon-separated image strings into lists.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StashBean implements Serializable {
    private String attributeList;

    private String detailImgUrlList;

    private String imgUrl;

    private String imgUrlList;

    private int integral;

    private int retailPrice;
    private int transferIntegral;

    private int saleCount;

    private String skuSn;

    private String title;

    /**
     * Starts false and changes only through setSelect; isSelect is the only reader in this class.
     */
    private boolean select = false;



    /**
     * Builds a fresh list on each call, so changes to the returned list never reach imgUrlList. A
     * null string gives an empty list, and "a.jpg;b.jpg" gives two entries. String.split drops
     * trailing empties, so "a;b;" also gives two entries. "a;;b" keeps an empty middle entry, and
     * an empty string yields one empty entry.
     */
    public List<String> getImgList(){
        List<String> list = new ArrayList<>();
        if (imgUrlList!=null){
            String[] strings = imgUrlList.split(";");
            for (String string:strings){
                list.add(string);
            }
        }
        return list;
    }

    /**
     * Applies the same splitting rules as getImgList, here to detailImgUrlList.
     */
    public List<String> getDetailImgList(){
        List<String> list = new ArrayList<>();
        if (detailImgUrlList!=null){
            String[] strings = detailImgUrlList.split(";");
            for (String string:strings){
                list.add(string);
            }
        }
        return list;
    }

    public int getTransferIntegral() {
        return transferIntegral;
    }

    public void setTransferIntegral(int transferIntegral) {
        this.transferIntegral = transferIntegral;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public String getDetailImgUrlList() {
        return detailImgUrlList;
    }

    public void setDetailImgUrlList(String detailImgUrlList) {
        this.detailImgUrlList = detailImgUrlList;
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

    public String getSkuSn() {
        return skuSn;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
