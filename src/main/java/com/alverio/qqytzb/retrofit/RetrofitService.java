package com.alverio.qqytzb.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.alverio.qqytzb.apiInterface.ApiInterface;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.HomeAdImg;
import com.alverio.qqytzb.bean.HomePage;
import com.alverio.qqytzb.bean.LoginBean;
import com.alverio.qqytzb.bean.SendSms;
import com.alverio.qqytzb.bean.UpdateVersion;
import com.alverio.qqytzb.bean.HomeMessage;
import com.alverio.qqytzb.bean.LogisticsBean;
import com.alverio.qqytzb.bean.OrderDetail;
import com.alverio.qqytzb.bean.OrderList;
import com.alverio.qqytzb.bean.OrderQuery;
import com.alverio.qqytzb.bean.OrderRefundList;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.PlatformMessageList;
import com.alverio.qqytzb.bean.PlatformMsgDetail;
import com.alverio.qqytzb.bean.RefundApplyData;
import com.alverio.qqytzb.bean.RefundDetails;
import com.alverio.qqytzb.bean.UserSession;
import com.alverio.qqytzb.bean.RequestBean.NoParamsBean;
import com.alverio.qqytzb.bean.RequestBean.RqCommentAdd;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqMessageId;
import com.alverio.qqytzb.bean.RequestBean.RqOrderCancel;
import com.alverio.qqytzb.bean.RequestBean.RqOrderIdType;
import com.alverio.qqytzb.bean.RequestBean.RqOrderList;
import com.alverio.qqytzb.bean.RequestBean.RqOrderPay;
import com.alverio.qqytzb.bean.RequestBean.RqOrderQuery;
import com.alverio.qqytzb.bean.RequestBean.RqOrderRead;
import com.alverio.qqytzb.bean.RequestBean.RqOrderRefund;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.bean.RequestBean.RqRefundApplyData;
import com.alverio.qqytzb.bean.RequestBean.RqRefundDetail;
import com.alverio.qqytzb.bean.RequestBean.RqRefundFill;
import com.alverio.qqytzb.bean.RequestBean.RqRevokeRefund;
import com.alverio.qqytzb.bean.RequestBean.RqForgetPwd;
import com.alverio.qqytzb.bean.RequestBean.RqGetCode;
import com.alverio.qqytzb.bean.RequestBean.RqLoginCode;
import com.alverio.qqytzb.bean.RequestBean.RqLoginPwd;
import com.alverio.qqytzb.bean.RequestBean.RqSession;
import com.alverio.qqytzb.bean.RequestBean.RqSetPwd;
import com.alverio.qqytzb.bean.RequestBean.RqWxLogin;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The one door to the server. Each request bean is signed and posted as JSON with the ticket; each
 * reply is parsed into the bean its screen reads and handed to the listener on the main thread as
 * onReceivedData(Api_X, bean, 0). A failed call reaches onRequestEnd(Api_Error, …).
 */
public class RetrofitService {
    /** The server's base URL: the "api.host" setting, else ApiInterface.HOST. */
    public static final String HOST_SETTING = "api.host";

    public static final int Api_Error = 0;
    public static final int Api_HomeAdImg = 1;
    public static final int Api_HomePage = 2;
    public static final int Api_HomePrivacy = 3;
    public static final int Api_UserProfile = 4;
    public static final int Api_UpdateVersion = 5;
    public static final int Api_HomeRegister = 6;
    public static final int Api_Session = 7;
    public static final int Api_SmsCode = 8;
    public static final int Api_Login = 9;
    public static final int Api_SetPassWord = 10;
    public static final int Api_ForgetPassword = 11;
    public static final int Api_OrderLists = 12;
    public static final int Api_OrderRead = 13;
    public static final int Api_OrderCancel = 14;
    public static final int Api_OrderDel = 15;
    public static final int Api_OrderFinish = 16;
    public static final int Api_OrderRemind = 17;
    public static final int Api_OrderPay = 18;
    public static final int Api_CartBuyOrder = 19;
    public static final int Api_CollageGetPayParam = 20;
    public static final int Api_SeckillGetPayParam = 21;
    public static final int Api_AuctionGetPayParam = 22;
    public static final int Api_OrderPackageQuery = 23;
    public static final int Api_AuctionOrderLogistics = 24;
    public static final int Api_OrderLogistics = 25;
    public static final int Api_OrderRefundApplyData = 26;
    public static final int Api_OrderRefund = 27;
    public static final int Api_OSS_File = 28;
    public static final int Api_OrderOrderRefundLists = 29;
    public static final int Api_OrderOrderRefundDetail = 30;
    public static final int Api_OrderRevokeRefund = 31;
    public static final int Api_OrderRefundFill = 32;
    public static final int Api_CommentAdd = 33;
    public static final int Api_HomeMessage = 34;
    public static final int Api_PlatformMessageList = 35;
    public static final int Api_MessageRead = 36;

    private static RetrofitService instance;
    private final ApiInterface api;
    private final Gson gson = new Gson();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Call<Object> homePageCall;

    private RetrofitService() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ReceivedCookiesInterceptor()).build();
        // A reply arrives as its JSON text; send() parses it into the bean its screen reads.
        Converter.Factory text = new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return ResponseBody::string;
            }
        };
        api = new Retrofit.Builder().baseUrl(System.getProperty(HOST_SETTING, ApiInterface.HOST)).client(client)
                .addConverterFactory(text).build().create(ApiInterface.class);
    }

    public static synchronized RetrofitService getInstance() {
        if (instance == null) {
            instance = new RetrofitService();
        }
        return instance;
    }

    /** The pending home page request, so that a screen leaving early can cancel it. */
    public Call<Object> getHomePageCall() {
        return homePageCall;
    }

    public void HomeAdImg(HttpEngine.DataListener listener) {
        send(listener, Api_HomeAdImg, HomeAdImg.class, api.HomeAdImg(ticket(), body(new NoParamsBean())));
    }

    public void HomePage(HttpEngine.DataListener listener, NoParamsBean bean) {
        homePageCall = api.HomePage(ticket(), body(bean));
        send(listener, Api_HomePage, HomePage.class, homePageCall);
    }

    public void HomePrivacy(HttpEngine.DataListener listener) {
        send(listener, Api_HomePrivacy, ContentBean.class, api.HomePrivacy(ticket(), body(new NoParamsBean())));
    }

    public void UpdateVersion(HttpEngine.DataListener listener) {
        send(listener, Api_UpdateVersion, UpdateVersion.class, api.UpdateVersion(ticket(), body(new NoParamsBean())));
    }

    public void HomeRegister(HttpEngine.DataListener listener) {
        send(listener, Api_HomeRegister, ContentBean.class, api.HomeRegister(ticket(), body(new NoParamsBean())));
    }

    public void GetUserSession(HttpEngine.DataListener listener, RqSession bean) {
        send(listener, Api_Session, UserSession.class, api.Session(body(bean)));
    }

    public void SendSms(HttpEngine.DataListener listener, RqGetCode bean) {
        send(listener, Api_SmsCode, SendSms.class, api.SendSms(ticket(), body(bean)));
    }

    public void LoginPwd(HttpEngine.DataListener listener, RqLoginPwd bean) {
        send(listener, Api_Login, LoginBean.class, api.Login(ticket(), body(bean)));
    }

    public void LoginCode(HttpEngine.DataListener listener, RqLoginCode bean) {
        send(listener, Api_Login, LoginBean.class, api.Login(ticket(), body(bean)));
    }

    /** Answered like the device session: a user without a bound phone goes on to bind one. */
    public void WxLogin(HttpEngine.DataListener listener, RqWxLogin bean) {
        send(listener, Api_Session, UserSession.class, api.Login(ticket(), body(bean)));
    }

    public void SetPassWord(HttpEngine.DataListener listener, RqSetPwd bean) {
        send(listener, Api_SetPassWord, BaseResult.class, api.SetPassWord(ticket(), body(bean)));
    }

    public void ForgetPassword(HttpEngine.DataListener listener, RqForgetPwd bean) {
        send(listener, Api_ForgetPassword, BaseResult.class, api.ForgetPassword(ticket(), body(bean)));
    }

    public void OrderLists(HttpEngine.DataListener listener, RqOrderList bean) {
        send(listener, Api_OrderLists, OrderList.class, api.OrderLists(ticket(), body(bean)));
    }

    public void OrderRead(HttpEngine.DataListener listener, RqOrderRead bean) {
        send(listener, Api_OrderRead, OrderDetail.class, api.OrderRead(ticket(), body(bean)));
    }

    public void OrderCancel(HttpEngine.DataListener listener, RqOrderCancel bean) {
        send(listener, Api_OrderCancel, BaseResult.class, api.OrderCancel(ticket(), body(bean)));
    }

    public void OrderDel(HttpEngine.DataListener listener, RqOrderIdType bean) {
        send(listener, Api_OrderDel, BaseResult.class, api.OrderDel(ticket(), body(bean)));
    }

    public void OrderFinish(HttpEngine.DataListener listener, RqOrderIdType bean) {
        send(listener, Api_OrderFinish, BaseResult.class, api.OrderFinish(ticket(), body(bean)));
    }

    public void OrderRemind(HttpEngine.DataListener listener, RqOrderIdType bean) {
        send(listener, Api_OrderRemind, BaseResult.class, api.OrderRemind(ticket(), body(bean)));
    }

    public void OrderPay(HttpEngine.DataListener listener, RqOrderPay bean) {
        send(listener, Api_OrderPay, PayParmetersBean.class, api.OrderPay(ticket(), body(bean)));
    }

    public void OrderPackageQuery(HttpEngine.DataListener listener, RqOrderQuery bean) {
        send(listener, Api_OrderPackageQuery, OrderQuery.class, api.OrderPackageQuery(ticket(), body(bean)));
    }

    public void AuctionOrderLogistics(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionOrderLogistics, OrderQuery.class, api.AuctionOrderLogistics(ticket(), body(bean)));
    }

    public void OrderLogistics(HttpEngine.DataListener listener) {
        send(listener, Api_OrderLogistics, LogisticsBean.class, api.OrderLogistics(ticket(), body(new NoParamsBean())));
    }

    public void OrderRefundApplyData(HttpEngine.DataListener listener, RqRefundApplyData bean) {
        send(listener, Api_OrderRefundApplyData, RefundApplyData.class, api.OrderRefundApplyData(ticket(), body(bean)));
    }

    public void OrderRefund(HttpEngine.DataListener listener, RqOrderRefund bean) {
        send(listener, Api_OrderRefund, BaseResult.class, api.OrderRefund(ticket(), body(bean)));
    }

    public void OSSFileUpload(HttpEngine.DataListener listener, RqOssFileUpload bean) {
        send(listener, Api_OSS_File, OssFileUpload.class, api.OSSFile(ticket(), body(bean)));
    }

    public void OrderOrderRefundLists(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_OrderOrderRefundLists, OrderRefundList.class, api.OrderOrderRefundLists(ticket(), body(bean)));
    }

    public void OrderOrderRefundDetail(HttpEngine.DataListener listener, RqRefundDetail bean) {
        send(listener, Api_OrderOrderRefundDetail, RefundDetails.class, api.OrderOrderRefundDetail(ticket(), body(bean)));
    }

    public void OrderRevokeRefund(HttpEngine.DataListener listener, RqRevokeRefund bean) {
        send(listener, Api_OrderRevokeRefund, BaseResult.class, api.OrderRevokeRefund(ticket(), body(bean)));
    }

    public void OrderRefundFill(HttpEngine.DataListener listener, RqRefundFill bean) {
        send(listener, Api_OrderRefundFill, BaseResult.class, api.OrderRefundFill(ticket(), body(bean)));
    }

    public void CommentAdd(HttpEngine.DataListener listener, RqCommentAdd bean) {
        send(listener, Api_CommentAdd, BaseResult.class, api.CommentAdd(ticket(), body(bean)));
    }

    public void HomeMessage(HttpEngine.DataListener listener) {
        send(listener, Api_HomeMessage, HomeMessage.class, api.HomeMessage(ticket(), body(new NoParamsBean())));
    }

    public void PlatformMessageList(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_PlatformMessageList, PlatformMessageList.class, api.PlatformMessageList(ticket(), body(bean)));
    }

    public void MessageRead(HttpEngine.DataListener listener, RqMessageId bean) {
        send(listener, Api_MessageRead, PlatformMsgDetail.class, api.MessageRead(ticket(), body(bean)));
    }

    /** The profile also becomes the one Contacts keeps for the other screens. */
    public void UserProfile(final HttpEngine.DataListener listener) {
        send(new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int api, Object data, int position) {
                if ("SUCCESS".equals(((UserInfo) data).getError_code())) {
                    Contacts.setUserInfo(((UserInfo) data).getResult());
                }
                listener.onReceivedData(api, data, position);
            }

            @Override
            public void onRequestEnd(int api, Object data) {
                listener.onRequestEnd(api, data);
            }
        }, Api_UserProfile, UserInfo.class, api.UserProfile(ticket(), body(new NoParamsBean())));
    }

    /** The session token while a phone is being bound, else the user's token. */
    private static String ticket() {
        return Utils.isEmpty(Contacts.UserSession) ? Contacts.UserToken : Contacts.UserSession;
    }

    /**
     * Writes the bean's sign in place and serialises it. Without a token there is no key, and the
     * bean goes with its placeholder sign.
     */
    private RequestBody body(Object bean) {
        try {
            String sign = Utils.reflectSign(bean);
            Field field = bean.getClass().getDeclaredField("sign");
            field.setAccessible(true);
            field.set(bean, sign);
        } catch (Exception e) {
            Utils.Log("unsigned request: " + e);
        }
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    private void send(final HttpEngine.DataListener listener, final int apiType, final Class<?> type, Call<Object> call) {
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.body() == null) {
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                final Object bean;
                try {
                    bean = gson.fromJson((String) response.body(), type);
                } catch (JsonParseException e) {
                    onFailure(call, e);
                    return;
                }
                main.post(() -> {
                    listener.onReceivedData(apiType, bean, 0);
                    listener.onRequestEnd(apiType, bean);
                });
            }

            @Override
            public void onFailure(Call<Object> call, final Throwable t) {
                if (!call.isCanceled()) {
                    main.post(() -> listener.onRequestEnd(Api_Error, t));
                }
            }
        });
    }
}
