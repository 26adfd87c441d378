/*
 * Holds one feedback entry, with the poster's avatar and nickname, the text and the adoption flag,
 * all filled from the response.
 */
package mh.qiqu.cy.bean;

/**
 * A box-alliance feedback shown as a bubble: poster, text, and adopt = 1 when adopted.
 */
public class FeedbackListBean {
    private String avatar;
    private String nickname;
    private String content;
    /**
     * Because the flag is an int, any value other than 1 fails an adopt == 1 check, and a missing
     * value stays 0.
     */
    private int adopt;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAdopt() {
        return adopt;
    }

    public void setAdopt(int adopt) {
        this.adopt = adopt;
    }
}
