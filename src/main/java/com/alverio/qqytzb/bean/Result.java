package com.alverio.qqytzb.bean;

/**
 * Reply of a map-style call that only answers whether it worked.
 */
public class Result extends BaseResult {

    public boolean isOK() {
        return "SUCCESS".equals(getError_code());
    }
}
