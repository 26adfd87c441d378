/*
 * Holds the signed-in user's session token and profile fields as parsed from the login response,
 * each read through a getter.
 */
package mh.qiqu.cy.bean;

/**
 * The user returned by login and token login (stored by UserInfoUtils).
 */
public class LoginInfoBean {
    /**
     * The token is a plain String with a public getter, and toString is not overridden, so
     * printing the object does not show it.
     */
    private String token;
    /**
     * An int id stays 0 when the response leaves it out.
     */
    private int userId;
    private String avatar;
    private String nickname;
    private String mobile;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
