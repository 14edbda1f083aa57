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

    private ServerReplacement(int port) throws IOException {
        try (Reader in = new InputStreamReader(ServerReplacement.class.getResourceAsStream("/seed.json"), UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        users.addAll(Arrays.asList(GSON.fromJson(seed.get("users"), User[].class)));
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
        home.addProperty("news", "0");  // unread messages: the state holds none yet
        return ok(home);
    }

    private JsonObject profile(User u) {
        boolean wechat = sessions.values().stream().anyMatch(s -> s.user == u && s.key.startsWith("wx:"));
        // No address book in the state yet: an empty default address, which the order screens read as "none".
        JsonObject address = obj("address_id", "", "name", "", "telephone", "",
                "attribute", obj("province", "", "city", "", "district", "", "other", ""));
        return obj("avatar", u.avatar, "nickname", u.nickname, "coins", u.coins, "user_code", u.user_code,
                "is_set_password", String.valueOf(!u.password.isEmpty()),
                // messages, favourites, coupons and follows: the state holds none of them yet
                "newsNums", "0", "collectNums", "0", "couponNums", "0", "focusNums", "0",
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

    // ---- state helpers ----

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
