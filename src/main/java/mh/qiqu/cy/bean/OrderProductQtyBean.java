/*
 * Carries three order counts by status (awaiting delivery, awaiting receipt, in after-sales) as
 * parsed by Gson. The fields are boxed Integers, so a key missing from the JSON stays null instead
 * of 0, and callers must check for null before unboxing.
 */
package mh.qiqu.cy.bean;

import com.google.gson.annotations.SerializedName;

public class OrderProductQtyBean {
    @SerializedName("waitDeliverQty")
    private Integer waitDeliverQty;
    @SerializedName("waitReceivedQty")
    private Integer waitReceivedQty;
    @SerializedName("afterSalesQty")
    private Integer afterSalesQty;

    public Integer getAfterSalesQty() {
        return afterSalesQty;
    }

    public void setAfterSalesQty(Integer afterSalesQty) {
        this.afterSalesQty = afterSalesQty;
    }

    public Integer getWaitDeliverQty() {
        return waitDeliverQty;
    }

    public void setWaitDeliverQty(Integer waitDeliverQty) {
        this.waitDeliverQty = waitDeliverQty;
    }

    public Integer getWaitReceivedQty() {
        return waitReceivedQty;
    }

    public void setWaitReceivedQty(Integer waitReceivedQty) {
        this.waitReceivedQty = waitReceivedQty;
    }
}
