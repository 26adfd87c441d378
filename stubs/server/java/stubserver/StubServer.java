// Stands in for the app's own backend server (the API behind api/ApiService.java, reached through
// network/ApiManager.java), which cannot be had here. Plain JDK HttpServer + Gson, in-memory state seeded
// from stubserver/seed.json; it also serves plain placeholder PNGs (/img/NAME.png) and an OSS-like PUT/GET store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import stubserver.Model.*;

public final class StubServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    static final String SIGN_KEY = "YOUR_SIGN_KEY", BUCKET = "stub-bucket";
    static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR;

    interface Handler { Object handle(Req r); }

    /** A business error: answered as {code, message, data:null} with code != 1. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String message) { this(0, message); }

        Fail(int code, String message) { super(message); this.code = code; }
    }

    /** One API call: form fields, the caller (null if no valid token) and the server clock. */
    static final class Req {
        final Map<String, String> f;
        final User u;
        final Headers h;
        final String token;
        final long now;

        Req(Map<String, String> f, Headers h, User u, String token, long now) {
            this.f = f;
            this.h = h;
            this.u = u;
            this.token = token;
            this.now = now;
        }

        String s(String k) { return f.get(k); }

        String need(String k, String msg) {
            String v = f.get(k);
            if (v == null || v.trim().isEmpty()) throw new Fail(msg);
            return v.trim();
        }

        int i(String k) {
            try { return Integer.parseInt(f.get(k).trim()); } catch (RuntimeException e) { throw new Fail("参数错误: " + k); }
        }
    }

    /** A created, unpaid payment; setPaid runs onPaid once. */
    static final class Pay {
        String orderNo, kind;
        User user;
        int amount;
        boolean paid;
        Runnable onPaid;
        final List<StashItem> won = new ArrayList<>();
    }

    static final class Sms { String code; long at; }

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final Map<String, Object[]> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Map<String, Object[]> files = new HashMap<>();
    private long offset;
    private volatile boolean down;
    private int ids = 1000, userIds = 100000;
    final Random rnd = new Random();
    final Seed seed;
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<Integer, Box> boxes = new LinkedHashMap<>();
    final Map<String, User> byToken = new HashMap<>(), byMobile = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, Pay> pays = new LinkedHashMap<>();
    final List<String[]> feedbacks = new ArrayList<>();
    final List<String> devices = new ArrayList<>();
    final OrderApi orders;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = loadSeed();
        new UserApi(this);
        new ShopApi(this);
        orders = new OrderApi(this);
        pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Base URL ending in "/", e.g. http://127.0.0.1:18080/ (what LoginActivity's test switch stores). */
    public String url() { return url; }

    /** The last SMS code "sent" to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        Sms s = sms.get(mobile);
        return s == null ? null : s.code;
    }

    /** Marks an order paid (what the payment callback would do): opens the boxes, credits points, or places the delivery. */
    public synchronized void setPaid(String orderNo) {
        Pay p = pays.get(orderNo);
        if (p == null) throw new IllegalArgumentException("no such order: " + orderNo);
        if (p.paid) return;
        p.paid = true;
        p.onPaid.run();
    }

    /** The newest order not yet paid: the number the WeChat or Alipay callback would carry (the app hands it only to them). */
    public synchronized String newestUnpaidOrder() {
        String newest = null;
        for (Pay p : pays.values()) if (!p.paid) newest = p.orderNo;
        if (newest == null) throw new IllegalStateException("no unpaid order");
        return newest;
    }

    /** Gives this mobile's user a prize as the lottery wheel would (a product for 30 days, others for 7); the wheel draws at random. */
    public synchronized void grantWheelPrize(String mobile, String type, String title, int value, int productSpecsId) {
        long now = now();
        grant(byMobile.get(mobile), type, title, value, null, productSpecsId, now, now + ("product".equals(type) ? 30 : 7) * 86_400_000L);
    }

    /** While down, every API call fails as with no network (HTTP 503); images and files are still served. */
    public void setDown(boolean down) { this.down = down; }

    /** Moves the server clock forward (orders ship and complete, reviews finish, vouchers expire). */
    public synchronized void advanceTime(long seconds) { offset += seconds * 1000; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server running at " + s.url());
    }

    // ---------------------------------------------------------------- HTTP

    void on(String path, boolean auth, Handler h) { routes.put(path, new Object[]{auth, h}); }

    private void serve(HttpExchange x) throws IOException {
        try {
            String m = x.getRequestMethod(), p = x.getRequestURI().getPath();
            byte[] in = x.getRequestBody().readAllBytes();
            if (p.startsWith("/img/")) {
                send(x, 200, "image/png", png(p.substring(5)));
            } else if ("PUT".equals(m)) {
                String type = x.getRequestHeaders().getFirst("Content-Type");
                // Objects are stored without checking any signature or Authorization header.
                // Aliyun OSS rejects an unsigned PUT unless the bucket's ACL allows public writes.
                synchronized (files) { files.put(objectKey(p), new Object[]{in, type == null ? "application/octet-stream" : type}); }
                x.getResponseHeaders().add("ETag", "\"" + md5(in).toUpperCase() + "\"");
                x.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(x, 200, "application/xml", new byte[0]);
            } else if ("GET".equals(m)) {
                Object[] f;
                synchronized (files) { f = files.get(objectKey(p)); }
                // A missing object gives a plain-text "not found" body here. OSS answers a missing
                // key with 404 and an XML error document whose Code is NoSuchKey.
                if (f == null) send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(x, 200, (String) f[1], (byte[]) f[0]);
            } else if (down) {
                send(x, 503, "text/plain", new byte[0]);
            } else {
                JsonObject out = api(p.substring(1), form(new String(in, StandardCharsets.UTF_8)), x.getRequestHeaders());
                send(x, 200, "application/json;charset=utf-8", G.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            x.close();
        }
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) x.getResponseBody().write(body);
    }

    private static String objectKey(String path) {
        String k = path.startsWith("/") ? path.substring(1) : path;
        if (k.startsWith("oss/")) k = k.substring(4);
        if (k.startsWith(BUCKET + "/")) k = k.substring(BUCKET.length() + 1);
        return k;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq), v = eq < 0 ? "" : kv.substring(eq + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    private synchronized JsonObject api(String path, Map<String, String> f, Headers h) {
        int code = 1;
        String message = "操作成功";
        Object data = null;
        try {
            Object[] route = routes.get(path);
            if (route == null) throw new Fail(404, "接口不存在: " + path);
            String sign = md5("appId=" + h.getFirst("appId") + "&market=" + h.getFirst("market") + "&timestamp="
                    + h.getFirst("timestamp") + "&version=" + h.getFirst("version") + "&key=" + SIGN_KEY);
            if (!sign.equals(h.getFirst("sign"))) throw new Fail(403, "签名校验失败");
            String token = h.getFirst("token");
            User u = token == null ? null : byToken.get(token);
            if ((Boolean) route[0] && u == null) throw new Fail(401, "登录已失效,请重新登录");
            long now = now();
            if (u != null) tick(u, now);
            data = ((Handler) route[1]).handle(new Req(f, h, u, token, now));
        } catch (Fail e) {
            code = e.code;
            message = e.getMessage();
            data = null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", G.toJsonTree(data));
        return o;
    }

    // ---------------------------------------------------------------- seed

    private Seed loadSeed() throws IOException {
        String text;
        try (InputStream in = StubServer.class.getResourceAsStream("/stubserver/seed.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Seed s = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create()
                .fromJson(text.replace("@img/", url + "img/"), Seed.class);
        for (Sku k : s.skus) {
            if (k.imgUrl == null) k.imgUrl = img(k.skuSn);
            if (k.imgUrlList == null) k.imgUrlList = img(k.skuSn + "-1") + ";" + img(k.skuSn + "-2");
            if (k.detailImgUrlList == null) k.detailImgUrlList = img(k.skuSn + "-d1") + ";" + img(k.skuSn + "-d2");
            skus.put(k.skuSn, k);
        }
        for (Box b : s.boxes) {
            if (b.imgUrl == null) b.imgUrl = img("box" + b.id);
            if (b.imgDetailUrl == null) b.imgDetailUrl = img("box" + b.id + "-big");
            if (b.imgUrlList == null) b.imgUrlList = img("box" + b.id + "-1") + ";" + img("box" + b.id + "-2") + ";" + img("box" + b.id + "-3");
            Map<String, Integer> tagRates = new HashMap<>();
            b.minPrice = Integer.MAX_VALUE;
            for (PoolItem it : b.pool) {
                Sku k = skus.get(it.skuSn);
                if (k != null && it.title == null) {
                    it.title = k.title;
                    it.imgUrl = k.imgUrl;
                    it.attributeList = k.attributeList;
                    it.retailPrice = k.retailPrice;
                }
                tagRates.merge(it.tagName, it.rate, Integer::sum);
                b.minPrice = Math.min(b.minPrice, it.retailPrice);
                b.maxPrice = Math.max(b.maxPrice, it.retailPrice);
            }
            for (PoolItem it : b.pool) it.tagWinRate = tagRates.get(it.tagName);
            boxes.put(b.id, b);
        }
        for (Feedback fb : s.feedback) {
            fb.id = id();
            if (fb.avatar == null) fb.avatar = img("avatar-" + Integer.toHexString(fb.nickname.hashCode()));
        }
        for (Winner w : s.winners) if (w.avatar == null) w.avatar = img("avatar-" + Integer.toHexString(w.nickname.hashCode()));
        return s;
    }

    // ---------------------------------------------------------------- shared helpers

    long now() { return System.currentTimeMillis() + offset; }

    int id() { return ++ids; }

    int userId() { return ++userIds; }

    static String time(long ms) { return TIME.format(Instant.ofEpochMilli(ms)); }

    static LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate(); }

    String img(String name) { return url + "img/" + name + ".png"; }

    String orderNo(String prefix) {
        return prefix + DateTimeFormatter.ofPattern("yyyyMMddHHmmss").withZone(ZONE).format(Instant.ofEpochMilli(now())) + id();
    }

    static <T> List<T> page(List<T> list, Req r) {
        int page = Math.max(1, r.i("currentPage")), size = Math.max(1, r.i("pageSize"));
        long from = (long) (page - 1) * size;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], G.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject with(Object bean, Object... kv) {
        JsonObject o = G.toJsonTree(bean).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    static String md5(String s) { return md5(s.getBytes(StandardCharsets.UTF_8)); }

    static String md5(byte[] bytes) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Sku skuById(int id) {
        for (Sku k : skus.values()) if (k.id == id) return k;
        return null;
    }

    Box box(int id) {
        Box b = boxes.get(id);
        if (b == null) throw new Fail("盲盒不存在");
        return b;
    }

    void credit(User u, int points, String description, long now) {
        u.integral += points;
        Ledger l = new Ledger();
        l.integral = points;
        l.description = description;
        l.createTime = time(now);
        u.ledger.add(0, l);
    }

    void message(User u, String title, String content, long now) {
        Message m = new Message();
        m.id = id();
        m.title = title;
        m.content = content;
        m.createTime = time(now);
        u.inbox.add(0, m);
    }

    Prize grant(User u, String type, String title, int value, String imgUrl, int productSpecsId, long now, long dueAt) {
        Prize p = new Prize();
        p.id = id();
        p.type = type;
        p.title = title;
        p.value = value;
        p.imgUrl = imgUrl == null ? img("prize-" + type) : imgUrl;
        p.productSpecsId = productSpecsId;
        p.createTime = time(now);
        p.dueAt = dueAt;
        p.dueTime = time(dueAt);
        u.prizes.add(0, p);
        return p;
    }

    /** The user's best usable voucher of a type (lowest percentage for discount types, highest value otherwise). */
    Prize bestPrize(User u, String type) {
        Prize best = null;
        for (Prize p : u.prizes) {
            if (p.state != 0 || !p.type.equals(type)) continue;
            if (best == null || (type.startsWith("discount") ? p.value < best.value : p.value > best.value)) best = p;
        }
        return best;
    }

    /** Task progress for an event kind (openBox, signIn, exchange, recharge). */
    void progress(User u, String kind, int n, long now) {
        for (Task t : seed.tasks) {
            TaskState ts = u.tasks.get(t.id);
            if (!t.kind.equals(kind) || ts == null || !"0".equals(ts.state)) continue;
            ts.progress += n;
            if (ts.progress >= t.target) {
                ts.state = "1";
                credit(u, t.award, "完成任务: " + t.taskName, now);
            }
        }
    }

    /** Lazy clock-driven changes: vouchers expire, profile review ends, tasks lapse, orders and after-sales move on. */
    private void tick(User u, long now) {
        for (Prize p : u.prizes) if (p.state == 0 && p.dueAt > 0 && now > p.dueAt) p.state = 2;
        if (u.pendingAt > 0 && now - u.pendingAt >= 10 * MIN) {
            if (u.pendingNickname != null) u.nickname = u.pendingNickname;
            if (u.pendingAvatar != null) u.avatar = u.pendingAvatar;
            u.pendingNickname = u.pendingAvatar = null;
            u.pendingAt = 0;
            message(u, "资料审核通过", "您修改的个人资料已审核通过。", now);
        }
        for (TaskState ts : u.tasks.values()) {
            if ("0".equals(ts.state) && now > ts.endAt) {
                ts.state = "-1";
                ts.progress = 0;
            }
        }
        orders.tick(u, now);
    }

    Pay newPay(User u, String kind, int amount, Runnable onPaid) {
        Pay p = new Pay();
        p.orderNo = orderNo(kind.substring(0, 1).toUpperCase());
        p.kind = kind;
        p.user = u;
        p.amount = Math.max(amount, 0);
        p.onPaid = onPaid;
        pays.put(p.orderNo, p);
        return p;
    }

    /** WeChatPayResultBean. */
    JsonObject wxParams(Pay p) {
        String nonce = UUID.randomUUID().toString().replace("-", ""), ts = String.valueOf(now() / 1000);
        // The prepay id is made locally from an MD5 of the order number. WeChat Pay issues
        // prepayid from its unified-order API and does not accept one made up by the caller.
        String prepay = "wx" + md5(p.orderNo).substring(0, 24);
        String sign = md5("appid=wxstub&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay
                + "&timestamp=" + ts + "&key=" + SIGN_KEY).toUpperCase();
        return obj("appid", "wxstub", "partnerid", "1900000109", "prepayid", prepay, "packageValue", "Sign=WXPay",
                "noncestr", nonce, "timestamp", ts, "sign", sign, "orderNo", p.orderNo);
    }

    /** AliPayResultBean. */
    JsonObject aliParams(Pay p) {
        String biz = "{\"out_trade_no\":\"" + p.orderNo + "\",\"total_amount\":\"" + p.amount + ".00\",\"subject\":\"" + p.kind + "\"}";
        String order = "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0";
        // The sign is a lowercase MD5 hex of the order string, though the string declares
        // sign_type=RSA2. Alipay expects an RSA2 sign to be a Base64 SHA256withRSA signature made
        // with the merchant's private key.
        return obj("alipay", order + "&sign=" + md5(order), "orderNo", p.orderNo);
    }

    /** A solid-colour PNG, colour chosen from the name. */
    private byte[] png(String name) {
        synchronized (images) {
            return images.computeIfAbsent(name, n -> {
                int h = n.hashCode() * 0x9E3779B1, w = 96;
                byte r = (byte) (70 + (h & 0xFF) * 5 / 8), g = (byte) (70 + (h >>> 8 & 0xFF) * 5 / 8), b = (byte) (70 + (h >>> 16 & 0xFF) * 5 / 8);
                try {
                    ByteArrayOutputStream raw = new ByteArrayOutputStream();
                    try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                        for (int y = 0; y < w; y++) {
                            z.write(0);
                            for (int x = 0; x < w; x++) z.write(new byte[]{r, g, b});
                        }
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    DataOutputStream d = new DataOutputStream(out);
                    d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
                    ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
                    DataOutputStream hd = new DataOutputStream(ihdr);
                    hd.writeInt(w);
                    hd.writeInt(w);
                    hd.write(new byte[]{8, 2, 0, 0, 0});
                    chunk(d, "IHDR", ihdr.toByteArray());
                    chunk(d, "IDAT", raw.toByteArray());
                    chunk(d, "IEND", new byte[0]);
                    return out.toByteArray();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    static <T> List<T> reversed(Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        Collections.reverse(l);
        return l;
    }
}
