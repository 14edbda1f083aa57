/*
 * Request parameters for a ware read call: a timestamp, a sign marker, ware and share ids, and an
 * int type.
 */
package com.alverio.qqytzb.bean.RequestBean;

import com.talbelix.kg.library.utils.Utils;

public class RqReadWare {

    /**
     * Utils.getTime() runs when the object is constructed, so an instance reused later sends the
     * old time unless setTime is called.
     */
    private int time = Utils.getTime();
    private String sign = "isSign";
    /**
     * wareId and shareId default to empty strings, and type defaults to 0.
     */
    private String wareId = "";
    private String shareId = "";
    private int type = 0;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getWareId() {
        return wareId;
    }

    public void setWareId(String wareId) {
        this.wareId = wareId;
    }

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
