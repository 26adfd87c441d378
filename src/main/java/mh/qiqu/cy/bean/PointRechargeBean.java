/*
 * One top-up option, parsed as-is from the response.
 */
package mh.qiqu.cy.bean;

/**
 * A points top-up package: price, points and bonus points.
 */
public class PointRechargeBean {
    private int id;
    /**
     * The price is a String while the points fields are ints, so the price has to be parsed before
     * any arithmetic, but integral and reward can be added directly.
     */
    private String amount;
    private int integral;
    private int reward;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }
}
