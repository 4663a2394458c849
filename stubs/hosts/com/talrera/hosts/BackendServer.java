/*
 * Stand-in for the app's backend (dispatch, activation and API hosts), not the real server: an HTTP server on loopback
 * for the tests and the start command. Each answer is computed from in-memory state seeded from stubs/hosts/backend.json,
 * in the JSON shapes of the app's beans; paths come from the app's Retrofit interfaces.
 */
package com.talrera.hosts;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

public class BackendServer {

    public static final Path SEED = Paths.get("stubs/hosts/backend.json");
    private static final long DAY = 24L * 3600 * 1000;

    /** Business codes of the app's BaseEntity. */
    static final int OK = 200, FAIL = 300;

    private final Gson gson = new Gson();
    final java.util.Random random = new java.util.Random();
    /** When the server started: the seed's boxes count as bought then. */
    final long started = System.currentTimeMillis();
    private final HttpServer http;
    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    /** State: the seed file's content, changed by the requests. */
    final JsonObject state = new JsonObject();
    private final Path seed;
    final JsonArray regions;
    /** sessionId to userId. */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** Ended sessions and why: 303 expired or logged out, 305 logged in elsewhere. */
    final Map<String, Integer> ended = new ConcurrentHashMap<>();
    /** The last code sent to each phone number, as the user's SMS inbox shows it. */
    public final Map<String, String> smsInbox = new ConcurrentHashMap<>();
    /** Every request as path?query, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Files uploaded to client/upload/index, by the key the upload named or answered; a GET of a key serves its bytes. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public int activations;
    private int notices;
    /** Told of each paid box order (the buyer and the box), for the long connection's "is buying" news. */
    java.util.function.BiConsumer<JsonObject, JsonObject> onBuying = (user, box) -> { };
    /** Hands a system message to the user's long connection; false when the user has none, and it waits offline. */
    java.util.function.BiPredicate<String, JsonObject> onNotice = (userId, notice) -> false;
    private String imHost = "";
    private int imPort;

    public BackendServer(Path seed) throws IOException {
        this.seed = seed;
        load();
        try (Reader in = Files.newBufferedReader(seed.resolveSibling(str(state, "regionFile")), StandardCharsets.UTF_8)) {
            regions = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("region");
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        routes();
    }

    /** Back to the seed's state, as a fresh server: no sessions, codes or recorded requests. */
    public synchronized void reset() throws IOException {
        load();
        sessions.clear();
        ended.clear();
        smsInbox.clear();
        requests.clear();
        files.clear();
    }

    private void load() throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            for (String key : new ArrayList<>(state.keySet())) state.remove(key);
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) state.add(e.getKey(), e.getValue());
        }
        long now = System.currentTimeMillis() / 1000; // the app reads coupon times in seconds
        for (JsonElement c : state.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            coupon.addProperty("startTime", now - DAY / 1000);
            coupon.addProperty("endTime", now + coupon.get("days").getAsLong() * DAY / 1000);
            if (!coupon.has("status")) coupon.addProperty("status", 0); // 1: used a day ago
            if (coupon.get("status").getAsInt() == 1) coupon.addProperty("useTime", now - DAY / 1000);
        }
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app is pointed at; dispatch hands the same host out for every service. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void setImAddress(String host, int port) {
        imHost = host;
        imPort = port;
    }

    /** The whole state, as seeded and as changed by the requests. */
    public JsonObject state() {
        return state;
    }

    public JsonObject settings() {
        return state.getAsJsonObject("settings");
    }

    /** The user of the request's session, or null for a guest or an unknown session. */
    JsonObject user(Map<String, String> q) {
        String session = q.get("sessionId");
        String userId = session == null || ended.containsKey(session) ? null : sessions.get(session);
        for (JsonElement u : state.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("userId").getAsString().equals(userId)) return u.getAsJsonObject();
        }
        return null;
    }

    private void routes() {
        routes.put("client/dispatch/index", q -> {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("domain", url());
            info.put("activate", url());
            info.put("phpApi", url());
            info.put("wap", url() + "h5/");
            info.put("downloadUrl", url() + "download/");
            info.put("imHost", imHost);
            info.put("imPort", String.valueOf(imPort));
            info.put("mainTain", settings().get("maintenance").getAsBoolean() ? "1" : "0");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("infoMap", info);
            answer.put("versionInfo", settings().get("version"));
            return answer;
        });
        routes.put("client/activateuser/index", q -> {
            activations++;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", 1);
            answer.put("msg", "success");
            return answer;
        });
        routes.put("business/sys/sendPhoneSms", q -> {
            String phone = q.getOrDefault("phone", "");
            if (!phone.matches("1\\d{10}")) return fail("手机号码格式错误");
            String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1000000));
            smsInbox.put(phone, code);
            System.out.println("SMS to " + phone + ": " + code);
            return ok(null);
        });
        routes.put("business/user/login", q -> {
            String type = q.getOrDefault("loginType", "");
            String token = q.getOrDefault("loginToken", "");
            JsonObject user;
            if ("phone".equals(type)) {
                String code = smsInbox.get(token);
                if (code == null || !code.equals(q.get("verifyCode"))) return fail("验证码错误");
                smsInbox.remove(token);
                user = find("users", "phone", token);
                if (user == null) user = register(token);
            } else if ("sysToken".equals(type)) {
                user = find("users", "token", token);
                if (user == null || token.isEmpty()) return code(303, "登录已过期，请重新登录");
            } else {
                return fail("不支持的登录方式");
            }
            if (!q.getOrDefault("channelToken", "").isEmpty()) { // the push platform and registration id the user's phone has now
                user.addProperty("pushPlatform", q.get("channelName"));
                user.addProperty("pushToken", q.get("channelToken"));
            }
            return login(user);
        });
        routes.put("business/user/logout", q -> {
            String userId = q.get("username");
            for (Map.Entry<String, String> e : sessions.entrySet()) {
                if (e.getValue().equals(userId)) ended.put(e.getKey(), 303);
            }
            return ok(null);
        });
        routes.put("business/box/homeBoxList", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement b : state.getAsJsonArray("boxes")) {
                JsonObject box = b.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "pic", "homePic", "price"}) item.put(key, box.get(key));
                item.put("num", box.getAsJsonArray("goods").size());
                list.add(item);
            }
            return ok(list);
        });
        routes.put("business/box/getHomeBoxGoods", q -> {
            JsonObject box = box(q.get("boxId"));
            if (box == null) return fail("Box not found");
            List<Object> goods = new ArrayList<>();
            for (JsonElement g : box.getAsJsonArray("goods")) goods.add(goods(box, g.getAsJsonObject()));
            return ok(page(goods, q, "goodList"));
        });
        routes.put("business/box/boxDetails", q -> {
            JsonObject box = box(q.get("boxId"));
            if (box == null) return fail("Box not found");
            JsonArray boxes = state.getAsJsonArray("boxes");
            if ("1".equals(q.get("isRandom")) && boxes.size() > 1) {
                // "change box": the next box in the shop
                int at = 0;
                while (!str(boxes.get(at).getAsJsonObject(), "id").equals(q.get("boxId"))) at++;
                box = boxes.get((at + 1) % boxes.size()).getAsJsonObject();
            }
            Map<String, Double> odds = new LinkedHashMap<>();
            double total = 0;
            for (JsonElement g : box.getAsJsonArray("goods")) {
                double o = g.getAsJsonObject().get("odds").getAsDouble();
                odds.merge(str(g.getAsJsonObject(), "grade"), o, Double::sum);
                total += o;
            }
            List<Map<String, Object>> grades = new ArrayList<>();
            for (Map.Entry<String, Double> e : odds.entrySet()) {
                JsonObject grade = state.getAsJsonObject("grades").getAsJsonObject(e.getKey());
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("grade", e.getKey());
                item.put("gradeName", grade.get("gradeName"));
                item.put("gradePic", grade.get("gradePic"));
                item.put("showG", String.format(java.util.Locale.ROOT, "%.2f", e.getValue() * 100 / total));
                grades.add(item);
            }
            Map<String, Object> boxPo = new LinkedHashMap<>();
            for (String key : new String[]{"id", "name", "pic", "homePic", "price"}) boxPo.put(key, box.get(key));
            boxPo.put("num", box.getAsJsonArray("goods").size());
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("boxPo", boxPo);
            answer.put("boxGradeRelatePos", grades);
            answer.put("boxNum", boxes.size()); // the boxes on offer
            return ok(answer);
        });
        routes.put("business/box/boxList", q -> {
            List<Object> boxes = new ArrayList<>();
            for (JsonElement b : state.getAsJsonArray("boxes")) {
                JsonObject box = b.getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                for (String key : new String[]{"id", "name", "pic"}) item.put(key, box.get(key));
                // this list gives amounts in fen
                item.put("price", Math.round(box.get("price").getAsDouble() * 100));
                item.put("maxDiscount", Math.round(box.get("maxDiscount").getAsDouble() * 100));
                List<String> names = new ArrayList<>();
                List<Map<String, Object>> infos = new ArrayList<>();
                for (JsonElement g : box.getAsJsonArray("goods")) {
                    names.add(str(g.getAsJsonObject(), "goodsPic"));
                    Map<String, Object> info = new LinkedHashMap<>();
                    info.put("goodsName", g.getAsJsonObject().get("goodsName"));
                    info.put("goodsPic", g.getAsJsonObject().get("goodsPic"));
                    infos.add(info);
                }
                item.put("goodsNum", names.size());
                item.put("goods", names);
                item.put("goodsInfos", infos);
                item.put("couponsAvailable", couponsFor(user(q), str(box, "id")).size());
                boxes.add(item);
            }
            return ok(page(boxes, q, "boxList"));
        });
        routes.put("business/box/historicalWindow", q -> {
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray openings = state.getAsJsonArray("openings");
            for (int i = openings.size() - 1; i >= 0 && list.size() < 20; i--) {
                JsonObject o = openings.get(i).getAsJsonObject();
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("userId", o.get("userId"));
                item.put("nickName", o.get("nickName"));
                item.put("avater", o.get("avater"));
                item.put("boxName", box(str(o, "boxId")).get("name"));
                list.add(item);
            }
            return ok(list);
        });
        routes.put("business/sys/config", q -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("videoExplanation", url() + str(settings(), "videoExplanation"));
            return ok(config);
        });
        routes.put("economy/coupon/couponCount", q -> {
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("num", couponsFor(user(q), null).size());
            return ok(count);
        });
        routes.put("economy/coupon/willExpiredCoupon", q -> {
            JsonObject soonest = null;
            long limit = (System.currentTimeMillis() + settings().get("couponWarnDays").getAsLong() * DAY) / 1000;
            for (JsonObject c : couponsFor(user(q), null)) {
                long end = c.get("endTime").getAsLong();
                if (end <= limit && (soonest == null || end < soonest.get("endTime").getAsLong())) soonest = c;
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("coupon", soonest);
            return ok(answer);
        });
        routes.put("userController/bulletinInformation", q -> {
            // the notices shown at a position of the app (1: the box cabinet)
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement b : state.getAsJsonArray("bulletins")) {
                if (str(b.getAsJsonObject(), "position").equals(q.get("position"))) list.add(b);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("bulletinInformationList", list);
            return ok(answer);
        });
        routes.put("business/message/offline", q -> {
            // the user's messages kept while it had no long connection, handed over once
            JsonObject user = user(q);
            List<Map<String, Object>> list = new ArrayList<>();
            JsonArray kept = state.getAsJsonArray("offlineMessages");
            for (int i = 0; user != null && i < kept.size(); i++) {
                JsonObject notice = kept.get(i).getAsJsonObject();
                if (!str(notice, "userId").equals(str(user, "userId"))) continue;
                kept.remove(i--);
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("msgId", str(notice, "id"));
                line.put("msgType", 1);
                line.put("createTime", str(notice, "transportTime"));
                line.put("msg", notice.toString());
                list.add(line);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("userOfflineMsgList", list);
            return ok(answer);
        });
        routes.put("business/share/freeBoxInfo", q -> {
            JsonObject act = settings().getAsJsonObject("freeBox").deepCopy();
            JsonObject user = user(q);
            // each user's redeem code for the share poster
            act.addProperty("exchangeCode", user == null ? "" : "FB" + str(act, "id") + "-" + str(user, "userId"));
            return ok(act);
        });
        routes.put("business/sys/homePopup", q -> {
            List<JsonElement> list = new ArrayList<>();
            for (JsonElement p : state.getAsJsonArray("popups")) {
                if (str(p.getAsJsonObject(), "position").equals(q.get("position"))) list.add(p);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("list", list);
            return ok(answer);
        });
        routes.put("business/user/newcomerAct", q -> {
            JsonObject newcomer = settings().getAsJsonObject("newcomer");
            JsonArray coupons = state.getAsJsonArray("newcomerCoupons");
            double gift = 0;
            for (JsonElement c : coupons) gift += c.getAsJsonObject().get("extra").getAsDouble();
            JsonObject user = user(q);
            if (user != null && user.has("rewardPending") && user.get("rewardPending").getAsBoolean()) {
                // the newcomer reward goes to the user once: its coupons (amounts in fen) for 7 days
                user.addProperty("rewardPending", false);
                long now = System.currentTimeMillis();
                for (JsonElement c : coupons) {
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("couponId", "n-" + str(user, "userId") + "-" + state.getAsJsonArray("coupons").size());
                    coupon.addProperty("userId", str(user, "userId"));
                    coupon.addProperty("couponName", str(c.getAsJsonObject(), "couponName"));
                    coupon.addProperty("type", str(c.getAsJsonObject(), "type"));
                    coupon.addProperty("condition", yuan(c.getAsJsonObject().get("condition").getAsLong()));
                    coupon.addProperty("extra", yuan(c.getAsJsonObject().get("extra").getAsLong()));
                    coupon.addProperty("useList", "");
                    coupon.addProperty("startTime", now / 1000);
                    coupon.addProperty("endTime", (now + 7 * DAY) / 1000);
                    coupon.addProperty("status", 0);
                    state.getAsJsonArray("coupons").add(coupon);
                }
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("giftPrice", gift);
            answer.put("couponInfo", coupons);
            answer.put("url", newcomer.get("url"));
            return ok(answer);
        });
        routes.put("business/sys/allAddressFile", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", "1");
            data.put("region", regions);
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("code", OK);
            answer.put("data", data);
            return answer;
        });
        routes.put("business/box/productDetails", q -> {
            JsonObject box = box(q.getOrDefault("boxId", ""));
            JsonObject goods = null;
            double total = 0;
            for (JsonElement b : state.getAsJsonArray("boxes")) {
                for (JsonElement g : b.getAsJsonObject().getAsJsonArray("goods")) {
                    if (str(g.getAsJsonObject(), "goodsId").equals(q.get("goodId"))) {
                        goods = g.getAsJsonObject();
                        if (box == null) box = b.getAsJsonObject();
                    }
                }
            }
            if (goods == null) return fail("商品不存在");
            for (JsonElement g : box.getAsJsonArray("goods")) total += g.getAsJsonObject().get("odds").getAsDouble();
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("goodsId", goods.get("goodsId"));
            details.put("productId", goods.get("goodsId"));
            details.put("goodsName", goods.get("goodsName"));
            details.put("goodsPic", goods.get("goodsPic"));
            details.put("coverPic", goods.get("goodsPic"));
            details.put("mallGoodsPrice", String.format(java.util.Locale.ROOT, "¥%.2f", goods.get("goodsPrice").getAsDouble() / 100));
            details.put("g", goods.get("odds").getAsDouble() * 100 / total);
            details.put("boxId", box.get("id"));
            // the box price in fen, as the draw button shows it
            details.put("price", String.valueOf(Math.round(box.get("price").getAsDouble() * 100)));
            details.put("buyGoods", 1);
            return ok(details);
        });
        routes.put("business/box/boxPump", q -> {
            JsonObject box = box(q.get("boxId"));
            if (box == null) return fail("Box not found");
            Map<String, Object> pump = new LinkedHashMap<>();
            for (String key : new String[]{"name", "pic", "price"}) pump.put(key, box.get(key));
            pump.put("select", settings().get("pump"));
            return ok(pump);
        });
        routes.put("economy/coupon/couponNouseList", q -> {
            JsonObject user = user(q);
            if (user == null) return code(302, "请重新登录");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("couponList", couponsFor(user, q.get("boxId")));
            return ok(answer);
        });
        routes.put("economy/pay/createBoxPayOrder", q -> {
            JsonObject user = user(q);
            if (user == null) return code(302, "请重新登录");
            JsonObject box = box(q.get("boxId"));
            if (box == null) return code(2005, "该盒子已下架");
            int num = Integer.parseInt(q.getOrDefault("buyNum", "1"));
            double amount = box.get("price").getAsDouble() * num;
            for (JsonElement p : settings().getAsJsonArray("pump")) {
                if (p.getAsJsonObject().get("num").getAsInt() == num) amount -= p.getAsJsonObject().get("discount_rmb").getAsDouble();
            }
            for (JsonObject c : couponsFor(user, str(box, "id"))) {
                if (str(c, "couponId").equals(q.get("couponId")) && amount >= Double.parseDouble(str(c, "condition"))) {
                    amount -= Double.parseDouble(str(c, "extra"));
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNum", "B" + (10000 + state.getAsJsonArray("orders").size()));
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("boxId", str(box, "id"));
            order.addProperty("num", num);
            order.addProperty("couponId", q.getOrDefault("couponId", ""));
            order.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", Math.max(0.01, amount)));
            order.addProperty("paid", false);
            state.getAsJsonArray("orders").add(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNum", order.get("orderNum"));
            data.put("out_trade_no", order.get("orderNum"));
            // the order string the payment app is handed
            data.put("sign", "out_trade_no=" + str(order, "orderNum") + "&total_amount=" + str(order, "amount"));
            return ok(data);
        });
        routes.put("economy/pay/queryOrder", q -> {
            JsonObject order = find("orders", "orderNum", q.getOrDefault("orderNo", ""));
            if (order == null) return fail("订单不存在");
            if (!order.get("paid").getAsBoolean()) return fail("订单未支付");
            if (!order.has("delivered")) {
                // the paid boxes go to the buyer, once; the coupon is used up
                order.addProperty("delivered", true);
                for (int i = 0; i < order.get("num").getAsInt(); i++) {
                    JsonObject mine = new JsonObject();
                    mine.addProperty("userId", str(order, "userId"));
                    mine.addProperty("boxId", str(order, "boxId"));
                    mine.addProperty("orderSn", str(order, "orderNum"));
                    state.getAsJsonArray("myBoxes").add(mine);
                }
                JsonObject coupon = find("coupons", "couponId", str(order, "couponId"));
                if (coupon != null) coupon.addProperty("status", 1);
                if (coupon != null) coupon.addProperty("useTime", System.currentTimeMillis() / 1000);
                order.addProperty("createTime", System.currentTimeMillis() / 1000);
                onBuying.accept(find("users", "userId", str(order, "userId")), box(str(order, "boxId")));
            }
            return ok(new JsonObject());
        });
        routes.put("business/user/myBox", q -> {
            // one line per order: its box and how many of its boxes are still unopened
            JsonObject user = user(q);
            Map<String, Map<String, Object>> lines = new LinkedHashMap<>();
            for (JsonElement b : state.getAsJsonArray("myBoxes")) {
                JsonObject mine = b.getAsJsonObject();
                if (user == null || !str(mine, "userId").equals(str(user, "userId"))) continue;
                Map<String, Object> line = lines.computeIfAbsent(str(mine, "orderSn"), orderSn -> {
                    JsonObject box = box(str(mine, "boxId"));
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", orderSn);
                    item.put("orderSn", orderSn);
                    item.put("name", box.get("name"));
                    item.put("pic", box.get("pic"));
                    item.put("price", Math.round(box.get("price").getAsDouble() * 100));
                    item.put("num", 0);
                    item.put("autoOpenTime", (started + 30 * DAY) / 1000);
                    item.put("source", 0);
                    return item;
                });
                line.put("num", (Integer) line.get("num") + 1);
            }
            return ok(page(new ArrayList<>(lines.values()), q, "boxInfo"));
        });
        routes.put("business/box/openBoxV2", q -> {
            // nums[i] boxes of order orderSn[i], each drawn by its box's odds; the goods go to the user's goods
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            String[] orders = q.getOrDefault("orderSn", "").split(",");
            String[] nums = q.getOrDefault("nums", "1").split(",");
            List<Map<String, Object>> drawn = new ArrayList<>();
            for (int i = 0; i < orders.length; i++) {
                int num = Integer.parseInt(nums[Math.min(i, nums.length - 1)]);
                for (int n = 0; n < num; n++) {
                    JsonObject mine = unopened(user, orders[i]);
                    if (mine == null) break;
                    state.getAsJsonArray("myBoxes").remove(mine);
                    JsonObject box = box(str(mine, "boxId"));
                    JsonObject g = draw(box);
                    JsonObject owned = new JsonObject();
                    owned.addProperty("id", state.getAsJsonArray("myGoods").size() + 1);
                    owned.addProperty("userId", str(user, "userId"));
                    owned.addProperty("goodsId", g.get("goodsId").getAsInt());
                    owned.addProperty("boxId", str(box, "id"));
                    owned.addProperty("state", 0);
                    owned.addProperty("createTime", System.currentTimeMillis() / 1000);
                    state.getAsJsonArray("myGoods").add(owned);
                    Map<String, Object> item = goods(box, g);
                    item.put("goodsNum", "1");
                    item.put("goodsType", "2");
                    drawn.add(item);
                }
            }
            if (drawn.isEmpty()) return fail("没有可开的盒子");
            int remaining = 0;
            for (String orderSn : orders) {
                for (JsonElement b : state.getAsJsonArray("myBoxes")) {
                    JsonObject mine = b.getAsJsonObject();
                    if (str(mine, "userId").equals(str(user, "userId")) && str(mine, "orderSn").equals(orderSn)) remaining++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("openBoxInfo", drawn);
            data.put("remaining", remaining);
            return ok(data);
        });
        routes.put("business/user/myGoods", q -> {
            // state 0: not yet shipped, 1: shipped, 2: turned into credits
            JsonObject user = user(q);
            int[] counts = new int[3];
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject owned : mine("myGoods", user)) {
                int st = owned.get("state").getAsInt();
                counts[st]++;
                if (String.valueOf(st).equals(q.getOrDefault("state", "0"))) list.add(goodsInfo(owned));
            }
            Map<String, Object> data = page(list, q, "goodsInfo");
            data.put("unSubmitted", counts[0]);
            data.put("submitted", counts[1]);
            data.put("redeemed", counts[2]);
            return ok(data);
        });
        routes.put("business/gift/giftByBox", q -> {
            // the chosen boxes leave the giver for a code that a friend redeems
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            String[] orders = q.getOrDefault("orderSn", "").split(",");
            String[] nums = q.getOrDefault("nums", "1").split(",");
            JsonArray boxes = new JsonArray();
            for (int i = 0; i < orders.length; i++) {
                if (orders[i].isEmpty()) continue; // the list may end with a comma
                for (int n = 0; n < Integer.parseInt(nums[Math.min(i, nums.length - 1)]); n++) {
                    JsonObject mine = unopened(user, orders[i]);
                    if (mine == null) break;
                    state.getAsJsonArray("myBoxes").remove(mine);
                    boxes.add(mine);
                }
            }
            if (boxes.size() == 0) return fail("没有可赠送的盒子");
            return gift(user, "boxes", boxes);
        });
        routes.put("business/gift/giftByGood", q -> {
            // the chosen goods leave the giver for a code; goods past their deadline stay (9006 asks first, 9010: none can go)
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            List<JsonObject> chosen = new ArrayList<>();
            int expired = chosenGoods(user, q.getOrDefault("ids", ""), chosen);
            if (expired > 0 && chosen.isEmpty()) return code(9010, "所选商品已超过赠送期限，可兑换成喜豆");
            if (expired > 0 && "0".equals(q.get("isFilter"))) return code(9006, expired + "件商品已超过赠送期限，是否只赠送可发货的商品？");
            if (chosen.isEmpty()) return fail("请先选择一个商品");
            JsonArray goods = new JsonArray();
            for (JsonObject owned : chosen) {
                state.getAsJsonArray("myGoods").remove(owned);
                goods.add(owned);
            }
            return gift(user, "goods", goods);
        });
        routes.put("business/gift/exchange", q -> {
            // a friend's code: its goods and boxes move to the redeeming user, once
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            JsonObject gift = find("gifts", "exchangeCode", q.getOrDefault("exchangeCode", ""));
            if (gift == null) return fail("兑换码不存在");
            if (gift.has("to")) return fail("兑换码已被领取");
            gift.addProperty("to", str(user, "userId"));
            gift.addProperty("redeemTime", System.currentTimeMillis() / 1000);
            notice(str(gift, "from"), "礼物已被领取", str(user, "userNick") + " 领取了你的礼物 " + str(gift, "exchangeCode"), "", "");
            for (String part : new String[]{"goods", "boxes"}) {
                if (!gift.has(part)) continue;
                for (JsonElement e : gift.getAsJsonArray(part)) {
                    JsonObject item = e.getAsJsonObject().deepCopy();
                    item.addProperty("userId", str(user, "userId"));
                    if (part.equals("goods")) { // a new line of the user's goods, after the highest id
                        int id = 0;
                        for (JsonElement g : state.getAsJsonArray("myGoods")) id = Math.max(id, g.getAsJsonObject().get("id").getAsInt());
                        item.addProperty("id", id + 1);
                    }
                    state.getAsJsonArray(part.equals("goods") ? "myGoods" : "myBoxes").add(item);
                }
            }
            return ok(null);
        });
        routes.put("business/gift/giveRecord", q -> {
            // state 1: what the user gave (giveState 1 waiting, 2 redeemed); 2: what the user redeemed; a line per goods or box
            JsonObject user = user(q);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.getAsJsonArray("gifts")) {
                JsonObject gift = e.getAsJsonObject();
                boolean given = "1".equals(q.get("state"));
                if (user == null || !str(gift, given ? "from" : "to").equals(str(user, "userId"))) continue;
                for (String part : new String[]{"goods", "boxes"}) {
                    if (!gift.has(part)) continue;
                    for (JsonElement i : gift.getAsJsonArray(part)) {
                        boolean isGoods = part.equals("goods");
                        JsonObject item = isGoods ? goodsById(str(i.getAsJsonObject(), "goodsId")) : box(str(i.getAsJsonObject(), "boxId"));
                        Map<String, Object> line = new LinkedHashMap<>();
                        line.put("giveType", isGoods ? 0 : 1);
                        line.put("goodsId", str(i.getAsJsonObject(), isGoods ? "goodsId" : "boxId"));
                        line.put("name", item.get(isGoods ? "goodsName" : "name"));
                        line.put("pic", item.get(isGoods ? "goodsPic" : "pic"));
                        line.put("price", isGoods ? item.get("goodsPrice").getAsDouble() : item.get("price").getAsDouble() * 100);
                        line.put("giveState", gift.has("to") ? 2 : 1);
                        line.put("time", gift.get(given ? "time" : "redeemTime"));
                        list.add(0, line);
                    }
                }
            }
            return ok(page(list, q, "giftList"));
        });
        routes.put("economy/coupon/userCoupons", q -> {
            // type 0 usable, 1 used, 2 expired, with the three counts
            JsonObject user = user(q);
            long now = System.currentTimeMillis() / 1000;
            List<List<JsonObject>> byType = Arrays.asList(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            for (JsonObject c : mine("coupons", user)) {
                byType.get(c.get("status").getAsInt() == 1 ? 1 : c.get("endTime").getAsLong() > now ? 0 : 2).add(c);
            }
            Map<String, Object> data = page(byType.get(Integer.parseInt(q.getOrDefault("type", "0"))), q, "coupons");
            data.put("noUse", byType.get(0).size());
            data.put("used", byType.get(1).size());
            data.put("expire", byType.get(2).size());
            return ok(data);
        });
        routes.put("business/user/myHome", q -> {
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            int goods = 0;
            for (JsonObject owned : mine("myGoods", user)) if (owned.get("state").getAsInt() == 0) goods++;
            int boxes = mine("myBoxes", user).size();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("couponNum", couponsFor(user, null).size());
            data.put("goodsNum", goods);
            data.put("score", user.get("score").getAsInt());
            data.put("boxNum", boxes);
            data.put("goodsAndBoxNum", goods + boxes);
            return ok(data);
        });
        routes.put("economy/score/goodsExchangeScore", q -> {
            // each chosen goods still in the warehouse turns into its credits
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            int score = 0;
            for (String id : q.getOrDefault("ids", "").split(",")) {
                JsonObject owned = find("myGoods", "id", id);
                if (owned == null || !str(owned, "userId").equals(str(user, "userId")) || owned.get("state").getAsInt() != 0) continue;
                owned.addProperty("state", 2);
                score += Integer.parseInt((String) goodsInfo(owned).get("exchagePoint"));
            }
            if (score == 0) return fail("请先选择一个商品");
            user.addProperty("score", user.get("score").getAsInt() + score);
            JsonObject history = new JsonObject();
            history.addProperty("userId", str(user, "userId"));
            history.addProperty("desc", "商品兑换喜豆");
            history.addProperty("number", "+" + score);
            history.addProperty("time", System.currentTimeMillis() / 1000);
            state.getAsJsonArray("scores").add(history);
            return ok(null);
        });
        routes.put("economy/score/userScores", q -> {
            List<JsonObject> history = mine("scores", user(q));
            java.util.Collections.reverse(history);
            return ok(page(history, q, "history"));
        });
        routes.put("economy/pay/bill/list", q -> {
            // the user's paid box orders, newest first
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject order : mine("orders", user(q))) {
                if (!order.has("delivered")) continue;
                JsonObject box = box(str(order, "boxId"));
                Map<String, Object> bill = new LinkedHashMap<>();
                bill.put("amount", "-" + str(order, "amount"));
                bill.put("createTime", order.get("createTime"));
                bill.put("desc", str(box, "name") + " x" + str(order, "num"));
                bill.put("pic", box.get("pic"));
                bill.put("typeName", "购买盲盒");
                list.add(0, bill);
            }
            return ok(page(list, q, "list"));
        });
        routes.put("business/sys/dictionary", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("defaultAvatarList", settings().get("avatars"));
            return ok(data);
        });
        routes.put("business/user/updateUserInfo", q -> {
            // updateType 0: the avatar, 1: the nickname
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            user.addProperty("0".equals(q.get("updateType")) ? "userAvatar" : "userNick", q.getOrDefault("updateValue", ""));
            return ok(null);
        });
        routes.put("business/user/bindPhone", q -> {
            // the code sent to that number, which no other user holds
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            String phone = q.getOrDefault("phone", "");
            String code = smsInbox.get(phone);
            if (code == null || !code.equals(q.get("verifyCode"))) return fail("验证码错误");
            JsonObject holder = find("users", "phone", phone);
            if (holder != null && holder != user) return fail("该手机号已绑定其他账号");
            smsInbox.remove(phone);
            user.addProperty("phone", phone);
            return ok(null);
        });
        routes.put("business/user/logoutDetect", q -> {
            // 8010: orders still on their way; 8011: boxes or goods still in the warehouse, lost with the account
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            for (JsonObject order : mine("shipments", user)) {
                if (order.get("status").getAsInt() < 3) return code(8010, "您还有未完成的订单，请在订单完成后再注销账号");
            }
            int left = mine("myBoxes", user).size();
            for (JsonObject owned : mine("myGoods", user)) if (owned.get("state").getAsInt() == 0) left++;
            if (left > 0) return code(8011, "您的盒柜中还有" + left + "件盲盒和商品，注销后将无法找回，是否继续注销账号？");
            return ok(null);
        });
        routes.put("business/user/indefiniteLogout", q -> {
            // the account and its sessions are gone
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            state.getAsJsonArray("users").remove(user);
            for (Map.Entry<String, String> e : sessions.entrySet()) {
                if (e.getValue().equals(str(user, "userId"))) ended.put(e.getKey(), 303);
            }
            return ok(null);
        });
        routes.put("activity/vip_task_act/finished_task", q -> {
            // a browse task done: signed with the user, the task and its story, as APPUtils.reportVipTaskInfo signs it
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            String signed = str(user, "userId") + q.getOrDefault("task_id", "") + q.getOrDefault("stroy_id", "") + "#YOUR_VIP_TASK_SALT";
            if (!md5(signed).equals(q.get("sign"))) return fail("签名错误");
            JsonObject task = new JsonObject();
            task.addProperty("userId", str(user, "userId"));
            task.addProperty("taskId", q.get("task_id"));
            task.addProperty("storyId", q.getOrDefault("stroy_id", ""));
            state.getAsJsonArray("vipTasks").add(task);
            return ok(null);
        });
        routes.put("alipay/unifiedOrder", q -> productOrder(q, q.getOrDefault("goodsId", "")));
        routes.put("activity/followHeartMatch", q -> productOrder(q, q.getOrDefault("goodsId", "")));
        routes.put("chargeController/queryProductOrder", q -> {
            // code 200 only once the payment platform has reported the order paid (markPaid, a test's own call)
            JsonObject order = find("productOrders", "orderNum", q.getOrDefault("orderNo", ""));
            if (order == null || !order.get("paid").getAsBoolean()) return fail("订单未支付");
            return ok(new JsonObject());
        });
        routes.put("business/user/userAddress", q -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("addrs", mine("addresses", user(q)));
            return ok(data);
        });
        routes.put("business/user/userDefaultAddress", q -> {
            for (JsonObject a : mine("addresses", user(q))) if (a.get("isDefault").getAsInt() == 1) return ok(a);
            return ok(null);
        });
        routes.put("business/user/saveUserAddress", q -> {
            // no addressId: a new address; isDefault 1 makes it the only default one
            JsonObject user = user(q);
            if (user == null) return code(303, "请先登录");
            JsonObject address = q.getOrDefault("addressId", "").isEmpty() ? null : find("addresses", "addressId", q.get("addressId"));
            if (address == null) {
                address = new JsonObject();
                address.addProperty("addressId", "a-" + (state.getAsJsonArray("addresses").size() + 1));
                address.addProperty("userId", str(user, "userId"));
                state.getAsJsonArray("addresses").add(address);
            }
            for (String key : new String[]{"name", "phone", "province", "city", "area", "town", "address"}) {
                address.addProperty(key, q.getOrDefault(key, ""));
            }
            int isDefault = Integer.parseInt(q.getOrDefault("isDefault", "0"));
            if (isDefault == 1) for (JsonObject a : mine("addresses", user)) a.addProperty("isDefault", 0);
            address.addProperty("isDefault", isDefault);
            return ok(null);
        });
        routes.put("business/user/delUserAddress", q -> {
            JsonObject address = find("addresses", "addressId", q.getOrDefault("addressId", ""));
            if (address == null) return fail("地址不存在");
            state.getAsJsonArray("addresses").remove(address);
            return ok(null);
        });
        routes.put("business/user/areaAddress", q -> {
            // the towns of a district, from the region file
            List<Map<String, Object>> towns = new ArrayList<>();
            for (JsonElement p : regions) {
                for (JsonElement c : p.getAsJsonObject().getAsJsonArray("cityList")) {
                    for (JsonElement a : c.getAsJsonObject().getAsJsonArray("areaDtoList")) {
                        if (!str(a.getAsJsonObject(), "id").equals(q.get("areaCode"))) continue;
                        for (JsonElement t : a.getAsJsonObject().getAsJsonArray("townDtoList")) {
                            Map<String, Object> town = new LinkedHashMap<>();
                            town.put("id", str(t.getAsJsonObject(), "id"));
                            town.put("name", str(t.getAsJsonObject(), "townName"));
                            towns.add(town);
                        }
                    }
                }
            }
            return ok(towns);
        });
        routes.put("business/user/getGoodsInfoByUse", q -> {
            // the goods that can still be shipped
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject owned : mine("myGoods", user(q))) if (owned.get("state").getAsInt() == 0) list.add(goodsInfo(owned));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("goodsInfos", list);
            return ok(data);
        });
        routes.put("economy/order/submitBoxOrder", q -> {
            // the chosen goods (ids of the user's goods) leave the warehouse in a new order to that address
            JsonObject user = user(q);
            JsonObject address = find("addresses", "addressId", q.getOrDefault("addressId", ""));
            if (user == null || address == null) return fail("请选择收货地址");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", "S" + (10000 + state.getAsJsonArray("shipments").size()));
            order.addProperty("userId", str(user, "userId"));
            order.addProperty("status", 0);
            order.addProperty("createTime", System.currentTimeMillis() / 1000);
            order.add("address", address.deepCopy());
            // goods past their shipping deadline stay: isFilter 0 asks first (9002, or 9003 when none can ship), 1 ships the others
            List<JsonObject> chosen = new ArrayList<>();
            int expired = chosenGoods(user, q.getOrDefault("ids", ""), chosen);
            if (expired > 0 && chosen.isEmpty()) return code(9003, "所选商品已超过发货期限，可兑换成喜豆");
            if (expired > 0 && "0".equals(q.get("isFilter"))) return code(9002, expired + "件商品已超过发货期限，是否只提交可发货的商品？");
            JsonArray goods = new JsonArray();
            for (JsonObject owned : chosen) {
                owned.addProperty("state", 1);
                owned.addProperty("submitTime", System.currentTimeMillis() / 1000);
                goods.add(owned.get("goodsId"));
            }
            if (goods.size() == 0) return fail("请先选择一个商品");
            order.add("goods", goods);
            state.getAsJsonArray("shipments").add(order);
            return ok(null);
        });
        routes.put("economy/order/userBoxOrderList", q -> {
            // type -1: every order; else the orders of that status (0 to ship, 1 shipped, 3 received)
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject order : mine("shipments", user(q))) {
                if (!q.getOrDefault("type", "-1").equals("-1") && !str(order, "status").equals(q.get("type"))) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("orderNo", str(order, "orderNo"));
                item.put("status", order.get("status").getAsInt());
                item.put("postage", "0");
                item.put("sendId", str(order, "sendId"));
                item.put("sendCode", str(order, "sendCode"));
                item.put("goodsInfoVoList", shippedGoods(order));
                list.add(0, item);
            }
            return ok(page(list, q, "list"));
        });
        routes.put("economy/order/info", q -> {
            JsonObject order = find("shipments", "orderNo", q.getOrDefault("orderNo", ""));
            if (order == null) return fail("订单不存在");
            JsonObject address = order.getAsJsonObject("address");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", str(order, "orderNo"));
            data.put("status", order.get("status").getAsInt());
            data.put("createTime", order.get("createTime").getAsLong());
            data.put("toname", str(address, "name"));
            data.put("phone", str(address, "phone"));
            for (String key : new String[]{"province", "city", "area", "town"}) data.put(key, str(address, key));
            data.put("addr", str(address, "address"));
            data.put("sendId", str(order, "sendId"));
            data.put("sendCode", str(order, "sendCode"));
            Map<String, Object> vo = new LinkedHashMap<>();
            vo.put("goodsInfoVoList", shippedGoods(order));
            data.put("boxOrderListVo", vo);
            return ok(data);
        });
        routes.put("economy/order/confirmReceive", q -> {
            JsonObject order = find("shipments", "orderNo", q.getOrDefault("orderNo", ""));
            if (order == null || order.get("status").getAsInt() != 1) return fail("订单不能确认收货");
            order.addProperty("status", 3);
            return ok(null);
        });
        for (String path : new String[]{"business/analysis/order", "business/analysis/click", "analysis/touch",
                "mall/clickOn", "analysis/duration", "log/index"}) {
            routes.put(path, q -> ok(null));
        }
        routes.put("userController/activity_list", q -> {
            // running activities first, ended ones after, page by page
            List<JsonElement> list = new ArrayList<>();
            for (int expired = 0; expired <= 1; expired++) {
                for (JsonElement a : state.getAsJsonArray("activities")) {
                    if (a.getAsJsonObject().get("expire").getAsInt() == expired) list.add(a);
                }
            }
            Map<String, String> paging = new HashMap<>(q);
            paging.put("pageNo", q.getOrDefault("page", "1"));
            return ok(page(list, paging, "list").get("list"));
        });
        routes.put("userController/window_welfare", q -> ok(settings().get("welfare")));
    }

    /** The user's chosen goods still in the warehouse: those within their 30 days go to chosen; answers how many are past them. */
    private int chosenGoods(JsonObject user, String ids, List<JsonObject> chosen) {
        int expired = 0;
        for (String id : ids.split(",")) {
            JsonObject owned = find("myGoods", "id", id);
            if (owned == null || !str(owned, "userId").equals(str(user, "userId")) || owned.get("state").getAsInt() != 0) continue;
            if ((long) goodsInfo(owned).get("expiration") * 1000 < System.currentTimeMillis()) expired++;
            else chosen.add(owned);
        }
        return expired;
    }

    /** A new gift of the user's goods or boxes (part), kept under a new code; answers the code. */
    private Map<String, Object> gift(JsonObject user, String part, JsonArray items) {
        JsonObject gift = new JsonObject();
        gift.addProperty("exchangeCode", "G" + (100000 + random.nextInt(900000)));
        gift.addProperty("from", str(user, "userId"));
        gift.addProperty("time", System.currentTimeMillis() / 1000);
        gift.add(part, items);
        state.getAsJsonArray("gifts").add(gift);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exchangeCode", gift.get("exchangeCode"));
        return ok(data);
    }

    /** An unpaid order for a page's goods, answered with the signed Alipay order the app hands the payment SDK. */
    private Map<String, Object> productOrder(Map<String, String> q, String goodsId) {
        JsonObject user = user(q);
        if (user == null) return code(303, "请先登录");
        JsonObject order = new JsonObject();
        order.addProperty("orderNum", "P" + (10000 + state.getAsJsonArray("productOrders").size()));
        order.addProperty("userId", str(user, "userId"));
        order.addProperty("goodsId", goodsId);
        order.addProperty("paid", false);
        state.getAsJsonArray("productOrders").add(order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("out_trade_no", str(order, "orderNum"));
        data.put("orderNum", str(order, "orderNum"));
        data.put("ordersign", "out_trade_no=" + str(order, "orderNum") + "&subject=" + goodsId);
        return ok(data);
    }

    /** The operator ships an order: it waits for receipt, with the carrier and the tracking number. */
    public synchronized void ship(String orderNo, String carrier, String trackingNo) {
        JsonObject order = find("shipments", "orderNo", orderNo);
        order.addProperty("status", 1);
        order.addProperty("sendCode", carrier);
        order.addProperty("sendId", trackingNo);
        notice(str(order, "userId"), "订单已发货", carrier + " " + trackingNo, "查看物流",
                "app://box_order?sendid=" + trackingNo + "&sendcode=" + carrier);
    }

    /** A system message to the user (an operator's, or one an event raises): pushed now, or kept for business/message/offline. */
    public synchronized void notice(String userId, String subject, String body, String button, String buttonUrl) {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", String.valueOf(++notices));
        notice.addProperty("subject", subject);
        notice.addProperty("body", body);
        notice.addProperty("button", button);
        notice.addProperty("buttonUrl", buttonUrl);
        notice.addProperty("transportTime", System.currentTimeMillis());
        if (onNotice.test(userId, notice)) return;
        notice.addProperty("userId", userId);
        state.getAsJsonArray("offlineMessages").add(notice);
    }

    /** A new user for a phone number that logs in for the first time. */
    private JsonObject register(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", String.valueOf(1000 + state.getAsJsonArray("users").size() + 1));
        user.addProperty("phone", phone);
        user.addProperty("userNick", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("userAvatar", "");
        user.addProperty("score", 0);
        user.addProperty("amount", 0);
        user.addProperty("registerLogin", true);
        user.addProperty("rewardPending", true);
        state.getAsJsonArray("users").add(user);
        return user;
    }

    /**
     * The login answer (Account): a new session and token, the user's earlier sessions ended as logged in elsewhere;
     * a banned user gets the ban code (1400 account, 1401 device) with the account.
     */
    private Map<String, Object> login(JsonObject user) {
        String sessionId = java.util.UUID.randomUUID().toString();
        for (Map.Entry<String, String> e : sessions.entrySet()) {
            if (e.getValue().equals(str(user, "userId"))) ended.put(e.getKey(), 305);
        }
        sessions.put(sessionId, str(user, "userId"));
        user.addProperty("token", java.util.UUID.randomUUID().toString());
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "phone", "userNick", "userAvatar", "token"}) data.put(key, user.get(key));
        data.put("sessionId", sessionId);
        data.put("amount", str(user, "amount"));
        boolean registered = user.has("registerLogin") && user.get("registerLogin").getAsBoolean();
        data.put("registerLogin", registered);
        data.put("isNewcomer", registered ? 1 : 0);
        data.put("isNotReceivedReward", user.has("rewardPending") && user.get("rewardPending").getAsBoolean() ? 1 : 0);
        data.put("videoExplanation", url() + str(settings(), "videoExplanation"));
        user.addProperty("registerLogin", false);
        Map<String, Object> answer = ok(data);
        if (user.has("banned")) {
            answer.put("code", user.get("banned").getAsInt());
            answer.put("msg", "账号已被封禁");
        }
        return answer;
    }

    JsonObject find(String list, String key, String value) {
        for (JsonElement e : state.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject box(String id) {
        for (JsonElement b : state.getAsJsonArray("boxes")) {
            if (str(b.getAsJsonObject(), "id").equals(id)) return b.getAsJsonObject();
        }
        return null;
    }

    /** One goods of a box as OpenBoxInfoBean, with its grade's name and picture. */
    Map<String, Object> goods(JsonObject box, JsonObject g) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : g.entrySet()) item.put(e.getKey(), e.getValue());
        JsonObject grade = state.getAsJsonObject("grades").getAsJsonObject(str(g, "grade"));
        item.put("gradeName", grade.get("gradeName"));
        item.put("gradePic", grade.get("gradePic"));
        item.put("boxId", str(box, "id"));
        item.put("name", box.get("name"));
        return item;
    }

    /** The entries of that list that belong to the user. */
    List<JsonObject> mine(String list, JsonObject user) {
        List<JsonObject> items = new ArrayList<>();
        if (user == null) return items;
        for (JsonElement e : state.getAsJsonArray(list)) {
            if (str(e.getAsJsonObject(), "userId").equals(str(user, "userId"))) items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** The goods of a shipment order, one line each. */
    List<Map<String, Object>> shippedGoods(JsonObject order) {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (JsonElement id : order.getAsJsonArray("goods")) {
            JsonObject g = goodsById(id.getAsString());
            Map<String, Object> line = new LinkedHashMap<>();
            line.put("goodsName", g.get("goodsName"));
            line.put("goodsPic", g.get("goodsPic"));
            line.put("num", 1);
            line.put("price", g.get("goodsPrice").getAsDouble());
            lines.add(line);
        }
        return lines;
    }

    /** A goods in the user's warehouse as GoodsInfo: what it is, when it came and until when it can be shipped. */
    Map<String, Object> goodsInfo(JsonObject owned) {
        JsonObject g = goodsById(str(owned, "goodsId"));
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", owned.get("id"));
        item.put("goodsId", owned.get("goodsId"));
        item.put("goodsName", g.get("goodsName"));
        item.put("pic", g.get("goodsPic"));
        item.put("price", g.get("goodsPrice").getAsDouble());
        item.put("createTime", owned.get("createTime"));
        item.put("expiration", owned.get("createTime").getAsLong() + 30 * DAY / 1000);
        item.put("isUsed", 0);
        item.put("exchagePoint", String.valueOf(g.get("goodsPrice").getAsLong() / 100)); // a credit a yuan
        return item;
    }

    /** One of the user's unopened boxes of that order, or null. */
    JsonObject unopened(JsonObject user, String orderSn) {
        for (JsonElement b : state.getAsJsonArray("myBoxes")) {
            JsonObject mine = b.getAsJsonObject();
            if (str(mine, "userId").equals(str(user, "userId")) && str(mine, "orderSn").equals(orderSn)) return mine;
        }
        return null;
    }

    /** A goods of the box drawn by the odds of its goods. */
    JsonObject draw(JsonObject box) {
        double total = 0;
        for (JsonElement g : box.getAsJsonArray("goods")) total += g.getAsJsonObject().get("odds").getAsDouble();
        double at = random.nextDouble() * total;
        for (JsonElement g : box.getAsJsonArray("goods")) {
            at -= g.getAsJsonObject().get("odds").getAsDouble();
            if (at < 0) return g.getAsJsonObject();
        }
        return box.getAsJsonArray("goods").get(0).getAsJsonObject();
    }

    /** The goods with that id in any box. */
    JsonObject goodsById(String goodsId) {
        for (JsonElement b : state.getAsJsonArray("boxes")) {
            for (JsonElement g : b.getAsJsonObject().getAsJsonArray("goods")) {
                if (str(g.getAsJsonObject(), "goodsId").equals(goodsId)) return g.getAsJsonObject();
            }
        }
        return null;
    }

    /** An amount in fen as the yuan that the coupon tables keep: 500 as "5", 250 as "2.5". */
    static String yuan(long fen) {
        return java.math.BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /** The payment platform's notice that the order was paid (a test's own call: payments here answer unpaid). */
    public synchronized void markPaid(String orderNum) {
        JsonObject order = find("orders", "orderNum", orderNum);
        (order != null ? order : find("productOrders", "orderNum", orderNum)).addProperty("paid", true);
    }

    /** The user's unused, unexpired coupons, those valid for the box when boxId is given. */
    List<JsonObject> couponsFor(JsonObject user, String boxId) {
        List<JsonObject> list = new ArrayList<>();
        if (user == null) return list;
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement c : state.getAsJsonArray("coupons")) {
            JsonObject coupon = c.getAsJsonObject();
            if (str(coupon, "userId").equals(str(user, "userId")) && coupon.get("status").getAsInt() == 0
                    && coupon.get("endTime").getAsLong() > now
                    && (boxId == null || str(coupon, "useList").isEmpty() // an empty list: every box
                    || ("," + str(coupon, "useList") + ",").contains("," + boxId + ","))) {
                list.add(coupon);
            }
        }
        return list;
    }

    /** The page pageNo (from 1) of pageSize items under key, with "more" when items follow. */
    static Map<String, Object> page(List<?> all, Map<String, String> q, String key) {
        int pageNo = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1")));
        int pageSize = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
        int from = Math.min(all.size(), (pageNo - 1) * pageSize);
        int to = Math.min(all.size(), from + pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put(key, new ArrayList<>(all.subList(from, to)));
        page.put("more", to < all.size());
        return page;
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", OK);
        answer.put("msg", "success");
        answer.put("data", data);
        return answer;
    }

    static Map<String, Object> fail(String msg) {
        return code(FAIL, msg);
    }

    static Map<String, Object> code(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Stores the "file" part of a multipart upload under its "key" part, or a new key, as an image host would. */
    private Map<String, Object> upload(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1); // one char a byte
        Map<String, String> parts = new HashMap<>();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String name = part.substring(0, head).replaceAll("(?s).*?name=\"([^\"]*)\".*", "$1");
            parts.put(name, part.substring(head + 4, part.length() - 2));
            if (name.equals("file")) parts.put("filename", part.substring(0, head).replaceAll("(?s).*?filename=\"([^\"]*)\".*", "$1"));
        }
        if (!parts.containsKey("file")) return fail("no file");
        String key = parts.containsKey("key") ? new String(parts.get("key").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8)
                : "upload/" + files.size() + "-" + parts.get("filename");
        files.put(key, parts.get("file").getBytes(StandardCharsets.ISO_8859_1));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("key", key);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(path + (query == null ? "" : "?" + query));
        Map<String, String> q = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        Function<Map<String, String>, Object> route = routes.get(path);
        int status = 200;
        byte[] body;
        try {
            if (path.equals("client/upload/index")) {
                body = gson.toJson(upload(exchange)).getBytes(StandardCharsets.UTF_8);
            } else if (route == null && files.containsKey(path)) {
                body = files.get(path);
            } else synchronized (this) {
                body = route == null ? new byte[0] : gson.toJson(route.apply(q)).getBytes(StandardCharsets.UTF_8);
            }
            if (route == null && body.length == 0) status = 404;
        } catch (RuntimeException e) {
            e.printStackTrace(); // a fault of the stand-in, shown in the test's output
            status = 500;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
