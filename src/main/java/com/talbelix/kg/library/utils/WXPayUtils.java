/*
 * Collects the payment fields returned by the server in a builder and sends them to WeChat as a
 * PayReq. The setters chain, and build wraps the builder itself. As a result, a WXPayUtils reads
 * the fields when it sends, not when it was built. toWXPayNotSign registers the given app id with
 * the WeChat API and then sends the request.
 */
package com.talbelix.kg.library.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands the pay parameters that the server signed to WeChat. WeChat's answer comes back to the
 * app's wxapi.WXPayEntryActivity.
 */
public class WXPayUtils {
    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** Sends the payment as the server signed it (the app signs nothing itself). */
    public void toWXPayNotSign(Context context, String appId) {
        // The API is created with no app id; the id is supplied by registerApp on the next line,
        // before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(appId);
        PayReq request = new PayReq();
        // Each field is copied as set; a setter that was never called leaves null in the request.
        request.appId = builder.appId;
        request.partnerId = builder.partnerId;
        request.prepayId = builder.prepayId;
        request.packageValue = builder.packageValue;
        request.nonceStr = builder.nonceStr;
        request.timeStamp = builder.timeStamp;
        request.sign = builder.sign;
        api.sendReq(request);
    }

    public static class WXPayBuilder {
        /**
         * All seven values are stored as strings, exactly as given.
         */
        private String appId, partnerId, prepayId, packageValue, nonceStr, timeStamp, sign;

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        /**
         * The builder is kept by reference, so setter calls made after build still change what is
         * sent.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
