/*
 * Serializable order record whose values are Strings, Integers and one int, all serializable, so
 * an instance can be written whole. The fields from attributeList through title carry
 * @SerializedName keys equal to their names, and the rest rely on Gson matching by field name.
 * Every number except source is a boxed Integer and reads null when absent. There is no toString,
 * so printing one shows only the class name and identity hash.
 */
package mh.qiqu.cy.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives it from the class shape, and any field
 * change breaks reading data written before.
 */
public class OrderBoxesBean implements Serializable {
    private String completedTime;
    /**
     * qty and payAmount are Integer, so arithmetic on them unboxes and throws NullPointerException
     * when a value is null.
     */
    private Integer qty;
    private Integer payAmount;
    /**
     * deliveryTime and completedTime stay as the sent text, unparsed.
     */
    private String deliveryTime;
    private String logisticsCode;
    private String logisticsName;
    private String orderNo;
    /**
     * source is the only primitive, so a missing value reads 0 and cannot be told apart from a
     * real 0, unlike the Integer fields.
     */
    private int source;
    /**
     * These keys match their field names, so renaming the annotated fields keeps the JSON keys,
     * while renaming the unannotated ones changes them.
     */
    @SerializedName("attributeList")
    private String attributeList;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("expressOrderNo")
    private String expressOrderNo;
    /**
     * id is an Integer here, while BlindBoxBean keeps its id as an int.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("integral")
    private Integer integral;
    /**
     * transferIntegral lacks the annotation that AfterDetailBean gives its field of the same name,
     * so here the key follows the field name.
     */
    private Integer transferIntegral;
    @SerializedName("remark")
    private String remark;
    @SerializedName("retailPrice")
    private Integer retailPrice;
    @SerializedName("skuId")
    private Integer skuId;
    @SerializedName("skuSn")
    private String skuSn;
    @SerializedName("state")
    private Integer state;
    @SerializedName("title")
    private String title;
    /**
     * The four amount fields from here down are separate Integers, and no total is computed here,
     * so any sum must be built by the caller with null checks.
     */
    private Integer discountIntegralPrize;
    /**
     * 快递费
     */
    private Integer expressPrize;
    /**
     * 消费积分金额
     */
    private Integer integralPrize;
    /**
     * 消费积分
     */
    private Integer integralTotal;

    public String getCompletedTime() {
        return completedTime;
    }

    public void setCompletedTime(String completedTime) {
        this.completedTime = completedTime;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public Integer getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Integer payAmount) {
        this.payAmount = payAmount;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getAttributeList() {
        return attributeList;
    }

    public void setAttributeList(String attributeList) {
        this.attributeList = attributeList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpressOrderNo() {
        return expressOrderNo;
    }

    public void setExpressOrderNo(String expressOrderNo) {
        this.expressOrderNo = expressOrderNo;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Setters store values unchanged, null included.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getTransferIntegral() {
        return transferIntegral;
    }

    public void setTransferIntegral(Integer transferIntegral) {
        this.transferIntegral = transferIntegral;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getRetailPrice() {
        return retailPrice;
    }

    public void setRetailPrice(Integer retailPrice) {
        this.retailPrice = retailPrice;
    }

    public Integer getSkuId() {
        return skuId;
    }

    public void setSkuId(Integer skuId) {
        this.skuId = skuId;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    /**
     * state is returned as sent, and its codes are not interpreted here.
     */
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getDiscountIntegralPrize() {
        return discountIntegralPrize;
    }

    public void setDiscountIntegralPrize(Integer discountIntegralPrize) {
        this.discountIntegralPrize = discountIntegralPrize;
    }

    public Integer getExpressPrize() {
        return expressPrize;
    }

    public void setExpressPrize(Integer expressPrize) {
        this.expressPrize = expressPrize;
    }

    public Integer getIntegralPrize() {
        return integralPrize;
    }

    public void setIntegralPrize(Integer integralPrize) {
        this.integralPrize = integralPrize;
    }

    public Integer getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(Integer integralTotal) {
        this.integralTotal = integralTotal;
    }
}
