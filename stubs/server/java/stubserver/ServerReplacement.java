/*
 * A stand-in for the app's own server, which can't be had. It is a loopback HTTP server (the
 * JDK's com.sun.net.httpserver) that keeps its state in memory, seeded from /seed.json on the
 * class path. It checks each request's sign the way the client makes it (Utils.reflectSign with
 * Hmacmd5, keyed by the X-Ticket) and answers every call in the {error_code, reason, result}
 * shape the app's beans parse, computed from that state and the request. What a write changes is
 * what later reads return.
 *
 * Every call is POST <base>/<path> with a JSON body; the paths are the Api_* constants of
 * ApiInterface, each with a handler in routes(). Images and the update apk are served under
 * GET /static/; a reply string that starts with "/static/" is turned into a full URL on the way
 * out. The live rooms' chat is a WebSocket server beside it (LiveChat, at the end), sharing the
 * same state.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.TreeMap;
import java.util.UUID;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ServerReplacement {

    private static final Gson GSON = new Gson();

    /** One call: its JSON body and who made it (a user token, a session token, or no ticket). */
    record Req(JsonObject body, User user, Session session) {
        String s(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : "";
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    /** open: answered without a login, with no ticket or any known one; otherwise a user ticket is needed. */
    record Route(boolean open, Handler handler) {
    }

    static class User {
        String id = "", telephone = "", password = "", nickname = "", avatar = "", user_code = "",
                coins = "0", userTaskLevel = "", isExpert = "";
        // the live room's fan values: 淘友值, 签收值 and the amount signed for
        String taskVal = "0", receiveVal = "0", receiveAmount = "0.00";
    }

    /** A device session (key "imei:...") or a WeChat one (key "wx:..."); a code login made with a WeChat token binds its user. */
    static class Session {
        String key, token;
        User user;
    }

    /** A code "sent" by SMS, kept under its sms_ticket until a login or reset uses it. */
    static class Sms {
        String type, telephone, code;
    }

    private final JsonObject seed;
    private final HttpServer server;
    private final LiveChat chat;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> userTokens = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();     // by token
    private final Map<String, Session> sessionKeys = new HashMap<>();  // by key
    private final Map<String, Sms> smsTickets = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();     // telephone -> last code sent
    private final Random random = new Random();
    // Orders, refunds, comments and messages are the seed's JSON objects, changed in place; an
    // order and a message carry the "userId" they belong to ("" for an announcement to all).
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> refunds = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    // The shop-and-live state, also the seed's JSON objects changed in place: goods with their SKUs
    // and stock, shop coupons and the users' coupons, carts, addresses, favourites and follows,
    // group-buy teams, seckill orders, bargains, lives (with their red packets' takers) and the
    // live-room tasks done. Shops, stores, videos and the other lists are read from the seed.
    private final List<JsonObject> goods, coupons, userCoupons, carts, addresses, collects, follows, teams, seckillOrders,
            bargains, lives, tasksDone;
    private final Map<String, String[]> ossKeys = new HashMap<>();  // access key id -> {secret, security token}
    private final Map<String, byte[]> stored = new HashMap<>();     // the storage's objects by "bucket/key"

    private ServerReplacement(int port) throws IOException {
        try (Reader in = new InputStreamReader(ServerReplacement.class.getResourceAsStream("/seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        users.addAll(Arrays.asList(GSON.fromJson(seed.get("users"), User[].class)));
        orders.addAll(copies("orders"));
        refunds.addAll(copies("refunds"));
        comments.addAll(copies("comments"));
        messages.addAll(copies("messages"));
        goods = copies("goods");
        coupons = copies("coupons");
        userCoupons = copies("userCoupons");
        carts = copies("carts");
        addresses = copies("addresses");
        collects = copies("collects");
        follows = copies("follows");
        teams = copies("teams");
        seckillOrders = copies("seckillOrders");
        bargains = copies("bargains");
        lives = copies("lives");
        tasksDone = copies("tasksDone");
        long now = System.currentTimeMillis() / 1000;  // activities end, teams and bargains expire, so many seconds from now
        for (JsonObject g : goods) if (g.has("endIn")) g.addProperty("endTime", String.valueOf(now + g.get("endIn").getAsLong()));
        for (JsonObject t : teams) t.addProperty("limitTime", String.valueOf(now + t.get("limitIn").getAsLong()));
        for (JsonObject b : bargains) b.addProperty("limitTime", String.valueOf(now + b.get("limitIn").getAsLong()));
        for (JsonObject o : orders) {  // an unpaid order closes 30 minutes, a shipped one is received 7 days, from now
            if (o.get("status").getAsString().equals("0")) o.addProperty("autoCloseAt", at(30 * 60));
            if (o.get("status").getAsString().equals("2")) o.addProperty("autoFinishAt", at(7 * 24 * 3600));
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::exchange);
        server.start();
        chat = new LiveChat();
        chat.start();
        bidding.start();
        try {
            chat.started.await();
            bidding.started.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ServerReplacement start(int port) {
        try {
            return new ServerReplacement(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The live chat's WebSocket address (the app's live.chat.host setting). */
    public String chatUrl() {
        return "ws://127.0.0.1:" + chat.getPort();
    }

    /** The auctions' WebSocket address (the app's auction.host setting). */
    public String auctionUrl() {
        return "ws://127.0.0.1:" + bidding.getPort();
    }

    public void stop() {
        server.stop(0);
        try {
            chat.stop(1000);
            bidding.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The ticket of a password login, as the anchor's own app or a second viewer would get it; null if refused. */
    public synchronized String ticket(String telephone, String password) {
        User u = byPhone(telephone);
        return u == null || u.password.isEmpty() || !u.password.equals(password) ? null : userToken(u);
    }

    public synchronized String lastSmsCode(String telephone) {
        return lastCodes.get(telephone);
    }

    public static void main(String[] args) {
        ServerReplacement server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl() + " " + server.chatUrl() + " " + server.auctionUrl());  // the servers' own threads keep running until killed
    }

    // ---- the calls ----

    private void routes() {
        open("api/home/home_ad_img", r -> ok(obj("home_ad_img", seed.get("home_ad_img"))));
        open("api/home/homePage", this::homePage);
        open("api/home/privacy", r -> ok(obj("content", seed.get("privacy"))));
        open("api/home/register", r -> ok(obj("content", seed.get("register"))));
        open("api/home/update_version", r -> ok(seed.get("version")));
        user("api/user/profile", r -> ok(profile(r.user())));
        open("api/user/session", r -> sessionReply(session("imei:" + r.s("imei")), ""));
        open("api/sms/send", this::sendSms);
        open("api/user/login", this::login);
        user("api/user/set_password", this::setPassword);
        open("api/user/set_forget_password", this::forgetPassword);
        user("api/order/getList", this::orderList);
        user("api/order/read", r -> order(r) == null ? fail("订单不存在") : ok(order(r)));
        user("api/order/cancel", r -> orderStep(r, "0", "4", "订单已取消"));
        user("api/order/delete", r -> orderStep(r, "34", "5", "删除成功"));
        user("api/order/remind", r -> orderStep(r, "1", "1", "已提醒卖家尽快发货"));
        user("api/order/finish", r -> orderStep(r, "12", "3", "确认收货成功"));
        user("api/order/pay", this::pay);
        user("api/order/logistics", r -> ok(obj("lists", seed.get("couriers"))));
        user("api/order.package/query", this::parcel);
        user("api/order/refund_apply_data", this::refundApplyData);
        user("api/order/refund", this::refund);
        user("api/order/orderRefundLists", r -> ok(obj("lists", page(refunds.stream().filter(f -> mine(r, order(r, f.get("orderId").getAsString()))).toList(), r))));
        user("api/order/refundDetail", r -> refundOf(r, r.s("itemId")) == null ? fail("退款记录不存在") : ok(refundOf(r, r.s("itemId"))));
        user("api/order/revokeRefund", this::revokeRefund);
        user("api/order/refundFill", this::refundFill);
        user("api/comment.comment/add", this::commentAdd);
        user("api/file/sts", this::ossCredentials);
        user("api/message/newHome", r -> ok(obj("lists", List.of(obj("type", "platform", "title", "平台消息", "num", String.valueOf(unread(r.user())),
                "createAt", myMessages(r).isEmpty() ? "0" : myMessages(r).get(0).get("createAt").getAsString())))));
        user("api/message/getlist", r -> ok(obj("lists", page(myMessages(r), r))));
        user("api/message/read", this::readMessage);
        open("api/home/searchShow", r -> ok(obj("hot", seed.get("searchHot"))));
        open("api/ware/search", this::wareSearch);
        open("api/search/shopSearch", this::shopSearch);
        open("api/brand/bannerLists", r -> ok(obj("lists", seed.get("brandBanners"))));
        open("api/brand/shopDetail", this::shopDetail);
        open("api/brand/coupon", r -> ok(obj("lists", page(coupons.stream().filter(c -> is(c, "shopId", r.s("shopId"))).map(c -> coupon(c, couponStatus(r, c))).toList(), r))));
        open("api/brand/storeLists", this::storeList);
        open("api/overseas.overseas/lists", r -> ok(obj("lists", rows("shops").stream().filter(s -> is(s, "type", "overseas"))
                .map(s -> obj("shopId", str(s, "id"), "pic", str(s, "specialPic"))).toList())));
        open("api/overseas.overseas/detail", this::overseasDetail);
        open("api/ware/read", this::wareRead);
        open("api/ware/relevanceWare", this::relevanceWare);
        open("api/ware.sku/search", this::skuSearch);
        user("api/cart/create", this::cartCreate);
        user("api/cart/update", this::cartUpdate);
        user("api/cart/delete", this::cartDelete);
        user("api/cart/buy", this::cartBuy);
        user("api/ware.sku/buy", this::skuBuy);
        user("api/cart/buyOrder", r -> orders.stream().filter(o -> mine(r, o) && is(o, "payNo", r.s("payNo"))).findFirst()
                .map(o -> payParams(o, r.s("payType"))).orElse(fail("支付单不存在")));
        user("api/address/create", r -> saveAddress(r, null));
        user("api/address/update", r -> saveAddress(r, myAddresses(r.user()).stream().filter(a -> is(a, "address_id", r.s("address_id"))).findFirst().orElse(null)));
        user("api/address/delete", this::deleteAddress);
        user("api/user.coupon/getCoupon", this::claimCoupons);
        user("api/brand/focus", r -> shop(r.s("shopId")) == null ? fail("店铺不存在")
                : toggle(follows, obj("userId", r.user().id, "type", "shop", "id", r.s("shopId")), "关注成功", "已取消关注"));
        user("api/user.collect/add", r -> ware(r.s("wareId")) == null ? fail("商品不存在")
                : toggle(collects, obj("userId", r.user().id, "wareId", r.s("wareId")), "收藏成功", "已取消收藏"));
        user("api/user.collect/cancel", r -> collects.remove(obj("userId", r.user().id, "wareId", r.s("wareId"))) ? ok("已取消收藏", null) : fail("未收藏该商品"));
        open("api/comment/lists", r -> ok(obj("lists", page(comments.stream().filter(c -> is(c, "wareId", r.s("topicId"))).map(ServerReplacement::comment).toList(), r),
                "allCounts", String.valueOf(comments.stream().filter(c -> is(c, "wareId", r.s("topicId"))).count()))));
        open("api/experience.experience/commentLists", this::shopComments);
        user("api/cart/getlist", this::cartList);
        user("api/address/getlist", r -> ok(obj("lists", page(myAddresses(r.user()).stream().map(a -> obj("address_id", Integer.parseInt(str(a, "address_id")),
                "name", str(a, "name"), "telephone", str(a, "telephone"), "is_default", Integer.parseInt(str(a, "is_default")), "full_address", fullAddress(a))).toList(), r))));
        user("api/address/read", this::readAddress);
        user("api/user.coupon/lists", this::userCouponList);
        user("api/collage.collage/orderList", this::myCollages);
        open("api/collage.collage/collageDetail", this::collageDetail);
        open("api/collage.collage/allTeam", r -> ok(obj("lists", page(openTeams(r.s("wareId")).stream().map(this::teamCard).toList(), r))));
        open("api/collage.collage/collageRule", r -> ok(obj("content", seed.get("collageRule"))));
        user("api/seckill.seckill/seckillGetlists", this::mySeckills);
        user("api/bargain.bargain/bargainGetlists", this::myBargains);
        user("api/bargain.bargain/bargainDetail", this::bargainDetail);
        user("api/collage.collage/openTeam", this::openTeam);
        user("api/collage.collage/joinTeam", this::joinTeam);
        user("api/collage.collage/getPayParam", this::pay);
        user("api/seckill.seckill/order", this::seckillOrder);
        user("api/seckill.seckill/getPayParam", this::pay);
        user("api/bargain.bargain/createOrder", this::bargainCreate);
        user("api/bargain.bargain/helpBargain", this::helpBargain);
        user("api/bargain.bargain/pay", this::bargainPay);
        open("api/live/bannerLists", r -> ok(obj("lists", seed.get("liveBanners"))));
        open("api/live/hotColumn", r -> ok(obj("lists", seed.get("hotColumns"))));
        open("api/live/all_lists", r -> ok(obj("lists", page(livesOf(r, "").stream().map(ServerReplacement::liveCard).toList(), r))));
        open("api/live/lists", r -> ok(obj("lists", page(livesOf(r, r.s("type")).stream().map(ServerReplacement::liveCard).toList(), r))));
        open("api/live/detail", this::liveDetail);
        user("api/live/giveLike", this::giveLike);
        user("api/live/focus_anchor", this::focusAnchor);
        open("api/live/barrage_list", this::barrage);
        open("api/live/live_warelist", r -> live(r) == null ? fail("直播不存在") : ok(strings(live(r).getAsJsonArray("wares")).stream().map(this::ware)
                .map(g -> obj("wareId", str(g, "id"), "warePic", str(g, "pic"), "wareTitle", str(g, "title"), "buyPrice", str(g, "buyPrice"))).toList()));
        user("api/live.task/show", this::liveTasks);
        user("api/live/getRedPacket", this::redPacket);
        open("api/live/guide", r -> ok(obj("content", seed.get("liveGuide"))));
        open("api/live/service", r -> ok(seed.get("liveService")));
        open("api/live/videoLists", r -> ok(obj("lists", page(rows("videos").stream().filter(v -> r.s("label").isEmpty() || is(v, "label", r.s("label")))
                .map(v -> obj("id", str(v, "id"), "title", str(v, "title"), "pic", str(v, "pic"), "region", str(v, "region"),
                        "shopName", str(shop(str(v, "shopId")), "name"), "shopPic", str(shop(str(v, "shopId")), "pic"))).toList(), r))));
        open("api/live/videoDetail", this::videoDetail);
        open("api/share/share_register", r -> ok(seed.get("share")));
        open("api/feedback/telephone", r -> ok(obj("telephone", seed.get("serviceTelephone"))));
        user("api/live.task/doTask", this::doTask);
        user("api/live/feedback", this::liveFeedback);
        auctionRoutes();
        lotRoutes();
        experienceRoutes();
        findGoodsRoutes();
        circleRoutes();
        classroomRoutes();
        meRoutes();
        coinRoutes();
        myListRoutes();
        homeRoutes();
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void user(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    private JsonObject homePage(Req r) {
        JsonObject home = seed.getAsJsonObject("home").deepCopy();
        JsonArray live = new JsonArray(), hot = new JsonArray(), action = new JsonArray();
        for (JsonObject l : lives) {  // live cards (isLive 1/2/3), then plain goods cards (isLive 0); the activity goods have their own row
            if (onAir(l)) live.add(liveCard(l));  // recommended: the lives on air
            hot.add(liveCard(l));
        }
        for (JsonObject g : goods) {
            if (is(g, "type", "0")) {
                JsonObject card = pick(g, "id", "title", "pic", "price", "buyPrice", "label");
                card.addProperty("isLive", "0");
                hot.add(card);
            } else {
                action.add(wareCard(g));
            }
        }
        home.add("liveRecommend", live);
        home.add("hotRecommend", hot);
        home.add("activityRecommend", action);
        home.addProperty("news", r.user() == null ? "0" : String.valueOf(unread(r.user())));
        home.add("bannerLists", homeBanners());
        return ok(home);
    }

    private JsonObject profile(User u) {
        boolean wechat = sessions.values().stream().anyMatch(s -> s.user == u && s.key.startsWith("wx:"));
        // The default one of the address book; without one an empty address, which the order screens read as "none".
        JsonObject book = myAddresses(u).stream().filter(a -> is(a, "is_default", "1")).findFirst().orElse(null);
        JsonObject address = book == null ? obj("address_id", "", "name", "", "telephone", "", "attribute", obj("province", "", "city", "", "district", "", "other", ""))
                : pick(book, "address_id", "name", "telephone", "attribute");
        return obj("avatar", u.avatar, "nickname", u.nickname, "coins", u.coins, "user_code", u.user_code,
                "is_set_password", String.valueOf(!u.password.isEmpty()),
                "newsNums", String.valueOf(unread(u)), "collectNums", String.valueOf(collects.stream().filter(c -> is(c, "userId", u.id)).count()),
                "couponNums", String.valueOf(userCoupons.stream().filter(c -> is(c, "userId", u.id) && is(c, "status", "1")).count()),
                "focusNums", String.valueOf(follows.stream().filter(f -> is(f, "userId", u.id)).count()),
                "isExpert", u.isExpert, "userTaskLevel", u.userTaskLevel,
                "is_bind_alipay", String.valueOf(alipayBound.containsKey(u)), "is_bind_wechat", wechat, "default_address", address);
    }

    private JsonObject sendSms(Req r) {
        String phone = r.s("telephone");
        if (phone.isEmpty()) return fail("请输入手机号");
        if (r.s("type").equals("forget_password") && byPhone(phone) == null) return fail("该手机号未注册");
        Sms sms = new Sms();
        sms.type = r.s("type");
        sms.telephone = phone;
        sms.code = String.format("%06d", random.nextInt(1_000_000));
        String ticket = token();
        smsTickets.put(ticket, sms);
        lastCodes.put(phone, sms.code);
        System.out.println("SMS to " + phone + ": " + sms.code);
        return ok("验证码已发送", obj("sms_ticket", ticket));
    }

    /** The three request shapes of api/user/login: WeChat (openid...), password (type "account") and SMS code. */
    private JsonObject login(Req r) {
        if (r.body().has("openid")) {  // answered as a session: "0" sends the app to bind a phone
            String id = r.s("unionid").isEmpty() ? r.s("openid") : r.s("unionid");
            if (id.isEmpty()) return fail("微信授权失败");
            return sessionReply(session("wx:" + id), "0");
        }
        User u;
        if ("account".equals(r.s("type"))) {
            u = byPhone(r.s("account"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) return fail("账号或密码错误");
        } else {
            String error = useCode(r, "login");
            if (error != null) return fail(error);
            u = byPhone(r.s("telephone"));
            if (u == null) {
                u = newUser(r.s("telephone"));  // signed up with an inviter's code: that user's invite
                if (!r.s("user_code").isEmpty()) seed.getAsJsonArray("invites").add(obj("userId", u.id, "inviterCode", r.s("user_code"), "createAt", String.valueOf(now())));
            }
            if (r.session() != null && r.session().key.startsWith("wx:")) r.session().user = u;
        }
        return ok("登录成功", obj("access_token", userToken(u)));
    }

    private JsonObject setPassword(Req r) {
        if (r.s("password").isEmpty()) return fail("请输入密码");
        r.user().password = r.s("password");
        return ok("设置成功", null);
    }

    private JsonObject forgetPassword(Req r) {
        User u = byPhone(r.s("telephone"));
        if (u == null) return fail("该手机号未注册");
        if (r.s("password").isEmpty()) return fail("请输入新密码");
        String error = useCode(r, "forget_password");
        if (error != null) return fail(error);
        u.password = r.s("password");
        return ok("密码修改成功", null);
    }

    // ---- orders and after-sales ----

    private static final String BUCKET = "qqytzb";

    /** The filters of the order tabs: all, unpaid, to ship, to receive, to review; deleted orders never show. */
    private JsonObject orderList(Req r) {
        String f = r.s("filter");
        List<JsonObject> list = orders.stream().filter(o -> mine(r, o) && !is(o, "status", "5")).filter(o -> switch (f) {
            case "unpaid" -> is(o, "status", "0");
            case "delivery" -> is(o, "status", "1");
            case "sign" -> is(o, "status", "2");
            case "evaluation" -> is(o, "status", "3") && is(o, "isEvaluation", "0");
            default -> true;
        }).toList();
        return ok(obj("lists", page(list, r)));
    }

    /** Moves the order from one of the statuses allowed (their digits) to the next one. */
    private JsonObject orderStep(Req r, String allowed, String next, String reason) {
        JsonObject o = order(r);
        if (o == null) return fail("订单不存在");
        if (!allowed.contains(o.get("status").getAsString())) return fail("订单状态已改变,请刷新");
        if (next.equals("4")) o.addProperty("cancelReason", r.s("remark"));
        if (next.equals("3")) {
            o.addProperty("isEvaluation", "0");
            for (JsonElement i : o.getAsJsonArray("items")) if (is(i.getAsJsonObject(), "status", "1") || is(i.getAsJsonObject(), "status", "2")) i.getAsJsonObject().addProperty("status", "3");
        }
        if (next.equals("1")) o.addProperty("reminded", "1");
        o.addProperty("status", next);
        return ok(reason, null);
    }

    /** Pay parameters for the order; the provider never confirms here, so the order stays unpaid. */
    private JsonObject pay(Req r) {
        JsonObject o = order(r);
        if (o == null) return fail("订单不存在");
        return payParams(o, r.s("payType"));
    }

    /** Pay parameters for an unpaid order, for WeChat or Alipay to take the payment. */
    private JsonObject payParams(JsonObject o, String payType) {
        if (!is(o, "status", "0")) return fail("订单不是待付款状态");
        String nonce = token(), time = String.valueOf(System.currentTimeMillis() / 1000);
        if (payType.equals("wxpay")) {
            String prepay = "wx" + token();
            return ok(obj("appid", "wxstandin", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", time, "sign", hmacMd5(prepay + nonce + time, BUCKET)));
        }
        if (!payType.equals("alipay")) return fail("请选择支付方式");
        String info = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.get("orderNo").getAsString()
                + "&total_amount=" + o.get("payPrice").getAsString() + "&timestamp=" + time;
        return ok(obj("url", info + "&sign=" + hmacMd5(info, BUCKET)));
    }

    private JsonObject parcel(Req r) {
        JsonObject o = order(r);
        if (o == null || item(o, r.s("orderItemId")) == null) return fail("订单不存在");
        return o.has("logistics") ? ok(o.get("logistics")) : fail("暂无物流信息");
    }

    private JsonObject refundApplyData(Req r) {
        JsonObject o = order(r), i = o == null ? null : item(o, r.s("itemId"));
        if (i == null) return fail("订单不存在");
        double price = i.get("buyPrice").getAsDouble();
        int count = i.get("saleCount").getAsInt();
        return ok(obj("money", String.format("%.2f", price * count), "coins", "0", "sale_price", i.get("salePrice").getAsString(), "sale_count", String.valueOf(count)));
    }

    /** A refund (type 0) or a return and refund (type 1) of some of an item's count; images must be in the storage. */
    private JsonObject refund(Req r) {
        JsonObject o = order(r), i = o == null ? null : item(o, r.s("itemId"));
        if (i == null) return fail("订单不存在");
        if (!is(i, "isRefund", "0") || !(is(i, "status", "1") || is(i, "status", "3"))) return fail("该商品不能申请退款");
        if (!r.s("type").equals("0") && !r.s("type").equals("1")) return fail("请选择退款类型");
        int count = r.s("itemCount").matches("\\d+") ? Integer.parseInt(r.s("itemCount")) : 0;
        if (count < 1 || count > i.get("saleCount").getAsInt()) return fail("退款数量不正确");
        if (r.s("reason").isEmpty()) return fail("请选择退款原因");
        JsonArray images = r.body().has("images") ? r.body().getAsJsonArray("images") : new JsonArray();
        for (JsonElement url : images) if (!stored.containsKey(url.getAsString().replace(baseUrl(), ""))) return fail("图片上传失败,请重新上传");
        JsonObject f = obj("refundId", String.valueOf(refunds.size() + 1), "refundNo", "TK" + System.currentTimeMillis(),
                "orderId", o.get("orderId").getAsString(), "orderType", o.get("type").getAsString(), "itemId", r.s("itemId"),
                "type", r.s("type"), "status", "0", "itemCount", String.valueOf(count), "money", String.format("%.2f", i.get("buyPrice").getAsDouble() * count),
                "reason", r.s("reason"), "remark", r.s("remark"), "isRefundFreight", r.s("isRefundFreight"), "images", images,
                "createAt", at(0), "autoConfirmAt", at(48 * 3600), "rejectRemark", "", "shopName", o.get("shopName").getAsString(),
                "label", i.get("label").getAsString(), "wareTitle", i.get("title").getAsString(), "warePicture", i.get("skuImage").getAsString(),
                "wareInfo", features(i), "storehouse", seed.get("storehouse"));
        refunds.add(0, f);
        i.addProperty("statusBefore", i.get("status").getAsString());
        i.addProperty("status", "4");
        i.addProperty("isRefund", "1");
        refundMark(o);
        return ok("申请成功,请等待商家处理", null);
    }

    private JsonObject revokeRefund(Req r) {
        JsonObject f = refundOf(r, r.s("itemId"));
        if (f == null) return fail("退款记录不存在");
        if (!is(f, "status", "0") && !is(f, "status", "1")) return fail("当前退款不能撤销");
        f.addProperty("status", "5");
        JsonObject o = order(r), i = item(o, r.s("itemId"));
        i.addProperty("status", i.get("statusBefore").getAsString());
        i.addProperty("isRefund", "0");
        refundMark(o);
        return ok("撤销成功", null);
    }

    /** The return's courier and tracking number, once the shop has agreed to take the goods back. */
    private JsonObject refundFill(Req r) {
        JsonObject f = refunds.stream().filter(x -> is(x, "refundId", r.s("refundId")) && mine(r, order(r, x.get("orderId").getAsString()))).findFirst().orElse(null);
        if (f == null) return fail("退款记录不存在");
        if (!is(f, "type", "1") || !is(f, "status", "1")) return fail("当前退款无需寄回商品");
        JsonObject courier = null;
        for (JsonElement c : seed.getAsJsonArray("couriers")) if (is(c.getAsJsonObject(), "id", r.s("expressId"))) courier = c.getAsJsonObject();
        if (courier == null) return fail("请选择物流公司");
        if (r.s("billNo").isEmpty()) return fail("请填写物流单号");
        f.add("express", obj("expressName", courier.get("name").getAsString(), "billNo", r.s("billNo")));
        f.addProperty("status", "2");
        f.addProperty("autoConfirmAt", at(7 * 24 * 3600));
        return ok("提交成功", null);
    }

    /** One review per item of a received order; stars 1 to 5, images from the storage. */
    private JsonObject commentAdd(Req r) {
        JsonArray arr = r.body().has("arr") ? r.body().getAsJsonArray("arr") : new JsonArray();
        if (arr.isEmpty()) return fail("请填写评价内容");
        JsonObject o = null;
        for (JsonElement e : arr) {
            JsonObject c = e.getAsJsonObject();
            String itemId = c.has("orderItemId") ? c.get("orderItemId").getAsString() : "";
            JsonObject of = orders.stream().filter(x -> mine(r, x) && item(x, itemId) != null).findFirst().orElse(null);
            if (of == null || (o != null && of != o)) return fail("订单不存在");
            o = of;
            for (String stars : new String[]{"wareStars", "qualityStars", "serviceStars"}) {
                if (!c.has(stars) || !c.get(stars).getAsString().matches("[1-5]")) return fail("请为商品打分");
            }
            for (String url : c.get("images").getAsString().split(",")) {
                if (!url.isEmpty() && !stored.containsKey(url.replace(baseUrl(), ""))) return fail("图片上传失败,请重新上传");
            }
        }
        if (!is(o, "status", "3") || !is(o, "isEvaluation", "0")) return fail("该订单不能评价");
        for (JsonElement e : arr) {  // kept as the goods' review lists read them, newest first
            JsonObject c = e.getAsJsonObject(), i = item(o, c.get("orderItemId").getAsString());
            comments.add(0, obj("wareId", str(i, "wareId"), "userId", r.user().id, "nickname", r.user().nickname, "avatar", r.user().avatar,
                    "content", str(c, "content"), "images", Arrays.stream(c.get("images").getAsString().split(",")).filter(u -> !u.isEmpty()).toList(),
                    "stars", str(c, "wareStars"), "wareInfo", features(i), "createAt", at(0)));
        }
        o.addProperty("isEvaluation", "1");
        return ok("评价成功", null);
    }

    /** Temporary storage credentials and one object key per file the app is about to upload. */
    private JsonObject ossCredentials(Req r) {
        String id = "STS." + token(), secret = token(), security = token();
        ossKeys.put(id, new String[]{secret, security});
        List<JsonObject> urls = new ArrayList<>();
        for (JsonElement name : !r.body().has("filename") ? new JsonArray() : r.body().get("filename").isJsonArray() ? r.body().getAsJsonArray("filename") : GSON.toJsonTree(List.of(r.s("filename"))).getAsJsonArray()) {
            String n = name.getAsString(), key = r.s("type") + "/" + token() + n.substring(Math.max(n.lastIndexOf('.'), n.length()));
            urls.add(obj("filepath", key, "url", baseUrl() + BUCKET + "/" + key));
        }
        return ok(obj("access_key_id", id, "access_key_secret", secret, "security_token", security, "bucket_name", BUCKET, "url", urls));
    }

    /**
     * The object storage the app uploads to: PUT signed as OSS signs (HMAC-SHA1 of the verb,
     * Content-MD5, Content-Type, Date, the x-oss- headers and the resource, keyed by the secret of
     * credentials it handed out) keeps the bytes; GET serves them back.
     */
    private void storage(HttpExchange ex, String path) throws IOException {
        if (ex.getRequestMethod().equals("GET")) {
            byte[] bytes;
            synchronized (this) {
                bytes = stored.get(path);
            }
            if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            else send(ex, 200, "application/octet-stream", bytes);
            return;
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String[] key = auth.startsWith("OSS ") && auth.contains(":") ? ossKeys.get(auth.substring(4, auth.lastIndexOf(':'))) : null;
        TreeMap<String, String> signed = new TreeMap<>(Map.of("content-md5", "", "content-type", ""));
        ex.getRequestHeaders().forEach((k, v) -> {
            String l = k.toLowerCase();
            if (l.equals("content-md5") || l.equals("content-type") || l.equals("date") || l.startsWith("x-oss-")) signed.put(l, v.get(0).trim());
        });
        StringBuilder canonical = new StringBuilder(ex.getRequestMethod() + "\n");
        signed.forEach((k, v) -> canonical.append(k.startsWith("x-oss-") ? k + ":" + v : v).append("\n"));
        canonical.append("/").append(path);
        if (key == null || !key[1].equals(signed.get("x-oss-security-token"))
                || !auth.substring(auth.lastIndexOf(':') + 1).equals(hmacSha1(canonical.toString(), key[0]))) {
            send(ex, 403, "application/xml", "<Error><Code>SignatureDoesNotMatch</Code></Error>".getBytes(UTF_8));
            return;
        }
        synchronized (this) {
            stored.put(path, body);
        }
        send(ex, 200, "text/plain", new byte[0]);
    }

    // ---- messages ----

    private List<JsonObject> myMessages(Req r) {
        return messages.stream().filter(m -> is(m, "userId", "") || is(m, "userId", r.user().id)).toList();
    }

    private long unread(User u) {
        return messages.stream().filter(m -> (is(m, "userId", "") || is(m, "userId", u.id)) && is(m, "isRead", "0")).count();
    }

    private JsonObject readMessage(Req r) {
        JsonObject m = myMessages(r).stream().filter(x -> is(x, "messageId", r.s("messageId"))).findFirst().orElse(null);
        if (m == null) return fail("消息不存在");
        m.addProperty("isRead", "1");
        return ok(obj("title", m.get("title").getAsString(), "content", m.has("content") ? m.get("content").getAsString() : ""));
    }

    // ---- shops, goods and search ----

    /**
     * Goods by keywords (in the title), shop, type (-1 any, 0 plain goods, 1
     * group-buy, 2 seckill, 3 bargain), overseas shops only, recommended only (filter.isRecommend
     * 1), sorted by filter.salesOrder or filter.priceOrder (1 ascending, 2 descending).
     */
    private JsonObject wareSearch(Req r) {
        String words = r.s("keywords"), type = r.s("type");
        List<JsonObject> list = goods.stream()
                .filter(g -> words.isEmpty() || str(g, "title").contains(words))
                .filter(g -> r.s("shopId").isEmpty() || is(g, "shopId", r.s("shopId")))
                .filter(g -> type.isEmpty() || type.equals("-1") || is(g, "type", type))
                .filter(g -> !r.s("is_overseas").equals("1") || is(shop(str(g, "shopId")), "type", "overseas"))
                .filter(g -> !filter(r, "isRecommend").equals("1") || is(g, "recommend", "1"))
                .sorted(order(filter(r, "salesOrder"), "sales").thenComparing(order(filter(r, "priceOrder"), "buyPrice")))
                .map(ServerReplacement::wareCard).toList();
        return ok(obj("lists", page(list, r)));
    }

    /** Shops by name, recommended only, or by sales or credit; each with its count of goods and its first plain goods. */
    private JsonObject shopSearch(Req r) {
        String words = r.s("keywords");
        List<JsonObject> list = rows("shops").stream()  // brand shops: their rows open BrandStoreDetailActivity
                .filter(s -> is(s, "type", "brand") && (words.isEmpty() || str(s, "name").contains(words)))
                .filter(s -> !filter(r, "isRecommend").equals("1") || is(s, "recommend", "1"))
                .sorted(order(filter(r, "salesOrder"), "sales").thenComparing(order(filter(r, "creditOrder"), "credit")))
                .map(s -> obj("id", str(s, "id"), "name", str(s, "name"), "pic", str(s, "pic"), "nums", String.valueOf(shopGoods(str(s, "id")).size()),
                        "lists", shopGoods(str(s, "id")).stream().filter(g -> is(g, "type", "0")).limit(3).map(g -> pick(g, "id", "type", "title", "pic", "buyPrice")).toList()))
                .toList();
        return ok(obj("lists", page(list, r)));
    }

    private JsonObject shopDetail(Req r) {
        JsonObject s = shop(r.s("shopId"));
        if (s == null) return fail("店铺不存在");
        return ok(obj("name", str(s, "name"), "pic", str(s, "pic"), "introduction", str(s, "introduction"),
                "nums", String.valueOf(shopGoods(str(s, "id")).size()), "isFocus", flag(focused(r, "shop", str(s, "id")))));
    }

    private JsonObject overseasDetail(Req r) {
        JsonObject s = shop(r.s("shopId"));
        if (s == null) return fail("店铺不存在");
        return ok(obj("name", str(s, "name"), "pic", str(s, "pic"), "backgroundPic", str(s, "backgroundPic"), "address", str(s, "address"),
                "introduction", str(s, "introduction"), "isFocus", flag(focused(r, "shop", str(s, "id")))));
    }

    /** A shop's pickup stores (all of them without a shop), sorted by distance (distanceOrder 1 nearest first) or by a score (2 best first). */
    private JsonObject storeList(Req r) {
        List<JsonObject> list = rows("stores").stream().filter(s -> r.s("shopId").isEmpty() || is(s, "shopId", r.s("shopId")))
                .sorted(order(filter(r, "distanceOrder"), "distance").thenComparing(order(filter(r, "environmentOrder"), "environment"))
                        .thenComparing(order(filter(r, "qualityOrder"), "quality")).thenComparing(order(filter(r, "serviceOrder"), "service")))
                .map(s -> pick(s, "id", "title", "pic", "telephone", "distance", "sales", "stars")).toList();
        return ok(obj("lists", page(list, r)));
    }

    /**
     * A goods' detail with the user's part in its activity: the group-buy team they are in (or
     * the one shared with them), their seckill order, or their bargain (or the shared one, whose
     * owner isSelf "2" tells apart). orderId "0" means none.
     */
    private JsonObject wareRead(Req r) {
        String wareId = r.s("wareId");
        if (wareId.isEmpty() && !r.s("shareId").isEmpty()) {  // a shared link names the bargain or team, not the goods
            JsonObject b = byKey(bargains, "shareId", r.s("shareId")), t = byKey(teams, "orderId", r.s("shareId"));
            wareId = b != null ? str(b, "wareId") : t != null ? str(t, "wareId") : "";
        }
        JsonObject g = ware(wareId);
        if (g == null) return fail("商品不存在");
        String id = str(g, "id"), me = uid(r), shared = r.s("shareId");
        JsonObject info = pick(g, "title", "price", "buyPrice", "video", "shopId", "expressFee", "authenticateAdvertising", "feature");
        info.addProperty("wareId", id);
        info.addProperty("successTimes", g.has("successTimes") ? str(g, "successTimes") : "0");
        info.addProperty("joinPeoples", g.has("joinPeoples") ? str(g, "joinPeoples") : "0");
        info.addProperty("bargainPrice", g.has("bargainPrice") ? str(g, "bargainPrice") : "0.00");
        info.addProperty("shopName", str(shop(str(g, "shopId")), "name"));
        info.add("pic", g.get("pics"));
        info.add("label", GSON.toJsonTree(rows("labels").stream().filter(l -> strings(g.getAsJsonArray("labelIds")).contains(str(l, "id"))).map(l -> pick(l, "name", "pic")).toList()));
        info.add("featurePath", GSON.toJsonTree(skus(g).stream().filter(k -> !str(k, "path").isEmpty()).map(k -> obj("propPath", str(k, "path"))).toList()));
        info.addProperty("wareIntroduction", str(g, "introduction"));
        info.add("guarantee", seed.get("guarantee"));
        info.addProperty("totalSales", str(g, "sales"));
        info.addProperty("stock", g.has("stock") ? str(g, "stock") : String.valueOf(skus(g).stream().mapToInt(k -> Integer.parseInt(str(k, "stock"))).sum()));
        info.addProperty("limitTime", g.has("endTime") ? str(g, "endTime") : "0");
        info.addProperty("isCollect", flag(collects.stream().anyMatch(c -> is(c, "userId", me) && is(c, "wareId", id))));
        info.addProperty("shareTitle", "【" + info.get("shopName").getAsString() + "】" + str(g, "title"));
        String orderId = "0", isJoin = "0", isSelf = "1", shareId = "", cut = "0.00";
        if (is(g, "type", "1")) {
            JsonObject team = openTeams(id).stream().filter(t -> strings(t.getAsJsonArray("members")).contains(me)).findFirst().orElse(null);
            if (team != null) {
                isJoin = "1";
                orderId = str(team, "orderId");
            }
            shareId = shared.isEmpty() ? (team == null ? "" : orderId) : shared;
        } else if (is(g, "type", "2")) {
            JsonObject order = seckillOrders.stream().filter(o -> is(o, "userId", me) && is(o, "wareId", id)).findFirst().orElse(null);
            if (order != null) {
                isJoin = "1";
                orderId = str(order, "id");
            }
        } else if (is(g, "type", "3")) {
            JsonObject own = bargains.stream().filter(b -> is(b, "userId", me) && is(b, "wareId", id) && !is(b, "bargainStatus", "3")).findFirst().orElse(null);
            JsonObject b = shared.isEmpty() ? own : byKey(bargains, "shareId", shared);
            isJoin = flag(own != null);
            if (b != null) {
                orderId = str(b, "orderId");
                shareId = str(b, "shareId");
                cut = money(cutAll(b));
                isSelf = is(b, "userId", me) ? "1" : "2";
            }
        }
        info.addProperty("orderId", orderId);
        info.addProperty("isJoin", isJoin);
        info.addProperty("isSelf", isSelf);
        info.addProperty("shareId", shareId);
        info.addProperty("cutPrice", cut);
        List<JsonObject> reviews = comments.stream().filter(c -> is(c, "wareId", id)).toList();
        List<JsonObject> open = openTeams(id);
        return ok(obj("info", info, "commentList", reviews.stream().limit(2).map(ServerReplacement::comment).toList(), "commentTimes", String.valueOf(reviews.size()),
                "ptLists", open.stream().map(this::teamCard).toList(),
                "ptIngPeoples", String.valueOf(open.stream().mapToInt(t -> t.getAsJsonArray("members").size()).sum())));
    }

    /** Other goods, the same shop's first. */
    private JsonObject relevanceWare(Req r) {
        JsonObject g = ware(r.s("wareId"));
        if (g == null) return fail("商品不存在");
        return ok(obj("lists", goods.stream().filter(x -> x != g).sorted(Comparator.comparing(x -> !is(x, "shopId", str(g, "shopId")))).limit(6)
                .map(x -> obj("warePic", str(x, "pic"), "wareTitle", str(x, "title"), "buyPrice", str(x, "buyPrice"), "label", str(x, "label"),
                        "totalSales", str(x, "sales"))).toList()));
    }

    /** The SKU of one value for each of the goods' features; a goods without features has one SKU. */
    private JsonObject skuSearch(Req r) {
        JsonObject g = ware(r.s("wareId"));
        if (g == null) return fail("商品不存在");
        Map<String, String> chosen = new HashMap<>();
        for (JsonElement f : r.body().has("feature") ? r.body().getAsJsonArray("feature") : new JsonArray()) {
            chosen.put(str(f.getAsJsonObject(), "keyId"), str(f.getAsJsonObject(), "valueId"));
        }
        List<String> path = new ArrayList<>();
        for (JsonElement f : g.getAsJsonArray("feature")) {
            String key = str(f.getAsJsonObject(), "keyId");
            if (!chosen.containsKey(key)) return fail("请选择规格");
            path.add(key + ":" + chosen.get(key));
        }
        JsonObject sku = skus(g).stream().filter(k -> is(k, "path", String.join(";", path))).findFirst().orElse(null);
        if (sku == null) return fail("该规格暂无商品");
        return ok(obj("skuId", Integer.parseInt(str(sku, "skuId")), "price", str(sku, "price"), "stock", str(sku, "stock"), "picture", str(sku, "picture")));
    }

    /** The reviews of a shop's goods (the live room names its shop as the store): all, with pictures ("pic") or low ("low", 2 stars or fewer). */
    private JsonObject shopComments(Req r) {
        List<JsonObject> all = shopReviews(r.s("storeId"));
        List<JsonObject> pics = all.stream().filter(c -> !c.getAsJsonArray("images").isEmpty()).toList();
        List<JsonObject> low = all.stream().filter(c -> num(c, "stars") <= 2).toList();
        List<JsonObject> list = r.s("type").equals("pic") ? pics : r.s("type").equals("low") ? low : all;
        return ok(obj("lists", page(list.stream().map(ServerReplacement::comment).toList(), r), "allNums", String.valueOf(all.size()),
                "picNums", String.valueOf(pics.size()), "lowNums", String.valueOf(low.size())));
    }

    // ---- cart, addresses and coupons ----

    /** Adds the SKU to the user's cart, or raises the amount already there, within its stock. */
    private JsonObject cartCreate(Req r) {
        JsonObject g = wareOfSku(r.s("skuId"));
        if (g == null) return fail("商品规格不存在");
        int amount = r.s("amount").matches("\\d+") ? Integer.parseInt(r.s("amount")) : 0;
        if (amount < 1) return fail("请选择购买数量");
        JsonObject row = carts.stream().filter(c -> is(c, "userId", r.user().id) && is(c, "skuId", r.s("skuId"))).findFirst().orElse(null);
        int total = amount + (row == null ? 0 : Integer.parseInt(str(row, "amount")));
        if (total > Integer.parseInt(str(sku(g, r.s("skuId")), "stock"))) return fail("库存不足");
        if (row == null) {
            int id = carts.stream().mapToInt(c -> Integer.parseInt(str(c, "cartId"))).max().orElse(0) + 1;
            carts.add(row = obj("cartId", String.valueOf(id), "userId", r.user().id, "skuId", r.s("skuId")));
        }
        row.addProperty("amount", String.valueOf(total));
        return ok("加入购物车成功", obj("cartId", str(row, "cartId")));
    }

    private JsonObject cartUpdate(Req r) {
        JsonObject row = carts.stream().filter(c -> is(c, "userId", r.user().id) && is(c, "cartId", r.s("cartId"))).findFirst().orElse(null);
        if (row == null) return fail("购物车商品不存在");
        int amount = r.s("amount").matches("\\d+") ? Integer.parseInt(r.s("amount")) : 0;
        if (amount < 1) return fail("最少选择一个");
        if (amount > Integer.parseInt(str(sku(wareOfSku(str(row, "skuId")), str(row, "skuId")), "stock"))) return fail("库存不足");
        row.addProperty("amount", String.valueOf(amount));
        return ok("修改成功", null);
    }

    private JsonObject cartDelete(Req r) {
        List<String> ids = r.body().has("cartId") ? strings(r.body().getAsJsonArray("cartId")) : List.of();
        if (ids.isEmpty()) return fail("请选择商品");
        if (!carts.removeIf(c -> is(c, "userId", r.user().id) && ids.contains(str(c, "cartId")))) return fail("购物车商品不存在");
        return ok("删除成功", null);
    }

    /** Orders from cart rows, one per shop, under one pay number. */
    private JsonObject cartBuy(Req r) {
        JsonArray shops = r.body().has("cartOrder") ? r.body().getAsJsonArray("cartOrder") : new JsonArray();
        if (shops.isEmpty()) return fail("商品为空");
        List<List<JsonObject>> lines = new ArrayList<>();
        for (JsonElement e : shops) {
            List<JsonObject> rows = new ArrayList<>();
            for (String id : str(e.getAsJsonObject(), "cartIds").split(";")) {
                JsonObject row = carts.stream().filter(c -> is(c, "userId", r.user().id) && is(c, "cartId", id)).findFirst().orElse(null);
                if (row == null) return fail("购物车商品不存在");
                rows.add(obj("skuId", str(row, "skuId"), "amount", str(row, "amount"), "cartId", id));
            }
            lines.add(rows);
        }
        String payNo = "P" + System.currentTimeMillis();
        JsonObject error = placeOrders(r, shops, lines, payNo);
        if (error != null) return error;
        for (List<JsonObject> rows : lines) for (JsonObject row : rows) carts.removeIf(c -> is(c, "cartId", str(row, "cartId")));
        return ok("下单成功", obj("payNo", payNo));
    }

    /** Buy now: one SKU, one order. */
    private JsonObject skuBuy(Req r) {
        JsonObject g = wareOfSku(r.s("skuId"));
        if (g == null) return fail("商品规格不存在");
        JsonArray shop = new JsonArray();
        shop.add(obj("shopId", str(g, "shopId"), "couponId", r.s("couponId"), "remark", r.s("remark")));
        JsonObject error = placeOrders(r, shop, List.of(List.of(obj("skuId", r.s("skuId"), "amount", r.s("amount")))), "P" + System.currentTimeMillis());
        if (error != null) return error;
        return ok("下单成功", obj("orderId", str(orders.get(orders.size() - 1), "orderId")));
    }

    /**
     * Unpaid orders, one per shop, priced from the SKUs: the express fee of each line when mailed,
     * the shop's coupon (the user's, unused, its condition met; a discount, as the app reckons it,
     * off goods and freight) and the coins (at most the balance) taken off; the coupon is used, the
     * coins spent and the stock reduced. Returns why it can't, or null.
     */
    private JsonObject placeOrders(Req r, JsonArray shops, List<List<JsonObject>> lines, String payNo) {
        boolean mail = !r.s("expressMode").equals("1");
        JsonObject to = mail ? myAddresses(r.user()).stream().filter(a -> is(a, "address_id", r.s("addressId"))).findFirst().orElse(null)
                : rows("stores").stream().filter(x -> is(x, "id", r.s("storeId"))).findFirst().orElse(null);
        if (to == null) return fail(mail ? "请填写收货地址" : "请选择自提门店地址");
        List<JsonObject> made = new ArrayList<>();
        for (int i = 0; i < shops.size(); i++) {
            JsonObject shop = shops.get(i).getAsJsonObject();
            JsonArray items = new JsonArray();
            double total = 0, fee = 0;
            int count = 0;
            for (JsonObject line : lines.get(i)) {
                JsonObject g = wareOfSku(str(line, "skuId"));
                JsonObject k = g == null ? null : sku(g, str(line, "skuId"));
                int amount = str(line, "amount").matches("\\d+") ? Integer.parseInt(str(line, "amount")) : 0;
                if (k == null) return fail("商品规格不存在");
                if (amount < 1 || amount > Integer.parseInt(str(k, "stock"))) return fail("库存不足");
                total += num(k, "price") * amount;
                fee += mail ? num(g, "expressFee") : 0;
                count += amount;
                items.add(obj("itemId", token().substring(0, 8), "wareId", str(g, "id"), "skuId", str(k, "skuId"), "title", str(g, "title"),
                        "skuImage", str(k, "picture"), "label", str(g, "label"), "buyPrice", str(k, "price"), "salePrice", str(k, "price"),
                        "saleCount", String.valueOf(amount), "status", "0", "isRefund", "0", "feature", skuFeatures(g, k)));
            }
            double cut = 0;
            if (!str(shop, "couponId").isEmpty()) {
                JsonObject c = byKey(coupons, "id", str(shop, "couponId"));
                JsonObject mine = userCoupons.stream().filter(u -> is(u, "userId", r.user().id) && is(u, "couponId", str(shop, "couponId")) && is(u, "status", "1")).findFirst().orElse(null);
                if (c == null || mine == null || !is(c, "shopId", str(shop, "shopId"))) return fail("优惠券不可用");
                if (total < num(c, "condition")) return fail("未达到优惠券使用条件");
                cut = is(c, "type", "0") ? num(c, "cutPrice") : (total + fee) * (100 - num(c, "discountProportion")) / 100;
            }
            JsonObject o = obj("orderId", String.valueOf(orders.stream().mapToInt(x -> Integer.parseInt(str(x, "orderId"))).max().orElse(1000) + 1 + made.size()),
                    "payNo", payNo, "type", "normal", "userId", r.user().id, "status", "0", "isRefund", "0", "isEvaluation", "0",
                    "expressMode", mail ? "0" : "1", "shopName", str(shop(str(shop, "shopId")), "name"),
                    "name", mail ? str(to, "name") : str(shop(str(shop, "shopId")), "name"), "telephone", str(to, "telephone"),
                    "fullAddress", mail ? addressText(to) : str(to, "title"), "itemCount", String.valueOf(count),
                    "itemTotalPrice", money(total), "expressFee", money(fee), "couponCutPrice", money(cut), "couponId", str(shop, "couponId"),
                    "authenticate_fee", "0.00", "coinsDeduction", "0.00", "remark", str(shop, "remark"), "createAt", at(0), "paymentAt", "",
                    "autoCloseAt", at(30 * 60), "autoFinishAt", "", "items", items);
            o.addProperty("orderNo", "QQ" + str(o, "orderId") + System.currentTimeMillis() % 100000);
            made.add(o);
        }
        double coins = r.s("isUseCoin").equals("1") && r.s("coin").matches("\\d+") ? Math.min(Integer.parseInt(r.s("coin")), Integer.parseInt(r.user().coins)) : 0;
        r.user().coins = String.valueOf(Integer.parseInt(r.user().coins) - (int) coins);
        for (JsonObject o : made) {  // coins go against the orders in turn
            double due = Math.max(0, num(o, "itemTotalPrice") + num(o, "expressFee") - num(o, "couponCutPrice"));
            double used = Math.min(coins, due);
            coins -= used;
            o.addProperty("coinsDeduction", money(used));
            o.addProperty("payPrice", money(due - used));
            o.addProperty("itemPayTotalPrice", money(due - used));
            for (JsonElement i : o.getAsJsonArray("items")) {
                JsonObject k = sku(wareOfSku(str(i.getAsJsonObject(), "skuId")), str(i.getAsJsonObject(), "skuId"));
                k.addProperty("stock", String.valueOf(Integer.parseInt(str(k, "stock")) - Integer.parseInt(str(i.getAsJsonObject(), "saleCount"))));
            }
            userCoupons.stream().filter(u -> is(u, "userId", r.user().id) && is(u, "couponId", str(o, "couponId"))).forEach(u -> u.addProperty("status", "2"));
            orders.add(o);
        }
        return null;
    }

    private static String addressText(JsonObject a) {
        JsonObject at = a.getAsJsonObject("attribute");
        return str(at, "province") + str(at, "city") + str(at, "district") + str(at, "other");
    }

    /** A new address, or the user's address changed; one default at a time, the first one default. */
    private JsonObject saveAddress(Req r, JsonObject a) {
        if (a == null && !r.s("address_id").isEmpty() && !r.s("address_id").equals("0")) return fail("地址不存在");
        for (String[] need : new String[][]{{"name", "请输入姓名"}, {"telephone", "请输入手机号"}, {"province", "请选择省市区地址"}, {"other", "请输入详细地址"}}) {
            if (r.s(need[0]).isEmpty()) return fail(need[1]);
        }
        List<JsonObject> mine = myAddresses(r.user());
        if (a == null) {
            int id = addresses.stream().mapToInt(x -> Integer.parseInt(str(x, "address_id"))).max().orElse(0) + 1;
            addresses.add(a = obj("address_id", String.valueOf(id), "userId", r.user().id));
        }
        boolean isDefault = r.s("is_default").equals("1") || mine.isEmpty();
        if (isDefault) for (JsonObject x : mine) x.addProperty("is_default", "0");
        a.addProperty("is_default", isDefault ? "1" : is(a, "is_default", "1") ? "1" : "0");
        a.addProperty("name", r.s("name"));
        a.addProperty("telephone", r.s("telephone"));
        a.add("attribute", obj("province", r.s("province"), "city", r.s("city"), "district", r.s("district"), "other", r.s("other")));
        return ok("保存成功", null);
    }

    private JsonObject deleteAddress(Req r) {
        JsonObject a = myAddresses(r.user()).stream().filter(x -> is(x, "address_id", r.s("address_id"))).findFirst().orElse(null);
        if (a == null) return fail("地址不存在");
        addresses.remove(a);
        List<JsonObject> left = myAddresses(r.user());
        if (is(a, "is_default", "1") && !left.isEmpty()) left.get(0).addProperty("is_default", "1");
        return ok("删除成功", null);
    }

    /** Takes each named shop coupon for the user, once per user, while any are left. */
    private JsonObject claimCoupons(Req r) {
        List<JsonObject> claimed = new ArrayList<>();
        for (String id : r.s("couponId").split(",")) {
            JsonObject c = byKey(coupons, "id", id);
            if (c == null) return fail("优惠券不存在");
            if (userCoupons.stream().anyMatch(u -> is(u, "userId", r.user().id) && is(u, "couponId", id))) return fail("您已领取过该优惠券");
            if (ended(c)) return fail("优惠券已过期");
            if (Integer.parseInt(str(c, "stock")) < 1) return fail("优惠券已领完");
            claimed.add(c);
        }
        for (JsonObject c : claimed) {
            c.addProperty("stock", String.valueOf(Integer.parseInt(str(c, "stock")) - 1));
            userCoupons.add(obj("userId", r.user().id, "couponId", str(c, "id"), "status", "1"));
        }
        return ok("领取成功", null);
    }

    /** Adds the entry to the list, or takes it away when it is there (follows and favourites). */
    private static JsonObject toggle(List<JsonObject> list, JsonObject entry, String added, String removed) {
        if (list.remove(entry)) return ok(removed, null);
        list.add(entry);
        return ok(added, null);
    }

    /** The user's cart by shop, each item with its SKU's price, picture and features; no coupon chosen yet (type "0", couponPrice "0"). */
    private JsonObject cartList(Req r) {
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonObject c : carts) {
            JsonObject g = wareOfSku(str(c, "skuId"));
            if (!is(c, "userId", r.user().id) || g == null) continue;
            JsonObject sku = sku(g, str(c, "skuId"));
            JsonObject shop = shops.computeIfAbsent(str(g, "shopId"), id -> obj("shopId", Integer.parseInt(id), "shopName", str(shop(id), "name"),
                    "type", "0", "couponPrice", "0", "authenticatePrice", 0, "lists", new JsonArray()));
            JsonObject item = obj("cartId", str(c, "cartId"), "skuId", str(sku, "skuId"), "wareId", str(g, "id"), "shopId", str(g, "shopId"),
                    "title", str(g, "title"), "picture", str(sku, "picture"), "buyPrice", num(sku, "price"), "amount", Integer.parseInt(str(c, "amount")),
                    "expressFee", str(g, "expressFee"), "feature", skuFeatures(g, sku));
            item.addProperty("featureValues", features(item));
            shop.getAsJsonArray("lists").add(item);
        }
        return ok(obj("lists", page(new ArrayList<>(shops.values()), r)));
    }

    private JsonObject readAddress(Req r) {
        JsonObject a = myAddresses(r.user()).stream().filter(x -> is(x, "address_id", r.s("address_id"))).findFirst().orElse(null);
        if (a == null) return fail("地址不存在");
        return ok(obj("name", str(a, "name"), "telephone", str(a, "telephone"), "is_default", Integer.parseInt(str(a, "is_default")), "attribute", a.get("attribute")));
    }

    /** The user's coupons of one status (1 to use, 2 used, 3 expired) and shop, if given, with the count of each status. */
    private JsonObject userCouponList(Req r) {
        List<JsonObject> mine = userCoupons.stream().filter(u -> is(u, "userId", r.user().id)).toList();
        List<JsonObject> list = mine.stream().filter(u -> r.s("status").isEmpty() || is(u, "status", r.s("status")))
                .map(u -> coupon(byKey(coupons, "id", str(u, "couponId")), str(u, "status")))
                .filter(c -> r.s("shopId").isEmpty() || is(byKey(coupons, "id", str(c, "id")), "shopId", r.s("shopId"))).toList();
        return ok(obj("lists", page(list, r), "waitUseNums", String.valueOf(mine.stream().filter(u -> is(u, "status", "1")).count()),
                "finishUseNums", String.valueOf(mine.stream().filter(u -> is(u, "status", "2")).count()),
                "expireNums", String.valueOf(mine.stream().filter(u -> is(u, "status", "3")).count())));
    }

    /** A shop coupon as the user sees it: 0 to take, their own coupon's status (1, 2, 3), 3 once its period is over, or 4 when none is left. */
    private String couponStatus(Req r, JsonObject c) {
        JsonObject mine = userCoupons.stream().filter(u -> is(u, "userId", uid(r)) && is(u, "couponId", str(c, "id"))).findFirst().orElse(null);
        return mine != null ? str(mine, "status") : ended(c) ? "3" : is(c, "stock", "0") ? "4" : "0";
    }

    /** The coupon's period ("yyyy.MM.dd-yyyy.MM.dd") is over. */
    private static boolean ended(JsonObject c) {
        String end = str(c, "periodValidity").replaceAll(".*-", "");
        return java.time.LocalDate.parse(end, java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")).isBefore(java.time.LocalDate.now());
    }

    private static JsonObject coupon(JsonObject c, String status) {
        JsonObject o = pick(c, "id", "type", "cutPrice", "discountProportion", "condition", "conditionContent", "periodValidity");
        o.addProperty("status", status);
        return o;
    }

    // ---- group-buy, seckill and bargain ----

    /** The teams the user is in: collageStatus 0 unpaid, 1 gathering, 2 made, 3 failed. */
    private JsonObject myCollages(Req r) {
        List<JsonObject> list = teams.stream().filter(t -> strings(t.getAsJsonArray("members")).contains(r.user().id)).map(t -> {
            JsonObject g = ware(str(t, "wareId"));
            String tips = switch (str(t, "status")) {
                case "0" -> "待付款";
                case "1" -> "还差" + lack(t) + "人拼团成功";
                case "2" -> "拼团成功，商家正在备货";
                default -> "拼团失败，款项将原路退还";
            };
            return obj("id", str(t, "orderId"), "title", str(g, "title"), "picture", str(g, "pic"), "label", str(g, "label"), "buyPrice", str(g, "price"),
                    "ptPrice", str(g, "buyPrice"), "ptPeoples", str(g, "ptPeoples"), "collageStatus", Integer.parseInt(str(t, "status")), "status", "1",
                    "tips", tips, "joinLists", strings(t.getAsJsonArray("members")).stream().map(id -> user(id).avatar).toList());
        }).toList();
        return ok(obj("lists", page(list, r)));
    }

    /** A team by its opener's order id. */
    private JsonObject collageDetail(Req r) {
        JsonObject t = byKey(teams, "orderId", r.s("orderId"));
        if (t == null) return fail("拼团不存在");
        JsonObject g = ware(str(t, "wareId"));
        return ok(obj("info", obj("orderId", str(t, "orderId"), "wareId", str(g, "id"), "title", str(g, "title"), "picture", str(g, "pic"),
                        "buyPrice", str(g, "price"), "ptPrice", str(g, "buyPrice"), "ptPeoples", str(g, "ptPeoples"), "shortPeoples", String.valueOf(lack(t)),
                        "limitTime", str(t, "limitTime"), "collageStatus", str(t, "status"), "sales", str(g, "sales"),
                        "shareTitle", "我在拼" + str(g, "title") + "，还差" + lack(t) + "人"),
                "peopleLists", strings(t.getAsJsonArray("members")).stream().map(id -> obj("nickname", user(id).nickname, "avatar", user(id).avatar)).toList()));
    }

    /** The user's seckill orders: orderStatus 0 unpaid, 1 paid. */
    private JsonObject mySeckills(Req r) {
        List<JsonObject> list = seckillOrders.stream().filter(o -> is(o, "userId", r.user().id)).map(o -> {
            JsonObject g = ware(str(o, "wareId"));
            return obj("title", str(g, "title"), "picture", str(g, "pic"), "label", str(g, "label"), "buyPrice", str(g, "price"), "msPrice", str(g, "buyPrice"),
                    "endTime", str(g, "endTime"), "joinPeoples", str(g, "joinPeoples"), "status", "1", "orderStatus", Integer.parseInt(str(o, "orderStatus")));
        }).toList();
        return ok(obj("lists", page(list, r)));
    }

    /** The user's bargains: the price cut to so far (cprice) and the lowest it can reach (kzprice). */
    private JsonObject myBargains(Req r) {
        List<JsonObject> list = bargains.stream().filter(b -> is(b, "userId", r.user().id)).map(b -> {
            JsonObject g = ware(str(b, "wareId"));
            return obj("id", str(b, "orderId"), "title", str(g, "title"), "picture", str(g, "pic"), "label", str(g, "label"), "buyPrice", str(g, "buyPrice"),
                    "cprice", money(num(g, "buyPrice") - cutAll(b)), "kzprice", money(num(g, "buyPrice") - num(g, "bargainPrice")),
                    "joinPeoples", String.valueOf(b.getAsJsonArray("records").size()), "endTime", str(b, "limitTime"),
                    "bargainStatus", str(b, "bargainStatus"), "status", "1");
        }).toList();
        return ok(obj("lists", page(list, r)));
    }

    /** One of the user's bargains with the friends who cut it. */
    private JsonObject bargainDetail(Req r) {
        JsonObject b = bargains.stream().filter(x -> is(x, "orderId", r.s("orderId")) && is(x, "userId", r.user().id)).findFirst().orElse(null);
        if (b == null) return fail("砍价不存在");
        JsonObject g = ware(str(b, "wareId"));
        List<JsonObject> people = new ArrayList<>();
        for (JsonElement e : b.getAsJsonArray("records")) {
            JsonObject c = e.getAsJsonObject();
            people.add(obj("nickname", user(str(c, "userId")).nickname, "avatar", user(str(c, "userId")).avatar, "price", str(c, "price"), "createAt", str(c, "createAt")));
        }
        return ok(obj("bargainStatus", str(b, "bargainStatus"), "peopleLists", people,
                "info", obj("orderId", str(b, "orderId"), "wareId", str(g, "id"), "title", str(g, "title"), "picture", str(g, "pic"), "sales", str(g, "sales"),
                        "buyPrice", str(g, "buyPrice"), "bargainPrice", str(g, "bargainPrice"), "cutAllPrice", money(cutAll(b)), "isPay", str(b, "isPay"),
                        "limitTime", str(b, "limitTime"), "shareId", str(b, "shareId"), "shareTitle", "帮我砍一刀：" + str(g, "title"))));
    }

    /** Opens a team on the group-buy goods led by the user, with its unpaid order; the team's id is the order's. */
    private JsonObject openTeam(Req r) {
        JsonObject g = wareOfSku(r.s("skuId"));
        if (g == null || !is(g, "type", "1")) return fail("拼团商品不存在");
        JsonObject error = activityOpen(g, r, "库存不足");
        if (error != null) return error;
        JsonObject o = actionOrder(r, g, "collage");
        if (!o.has("orderId")) return o;
        teams.add(obj("orderId", str(o, "orderId"), "wareId", str(g, "id"), "members", List.of(r.user().id), "status", "1",
                "limitTime", String.valueOf(Math.min(now() + 24 * 3600, Long.parseLong(str(g, "endTime"))))));
        return ok("开团成功", obj("orderId", str(o, "orderId")));
    }

    /** Joins the team named by parentId (its opener's order id, which is also the shareId the screens send), with an unpaid order. */
    private JsonObject joinTeam(Req r) {
        JsonObject t = byKey(teams, "orderId", r.s("parentId"));
        if (t == null) return fail("拼团不存在");
        JsonObject g = ware(str(t, "wareId"));
        if (strings(t.getAsJsonArray("members")).contains(r.user().id)) return fail("您已在该团中");
        if (is(t, "status", "2") || lack(t) == 0) return fail("该团已满");
        if (!is(t, "status", "1") || Long.parseLong(str(t, "limitTime")) <= now()) return fail("该团已结束");
        if (!is(wareOfSku(r.s("skuId")), "id", str(g, "id"))) return fail("商品规格不存在");
        JsonObject error = activityOpen(g, r, "库存不足");
        if (error != null) return error;
        JsonObject o = actionOrder(r, g, "collage");
        if (!o.has("orderId")) return o;
        t.getAsJsonArray("members").add(r.user().id);
        if (lack(t) == 0) {
            t.addProperty("status", "2");
            g.addProperty("successTimes", String.valueOf(Integer.parseInt(str(g, "successTimes")) + 1));
        }
        return ok("参团成功", obj("orderId", str(o, "orderId")));
    }

    /** An unpaid seckill order within the activity's stock and time. */
    private JsonObject seckillOrder(Req r) {
        JsonObject g = wareOfSku(r.s("skuId"));
        if (g == null || !is(g, "type", "2")) return fail("秒杀商品不存在");
        JsonObject error = activityOpen(g, r, "已抢光");
        if (error != null) return error;
        JsonObject o = actionOrder(r, g, "seckill");
        if (!o.has("orderId")) return o;
        seckillOrders.add(obj("id", str(o, "orderId"), "userId", r.user().id, "wareId", str(g, "id"), "skuId", r.s("skuId"), "orderStatus", "0"));
        return ok("抢购成功", obj("orderId", str(o, "orderId")));
    }

    /** Starts the user's bargain on the goods, one running at a time; it runs a day, no longer than the activity. */
    private JsonObject bargainCreate(Req r) {
        JsonObject g = wareOfSku(r.s("skuId"));
        if (g == null || !is(g, "type", "3")) return fail("砍价商品不存在");
        if (bargains.stream().anyMatch(b -> is(b, "userId", r.user().id) && is(b, "wareId", str(g, "id")) && !is(b, "bargainStatus", "3") && is(b, "isPay", "0"))) {
            return fail("您已在砍价中");
        }
        JsonObject error = activityOpen(g, r, "库存不足");
        if (error != null) return error;
        if (myAddresses(r.user()).stream().noneMatch(a -> is(a, "address_id", r.s("addressId")))) return fail("请填写收货地址");
        String id = String.valueOf(bargains.stream().mapToInt(b -> Integer.parseInt(str(b, "orderId"))).max().orElse(3000) + 1);
        bargains.add(obj("orderId", id, "userId", r.user().id, "wareId", str(g, "id"), "skuId", r.s("skuId"), "amount", r.s("amount"),
                "addressId", r.s("addressId"), "remark", r.s("remark"), "shareId", "b" + id, "bargainStatus", "1", "isPay", "0",
                "limitTime", String.valueOf(Math.min(now() + 24 * 3600, Long.parseLong(str(g, "endTime")))), "records", List.of()));
        return ok("发起砍价成功", obj("orderId", id));
    }

    /** A friend's cut of the shared bargain: half the goods' bargain range, no more than is left; at the floor the bargain succeeds. */
    private JsonObject helpBargain(Req r) {
        JsonObject b = byKey(bargains, "shareId", r.s("shareId"));
        if (b == null) return fail("砍价不存在");
        if (is(b, "userId", r.user().id)) return fail("不能给自己砍价");
        for (JsonElement e : b.getAsJsonArray("records")) if (is(e.getAsJsonObject(), "userId", r.user().id)) return fail("您已经帮好友砍过了");
        if (!is(b, "bargainStatus", "1") || Long.parseLong(str(b, "limitTime")) <= now()) return fail("砍价已结束");
        double range = num(ware(str(b, "wareId")), "bargainPrice"), left = Math.round((range - cutAll(b)) * 100) / 100.0;
        double cut = Math.min(left, Math.round(range * 50) / 100.0);
        b.getAsJsonArray("records").add(obj("userId", r.user().id, "price", money(cut), "createAt", at(0)));
        if (cut >= left) b.addProperty("bargainStatus", "2");
        return ok("成功帮好友砍掉" + money(cut) + "元", null);
    }

    /** Pay parameters for the bargain's order, made at the price cut to so far (the bargain then stops, awaiting payment). */
    private JsonObject bargainPay(Req r) {
        JsonObject b = bargains.stream().filter(x -> is(x, "orderId", r.s("orderId")) && is(x, "userId", r.user().id)).findFirst().orElse(null);
        if (b == null) return fail("砍价不存在");
        if (is(b, "bargainStatus", "3")) return fail("砍价已失败");
        JsonObject o = orders.stream().filter(x -> is(x, "bargainId", str(b, "orderId"))).findFirst().orElse(null);
        if (o == null) {
            JsonObject g = ware(str(b, "wareId"));
            JsonObject addr = myAddresses(r.user()).stream().filter(a -> is(a, "address_id", str(b, "addressId"))).findFirst()
                    .orElse(myAddresses(r.user()).stream().findFirst().orElse(null));
            Req buy = new Req(obj("skuId", b.has("skuId") ? str(b, "skuId") : str(skus(g).get(0), "skuId"), "amount", b.has("amount") ? str(b, "amount") : "1",
                    "addressId", addr == null ? "" : str(addr, "address_id"), "remark", str(b, "remark")), r.user(), r.session());
            o = actionOrder(buy, g, "bargain");
            if (!o.has("orderId")) return o;
            double cut = cutAll(b) * Integer.parseInt(str(o, "itemCount"));  // the cut comes off each piece
            for (String k : new String[]{"itemTotalPrice", "payPrice", "itemPayTotalPrice"}) o.addProperty(k, money(Math.max(0, num(o, k) - cut)));
            for (JsonElement i : o.getAsJsonArray("items")) {
                for (String k : new String[]{"buyPrice", "salePrice"}) i.getAsJsonObject().addProperty(k, money(num(i.getAsJsonObject(), k) - cutAll(b)));
            }
            o.addProperty("bargainId", str(b, "orderId"));
            b.addProperty("bargainStatus", "0");
        }
        return payParams(o, r.s("payType"));
    }

    /** Why an activity's goods can't be bought now (ended, or its stock short of the amount), or null. */
    private JsonObject activityOpen(JsonObject g, Req r, String soldOut) {
        if (g.has("endTime") && Long.parseLong(str(g, "endTime")) <= now()) return fail("活动已结束");
        int amount = r.s("amount").matches("\\d+") ? Integer.parseInt(r.s("amount")) : 1;
        if (g.has("stock") && Integer.parseInt(str(g, "stock")) < Math.max(1, amount)) return fail(soldOut);
        return null;
    }

    /** The activity order of one SKU (placeOrders' pricing, stock and checks), its activity stock reduced; the order, or why it can't be made. */
    private JsonObject actionOrder(Req r, JsonObject g, String type) {
        JsonArray shop = new JsonArray();
        shop.add(obj("shopId", str(g, "shopId"), "couponId", r.s("couponId"), "remark", r.s("remark")));
        JsonObject error = placeOrders(r, shop, List.of(List.of(obj("skuId", r.s("skuId"), "amount", r.s("amount")))), "P" + System.currentTimeMillis());
        if (error != null) return error;
        JsonObject o = orders.get(orders.size() - 1);
        o.addProperty("type", type);
        if (g.has("stock")) g.addProperty("stock", String.valueOf(Integer.parseInt(str(g, "stock")) - Integer.parseInt(str(o, "itemCount"))));
        if (g.has("joinPeoples")) g.addProperty("joinPeoples", String.valueOf(Integer.parseInt(str(g, "joinPeoples")) + 1));
        return o;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The goods' teams still gathering and not yet expired. */
    private List<JsonObject> openTeams(String wareId) {
        long now = System.currentTimeMillis() / 1000;
        return teams.stream().filter(t -> is(t, "wareId", wareId) && is(t, "status", "1") && lack(t) > 0 && Long.parseLong(str(t, "limitTime")) > now).toList();
    }

    /** A team as the goods screens list it, under its opener's name. */
    private JsonObject teamCard(JsonObject t) {
        User leader = user(t.getAsJsonArray("members").get(0).getAsString());
        return obj("orderId", str(t, "orderId"), "nickname", leader.nickname, "avatar", leader.avatar, "lackPeoples", String.valueOf(lack(t)), "limitTime", str(t, "limitTime"));
    }

    private int lack(JsonObject team) {
        return Math.max(0, Integer.parseInt(str(ware(str(team, "wareId")), "ptPeoples")) - team.getAsJsonArray("members").size());
    }

    private static double cutAll(JsonObject bargain) {
        double cut = 0;
        for (JsonElement e : bargain.getAsJsonArray("records")) cut += num(e.getAsJsonObject(), "price");
        return cut;
    }

    // ---- lives and videos ----

    /** Lives of one state (isLive 1 live, 3 preview, 2 ended; any when empty) and hot column ("label"), the live ones first. */
    private List<JsonObject> livesOf(Req r, String state) {
        return lives.stream().filter(l -> state.isEmpty() || is(l, "isLive", state)).filter(l -> r.s("label").isEmpty() || is(l, "label", r.s("label")))
                .sorted(Comparator.comparing(l -> "132".indexOf(str(l, "isLive")))).toList();
    }

    private JsonObject live(Req r) {
        return byKey(lives, "id", r.s("liveId"));
    }

    private JsonObject liveDetail(Req r) {
        JsonObject l = live(r);
        if (l == null) return fail("直播不存在");
        JsonObject d = pick(l, "title", "pic", "avatar", "nums", "limit", "url", "m3u8_reurl", "liveIntroduction", "ad_img", "shareTitle", "shopId", "anchorId", "par_list");
        d.addProperty("liveId", str(l, "id"));
        d.addProperty("evaluateNums", String.valueOf(shopReviews(str(l, "shopId")).size()));
        d.addProperty("isFocus", flag(focused(r, "anchor", str(l, "anchorId"))));
        return ok(d);
    }

    /** A replay's barrage from the position given (end_time, seconds into the replay) on. */
    private JsonObject barrage(Req r) {
        JsonObject l = live(r);
        if (l == null) return fail("直播不存在");
        double from = r.s("end_time").matches("\\d+(\\.\\d+)?") ? Double.parseDouble(r.s("end_time")) : 0;
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : l.getAsJsonArray("barrage")) {
            if (e.getAsJsonObject().get("second").getAsDouble() >= from) list.add(pick(e.getAsJsonObject(), "nickname", "user_level", "content"));
        }
        return ok(list);
    }

    /** The user's fan level, values, rights and today's tasks in a live room. */
    private JsonObject liveTasks(Req r) {
        User u = r.user();
        List<String> levels = List.of("淘金友", "富农", "大户", "长老", "族长");
        List<JsonObject> tasks = rows("liveTasks").stream().map(t -> obj("type", str(t, "type"), "name", str(t, "name"), "val", str(t, "val"),
                "isDo", flag(tasksDone.stream().anyMatch(d -> is(d, "userId", u.id) && is(d, "liveId", r.s("liveId")) && is(d, "type", str(t, "type")))))).toList();
        List<JsonObject> open = tasks.stream().filter(t -> is(t, "isDo", "0")).toList();
        return ok(obj("userSelfLevel", u.userTaskLevel, "userVal", u.taskVal, "wareReceive", u.receiveAmount, "wareReceiveVal", u.receiveVal,
                "unfinishNums", String.valueOf(open.size()), "extraNums", String.valueOf(open.stream().mapToInt(t -> Integer.parseInt(str(t, "val"))).sum()),
                "fansLevelArrData", seed.get("fansLevels"), "userValTaskLists", tasks,
                "rightsInterestsArr", rows("rights").stream().map(x -> obj("name", str(x, "name"), "pic", str(x, "pic"),
                        "isOpen", flag(levels.indexOf(u.userTaskLevel) >= levels.indexOf(str(x, "level"))))).toList()));
    }

    /**
     * Takes the user's share of a live's red packet, once per user while any share is left: a
     * random part of what is left (at least a coin for each share still to come), the last share
     * all of it. The coins are the user's.
     */
    private JsonObject redPacket(Req r) {
        for (JsonObject l : lives) {
            for (JsonElement e : l.getAsJsonArray("redPackets")) {
                JsonObject p = e.getAsJsonObject();
                if (!is(p, "redPacketId", r.s("redPacketId"))) continue;
                JsonArray takers = p.getAsJsonArray("takers");
                if (strings(takers).contains(r.user().id)) return fail("您已经领过这个红包了");
                int shares = Integer.parseInt(str(p, "count")) - takers.size(), left = Integer.parseInt(str(p, "left"));
                if (shares <= 0 || left <= 0) return fail("红包已被抢光");
                int coins = shares == 1 ? left : Math.min(left - (shares - 1), 1 + random.nextInt(Math.max(1, 2 * left / shares - 1)));
                takers.add(r.user().id);
                p.addProperty("left", String.valueOf(left - coins));
                r.user().coins = String.valueOf(Integer.parseInt(r.user().coins) + coins);
                return ok("领取成功", obj("nums", String.valueOf(coins)));
            }
        }
        return fail("红包不存在");
    }

    /** A like of the live, once per user. */
    private JsonObject giveLike(Req r) {
        JsonObject l = live(r);
        if (l == null) return fail("直播不存在");
        if (!l.has("likes")) l.add("likes", new JsonArray());
        if (strings(l.getAsJsonArray("likes")).contains(r.user().id)) return fail("已经点过赞了");
        l.getAsJsonArray("likes").add(r.user().id);
        completeTask(r.user(), str(l, "id"), "click_likes");
        return ok("点赞成功", null);
    }

    /** Follows (action 1) or unfollows (0) an anchor. */
    private JsonObject focusAnchor(Req r) {
        if (lives.stream().noneMatch(l -> is(l, "anchorId", r.s("anchor_id")))) return fail("主播不存在");
        boolean follow = r.s("action").equals("1");
        if (follow == focused(r, "anchor", r.s("anchor_id"))) return fail(follow ? "已关注" : "未关注");
        if (follow) lives.stream().filter(l -> is(l, "anchorId", r.s("anchor_id"))).forEach(l -> completeTask(r.user(), str(l, "id"), "focus_liveroom"));
        return toggle(follows, obj("userId", r.user().id, "type", "anchor", "id", r.s("anchor_id")), "关注成功", "已取消关注");
    }

    private JsonObject videoDetail(Req r) {
        JsonObject v = byKey(rows("videos"), "id", r.s("id"));
        if (v == null) return fail("视频不存在");
        JsonObject s = shop(str(v, "shopId")), g = ware(str(v, "wareId"));
        return ok(obj("info", obj("title", str(v, "title"), "videoPic", str(v, "pic"), "videoUrl", str(v, "videoUrl"), "shopId", str(s, "id"),
                "shopName", str(s, "name"), "shopPic", str(s, "pic"), "isFocus", flag(focused(r, "shop", str(s, "id"))), "wareId", str(g, "id"),
                "warePic", str(g, "pic"), "wareTitle", str(g, "title"), "buyPrice", str(g, "buyPrice"))));
    }

    // ---- live-room tasks done and reports on lives ----

    private final List<JsonObject> reports = new ArrayList<>();  // the reports on lives, as sent

    /** A task the app reports done (watching, sharing); following, liking and talking are done by the server's own records of them. */
    private JsonObject doTask(Req r) {
        if (live(r) == null) return fail("直播不存在");
        if (byKey(rows("liveTasks"), "type", r.s("taskType")) == null) return fail("任务不存在");
        return completeTask(r.user(), r.s("liveId"), r.s("taskType")) ? ok("任务已完成", null) : fail("该任务已完成");
    }

    /** Marks one of the live room's tasks done for the user in that live, once (false if it was); its value adds to the user's 淘友值. */
    private boolean completeTask(User u, String liveId, String type) {
        JsonObject task = byKey(rows("liveTasks"), "type", type), done = obj("userId", u.id, "liveId", liveId, "type", type);
        if (task == null || tasksDone.contains(done)) return false;
        tasksDone.add(done);
        u.taskVal = String.valueOf(Integer.parseInt(u.taskVal) + Integer.parseInt(str(task, "val")));
        return true;
    }

    /** A report on a live: its label, text and images, which must be in the storage. */
    private JsonObject liveFeedback(Req r) {
        if (live(r) == null) return fail("直播不存在");
        if (r.s("content").isEmpty()) return fail("请输入投诉内容");
        JsonArray images = r.body().has("images") ? r.body().getAsJsonArray("images") : new JsonArray();
        for (JsonElement url : images) if (!stored.containsKey(url.getAsString().replace(baseUrl(), ""))) return fail("图片上传失败,请重新上传");
        reports.add(obj("userId", r.user().id, "liveId", r.s("liveId"), "labelName", r.s("labelName"), "content", r.s("content"), "images", images));
        return ok("提交成功", null);
    }

    /** The reports on the live, as the platform reads them: "label: content" and the number of images (all in the storage). */
    public synchronized List<String> reports(String liveId) {
        return reports.stream().filter(f -> is(f, "liveId", liveId))
                .map(f -> str(f, "labelName") + ": " + str(f, "content") + " (" + f.getAsJsonArray("images").size() + " images)").toList();
    }

    // ---- auctions: lots, bids, deposits, my auctions ----

    /**
     * Lots ("auctions" in the seed, changed in place), the bidders' and the sellers' alike: status
     * "1" up for bidding until their deadline, "0" a draft, "6" taken down; bids as {userId, price,
     * createAt} kept in the lot, "isPay" once the winner has paid, "deleted" the users who took it
     * off their list. Deposits and the winners' orders are kept as unpaid orders until the provider
     * confirms, which it never does here.
     */
    private List<JsonObject> auctions, deposits, auctionOrders;
    private AuctionPush bidding;

    private void auctionRoutes() {
        auctions = copies("auctions");
        deposits = copies("auctionDeposits");
        auctionOrders = new ArrayList<>();
        long now = now();
        for (JsonObject a : auctions) {
            a.addProperty("publishTime", String.valueOf(now + a.get("publishIn").getAsLong()));
            a.addProperty("deadline", String.valueOf(now + a.get("endIn").getAsLong()));
            a.addProperty("createAt", at(a.get("publishIn").getAsLong()));
            for (JsonElement b : a.getAsJsonArray("bids")) b.getAsJsonObject().addProperty("createAt", String.valueOf(now + b.getAsJsonObject().get("in").getAsLong()));
        }
        bidding = new AuctionPush();
        open("api/auctionfree.auction/show", r -> ok(obj("bannerLists", seed.get("auctionBanners"), "hotColumn", seed.get("auctionColumns"))));
        open("api/auctionfree.auction/lists", this::auctionList);
        open("api/auctionfree.auction/detail", this::auctionDetail);
        open("api/auctionfree.auction/explain", r -> ok(obj("content", seed.get("auctionExplain"))));
        open("api/auctionfree.auction/agreement", r -> ok(obj("content", seed.get("auctionAgreement"))));
        open("api/auctionfree.auction/transactionAgreement", r -> ok(obj("content", seed.get("auctionTransactionAgreement"))));
        open("api/auctionfree.auction/privacyProtectionAgreement", r -> ok(obj("content", seed.get("auctionProtectionAgreement"))));
        open("api/auctionfree.auction/isPayCashDeposit", r -> auction(r.s("id")) == null ? fail("淘品不存在")
                : ok(obj("isPayCashDeposit", flag(depositPaid(uid(r), r.s("id"))))));
        user("api/auctionfree.auction/payCashDeposit", this::payDeposit);
        user("api/auctionfree.my_auction_order/lists", r -> ok(obj("lists", page(auctions.stream()
                .filter(a -> myTab(a, r.user().id).equals(r.s("status"))).map(a -> myAuctionRow(a, r.user().id)).toList(), r))));
        user("api/auctionfree.my_auction_order/delete", this::myAuctionDelete);
        user("api/auctionfree.my_auction_order/logistics", r -> {
            JsonObject a = auction(r.s("id"));
            return myTab(a, r.user().id).equals("2") && a.has("logistics") ? ok(a.get("logistics")) : fail("暂无物流信息");
        });
        user("api/auctionfree.auction/submit", this::auctionSubmit);
        user("api/auctionfree.auction/getPayParam", r -> auctionOrders.stream().filter(o -> mine(r, o) && is(o, "orderId", r.s("orderId"))).findFirst()
                .map(o -> payParams(o, r.s("payType"))).orElse(fail("订单不存在")));
    }

    /** The lot's bidding ends now, as time running out would end it. */
    public synchronized void endAuction(String id) {
        auction(id).addProperty("deadline", String.valueOf(now()));
    }

    /** How many connections sit in the lot's room. */
    public synchronized int watching(String id) {
        return (int) bidding.getConnections().stream().filter(c -> c.isOpen() && c.getAttachment() == auction(id)).count();
    }

    private JsonObject auction(String id) {
        return byKey(auctions, "id", id);
    }

    private static boolean biddingOpen(JsonObject a) {
        return is(a, "status", "1") && Long.parseLong(str(a, "deadline")) > now();
    }

    /** The lot's bids, the highest (the leader) first. */
    private static List<JsonObject> bids(JsonObject a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement b : a.getAsJsonArray("bids")) list.add(b.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject b) -> new java.math.BigDecimal(str(b, "price"))).reversed());
        return list;
    }

    /** The price to beat: the top bid, or the start price before any. */
    private static java.math.BigDecimal topPrice(JsonObject a) {
        return new java.math.BigDecimal(bids(a).isEmpty() ? str(a, "startPrice") : str(bids(a).get(0), "price"));
    }

    private boolean depositPaid(String userId, String auctionId) {
        return deposits.stream().anyMatch(d -> is(d, "userId", userId) && is(d, "auctionId", auctionId) && is(d, "status", "1"));
    }

    /**
     * Lots up for bidding and ended ones (those after), of one hot column (label_id), recommended
     * only (filter.isRecommend 1), by filter.priceOrder or filter.visitOrder (1 high to low, 2 low to high).
     */
    private JsonObject auctionList(Req r) {
        Comparator<JsonObject> by = Comparator.comparing((JsonObject c) -> str(c, "status"))
                .thenComparing(order(reversed(filter(r, "priceOrder")), "buyPrice")).thenComparing(order(reversed(filter(r, "visitOrder")), "visitPeoples"));
        List<JsonObject> list = auctions.stream().filter(a -> is(a, "status", "1"))
                .filter(a -> r.s("label_id").isEmpty() || is(a, "labelId", r.s("label_id")))
                .filter(a -> !filter(r, "isRecommend").equals("1") || is(a, "recommend", "1"))
                .map(a -> obj("id", str(a, "id"), "name", str(a, "name"), "pic", str(a, "pic"), "startPrice", str(a, "startPrice"),
                        "buyPrice", topPrice(a).toPlainString(), "limitTime", str(a, "deadline"), "status", biddingOpen(a) ? "1" : "2",
                        "visitPeoples", str(a, "visitPeoples")))
                .sorted(by).toList();
        return ok(obj("lists", page(list, r)));
    }

    private static String reversed(String order) {
        return order.equals("1") ? "2" : order.equals("2") ? "1" : order;
    }

    private JsonObject auctionDetail(Req r) {
        JsonObject a = auction(r.s("id"));
        if (a == null) return fail("淘品不存在");
        User seller = user(str(a, "sellerId"));
        List<JsonObject> bidders = bids(a).stream().map(b -> obj("nickname", user(str(b, "userId")).nickname, "avatar", user(str(b, "userId")).avatar,
                "price", str(b, "price"), "createAt", str(b, "createAt"))).toList();
        return ok(obj("id", str(a, "id"), "picArrs", a.get("pics"), "label", a.get("label"), "startPrice", str(a, "startPrice"),
                "bidIncrement", str(a, "bidIncrement"), "cashDeposit", str(a, "cashDeposit"), "reason", str(a, "reason"),
                "nickname", seller.nickname, "avatar", seller.avatar, "authenticateAdvertising", seed.get("auctionAdvertising"),
                "publishTime", str(a, "publishTime"), "deadlineDate", str(a, "deadline"), "isSelf", flag(is(a, "sellerId", uid(r))), "joinLists", bidders));
    }

    /** Pay parameters for the lot's deposit; the provider never confirms here, so it stays unpaid. */
    private JsonObject payDeposit(Req r) {
        JsonObject a = auction(r.s("id"));
        if (a == null) return fail("淘品不存在");
        if (is(a, "sellerId", r.user().id)) return fail("用户不能自己出价");
        if (num(a, "cashDeposit") <= 0) return fail("该淘品无需缴纳保证金");
        if (!biddingOpen(a)) return fail("参淘已结束");
        if (depositPaid(r.user().id, str(a, "id"))) return fail("您已缴纳保证金");
        JsonObject d = deposits.stream().filter(x -> is(x, "userId", r.user().id) && is(x, "auctionId", str(a, "id"))).findFirst().orElse(null);
        if (d == null) {
            d = obj("userId", r.user().id, "auctionId", str(a, "id"), "orderNo", "BZ" + System.currentTimeMillis(), "payPrice", str(a, "cashDeposit"), "status", "0");
            deposits.add(d);
        }
        return payParams(d, r.s("payType"));
    }

    /** The user's tab for a lot they bid on: "1" won, "2" won and paid, "3" still bidding, "4" lost; "" for none. */
    private String myTab(JsonObject a, String userId) {
        if (a == null || bids(a).stream().noneMatch(b -> is(b, "userId", userId))) return "";
        if (a.has("deleted") && strings(a.getAsJsonArray("deleted")).contains(userId)) return "";
        if (biddingOpen(a)) return "3";
        if (!is(bids(a).get(0), "userId", userId)) return "4";
        return is(a, "isPay", "1") ? "2" : "1";
    }

    /** A lot as my auctions list it: status "1" bidding (isOut whether outbid), "2" ended (isOut lost), "3" paid and shipped. */
    private JsonObject myAuctionRow(JsonObject a, String userId) {
        String tab = myTab(a, userId);
        boolean leads = is(bids(a).get(0), "userId", userId);
        return obj("id", str(a, "id"), "name", str(a, "name"), "pic", str(a, "pic"), "shopName", str(a, "shopName"), "wareLabel", str(a, "wareLabel"),
                "buyPrice", topPrice(a).toPlainString(), "bidTimes", String.valueOf(bids(a).size()),
                "selfBidTimes", String.valueOf(bids(a).stream().filter(b -> is(b, "userId", userId)).count()),
                "status", tab.equals("3") ? "1" : tab.equals("2") ? "3" : "2", "isOut", flag(!leads), "isPay", flag(tab.equals("2")), "orderStatus", "1");
    }

    /** Takes a lot the user was outbid on, or lost, off their list. */
    private JsonObject myAuctionDelete(Req r) {
        JsonObject a = auction(r.s("id"));
        String tab = myTab(a, r.user().id);
        if (tab.isEmpty()) return fail("淘品不存在");
        if (is(bids(a).get(0), "userId", r.user().id)) return fail("该淘品不能删除");
        if (!a.has("deleted")) a.add("deleted", new JsonArray());
        a.getAsJsonArray("deleted").add(r.user().id);
        return ok("删除成功", null);
    }

    /** The order of a lot the user won, to the address picked; one unpaid order per lot. */
    private JsonObject auctionSubmit(Req r) {
        JsonObject a = auction(r.s("id"));
        if (!myTab(a, r.user().id).equals("1")) return fail("该淘品不能下单");
        if (myAddresses(r.user()).stream().noneMatch(x -> is(x, "address_id", r.s("addressId")))) return fail("请选择地址");
        JsonObject o = auctionOrders.stream().filter(x -> mine(r, x) && is(x, "auctionId", str(a, "id"))).findFirst().orElse(null);
        if (o == null) {
            o = obj("orderId", String.valueOf(5001 + auctionOrders.size()), "orderNo", "PM" + System.currentTimeMillis(), "userId", r.user().id,
                    "auctionId", str(a, "id"), "payPrice", topPrice(a).toPlainString(), "status", "0");
            auctionOrders.add(o);
        }
        o.addProperty("addressId", r.s("addressId"));
        o.addProperty("expressMode", r.s("expressMode"));
        return ok(obj("orderId", str(o, "orderId")));
    }

    /**
     * The auctions' WebSocket end (Java-WebSocket's server on its own loopback port, the app's
     * auction.host). The detail screen sends {x-ticket, api "auctionfree.AuctionPush/join_auction",
     * auction_id} until anything comes back; that seats the connection on the lot. A bid is
     * {x-ticket, api "auctionfree.AuctionPush/push_bid", auction_id, price}: checked (logged in, not
     * the seller, lot open, deposit paid where it has one, at least the price to beat plus the
     * increment), it is recorded and every connection on the lot gets type "bidAuction" (isSelf "1"
     * on the bidder's); otherwise the bidder alone gets type "bid_error" with the reason.
     */
    private class AuctionPush extends LoopbackSocket {
        @Override
        void onMessage(WebSocket conn, JsonObject m) {
            synchronized (ServerReplacement.this) {
                JsonObject a = auction(str(m, "auction_id"));
                if (a == null) {
                    conn.send(GSON.toJson(obj("type", "bid_error", "content", "淘品不存在")));
                    return;
                }
                conn.setAttachment(a);
                User u = userTokens.get(str(m, "x-ticket"));
                switch (str(m, "api")) {
                    case "auctionfree.AuctionPush/join_auction" -> conn.send(GSON.toJson(obj("type", "join_auction", "content", "已进入" + str(a, "name"))));
                    case "auctionfree.AuctionPush/push_bid" -> bid(conn, a, u, str(m, "price"));
                    default -> {
                    }
                }
            }
        }

        private void bid(WebSocket conn, JsonObject a, User u, String price) {
            java.math.BigDecimal least = topPrice(a).add(new java.math.BigDecimal(str(a, "bidIncrement")));
            String why = u == null ? "请先登录" : is(a, "sellerId", u.id) ? "用户不能自己出价" : !biddingOpen(a) ? "参淘已结束"
                    : num(a, "cashDeposit") > 0 && !depositPaid(u.id, str(a, "id")) ? "请先缴纳保证金"
                    : !price.matches("\\d+(\\.\\d{1,2})?") || new java.math.BigDecimal(price).compareTo(least) < 0 ? "出价不能低于￥" + least.toPlainString() : null;
            if (why != null) {
                conn.send(GSON.toJson(obj("type", "bid_error", "content", why)));
                return;
            }
            String p = money(Double.parseDouble(price));
            a.getAsJsonArray("bids").add(obj("userId", u.id, "price", p, "createAt", String.valueOf(now())));
            for (WebSocket c : getConnections()) {
                if (c.getAttachment() != a || !c.isOpen()) continue;
                c.send(GSON.toJson(obj("type", "bidAuction", "isSelf", flag(c == conn), "auction_id", str(a, "id"), "nickname", u.nickname, "price", p,
                        "content", c == conn ? "出价成功" : u.nickname + "出价￥" + p)));
            }
        }
    }

    // ---- lots for sale: the seller's lots, drafts and shipping ----

    private void lotRoutes() {
        lastLotId = auctions.stream().mapToInt(l -> Integer.parseInt(str(l, "id"))).max().orElse(9000);
        user("api/auctionfree.auction/timeSelect", this::lotTimes);
        user("api/auctionfree.auction_manager/wareLists", r -> ok(obj("lists", page(rows("sellerWares").stream().filter(w -> is(w, "userId", uid(r)))
                .map(w -> pick(w, "wareName", "picture")).toList(), r))));
        user("api/auctionfree.auction/apply", r -> lotSave(r, null, "1"));
        user("api/auctionfree.auction_manager/saveDrafts", r -> lotSave(r, null, "0"));
        user("api/auctionfree.auction_manager/editShow", r -> editable(myLot(r)) ? ok(lotForm(myLot(r))) : fail("淘品不能编辑"));
        user("api/auctionfree.auction_manager/edit", r -> editable(myLot(r)) ? lotSave(r, myLot(r), "1") : fail("淘品不能编辑"));
        user("api/auctionfree.auction_manager/editSaveDrafts", r -> editable(myLot(r)) ? lotSave(r, myLot(r), "0") : fail("淘品不能编辑"));
        user("api/auctionfree.auction_manager/lists", this::lotList);
        user("api/auctionfree.auction_manager/putaway", this::lotPutAway);
        user("api/auctionfree.auction_manager/soldOut", r -> lotStep(r, "1", "6", "下架成功"));
        user("api/auctionfree.auction_manager/setStick", this::lotStick);
        user("api/auctionfree.auction_manager/delete", r -> {
            JsonObject l = myLot(r);
            if (l == null || !Arrays.asList("0", "6", "7").contains(str(l, "status"))) return fail("淘品不能删除");
            auctions.remove(l);
            return ok("删除成功", null);
        });
        user("api/auctionfree.auction_manager/empty", r -> auctions.removeIf(l -> is(l, "sellerId", uid(r)) && is(l, "status", "0"))
                ? ok("草稿箱已清空", null) : fail("草稿箱没有淘品"));
        user("api/auctionfree.auction_manager/getSendingInfo", r -> {
            JsonObject l = shippable(r);
            return l == null ? fail("淘品不能寄货") : ok(obj("info", obj("name", str(l, "name"), "picture", str(l, "pic"), "label", "",
                    "buyPrice", topPrice(l).toPlainString(), "bidTimes", String.valueOf(bids(l).size())), "authenticatePoint", str(l, "authenticatePoint"),
                    "addressInfo", seed.getAsJsonObject("appraisalPlaces").get(str(l, "authenticatePoint"))));
        });
        user("api/auctionfree.auction_manager/submitExpress", this::lotExpress);
    }

    /** The last lot id given; a seller's express is the parcel sent to the appraisal place (appraisalPlaces, by authenticatePoint 1 warehouse, 2 experience centre). */
    private int lastLotId;

    /** A lot as its seller sees it: 0 draft, 1 on auction, 2 ended with bids, 4 ended without, 6 taken down. */
    private static String lotStatus(JsonObject l) {
        return is(l, "status", "1") && !biddingOpen(l) ? bids(l).isEmpty() ? "4" : "2" : str(l, "status");
    }

    /** The days to choose a deadline from (midnight, in seconds) with their hours still ahead, and the extension minutes. */
    private JsonObject lotTimes(Req r) {
        JsonObject t = seed.getAsJsonObject("auctionTimes");
        java.time.LocalDate today = java.time.LocalDate.now();
        List<JsonObject> days = new ArrayList<>();
        for (int d = 0; d < t.get("days").getAsInt(); d++) {
            long midnight = today.plusDays(d).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            List<String> hours = strings(t.getAsJsonArray("hours")).stream()
                    .filter(h -> midnight + Integer.parseInt(h.substring(0, 2)) * 3600L > now() + 3600).toList();
            if (!hours.isEmpty()) days.add(obj("date", String.valueOf(midnight), "timeList", hours));
        }
        return ok(obj("auctionTimeExtend", t.get("extend"), "dateList", days));
    }

    private JsonObject myLot(Req r) {
        return auctions.stream().filter(l -> is(l, "id", r.s("id")) && is(l, "sellerId", uid(r))).findFirst().orElse(null);
    }

    private static boolean editable(JsonObject lot) {
        return lot != null && Arrays.asList("0", "9", "10").contains(str(lot, "status"));
    }

    /** An image the lot may show: one of the server's own, or one the storage keeps; null otherwise. */
    private String lotImage(String url) {
        String path = url.startsWith(baseUrl()) ? url.substring(baseUrl().length()) : url;
        if (path.startsWith("static/") || path.startsWith("/static/")) return "/" + path.replaceFirst("^/", "");
        return stored.containsKey(path) ? url : null;
    }

    /**
     * A new lot (lot null) or a changed one, put up for auction (status "1") or kept as a draft
     * ("0"). A draft needs a title and images the storage has; a lot put up needs the whole form
     * and a deadline ahead.
     */
    private JsonObject lotSave(Req r, JsonObject lot, String status) {
        if (r.s("title").isEmpty()) return fail("请输入商品标题");
        String picture = r.s("picture").isEmpty() ? "" : lotImage(r.s("picture"));
        if (picture == null) return fail("淘品主图上传失败,请重新选择上传");
        JsonArray imgs = new JsonArray();
        for (JsonElement e : r.body().has("imgs") ? r.body().getAsJsonArray("imgs") : new JsonArray()) {
            String img = lotImage(e.getAsString());
            if (img == null) return fail("有商品图片上传失败,请重新选择上传");
            imgs.add(img);
        }
        if (imgs.size() > 9) return fail("商品图片最多9张");
        long deadline = r.s("deadlineDate").matches("\\d+") ? Long.parseLong(r.s("deadlineDate")) : 0;
        if (status.equals("1")) {
            if (picture.isEmpty()) return fail("请选择淘品主图");
            if (imgs.isEmpty()) return fail("请选择商品图片");
            if (num(r.body(), "startPrice") <= 0) return fail("请输入起淘价");
            if (num(r.body(), "bidIncrement") <= 0) return fail("请输入加价幅度");
            if (num(r.body(), "cashDeposit") <= 0) return fail("请输入大于0元的保证金");
            if (deadline == 0) return fail("请选择截止时间");
            if (deadline <= now()) return fail("截止时间已过,请重新选择");
            if (!strings(seed.getAsJsonObject("auctionTimes").getAsJsonArray("extend")).contains(r.s("auctionTimeExtend"))) return fail("请选择一个延迟参淘时间");
        }
        boolean added = lot == null;
        if (added) {
            lot = obj("id", String.valueOf(++lastLotId), "sellerId", uid(r), "shopName", r.user().nickname, "createAt", at(0), "stick", 0,
                    "isPay", "0", "wareLabel", "", "visitPeoples", "0", "recommend", "0", "bids", new JsonArray());
            auctions.add(0, lot);
        }
        for (String k : new String[]{"reason", "startPrice", "bidIncrement", "auctionTimeExtend", "isSetSevenDaysFree",
                "isFreeFreight", "freeFreight", "isPaymentCashDeposit", "cashDeposit", "authenticatePoint"}) lot.addProperty(k, r.s(k));
        JsonObject column = byKey(rows("auctionColumns"), "id", r.s("label"));
        lot.addProperty("name", r.s("title"));
        lot.addProperty("labelId", r.s("label"));
        lot.add("label", column == null ? new JsonArray() : GSON.toJsonTree(List.of(str(column, "name"))));
        lot.addProperty("pic", picture);
        lot.add("pics", imgs);
        lot.addProperty("deadline", String.valueOf(deadline));
        lot.addProperty("publishTime", String.valueOf(now()));
        lot.addProperty("status", status);
        return ok(status.equals("0") ? "已保存至草稿箱" : added ? "委托参淘成功" : "淘品已上架", null);
    }

    /** The form the edit screen fills in; wareName is the title, label the column, snapshotId the lot's own id. */
    private static JsonObject lotForm(JsonObject l) {
        JsonObject f = pick(l, "reason", "startPrice", "bidIncrement", "auctionTimeExtend",
                "isSetSevenDaysFree", "isFreeFreight", "freeFreight", "isPaymentCashDeposit", "cashDeposit", "authenticatePoint");
        f.add("imgs", l.get("pics"));
        for (String[] k : new String[][]{{"picture", "pic"}, {"label", "labelId"}, {"deadlineDate", "deadline"}, {"wareName", "name"}, {"snapshotId", "id"}}) {
            f.addProperty(k[0], str(l, k[1]));
        }
        return f;
    }

    /** A tab of the seller's lots: 0 drafts, 1 on auction, 2 ended with a buyer, 4 the failed ones (any other status); pinned first, newest next. */
    private JsonObject lotList(Req r) {
        String tab = r.s("status");
        List<JsonObject> mine = auctions.stream().filter(l -> is(l, "sellerId", uid(r)))
                .filter(l -> tab.equals("4") ? !Arrays.asList("0", "1", "2").contains(lotStatus(l)) : lotStatus(l).equals(tab))
                .sorted(Comparator.comparingDouble((JsonObject l) -> num(l, "stick")).thenComparing(l -> str(l, "createAt")).reversed()).toList();
        return ok(obj("lists", page(mine.stream().map(l -> obj("id", str(l, "id"), "name", str(l, "name"), "pic", str(l, "pic"),
                "status", lotStatus(l), "isPay", str(l, "isPay"), "buyPrice", topPrice(l).toPlainString(), "bidTimes", String.valueOf(bids(l).size()),
                "create_at", str(l, "createAt"))).toList(), r)));
    }

    /** Moves a lot of status from on to next: taking down a lot nobody has bid on yet. */
    private JsonObject lotStep(Req r, String from, String next, String reason) {
        JsonObject l = myLot(r);
        if (l == null || !lotStatus(l).equals(from)) return fail("淘品状态不正确");
        if (!bids(l).isEmpty()) return fail("已有出价,不能下架");
        l.addProperty("status", next);
        return ok(reason, null);
    }

    /** Puts a draft or a lot taken down up for auction again, while its deadline is ahead. */
    private JsonObject lotPutAway(Req r) {
        JsonObject l = myLot(r);
        if (l == null || !Arrays.asList("0", "6").contains(str(l, "status"))) return fail("淘品状态不正确");
        if (str(l, "pic").isEmpty() || l.getAsJsonArray("pics").isEmpty()) return fail("请先完善淘品信息");
        if (Long.parseLong(str(l, "deadline")) <= now()) return fail("截止时间已过,请重新编辑");
        l.addProperty("status", "1");
        l.addProperty("publishTime", String.valueOf(now()));
        return ok("上架成功", null);
    }

    private JsonObject lotStick(Req r) {
        JsonObject l = myLot(r);
        if (l == null || !lotStatus(l).equals("1")) return fail("只有参淘中的淘品可以置顶");
        l.addProperty("stick", auctions.stream().mapToDouble(x -> num(x, "stick")).max().orElse(0) + 1);
        return ok("置顶成功", null);
    }

    /** The seller's lot that ended with a paid buyer, not sent yet. */
    private JsonObject shippable(Req r) {
        JsonObject l = myLot(r);
        return l != null && lotStatus(l).equals("2") && is(l, "isPay", "1") ? l : null;
    }

    private JsonObject lotExpress(Req r) {
        JsonObject l = shippable(r);
        if (l == null) return fail("淘品不能寄货");
        if (l.has("express")) return fail("淘品已寄出");
        JsonObject courier = byKey(rows("couriers"), "id", r.s("expressId"));
        if (courier == null) return fail("请选择物流公司");
        if (r.s("expressNum").isEmpty()) return fail("请输入快递单号");
        l.add("express", obj("expressName", str(courier, "name"), "expressNum", r.s("expressNum"), "sentAt", at(0)));
        return ok("寄货成功", null);
    }

    // ---- jewel experts and experience centres ----

    private void experienceRoutes() {
        // The users in each state of the platform's review (approval is the platform's act), and the applications.
        users.addAll(Arrays.asList(GSON.fromJson(seed.get("jewelUsers"), User[].class)));
        jewelApplies.addAll(copies("jewelApplies"));
        centreApplies.addAll(copies("experienceApplies"));
        open("api/jewel.jewel/rule", r -> ok(obj("content", seed.get("jewelRule"))));
        user("api/jewel.jewel/applyStatus", r -> ok(obj("status", jewelStatus(r.user()))));
        user("api/jewel.jewel/apply", this::jewelApply);
        user("api/jewel.jewel/apply_info", this::jewelApplyInfo);
        open("api/experience.experience/lists", this::centreList);
        open("api/experience.experience/detail", this::centreDetail);
        open("api/experience.experience/exper_content", r -> ok(obj("content", seed.get("experienceAgreement"))));
        user("api/experience.experience/applyInfo", r -> ok(obj("info", obj("status", centreStatus(r.user())))));
        user("api/experience.experience/apply", this::centreApply);
        // api/experience.experience/commentLists is shopComments: a centre has its shop's id (the live room asks it by the shop's id).
    }

    // A user's jewel-expert application (status 0 under review, 1 approved, 2 refused) and
    // experience-centre application (1 under review, 2 approved, 3 refused), the latest one each.
    private final List<JsonObject> jewelApplies = new ArrayList<>(), centreApplies = new ArrayList<>();

    /** -1 without an application. */
    private String jewelStatus(User u) {
        JsonObject a = byKey(jewelApplies, "userId", u.id);
        return a == null ? "-1" : str(a, "status");
    }

    /** 0 without an application. */
    private String centreStatus(User u) {
        JsonObject a = byKey(centreApplies, "userId", u.id);
        return a == null ? "0" : str(a, "status");
    }

    /** The first of the fields (key, message pairs) the request leaves empty, as its message; null when all are there. */
    private static String missing(Req r, String... keyMessages) {
        for (int i = 0; i < keyMessages.length; i += 2) if (r.s(keyMessages[i]).trim().isEmpty()) return keyMessages[i + 1];
        return null;
    }

    /** A licence application for the platform to review; its images must be in the storage. A refused one may be sent again. */
    private JsonObject jewelApply(Req r) {
        String status = jewelStatus(r.user());
        if (status.equals("0")) return fail("珠宝专家审核中~");
        if (status.equals("1")) return fail("您已是珠宝专家");
        JsonElement images = r.body().get("businessLicense");
        JsonArray licence = images != null && images.isJsonArray() ? images.getAsJsonArray() : new JsonArray();
        if (licence.isEmpty()) return fail("请上传营业执照！");
        for (JsonElement url : licence) if (!stored.containsKey(url.getAsString().replace(baseUrl(), ""))) return fail("营业执照上传失败,请重新上传");
        String error = missing(r, "storeName", "请输入您的门店名", "area", "请选择您的地区", "address", "请输入您的门店地址",
                "name", "请输入您的姓名", "telephone", "请输入您的电话");
        if (error != null) return fail(error);
        jewelApplies.removeIf(a -> is(a, "userId", r.user().id));
        jewelApplies.add(obj("userId", r.user().id, "status", "0", "name", r.s("name"), "telephone", r.s("telephone"), "storeName", r.s("storeName"),
                "area", r.s("area"), "address", r.s("address"), "businessLicense", licence));
        return ok("提交成功,请等待平台审核", null);
    }

    private JsonObject jewelApplyInfo(Req r) {
        JsonObject a = byKey(jewelApplies, "userId", r.user().id);
        if (a == null) return fail("暂无认证信息");
        return ok(obj("name", str(a, "name"), "telephone", str(a, "telephone"), "area", str(a, "area"), "address", str(a, "address"), "store_name", str(a, "storeName")));
    }

    /** Applying to open a centre, for a certified jewel expert; the shop-front photo must be in the storage. */
    private JsonObject centreApply(Req r) {
        if (!jewelStatus(r.user()).equals("1")) return fail("您还未认证珠宝专家");
        String status = centreStatus(r.user());
        if (status.equals("1")) return fail("入驻申请审核中");
        if (status.equals("2")) return fail("您已入驻体验中心");
        if (!stored.containsKey(r.s("img").replace(baseUrl(), ""))) return fail("请选择门头照片");
        String error = missing(r, "name", "请输入您的姓名", "telephone", "请输入您的电话号码", "region", "请选择地区",
                "storeName", "请输入您的门店名", "shopAddress", "请输入您的店铺地址");
        if (error != null) return fail(error);
        centreApplies.removeIf(a -> is(a, "userId", r.user().id));
        centreApplies.add(obj("userId", r.user().id, "status", "1", "name", r.s("name"), "telephone", r.s("telephone"), "region", r.s("region"),
                "storeName", r.s("storeName"), "shopAddress", r.s("shopAddress"), "img", r.s("img")));
        return ok("提交成功,请等待平台审核", null);
    }

    /** Kilometres from where the request stands (its latitude and longitude; the app sends none, so the seed's origin) to the centre. */
    private double km(Req r, JsonObject centre) {
        JsonObject at = r.s("latitude").isEmpty() || r.s("longitude").isEmpty() ? seed.getAsJsonObject("experienceOrigin") : r.body();
        double la1 = Math.toRadians(num(at, "latitude")), la2 = Math.toRadians(num(centre, "latitude"));
        double dLa = la2 - la1, dLo = Math.toRadians(num(centre, "longitude") - num(at, "longitude"));
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km);
    }

    /** The centre's score: the mean of its reviews' stars. */
    private static double score(List<JsonObject> reviews) {
        return reviews.stream().mapToDouble(c -> num(c, "stars")).average().orElse(0);
    }

    /** By the value: order "1" ascending, "2" descending, anything else keeps the order. */
    private static Comparator<JsonObject> sortBy(String order, java.util.function.ToDoubleFunction<JsonObject> value) {
        Comparator<JsonObject> by = Comparator.comparingDouble(value);
        return order.equals("1") ? by : order.equals("2") ? by.reversed() : (a, b) -> 0;
    }

    /** Centres by keywords (in the name or address), recommended only, sorted by distance or score. */
    private JsonObject centreList(Req r) {
        String words = r.s("keywords").trim();
        List<JsonObject> list = rows("experienceCentres").stream()
                .filter(c -> words.isEmpty() || str(c, "name").contains(words) || str(c, "address").contains(words))
                .filter(c -> !filter(r, "isRecommend").equals("1") || is(c, "recommend", "1"))
                .sorted(sortBy(filter(r, "distanceOrder"), c -> km(r, c)).thenComparing(sortBy(filter(r, "scoreOrder"), c -> score(shopReviews(str(c, "id"))))))
                .map(c -> obj("id", str(c, "id"), "name", str(c, "name"), "pic", str(c, "pic"), "address", str(c, "address"), "distance", distance(km(r, c))))
                .toList();
        return ok(obj("lists", page(list, r)));
    }

    /** A centre with its reviews (its shop's goods' reviews), their score and good rate, and its shop's other stores. */
    private JsonObject centreDetail(Req r) {
        JsonObject c = byKey(rows("experienceCentres"), "id", r.s("storeId"));
        if (c == null) return fail("体验中心不存在");
        List<JsonObject> reviews = shopReviews(str(c, "id"));
        String stars = String.format("%.1f", score(reviews));
        long good = reviews.stream().filter(x -> num(x, "stars") >= 4).count();
        JsonObject info = pick(c, "name", "pic", "address", "introduce", "label", "latitude", "longitude");
        info.addProperty("distance", distance(km(r, c)));
        info.addProperty("stars", stars);
        info.addProperty("commentNums", String.valueOf(reviews.size()));
        JsonObject comment = obj("lists", reviews.stream().limit(2).map(ServerReplacement::comment).toList(), "total", String.valueOf(reviews.size()),
                "scores", stars, "goodRate", String.valueOf(reviews.isEmpty() ? 0 : Math.round(100.0 * good / reviews.size())));
        return ok(obj("info", info, "comment", comment, "otherStoreNums", String.valueOf(rows("stores").stream().filter(s -> is(s, "shopId", str(c, "id"))).count())));
    }

    // ---- find goods: styles, price ranges and wish orders ----

    private void findGoodsRoutes() {
        findOrders.addAll(copies("findOrders"));
        open("api/findware.index/manifest", r -> {  // the ten latest, newest first
            List<JsonObject> lines = new ArrayList<>();
            for (int i = findOrders.size() - 1; i >= 0 && lines.size() < 10; i--) {
                JsonObject o = findOrders.get(i);
                User u = user(str(o, "userId"));
                lines.add(obj("avatar", u.avatar, "content", u.nickname + " 寻" + str(findGood(str(o, "cate_id"), str(o, "good_id")), "name") + "，预算" + str(o, "price")));
            }
            return ok(obj("user_order_list", lines));
        });
        open("api/findware.index/good_list", r -> ok(rows("findStyles").stream().map(s -> obj("name", str(s, "name"), "child_cate", findCates(s))).toList()));
        open("api/findware.index/price_list", r -> ok(rows("findPrices").stream().map(p -> pick(p, "price")).toList()));
        user("api/findware.index/order_create", this::findOrderCreate);
        user("api/findware.index/order", this::findOrder);
    }

    // The wish orders, oldest first, each {orderId, userId, cate_id, good_id, price, mark}.
    private final List<JsonObject> findOrders = new ArrayList<>();

    /** A style's child categories as the list nests them, each good with its category's id. */
    private static List<JsonObject> findCates(JsonObject style) {
        List<JsonObject> cates = new ArrayList<>();
        for (JsonElement c : style.getAsJsonArray("child_cate")) {
            List<JsonObject> good = new ArrayList<>();
            for (JsonElement g : c.getAsJsonObject().getAsJsonArray("good")) {
                JsonObject one = pick(g.getAsJsonObject(), "id", "name", "image");
                one.addProperty("cate_id", str(c.getAsJsonObject(), "id"));
                good.add(one);
            }
            cates.add(obj("child_name", str(c.getAsJsonObject(), "child_name"), "good", good));
        }
        return cates;
    }

    /** A good to find by its child category's id and its own, or null. */
    private JsonObject findGood(String cateId, String goodId) {
        for (JsonObject s : rows("findStyles")) {
            for (JsonElement c : s.getAsJsonArray("child_cate")) {
                if (!is(c.getAsJsonObject(), "id", cateId)) continue;
                for (JsonElement g : c.getAsJsonObject().getAsJsonArray("good")) if (is(g.getAsJsonObject(), "id", goodId)) return g.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject findOrderCreate(Req r) {
        if (r.s("mark").isEmpty()) return fail("请填写心愿");
        if (findGood(r.s("cate_id"), r.s("good_id")) == null) return fail("款式不存在");
        if (byKey(rows("findPrices"), "price", r.s("price")) == null) return fail("价格区间不存在");
        String id = "FW" + (findOrders.size() + 1);
        findOrders.add(obj("orderId", id, "userId", uid(r), "cate_id", r.s("cate_id"), "good_id", r.s("good_id"), "price", r.s("price"), "mark", r.s("mark")));
        return ok("提交成功", obj("order_id", id));
    }

    /** The user's wish order, with the shop's ordinary goods whose price is in its range recommended. */
    private JsonObject findOrder(Req r) {
        JsonObject o = findOrders.stream().filter(x -> is(x, "orderId", r.s("order_id")) && is(x, "userId", uid(r))).findFirst().orElse(null);
        if (o == null) return fail("订单不存在");
        JsonObject g = findGood(str(o, "cate_id"), str(o, "good_id")), range = byKey(rows("findPrices"), "price", str(o, "price"));
        List<JsonObject> wares = goods.stream().filter(w -> is(w, "type", "0") && num(w, "buyPrice") >= num(range, "min")
                && (num(range, "max") == 0 || num(w, "buyPrice") < num(range, "max"))).map(w -> {
            JsonObject card = pick(w, "id", "pic", "title", "buyPrice", "price", "label");
            card.addProperty("typeItem", "goods");
            return card;
        }).toList();
        return ok(obj("order_id", obj("good_image", str(g, "image"), "good_name", str(g, "name"), "price", str(o, "price")), "ware_list", wares));
    }

    // ---- the community: posts, pins, comments, views, follows between users ----

    private void circleRoutes() {
        posts = copies("posts");
        notices = copies("circleNotices");
        long now = now();
        for (JsonObject p : posts) p.addProperty("publishTime", String.valueOf(now + p.get("publishIn").getAsLong()));
        for (JsonObject n : notices) n.addProperty("publishTime", String.valueOf(now + n.get("publishIn").getAsLong()));
        open("api/clansman.clansman/dynamicLists", r -> {
            List<JsonObject> feed = new ArrayList<>(notices.stream().map(this::notice).toList());
            feed.addAll(posts.stream().map(p -> postRow(r, p)).toList());
            return ok(obj("lists", page(newestPinnedFirst(feed), r), "lists_roll",
                    feed.stream().filter(n -> is(n, "type", "5")).sorted(order("2", "publishTime")).toList()));
        });
        open("api/clansman.clansman/publishList", r -> ok(obj("lists", page(newestPinnedFirst(posts.stream()
                .filter(p -> is(p, "userId", r.s("userId"))).map(p -> postRow(r, p)).toList()), r))));
        user("api/clansman.clansman/newsStick", r -> postStick(r, String.valueOf(now()), "置顶成功"));
        user("api/clansman.clansman/delStick", r -> postStick(r, "", "取消置顶成功"));
        user("api/clansman.clansman/del_dynamic_diary", r -> posts.removeIf(p -> is(p, "id", r.s("dynamic_id")) && is(p, "userId", uid(r)))
                ? ok("删除成功", null) : fail("动态不存在"));
        user("api/clansman.clansman/publish", this::postPublish);
        open("api/clansman.clansman/detail", r -> {
            JsonObject p = byKey(posts, "id", r.s("id"));
            if (p == null) return fail("动态不存在");
            JsonObject d = pick(p, "content", "fileType", "pic", "video", "videoPic");
            d.add("info", obj("isFoucs", flag(focused(r, "user", str(p, "userId")))));
            return ok(d);
        });
        open("api/clansman.clansman/visitSubmit", r -> {
            JsonObject p = byKey(posts, "id", r.s("id"));
            if (p == null) return fail("动态不存在");
            p.addProperty("visitNums", String.valueOf(Integer.parseInt(str(p, "visitNums")) + 1));
            return ok(null);
        });
        open("api/clansman.clansman/commentLists", r -> byKey(posts, "id", r.s("id")) == null ? fail("动态不存在")
                : ok(obj("lists", page(postComments(byKey(posts, "id", r.s("id"))).stream().map(c -> {
                    User u = user(str(c, "userId"));
                    return obj("avatar", u.avatar, "nickname", u.nickname, "content", str(c, "content"), "publishTime", str(c, "publishTime"));
                }).toList(), r))));
        user("api/clansman.clansman/commentSubmit", r -> {
            JsonObject p = byKey(posts, "id", r.s("id"));
            if (p == null) return fail("动态不存在");
            if (r.s("content").trim().isEmpty()) return fail("请输入评论内容");
            p.getAsJsonArray("comments").add(obj("userId", uid(r), "content", r.s("content").trim(), "publishTime", String.valueOf(now())));
            return ok("评论成功", null);
        });
        user("api/user.focus/focusFriends", r -> user(r.s("userId")) == null ? fail("用户不存在") : r.s("userId").equals(uid(r)) ? fail("不能关注自己")
                : toggle(follows, obj("userId", uid(r), "type", "user", "id", r.s("userId")), "关注成功", "取消关注成功"));
        open("api/clansman.clansman/userInfo", r -> {
            User u = user(r.s("userId"));
            if (u == null) return fail("用户不存在");
            return ok(obj("info", obj("nickname", u.nickname, "avatar", u.avatar, "isFoucs", flag(focused(r, "user", u.id)), "isSelf", flag(u.id.equals(uid(r))),
                    "fans", followers("user", u.id))));
        });
    }

    /**
     * The posts, each {id, userId, content, fileType 1 pictures or 2 a video, pic, video, videoPic,
     * publishTime, visitNums, stickTime ("" or when it was pinned), comments [{userId, content,
     * publishTime}] oldest first}; the notices of what people did (type 2 took a shop's red packet,
     * 3 bids on a lot, 4 bought goods, 5 watches a live, 6 a live on air), each pointing at what it
     * names.
     */
    private List<JsonObject> posts, notices;

    /** Pinned posts first, the latest pin first; then the rest newest first. */
    private static List<JsonObject> newestPinnedFirst(List<JsonObject> rows) {
        return rows.stream().sorted(order("2", "stickTime").thenComparing(order("2", "publishTime"))).toList();
    }

    private static List<JsonObject> postComments(JsonObject post) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : post.getAsJsonArray("comments")) list.add(0, c.getAsJsonObject());
        return list;
    }

    /** A post as the feed shows it, to the viewer of the request; its three latest comments. */
    private JsonObject postRow(Req r, JsonObject p) {
        User u = user(str(p, "userId"));
        JsonObject row = pick(p, "id", "userId", "content", "fileType", "pic", "video", "videoPic", "publishTime", "visitNums", "stickTime");
        row.addProperty("type", "1");
        row.addProperty("nickname", u.nickname);
        row.addProperty("avatar", u.avatar);
        row.addProperty("is_self", flag(u.id.equals(uid(r))));
        row.addProperty("commentNums", String.valueOf(p.getAsJsonArray("comments").size()));
        row.add("commentList", GSON.toJsonTree(postComments(p).stream().limit(3)
                .map(c -> obj("nickname", user(str(c, "userId")).nickname, "content", str(c, "content"))).toList()));
        return row;
    }

    /** A notice as the feed shows it: who did it and the shop, lot, goods or live it names. */
    private JsonObject notice(JsonObject n) {
        JsonObject row = pick(n, "id", "type", "publishTime", "shopId", "auctionId", "wareId", "liveId");
        User u = user(str(n, "userId"));
        row.addProperty("nickname", u == null ? "" : u.nickname);
        switch (str(n, "type")) {
            case "2" -> {
                row.addProperty("shopName", str(shop(str(n, "shopId")), "name"));
                row.addProperty("subtitle", str(shop(str(n, "shopId")), "introduction").replaceAll("<[^>]*>", ""));  // the row shows plain text
            }
            case "3" -> {
                JsonObject lot = byKey(auctions, "id", str(n, "auctionId"));
                row.addProperty("wareName", str(lot, "name"));
                row.addProperty("subtitle", str(lot, "reason"));
            }
            case "4" -> {
                row.addProperty("wareName", str(ware(str(n, "wareId")), "title"));
                row.addProperty("subtitle", str(shop(str(ware(str(n, "wareId")), "shopId")), "name"));
            }
            default -> {  // 5 and 6: a live
                JsonObject l = byKey(lives, "id", str(n, "liveId"));
                row.addProperty("subtitle", str(l, "title"));
                row.addProperty("shopName", str(l, "shopName"));
                row.addProperty("shopPic", str(l, "avatar"));
                row.addProperty("visitNums", str(l, "nums"));  // a live on air shows its viewers as the row's views
                row.add("pic", GSON.toJsonTree(List.of(str(l, "pic"))));
            }
        }
        return row;
    }

    private JsonObject postStick(Req r, String stickTime, String reason) {
        JsonObject p = byKey(posts, "id", r.s("id"));
        if (p == null) return fail("动态不存在");
        if (!is(p, "userId", uid(r))) return fail("只能置顶自己的动态");
        p.addProperty("stickTime", stickTime);
        return ok(reason, null);
    }

    /** A new post with up to nine pictures or one video, all in the storage. */
    private JsonObject postPublish(Req r) {
        if (r.s("content").trim().isEmpty()) return fail("请输入内容");
        JsonArray pics = new JsonArray();
        String video = "";
        if (r.s("fileType").equals("1")) {
            for (JsonElement e : r.body().has("pic") ? r.body().getAsJsonArray("pic") : new JsonArray()) {
                if (lotImage(e.getAsString()) == null) return fail("图片上传失败,请重新上传");
                pics.add(e.getAsString());
            }
            if (pics.isEmpty() || pics.size() > 9) return fail("请选择1到9张照片");
        } else if (r.s("fileType").equals("2")) {
            video = r.s("video");
            if (video.isEmpty() || lotImage(video) == null) return fail("视频上传失败,请重新上传");
        } else {
            return fail("请选择照片或者视频");
        }
        int id = posts.stream().mapToInt(p -> Integer.parseInt(str(p, "id"))).max().orElse(0) + 1;
        posts.add(obj("id", String.valueOf(id), "userId", uid(r), "content", r.s("content"), "fileType", r.s("fileType"), "pic", pics,
                "video", video, "videoPic", video.isEmpty() ? "" : "/static/video_cover.png", "publishTime", String.valueOf(now()),
                "visitNums", "0", "stickTime", "", "comments", new JsonArray()));
        return ok("发布成功", null);
    }

    // ---- the classroom: categories and articles ----

    private void classroomRoutes() {
        open("api/clansman.classroom/show", r -> ok(obj("lists", rows("classroomCategories"))));
        open("api/clansman.classroom/lists", this::classroomArticles);
        open("api/clansman.classroom/detail", this::classroomArticle);
    }

    /** The articles, newest first, of the category asked for or of all; ten a page. */
    private JsonObject classroomArticles(Req r) {
        return ok(obj("lists", page(rows("classroomArticles").stream().filter(a -> r.s("categoryId").isEmpty() || is(a, "categoryId", r.s("categoryId")))
                .sorted(order("2", "publishTime")).map(a -> pick(a, "id", "title", "pic", "publishTime")).toList(), r)));
    }

    private JsonObject classroomArticle(Req r) {
        JsonObject a = byKey(rows("classroomArticles"), "id", r.s("id"));
        return a == null ? fail("文章不存在") : ok(obj("info", pick(a, "title", "content")));
    }

    // ---- the me tab and settings: profile, phone change, feedback ----

    private void meRoutes() {
        user("api/user/update_profile", this::updateProfile);
        user("api/user/modify_telephone", this::modifyTelephone);
        user("api/feedback/feedback", this::feedback);
        open("api/feedback/illegalBehavior", r -> ok(obj("content", seed.get("illegalBehavior"))));
        open("api/feedback/infringementBehavior", r -> ok(obj("content", seed.get("infringementBehavior"))));
        open("api/home/aboutUs", r -> ok(obj("content", seed.get("aboutUs"))));
        user("api/O_Auth/getLoginUrl", this::alipayAuthInfo);
        user("api/user/bind_3rd", this::bind3rd);
    }

    private final java.util.Set<User> phoneChecked = new java.util.HashSet<>();  // users whose own number was checked (step 1)
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, User> alipayAuths = new HashMap<>();  // target_id of an auth info handed out -> who asked
    private final Map<User, String> alipayBound = new HashMap<>();   // user -> the Alipay auth code bound

    /** The feedback texts a user sent, oldest first. */
    public synchronized List<String> feedbacks(String userId) {
        return feedbacks.stream().filter(f -> is(f, "userId", userId)).map(f -> str(f, "content")).toList();
    }

    /** The nickname and the avatar (an image the app uploaded to the storage); a field sent empty stays. */
    private JsonObject updateProfile(Req r) {
        String avatar = r.s("avatar"), nickname = r.s("nickname").trim();
        if (avatar.isEmpty() && nickname.isEmpty()) return fail("请输入昵称");
        if (!avatar.isEmpty() && !stored.containsKey(avatar.replace(baseUrl(), ""))) return fail("头像上传失败,请重新上传");
        if (!avatar.isEmpty()) r.user().avatar = avatar;
        if (!nickname.isEmpty()) r.user().nickname = nickname;
        return ok("修改成功", null);
    }

    /** Step 1: the user's own number with a code sent to it; step 2: a new, unused number with a code of its own. */
    private JsonObject modifyTelephone(Req r) {
        User u = r.user();
        String phone = r.s("telephone"), step = r.s("step");
        if (step.equals("1") && !phone.equals(u.telephone)) return fail("原手机号码不正确");
        if (step.equals("2") && !phoneChecked.contains(u)) return fail("请先验证原手机号码");
        if (step.equals("2") && byPhone(phone) != null) return fail("该手机号已被注册");
        if (!step.equals("1") && !step.equals("2")) return fail("参数错误");
        String error = useCode(r, "modify_telephone");
        if (error != null) return fail(error);
        if (step.equals("1")) {
            phoneChecked.add(u);
            return ok("验证成功,请输入新手机号码", null);
        }
        phoneChecked.remove(u);
        u.telephone = phone;
        return ok("手机号码修改成功", null);
    }

    private JsonObject feedback(Req r) {
        if (r.s("content").trim().isEmpty()) return fail("请输入投诉内容");
        feedbacks.add(obj("userId", r.user().id, "content", r.s("content"), "createAt", at(0)));
        return ok("提交成功,感谢您的反馈", null);
    }

    /** The signed auth-info string the Alipay sign-in takes; its target_id names the user who asked. */
    private JsonObject alipayAuthInfo(Req r) {
        String target = token();
        alipayAuths.put(target, r.user());
        String info = "apiname=com.alipay.account.auth&app_id=standin&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&pid=standin&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + target;
        return ok(info + "&sign=" + hmacMd5(info, BUCKET));
    }

    /** Binds the auth code an Alipay sign-in gave, once per user, after the user asked for an auth info. */
    private JsonObject bind3rd(Req r) {
        if (!r.s("type").equals("alipay")) return fail("暂不支持该绑定方式");
        if (alipayBound.containsKey(r.user())) return fail("已经绑定过了支付宝");
        if (r.s("code").isEmpty() || !alipayAuths.containsValue(r.user())) return fail("支付宝授权失败");
        alipayBound.put(r.user(), r.s("code"));
        return ok("绑定成功", null);
    }

    // ---- coins, withdrawals and invites ----

    private void coinRoutes() {
        user("api/coin.coin/lists", r -> ok(obj("lists", page(coinRecords().stream()
                .filter(c -> is(c, "userId", uid(r)) && str(c, "time").startsWith(r.s("date"))).map(c -> pick(c, "name", "coins", "time")).toList(), r))));
        open("api/coin.coin/explain", r -> ok(obj("content", seed.get("coinExplain"))));
        user("api/coin.coin/withdrawDeposit", this::withdraw);
        user("api/invite.invite/show", this::inviteShow);
        open("api/invite.invite/rule", r -> ok(obj("content", seed.get("inviteRule"))));
    }

    private static final Map<String, String> PAYOUTS = Map.of("wechat", "微信", "alipay", "支付宝", "bank_card", "银行卡");
    private List<JsonObject> coinRecords;

    /** Every user's coin records ({userId, name, coins "+n"/"-n", time}), newest first. */
    private List<JsonObject> coinRecords() {
        if (coinRecords == null) {
            coinRecords = new ArrayList<>(copies("coinRecords"));
            coinRecords.sort(Comparator.comparing((JsonObject c) -> str(c, "time")).reversed());
        }
        return coinRecords;
    }

    /** Whole coins out of the balance to the account named: the balance goes down and a record is added. */
    private JsonObject withdraw(Req r) {
        User u = r.user();
        if (!PAYOUTS.containsKey(r.s("type"))) return fail("请选择到账方式");
        if (!r.s("money").matches("0*[1-9]\\d{0,8}")) return fail("请输入正确的提现金额");
        int amount = Integer.parseInt(r.s("money")), balance = Integer.parseInt(u.coins);
        if (amount > balance) return fail("提现金额超过可提现金额");
        u.coins = String.valueOf(balance - amount);
        coinRecords().add(0, obj("userId", u.id, "name", "提现到" + PAYOUTS.get(r.s("type")), "coins", "-" + amount, "time", at(0)));
        return ok("提现申请已提交", null);
    }

    /**
     * The users the user brought in, by the inviter codes of the seed's "invites": type "0" those who
     * gave the user's code, type "1" those who gave one of theirs; newest first.
     */
    private List<JsonObject> invited(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject i : rows("invites")) {
            if (is(i, "inviterCode", u.user_code)) {
                list.add(invitee(i, "0"));
                for (JsonObject j : rows("invites")) {
                    if (is(j, "inviterCode", user(str(i, "userId")).user_code)) list.add(invitee(j, "1"));
                }
            }
        }
        list.sort(Comparator.comparing((JsonObject i) -> Long.parseLong(str(i, "createAt"))).reversed());
        return list;
    }

    private JsonObject invitee(JsonObject invite, String type) {
        User v = user(str(invite, "userId"));
        return obj("avatar", v.avatar, "nickname", v.nickname, "type", type, "createAt", str(invite, "createAt"));
    }

    /** The coins the invites brought: the seed's "inviteCoins" for each, by type. */
    private int inviteCoins(User u) {
        return invited(u).stream().mapToInt(i -> seed.getAsJsonObject("inviteCoins").get(str(i, "type")).getAsInt()).sum();
    }

    private JsonObject inviteShow(Req r) {
        List<JsonObject> ranking = users.stream().filter(u -> inviteCoins(u) > 0)
                .sorted(Comparator.comparingInt(this::inviteCoins).reversed())
                .map(u -> obj("avatar", u.avatar, "nickname", u.nickname, "coins", String.valueOf(inviteCoins(u)))).toList();
        return ok(obj("invent_coin", String.valueOf(inviteCoins(r.user())), "invent_user_count", String.valueOf(invited(r.user()).size()),
                "inviteLists", invited(r.user()), "rankLists", ranking));
    }

    // ---- my favourites, coupons and follows ----

    private void myListRoutes() {
        user("api/user.collect/lists", r -> ok(obj("lists", page(myEntries(collects, r).stream().map(c -> ware(str(c, "wareId"))).filter(g -> g != null)
                .map(g -> obj("wareId", str(g, "id"), "wareTitle", str(g, "title"), "warePic", str(g, "pic"), "buyPrice", str(g, "buyPrice"), "type", str(g, "type"))).toList(), r))));
        user("api/user.focus/focusFriendsLists", r -> followed(r, "user", id -> {
            User u = user(id);
            return u == null ? null : obj("userId", u.id, "nickname", u.nickname, "avatar", u.avatar);
        }));
        user("api/user.focus/focus_anchor", r -> followed(r, "anchor", id -> {
            List<JsonObject> rooms = lives.stream().filter(l -> is(l, "anchorId", id)).sorted(Comparator.comparing(l -> !is(l, "isLive", "1"))).toList();
            User u = user(id);
            return rooms.isEmpty() && u == null ? null : obj("anchor_id", id, "live_id", rooms.isEmpty() ? "0" : str(rooms.get(0), "id"),
                    "title", u != null ? u.nickname : str(rooms.get(0), "title"), "pic", u != null ? u.avatar : str(rooms.get(0), "avatar"));
        }));
        user("api/user.focus/focusShopLists", r -> followed(r, "shop", id -> {
            JsonObject s = shop(id);
            return s == null ? null : obj("shopId", id, "name", str(s, "name"), "pic", str(s, "pic"),
                    "nums", followers("shop", id));
        }));
    }

    /** How many follow the user, anchor or shop (type "user", "anchor", "shop") of that id. */
    private String followers(String type, String id) {
        return String.valueOf(follows.stream().filter(f -> is(f, "type", type) && is(f, "id", id)).count());
    }

    /** The user's own entries of the list, the newest first. */
    private static List<JsonObject> myEntries(List<JsonObject> list, Req r) {
        List<JsonObject> own = new ArrayList<>(list.stream().filter(e -> is(e, "userId", uid(r))).toList());
        java.util.Collections.reverse(own);
        return own;
    }

    /** A page of what the user follows of that type (users, anchors, shops), each row as row makes it, and their total. */
    private JsonObject followed(Req r, String type, java.util.function.Function<String, JsonObject> row) {
        List<JsonObject> list = myEntries(follows, r).stream().filter(f -> is(f, "type", type)).map(f -> row.apply(str(f, "id"))).filter(o -> o != null).toList();
        return ok(obj("lists", page(list, r), "total", String.valueOf(list.size())));
    }

    // ---- the home tab: the coupon pack, the new-user page ----

    private void homeRoutes() {
        pack = copies("couponPack");
        coupons.addAll(pack);
        open("api/home/homepage_new", this::newHomePage);
        open("api/home/home_message", r -> ok(obj("lists", messages.stream().filter(m -> is(m, "userId", "") || is(m, "userId", uid(r)))
                .map(m -> obj("subtitle", str(m, "title"))).toList())));
        open("api/ware/new_user_ware", r -> ok(obj("img", str(seed.getAsJsonObject("newHome"), "newUserImg"), "lists", newUserWares().stream().map(g -> {
            JsonObject card = pick(g, "id", "title", "pic", "price", "buyPrice", "label");
            card.addProperty("typeItem", "goods");
            return card;
        }).toList())));
        open("api/share/home_coupon", r -> ok(obj("coupon_list", pack.stream().map(c -> obj("condition", str(c, "condition"),
                "condition_content", str(c, "conditionContent"), "cut_price", str(c, "cutPrice"))).toList())));
        user("api/share/is_get_coupon", r -> ok(obj("is_get_coupon", packTaken(r) ? "1" : "0")));
        user("api/share/get_coupon", this::takePack);
    }

    /** The home coupon pack: platform coupons (no shop), kept with the shops' coupons and taken as a whole. */
    private List<JsonObject> pack;

    private boolean packTaken(Req r) {
        return userCoupons.stream().anyMatch(u -> is(u, "userId", uid(r)) && pack.stream().anyMatch(c -> is(u, "couponId", str(c, "id"))));
    }

    /** Gives the user every coupon of the pack, once per user. */
    private JsonObject takePack(Req r) {
        if (packTaken(r)) return fail("您已领取过新人礼包");
        for (JsonObject c : pack) userCoupons.add(obj("userId", r.user().id, "couponId", str(c, "id"), "status", "1"));
        return ok("领取成功", null);
    }

    /** A live the app lets the user into: on air or about to be (isLive 1 or 3), the anchor there. */
    private static boolean onAir(JsonObject l) {
        return (is(l, "isLive", "1") || is(l, "isLive", "3")) && is(l, "leave_status", "0");
    }

    /** The home banners: each names a good, shop or live of the state, shown by its picture; a good's carries its kind (0 plain, 1 group-buy, 2 seckill, 3 bargain). */
    private JsonArray homeBanners() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("home").getAsJsonArray("bannerLists")) {
            JsonObject b = e.getAsJsonObject();
            String id = str(b, "id"), type = str(b, "type");
            JsonObject of = type.equals("ware") ? ware(id) : type.equals("shop") ? shop(id) : byKey(lives, "id", id);
            list.add(obj("type", type, "url", str(of, "pic"), "param", obj("id", id, "type", type.equals("ware") ? str(of, "type") : "")));
        }
        return list;
    }

    private List<JsonObject> newUserWares() {
        return strings(seed.getAsJsonObject("newHome").getAsJsonArray("newUserWares")).stream().map(this::ware).toList();
    }

    /**
     * The new home page: the home page's banners, modules, ad and unread count; the first live on air;
     * the first three lives' pictures; the new-user goods; the lives and goods recommended, each
     * card typed for its row.
     */
    private JsonObject newHomePage(Req r) {
        JsonObject home = homePage(r).getAsJsonObject("result"), page = pick(home, "bannerLists", "moduleBtn", "authenticateAdvertising", "news");
        JsonArray hot = home.getAsJsonArray("hotRecommend"), liveImg = new JsonArray();
        for (JsonElement card : hot) card.getAsJsonObject().addProperty("typeItem", is(card.getAsJsonObject(), "isLive", "0") ? "goods" : "live");
        lives.stream().limit(3).forEach(l -> liveImg.add(obj("img", str(l, "pic"))));
        JsonArray onAir = home.getAsJsonArray("liveRecommend");
        if (!onAir.isEmpty()) page.add("liveRecommend", onAir.get(0));
        page.add("hotRecommend", hot);
        page.add("live_img", liveImg);
        page.add("newWare", GSON.toJsonTree(newUserWares().stream().map(g -> pick(g, "id", "title", "pic", "price", "buyPrice")).toList()));
        page.addProperty("findImg", str(seed.getAsJsonObject("newHome"), "findImg"));
        return ok(page);
    }

    // ---- state helpers ----

    /** The signed-in user's id, or "" without a login. */
    private static String uid(Req r) {
        return r.user() == null ? "" : r.user().id;
    }

    private User user(String id) {
        return users.stream().filter(u -> u.id.equals(id)).findFirst().orElse(null);
    }

    /** Deep copies of the seed's array name, the state that calls change in place. */
    private List<JsonObject> copies(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    /** The seed's array name as it is, for the lists no call changes but by adding (the invites grow by sign-ups). */
    private List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    private JsonObject shop(String id) {
        return byKey(rows("shops"), "id", id);
    }

    private List<JsonObject> shopGoods(String shopId) {
        return goods.stream().filter(g -> is(g, "shopId", shopId)).toList();
    }

    private JsonObject ware(String id) {
        return byKey(goods, "id", id);
    }

    private JsonObject wareOfSku(String skuId) {
        return goods.stream().filter(g -> sku(g, skuId) != null).findFirst().orElse(null);
    }

    private static List<JsonObject> skus(JsonObject ware) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : ware.getAsJsonArray("skus")) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject sku(JsonObject ware, String skuId) {
        return byKey(skus(ware), "skuId", skuId);
    }

    /** The SKU's value of each feature as {keyAlias, valueAlias}; its path is "keyId:valueId;..." in the goods' feature order. */
    private static List<JsonObject> skuFeatures(JsonObject ware, JsonObject sku) {
        List<JsonObject> list = new ArrayList<>();
        for (String pair : str(sku, "path").split(";")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split(":");
            for (JsonElement f : ware.getAsJsonArray("feature")) {
                if (!is(f.getAsJsonObject(), "keyId", kv[0])) continue;
                for (JsonElement v : f.getAsJsonObject().getAsJsonArray("values")) {
                    if (is(v.getAsJsonObject(), "valueId", kv[1])) list.add(obj("keyAlias", str(f.getAsJsonObject(), "keyAlias"), "valueAlias", str(v.getAsJsonObject(), "valueAlias")));
                }
            }
        }
        return list;
    }

    /** A goods as the lists show it; endTime only for the activities, whose countdowns parse it. */
    private static JsonObject wareCard(JsonObject g) {
        JsonObject card = pick(g, "id", "type", "title", "pic", "price", "buyPrice", "label", "sales", "endTime");
        card.addProperty("peoples", str(g, "joinPeoples"));
        card.addProperty("bargain_price", str(g, "bargainPrice"));
        return card;
    }

    private static JsonObject liveCard(JsonObject l) {
        return pick(l, "id", "title", "shopName", "pic", "avatar", "nums", "region", "limit", "isLive", "leave_status", "m3u8_reurl");
    }

    private static JsonObject comment(JsonObject c) {
        return pick(c, "nickname", "avatar", "content", "images", "stars", "wareInfo", "createAt");
    }

    private List<JsonObject> shopReviews(String shopId) {
        return comments.stream().filter(c -> is(ware(str(c, "wareId")), "shopId", shopId)).toList();
    }

    private boolean focused(Req r, String type, String id) {
        return follows.stream().anyMatch(f -> is(f, "userId", uid(r)) && is(f, "type", type) && is(f, "id", id));
    }

    /** The user's addresses, the default one first. */
    private List<JsonObject> myAddresses(User u) {
        return addresses.stream().filter(a -> is(a, "userId", u.id)).sorted(Comparator.comparing(a -> !is(a, "is_default", "1"))).toList();
    }

    private static String fullAddress(JsonObject a) {
        JsonObject at = a.getAsJsonObject("attribute");
        return str(at, "province") + str(at, "city") + str(at, "district") + str(at, "other");
    }

    /** A flag of the request's "filter" object, "-1" when it is not set. */
    private static String filter(Req r, String key) {
        JsonElement f = r.body().get("filter");
        return f != null && f.isJsonObject() && f.getAsJsonObject().has(key) ? f.getAsJsonObject().get(key).getAsString() : "-1";
    }

    /** By the number in key: "1" ascending, "2" descending, anything else keeps the order. */
    private static Comparator<JsonObject> order(String order, String key) {
        Comparator<JsonObject> by = Comparator.comparingDouble(o -> num(o, key));
        return order.equals("1") ? by : order.equals("2") ? by.reversed() : (a, b) -> 0;
    }

    private static JsonObject byKey(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> is(o, key, value)).findFirst().orElse(null);
    }

    private static List<String> strings(JsonArray a) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsString());
        return list;
    }

    /** A copy of o with the keys named that it has. */
    private static JsonObject pick(JsonObject o, String... keys) {
        JsonObject p = new JsonObject();
        for (String k : keys) if (o.has(k)) p.add(k, o.get(k).deepCopy());
        return p;
    }

    /** o's value of key as text, "" when o or the value is missing. */
    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    /** The number a value starts with ("1.2km" is 1.2), 0 without one. */
    private static double num(JsonObject o, String key) {
        String n = str(o, key).replaceFirst("[^0-9.].*$", "");
        return n.isEmpty() ? 0 : Double.parseDouble(n);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String flag(boolean b) {
        return b ? "1" : "0";
    }

    /** The signed-in user's order that the request names, or null. */
    private JsonObject order(Req r) {
        return order(r, r.s("orderId"));
    }

    private JsonObject order(Req r, String id) {
        return orders.stream().filter(o -> is(o, "orderId", id) && mine(r, o)).findFirst().orElse(null);
    }

    private boolean mine(Req r, JsonObject o) {
        return o != null && is(o, "userId", r.user().id);
    }

    private static JsonObject item(JsonObject order, String itemId) {
        if (order == null) return null;
        for (JsonElement i : order.getAsJsonArray("items")) if (is(i.getAsJsonObject(), "itemId", itemId)) return i.getAsJsonObject();
        return null;
    }

    /** The item's latest refund, for the signed-in user. */
    private JsonObject refundOf(Req r, String itemId) {
        return refunds.stream().filter(f -> is(f, "itemId", itemId) && mine(r, order(r, f.get("orderId").getAsString()))).findFirst().orElse(null);
    }

    /** The order's refund mark: "0" none, "1" some items in a refund, "2" all of them. */
    private static void refundMark(JsonObject o) {
        int n = 0, all = o.getAsJsonArray("items").size();
        for (JsonElement i : o.getAsJsonArray("items")) if (is(i.getAsJsonObject(), "isRefund", "1")) n++;
        o.addProperty("isRefund", n == 0 ? "0" : n < all ? "1" : "2");
    }

    private static String features(JsonObject item) {
        StringBuilder s = new StringBuilder();
        for (JsonElement f : item.getAsJsonArray("feature")) s.append(f.getAsJsonObject().get("keyAlias").getAsString()).append(':').append(f.getAsJsonObject().get("valueAlias").getAsString()).append(';');
        return s.toString();
    }

    /** Ten to a page, page numbers from 1. */
    private static List<JsonObject> page(List<JsonObject> all, Req r) {
        int page = Math.max(1, r.s("page").matches("\\d+") ? Integer.parseInt(r.s("page")) : 1);
        return all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10));
    }

    private static boolean is(JsonObject o, String key, String value) {
        return o != null && o.has(key) && o.get(key).getAsString().equals(value);
    }

    /** The time seconds from now, as the app's screens read it. */
    private static String at(long seconds) {
        return java.time.LocalDateTime.now().plusSeconds(seconds).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }


    private User byPhone(String phone) {
        return users.stream().filter(u -> u.telephone.equals(phone)).findFirst().orElse(null);
    }

    private User newUser(String phone) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.telephone = phone;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.avatar = "/static/avatar.png";
        u.user_code = String.valueOf(10000 + users.size() + 1);
        u.userTaskLevel = "富农";
        users.add(u);
        return u;
    }

    private String userToken(User u) {
        String t = token();
        userTokens.put(t, u);
        return t;
    }

    private Session session(String key) {
        return sessionKeys.computeIfAbsent(key, k -> {
            Session s = new Session();
            s.key = k;
            s.token = token();
            sessions.put(s.token, s);
            return s;
        });
    }

    /** A session bound to a user logs that user in ("1"); otherwise the session token with the unbound mark. */
    private JsonObject sessionReply(Session s, String unbound) {
        if (s.user != null) return ok(obj("access_token", userToken(s.user), "is_bind_telephone", "1"));
        return ok(obj("access_token", s.token, "is_bind_telephone", unbound));
    }

    /** Checks the code kept under the request's sms_ticket and uses it up; returns why it fails, or null. */
    private String useCode(Req r, String type) {
        Sms sms = smsTickets.get(r.s("sms_ticket"));
        if (sms == null || !sms.type.equals(type) || !sms.telephone.equals(r.s("telephone"))) return "请先获取验证码";
        if (!sms.code.equals(r.s("sms_code"))) return "验证码错误";
        smsTickets.remove(r.s("sms_ticket"));
        return null;
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---- HTTP, tickets and signs ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith(BUCKET + "/")) {
                storage(ex, path);
                return;
            }
            if (path.equals("share/")) {  // the customer service page MyWebViewActivity opens
                send(ex, 200, "text/html; charset=utf-8", seed.get("service").getAsString().getBytes(UTF_8));
                return;
            }
            if (path.startsWith("static/")) {
                serveStatic(ex, path);
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonObject reply;
            synchronized (this) {
                reply = answer(path, ex.getRequestHeaders().getFirst("X-Ticket"), body);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(urls(reply.deepCopy())).getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(String path, String ticket, String text) {
        Route route = routes.get(path);
        if (route == null) return reply("NOT_FOUND", "接口不存在", null);
        JsonObject body;
        try {
            body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            return fail("参数错误");
        }
        User user = null;
        Session session = null;
        if (ticket != null && !ticket.isEmpty()) {
            user = userTokens.get(ticket);
            session = sessions.get(ticket);
            if (user == null && session == null) return reply("TOKEN_ERROR", "登录已失效,请重新登录", null);
            JsonElement sign = body.get("sign");
            if (sign == null || !sign.isJsonPrimitive() || !sign.getAsString().equalsIgnoreCase(hmacMd5(signString(body), ticket))) {
                return reply("SIGN_ERROR", "签名错误", null);
            }
        }
        if (!route.open() && user == null) return reply("TOKEN_ERROR", "请先登录", null);
        return route.handler().handle(new Req(body, user, session));
    }

    /**
     * The string Utils.reflectSign signs, rebuilt from the JSON body. Top-level keys are sorted with
     * String.compareTo, "sign" and any string "isSign" left out. Scalars give k=v; arrays k[j]=v, or
     * k[j][f]=v with an object item's keys sorted; other objects k[f]=v in their own key order
     * (Gson writes and reflectSign reads the same declared-field order). reflectSign puts '&' before
     * every array entry and strips one leading '&' at the end, which comes to joining all parts
     * with '&'. Numbers keep the text Gson wrote, i.e. Integer/Long/Double.toString.
     */
    static String signString(JsonObject body) {
        List<String> parts = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : sorted(body).entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.equals("sign")) continue;
            if (v.isJsonArray()) {
                JsonArray a = v.getAsJsonArray();
                for (int j = 0; j < a.size(); j++) {
                    if (a.get(j).isJsonObject()) {
                        for (Map.Entry<String, JsonElement> f : sorted(a.get(j).getAsJsonObject()).entrySet()) {
                            parts.add(k + "[" + j + "][" + f.getKey() + "]=" + text(f.getValue()));
                        }
                    } else {
                        parts.add(k + "[" + j + "]=" + text(a.get(j)));
                    }
                }
            } else if (v.isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : v.getAsJsonObject().entrySet()) {
                    parts.add(k + "[" + f.getKey() + "]=" + text(f.getValue()));
                }
            } else if (v.isJsonPrimitive() && !v.getAsString().equals("isSign")) {
                parts.add(k + "=" + v.getAsString());
            }
        }
        return String.join("&", parts);
    }

    private static TreeMap<String, JsonElement> sorted(JsonObject o) {
        TreeMap<String, JsonElement> map = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) map.put(e.getKey(), e.getValue());
        return map;
    }

    private static String text(JsonElement e) {
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String hmacSha1(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacSHA1"));
            return java.util.Base64.getEncoder().encodeToString(mac.doFinal(data.getBytes(UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hmacMd5(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(UTF_8), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Turns every string "/static/..." in a reply into a full URL on this server. */
    private JsonElement urls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) m.setValue(urls(m.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, urls(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new JsonPrimitive(baseUrl() + e.getAsString().substring(1));
        }
        return e;
    }

    /** Any static/*.png is a plain image in a colour taken from its name; static/app.apk is the update's file. */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (path.endsWith(".png")) {
            BufferedImage img = new BufferedImage(240, 135, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) for (int y = 0; y < 135; y++) img.setRGB(x, y, path.hashCode() & 0xffffff);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.equals("static/app.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", "stand-in apk\n".getBytes(UTF_8));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- replies ----

    private static JsonObject reply(String code, String reason, Object result) {
        JsonObject o = obj("error_code", code, "reason", reason);
        if (result != null) o.add("result", GSON.toJsonTree(result));
        return o;
    }

    private static JsonObject ok(Object result) {
        return reply("SUCCESS", "成功", result);
    }

    private static JsonObject ok(String reason, Object result) {
        return reply("SUCCESS", reason, result);
    }

    private static JsonObject fail(String reason) {
        return reply("FAIL", reason, null);
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---- the WebSocket ends ----

    /** A WebSocket server (Java-WebSocket's) on its own loopback port, taking JSON messages; others are dropped. */
    private abstract class LoopbackSocket extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        LoopbackSocket() {
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        abstract void onMessage(WebSocket conn, JsonObject message);

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            ex.printStackTrace();
            started.countDown();
        }

        @Override
        public void onMessage(WebSocket conn, String text) {
            JsonObject m;
            try {
                m = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                return;
            }
            onMessage(conn, m);
        }
    }

    // ---- the live chat's WebSocket end ----

    /** Where a connection sits: the live's room and who is in it. */
    private record Seat(JsonObject live, User user) {
    }

    /**
     * The live rooms' chat: a WebSocket server (Java-WebSocket's) on 127.0.0.1 beside the HTTP one,
     * sharing its state. A viewer's app sends {x-ticket, api "live.chat_room/userJoin", liveId,
     * content}: the first such message seats it in that live's room (the room is told, with the
     * viewer count), and non-empty content is a barrage message the room gets and the live's
     * barrage log keeps for its replay. Likes ("live.chat_room/live_like") and follow pushes
     * ("live.ChatRoom/focus_push") come the same way. The anchor's own app, logged in as the live's
     * anchor, joins with "live.anchor/join" and pushes goods ("live.anchor/sendWare", wareId), red
     * packets ("live.anchor/sendRedPacket", amount coins in count shares, grabbed over HTTP) and
     * notices ("live.anchor/notice", content). A message without a valid ticket or live is dropped.
     */
    private class LiveChat extends LoopbackSocket {
        final long startedAt = now();  // barrage seconds count from here

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            synchronized (ServerReplacement.this) {
                leave(conn);
            }
        }

        @Override
        void onMessage(WebSocket conn, JsonObject m) {
            synchronized (ServerReplacement.this) {
                User u = userTokens.get(str(m, "x-ticket"));
                JsonObject l = byKey(lives, "id", str(m, "liveId"));
                if (u == null || l == null) return;
                String api = str(m, "api");
                boolean anchor = is(l, "anchorId", u.id);
                Seat seat = conn.getAttachment();
                if (seat == null || seat.live() != l) {
                    leave(conn);
                    conn.setAttachment(new Seat(l, u));
                    l.addProperty("nums", String.valueOf(Integer.parseInt(str(l, "nums")) + 1));
                    send(l, obj("type", anchor && api.equals("live.anchor/join") ? "anchorJoin" : "userJoin", "nickname", u.nickname,
                            "label", u.userTaskLevel, "content", u.nickname + " 进入直播间", "nums", str(l, "nums")));
                }
                String content = str(m, "content");
                switch (api) {
                    case "live.chat_room/userJoin" -> {
                        if (content.isEmpty()) return;
                        l.getAsJsonArray("barrage").add(obj("second", now() - startedAt, "nickname", u.nickname, "user_level", u.userTaskLevel, "content", content, "userId", u.id));
                        int said = 0;
                        for (JsonElement b : l.getAsJsonArray("barrage")) if (is(b.getAsJsonObject(), "userId", u.id)) said++;
                        if (said >= 10) completeTask(u, str(l, "id"), "talk_full_ten");
                        send(l, obj("type", "userBarrage", "nickname", u.nickname, "label", u.userTaskLevel, "content", content));
                    }
                    case "live.chat_room/live_like" -> send(l, obj("type", "send_like", "nickname", u.nickname));
                    case "live.ChatRoom/focus_push" -> send(l, obj("type", "userBarrage", "nickname", u.nickname, "label", u.userTaskLevel, "content", "关注了主播"));
                    case "live.anchor/sendWare" -> {
                        JsonObject g = ware(str(m, "wareId"));
                        if (anchor && g != null) {
                            send(l, obj("type", "sendWare", "wareId", str(g, "id"), "title", str(g, "title"), "picture", str(g, "pic"), "price", str(g, "buyPrice")));
                        }
                    }
                    case "live.anchor/sendRedPacket" -> {
                        int amount = Integer.parseInt(str(m, "amount")), count = Integer.parseInt(str(m, "count"));
                        if (!anchor || count < 1 || amount < count) return;
                        String id = String.valueOf(lives.stream().mapToInt(x -> x.getAsJsonArray("redPackets").size()).sum() + 1);
                        l.getAsJsonArray("redPackets").add(obj("redPacketId", id, "amount", String.valueOf(amount), "left", String.valueOf(amount),
                                "count", String.valueOf(count), "takers", List.of()));
                        send(l, obj("type", "sendRedPacket", "redPacketId", id));
                    }
                    case "live.anchor/notice" -> {
                        if (anchor) send(l, obj("type", "AnchorLive", "msg", content));
                    }
                    default -> {
                    }
                }
            }
        }

        /** Takes the connection out of its room; the room gets the viewer count. */
        private void leave(WebSocket conn) {
            Seat seat = conn.getAttachment();
            if (seat == null) return;
            conn.setAttachment(null);
            JsonObject l = seat.live();
            l.addProperty("nums", String.valueOf(Integer.parseInt(str(l, "nums")) - 1));
            send(l, obj("nums", str(l, "nums")));
        }

        /** The message to everyone seated in the live's room. */
        private void send(JsonObject live, JsonObject message) {
            String text = GSON.toJson(urls(message));
            for (WebSocket c : getConnections()) {
                Seat seat = c.getAttachment();
                if (seat != null && seat.live() == live && c.isOpen()) c.send(text);
            }
        }
    }
}
