/*
 * Carries one dynamic_id for a dynamic-diary delete request; it stays "" until setDynamic_id is
 * called.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of DelDynamicDiary.
 */
public class RqDynamicId {
    private int time = Utils.getTime();
    private String sign = "isSign";
    private String dynamic_id = "";

    public void setDynamic_id(String dynamic_id) {
        this.dynamic_id = dynamic_id;
    }
}
