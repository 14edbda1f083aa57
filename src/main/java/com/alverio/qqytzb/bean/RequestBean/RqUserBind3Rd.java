package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of UserBind3rd: the auth code a third-party sign-in gave, and its kind ("alipay").
 */
public class RqUserBind3Rd {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String code = "";
    private String type = "";

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }
}
