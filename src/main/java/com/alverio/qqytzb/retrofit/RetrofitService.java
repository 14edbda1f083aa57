/*
 * Routes every server request through one Retrofit client and brings each answer back to an
 * HttpEngine.DataListener. Each public method pairs an ApiInterface endpoint with ticket(), a JSON
 * body from one of the two body overloads, an Api_ id and a reply class, and hands them to send().
 * send() enqueues the call, parses the reply text with the shared Gson and posts the callbacks to
 * the main looper, so listeners never run on a network thread. The singleton holds the client, the
 * Gson, the Handler and the latest home page Call; several requests share an id or a reply class.
 */
package com.alverio.qqytzb.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.alverio.qqytzb.apiInterface.ApiInterface;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ActionOrderConfirm;
import com.alverio.qqytzb.bean.AddressBean;
import com.alverio.qqytzb.bean.AddressList;
import com.alverio.qqytzb.bean.BargainDetail;
import com.alverio.qqytzb.bean.BargainLists;
import com.alverio.qqytzb.bean.BrandBannerList;
import com.alverio.qqytzb.bean.CartBuy;
import com.alverio.qqytzb.bean.CartCreate;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CollageDetail;
import com.alverio.qqytzb.bean.CollageList;
import com.alverio.qqytzb.bean.CommentLists;
import com.alverio.qqytzb.bean.CouponLists;
import com.alverio.qqytzb.bean.CreateAddress;
import com.alverio.qqytzb.bean.ExperienceCommentLists;
import com.alverio.qqytzb.bean.FeedbackTelephone;
import com.alverio.qqytzb.bean.GetRedPacket;
import com.alverio.qqytzb.bean.GoodsRelevanceWare;
import com.alverio.qqytzb.bean.GroupAllTeam;
import com.alverio.qqytzb.bean.HotColumn;
import com.alverio.qqytzb.bean.LiveAllList;
import com.alverio.qqytzb.bean.LiveBannerList;
import com.alverio.qqytzb.bean.LiveBarrageList;
import com.alverio.qqytzb.bean.LiveDetail;
import com.alverio.qqytzb.bean.LiveLists;
import com.alverio.qqytzb.bean.LiveRoomTask;
import com.alverio.qqytzb.bean.LiveVideoLists;
import com.alverio.qqytzb.bean.LiveWareList;
import com.alverio.qqytzb.bean.OverseasDetails;
import com.alverio.qqytzb.bean.OverseasSpecialList;
import com.alverio.qqytzb.bean.ReadWare;
import com.alverio.qqytzb.bean.SearchGoods;
import com.alverio.qqytzb.bean.SearchShow;
import com.alverio.qqytzb.bean.SearchStores;
import com.alverio.qqytzb.bean.SeckillLists;
import com.alverio.qqytzb.bean.ShareData;
import com.alverio.qqytzb.bean.ShopDetails;
import com.alverio.qqytzb.bean.SkuSearch;
import com.alverio.qqytzb.bean.StoreAddressList;
import com.alverio.qqytzb.bean.StoresCoupons;
import com.alverio.qqytzb.bean.VideoDetails;
import com.alverio.qqytzb.bean.WareBuy;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.HomeAdImg;
import com.alverio.qqytzb.bean.HomePage;
import com.alverio.qqytzb.bean.LoginBean;
import com.alverio.qqytzb.bean.SendSms;
import com.alverio.qqytzb.bean.UpdateVersion;
import com.alverio.qqytzb.bean.HomeMessage;
import com.alverio.qqytzb.bean.HomeCouponList;
import com.alverio.qqytzb.bean.HomeCouponStatus;
import com.alverio.qqytzb.bean.HomePageMessage;
import com.alverio.qqytzb.bean.HomePageNewBean;
import com.alverio.qqytzb.bean.NewUserWareBean;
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
import com.alverio.qqytzb.bean.ApplyInfo;
import com.alverio.qqytzb.bean.AuctionDetail;
import com.alverio.qqytzb.bean.AuctionEditShow;
import com.alverio.qqytzb.bean.AuctionList;
import com.alverio.qqytzb.bean.AuctionManagerList;
import com.alverio.qqytzb.bean.AuctionManagerWareList;
import com.alverio.qqytzb.bean.AuctionShowBean;
import com.alverio.qqytzb.bean.AuctionTimeSelect;
import com.alverio.qqytzb.bean.ExperienceApplyInfo;
import com.alverio.qqytzb.bean.ExperienceDetail;
import com.alverio.qqytzb.bean.ExperienceList;
import com.alverio.qqytzb.bean.IsPayCashDeposit;
import com.alverio.qqytzb.bean.JewelApplyStatus;
import com.alverio.qqytzb.bean.MyAuctionLists;
import com.alverio.qqytzb.bean.SendingInfo;
import com.alverio.qqytzb.bean.RequestBean.NoParamsBean;
import com.alverio.qqytzb.bean.RequestBean.RqActionConfirmOrder;
import com.alverio.qqytzb.bean.RequestBean.RqAddressId;
import com.alverio.qqytzb.bean.RequestBean.RqAllCommentList;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionGetPayParam;
import com.alverio.qqytzb.bean.RequestBean.RqBargainDetail;
import com.alverio.qqytzb.bean.RequestBean.RqBarrageList;
import com.alverio.qqytzb.bean.RequestBean.RqBrandCoupon;
import com.alverio.qqytzb.bean.RequestBean.RqBrandStoreLists;
import com.alverio.qqytzb.bean.RequestBean.RqCartBuy;
import com.alverio.qqytzb.bean.RequestBean.RqCartBuyOrder;
import com.alverio.qqytzb.bean.RequestBean.RqCartCreate;
import com.alverio.qqytzb.bean.RequestBean.RqCartId;
import com.alverio.qqytzb.bean.RequestBean.RqCartUpdate;
import com.alverio.qqytzb.bean.RequestBean.RqCollageJoinTeam;
import com.alverio.qqytzb.bean.RequestBean.RqCouponId;
import com.alverio.qqytzb.bean.RequestBean.RqCouponLists;
import com.alverio.qqytzb.bean.RequestBean.RqCreateAddress;
import com.alverio.qqytzb.bean.RequestBean.RqLabelPage;
import com.alverio.qqytzb.bean.RequestBean.RqLiveFeedback;
import com.alverio.qqytzb.bean.RequestBean.RqLiveFocusLive;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.bean.RequestBean.RqLiveList;
import com.alverio.qqytzb.bean.RequestBean.RqLiveVideoLists;
import com.alverio.qqytzb.bean.RequestBean.RqOrderId;
import com.alverio.qqytzb.bean.RequestBean.RqReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqRedPacketId;
import com.alverio.qqytzb.bean.RequestBean.RqSearchGoods;
import com.alverio.qqytzb.bean.RequestBean.RqSearchStores;
import com.alverio.qqytzb.bean.RequestBean.RqShareId;
import com.alverio.qqytzb.bean.RequestBean.RqShopId;
import com.alverio.qqytzb.bean.RequestBean.RqSkuSearch;
import com.alverio.qqytzb.bean.RequestBean.RqTaskType;
import com.alverio.qqytzb.bean.RequestBean.RqTopicIdPage;
import com.alverio.qqytzb.bean.RequestBean.RqUpdateAddress;
import com.alverio.qqytzb.bean.RequestBean.RqWareId;
import com.alverio.qqytzb.bean.RequestBean.RqWareIdPage;
import com.alverio.qqytzb.bean.RequestBean.RqWareSkuBuy;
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
import com.alverio.qqytzb.bean.RequestBean.RqAuctionApply;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionList;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionManagerEdit;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionManagerLists;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionSubmit;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionWareList;
import com.alverio.qqytzb.bean.RequestBean.RqExperienceApply;
import com.alverio.qqytzb.bean.RequestBean.RqExperienceList;
import com.alverio.qqytzb.bean.RequestBean.RqFilter;
import com.alverio.qqytzb.bean.RequestBean.RqJewelApply;
import com.alverio.qqytzb.bean.RequestBean.RqPayCashDeposit;
import com.alverio.qqytzb.bean.RequestBean.RqStatusPage;
import com.alverio.qqytzb.bean.RequestBean.RqStoreId;
import com.alverio.qqytzb.bean.RequestBean.RqSubmitExpress;
import com.alverio.qqytzb.bean.AllStyleGoods;
import com.alverio.qqytzb.bean.CreateFindGoods;
import com.alverio.qqytzb.bean.FindGoodsShowOrder;
import com.alverio.qqytzb.bean.FindWareManifest;
import com.alverio.qqytzb.bean.RequestBean.RqDynamicId;
import com.alverio.qqytzb.bean.RequestBean.RqFindGoodsOrderId;
import com.alverio.qqytzb.bean.RequestBean.RqFindWareOrderCreate;
import com.alverio.qqytzb.bean.RequestBean.RqUserId;
import com.alverio.qqytzb.bean.Result;
import com.alverio.qqytzb.bean.RqCircle;
import com.alverio.qqytzb.bean.RqClassicDetail;
import com.alverio.qqytzb.bean.RqDynamic;
import com.alverio.qqytzb.bean.RqMyDynamic;
import com.alverio.qqytzb.bean.RqOss;
import com.alverio.qqytzb.bean.RqPl;
import com.alverio.qqytzb.bean.RqSpecList;
import com.alverio.qqytzb.bean.RqTabK;
import com.alverio.qqytzb.bean.RqUserAllDetail;
import com.alverio.qqytzb.bean.SelectPriceSection;
import com.alverio.qqytzb.bean.AuthLoginUrl;
import com.alverio.qqytzb.bean.CoinLists;
import com.alverio.qqytzb.bean.CollectList;
import com.alverio.qqytzb.bean.FocusAnchorList;
import com.alverio.qqytzb.bean.FocusFriendsList;
import com.alverio.qqytzb.bean.FocusStoresList;
import com.alverio.qqytzb.bean.InviteShow;
import com.alverio.qqytzb.bean.RequestBean.RqChangePhone;
import com.alverio.qqytzb.bean.RequestBean.RqCoinLists;
import com.alverio.qqytzb.bean.RequestBean.RqContent;
import com.alverio.qqytzb.bean.RequestBean.RqUpdateProfile;
import com.alverio.qqytzb.bean.RequestBean.RqUserBind3Rd;
import com.alverio.qqytzb.bean.RequestBean.RqWidhDrawDeposit;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Map;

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

    /**
     * The ids a shared listener uses to tell which request answered; every value is distinct, but
     * the numbering skips ranges, so treat them only as labels. Api_Error, 0, is used only by
     * send() for failed calls, and then data is the Throwable.
     */
    public static final int Api_Error = 0;
    public static final int Api_HomeAdImg = 1;
    public static final int Api_HomePage = 2;
    public static final int Api_HomePrivacy = 3;
    /**
     * UserProfile writes the profile into Contacts before the listener sees this id.
     */
    public static final int Api_UserProfile = 4;
    public static final int Api_UpdateVersion = 5;
    public static final int Api_HomeRegister = 6;
    /**
     * Reported both by GetUserSession and by WxLogin, in each case with a UserSession bean.
     */
    public static final int Api_Session = 7;
    public static final int Api_SmsCode = 8;
    /**
     * Shared by LoginPwd and LoginCode, both answering LoginBean, so this id can't tell the two
     * apart.
     */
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
    /**
     * Shared by OSSFileUpload, whose data is OssFileUpload, and the map-based OSSFile, whose data
     * is RqOss.
     */
    public static final int Api_OSS_File = 28;
    public static final int Api_OrderOrderRefundLists = 29;
    public static final int Api_OrderOrderRefundDetail = 30;
    public static final int Api_OrderRevokeRefund = 31;
    public static final int Api_OrderRefundFill = 32;
    public static final int Api_CommentAdd = 33;
    public static final int Api_HomeMessage = 34;
    public static final int Api_PlatformMessageList = 35;
    public static final int Api_MessageRead = 36;
    public static final int Api_AddressList = 37;
    public static final int Api_BargainCreateOrder = 38;
    public static final int Api_BargainDetail = 39;
    public static final int Api_BargainHelpBargain = 40;
    public static final int Api_BargainLists = 41;
    public static final int Api_BargainPay = 42;
    public static final int Api_BrandBannerList = 43;
    public static final int Api_BrandCoupon = 44;
    public static final int Api_BrandFocus = 45;
    public static final int Api_BrandShopDetail = 46;
    public static final int Api_BrandStoreLists = 47;
    public static final int Api_CartBuy = 48;
    public static final int Api_CartCreate = 49;
    public static final int Api_CartDelete = 50;
    public static final int Api_CartLists = 51;
    public static final int Api_CartUpdate = 52;
    public static final int Api_CollageAllTeam = 53;
    public static final int Api_CollageDetail = 54;
    public static final int Api_CollageOpenTeam = 55;
    public static final int Api_CollageOrderList = 56;
    public static final int Api_CollageRule = 57;
    public static final int Api_CollagejoinTeam = 58;
    public static final int Api_CommentLists = 59;
    public static final int Api_CreateAddress = 60;
    public static final int Api_DelAddress = 61;
    public static final int Api_ExperienceCommentLists = 62;
    public static final int Api_FeedbackTelephone = 63;
    public static final int Api_LiveAllLists = 64;
    public static final int Api_LiveBannerList = 65;
    public static final int Api_LiveBarrageList = 66;
    public static final int Api_LiveDetail = 67;
    public static final int Api_LiveFeedback = 68;
    public static final int Api_LiveFocusLive = 69;
    public static final int Api_LiveGetRedPacket = 70;
    public static final int Api_LiveGiveLike = 71;
    public static final int Api_LiveGuide = 72;
    public static final int Api_LiveHotColumn = 73;
    public static final int Api_LiveLists = 74;
    public static final int Api_LiveService = 75;
    public static final int Api_LiveTaskDoTask = 76;
    public static final int Api_LiveTaskShow = 77;
    public static final int Api_LiveVideoDetail = 78;
    public static final int Api_LiveVideoLists = 79;
    public static final int Api_LiveWareList = 80;
    public static final int Api_OverseasDetail = 81;
    public static final int Api_OverseasLists = 82;
    public static final int Api_ReadAddress = 83;
    public static final int Api_SearchShow = 84;
    public static final int Api_SeckillGetLists = 85;
    public static final int Api_SeckillOrder = 86;
    public static final int Api_ShareRegister = 87;
    public static final int Api_ShopSearch = 88;
    public static final int Api_UpdateAddress = 89;
    public static final int Api_UserCollectAdd = 90;
    public static final int Api_UserCollectCancel = 91;
    public static final int Api_UserCouponGetCoupon = 92;
    public static final int Api_UserCouponLists = 93;
    public static final int Api_WareRead = 94;
    public static final int Api_WareRelevanceWare = 95;
    public static final int Api_WareSearch = 96;
    public static final int Api_WareSkuBuy = 97;
    public static final int Api_WareSkuSearch = 98;
    public static final int Api_AuctionAgreement = 99;
    public static final int Api_AuctionApply = 100;
    /** Read by BidAmountDialog; bids go over the auction WebSocket, so no call answers with it. */
    public static final int Api_AuctionBid = 101;
    public static final int Api_AuctionDetail = 102;
    public static final int Api_AuctionExplain = 103;
    public static final int Api_AuctionIsPayCashDeposit = 104;
    public static final int Api_AuctionLists = 105;
    public static final int Api_AuctionManagerDel = 106;
    public static final int Api_AuctionManagerEdit = 107;
    public static final int Api_AuctionManagerEditSaveDrafts = 108;
    public static final int Api_AuctionManagerEditShow = 109;
    public static final int Api_AuctionManagerEmpty = 110;
    public static final int Api_AuctionManagerGetSendingInfo = 111;
    public static final int Api_AuctionManagerLists = 112;
    public static final int Api_AuctionManagerPutAway = 113;
    public static final int Api_AuctionManagerSaveDrafts = 114;
    public static final int Api_AuctionManagerSetStick = 115;
    public static final int Api_AuctionManagerSoldOut = 116;
    public static final int Api_AuctionManagerSubmitExpress = 117;
    public static final int Api_AuctionManagerWareList = 118;
    public static final int Api_AuctionPayCashDeposit = 119;
    public static final int Api_AuctionProtectionAgreement = 120;
    public static final int Api_AuctionShow = 121;
    public static final int Api_AuctionSubmit = 122;
    public static final int Api_AuctionTimeSelect = 123;
    public static final int Api_AuctionTransactionAgreement = 124;
    public static final int Api_ExperienceApply = 125;
    public static final int Api_ExperienceApplyInfo = 126;
    public static final int Api_ExperienceContent = 127;
    public static final int Api_ExperienceDetail = 128;
    public static final int Api_ExperienceLists = 129;
    public static final int Api_JewelApply = 130;
    public static final int Api_JewelApplyInfo = 131;
    public static final int Api_JewelApplyStatus = 132;
    public static final int Api_JewelRule = 133;
    public static final int Api_MyAuctionOrderDelete = 134;
    public static final int Api_MyAuctionOrderLists = 135;
    public static final int Api_FindWareManifest = 136;
    public static final int Api_FindWareGoodsList = 137;
    public static final int Api_FindWarePriceList = 138;
    public static final int Api_FindWareOrderCreate = 139;
    public static final int Api_FindWareOrder = 140;
    public static final int Api_Species = 146;
    public static final int Api_SpecyList = 147;
    public static final int Api_ClassDetail = 148;
    public static final int Api_DynamicList = 156;
    public static final int Api_DynamicLike = 157;
    public static final int Api_DisDynamicLike = 158;
    public static final int Api_DelDynamicDiary = 159;
    public static final int Api_UserVisitpublish = 160;
    public static final int Api_UserAllDetail = 171;
    public static final int Api_UserVisitSubmit = 172;
    public static final int Api_UserPlList = 173;
    public static final int Api_AddPl = 174;
    public static final int Api_UserFocusFriends = 175;
    public static final int Api_UserApMsg = 176;
    public static final int Api_MyDynamicList = 177;
    public static final int Api_UpdateProfile = 186;
    public static final int Api_ModifyTelePhone = 187;
    public static final int Api_FeedBackFeedBack = 188;
    public static final int Api_FeedBackIllegalBehavior = 189;
    public static final int Api_FeedBackInfringementBehavior = 190;
    public static final int Api_HomeAboutUs = 191;
    public static final int Api_AuthGetLoginUrl = 192;
    public static final int Api_UserBind3rd = 193;
    public static final int Api_CoinLists = 200;
    public static final int Api_CoinExplain = 201;
    public static final int Api_CoinWithdrawDeposit = 202;
    public static final int Api_InviteShow = 203;
    public static final int Api_InviteRule = 204;
    public static final int Api_UserCollectLists = 210;
    public static final int Api_UserFocusFriendsLists = 211;
    public static final int Api_LiveFocusAnchorList = 212;
    public static final int Api_UserFocusShopLists = 213;
    public static final int Api_IsGetCoupon = 220;
    public static final int Api_HomeCoupon = 221;
    public static final int Api_HomeGetCoupon = 222;
    public static final int Api_HomePageNew = 223;
    public static final int Api_HomePageMessage = 224;
    public static final int Api_NewUserWare = 225;

    /**
     * Created lazily by getInstance() under the class lock and never replaced afterwards.
     */
    private static RetrofitService instance;
    /**
     * Retrofit proxy of ApiInterface; every public method builds its Call from it.
     */
    private final ApiInterface api;
    /**
     * One Gson serialises request bodies and parses replies; Gson instances are thread-safe, so
     * body() on the caller's thread and parsing in the Retrofit callback can share it.
     */
    private final Gson gson = new Gson();
    /**
     * Bound to the main looper explicitly, so the constructor may run on any thread; both listener
     * callbacks are posted through it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Holds only the latest HomePage call: a second HomePage overwrites it, and the earlier call
     * can then no longer be reached through getHomePageCall.
     */
    private Call<Object> homePageCall;

    private RetrofitService() {
        // ReceivedCookiesInterceptor is the client's one interceptor, so every call from this
        // service passes through it.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ReceivedCookiesInterceptor()).build();
        // A reply arrives as its JSON text; send() parses it into the bean its screen reads.
        Converter.Factory text = new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                // The requested Type and annotations are ignored, so every endpoint yields a
                // String whatever ApiInterface declares; string() reads the whole body into memory
                // and closes it. Retrofit runs this only for successful replies, as error bodies
                // are not converted.
                return ResponseBody::string;
            }
        };
        // The property is read once, when the first getInstance() builds the service, so it has to
        // be set before that; Retrofit's baseUrl rejects a URL whose path does not end in "/" with
        // an IllegalArgumentException.
        api = new Retrofit.Builder().baseUrl(System.getProperty(HOST_SETTING, ApiInterface.HOST)).client(client)
                .addConverterFactory(text).build().create(ApiInterface.class);
    }

    /**
     * synchronized so two threads calling it first still build one client and one ApiInterface
     * proxy; every later call returns the same object for the life of the process.
     */
    public static synchronized RetrofitService getInstance() {
        if (instance == null) {
            instance = new RetrofitService();
        }
        return instance;
    }

    /** The pending home page request, so that a screen leaving early can cancel it. */
    public Call<Object> getHomePageCall() {
        // Null until HomePage has run once. After cancel() the listener hears nothing at all, not
        // even onRequestEnd, because send() drops failures of cancelled calls.
        return homePageCall;
    }

    public void HomeAdImg(HttpEngine.DataListener listener) {
        // Each no-argument request signs a new NoParamsBean, so parallel requests never write the
        // same sign field.
        send(listener, Api_HomeAdImg, HomeAdImg.class, api.HomeAdImg(ticket(), body(new NoParamsBean())));
    }

    public void HomePage(HttpEngine.DataListener listener, NoParamsBean bean) {
        // Assigned before send() enqueues it, so getHomePageCall already returns this call while
        // it is in flight; the caller's bean is signed in place by body().
        homePageCall = api.HomePage(ticket(), body(bean));
        send(listener, Api_HomePage, HomePage.class, homePageCall);
    }

    public void HomePrivacy(HttpEngine.DataListener listener) {
        // ContentBean is the reply class of sixteen no-argument requests, from this one to
        // InviteRule; only the Api id tells their replies apart.
        send(listener, Api_HomePrivacy, ContentBean.class, api.HomePrivacy(ticket(), body(new NoParamsBean())));
    }

    public void UpdateVersion(HttpEngine.DataListener listener) {
        // UpdateVersion holds version_code as an int, so a non-numeric value there fails parsing
        // and the listener gets Api_Error instead of a bean.
        send(listener, Api_UpdateVersion, UpdateVersion.class, api.UpdateVersion(ticket(), body(new NoParamsBean())));
    }

    public void HomeRegister(HttpEngine.DataListener listener) {
        // Parsed into ContentBean exactly like HomePrivacy; the id, 6 against 3, is the only thing
        // that separates the two replies.
        send(listener, Api_HomeRegister, ContentBean.class, api.HomeRegister(ticket(), body(new NoParamsBean())));
    }

    public void GetUserSession(HttpEngine.DataListener listener, RqSession bean) {
        // The only request sent without ticket(): api.Session takes the body alone, and its
        // UserSession reply carries the access_token.
        send(listener, Api_Session, UserSession.class, api.Session(body(bean)));
    }

    public void SendSms(HttpEngine.DataListener listener, RqGetCode bean) {
        send(listener, Api_SmsCode, SendSms.class, api.SendSms(ticket(), body(bean)));
    }

    public void LoginPwd(HttpEngine.DataListener listener, RqLoginPwd bean) {
        // api.Login serves LoginPwd, LoginCode and WxLogin; between the three only the request
        // bean class and the reply handling differ.
        send(listener, Api_Login, LoginBean.class, api.Login(ticket(), body(bean)));
    }

    public void LoginCode(HttpEngine.DataListener listener, RqLoginCode bean) {
        // Reports Api_Login and a LoginBean just as LoginPwd does, so a listener waiting on both
        // can't tell from the callback which one answered.
        send(listener, Api_Login, LoginBean.class, api.Login(ticket(), body(bean)));
    }

    /** Answered like the device session: a user without a bound phone goes on to bind one. */
    public void WxLogin(HttpEngine.DataListener listener, RqWxLogin bean) {
        // Although it posts to the login endpoint, the reply is parsed as UserSession and reported
        // under Api_Session, so a listener receives it exactly as it would a GetUserSession
        // answer.
        send(listener, Api_Session, UserSession.class, api.Login(ticket(), body(bean)));
    }

    public void SetPassWord(HttpEngine.DataListener listener, RqSetPwd bean) {
        // Answers BaseResult, the class most actions here share; the id, 10 here, is what marks
        // which action answered.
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
        // Takes RqOrderCancel, while delete, finish and remind share RqOrderIdType.
        send(listener, Api_OrderCancel, BaseResult.class, api.OrderCancel(ticket(), body(bean)));
    }

    public void OrderDel(HttpEngine.DataListener listener, RqOrderIdType bean) {
        // OrderDel, OrderFinish and OrderRemind send the same bean type to three endpoints and all
        // parse BaseResult; only the ids 15, 16 and 17 separate their answers.
        send(listener, Api_OrderDel, BaseResult.class, api.OrderDel(ticket(), body(bean)));
    }

    public void OrderFinish(HttpEngine.DataListener listener, RqOrderIdType bean) {
        send(listener, Api_OrderFinish, BaseResult.class, api.OrderFinish(ticket(), body(bean)));
    }

    public void OrderRemind(HttpEngine.DataListener listener, RqOrderIdType bean) {
        send(listener, Api_OrderRemind, BaseResult.class, api.OrderRemind(ticket(), body(bean)));
    }

    public void OrderPay(HttpEngine.DataListener listener, RqOrderPay bean) {
        // PayParmetersBean answers seven requests: OrderPay, CartBuyOrder, CollageGetPayParam,
        // SeckillGetPayParam, AuctionGetPayParam, AuctionPayCashDeposit and BargainPay, each under
        // its own id.
        send(listener, Api_OrderPay, PayParmetersBean.class, api.OrderPay(ticket(), body(bean)));
    }

    public void OrderPackageQuery(HttpEngine.DataListener listener, RqOrderQuery bean) {
        // OrderQuery also answers AuctionOrderLogistics, which is sent with an RqId instead of an
        // RqOrderQuery.
        send(listener, Api_OrderPackageQuery, OrderQuery.class, api.OrderPackageQuery(ticket(), body(bean)));
    }

    public void AuctionOrderLogistics(HttpEngine.DataListener listener, RqId bean) {
        // Reports id 24, while OrderPackageQuery reports 23, although both hand over an
        // OrderQuery.
        send(listener, Api_AuctionOrderLogistics, OrderQuery.class, api.AuctionOrderLogistics(ticket(), body(bean)));
    }

    public void OrderLogistics(HttpEngine.DataListener listener) {
        // Takes no argument, unlike the two OrderQuery requests above, and parses into
        // LogisticsBean.
        send(listener, Api_OrderLogistics, LogisticsBean.class, api.OrderLogistics(ticket(), body(new NoParamsBean())));
    }

    public void OrderRefundApplyData(HttpEngine.DataListener listener, RqRefundApplyData bean) {
        send(listener, Api_OrderRefundApplyData, RefundApplyData.class, api.OrderRefundApplyData(ticket(), body(bean)));
    }

    public void OrderRefund(HttpEngine.DataListener listener, RqOrderRefund bean) {
        send(listener, Api_OrderRefund, BaseResult.class, api.OrderRefund(ticket(), body(bean)));
    }

    public void OSSFileUpload(HttpEngine.DataListener listener, RqOssFileUpload bean) {
        // Same api.OSSFile endpoint and Api_OSS_File id as the map-based OSSFile, but this reply
        // parses into OssFileUpload; when both may be pending, the listener has to check the class
        // of data.
        send(listener, Api_OSS_File, OssFileUpload.class, api.OSSFile(ticket(), body(bean)));
    }

    public void OrderOrderRefundLists(HttpEngine.DataListener listener, RqPage bean) {
        // RqPage is the paging bean of many list requests here, among them AddressList, CartLists,
        // BargainLists and the follow and favourite lists.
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
        // Reading one message answers a PlatformMsgDetail under Api_MessageRead, not the list's
        // Api_PlatformMessageList.
        send(listener, Api_MessageRead, PlatformMsgDetail.class, api.MessageRead(ticket(), body(bean)));
    }

    public void AddressList(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_AddressList, AddressList.class, api.AddressList(ticket(), body(bean)));
    }

    public void AuctionAgreement(HttpEngine.DataListener listener) {
        send(listener, Api_AuctionAgreement, ContentBean.class, api.AuctionAgreement(ticket(), body(new NoParamsBean())));
    }

    public void AuctionApply(HttpEngine.DataListener listener, RqAuctionApply bean) {
        // RqAuctionApply is also the bean of AuctionManagerSaveDrafts, so one filled bean can go
        // to either endpoint; each send writes a new sign into it.
        send(listener, Api_AuctionApply, BaseResult.class, api.AuctionApply(ticket(), body(bean)));
    }

    public void AuctionDetail(HttpEngine.DataListener listener, RqId bean) {
        // RqId is the bean of this call, AuctionIsPayCashDeposit, AuctionOrderLogistics,
        // LiveVideoDetail, MyAuctionOrderDelete and several manager calls; the endpoint alone
        // decides what its id refers to.
        send(listener, Api_AuctionDetail, AuctionDetail.class, api.AuctionDetail(ticket(), body(bean)));
    }

    public void AuctionExplain(HttpEngine.DataListener listener) {
        send(listener, Api_AuctionExplain, ContentBean.class, api.AuctionExplain(ticket(), body(new NoParamsBean())));
    }

    public void AuctionGetPayParam(HttpEngine.DataListener listener, RqAuctionGetPayParam bean) {
        // RqAuctionGetPayParam is also sent by BargainPay; both answer PayParmetersBean, under ids
        // 22 and 42.
        send(listener, Api_AuctionGetPayParam, PayParmetersBean.class, api.AuctionGetPayParam(ticket(), body(bean)));
    }

    public void AuctionIsPayCashDeposit(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionIsPayCashDeposit, IsPayCashDeposit.class, api.AuctionIsPayCashDeposit(ticket(), body(bean)));
    }

    public void AuctionLists(HttpEngine.DataListener listener, RqAuctionList bean) {
        send(listener, Api_AuctionLists, AuctionList.class, api.AuctionLists(ticket(), body(bean)));
    }

    public void AuctionManagerDel(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionManagerDel, BaseResult.class, api.AuctionManagerDel(ticket(), body(bean)));
    }

    public void AuctionManagerEdit(HttpEngine.DataListener listener, RqAuctionManagerEdit bean) {
        // Edit and EditSaveDrafts send the same RqAuctionManagerEdit and both parse BaseResult;
        // only the ids 107 and 108 tell them apart.
        send(listener, Api_AuctionManagerEdit, BaseResult.class, api.AuctionManagerEdit(ticket(), body(bean)));
    }

    public void AuctionManagerEditSaveDrafts(HttpEngine.DataListener listener, RqAuctionManagerEdit bean) {
        send(listener, Api_AuctionManagerEditSaveDrafts, BaseResult.class, api.AuctionManagerEditSaveDrafts(ticket(), body(bean)));
    }

    public void AuctionManagerEditShow(HttpEngine.DataListener listener, RqId bean) {
        // Answers AuctionEditShow for the id in the RqId bean, a class no other request here uses.
        send(listener, Api_AuctionManagerEditShow, AuctionEditShow.class, api.AuctionManagerEditShow(ticket(), body(bean)));
    }

    public void AuctionManagerEmpty(HttpEngine.DataListener listener) {
        // Takes no argument, so the call carries only a fresh NoParamsBean; the answer is a plain
        // BaseResult.
        send(listener, Api_AuctionManagerEmpty, BaseResult.class, api.AuctionManagerEmpty(ticket(), body(new NoParamsBean())));
    }

    public void AuctionManagerGetSendingInfo(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionManagerGetSendingInfo, SendingInfo.class, api.AuctionManagerGetSendingInfo(ticket(), body(bean)));
    }

    public void AuctionManagerLists(HttpEngine.DataListener listener, RqAuctionManagerLists bean) {
        send(listener, Api_AuctionManagerLists, AuctionManagerList.class, api.AuctionManagerLists(ticket(), body(bean)));
    }

    public void AuctionManagerPutAway(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionManagerPutAway, BaseResult.class, api.AuctionManagerPutAway(ticket(), body(bean)));
    }

    public void AuctionManagerSaveDrafts(HttpEngine.DataListener listener, RqAuctionApply bean) {
        // Sends RqAuctionApply, the bean of AuctionApply, not the RqAuctionManagerEdit used by
        // AuctionManagerEditSaveDrafts.
        send(listener, Api_AuctionManagerSaveDrafts, BaseResult.class, api.AuctionManagerSaveDrafts(ticket(), body(bean)));
    }

    public void AuctionManagerSetStick(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionManagerSetStick, BaseResult.class, api.AuctionManagerSetStick(ticket(), body(bean)));
    }

    public void AuctionManagerSoldOut(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_AuctionManagerSoldOut, BaseResult.class, api.AuctionManagerSoldOut(ticket(), body(bean)));
    }

    public void AuctionManagerSubmitExpress(HttpEngine.DataListener listener, RqSubmitExpress bean) {
        send(listener, Api_AuctionManagerSubmitExpress, BaseResult.class, api.AuctionManagerSubmitExpress(ticket(), body(bean)));
    }

    public void AuctionManagerWareList(HttpEngine.DataListener listener, RqAuctionWareList bean) {
        send(listener, Api_AuctionManagerWareList, AuctionManagerWareList.class, api.AuctionManagerWareList(ticket(), body(bean)));
    }

    public void AuctionPayCashDeposit(HttpEngine.DataListener listener, RqPayCashDeposit bean) {
        // A deposit payment answers PayParmetersBean like the order payments, but its bean is
        // RqPayCashDeposit.
        send(listener, Api_AuctionPayCashDeposit, PayParmetersBean.class, api.AuctionPayCashDeposit(ticket(), body(bean)));
    }

    public void AuctionProtectionAgreement(HttpEngine.DataListener listener) {
        send(listener, Api_AuctionProtectionAgreement, ContentBean.class, api.AuctionProtectionAgreement(ticket(), body(new NoParamsBean())));
    }

    public void AuctionShow(HttpEngine.DataListener listener) {
        send(listener, Api_AuctionShow, AuctionShowBean.class, api.AuctionShow(ticket(), body(new NoParamsBean())));
    }

    public void AuctionSubmit(HttpEngine.DataListener listener, RqAuctionSubmit bean) {
        // Answers WareBuy, whose result holds the orderId; WareSkuBuy answers the same class under
        // id 97 instead of 122.
        send(listener, Api_AuctionSubmit, WareBuy.class, api.AuctionSubmit(ticket(), body(bean)));
    }

    public void AuctionTimeSelect(HttpEngine.DataListener listener) {
        send(listener, Api_AuctionTimeSelect, AuctionTimeSelect.class, api.AuctionTimeSelect(ticket(), body(new NoParamsBean())));
    }

    public void AuctionTransactionAgreement(HttpEngine.DataListener listener) {
        send(listener, Api_AuctionTransactionAgreement, ContentBean.class, api.AuctionTransactionAgreement(ticket(), body(new NoParamsBean())));
    }

    public void BargainCreateOrder(HttpEngine.DataListener listener, RqActionConfirmOrder bean) {
        // ActionOrderConfirm answers four requests: BargainCreateOrder, CollageOpenTeam and
        // SeckillOrder send RqActionConfirmOrder, while CollagejoinTeam sends RqCollageJoinTeam.
        send(listener, Api_BargainCreateOrder, ActionOrderConfirm.class, api.BargainCreateOrder(ticket(), body(bean)));
    }

    public void BargainDetail(HttpEngine.DataListener listener, RqBargainDetail bean) {
        send(listener, Api_BargainDetail, BargainDetail.class, api.BargainDetail(ticket(), body(bean)));
    }

    public void BargainHelpBargain(HttpEngine.DataListener listener, RqShareId bean) {
        send(listener, Api_BargainHelpBargain, BaseResult.class, api.BargainHelpBargain(ticket(), body(bean)));
    }

    public void BargainLists(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_BargainLists, BargainLists.class, api.BargainLists(ticket(), body(bean)));
    }

    public void BargainPay(HttpEngine.DataListener listener, RqAuctionGetPayParam bean) {
        // Reuses the auction's RqAuctionGetPayParam bean type but reports Api_BargainPay, 42, so
        // its reply is never mistaken for an auction one.
        send(listener, Api_BargainPay, PayParmetersBean.class, api.BargainPay(ticket(), body(bean)));
    }

    public void BrandBannerList(HttpEngine.DataListener listener) {
        send(listener, Api_BrandBannerList, BrandBannerList.class, api.BrandBannerList(ticket(), body(new NoParamsBean())));
    }

    public void BrandCoupon(HttpEngine.DataListener listener, RqBrandCoupon bean) {
        // Parsed into StoresCoupons, whose result.lists holds the coupon entries or stays null
        // when the reply has none.
        send(listener, Api_BrandCoupon, StoresCoupons.class, api.BrandCoupon(ticket(), body(bean)));
    }

    public void BrandFocus(HttpEngine.DataListener listener, RqShopId bean) {
        // RqShopId is shared with BrandShopDetail and OverseasDetail; only the endpoint and the
        // reply class differ.
        send(listener, Api_BrandFocus, BaseResult.class, api.BrandFocus(ticket(), body(bean)));
    }

    public void BrandShopDetail(HttpEngine.DataListener listener, RqShopId bean) {
        send(listener, Api_BrandShopDetail, ShopDetails.class, api.BrandShopDetail(ticket(), body(bean)));
    }

    public void BrandStoreLists(HttpEngine.DataListener listener, RqBrandStoreLists bean) {
        // Answers StoreAddressList, whose store entries sit under result.lists with every field as
        // text.
        send(listener, Api_BrandStoreLists, StoreAddressList.class, api.BrandStoreLists(ticket(), body(bean)));
    }

    public void CartBuy(HttpEngine.DataListener listener, RqCartBuy bean) {
        // Answers its own CartBuy class, while CartBuyOrder, sent with RqCartBuyOrder, answers
        // PayParmetersBean.
        send(listener, Api_CartBuy, CartBuy.class, api.CartBuy(ticket(), body(bean)));
    }

    public void CartBuyOrder(HttpEngine.DataListener listener, RqCartBuyOrder bean) {
        send(listener, Api_CartBuyOrder, PayParmetersBean.class, api.CartBuyOrder(ticket(), body(bean)));
    }

    public void CartCreate(HttpEngine.DataListener listener, RqCartCreate bean) {
        send(listener, Api_CartCreate, CartCreate.class, api.CartCreate(ticket(), body(bean)));
    }

    public void CartDelete(HttpEngine.DataListener listener, RqCartId bean) {
        send(listener, Api_CartDelete, BaseResult.class, api.CartDelete(ticket(), body(bean)));
    }

    public void CartLists(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_CartLists, CartList.class, api.CartLists(ticket(), body(bean)));
    }

    public void CartUpdate(HttpEngine.DataListener listener, RqCartUpdate bean) {
        send(listener, Api_CartUpdate, BaseResult.class, api.CartUpdate(ticket(), body(bean)));
    }

    public void CollageAllTeam(HttpEngine.DataListener listener, RqWareIdPage bean) {
        send(listener, Api_CollageAllTeam, GroupAllTeam.class, api.CollageAllTeam(ticket(), body(bean)));
    }

    public void CollageDetail(HttpEngine.DataListener listener, RqOrderId bean) {
        send(listener, Api_CollageDetail, CollageDetail.class, api.CollageDetail(ticket(), body(bean)));
    }

    public void CollageGetPayParam(HttpEngine.DataListener listener, RqOrderPay bean) {
        // Collage and seckill payments both send RqOrderPay, the bean of OrderPay, each to its own
        // endpoint.
        send(listener, Api_CollageGetPayParam, PayParmetersBean.class, api.CollageGetPayParam(ticket(), body(bean)));
    }

    public void CollageOpenTeam(HttpEngine.DataListener listener, RqActionConfirmOrder bean) {
        send(listener, Api_CollageOpenTeam, ActionOrderConfirm.class, api.CollageOpenTeam(ticket(), body(bean)));
    }

    public void CollageOrderList(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_CollageOrderList, CollageList.class, api.CollageOrderList(ticket(), body(bean)));
    }

    public void CollageRule(HttpEngine.DataListener listener) {
        send(listener, Api_CollageRule, ContentBean.class, api.CollageRule(ticket(), body(new NoParamsBean())));
    }

    public void CollagejoinTeam(HttpEngine.DataListener listener, RqCollageJoinTeam bean) {
        send(listener, Api_CollagejoinTeam, ActionOrderConfirm.class, api.CollagejoinTeam(ticket(), body(bean)));
    }

    public void CommentLists(HttpEngine.DataListener listener, RqTopicIdPage bean) {
        send(listener, Api_CommentLists, CommentLists.class, api.CommentLists(ticket(), body(bean)));
    }

    public void CreateAddress(HttpEngine.DataListener listener, RqCreateAddress bean) {
        // Creation answers its own CreateAddress class, whereas UpdateAddress and DelAddress
        // answer only BaseResult.
        send(listener, Api_CreateAddress, CreateAddress.class, api.CreateAddress(ticket(), body(bean)));
    }

    public void DelAddress(HttpEngine.DataListener listener, RqAddressId bean) {
        // RqAddressId is shared with ReadAddress; DelAddress answers BaseResult, ReadAddress an
        // AddressBean.
        send(listener, Api_DelAddress, BaseResult.class, api.DelAddress(ticket(), body(bean)));
    }

    public void ExperienceApply(HttpEngine.DataListener listener, RqExperienceApply bean) {
        send(listener, Api_ExperienceApply, BaseResult.class, api.ExperienceApply(ticket(), body(bean)));
    }

    public void ExperienceApplyInfo(HttpEngine.DataListener listener) {
        // No argument; answers ExperienceApplyInfo, whereas ExperienceApply, sent with
        // RqExperienceApply, gets only BaseResult back.
        send(listener, Api_ExperienceApplyInfo, ExperienceApplyInfo.class, api.ExperienceApplyInfo(ticket(), body(new NoParamsBean())));
    }

    public void ExperienceCommentLists(HttpEngine.DataListener listener, RqAllCommentList bean) {
        send(listener, Api_ExperienceCommentLists, ExperienceCommentLists.class, api.ExperienceCommentLists(ticket(), body(bean)));
    }

    public void ExperienceContent(HttpEngine.DataListener listener) {
        send(listener, Api_ExperienceContent, ContentBean.class, api.ExperienceContent(ticket(), body(new NoParamsBean())));
    }

    public void ExperienceDetail(HttpEngine.DataListener listener, RqStoreId bean) {
        send(listener, Api_ExperienceDetail, ExperienceDetail.class, api.ExperienceDetail(ticket(), body(bean)));
    }

    public void ExperienceLists(HttpEngine.DataListener listener, RqExperienceList bean) {
        send(listener, Api_ExperienceLists, ExperienceList.class, api.ExperienceLists(ticket(), body(bean)));
    }

    public void FeedbackTelephone(HttpEngine.DataListener listener) {
        send(listener, Api_FeedbackTelephone, FeedbackTelephone.class, api.FeedbackTelephone(ticket(), body(new NoParamsBean())));
    }

    public void JewelApply(HttpEngine.DataListener listener, RqJewelApply bean) {
        send(listener, Api_JewelApply, BaseResult.class, api.JewelApply(ticket(), body(bean)));
    }

    public void JewelApplyInfo(HttpEngine.DataListener listener, RqFilter bean) {
        // The only request that sends RqFilter; it answers ApplyInfo under id 131.
        send(listener, Api_JewelApplyInfo, ApplyInfo.class, api.JewelApplyInfo(ticket(), body(bean)));
    }

    public void JewelApplyStatus(HttpEngine.DataListener listener) {
        send(listener, Api_JewelApplyStatus, JewelApplyStatus.class, api.JewelApplyStatus(ticket(), body(new NoParamsBean())));
    }

    public void JewelRule(HttpEngine.DataListener listener) {
        send(listener, Api_JewelRule, ContentBean.class, api.JewelRule(ticket(), body(new NoParamsBean())));
    }

    public void LiveAllLists(HttpEngine.DataListener listener, RqLabelPage bean) {
        send(listener, Api_LiveAllLists, LiveAllList.class, api.LiveAllLists(ticket(), body(bean)));
    }

    public void LiveBannerList(HttpEngine.DataListener listener) {
        send(listener, Api_LiveBannerList, LiveBannerList.class, api.LiveBannerList(ticket(), body(new NoParamsBean())));
    }

    public void LiveBarrageList(HttpEngine.DataListener listener, RqBarrageList bean) {
        send(listener, Api_LiveBarrageList, LiveBarrageList.class, api.LiveBarrageList(ticket(), body(bean)));
    }

    public void LiveDetail(HttpEngine.DataListener listener, RqLiveId bean) {
        // RqLiveId is also the bean of LiveGiveLike, LiveTaskShow and LiveWareList; each of the
        // four endpoints parses into a different reply class.
        send(listener, Api_LiveDetail, LiveDetail.class, api.LiveDetail(ticket(), body(bean)));
    }

    public void LiveFeedback(HttpEngine.DataListener listener, RqLiveFeedback bean) {
        send(listener, Api_LiveFeedback, BaseResult.class, api.LiveFeedback(ticket(), body(bean)));
    }

    public void LiveFocusLive(HttpEngine.DataListener listener, RqLiveFocusLive bean) {
        send(listener, Api_LiveFocusLive, BaseResult.class, api.LiveFocusLive(ticket(), body(bean)));
    }

    public void LiveGetRedPacket(HttpEngine.DataListener listener, RqRedPacketId bean) {
        send(listener, Api_LiveGetRedPacket, GetRedPacket.class, api.LiveGetRedPacket(ticket(), body(bean)));
    }

    public void LiveGiveLike(HttpEngine.DataListener listener, RqLiveId bean) {
        // Sends the same RqLiveId as LiveDetail but gets only a BaseResult back.
        send(listener, Api_LiveGiveLike, BaseResult.class, api.LiveGiveLike(ticket(), body(bean)));
    }

    public void LiveGuide(HttpEngine.DataListener listener) {
        send(listener, Api_LiveGuide, ContentBean.class, api.LiveGuide(ticket(), body(new NoParamsBean())));
    }

    public void LiveHotColumn(HttpEngine.DataListener listener) {
        send(listener, Api_LiveHotColumn, HotColumn.class, api.LiveHotColumn(ticket(), body(new NoParamsBean())));
    }

    public void LiveLists(HttpEngine.DataListener listener, RqLiveList bean) {
        send(listener, Api_LiveLists, LiveLists.class, api.LiveLists(ticket(), body(bean)));
    }

    public void LiveService(HttpEngine.DataListener listener) {
        send(listener, Api_LiveService, ContentBean.class, api.LiveService(ticket(), body(new NoParamsBean())));
    }

    public void LiveTaskDoTask(HttpEngine.DataListener listener, RqTaskType bean) {
        send(listener, Api_LiveTaskDoTask, BaseResult.class, api.LiveTaskDoTask(ticket(), body(bean)));
    }

    public void LiveTaskShow(HttpEngine.DataListener listener, RqLiveId bean) {
        send(listener, Api_LiveTaskShow, LiveRoomTask.class, api.LiveTaskShow(ticket(), body(bean)));
    }

    public void LiveVideoDetail(HttpEngine.DataListener listener, RqId bean) {
        // Answers VideoDetails, whose result.info can be null when the reply has no info object.
        send(listener, Api_LiveVideoDetail, VideoDetails.class, api.LiveVideoDetail(ticket(), body(bean)));
    }

    public void LiveVideoLists(HttpEngine.DataListener listener, RqLiveVideoLists bean) {
        send(listener, Api_LiveVideoLists, LiveVideoLists.class, api.LiveVideoLists(ticket(), body(bean)));
    }

    public void LiveWareList(HttpEngine.DataListener listener, RqLiveId bean) {
        send(listener, Api_LiveWareList, LiveWareList.class, api.LiveWareList(ticket(), body(bean)));
    }

    public void MyAuctionOrderDelete(HttpEngine.DataListener listener, RqId bean) {
        send(listener, Api_MyAuctionOrderDelete, BaseResult.class, api.MyAuctionOrderDelete(ticket(), body(bean)));
    }

    public void MyAuctionOrderLists(HttpEngine.DataListener listener, RqStatusPage bean) {
        send(listener, Api_MyAuctionOrderLists, MyAuctionLists.class, api.MyAuctionOrderLists(ticket(), body(bean)));
    }

    public void OverseasDetail(HttpEngine.DataListener listener, RqShopId bean) {
        // Same RqShopId as the brand shop calls, parsed into OverseasDetails.
        send(listener, Api_OverseasDetail, OverseasDetails.class, api.OverseasDetail(ticket(), body(bean)));
    }

    public void OverseasLists(HttpEngine.DataListener listener) {
        send(listener, Api_OverseasLists, OverseasSpecialList.class, api.OverseasLists(ticket(), body(new NoParamsBean())));
    }

    public void ReadAddress(HttpEngine.DataListener listener, RqAddressId bean) {
        send(listener, Api_ReadAddress, AddressBean.class, api.ReadAddress(ticket(), body(bean)));
    }

    public void SearchShow(HttpEngine.DataListener listener) {
        send(listener, Api_SearchShow, SearchShow.class, api.SearchShow(ticket(), body(new NoParamsBean())));
    }

    public void SeckillGetLists(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_SeckillGetLists, SeckillLists.class, api.SeckillGetLists(ticket(), body(bean)));
    }

    public void SeckillGetPayParam(HttpEngine.DataListener listener, RqOrderPay bean) {
        send(listener, Api_SeckillGetPayParam, PayParmetersBean.class, api.SeckillGetPayParam(ticket(), body(bean)));
    }

    public void SeckillOrder(HttpEngine.DataListener listener, RqActionConfirmOrder bean) {
        send(listener, Api_SeckillOrder, ActionOrderConfirm.class, api.SeckillOrder(ticket(), body(bean)));
    }

    public void ShareRegister(HttpEngine.DataListener listener) {
        // No argument; answers ShareData, whose result holds the four ad_ text fields.
        send(listener, Api_ShareRegister, ShareData.class, api.ShareRegister(ticket(), body(new NoParamsBean())));
    }

    public void ShopSearch(HttpEngine.DataListener listener, RqSearchStores bean) {
        send(listener, Api_ShopSearch, SearchStores.class, api.ShopSearch(ticket(), body(bean)));
    }

    public void UpdateAddress(HttpEngine.DataListener listener, RqUpdateAddress bean) {
        // Answers BaseResult, while CreateAddress answers its own class.
        send(listener, Api_UpdateAddress, BaseResult.class, api.UpdateAddress(ticket(), body(bean)));
    }

    public void UserCollectAdd(HttpEngine.DataListener listener, RqWareId bean) {
        // RqWareId goes to add, cancel and WareRelevanceWare; add and cancel both answer
        // BaseResult, under ids 90 and 91.
        send(listener, Api_UserCollectAdd, BaseResult.class, api.UserCollectAdd(ticket(), body(bean)));
    }

    public void UserCollectCancel(HttpEngine.DataListener listener, RqWareId bean) {
        send(listener, Api_UserCollectCancel, BaseResult.class, api.UserCollectCancel(ticket(), body(bean)));
    }

    public void UserCouponGetCoupon(HttpEngine.DataListener listener, RqCouponId bean) {
        send(listener, Api_UserCouponGetCoupon, BaseResult.class, api.UserCouponGetCoupon(ticket(), body(bean)));
    }

    public void UserCouponLists(HttpEngine.DataListener listener, RqCouponLists bean) {
        send(listener, Api_UserCouponLists, CouponLists.class, api.UserCouponLists(ticket(), body(bean)));
    }

    public void WareRead(HttpEngine.DataListener listener, RqReadWare bean) {
        // RqReadWare differs from the RqWareId of the collect calls; the reply is ReadWare.
        send(listener, Api_WareRead, ReadWare.class, api.WareRead(ticket(), body(bean)));
    }

    public void WareRelevanceWare(HttpEngine.DataListener listener, RqWareId bean) {
        send(listener, Api_WareRelevanceWare, GoodsRelevanceWare.class, api.WareRelevanceWare(ticket(), body(bean)));
    }

    public void WareSearch(HttpEngine.DataListener listener, RqSearchGoods bean) {
        send(listener, Api_WareSearch, SearchGoods.class, api.WareSearch(ticket(), body(bean)));
    }

    public void WareSkuBuy(HttpEngine.DataListener listener, RqWareSkuBuy bean) {
        // Answers WareBuy like AuctionSubmit; only id 97 against 122 tells the two apart.
        send(listener, Api_WareSkuBuy, WareBuy.class, api.WareSkuBuy(ticket(), body(bean)));
    }

    public void WareSkuSearch(HttpEngine.DataListener listener, RqSkuSearch bean) {
        // Answers SkuSearch, whose skuId is its one int field, so a non-numeric skuId fails
        // parsing and reaches the listener as Api_Error.
        send(listener, Api_WareSkuSearch, SkuSearch.class, api.WareSkuSearch(ticket(), body(bean)));
    }

    /** The profile also becomes the one Contacts keeps for the other screens. */
    public void UserProfile(final HttpEngine.DataListener listener) {
        // Wraps the caller's listener, so that Contacts is updated before the caller hears of the
        // reply; failures pass straight through.
        send(new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int api, Object data, int position) {
                // The cast holds because send() only hands onReceivedData a bean parsed as
                // UserInfo; an error_code that is not exactly "SUCCESS", or is null, leaves
                // Contacts unchanged, but the reply is still forwarded.
                if ("SUCCESS".equals(((UserInfo) data).getError_code())) {
                    Contacts.setUserInfo(((UserInfo) data).getResult());
                }
                // Forwarded after setUserInfo, so the listener already reads the new profile from
                // Contacts.
                listener.onReceivedData(api, data, position);
            }

            @Override
            public void onRequestEnd(int api, Object data) {
                // On success this receives Api_UserProfile and the bean, on failure Api_Error and
                // the Throwable, both unchanged.
                listener.onRequestEnd(api, data);
            }
        }, Api_UserProfile, UserInfo.class, api.UserProfile(ticket(), body(new NoParamsBean())));
    }

    // ---- find goods ----

    public void FindWareManifest(HttpEngine.DataListener listener) {
        // Of the five find-goods calls, three take no argument; order create and order read send
        // their own beans.
        send(listener, Api_FindWareManifest, FindWareManifest.class, api.FindWareManifest(ticket(), body(new NoParamsBean())));
    }

    public void FindWareGoodsList(HttpEngine.DataListener listener) {
        send(listener, Api_FindWareGoodsList, AllStyleGoods.class, api.FindWareGoodsList(ticket(), body(new NoParamsBean())));
    }

    public void FindWarePriceList(HttpEngine.DataListener listener) {
        send(listener, Api_FindWarePriceList, SelectPriceSection.class, api.FindWarePriceList(ticket(), body(new NoParamsBean())));
    }

    public void FindWareOrderCreate(HttpEngine.DataListener listener, RqFindWareOrderCreate bean) {
        // Answers CreateFindGoods; FindWareOrder reads an order with an RqFindGoodsOrderId and
        // answers FindGoodsShowOrder.
        send(listener, Api_FindWareOrderCreate, CreateFindGoods.class, api.FindWareOrderCreate(ticket(), body(bean)));
    }

    public void FindWareOrder(HttpEngine.DataListener listener, RqFindGoodsOrderId bean) {
        send(listener, Api_FindWareOrder, FindGoodsShowOrder.class, api.FindWareOrder(ticket(), body(bean)));
    }

    // ---- the community ----

    public void DynamicList(Map<String, Object> map, HttpEngine.DataListener listener) {
        // Map-based requests take the map first and the listener second, the reverse of the bean
        // methods, and the map goes out exactly as the caller filled it.
        send(listener, Api_DynamicList, RqDynamic.class, api.DynamicList(ticket(), body(map)));
    }

    public void DynamicLike(Map<String, Object> map, HttpEngine.DataListener listener) {
        // DynamicLike and DIsDynamicLike both parse Result but report different ids, 157 and 158.
        send(listener, Api_DynamicLike, Result.class, api.DynamicLike(ticket(), body(map)));
    }

    public void DIsDynamicLike(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_DisDynamicLike, Result.class, api.DisDynamicLike(ticket(), body(map)));
    }

    public void DelDynamicDiary(HttpEngine.DataListener listener, RqDynamicId bean) {
        // Unlike its map-based neighbours it takes an RqDynamicId bean, so body(Object) signs it,
        // and it answers BaseResult rather than Result.
        send(listener, Api_DelDynamicDiary, BaseResult.class, api.DelDynamicDiary(ticket(), body(bean)));
    }

    public void OSSFile(Map<String, Object> map, HttpEngine.DataListener listener) {
        // Same endpoint and id as OSSFileUpload, but this reply parses into RqOss.
        send(listener, Api_OSS_File, RqOss.class, api.OSSFile(ticket(), body(map)));
    }

    public void UserVisitpublish(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_UserVisitpublish, Result.class, api.UserVisitpublish(ticket(), body(map)));
    }

    // the post page and profiles
    public void UserAllDetail(Map<String, Object> map, HttpEngine.DataListener listener) {
        // RqUserAllDetail is the reply class here: send() parses the answer into it.
        send(listener, Api_UserAllDetail, RqUserAllDetail.class, api.UserAllDetail(ticket(), body(map)));
    }

    public void UserVisitSubmit(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_UserVisitSubmit, Result.class, api.UserVisitSubmit(ticket(), body(map)));
    }

    public void UserPlList(Map<String, Object> map, HttpEngine.DataListener listener) {
        // Parsed into RqPl under id 173; AddPl, the request that follows, answers Result.
        send(listener, Api_UserPlList, RqPl.class, api.UserPlList(ticket(), body(map)));
    }

    public void AddPl(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_AddPl, Result.class, api.AddPl(ticket(), body(map)));
    }

    public void UserFocusFriend(HttpEngine.DataListener listener, RqUserId bean) {
        // A bean request under Api_UserFocusFriends, 175, not the list id
        // Api_UserFocusFriendsLists, 211.
        send(listener, Api_UserFocusFriends, BaseResult.class, api.UserFocusFriend(ticket(), body(bean)));
    }

    /** The profile header comes from the user-info endpoint (ApiInterface.DynamicUser). */
    public void UserApMsg(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_UserApMsg, RqCircle.class, api.DynamicUser(ticket(), body(map)));
    }

    public void MyDynamicList(Map<String, Object> map, HttpEngine.DataListener listener) {
        // Parsed into RqMyDynamic, while the general DynamicList parses into RqDynamic.
        send(listener, Api_MyDynamicList, RqMyDynamic.class, api.MyDynamicList(ticket(), body(map)));
    }

    // ---- the classroom ----

    public void Species(Map<String, Object> map, HttpEngine.DataListener listener) {
        // The three classroom calls send maps and parse into RqTabK, RqSpecList and
        // RqClassicDetail, under ids 146 to 148.
        send(listener, Api_Species, RqTabK.class, api.Species(ticket(), body(map)));
    }

    public void SpecyList(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_SpecyList, RqSpecList.class, api.SpecyList(ticket(), body(map)));
    }

    public void ClassDetail(Map<String, Object> map, HttpEngine.DataListener listener) {
        send(listener, Api_ClassDetail, RqClassicDetail.class, api.ClassDetail(ticket(), body(map)));
    }

    // ---- the me tab and settings ----

    public void UpdateProfile(HttpEngine.DataListener listener, RqUpdateProfile bean) {
        // Answers only BaseResult, and Contacts is not touched here; the copy there changes only
        // through UserProfile.
        send(listener, Api_UpdateProfile, BaseResult.class, api.UpdateProfile(ticket(), body(bean)));
    }

    public void ModifyTelePhone(HttpEngine.DataListener listener, RqChangePhone bean) {
        // Like UpdateProfile, it answers BaseResult and leaves Contacts as it was.
        send(listener, Api_ModifyTelePhone, BaseResult.class, api.ModifyTelePhone(ticket(), body(bean)));
    }

    public void FeedBackFeedBack(HttpEngine.DataListener listener, RqContent bean) {
        send(listener, Api_FeedBackFeedBack, BaseResult.class, api.FeedBackFeedBack(ticket(), body(bean)));
    }

    public void FeedBackIllegalBehavior(HttpEngine.DataListener listener) {
        // Both behaviour pages and HomeAboutUs are among the sixteen ContentBean requests, told
        // apart by ids 189 to 191.
        send(listener, Api_FeedBackIllegalBehavior, ContentBean.class, api.FeedBackIllegalBehavior(ticket(), body(new NoParamsBean())));
    }

    public void FeedBackInfringementBehavior(HttpEngine.DataListener listener) {
        send(listener, Api_FeedBackInfringementBehavior, ContentBean.class, api.FeedBackInfringementBehavior(ticket(), body(new NoParamsBean())));
    }

    public void HomeAboutUs(HttpEngine.DataListener listener) {
        send(listener, Api_HomeAboutUs, ContentBean.class, api.HomeAboutUs(ticket(), body(new NoParamsBean())));
    }

    public void AuthGetLoginUrl(HttpEngine.DataListener listener) {
        // No argument; answers AuthLoginUrl under id 192.
        send(listener, Api_AuthGetLoginUrl, AuthLoginUrl.class, api.AuthGetLoginUrl(ticket(), body(new NoParamsBean())));
    }

    public void UserBind3rd(HttpEngine.DataListener listener, RqUserBind3Rd bean) {
        send(listener, Api_UserBind3rd, BaseResult.class, api.UserBind3rd(ticket(), body(bean)));
    }

    // ---- coins and invites ----
    public void CoinLists(HttpEngine.DataListener listener, RqCoinLists bean) {
        send(listener, Api_CoinLists, CoinLists.class, api.CoinLists(ticket(), body(bean)));
    }

    public void CoinExplain(HttpEngine.DataListener listener) {
        send(listener, Api_CoinExplain, ContentBean.class, api.CoinExplain(ticket(), body(new NoParamsBean())));
    }

    public void CoinWithdrawDeposit(HttpEngine.DataListener listener, RqWidhDrawDeposit bean) {
        // RqWidhDrawDeposit is signed like every bean; the reply is only BaseResult, with no new
        // balance in it.
        send(listener, Api_CoinWithdrawDeposit, BaseResult.class, api.CoinWithdrawDeposit(ticket(), body(bean)));
    }

    public void InviteShow(HttpEngine.DataListener listener) {
        send(listener, Api_InviteShow, InviteShow.class, api.InviteShow(ticket(), body(new NoParamsBean())));
    }

    public void InviteRule(HttpEngine.DataListener listener) {
        send(listener, Api_InviteRule, ContentBean.class, api.InviteRule(ticket(), body(new NoParamsBean())));
    }

    // ---- favourites, coupons and follows ----
    public void UserCollectLists(HttpEngine.DataListener listener, RqPage bean) {
        // The four follow and favourite lists all page with RqPage and each parse into their own
        // class, under ids 210 to 213.
        send(listener, Api_UserCollectLists, CollectList.class, api.UserCollectLists(ticket(), body(bean)));
    }

    public void UserFocusFriendsLists(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_UserFocusFriendsLists, FocusFriendsList.class, api.UserFocusFriendsLists(ticket(), body(bean)));
    }

    public void LiveFocusAnchorList(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_LiveFocusAnchorList, FocusAnchorList.class, api.LiveFocusAnchorList(ticket(), body(bean)));
    }

    public void UserFocusShopLists(HttpEngine.DataListener listener, RqPage bean) {
        send(listener, Api_UserFocusShopLists, FocusStoresList.class, api.UserFocusShopLists(ticket(), body(bean)));
    }

    // ---- the home tab ----

    public void IsGetCoupon(HttpEngine.DataListener listener) {
        // The six home-tab calls take no argument, so each signs a fresh NoParamsBean.
        send(listener, Api_IsGetCoupon, HomeCouponStatus.class, api.IsGetCoupon(ticket(), body(new NoParamsBean())));
    }

    public void HomeCoupon(HttpEngine.DataListener listener) {
        send(listener, Api_HomeCoupon, HomeCouponList.class, api.HomeCoupon(ticket(), body(new NoParamsBean())));
    }

    public void HomeGetCoupon(HttpEngine.DataListener listener) {
        // Answers BaseResult, while IsGetCoupon answers HomeCouponStatus and HomeCoupon a
        // HomeCouponList.
        send(listener, Api_HomeGetCoupon, BaseResult.class, api.HomeGetCoupon(ticket(), body(new NoParamsBean())));
    }

    public void HomePageNew(HttpEngine.DataListener listener) {
        // Kept apart from HomePage: it is not stored in homePageCall, so getHomePageCall can't
        // cancel it.
        send(listener, Api_HomePageNew, HomePageNewBean.class, api.HomePageNew(ticket(), body(new NoParamsBean())));
    }

    public void HomePageMessage(HttpEngine.DataListener listener) {
        send(listener, Api_HomePageMessage, HomePageMessage.class, api.HomePageMessage(ticket(), body(new NoParamsBean())));
    }

    public void NewUserWare(HttpEngine.DataListener listener) {
        send(listener, Api_NewUserWare, NewUserWareBean.class, api.NewUserWare(ticket(), body(new NoParamsBean())));
    }

    /** The session token while a phone is being bound, else the user's token. */
    private static String ticket() {
        // Read at the moment each request is built, so a token stored in Contacts later only
        // affects requests made after that; a UserSession that Utils.isEmpty judges empty falls
        // back to UserToken.
        return Utils.isEmpty(Contacts.UserSession) ? Contacts.UserToken : Contacts.UserSession;
    }

    /**
     * Writes the bean's sign in place and serialises it. Without a token there is no key, and the
     * bean goes with its placeholder sign.
     */
    private RequestBody body(Object bean) {
        try {
            // reflectSign sees the bean as the caller left it, since the sign field is written
            // only afterwards.
            String sign = Utils.reflectSign(bean);
            // getDeclaredField looks only at the bean's own class, so a sign field declared in a
            // superclass is not found; that, and a bean without a sign field, end in the catch
            // below.
            Field field = bean.getClass().getDeclaredField("sign");
            field.setAccessible(true);
            // The caller's bean is changed in place, so reusing a bean for a second request
            // overwrites its sign.
            field.set(bean, sign);
        } catch (Exception e) {
            // Any failure only logs; the request still goes out with the bean as it stands.
            Utils.Log("unsigned request: " + e);
        }
        // Gson serialises after the write, so the JSON carries the new sign; by default Gson omits
        // null fields, so a sign that is still null sends no sign key at all.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
    }

    /** A map-style request carries the sign its screen put in it (Utils.mapToSign). */
    private RequestBody body(Map<String, Object> map) {
        // Chosen over body(Object) by the argument's static Map type; Gson writes the map's keys
        // as JSON keys and, by default, drops entries whose value is null.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(map));
    }

    private void send(final HttpEngine.DataListener listener, final int apiType, final Class<?> type, Call<Object> call) {
        // enqueue runs the call off the caller's thread and returns at once, so every public
        // method returns before any reply arrives.
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // Retrofit leaves body() null for non-2xx replies, and also for 204 and 205, so an
                // HTTP 500 reaches the listener as onRequestEnd(Api_Error,
                // IllegalStateException("HTTP 500")).
                if (response.body() == null) {
                    // Calling onFailure directly reuses its cancel check, so a cancelled call
                    // stays silent on this path too.
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                final Object bean;
                try {
                    // The cast holds because the converter only yields String; Gson returns null
                    // for an empty body, and that null is then delivered as data.
                    bean = gson.fromJson((String) response.body(), type);
                } catch (JsonParseException e) {
                    // Malformed JSON or a type mismatch, such as text in an int field, is reported
                    // the same way as a network failure.
                    onFailure(call, e);
                    return;
                }
                // Both callbacks share one Runnable, so on the main thread onReceivedData always
                // runs just before onRequestEnd, with nothing else between them.
                main.post(() -> {
                    // position is always 0 here; only the api id and the bean vary.
                    listener.onReceivedData(apiType, bean, 0);
                    // On success onRequestEnd gets the same bean and the request's own id; on
                    // failure it gets Api_Error and a Throwable, so the type of data depends on
                    // the id.
                    listener.onRequestEnd(apiType, bean);
                });
            }

            @Override
            public void onFailure(Call<Object> call, final Throwable t) {
                // A cancelled call, e.g. through getHomePageCall().cancel(), gets no callback at
                // all; any other failure reports Api_Error, never the request's own id, so the id
                // alone can't tell which request failed.
                if (!call.isCanceled()) {
                    // t may be an IOException from the network, the IllegalStateException with the
                    // HTTP code, or a JsonParseException from parsing.
                    main.post(() -> listener.onRequestEnd(Api_Error, t));
                }
            }
        });
    }
}
