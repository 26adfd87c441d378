/*
 * The outcome of one draw, given as a prize title and an image.
 */
package mh.qiqu.cy.bean;

/**
 * The prize drawn by openLottery; title matches a prize-pool title.
 */
public class LotteryBean {
    private String title;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Prints both fields for logging, and a null field prints as null, for example
     * LotteryBean{title=null, imgUrl=null}.
     */
    @Override
    public String toString() {
        return "LotteryBean{title=" + title + ", imgUrl=" + imgUrl + "}";
    }
}
