package mh.qiqu.cy.util;

import com.blankj.utilcode.util.SPUtils;

import mh.qiqu.cy.bean.LoginInfoBean;

/**
 * The logged-in user in SharedPreferences. clear() removes only these keys, so the protocol
 * consent, the environment settings and the cached channel survive a logout.
 */
public class UserInfoUtils {

    public static void saveUserInfo(LoginInfoBean bean) {
        SPUtils sp = SPUtils.getInstance();
        sp.put("token", bean.getToken());
        sp.put("userId", bean.getUserId());
        sp.put("avatar", bean.getAvatar());
        sp.put("nickname", bean.getNickname());
        sp.put("mobile", bean.getMobile());
    }

    public static void clear() {
        SPUtils sp = SPUtils.getInstance();
        sp.remove("token");
        sp.remove("userId");
        sp.remove("avatar");
        sp.remove("nickname");
        sp.remove("mobile");
    }
}
