/*
 * Carries temporary upload credentials together with the upload target. The key id, the secret and
 * the security token work only as a set, while bucketName, endpoint and path say where the object
 * goes.
 */
package mh.qiqu.cy.bean;

/**
 * STS credentials and target of an Aliyun OSS upload (`stsCert`).
 */
public class AliOssBean {
    private String accessKeyId;
    /**
     * The value sits in a plain String field with a public getter. Since toString is not
     * overridden, logging the object shows only the default class-and-hash text.
     */
    private String accessKeySecret;
    private String securityToken;
    /**
     * The expiry is stored as text, so checking whether the credentials are still valid means
     * parsing it first.
     */
    private String expiration;
    private String bucketName;
    private String endpoint;
    private String path;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
