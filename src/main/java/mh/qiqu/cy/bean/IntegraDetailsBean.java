/*
 * One line of the points history: what happened, when it happened, and the signed change in
 * points.
 */
package mh.qiqu.cy.bean;

/**
 * A points ledger row; a negative integral is a spend.
 */
public class IntegraDetailsBean {
    private String description;
    private String createTime;
    /**
     * Positive values print without a sign, so a caller that wants "+50" must add the plus itself,
     * while -20 prints as -20 already.
     */
    private int integral;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
