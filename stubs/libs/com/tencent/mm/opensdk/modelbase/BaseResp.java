// Stand-in for the WeChat SDK (com.tencent.mm.opensdk), a billing service that can't be had here.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer: errCode 0 is done, -1 failed, -2 cancelled by the user. */
public class BaseResp {
    public static final int ERR_OK = 0;
    public static final int ERR_USER_CANCEL = -2;
    public int errCode;
}
