/*
 * Serves the app's API, help pages and images from one in-memory JSON database. handle answers 503
 * when the path holds the text in failing. Otherwise route sends /app/<name>/... requests to an
 * OPEN handler, or to an AUTH handler when the token parameter matches a user; it also serves help
 * HTML by id and answers image hosts with an uploaded file or a generated PNG. Parameters are
 * merged from path pairs, then the query string, then a form or multipart body, so later sources
 * override earlier ones. reset reloads the data file and clears SMS codes, uploads and the fault;
 * the first id handed out is then 1001. route runs under the same class lock that start and reset
 * take.
 */
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stands in for the app's backend: one server behind all the app's host names (stubs/hosts), HTTP on
 * stub.ip:80 and HTTPS on stub.ip:443. All state lives in memory, loaded from stubs/server-data.json
 * (catalogue and a demo account); SMS codes are printed to System.out instead of being texted, and so is the
 * invitation code a registration brings.
 */
public class StubServer {
    interface Api { JsonElement run(Map<String, String> p, JsonObject u); }

    private static final Map<String, Api> OPEN = new HashMap<>(), AUTH = new HashMap<>();
    private static final Map<String, String> SMS = new HashMap<>();
    private static final Map<String, byte[]> FILES = new HashMap<>();
    private static final Set<String> IMAGE_HOSTS = new HashSet<>(Arrays.asList("www.learning-site.example", "media.example"));
    private static final Pattern HELP = Pattern.compile("/About/detail/id/(\\w+)\\.html");
    private static final Random RND = new Random();
    private static JsonObject db;
    private static HttpServer http;
    private static int seq;
    /** A server fault set by a test: requests whose path holds this text answer 503, until reset. */
    public static volatile String failing;

    public static synchronized void start() {
        if (http != null) return;
        reset();
        try {
            String ip = System.getProperty("stub.ip", "127.0.0.1"), ks = System.getProperty("stub.keystore");
            HttpServer s = HttpServer.create(new InetSocketAddress(ip, 80), 0);
            s.createContext("/", StubServer::handle);
            s.start();
            if (ks != null) {
                char[] pw = System.getProperty("stub.keystore.password", "changeit").toCharArray();
                KeyStore k = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(ks)) { k.load(in, pw); }
                KeyManagerFactory f = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                f.init(k, pw);
                SSLContext c = SSLContext.getInstance("TLS");
                c.init(f.getKeyManagers(), null, null);
                HttpsServer t = HttpsServer.create(new InetSocketAddress(ip, 443), 0);
                t.setHttpsConfigurator(new HttpsConfigurator(c));
                t.createContext("/", StubServer::handle);
                t.start();
            }
            http = s;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void reset() {
        try (Reader r = new InputStreamReader(new FileInputStream(System.getProperty("stub.data", "stubs/server-data.json")), UTF_8)) {
            db = new JsonParser().parse(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        SMS.clear();
        FILES.clear();
        failing = null;
        seq = 1000;
    }

    public static void main(String[] a) throws InterruptedException {
        start();
        System.out.println("stub server on " + System.getProperty("stub.ip", "127.0.0.1"));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange x) throws IOException {
        Object[] r;
        try {
            String f = failing;
            if (f != null && x.getRequestURI().getPath().contains(f)) r = new Object[]{"text/plain", "unavailable".getBytes(UTF_8), 503};
            else synchronized (StubServer.class) { r = route(x); }
        } catch (Exception e) {
            e.printStackTrace();
            r = new Object[]{"text/plain", e.toString().getBytes(UTF_8), 500};
        }
        byte[] b = r == null ? "not found".getBytes(UTF_8) : (byte[]) r[1];
        x.getResponseHeaders().set("Content-Type", r == null ? "text/plain" : (String) r[0]);
        x.sendResponseHeaders(r == null ? 404 : r.length > 2 ? (Integer) r[2] : 200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private static Object[] route(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), host = String.valueOf(x.getRequestHeaders().getFirst("Host")).replaceAll(":\\d+$", "");
        String[] s = path.split("/");
        if (s.length > 2 && s[1].equalsIgnoreCase("app")) {
            Map<String, String> p = new HashMap<>();
            for (int i = 3; i < s.length; i += 2) p.put(s[i], i + 1 < s.length ? s[i + 1] : "");
            form(x.getRequestURI().getRawQuery(), p);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = x.getRequestBody().read(buf)) > 0; ) o.write(buf, 0, n);
            String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) multipart(o.toByteArray(), ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1"), p);
            else form(o.toString("UTF-8"), p);
            String n = s[2].toLowerCase();
            JsonObject u = find(arr(db, "users"), "token", p.get("token"));
            Api api = OPEN.get(n);
            JsonElement j = api != null ? api.run(p, u) : (api = AUTH.get(n)) == null ? null : u == null ? msg(0, "请先登录") : api.run(p, u);
            return j == null ? null : new Object[]{"application/json; charset=utf-8", new Gson().toJson(j).getBytes(UTF_8)};
        }
        Matcher m = HELP.matcher(path);
        if (m.matches()) {
            JsonElement h = obj(db, "help").get(m.group(1));
            return h == null ? null : new Object[]{"text/html; charset=utf-8", h.getAsString().getBytes(UTF_8)};
        }
        if (!IMAGE_HOSTS.contains(host)) return null;
        byte[] f = FILES.get(path);
        return new Object[]{f != null ? "image/jpeg" : "image/png", f != null ? f : png(path.hashCode())};
    }

    /** A 16x16 PNG of one colour taken from the path, so different images look different. */
    private static byte[] png(int colour) throws IOException {
        BufferedImage im = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int[] px = new int[256];
        Arrays.fill(px, colour & 0xffffff);
        im.setRGB(0, 0, 16, 16, px, 0, 16);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(im, "png", o);
        return o.toByteArray();
    }

    private static void form(String q, Map<String, String> p) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    /** Text parts are decoded as UTF-8; file parts are kept as ISO-8859-1 strings (byte for byte). */
    private static void multipart(byte[] body, String boundary, Map<String, String> p) {
        for (String part : new String(body, ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            int i = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
            if (i < 0 || !n.find() || n.start() > i) continue;
            String v = part.substring(i + 4, Math.max(i + 4, part.length() - 2));
            p.put(n.group(1), part.substring(0, i).contains("filename=") ? v : new String(v.getBytes(ISO_8859_1), UTF_8));
        }
    }

    // ---- JSON helpers ----
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonObject ok(JsonElement data) { return o("status", 1, "data", data); }

    private static JsonObject msg(int status, String info) { return o("status", status, "info", info); }

    private static JsonObject list(JsonObject u, String k) { return ok(o("list", arr(u, k))); }

    private static String s(JsonElement o, String k) {
        JsonElement v = o.getAsJsonObject().get(k);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject find(JsonArray a, String k, String v) {
        for (JsonElement e : a) if (v != null && v.equals(s(e, k))) return e.getAsJsonObject();
        return null;
    }

    /** Rows whose field k equals v; all rows when v is null. */
    private static JsonArray filter(JsonArray a, String k, String v) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) if (v == null || v.equals(s(e, k))) r.add(e);
        return r;
    }

    private static JsonObject put(JsonObject o, Map<String, String> p, String... keys) {
        for (String k : keys) if (p.containsKey(k)) o.addProperty(k, p.get(k));
        return o;
    }

    private static JsonObject del(JsonArray a, String id, int failStatus) {
        JsonObject r = find(a, "id", id);
        return r != null && a.remove(r) ? msg(1, "删除成功") : msg(failStatus, "删除失败");
    }

    private static String next() { return String.valueOf(++seq); }

    private static String now() { return String.valueOf(System.currentTimeMillis()); }

    /** {pid, name} of a region id, or empty strings. */
    private static String[] region(String id) {
        for (Map.Entry<String, JsonElement> e : obj(db, "regions").entrySet())
            for (JsonElement r : e.getValue().getAsJsonArray()) if (s(r, "id").equals(id)) return new String[]{e.getKey(), s(r, "name")};
        return new String[]{"", ""};
    }

    /** A book or a course (course_list) by goods id. */
    private static JsonObject goods(String id) {
        JsonObject g = find(arr(db, "books"), "id", id);
        for (Map.Entry<String, JsonElement> e : obj(db, "course_list").entrySet()) if (g == null) g = find(e.getValue().getAsJsonArray(), "id", id);
        return g;
    }

    /** The catalogue row a collection kind (collect_types) refers to. */
    private static JsonObject item(String kind, String id) {
        JsonElement t = obj(db, "collect_types").get(kind);
        return t == null ? null : find(arr(db, t.getAsString()), "id", id);
    }

    /** What the given cart rows cost: price times number, summed. */
    private static BigDecimal total(JsonArray rows) {
        BigDecimal t = BigDecimal.ZERO;
        for (JsonElement r : rows) t = t.add(new BigDecimal(s(r, "shop_price")).multiply(new BigDecimal(s(r, "goods_num"))));
        return t;
    }

    /** Puts goods in the cart: add_to_cart adds num to each row; buynow selects only these goods. */
    private static JsonObject cart(JsonObject u, String ids, String num, boolean buy) {
        String[] gs = String.valueOf(ids).split(",");
        for (String g : gs) if (goods(g) == null) return msg(0, "商品不存在");
        JsonArray c = arr(u, "cart");
        if (buy) for (JsonElement e : c) e.getAsJsonObject().addProperty("selected", "0");
        for (String g : gs) {
            JsonObject d = goods(g), r = find(c, "goods_id", g);
            if (r == null) c.add(r = o("id", next(), "goods_id", g, "goods_name", s(d, "goods_name"), "shop_price", s(d, "shop_price"),
                    "goods_num", buy ? "1" : "0", "cat_id", s(d, "cat_id"), "original_img", s(d, "original_img"), "selected", "0"));
            if (buy) r.addProperty("selected", "1");
            else r.addProperty("goods_num", String.valueOf(Integer.parseInt(s(r, "goods_num")) + Integer.parseInt(num)));
        }
        return msg(1, buy ? "购买成功" : "添加成功");
    }

    static {
        OPEN.put("sendsms", (p, u) -> {
            String m = p.get("mobile");
            if (m == null || !m.matches("1[3-9]\\d{9}")) return msg(0, "手机号码不正确");
            SMS.put(m, String.format("%04d", RND.nextInt(10000)));
            System.out.println("[sms] " + m + " 验证码: " + SMS.get(m));
            return msg(1, "验证码已发送");
        });
        OPEN.put("register", (p, u) -> {
            String m = p.get("username"), code = SMS.get(m);
            if (code == null || !code.equals(p.get("code"))) return msg(0, "验证码错误");
            if (find(arr(db, "users"), "username", m) != null) return msg(0, "该手机号已注册");
            String city = p.getOrDefault("city_id", "");
            arr(db, "users").add(o("username", m, "password", p.get("password"), "token", UUID.randomUUID().toString().replace("-", ""),
                    "device_id", "", "nickname", m, "userhead", "", "sex", "", "birthday", "", "real_name", "", "idcard", "",
                    "addressid_1", region(city)[0], "addressid_2", city, "addressid_3", ""));
            SMS.remove(m);
            System.out.println("[register] " + m + " 邀请码: " + p.getOrDefault("yaoqingma", ""));
            return msg(1, "注册成功");
        });
        OPEN.put("forget_password", (p, u) -> {
            String m = p.get("username"), code = SMS.get(m);
            if (code == null || !code.equals(p.get("code"))) return msg(0, "验证码错误");
            JsonObject a = find(arr(db, "users"), "username", m);
            if (a == null) return msg(0, "该手机号未注册");
            a.addProperty("password", p.get("password"));
            SMS.remove(m);
            return msg(1, "密码已修改");
        });
        OPEN.put("login", (p, u) -> {
            JsonObject a = find(arr(db, "users"), "username", p.get("username"));
            if (a == null || !s(a, "password").equals(p.get("password"))) return msg(0, "用户名或密码错误");
            String d = p.getOrDefault("device_id", "");
            if (s(a, "device_id").isEmpty()) a.addProperty("device_id", d);
            else if (!s(a, "device_id").equals(d)) return msg(-1, "账号已绑定其他设备");
            return o("status", 1, "info", "登录成功", "data", o("token", s(a, "token")));
        });
        OPEN.put("change_device", (p, u) -> {
            JsonObject a = find(arr(db, "users"), "username", p.get("username"));
            if (a == null || !s(a, "password").equals(p.get("password"))) return msg(0, "用户名或密码错误");
            a.addProperty("device_id", p.getOrDefault("device_id", ""));
            return msg(1, "更换设备成功，请重新登录");
        });
        AUTH.put("get_userinfo", (p, u) -> {
            JsonObject d = o("addressid_1_name", region(s(u, "addressid_1"))[1], "addressid_2_name", region(s(u, "addressid_2"))[1]);
            for (String k : new String[]{"userhead", "nickname", "sex", "birthday", "real_name", "idcard", "username"}) d.addProperty(k, s(u, k));
            return ok(d);
        });
        AUTH.put("userinfo_update", (p, u) -> {
            put(u, p, "nickname", "real_name", "idcard", "birthday", "sex", "addressid_1", "addressid_2", "addressid_3");
            return msg(1, "修改成功");
        });
        AUTH.put("head_upload", (p, u) -> {
            if (p.get("userhead") == null) return msg(0, "请选择图片");
            String path = "/Uploads/head/" + s(u, "username") + "_" + next() + ".jpg";
            FILES.put(path, p.get("userhead").getBytes(ISO_8859_1));
            u.addProperty("userhead", path);
            return msg(1, "上传成功");
        });
        OPEN.put("get_region", (p, u) -> {
            JsonElement l = obj(db, "regions").get(p.getOrDefault("pid", "0"));
            return ok(l == null ? new JsonArray() : l);
        });
        AUTH.put("invoice_info", (p, u) -> u.has("invoice") ? ok(u.get("invoice")) : msg(0, "暂无发票信息"));
        AUTH.put("invoice_edit", (p, u) -> {
            if (!u.has("invoice")) u.add("invoice", obj(db, "invoice_template").deepCopy());
            JsonObject i = u.getAsJsonObject("invoice");
            if (!i.has("id")) i.addProperty("id", next());
            put(i, p, obj(db, "invoice_template").keySet().toArray(new String[0]));
            return msg(1, "保存成功");
        });
        AUTH.put("get_integral_history", (p, u) -> list(u, "points"));
        AUTH.put("get_studynote_list", (p, u) -> list(u, "notes"));
        AUTH.put("note_edit", (p, u) -> {
            JsonObject n = find(arr(u, "notes"), "id", p.get("id"));
            if (n == null) return msg(-1, "笔记不存在");
            n.addProperty("note", p.get("content"));
            return msg(1, "编辑成功");
        });
        AUTH.put("note_del", (p, u) -> del(arr(u, "notes"), p.get("id"), -1));
        AUTH.put("cartlist", (p, u) -> arr(u, "cart").size() == 0 ? msg(0, "购物车没有商品") : ok(arr(u, "cart")));
        AUTH.put("add_to_cart", (p, u) -> cart(u, p.get("gid"), p.getOrDefault("num", "1"), false));
        AUTH.put("buynow", (p, u) -> cart(u, p.get("goods_id"), "1", true));
        AUTH.put("handle_cart", (p, u) -> {
            JsonObject r = find(arr(u, "cart"), "id", p.get("id"));
            if (r == null) return msg(0, "商品不存在");
            if ("delete".equals(p.get("handle"))) arr(u, "cart").remove(r);
            else if ("selected".equals(p.get("handle"))) r.addProperty("selected", "1".equals(p.get("value")) ? "1" : "0");
            else if ("num".equals(p.get("handle")) && p.getOrDefault("value", "").matches("[1-9]\\d{0,3}")) r.addProperty("goods_num", p.get("value"));
            else return msg(0, "操作错误");
            return msg(1, "操作成功");
        });
        AUTH.put("done", (p, u) -> ok(o("total", total(filter(arr(u, "cart"), "selected", "1")))));
        // the selected cart goods become an unpaid order (payment, invoice and coupon are not kept)
        AUTH.put("submit", (p, u) -> {
            JsonArray sel = filter(arr(u, "cart"), "selected", "1"), g = new JsonArray();
            if (sel.size() == 0) return msg(0, "请选择商品");
            for (JsonElement r : sel) {
                g.add(o("goods_name", s(r, "goods_name"), "shop_price", s(r, "shop_price"), "goods_img", s(r, "original_img"),
                        "goods_num", s(r, "goods_num"), "cat_id", s(r, "cat_id")));
                arr(u, "cart").remove(r);
            }
            String sn = new SimpleDateFormat("yyyyMMdd").format(new Date()) + next();
            arr(u, "orders").add(o("id", next(), "order_sn", sn, "order_status", "等待付款", "order_total", total(sel).toPlainString(),
                    "addtime", now(), "_goods", g));
            return o("status", 1, "info", "提交订单成功", "data", o("ordersn", sn));
        });
        AUTH.put("orderlist", (p, u) -> {
            JsonElement st = obj(db, "order_types").get(p.getOrDefault("t", "0"));
            return ok(filter(arr(u, "orders"), "order_status", st == null ? null : st.getAsString()));
        });
        AUTH.put("order_del", (p, u) -> del(arr(u, "orders"), p.get("id"), 0));
        OPEN.put("course_list", (p, u) -> ok(obj(db, "course_list")));
        OPEN.put("get_all_subject", (p, u) -> ok(arr(db, "subjects")));
        AUTH.put("cover", (p, u) -> {
            JsonElement c = obj(db, "covers").get(p.get("id"));
            return c == null ? msg(0, "课程不存在") : ok(c);
        });
        OPEN.put("get_teacher_detail", (p, u) -> {
            JsonObject t = find(arr(db, "teachers"), "id", p.get("id"));
            if (t == null) return msg(0, "教师不存在");
            JsonObject d = t.deepCopy();
            d.addProperty("is_collect", u != null && arr(obj(u, "collections"), "3").contains(new JsonPrimitive(p.get("id"))) ? "1" : "0");
            // "id": the course whose outline holds the teacher's listen lesson
            for (Map.Entry<String, JsonElement> c : obj(db, "covers").entrySet())
                for (JsonElement ch : arr(c.getValue().getAsJsonObject(), "list"))
                    if (find(arr(ch.getAsJsonObject(), "child"), "vid", s(t, "listen")) != null) d.addProperty("id", c.getKey());
            return ok(d);
        });
        OPEN.put("get_master_detail", (p, u) -> {
            JsonObject m = find(arr(db, "masters"), "id", p.get("id"));
            return m == null ? msg(0, "导师不存在") : ok(m);
        });
        AUTH.put("collect_add", (p, u) -> {
            String k = p.getOrDefault("type", ""), id = p.get("id");
            if (item(k, id) == null) return msg(0, "收藏对象不存在");
            JsonArray c = arr(obj(u, "collections"), k);
            if (c.remove(new JsonPrimitive(id))) return msg(-1, "已取消收藏");
            c.add(id);
            return msg(1, "收藏成功");
        });
        AUTH.put("my_collect_list", (p, u) -> {
            JsonArray r = new JsonArray();
            String k = p.getOrDefault("type", "");
            for (JsonElement id : arr(obj(u, "collections"), k)) if (item(k, id.getAsString()) != null) r.add(item(k, id.getAsString()));
            return ok(o("list", r));
        });
        OPEN.put("articlelist", (p, u) -> {
            JsonElement a = obj(db, "articles").get(p.get("id"));
            return o("status", a != null, "data", a == null ? new JsonArray() : a);
        });
        OPEN.put("book", (p, u) -> ok(arr(db, "books")));
        OPEN.put("goods_detail", (p, u) -> {
            JsonObject g = goods(p.get("id"));
            return g == null ? msg(0, "商品不存在") : ok(g);
        });
        AUTH.put("ask_submit", (p, u) -> {
            String[] keys = {"type", "question_id", "title", "content"};
            for (String k : keys) if (p.getOrDefault(k, "").isEmpty()) return msg(0, "请填写完整信息");
            arr(u, "questions").add(put(o("id", next(), "addtime", now()), p, keys));
            return msg(1, "提问成功");
        });
        AUTH.put("get_course_list", (p, u) -> ok(filter(arr(u, "courses"), "is_open", p.get("open"))));
        AUTH.put("get_video_history", (p, u) -> list(u, "video_history"));
        AUTH.put("get_exam_history", (p, u) -> list(u, "exam_history"));
        AUTH.put("get_mycorrect_list", (p, u) -> list(u, "corrections"));
        AUTH.put("get_allcorrect_list", (p, u) -> {
            JsonArray r = new JsonArray();
            r.addAll(arr(db, "corrections"));
            for (JsonElement a : arr(db, "users")) r.addAll(arr(a.getAsJsonObject(), "corrections"));
            return ok(o("list", r));
        });
        AUTH.put("get_coupon_list", (p, u) -> ok(o("daijin", arr(obj(u, "coupons"), "daijin"), "youhui", arr(obj(u, "coupons"), "youhui"))));
        AUTH.put("get_msg_list", (p, u) -> ok(o("list", filter(arr(u, "messages"), "type", p.get("type")))));
        // type 0 all questions (other learners' and every user's), 1 this user's, 2 the featured ones; unanswered ones give their asking time
        AUTH.put("get_ask_list", (p, u) -> {
            JsonArray r = new JsonArray(), all = new JsonArray();
            String t = p.getOrDefault("type", "0");
            all.addAll(arr(db, "questions"));
            for (JsonElement a : arr(db, "users")) all.addAll(arr(a.getAsJsonObject(), "questions"));
            for (JsonElement q : t.equals("1") ? arr(u, "questions") : all)
                if (!t.equals("2") || s(q, "featured").equals("1"))
                    r.add(o("ask_title", s(q, "title"), "answer_content", s(q, "answer"),
                            "answer_time", s(q, s(q, "answer_time").isEmpty() ? "addtime" : "answer_time")));
            return ok(o("list", r));
        });
        OPEN.put("get_teacher_list", (p, u) -> ok(arr(db, "teachers")));
        OPEN.put("get_master_list", (p, u) -> ok(arr(db, "masters")));
    }
}
