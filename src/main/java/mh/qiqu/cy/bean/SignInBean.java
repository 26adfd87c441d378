package mh.qiqu.cy.bean;

/**
 * Result of the daily sign-in; showPopup 1 = show the dialog.
 */
public class SignInBean {
    private int showPopup;
    private int award;

    public int getShowPopup() {
        return showPopup;
    }

    public void setShowPopup(int showPopup) {
        this.showPopup = showPopup;
    }

    public int getAward() {
        return award;
    }

    public void setAward(int award) {
        this.award = award;
    }
}
