package mh.qiqu.cy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Consumer;

import mh.qiqu.cy.bean.AddressBean;
import mh.qiqu.cy.bean.AllCategoryBean;
import mh.qiqu.cy.bean.BlindBoxBean;
import mh.qiqu.cy.bean.LoginInfoBean;
import mh.qiqu.cy.network.NoViewModelRequest;
import mh.qiqu.cy.network.RequestDataCallback;
import mh.qiqu.cy.util.SystemUtils;
import mh.qiqu.cy.util.UserInfoUtils;

/** The first commit's request path (NoViewModelRequest, ApiManager's signed headers) to the stand-in, and the foundation rules the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest extends AppFlow {

    /** What a request ended with: result(data) or error(message). */
    static final class Answer<T> implements RequestDataCallback<T> {
        T data;
        String error;
        boolean done;

        @Override
        public void result(T d) { data = d; done = true; }

        @Override
        public void error(String e) { error = e; done = true; }
    }

    /** Makes one request through NoViewModelRequest and waits for its callback on the main thread. */
    static <T> Answer<T> call(Consumer<Answer<T>> request) {
        Answer<T> a = new Answer<>();
        request.accept(a);
        waitUntil(() -> a.done);
        return a;
    }

    private static Answer<Object> saveAddress(String mobile) {
        return call(a -> NoViewModelRequest.getInstance().saveAddress(0, 11, 1101, 110101, 0, "北京市", "北京市", "东城区", "", "张三", "长安街1号", mobile, a));
    }

    @Test
    public void ownRequestPathGetsComputedDataAndErrors() {
        NoViewModelRequest req = NoViewModelRequest.getInstance();
        String phone = newPhone();
        assertNull(BaseRequestTest.<Object>call(a -> req.smsSend(phone, a)).error);
        String code = server.lastSmsCode(phone);
        String wrong = code.equals("0000") ? "1111" : "0000";
        assertEquals("验证码错误", BaseRequestTest.<LoginInfoBean>call(a -> req.login(phone, wrong, a)).error);
        LoginInfoBean user = BaseRequestTest.<LoginInfoBean>call(a -> req.login(phone, code, a)).data;
        assertEquals(phone, user.getMobile());
        assertTrue(user.getUserId() > 0 && !user.getToken().isEmpty());
        UserInfoUtils.saveUserInfo(user);

        // The box list is filtered by the category asked for.
        String category = BaseRequestTest.<List<AllCategoryBean>>call(a -> req.getAllCategory(a)).data.get(1).getCode();
        List<BlindBoxBean> boxes = BaseRequestTest.<List<BlindBoxBean>>call(a -> req.getListPage(1, 10, category, a)).data;
        assertFalse(boxes.isEmpty());
        for (BlindBoxBean b : boxes) assertEquals(category, b.getCategoryCode());

        // An address saved by the token's user comes back in that user's list, the first one as default.
        assertNull(saveAddress("13912345678").error);
        List<AddressBean> list = BaseRequestTest.<List<AddressBean>>call(a -> req.getAddressListPage(1, 10, a)).data;
        assertEquals(1, list.size());
        assertEquals("张三", list.get(0).getReceiver());
        assertEquals("13912345678", list.get(0).getMobile());
        assertEquals(1, list.get(0).getIsDefault());
        assertEquals("请输入正确的手机号", saveAddress("123").error);

        // Without the user's token the server refuses, and the message reaches error().
        UserInfoUtils.clear();
        assertEquals("登录已失效,请重新登录", saveAddress("13912345678").error);
    }

    @Test
    public void logoutClearsOnlyTheUserKeys() {
        SPUtils sp = SPUtils.getInstance();
        sp.put("showProtocolDialog", false);
        LoginInfoBean user = new LoginInfoBean();
        user.setToken("t");
        user.setUserId(7);
        user.setAvatar("a");
        user.setNickname("n");
        user.setMobile("m");
        UserInfoUtils.saveUserInfo(user);
        assertEquals(7, sp.getInt("userId"));
        UserInfoUtils.clear();
        for (String key : new String[]{"token", "userId", "avatar", "nickname", "mobile"}) assertFalse(key, sp.contains(key));
        assertFalse(sp.getBoolean("showProtocolDialog", true));
        assertTrue(sp.getBoolean("environment"));
        assertEquals(server.url(), sp.getString("environmentHttp"));
    }

    @Test
    public void fastClickRefusesOnlyARepeatWithinTheInterval() throws InterruptedException {
        // The app's clock is the wall clock; whatever tapped earlier in this JVM is over after the pause.
        Thread.sleep(1100);
        assertFalse(SystemUtils.isFastClick(1000));
        assertTrue(SystemUtils.isFastClick(1000));
        // Every call restarts the interval, a refused one too.
        Thread.sleep(600);
        assertTrue(SystemUtils.isFastClick(1000));
        Thread.sleep(600);
        assertTrue(SystemUtils.isFastClick(1000));
        Thread.sleep(1100);
        assertFalse(SystemUtils.isFastClick(1000));
    }
}
