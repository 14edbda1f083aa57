/*
 * Declares the app's backend calls as a Retrofit service: each operation pairs a relative path
 * constant with a method annotated @POST on that constant. Callers get an implementation from
 * Retrofit.create, build an OkHttp RequestBody themselves, then execute or enqueue the returned
 * Call. Every method except Session also takes an X-Ticket header value. The interface holds no
 * state of its own and enforces no order between calls. Its host and path strings are public
 * static final constants, so other code can read the same values the annotations use.
 */
package com.alverio.qqytzb.apiInterface;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiInterface {
    //测试环境
    String HOST = "http://staging.example/";

    //状态回调
    String HOST_WebSocket = "ws://staging.example:8800";
    //弹幕回调
    String HOST_WebSocket2 = "ws://staging.example:8888";

    /**
     * H5 URL
     **/
    String Link_Award = "http://staging.example/share/#/lotteryPage";

    /**
     * 获取OSS上传Token
     */
    String Api_OSS_File = "api/file/sts";
    /**
     * The body is a raw RequestBody, so Retrofit passes it through without any converter. The
     * caller therefore decides the content type and encoding. The same holds for every method
     * below.
     */
    @POST(Api_OSS_File)
    Call<Object> OSSFile(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 首页自定义导航 - 轮播图 / 公告
     */
    String Api_HomeAdImg = "api/home/home_ad_img";
    /**
     * When tickets is null, Retrofit skips the X-Ticket header instead of sending an empty one. A
     * null body is rejected with an IllegalArgumentException only when the Call actually runs;
     * with enqueue, that error reaches onFailure instead of being thrown.
     */
    @POST(Api_HomeAdImg)
    Call<Object> HomeAdImg(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 首页自定义导航 - 获取消息
     */
    String Api_HomePageMessage = "api/home/home_message";
    /**
     * This posts to api/home/home_message. HomeMessage further down posts to api/message/newHome,
     * so the two methods reach different server routes despite the similar names.
     */
    @POST(Api_HomePageMessage)
    Call<Object> HomePageMessage(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 首页自定义导航 - 获取首页商品
     */
    String Api_HomePageNew = "api/home/homepage_new";
    /**
     * This targets api/home/homepage_new. HomePage posts to api/home/homePage, so picking the
     * method picks which of the two paths is requested.
     */
    @POST(Api_HomePageNew)
    Call<Object> HomePageNew(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取用户优惠券列表
     */
    String Api_UserCouponLists = "api/user.coupon/lists";
    /**
     * A dotted segment such as user.coupon is sent literally as a single path segment. Retrofit
     * neither splits nor escapes the dot, so the path reads api/user.coupon/lists.
     */
    @POST(Api_UserCouponLists)
    Call<Object> UserCouponLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 领取优惠券
     */
    String Api_UserCouponGetCoupon = "api/user.coupon/getCoupon";
    /**
     * This uses the same user.coupon segment as UserCouponLists and differs only in the final
     * segment, getCoupon.
     */
    @POST(Api_UserCouponGetCoupon)
    Call<Object> UserCouponGetCoupon(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 登录
     */
    String Api_Login = "api/user/login";
    /**
     * Login keeps the X-Ticket parameter like the other methods. A caller that has no ticket yet
     * can pass null, and Retrofit then drops the header from the request.
     */
    @POST(Api_Login)
    Call<Object> Login(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 小程序登录
     */
    String Api_UserSession = "api/user/session";
    /**
     * Session is the only method here without an X-Ticket parameter, so requests built from this
     * declaration never set that header.
     */
    @POST(Api_UserSession)
    Call<Object> Session(@Body RequestBody requestBody);

    /**
     * 发送短信
     */
    String Api_SendSms = "api/sms/send";
    /**
     * The returned Call is single-use: a second execute or enqueue on the same object throws
     * IllegalStateException. To resend, call clone() on it or call SendSms again.
     */
    @POST(Api_SendSms)
    Call<Object> SendSms(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 忘记密码
     */
    String Api_ForgetPassword = "api/user/set_forget_password";
    /**
     * The path is api/user/set_forget_password, which is worded differently from the method name.
     * Search by the path string when matching this method to a server route.
     */
    @POST(Api_ForgetPassword)
    Call<Object> ForgetPassword(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 重置密码
     */
    String Api_ResetPassWord = "api/user/reset_password";

    /**
     * 设置密码
     */
    String Api_SetPassWord = "api/user/set_password";
    /**
     * SetPassWord posts to api/user/set_password, a separate route from ForgetPassword's
     * set_forget_password.
     */
    @POST(Api_SetPassWord)
    Call<Object> SetPassWord(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取版本升级
     */
    String Api_UpdateVersion = "api/home/update_version";
    /**
     * The response type is Object, so what callers receive depends entirely on the converter
     * factory registered on the Retrofit instance. Callers must inspect or cast the result; the
     * same applies to every method in this interface.
     */
    @POST(Api_UpdateVersion)
    Call<Object> UpdateVersion(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 重置支付密码
     */
    String Api_ReSetSafepay = "api/user/reset_safepay";

    /**
     * 设置支付密码
     */
    String Api_SetSafepay = "api/user/set_safepay";

    /**
     * 获取会员信息
     */
    String Api_UserProfile = "api/user/profile";
    /**
     * This posts to api/user/profile. Writes to the profile go through UpdateProfile at
     * api/user/update_profile instead.
     */
    @POST(Api_UserProfile)
    Call<Object> UserProfile(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 绑定第三方登录
     */
    String Api_UserBind3rd = "api/user/bind_3rd";
    /**
     * The final segment bind_3rd mixes a digit and letters; the string is sent exactly as written.
     */
    @POST(Api_UserBind3rd)
    Call<Object> UserBind3rd(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 更换手机号
     */
    String Api_ModifyTelePhone = "api/user/modify_telephone";
    /**
     * ModifyTelePhone posts to api/user/modify_telephone, which is lowercase throughout even
     * though the method name is camel-cased.
     */
    @POST(Api_ModifyTelePhone)
    Call<Object> ModifyTelePhone(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 上传更新个人信息
     */
    String Api_UpdateProfile = "api/user/update_profile";
    /**
     * This is the write counterpart to UserProfile and shares its api/user prefix.
     */
    @POST(Api_UpdateProfile)
    Call<Object> UpdateProfile(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 活动，领取佣金获取优惠券
     */
    String Api_HomeGetCoupon = "api/share/get_coupon";
    /**
     * This posts to api/share/get_coupon, a different route from UserCouponGetCoupon at
     * api/user.coupon/getCoupon, although both names end in coupon retrieval.
     */
    @POST(Api_HomeGetCoupon)
    Call<Object> HomeGetCoupon(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 活动，享购物优惠券
     */
    String Api_IsGetCoupon = "api/share/is_get_coupon";
    /**
     * This sits under the same api/share prefix as HomeGetCoupon; only the final segment
     * is_get_coupon differs.
     */
    @POST(Api_IsGetCoupon)
    Call<Object> IsGetCoupon(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 首页优惠券
     */
    String Api_HomeCoupon = "api/share/home_coupon";
    /**
     * Despite the Home prefix in its name, this path lives under api/share, not api/home.
     */
    @POST(Api_HomeCoupon)
    Call<Object> HomeCoupon(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取平台提现明细
     */
    String Api_CoinLists = "api/coin.coin/lists";
    /**
     * The coin.coin segment repeats the word around the dot. It is one literal segment, shared by
     * CoinLists, CoinWithdrawDeposit and CoinExplain.
     */
    @POST(Api_CoinLists)
    Call<Object> CoinLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 会员中心/技能金提现
     */
    String Api_CoinWithdrawDeposit = "api/coin.coin/withdrawDeposit";
    /**
     * The final segment withdrawDeposit is camel-cased, unlike the snake_case segments under
     * api/user.
     */
    @POST(Api_CoinWithdrawDeposit)
    Call<Object> CoinWithdrawDeposit(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 开发币规则说明
     */
    String Api_CoinExplain = "api/coin.coin/explain";
    /**
     * This is the third coin.coin route; only the final segment explain differs from CoinLists.
     */
    @POST(Api_CoinExplain)
    Call<Object> CoinExplain(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 邀请排行榜
     */
    String Api_InviteShow = "api/invite.invite/show";
    /**
     * InviteShow and InviteRule both sit under api/invite.invite and differ only in the last
     * segment.
     */
    @POST(Api_InviteShow)
    Call<Object> InviteShow(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 邀请排行榜规则
     */
    String Api_InviteRule = "api/invite.invite/rule";
    /**
     * The rule lookup here uses its own route, separate from InviteShow's show segment.
     */
    @POST(Api_InviteRule)
    Call<Object> InviteRule(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 群红包
     */
    String Api_LiveGetRedPacket = "api/live/getRedPacket";
    /**
     * This posts to api/live/getRedPacket, under the same api/live prefix as the other live-room
     * methods further down.
     */
    @POST(Api_LiveGetRedPacket)
    Call<Object> LiveGetRedPacket(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 会员中心/抽奖申请
     */
    String Api_CoinLotteryDrawLottery = "api/coin.lottery/drawLottery";

    /**
     * 会员中心/抽奖页面信息
     */
    String Api_CoinLotteryInfo = "api/coin.lottery/info";

    /**
     * 抽奖动画 抽中的奖品集合
     */
    String Api_CoinLotteryLists = "api/coin.lottery/lists";

    /**
     * 拼团规则说明
     */
    String Api_CollageRule = "api/collage.collage/collageRule";
    /**
     * This opens the collage.collage group. The final segment collageRule repeats the group word.
     */
    @POST(Api_CollageRule)
    Call<Object> CollageRule(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取商品主题
     */
    String Api_Species = "api/clansman.classroom/show";
    /**
     * The path is api/clansman.classroom/show, which does not contain the method name Species.
     * Match this method to the server by its path.
     */
    @POST(Api_Species)
    Call<Object> Species(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取教室商品每日主题列表
     */
    String Api_SpecyList = "api/clansman.classroom/lists";
    /**
     * SpecyList shares the clansman.classroom segment with Species and ClassDetail and uses lists
     * as its final segment.
     */
    @POST(Api_SpecyList)
    Call<Object> SpecyList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 教室商品每日主题详情
     */
    String Api_ClassDetail = "api/clansman.classroom/detail";
    /**
     * This is the third clansman.classroom route; detail is its last segment.
     */
    @POST(Api_ClassDetail)
    Call<Object> ClassDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取最新拼团数据
     */
    String Api_CollageAllTeam = "api/collage.collage/allTeam";
    /**
     * The final segment allTeam is camel-cased and sits in the same collage.collage group as
     * CollageRule.
     */
    @POST(Api_CollageAllTeam)
    Call<Object> CollageAllTeam(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取某一个商品拼团团员信息接口
     */
    String Api_CollageTeamPeoples = "api/collage.collage/getTeamPeoples";

    /**
     * 获取拼团详情
     */
    String Api_CollageDetail = "api/collage.collage/collageDetail";
    /**
     * CollageDetail posts to collageDetail, which is distinct from the plain detail segments used
     * by other groups.
     */
    @POST(Api_CollageDetail)
    Call<Object> CollageDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 开团
     */
    String Api_CollageOpenTeam = "api/collage.collage/openTeam";
    /**
     * Opening a team and joining one, in CollagejoinTeam below, are separate routes: openTeam and
     * joinTeam.
     */
    @POST(Api_CollageOpenTeam)
    Call<Object> CollageOpenTeam(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 参团
     */
    String Api_CollagejoinTeam = "api/collage.collage/joinTeam";
    /**
     * The method name CollagejoinTeam uses a lowercase j; the path segment is joinTeam.
     */
    @POST(Api_CollagejoinTeam)
    Call<Object> CollagejoinTeam(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 拼团资金明细
     */
    String Api_CollageOrderList = "api/collage.collage/orderList";
    /**
     * This posts to collage.collage/orderList. It is not the general order list, which lives at
     * api/order/getList.
     */
    @POST(Api_CollageOrderList)
    Call<Object> CollageOrderList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取支付参数接口
     */
    String Api_CollageGetPayParam = "api/collage.collage/getPayParam";
    /**
     * A getPayParam segment also appears under auctionfree.auction and seckill.seckill. Each is
     * its own route, so the method chosen decides which one receives the request.
     */
    @POST(Api_CollageGetPayParam)
    Call<Object> CollageGetPayParam(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 拉取用户信息
     */
    String Api_DynamicUser = "api/clansman.clansman/userInfo";
    /**
     * DynamicUser opens the clansman.clansman group, which holds posts, likes and comments. Its
     * final segment is userInfo.
     */
    @POST(Api_DynamicUser)
    Call<Object> DynamicUser(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 动态列表
     */
    String Api_DynamicList = "api/clansman.clansman/dynamicLists";
    /**
     * This posts to dynamicLists. MyDynamicList below uses publishList instead.
     */
    @POST(Api_DynamicList)
    Call<Object> DynamicList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 我的动态列表
     */
    String Api_MyDynamicList = "api/clansman.clansman/publishList";
    /**
     * The route is publishList, which differs from UserVisitpublish's route publish.
     */
    @POST(Api_MyDynamicList)
    Call<Object> MyDynamicList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 删除动态日记
     */
    String Api_DelDynamicDiary = "api/clansman.clansman/del_dynamic_diary";
    /**
     * The final segment del_dynamic_diary is snake_case, unlike its camel-cased neighbours in the
     * same group.
     */
    @POST(Api_DelDynamicDiary)
    Call<Object> DelDynamicDiary(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 点赞
     */
    String Api_DynamicLike = "api/clansman.clansman/newsStick";
    /**
     * Liking maps to the newsStick segment. Its reverse, DisDynamicLike, maps to delStick, so the
     * two form a pair on different routes.
     */
    @POST(Api_DynamicLike)
    Call<Object> DynamicLike(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 取消点赞
     */
    String Api_DisDynamicLike = "api/clansman.clansman/delStick";
    /**
     * Undoing a like posts to delStick, not to a separate like route.
     */
    @POST(Api_DisDynamicLike)
    Call<Object> DisDynamicLike(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取评论列表
     */
    String Api_UserPlList = "api/clansman.clansman/commentLists";
    /**
     * This reads the list from commentLists. New comments go through AddPl to commentSubmit.
     */
    @POST(Api_UserPlList)
    Call<Object> UserPlList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 评论
     */
    String Api_AddPl = "api/clansman.clansman/commentSubmit";
    /**
     * AddPl writes to commentSubmit in the same clansman.clansman group that UserPlList reads
     * from.
     */
    @POST(Api_AddPl)
    Call<Object> AddPl(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 用户全部发布的帖子
     */
    String Api_UserAllDetail = "api/clansman.clansman/detail";
    /**
     * The route is clansman.clansman/detail, not a user.* path, despite the User prefix in the
     * method name.
     */
    @POST(Api_UserAllDetail)
    Call<Object> UserAllDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 关注的人
     */
    String Api_UserFocusFriendsLists = "api/user.focus/focusFriendsLists";
    /**
     * This opens the user.focus group. Its final segment focusFriendsLists carries a plural s
     * twice.
     */
    @POST(Api_UserFocusFriendsLists)
    Call<Object> UserFocusFriendsLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 关注达人
     */
    String Api_UserFocusFriends = "api/user.focus/focusFriends";
    /**
     * UserFocusFriend and UserFocusFriends below both post to Api_UserFocusFriends with identical
     * parameters, so the two methods produce the same request.
     */
    @POST(Api_UserFocusFriends)
    Call<Object> UserFocusFriend(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * This builds exactly the same request as UserFocusFriend above; calling either one reaches
     * the same route.
     */
    @POST(Api_UserFocusFriends)
    Call<Object> UserFocusFriends(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 取消关注达人
     */
    String Api_UserFocusCancelFriends = "api/user.focus/focusCancelFriends";
    /**
     * Cancelling a follow uses its own route, focusCancelFriends, in the same user.focus group.
     */
    @POST(Api_UserFocusCancelFriends)
    Call<Object> UserFocusCancelFriends(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 关注的店铺
     */
    String Api_UserFocusShopLists = "api/user.focus/focusShopLists";
    /**
     * Followed shops share the user.focus group with followed friends but use the focusShopLists
     * segment.
     */
    @POST(Api_UserFocusShopLists)
    Call<Object> UserFocusShopLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 我的收藏
     */
    String Api_UserCollectLists = "api/user.collect/lists";
    /**
     * UserCollectLists, UserCollectAdd and UserCollectCancel share the user.collect segment and
     * differ only in lists, add and cancel.
     */
    @POST(Api_UserCollectLists)
    Call<Object> UserCollectLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 收藏宝贝添加
     */
    String Api_UserCollectAdd = "api/user.collect/add";
    /**
     * Adding posts to user.collect/add; removing goes through UserCollectCancel rather than a
     * delete route.
     */
    @POST(Api_UserCollectAdd)
    Call<Object> UserCollectAdd(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 收藏宝贝取消
     */
    String Api_UserCollectCancel = "api/user.collect/cancel";
    /**
     * The final segment here is cancel, not delete.
     */
    @POST(Api_UserCollectCancel)
    Call<Object> UserCollectCancel(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 浏览量提交(商品) -
     */
    String Api_UserVisitSubmit = "api/clansman.clansman/visitSubmit";
    /**
     * The path is clansman.clansman/visitSubmit, which sits in the same group as the post and
     * comment routes.
     */
    @POST(Api_UserVisitSubmit)
    Call<Object> UserVisitSubmit(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 发布帖子
     */
    String Api_UserVisitpublish = "api/clansman.clansman/publish";
    /**
     * The method name UserVisitpublish includes Visit, but the path ends in publish with no visit
     * segment.
     */
    @POST(Api_UserVisitpublish)
    Call<Object> UserVisitpublish(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 会员中心/获取更多页面 - 获取服务中心文字列表     平台消息
     */
    String Api_PlatformMessageList = "api/message/getlist";
    /**
     * This posts to api/message/getlist, whose final segment is lowercase, unlike the camel-cased
     * getList under api/order.
     */
    @POST(Api_PlatformMessageList)
    Call<Object> PlatformMessageList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 消息单条记录已读
     */
    String Api_MessageRead = "api/message/read";
    /**
     * Marking a message read posts to api/message/read. OrderRead uses api/order/read, which is a
     * different route.
     */
    @POST(Api_MessageRead)
    Call<Object> MessageRead(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 获取订单列表
     */
    String Api_OrderLists = "api/order/getList";
    /**
     * The final segment getList is camel-cased here, while CartLists and AddressList use lowercase
     * getlist.
     */
    @POST(Api_OrderLists)
    Call<Object> OrderLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 删除订单
     */
    String Api_OrderDel = "api/order/delete";
    /**
     * Deleting an order posts to api/order/delete. Cancelling is a separate route,
     * api/order/cancel.
     */
    @POST(Api_OrderDel)
    Call<Object> OrderDel(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取订单物流
     */
    String Api_OrderLogistics = "api/order/logistics";
    /**
     * Shipping details for regular orders come from api/order/logistics. Auction orders use
     * AuctionOrderLogistics instead.
     */
    @POST(Api_OrderLogistics)
    Call<Object> OrderLogistics(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 确认收货
     */
    String Api_OrderFinish = "api/order/finish";
    /**
     * Confirming receipt maps to the finish segment under api/order.
     */
    @POST(Api_OrderFinish)
    Call<Object> OrderFinish(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 取消订单
     */
    String Api_OrderCancel = "api/order/cancel";
    /**
     * This is separate from OrderDel: cancel and delete are distinct final segments under
     * api/order.
     */
    @POST(Api_OrderCancel)
    Call<Object> OrderCancel(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 支付
     */
    String Api_OrderPay = "api/order/pay";
    /**
     * Regular order payment posts to api/order/pay. Group buys, auctions, flash sales and bargains
     * each have their own pay routes further down.
     */
    @POST(Api_OrderPay)
    Call<Object> OrderPay(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 购物车列表接口
     */
    String Api_CartLists = "api/cart/getlist";
    /**
     * This opens the api/cart group. The final segment getlist is lowercase.
     */
    @POST(Api_CartLists)
    Call<Object> CartLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 构建订单接口
     */
    String Api_CartBuyOrder = "api/cart/buyOrder";
    /**
     * CartBuyOrder posts to buyOrder and CartBuy below posts to buy. These are two routes that
     * differ only by the Order suffix.
     */
    @POST(Api_CartBuyOrder)
    Call<Object> CartBuyOrder(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 创建订单接口
     */
    String Api_CartBuy = "api/cart/buy";
    /**
     * The segment is plain buy; the buyOrder route belongs to CartBuyOrder.
     */
    @POST(Api_CartBuy)
    Call<Object> CartBuy(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 加入购物车
     */
    String Api_CartCreate = "api/cart/create";
    /**
     * Adding to the cart maps to create, the same word the address group uses for its create
     * route.
     */
    @POST(Api_CartCreate)
    Call<Object> CartCreate(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 删除购物车商品
     */
    String Api_CartDelete = "api/cart/delete";
    /**
     * Removing cart items posts to api/cart/delete.
     */
    @POST(Api_CartDelete)
    Call<Object> CartDelete(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 更新购物车商品
     */
    String Api_CartUpdate = "api/cart/update";
    /**
     * Cart changes post to api/cart/update, which has the same shape as UpdateAddress's
     * api/address/update.
     */
    @POST(Api_CartUpdate)
    Call<Object> CartUpdate(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取 品牌轮播图 -- 品牌店
     */
    String Api_BrandBannerList = "api/brand/bannerLists";
    /**
     * This opens the api/brand group. The final segment bannerLists is camel-cased with a plural
     * s.
     */
    @POST(Api_BrandBannerList)
    Call<Object> BrandBannerList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取 品牌店店铺列表
     */
    String Api_BrandStoreLists = "api/brand/storeLists";
    /**
     * Store listing uses storeLists, following the same plural pattern as bannerLists.
     */
    @POST(Api_BrandStoreLists)
    Call<Object> BrandStoreLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取 品牌店店铺信息
     */
    String Api_BrandShopDetail = "api/brand/shopDetail";
    /**
     * The shop detail route is shopDetail, not detail, within api/brand.
     */
    @POST(Api_BrandShopDetail)
    Call<Object> BrandShopDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取 品牌店优惠券
     */
    String Api_BrandCoupon = "api/brand/coupon";
    /**
     * This posts to api/brand/coupon, separate from the user.coupon and share coupon routes.
     */
    @POST(Api_BrandCoupon)
    Call<Object> BrandCoupon(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取 品牌店关注
     */
    String Api_BrandFocus = "api/brand/focus";
    /**
     * Brand follows go through api/brand/focus, not through the user.focus group.
     */
    @POST(Api_BrandFocus)
    Call<Object> BrandFocus(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 支付宝获取登录授权字符窜接口 第一步 Auth 授权
     */
    String Api_AuthGetLoginUrl = "api/O_Auth/getLoginUrl";
    /**
     * The segment O_Auth contains an uppercase O, an underscore and a capital A, and is sent
     * exactly so.
     */
    @POST(Api_AuthGetLoginUrl)
    Call<Object> AuthGetLoginUrl(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 地址库列表
     */
    String Api_AddressList = "api/address/getlist";
    /**
     * This opens the api/address group, whose routes are getlist, create, update, delete and read.
     */
    @POST(Api_AddressList)
    Call<Object> AddressList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 创建收货地址
     */
    String Api_CreateAddress = "api/address/create";
    /**
     * Creating an address posts to api/address/create.
     */
    @POST(Api_CreateAddress)
    Call<Object> CreateAddress(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 更新收货地址
     */
    String Api_UpdateAddress = "api/address/update";
    /**
     * Updating an address posts to api/address/update.
     */
    @POST(Api_UpdateAddress)
    Call<Object> UpdateAddress(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 删除收货地址
     */
    String Api_DelAddress = "api/address/delete";
    /**
     * Deleting an address posts to api/address/delete.
     */
    @POST(Api_DelAddress)
    Call<Object> DelAddress(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 读取收货地址
     */
    String Api_ReadAddress = "api/address/read";
    /**
     * Reading a single address posts to api/address/read.
     */
    @POST(Api_ReadAddress)
    Call<Object> ReadAddress(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取直播间banner图
     */
    String Api_LiveBannerList = "api/live/bannerLists";
    /**
     * Live-room banners come from api/live/bannerLists, which has the same final segment as
     * BrandBannerList but a different parent.
     */
    @POST(Api_LiveBannerList)
    Call<Object> LiveBannerList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 直播教程页面
     */
    String Api_LiveGuide = "api/live/guide";
    /**
     * The live guide route is api/live/guide.
     */
    @POST(Api_LiveGuide)
    Call<Object> LiveGuide(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 复播列表
     */
    String Api_LiveVideoLists = "api/live/videoLists";
    /**
     * Replay listing and replay detail, in LiveVideoDetail below, share the api/live prefix with
     * videoLists and videoDetail.
     */
    @POST(Api_LiveVideoLists)
    Call<Object> LiveVideoLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 复播详情
     */
    String Api_LiveVideoDetail = "api/live/videoDetail";
    /**
     * This is the detail counterpart of LiveVideoLists.
     */
    @POST(Api_LiveVideoDetail)
    Call<Object> LiveVideoDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 获得商品信息
     */
    String Api_LiveLists = "api/live/lists";
    /**
     * LiveLists posts to lists and LiveAllLists posts to all_lists; the two use different naming
     * styles in the same group.
     */
    @POST(Api_LiveLists)
    Call<Object> LiveLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 获得商品列表
     */
    String Api_LiveAllLists = "api/live/all_lists";
    /**
     * The segment all_lists is snake_case, while the neighbouring live routes are camel-cased.
     */
    @POST(Api_LiveAllLists)
    Call<Object> LiveAllLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 获得直播间信息
     */
    String Api_LiveDetail = "api/live/detail";
    /**
     * The live-room detail route is api/live/detail.
     */
    @POST(Api_LiveDetail)
    Call<Object> LiveDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 直播反馈
     */
    String Api_LiveFeedback = "api/live/feedback";
    /**
     * This posts to api/live/feedback, separate from the api/feedback group used by
     * FeedbackTelephone and the FeedBack* methods.
     */
    @POST(Api_LiveFeedback)
    Call<Object> LiveFeedback(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 用户关注直播
     */
    String Api_LiveFocus = "api/live/focus";
    /**
     * Following a live room posts to api/live/focus. Following an anchor uses LiveFocusLive at
     * api/live/focus_anchor.
     */
    @POST(Api_LiveFocus)
    Call<Object> LiveFocus(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 用户关注的主播列表
     */
    String Api_LiveFocusAnchorList = "api/user.focus/focus_anchor";
    /**
     * This path is api/user.focus/focus_anchor, while LiveFocusLive posts to
     * api/live/focus_anchor. The final segment is the same but the parents differ, so the two
     * methods are not interchangeable.
     */
    @POST(Api_LiveFocusAnchorList)
    Call<Object> LiveFocusAnchorList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 用户关注主播
     */
    String Api_LiveFocusLive = "api/live/focus_anchor";
    /**
     * This posts under api/live, not under user.focus as LiveFocusAnchorList does.
     */
    @POST(Api_LiveFocusLive)
    Call<Object> LiveFocusLive(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 弹幕记录
     */
    String Api_LiveBarrageList = "api/live/barrage_list";
    /**
     * Barrage history comes from api/live/barrage_list.
     */
    @POST(Api_LiveBarrageList)
    Call<Object> LiveBarrageList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    /**
     * 直播点赞
     */
    String Api_LiveGiveLike = "api/live/giveLike";
    /**
     * Live likes post to api/live/giveLike, separate from the clansman newsStick route that
     * DynamicLike uses.
     */
    @POST(Api_LiveGiveLike)
    Call<Object> LiveGiveLike(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 意见反馈
     */
    String Api_FeedbackTelephone = "api/feedback/telephone";
    /**
     * This posts to api/feedback/telephone, in the same api/feedback group as the three FeedBack*
     * methods below.
     */
    @POST(Api_FeedbackTelephone)
    Call<Object> FeedbackTelephone(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取直播间嘉宾
     */
    String Api_LiveService = "api/live/service";
    /**
     * The route is api/live/service.
     */
    @POST(Api_LiveService)
    Call<Object> LiveService(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 直播间商品列表
     */
    String Api_LiveWareList = "api/live/live_warelist";
    /**
     * The final segment live_warelist repeats the group name and is lowercase.
     */
    @POST(Api_LiveWareList)
    Call<Object> LiveWareList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 直播间关联商品
     */
    String Api_LiveRelevanceWare = "api/live/relevanceWare";
    /**
     * This posts to api/live/relevanceWare. WareRelevanceWare uses api/ware/relevanceWare, so the
     * two share a final segment but have different parents.
     */
    @POST(Api_LiveRelevanceWare)
    Call<Object> LiveRelevanceWare(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 信息反馈 - 侵权行为（商品侵权/直播侵权）
     */
    String Api_FeedBackInfringementBehavior = "api/feedback/infringementBehavior";

    /**
     * This is the first of three api/feedback routes that differ only in their final segment.
     */
    @POST(Api_FeedBackInfringementBehavior)
    Call<Object> FeedBackInfringementBehavior(
            @Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 信息反馈 - 违法行为（商品违法/直播违法）
     */
    String Api_FeedBackIllegalBehavior = "api/feedback/illegalBehavior";

    /**
     * This is the second feedback route, illegalBehavior.
     */
    @POST(Api_FeedBackIllegalBehavior)
    Call<Object> FeedBackIllegalBehavior(
            @Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 信息反馈 - 平台意见反馈（功能异常/其他）
     */
    String Api_FeedBackFeedBack = "api/feedback/feedback";

    /**
     * The final segment feedback repeats the group name, producing api/feedback/feedback.
     */
    @POST(Api_FeedBackFeedBack)
    Call<Object> FeedBackFeedBack(
            @Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 快递鸟充值页面获取列表
     */
    String Api_FindWarePriceList = "api/findware.index/price_list";

    /**
     * This opens the findware.index group. Its routes are price_list, order_create, good_list,
     * order and manifest.
     */
    @POST(Api_FindWarePriceList)
    Call<Object> FindWarePriceList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 快递鸟创建订单
     */
    String Api_FindWareOrderCreate = "api/findware.index/order_create";

    /**
     * The final segment order_create is snake_case; FindWareOrder below posts to plain order.
     */
    @POST(Api_FindWareOrderCreate)
    Call<Object> FindWareOrderCreate(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 快递鸟面单列表获取
     */
    String Api_FindWareGoodsList = "api/findware.index/good_list";

    /**
     * The constant name says Goods, but the segment is the singular good_list.
     */
    @POST(Api_FindWareGoodsList)
    Call<Object> FindWareGoodsList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 快递鸟地址簿信息获取
     */
    String Api_FindWareOrder = "api/findware.index/order";

    /**
     * This posts to findware.index/order, which is distinct from order_create.
     */
    @POST(Api_FindWareOrder)
    Call<Object> FindWareOrder(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 快递鸟货物订单获取
     */
    String Api_FindWareManifest = "api/findware.index/manifest";

    /**
     * The manifest route is the last of the findware.index group.
     */
    @POST(Api_FindWareManifest)
    Call<Object> FindWareManifest(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 快递包裹信息查询
     */
    String Api_OrderPackageQuery = "api/order.package/query";

    /**
     * The segment order.package is separate from api/order, so package queries do not pass through
     * the order routes.
     */
    @POST(Api_OrderPackageQuery)
    Call<Object> OrderPackageQuery(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 获取首页数据api
     */
    String Api_HomePage = "api/home/homePage";

    /**
     * The final segment homePage is camel-cased, unlike homepage_new used by HomePageNew.
     */
    @POST(Api_HomePage)
    Call<Object> HomePage(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * Ware search posts under api/ware.
     */
    String Api_WareSearch = "api/ware/search";

    /**
     * This method uses the constant directly above as its route.
     */
    @POST(Api_WareSearch)
    Call<Object> WareSearch(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * Shop search lives under api/search, not api/ware as WareSearch does.
     */
    String Api_ShopSearch = "api/search/shopSearch";

    @POST(Api_ShopSearch)
    Call<Object> ShopSearch(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 新人专享
     */
    String Api_NewUserWare = "api/ware/new_user_ware";
    /**
     * The final segment new_user_ware is snake_case.
     */
    @POST(Api_NewUserWare)
    Call<Object> NewUserWare(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 拍卖
     */
    //round
    String Api_AuctionLists = "api/auctionfree.auction/lists";
    /**
     * The auctionfree.auction segment holds the buyer-side routes. Seller-side routes use
     * auctionfree.auction_manager.
     */
    @POST(Api_AuctionLists)
    Call<Object> AuctionLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //shop
    String Api_AuctionManagerLists = "api/auctionfree.auction_manager/lists";
    /**
     * This opens the auction_manager group; lists is its first route.
     */
    @POST(Api_AuctionManagerLists)
    Call<Object> AuctionManagerLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //提交审核
    String Api_AuctionManagerEmpty = "api/auctionfree.auction_manager/empty";
    /**
     * The segment is empty, which is the literal route name.
     */
    @POST(Api_AuctionManagerEmpty)
    Call<Object> AuctionManagerEmpty(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //上架
    String Api_AuctionManagerPutAway = "api/auctionfree.auction_manager/putaway";
    /**
     * The route name is the lowercase putaway.
     */
    @POST(Api_AuctionManagerPutAway)
    Call<Object> AuctionManagerPutAway(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //拍卖商品详情
    String Api_AuctionManagerEditShow = "api/auctionfree.auction_manager/editShow";
    /**
     * This posts to editShow, which has its own route separate from edit.
     */
    @POST(Api_AuctionManagerEditShow)
    Call<Object> AuctionManagerEditShow(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //保存草稿
    String Api_AuctionManagerEditSaveDrafts = "api/auctionfree.auction_manager/editSaveDrafts";
    /**
     * Two draft-saving routes exist: editSaveDrafts here and saveDrafts in
     * AuctionManagerSaveDrafts. Which one is called decides which route the server receives.
     */
    @POST(Api_AuctionManagerEditSaveDrafts)
    Call<Object> AuctionManagerEditSaveDrafts(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //删除草稿
    String Api_AuctionManagerDel = "api/auctionfree.auction_manager/delete";
    /**
     * Draft deletion posts to auction_manager/delete.
     */
    @POST(Api_AuctionManagerDel)
    Call<Object> AuctionManagerDel(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //编辑提交商品
    String Api_AuctionManagerEdit = "api/auctionfree.auction_manager/edit";
    /**
     * The plain edit route is distinct from editShow and editSaveDrafts.
     */
    @POST(Api_AuctionManagerEdit)
    Call<Object> AuctionManagerEdit(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //拍卖选择商品
    String Api_AuctionManagerWareList = "api/auctionfree.auction_manager/wareLists";
    /**
     * The final segment wareLists is camel-cased.
     */
    @POST(Api_AuctionManagerWareList)
    Call<Object> AuctionManagerWareList(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //保存草稿
    String Api_AuctionManagerSaveDrafts = "api/auctionfree.auction_manager/saveDrafts";
    /**
     * This posts to saveDrafts, not editSaveDrafts.
     */
    @POST(Api_AuctionManagerSaveDrafts)
    Call<Object> AuctionManagerSaveDrafts(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //创建流拍商品
    String Api_AuctionManagerGetSendingInfo = "api/auctionfree.auction_manager/getSendingInfo";
    /**
     * The route is getSendingInfo.
     */
    @POST(Api_AuctionManagerGetSendingInfo)
    Call<Object> AuctionManagerGetSendingInfo(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //流拍提交快递信息
    String Api_AuctionManagerSubmitExpress = "api/auctionfree.auction_manager/submitExpress";
    /**
     * The route is submitExpress.
     */
    @POST(Api_AuctionManagerSubmitExpress)
    Call<Object> AuctionManagerSubmitExpress(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //设置顶置
    String Api_AuctionManagerSetStick = "api/auctionfree.auction_manager/setStick";
    /**
     * The route is setStick. It reuses the Stick wording of the clansman like routes but sits in a
     * different group.
     */
    @POST(Api_AuctionManagerSetStick)
    Call<Object> AuctionManagerSetStick(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //下架
    String Api_AuctionManagerSoldOut = "api/auctionfree.auction_manager/soldOut";
    /**
     * The route is soldOut, the counterpart of putaway.
     */
    @POST(Api_AuctionManagerSoldOut)
    Call<Object> AuctionManagerSoldOut(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    
    
    //详情
    String Api_AuctionDetail = "api/auctionfree.auction/detail";
    /**
     * Auction detail is the buyer-side auctionfree.auction/detail, not an auction_manager route.
     */
    @POST(Api_AuctionDetail)
    Call<Object> AuctionDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //缴纳保证金首页页面
    String Api_AuctionShow = "api/auctionfree.auction/show";
    /**
     * The route is show.
     */
    @POST(Api_AuctionShow)
    Call<Object> AuctionShow(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //获取当前账户提交保证金详情
    String Api_AuctionApply = "api/auctionfree.auction/apply";
    /**
     * The route is apply.
     */
    @POST(Api_AuctionApply)
    Call<Object> AuctionApply(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //5判断是否已支保证金
    String Api_AuctionIsPayCashDeposit = "api/auctionfree.auction/isPayCashDeposit";
    /**
     * The route is isPayCashDeposit. It is separate from payCashDeposit, which
     * AuctionPayCashDeposit calls.
     */
    @POST(Api_AuctionIsPayCashDeposit)
    Call<Object> AuctionIsPayCashDeposit(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);
    //1提交竞拍申请
    String Api_AuctionSubmit = "api/auctionfree.auction/submit";
    /**
     * The route is submit.
     */
    @POST(Api_AuctionSubmit)
    Call<Object> AuctionSubmit(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //2缴纳保证金
    String Api_AuctionPayCashDeposit = "api/auctionfree.auction/payCashDeposit";
    /**
     * The route is payCashDeposit.
     */
    @POST(Api_AuctionPayCashDeposit)
    Call<Object> AuctionPayCashDeposit(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //4交易协议
    String Api_AuctionTransactionAgreement = "api/auctionfree.auction/transactionAgreement";
    /**
     * The route is transactionAgreement.
     */
    @POST(Api_AuctionTransactionAgreement)
    Call<Object> AuctionTransactionAgreement(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //4隐私保护协议
    String Api_AuctionProtectionAgreement = "api/auctionfree.auction/privacyProtectionAgreement";
    /**
     * The constant name drops the word Privacy, but the path keeps it: privacyProtectionAgreement.
     */
    @POST(Api_AuctionProtectionAgreement)
    Call<Object> AuctionProtectionAgreement(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //4协议回调
    String Api_AuctionAgreement = "api/auctionfree.auction/agreement";
    /**
     * The route is agreement.
     */
    @POST(Api_AuctionAgreement)
    Call<Object> AuctionAgreement(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //竞拍
    String Api_AuctionBid = "api/auctionfree.auction/bid";
    /**
     * The route is bid.
     */
    @POST(Api_AuctionBid)
    Call<Object> AuctionBid(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //心跳检测
    String Api_AuctionTimeSelect = "api/auctionfree.auction/timeSelect";
    /**
     * The route is timeSelect. Each call returns a fresh single-use Call, so repeated polling
     * means calling AuctionTimeSelect again each time.
     */
    @POST(Api_AuctionTimeSelect)
    Call<Object> AuctionTimeSelect(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //规则说明
    String Api_AuctionExplain = "api/auctionfree.auction/explain";
    /**
     * The route is explain, separate from CoinExplain under coin.coin.
     */
    @POST(Api_AuctionExplain)
    Call<Object> AuctionExplain(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //我的竞拍订单
    String Api_MyAuctionOrderLists = "api/auctionfree.my_auction_order/lists";
    /**
     * This opens the auctionfree.my_auction_order group.
     */
    @POST(Api_MyAuctionOrderLists)
    Call<Object> MyAuctionOrderLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //我的竞拍订单详情
    String Api_MyAuctionOrderDetails = "api/auctionfree.my_auction_order/detail";
    /**
     * The constant ends in Details, but the segment is singular: detail.
     */
    @POST(Api_MyAuctionOrderDetails)
    Call<Object> MyAuctionOrderDetails(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //我的竞拍订单物流
    String Api_AuctionOrderLogistics = "api/auctionfree.my_auction_order/logistics";
    /**
     * The constant name has no My, yet the path sits under my_auction_order.
     */
    @POST(Api_AuctionOrderLogistics)
    Call<Object> AuctionOrderLogistics(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //我的竞拍订单删除
    String Api_MyAuctionOrderDelete = "api/auctionfree.my_auction_order/delete";
    /**
     * Deleting an auction order posts to my_auction_order/delete, separate from OrderDel.
     */
    @POST(Api_MyAuctionOrderDelete)
    Call<Object> MyAuctionOrderDelete(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    //获取竞拍支付参数
    String Api_AuctionGetPayParam = "api/auctionfree.auction/getPayParam";
    /**
     * This is the auction copy of the getPayParam route.
     */
    @POST(Api_AuctionGetPayParam)
    Call<Object> AuctionGetPayParam(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 评论商品
     **/
    String Api_CommentAdd = "api/comment.comment/add";
    /**
     * Adding a comment posts to api/comment.comment/add. Listing comments uses CommentLists at
     * api/comment/lists, so the two operations sit under different parents.
     */
    @POST(Api_CommentAdd)
    Call<Object> CommentAdd(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 公共评论
     **/
    String Api_CommentLists = "api/comment/lists";
    /**
     * The parent here is plain comment, not comment.comment.
     */
    @POST(Api_CommentLists)
    Call<Object> CommentLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 红包权益
     **/
    String Api_JewelRule = "api/jewel.jewel/rule";
    /**
     * This opens the jewel.jewel group, whose routes are rule, applyStatus, apply_info and apply.
     */
    @POST(Api_JewelRule)
    Call<Object> JewelRule(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 商品权益
     **/
    String Api_ExperienceContent = "api/experience.experience/exper_content";
    /**
     * The final segment exper_content is abbreviated exactly so.
     */
    @POST(Api_ExperienceContent)
    Call<Object> ExperienceContent(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 实况推荐商品
     **/
    String Api_WareRelevanceWare = "api/ware/relevanceWare";
    /**
     * This posts to api/ware/relevanceWare, not the api/live route of the same final segment.
     */
    @POST(Api_WareRelevanceWare)
    Call<Object> WareRelevanceWare(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 会员礼品卡
     **/
    String Api_WareSkuSearch = "api/ware.sku/search";
    /**
     * WareSkuSearch and WareSkuBuy share the same doc text but differ in the final segment, search
     * versus buy.
     */
    @POST(Api_WareSkuSearch)
    Call<Object> WareSkuSearch(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 会员礼品卡
     **/
    String Api_WareSkuBuy = "api/ware.sku/buy";
    /**
     * The route is ware.sku/buy.
     */
    @POST(Api_WareSkuBuy)
    Call<Object> WareSkuBuy(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 商品详情信息调取
     **/
    String Api_WareRead = "api/ware/read";
    /**
     * Ware details come from api/ware/read.
     */
    @POST(Api_WareRead)
    Call<Object> WareRead(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 拍卖权益
     **/
    String Api_ExperienceApplyInfo = "api/experience.experience/applyInfo";
    /**
     * The route is experience.experience/applyInfo, which is camel-cased. JewelApplyInfo uses the
     * snake_case apply_info.
     */
    @POST(Api_ExperienceApplyInfo)
    Call<Object> ExperienceApplyInfo(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 拍卖权益进度
     **/
    String Api_JewelApplyStatus = "api/jewel.jewel/applyStatus";
    /**
     * The route is jewel.jewel/applyStatus.
     */
    @POST(Api_JewelApplyStatus)
    Call<Object> JewelApplyStatus(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 拍卖权益申请
     **/
    String Api_ExperienceApply = "api/experience.experience/apply";
    /**
     * The route is experience.experience/apply, separate from jewel.jewel/apply.
     */
    @POST(Api_ExperienceApply)
    Call<Object> ExperienceApply(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 免费拍卖权益
     **/
    String Api_JewelApplyInfo = "api/jewel.jewel/apply_info";
    /**
     * The snake_case apply_info here differs from experience's applyInfo.
     */
    @POST(Api_JewelApplyInfo)
    Call<Object> JewelApplyInfo(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 我的竞拍权益列表
     **/
    String Api_ExperienceLists = "api/experience.experience/lists";
    /**
     * The route is experience.experience/lists.
     */
    @POST(Api_ExperienceLists)
    Call<Object> ExperienceLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 权益详情
     **/
    String Api_ExperienceDetail = "api/experience.experience/detail";
    /**
     * The route is experience.experience/detail.
     */
    @POST(Api_ExperienceDetail)
    Call<Object> ExperienceDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 权益申请
     **/
    String Api_JewelApply = "api/jewel.jewel/apply";
    /**
     * The route is jewel.jewel/apply.
     */
    @POST(Api_JewelApply)
    Call<Object> JewelApply(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 评论列表
     **/
    String Api_ExperienceCommentLists = "api/experience.experience/commentLists";
    /**
     * The route is experience.experience/commentLists, separate from both api/comment/lists and
     * the clansman commentLists.
     */
    @POST(Api_ExperienceCommentLists)
    Call<Object> ExperienceCommentLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 售后申请数据
     **/
    String Api_OrderRefundApplyData = "api/order/refund_apply_data";
    /**
     * Refund application data is read from order/refund_apply_data, which is snake_case.
     */
    @POST(Api_OrderRefundApplyData)
    Call<Object> OrderRefundApplyData(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 自动填充售后单
     **/
    String Api_OrderRefundFill = "api/order/refundFill";
    /**
     * The route is order/refundFill.
     */
    @POST(Api_OrderRefundFill)
    Call<Object> OrderRefundFill(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 售后申请
     **/
    String Api_OrderRefund = "api/order/refund";
    /**
     * The route is order/refund.
     */
    @POST(Api_OrderRefund)
    Call<Object> OrderRefund(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 售后列表
     **/
    String Api_OrderOrderRefundLists = "api/order/orderRefundLists";
    /**
     * The constant repeats Order twice, but the path is order/orderRefundLists.
     */
    @POST(Api_OrderOrderRefundLists)
    Call<Object> OrderOrderRefundLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 售后列表详情
     **/
    String Api_OrderOrderRefundDetail = "api/order/refundDetail";
    /**
     * The path segment is refundDetail, not orderRefundDetail.
     */
    @POST(Api_OrderOrderRefundDetail)
    Call<Object> OrderOrderRefundDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 提醒卖家发货
     **/
    String Api_OrderRemind = "api/order/remind";
    /**
     * The route is order/remind.
     */
    @POST(Api_OrderRemind)
    Call<Object> OrderRemind(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 消息已读
     **/
    String Api_OrderRead = "api/order/read";
    /**
     * This posts to api/order/read, which is separate from MessageRead's api/message/read.
     */
    @POST(Api_OrderRead)
    Call<Object> OrderRead(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 撤销售后申请
     **/
    String Api_OrderRevokeRefund = "api/order/revokeRefund";
    /**
     * The route is order/revokeRefund.
     */
    @POST(Api_OrderRevokeRefund)
    Call<Object> OrderRevokeRefund(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 海外商品详情
     **/
    String Api_OverseasDetail = "api/overseas.overseas/detail";
    /**
     * This opens the overseas.overseas group; detail is its first route.
     */
    @POST(Api_OverseasDetail)
    Call<Object> OverseasDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 海外商品列表
     **/
    String Api_OverseasLists = "api/overseas.overseas/lists";
    /**
     * The route is overseas.overseas/lists.
     */
    @POST(Api_OverseasLists)
    Call<Object> OverseasLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 直播热门栏目
     **/
    String Api_LiveHotColumn = "api/live/hotColumn";
    /**
     * The route is api/live/hotColumn.
     */
    @POST(Api_LiveHotColumn)
    Call<Object> LiveHotColumn(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 关于我们
     **/
    String Api_HomeAboutUs = "api/home/aboutUs";
    /**
     * The route is api/home/aboutUs.
     */
    @POST(Api_HomeAboutUs)
    Call<Object> HomeAboutUs(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 首页消息
     **/
    String Api_HomeMessage = "api/message/newHome";
    /**
     * The route is api/message/newHome, not api/home/home_message.
     */
    @POST(Api_HomeMessage)
    Call<Object> HomeMessage(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 执行任务
     **/
    String Api_LiveTaskDoTask = "api/live.task/doTask";
    /**
     * The live.task segment is separate from api/live. Doing a task and showing tasks are two
     * routes in it.
     */
    @POST(Api_LiveTaskDoTask)
    Call<Object> LiveTaskDoTask(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 拉取任务
     **/
    String Api_LiveTaskShow = "api/live.task/show";
    /**
     * The route is live.task/show.
     */
    @POST(Api_LiveTaskShow)
    Call<Object> LiveTaskShow(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 热点搜索数据
     **/
    String Api_SearchShow = "api/home/searchShow";
    /**
     * Search hot data comes from api/home/searchShow.
     */
    @POST(Api_SearchShow)
    Call<Object> SearchShow(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 秒杀场次
     **/
    String Api_SeckillGetLists = "api/seckill.seckill/seckillGetlists";
    /**
     * The segment seckillGetlists has a lowercase l, unlike bargainGetlists below.
     */
    @POST(Api_SeckillGetLists)
    Call<Object> SeckillGetLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 秒杀下单
     **/
    String Api_SeckillOrder = "api/seckill.seckill/order";
    /**
     * The route is seckill.seckill/order.
     */
    @POST(Api_SeckillOrder)
    Call<Object> SeckillOrder(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 秒杀支付
     **/
    String Api_SeckillGetPayParam = "api/seckill.seckill/getPayParam";
    /**
     * This is the seckill copy of the getPayParam route.
     */
    @POST(Api_SeckillGetPayParam)
    Call<Object> SeckillGetPayParam(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 分享好友成功
     **/
    String Api_ShareRegister = "api/share/share_register";
    /**
     * Despite the name, this posts to api/share/share_register, not api/home/register.
     */
    @POST(Api_ShareRegister)
    Call<Object> ShareRegister(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 注册
     **/
    String Api_HomeRegister = "api/home/register";
    /**
     * The route is api/home/register.
     */
    @POST(Api_HomeRegister)
    Call<Object> HomeRegister(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 隐私政策
     **/
    String Api_HomePrivacy = "api/home/privacy";
    /**
     * The route is api/home/privacy.
     */
    @POST(Api_HomePrivacy)
    Call<Object> HomePrivacy(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);


    /**
     * 砍价详情
     **/
    String Api_BargainDetail = "api/bargain.bargain/bargainDetail";
    /**
     * This opens the bargain.bargain group. Its final segments are bargainDetail, createOrder,
     * helpBargain, bargainGetlists and pay.
     */
    @POST(Api_BargainDetail)
    Call<Object> BargainDetail(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 砍价创建订单
     **/
    String Api_BargainCreateOrder = "api/bargain.bargain/createOrder";
    /**
     * The route is bargain.bargain/createOrder.
     */
    @POST(Api_BargainCreateOrder)
    Call<Object> BargainCreateOrder(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 帮忙砍价
     **/
    String Api_BargainHelpBargain = "api/bargain.bargain/helpBargain";
    /**
     * The route is bargain.bargain/helpBargain.
     */
    @POST(Api_BargainHelpBargain)
    Call<Object> BargainHelpBargain(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 砍价列表
     **/
    String Api_BargainLists = "api/bargain.bargain/bargainGetlists";
    /**
     * The constant says Lists, but the path segment is bargainGetlists.
     */
    @POST(Api_BargainLists)
    Call<Object> BargainLists(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 砍价支付
     **/
    String Api_BargainPay = "api/bargain.bargain/pay";
    /**
     * Bargain payment posts to bargain.bargain/pay, separate from api/order/pay.
     */
    @POST(Api_BargainPay)
    Call<Object> BargainPay(@Header("X-Ticket") String tickets, @Body RequestBody requestBody);

    /**
     * 砍价订单详情
     **/
    String Api_BargainOrderDetail = "api/bargain.bargain/detail";
}
