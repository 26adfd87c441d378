package mh.qiqu.cy.util;

import android.app.Application;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;

/**
 * The Application. The environment switches are static so that ApiManager can read them before
 * its service is built; BASE_URL_TEXT starts from the address saved on the login screen.
 */
public class App extends Application {

    private static App application;

    static {
        // No layout names a header or footer: every SmartRefreshLayout takes these (load-more needs a footer).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static boolean ISTEST = false;
    public static String OAID = "";
    public static String BASE_URL_TEXT = "https://test.app.example/";

    public final String PRIVACY_PROTOCOL = "https://app.example/protocol/privacy.html";
    public final String REGIST_PROTOCOL = "https://app.example/protocol/register.html";
    public final String RECHARGE_PROTOCOL = "https://app.example/protocol/recharge.html";
    public final String INTRODUCTION = "https://app.example/protocol/introduction.html";

    private static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    private static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static App getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        Utils.init(this);
        String environmentHttp = SPUtils.getInstance().getString("environmentHttp", "");
        if (!environmentHttp.isEmpty()) {
            BASE_URL_TEXT = environmentHttp;
        }
    }

    /**
     * Called once the user has agreed to the protocols and logged in (MainActivity).
     */
    public void initUmengSDK() {
        UMConfigure.init(this, UMENG_APPKEY, SPUtils.getInstance().getString("market", "huawei"),
                UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);
    }
}
