/*
 * Carries only the time stamp and sign, with no setters.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

/**
 * Request of JewelApplyInfo.
 */
public class RqFilter {
    private int time = Utils.getTime();
    private String sign = "isSign";
}
