/*
 * Holds five String values, AccessKeyId, AccessKeySecret, Expiration, path and SecurityToken,
 * behind plain accessors, with a toString that prints every one of them.
 */
package com.lannenor.yinxiaotun2.ibean;

public class Iget_app_sts {

    /**
     * Four of the five fields keep an upper-case first letter, and each setter takes a parameter
     * of the same name, so the this. prefix is what makes each assignment reach the field.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String path;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String AccessKeyId) {
        this.AccessKeyId = AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String AccessKeySecret) {
        this.AccessKeySecret = AccessKeySecret;
    }

    /**
     * Expiration is kept as a raw String, so any comparison with the current time needs the caller
     * to parse it first.
     */
    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String Expiration) {
        this.Expiration = Expiration;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String SecurityToken) {
        this.SecurityToken = SecurityToken;
    }

    @Override
    public String toString() {
        return "Iget_app_sts{" +
                "AccessKeyId='" + AccessKeyId + '\'' +
                ", AccessKeySecret='" + AccessKeySecret + '\'' +
                ", Expiration='" + Expiration + '\'' +
                ", path='" + path + '\'' +
                ", SecurityToken='" + SecurityToken + '\'' +
                '}';
    }
}
