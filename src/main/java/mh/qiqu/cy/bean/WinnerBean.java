/*
 * Holds one winner entry as three strings, the avatar image, the nickname and the prize title,
 * filled from the response without checks.
 */
package mh.qiqu.cy.bean;

/**
 * A recent winner shown as a bubble: who won which prize.
 */
public class WinnerBean {
    private String avatar;
    private String nickname;
    /**
     * This is the prize's title, not the user's name.
     */
    private String title;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
