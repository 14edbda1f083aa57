/*
 * Three text ids filled by field name; any that the source leaves out stays null, as nothing else
 * sets them.
 */
package com.alverio.qqytzb.bean;

/**
 * What the WeChat sign-in hands back.
 */
public class WxLoginBean {
    private String openid;
    private String uid;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionid() {
        return unionid;
    }
}
