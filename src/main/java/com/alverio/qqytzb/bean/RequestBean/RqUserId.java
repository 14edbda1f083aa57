/*
 * Carries one user id; it remains an empty string until setUserId is called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of UserFocusFriend.
 */
public class RqUserId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String userId = "";

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
