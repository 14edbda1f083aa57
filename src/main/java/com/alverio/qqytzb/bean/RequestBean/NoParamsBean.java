package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Body of a call that sends nothing but its time and sign.
 */
public class NoParamsBean {
    private int time = Utils.getTime();
    private String sign = "isSign";
}
