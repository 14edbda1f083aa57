/*
 * Carries a new password value, which is an empty string until setPassword is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

public class RqSetPwd {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String password = "";

    public void setPassword(String password) {
        this.password = password;
    }
}
