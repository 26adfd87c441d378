package mh.qiqu.cy.bean;

/**
 * A coupon of one type; state 0 = usable; prize is a percentage for discount types, an amount otherwise.
 */
public class UserPrizeBean {
    private int state;
    private int prize;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPrize() {
        return prize;
    }

    public void setPrize(int prize) {
        this.prize = prize;
    }

    @Override
    public String toString() {
        return "UserPrizeBean{state=" + state + ", prize=" + prize + "}";
    }
}
