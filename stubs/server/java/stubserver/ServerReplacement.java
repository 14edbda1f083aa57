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
 * out.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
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
    private final Map<String, String[]> ossKeys = new HashMap<>();  // access key id -> {secret, security token}
    private final Map<String, byte[]> stored = new HashMap<>();     // the storage's objects by "bucket/key"

    private ServerReplacement(int port) throws IOException {
        try (Reader in = new InputStreamReader(ServerReplacement.class.getResourceAsStream("/seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        users.addAll(Arrays.asList(GSON.fromJson(seed.get("users"), User[].class)));
        for (String list : new String[]{"orders", "refunds", "messages"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) (list.equals("orders") ? orders : list.equals("refunds") ? refunds : messages).add(e.getAsJsonObject().deepCopy());
        }
        for (JsonObject o : orders) {  // an unpaid order closes 30 minutes, a shipped one is received 7 days, from now
            if (o.get("status").getAsString().equals("0")) o.addProperty("autoCloseAt", at(30 * 60));
            if (o.get("status").getAsString().equals("2")) o.addProperty("autoFinishAt", at(7 * 24 * 3600));
        }
        routes();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::exchange);
        server.start();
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

    public void stop() {
        server.stop(0);
    }

    public synchronized String lastSmsCode(String telephone) {
        return lastCodes.get(telephone);
    }

    public static void main(String[] args) {
        ServerReplacement server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());  // the HTTP server's own thread keeps running until killed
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
    }

    private void open(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    private void user(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    private JsonObject homePage(Req r) {
        JsonObject home = seed.getAsJsonObject("home").deepCopy();
        JsonArray lives = seed.getAsJsonArray("lives");
        JsonArray hot = lives.deepCopy();  // live cards (isLive 1/2/3), then goods cards (isLive 0)
        for (JsonElement goods : seed.getAsJsonArray("goods")) {
            JsonObject card = goods.getAsJsonObject().deepCopy();
            card.addProperty("isLive", "0");
            hot.add(card);
        }
        home.add("liveRecommend", lives);
        home.add("hotRecommend", hot);
        home.addProperty("news", r.user() == null ? "0" : String.valueOf(unread(r.user())));
        return ok(home);
    }

    private JsonObject profile(User u) {
        boolean wechat = sessions.values().stream().anyMatch(s -> s.user == u && s.key.startsWith("wx:"));
        // No address book in the state yet: an empty default address, which the order screens read as "none".
        JsonObject address = obj("address_id", "", "name", "", "telephone", "",
                "attribute", obj("province", "", "city", "", "district", "", "other", ""));
        return obj("avatar", u.avatar, "nickname", u.nickname, "coins", u.coins, "user_code", u.user_code,
                "is_set_password", String.valueOf(!u.password.isEmpty()),
                // favourites, coupons and follows: the state holds none of them yet
                "newsNums", String.valueOf(unread(u)), "collectNums", "0", "couponNums", "0", "focusNums", "0",
                "isExpert", u.isExpert, "userTaskLevel", u.userTaskLevel,
                "is_bind_alipay", "false", "is_bind_wechat", wechat, "default_address", address);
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
            if (u == null) u = newUser(r.s("telephone"));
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
        if (!is(o, "status", "0")) return fail("订单不是待付款状态");
        String nonce = token(), time = String.valueOf(System.currentTimeMillis() / 1000);
        if (r.s("payType").equals("wxpay")) {
            String prepay = "wx" + token();
            return ok(obj("appid", "wxstandin", "partnerid", "1900000109", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", time, "sign", hmacMd5(prepay + nonce + time, BUCKET)));
        }
        if (!r.s("payType").equals("alipay")) return fail("请选择支付方式");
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
        for (JsonElement e : arr) comments.add(e.getAsJsonObject().deepCopy());
        o.addProperty("isEvaluation", "1");
        return ok("评价成功", null);
    }

    /** Temporary storage credentials and one object key per file the app is about to upload. */
    private JsonObject ossCredentials(Req r) {
        String id = "STS." + token(), secret = token(), security = token();
        ossKeys.put(id, new String[]{secret, security});
        List<JsonObject> urls = new ArrayList<>();
        for (JsonElement name : r.body().has("filename") ? r.body().getAsJsonArray("filename") : new JsonArray()) {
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

    // ---- state helpers ----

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
        return o.has(key) && o.get(key).getAsString().equals(value);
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
}
