package com.talbelix.kg.library.utils;

import com.talbelix.kg.library.bean.UserInfo;

/**
 * Session state shared by the screens: the tokens that sign requests, the cached profile and a
 * few run-time flags.
 */
public class Contacts {
    /** Token of the logged-in user; kept under SpUserToken and restored at start. */
    public static String UserToken = "";
    /** Device session token, used while a phone number is still to be bound. */
    public static String UserSession = "";
    public static final String SpUserToken = "SpUserToken";
    public static boolean isCheckGetCoupon = false;
    public static boolean isShowFLoatView = false;
    private static UserInfo.ResultBean userProfile;

    public static boolean isLogin() {
        return !Utils.isEmpty(UserToken);
    }

    public static UserInfo.ResultBean getUserProfile() {
        return userProfile;
    }

    public static void setUserInfo(UserInfo.ResultBean info) {
        userProfile = info;
    }

    public static void clearUserInfo() {
        userProfile = null;
    }
}
