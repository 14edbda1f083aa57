/*
 * Carries a password login: a type, an account and a password, each "" until set; type is a free
 * String with no checked values.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

public class RqLoginPwd {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String type = "";
    private String account = "";
    private String password = "";

    public void setType(String type) {
        this.type = type;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
