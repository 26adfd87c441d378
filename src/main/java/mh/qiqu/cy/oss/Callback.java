package mh.qiqu.cy.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

/**
 * Result of an AliOssUtil upload; may arrive on any thread.
 */
public interface Callback {
    /**
     * @param url the uploaded object's key, to be turned into a full URL with AliOssUtil.appenAliOssHost
     */
    void onSuccess(Object request, Object result, String url);

    void onFailure(Object request, ClientException clientException, ServiceException serviceException);
}
