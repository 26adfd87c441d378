/*
 * Gson data holder with four boxed Integer fields whose @SerializedName keys match their names; a
 * key missing from the JSON leaves that field null.
 */
package mh.qiqu.cy.bean;

import com.google.gson.annotations.SerializedName;

public class BoxFlashSaleBean {

    @SerializedName("boxesId")
    private Integer boxesId;
    /**
     * dueTime, like the prices, must be checked for null before use as an int, since unboxing a
     * null throws.
     */
    @SerializedName("dueTime")
    private Integer dueTime;
    @SerializedName("price10")
    private Integer price10;
    @SerializedName("price5")
    private Integer price5;

    public Integer getBoxesId() {
        return boxesId;
    }

    public void setBoxesId(Integer boxesId) {
        this.boxesId = boxesId;
    }

    public Integer getDueTime() {
        return dueTime;
    }

    public void setDueTime(Integer dueTime) {
        this.dueTime = dueTime;
    }

    public Integer getPrice10() {
        return price10;
    }

    public void setPrice10(Integer price10) {
        this.price10 = price10;
    }

    public Integer getPrice5() {
        return price5;
    }

    public void setPrice5(Integer price5) {
        this.price5 = price5;
    }
}
