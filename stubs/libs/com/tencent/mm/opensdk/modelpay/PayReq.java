// Stand-in for the WeChat SDK (com.tencent.mm.opensdk), a billing service that can't be had here.
package com.tencent.mm.opensdk.modelpay;

/** A payment the app asks WeChat to make, with the parameters its server signed. */
public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}
