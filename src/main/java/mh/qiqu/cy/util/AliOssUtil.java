package mh.qiqu.cy.util;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;

import mh.qiqu.cy.bean.AliOssBean;
import mh.qiqu.cy.oss.Callback;

/**
 * Uploads a local file to Aliyun OSS with the STS credentials from stsCert. onSuccess gets the
 * object key; appenAliOssHost turns it into the public URL the object is served at.
 */
public class AliOssUtil {

    /** Public URL prefix ("…/" ) of the bucket of the last upload, as the SDK forms it. */
    private static String host = "";

    public AliOssUtil() {
    }

    /**
     * The key is sts.getPath() (a key prefix) plus the file name. Results arrive on an SDK thread.
     */
    public void ossUpload(AliOssBean sts, String localFilePath, Callback callback) {
        ClientConfiguration conf = new ClientConfiguration();
        // Keeps a path in the endpoint (e.g. http://host:port/oss) in the request and public URLs.
        conf.setCustomPathPrefixEnable(true);
        OSS oss = new OSSClient(App.getApplication(), sts.getEndpoint(),
                new OSSStsTokenCredentialProvider(sts.getAccessKeyId(), sts.getAccessKeySecret(), sts.getSecurityToken()), conf);
        String key = sts.getPath() + new File(localFilePath).getName();
        host = oss.presignPublicObjectURL(sts.getBucketName(), "");
        oss.asyncPutObject(new PutObjectRequest(sts.getBucketName(), key, localFilePath),
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        callback.onSuccess(request, result, request.getObjectKey());
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        callback.onFailure(request, clientException, serviceException);
                    }
                });
    }

    /**
     * Object key -> public URL: path style (endpoint/bucket/key) for IP endpoints, virtual-host
     * style (bucket.endpoint-host/key) for OSS domains, as the SDK addresses the object.
     */
    public static String appenAliOssHost(String url) {
        return host + url;
    }
}
