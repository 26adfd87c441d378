/*
 * Serializable data holder whose values are Strings and ints, which are themselves serializable,
 * so an instance can be written whole, for example into an Intent extra. getImgList derives a list
 * by splitting the semicolon-separated imgUrlList, and toString prints every field except
 * categoryCode and imgDetailUrl.
 */
package mh.qiqu.cy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes data written by the old shape unreadable.
 */
public class BlindBoxBean implements Serializable {


    private String categoryCode;
    /**
     * 详情图片位置
     */
    private String imgDetailUrl;
    private String description;
    /**
     * The int fields read as 0 when never set, so zero and absent look the same.
     */
    private int id;
    private String imgUrl;
    private String imgUrlList;
    private String isAbsolute;
    private int maxPrice;
    private int minPrice;
    private String name;
    private int price;
    private String recommendFlag;
    private int saleCount;
    private int userFavor;

    /**
     * Builds a new list on every call, so changes to it do not reach imgUrlList; a null imgUrlList
     * gives an empty list.
     */
    public List<String> getImgList() {
        List<String> imgList = new ArrayList<>();
        if (imgUrlList != null) {
            // split drops trailing empty pieces but keeps inner ones: "a;b;" gives [a, b], while
            // "a;;b" gives [a, , b].
            final String[] ss = imgUrlList.split(";");
            for (String s : ss) {
                imgList.add(s);
            }
        }
        return imgList;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getImgDetailUrl() {
        return imgDetailUrl;
    }

    public void setImgDetailUrl(String imgDetailUrl) {
        this.imgDetailUrl = imgDetailUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Returns the raw joined string, not the split form.
     */
    public String getImgUrlList() {
        return imgUrlList;
    }

    public void setImgUrlList(String imgUrlList) {
        // Setting imgUrlList changes what the next getImgList returns, because that list is
        // rebuilt on each call.
        this.imgUrlList = imgUrlList;
    }

    public String getIsAbsolute() {
        return isAbsolute;
    }

    public void setIsAbsolute(String isAbsolute) {
        this.isAbsolute = isAbsolute;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(String recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public int getUserFavor() {
        return userFavor;
    }

    public void setUserFavor(int userFavor) {
        this.userFavor = userFavor;
    }

    @Override
    public String toString() {
        // categoryCode and imgDetailUrl are left out, so two objects that differ only there print
        // alike.
        return "BlindBoxBean{" +
                "description='" + description + '\'' +
                ", id=" + id +
                ", imgUrl='" + imgUrl + '\'' +
                ", imgUrlList='" + imgUrlList + '\'' +
                ", isAbsolute='" + isAbsolute + '\'' +
                ", maxPrice=" + maxPrice +
                ", minPrice=" + minPrice +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", recommendFlag='" + recommendFlag + '\'' +
                ", saleCount=" + saleCount +
                ", userFavor=" + userFavor +
                '}';
    }
}
