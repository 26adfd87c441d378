/*
 * Plain data holder filled by Gson: seventeen fields carry @SerializedName keys equal to their own
 * names, and finishState binds by its field name. Every number is a boxed Integer and every other
 * value a String, so a key missing from the JSON leaves null rather than zero or empty text.
 * Getters and setters pass values through unchanged, and toString prints every field. Unlike
 * BlindBoxBean and OrderBoxesBean it does not implement Serializable, so it cannot travel as a
 * Serializable Intent extra.
 */
package mh.qiqu.cy.bean;

import com.google.gson.annotations.SerializedName;

public class AfterDetailBean {


    /**
     * The keys are written out, so renaming any annotated field keeps the JSON key it reads.
     */
    @SerializedName("address")
    private String address;
    @SerializedName("afterOrderNo")
    private String afterOrderNo;
    /**
     * afterType and applyState are codes kept as Integer, and comparing them to an int literal
     * unboxes them and throws NullPointerException when the key was absent.
     */
    @SerializedName("afterType")
    private Integer afterType;
    @SerializedName("applyState")
    private Integer applyState;
    /**
     * attributeList arrives and stays as one String, and nothing here splits it.
     */
    @SerializedName("attributeList")
    private String attributeList;
    @SerializedName("buyerLogisticsCode")
    private String buyerLogisticsCode;
    /**
     * Times are kept as the sent text, with no parsing or time zone handling.
     */
    @SerializedName("createTime")
    private String createTime;
    /**
     * With no annotation, renaming this field changes the JSON key it is read from, unlike its
     * neighbours.
     */
    private Integer finishState;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("transferIntegral")
    private Integer transferIntegral;
    @SerializedName("mobile")
    private String mobile;
    /**
     * orderNo, outOrderNo and afterOrderNo are separate keys, and nothing here links them.
     */
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("outOrderNo")
    private String outOrderNo;
    @SerializedName("receiveProductTime")
    private String receiveProductTime;
    @SerializedName("receiver")
    private String receiver;
    @SerializedName("sellerLogisticsCode")
    private String sellerLogisticsCode;
    @SerializedName("skuSn")
    private String skuSn;
    @SerializedName("title")
    private String title;

    /**
     * May return null, like the other Integer getters.
     */
    public Integer getFinishState() {
        return finishState;
    }

    /**
     * Setters store whatever they get, null included, with no checks.
     */
    public void setFinishState(Integer finishState) {
        this.finishState = finishState;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAfterOrderNo() {
        return afterOrderNo;
    }

    public void setAfterOrderNo(String afterOrderNo) {
        this.afterOrderNo = afterOrderNo;
    }

    public Integer getAfterType() {
        return afterType;
    }

    public void setAfterType(Integer afterType) {
        this.afterType = afterType;
    }

    public Integer getApplyState() {
        return applyState;
    }

    public void setApplyState(Integer applyState) {
        this.applyState = applyState;
    }

    public String getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public String getBuyerLogisticsCode() {
        return buyerLogisticsCode;
    }

    public void setBuyerLogisticsCode(String buyerLogisticsCode) {
        this.buyerLogisticsCode = buyerLogisticsCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getTransferIntegral() {
        return transferIntegral;
    }

    public void setTransferIntegral(Integer transferIntegral) {
        this.transferIntegral = transferIntegral;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getReceiveProductTime() {
        return receiveProductTime;
    }

    public void setReceiveProductTime(String receiveProductTime) {
        this.receiveProductTime = receiveProductTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getSellerLogisticsCode() {
        return sellerLogisticsCode;
    }

    public void setSellerLogisticsCode(String sellerLogisticsCode) {
        this.sellerLogisticsCode = sellerLogisticsCode;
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

    /**
     * The output includes receiver, mobile and address, so logging this object writes those values
     * too.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order, strings quoted and numbers bare; a null string field
        // prints as 'null' in quotes.
        return "AfterDetailBean{" +
                "address='" + address + '\'' +
                ", afterOrderNo='" + afterOrderNo + '\'' +
                ", afterType=" + afterType +
                ", applyState=" + applyState +
                ", attributeList='" + attributeList + '\'' +
                ", buyerLogisticsCode='" + buyerLogisticsCode + '\'' +
                ", createTime='" + createTime + '\'' +
                ", finishState=" + finishState +
                ", imgUrl='" + imgUrl + '\'' +
                ", transferIntegral=" + transferIntegral +
                ", mobile='" + mobile + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", outOrderNo='" + outOrderNo + '\'' +
                ", receiveProductTime='" + receiveProductTime + '\'' +
                ", receiver='" + receiver + '\'' +
                ", sellerLogisticsCode='" + sellerLogisticsCode + '\'' +
                ", skuSn='" + skuSn + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
