/*
 * Carries openid, uid and unionid for a login request, each an empty string until set.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

public class RqWxLogin {
    /**
     * Fixed once, when the object is constructed.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String openid = "";
    private String uid = "";
    private String unionid = "";

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
