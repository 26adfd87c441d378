/*
 * Three counters for the current user, parsed from the response, each 0 when missing.
 */
package mh.qiqu.cy.bean;

/**
 * Points and draw counters of the user.
 */
public class UserInfoBean {
    private int integral;
    /**
     * The two draw counters are separate from integral, and nothing here keeps the three in step.
     */
    private int payBoxesCount;
    private int lotteryCount;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPayBoxesCount() {
        return payBoxesCount;
    }

    public void setPayBoxesCount(int payBoxesCount) {
        this.payBoxesCount = payBoxesCount;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public void setLotteryCount(int lotteryCount) {
        this.lotteryCount = lotteryCount;
    }
}
