/*
 * Builds one shared ApiService through a lazily loaded holder, using an OkHttp client that runs
 * two interceptors in order. The first adds common headers to each request, including an MD5
 * signature. The second logs the URL and round-trip time. Both time out after ten seconds for
 * connect and for read. The market channel is read from the Walle channel once, then cached in
 * SPUtils.
 */
package mh.qiqu.cy.network;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.meituan.android.walle.WalleChannelReader;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import mh.qiqu.cy.api.ApiService;
import mh.qiqu.cy.util.App;
import mh.qiqu.cy.util.SystemUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiManager extends BaseApi {

    /**
     * 获取ApiService对象的实例
     *
     * @return ApiService
     */
    public static ApiService getInstance() {
        // Reading ApiHolder here triggers its class initialization, so the ApiManager and
        // ApiService are created on the first call only, and JVM class-init locking makes that
        // creation happen once.
        return ApiManager.ApiHolder.API_SERVICE;
    }

    /**
     * 创建OkHttpClien对象
     *
     * @return OkHttpClient
     */
    @Override
    protected OkHttpClient setClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        String appId = App.getApplication().getPackageName();
                        String market = getMarket();
                        // The timestamp is in milliseconds and is taken fresh for each request, so
                        // the signature differs from call to call.
                        String timestamp = String.valueOf(System.currentTimeMillis());
                        String version = String.valueOf(AppUtils.getAppVersionCode());

                        /**
                         * 计算Sign值,按参数名的ascii码顺序拼接appId、market、timestamp、version，
                         * 最后加上&key=，MD5之后转为小写
                         */
                        String signRule = "appId=" + appId + "&market=" + market + "&timestamp=" + timestamp + "&version=" + version + "&key=YOUR_SIGN_KEY";
                        // The signed string joins the four parameters in ascii order of their
                        // names and then the key, e.g.
                        // "appId=a&market=m&timestamp=1&version=2&key=…", which md5 turns into 32
                        // hex characters.
                        String sign = md5(signRule);
                        sign = sign.toLowerCase();

                        Request originalRequest = chain.request();
                        //添加公共参数
                        Request.Builder builder = originalRequest.newBuilder();
                        //统一添加header头
                        builder.addHeader("appId", appId);
                        builder.addHeader("deviceId", App.OAID);
                        builder.addHeader("market", market);
                        builder.addHeader("osType", "1");
                        // The header values must be the same appId, market, timestamp and version
                        // strings used in signRule, or the signature would not match them.
                        builder.addHeader("sign", sign);
                        builder.addHeader("timestamp", timestamp);
                        builder.addHeader("userAgent", SystemUtils.getSystemModel());
                        int userId = SPUtils.getInstance().getInt("userId", 0);
                        // A stored userId of 0 is the SPUtils default for "no saved user", so the
                        // header is sent empty rather than as "0".
                        if (userId == 0) {
                            builder.addHeader("userId", "");
                        } else {
                            builder.addHeader("userId", String.valueOf(userId));
                        }
                        builder.addHeader("token", SPUtils.getInstance().getString("token", ""));
                        builder.addHeader("version", version);

                        Request request = builder.build();
                        // Passing the rebuilt request on lets LogInterceptor, added next, see it
                        // with all headers.
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new LogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * An empty stored value triggers a channel read, with a fixed fallback when the APK has no
     * channel. The result is saved so later calls read only SPUtils.
     */
    private String getMarket() {
        String market = SPUtils.getInstance().getString("market", "");
        if (TextUtils.isEmpty(market)) {
            market = WalleChannelReader.getChannel(App.getApplication());
            if (TextUtils.isEmpty(market)) market = "huawei";
            SPUtils.getInstance().put("market", market);
        }
        return market;
    }

    /**
     * 输出请求地址和响应耗时的interceptor
     */
    public class LogInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long startNs = System.nanoTime();
            Response response = chain.proceed(request);
            long endNs = System.nanoTime();
            // The nanosecond difference is divided by 1E6 to give milliseconds, e.g. 12,345,678 ns
            // becomes 12.3ms in the log.
            double time = (endNs - startNs) / 1E6;
            //预读至多1M的响应体
            response.peekBody(1024 * 1024).string();
            Log.e("LogInterceptor", String.format(" 接收响应==[%s]\n 耗时==%.1fms\n ", response.request().url(), time));
            return response;
        }
    }

    /**
     * 将一个字符串md5
     *
     * @param content 源字符串
     * @return 小写十六进制的md5值，失败或源字符串为空时返回空字符串
     */
    private String md5(String content) {
        // Null or empty input returns "" without hashing.
        if (TextUtils.isEmpty(content)) return "";
        byte[] digest;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            digest = md5.digest(content.getBytes());
            String hexString = "";
            for (byte b : digest) {
                // Masking with 0xFF maps the signed byte to 0–255, e.g. -1 gives "ff". Single
                // digits are padded, e.g. 10 becomes "0a", so each byte yields exactly two
                // characters.
                String strHex = Integer.toHexString(0xFF & b);
                if (strHex.length() == 1) strHex = "0" + strHex;
                hexString += strHex;
            }
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // This is reached only when the MD5 algorithm is unavailable.
        return "";
    }

    /**
     * 持有ApiManger对象的静态内部类
     */
    private static class ApiHolder {
        //创建静态内部类的静态ApiManager对象
        private static ApiManager api = new ApiManager();
        //实例化ApiService
        private static final ApiService API_SERVICE = api.initRetrofit(App.ISTEST ? App.BASE_URL_TEXT : "https://app.example/").create(ApiService.class);
    }
}
