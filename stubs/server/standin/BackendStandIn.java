// Stand-in for the app's backend server (the real one can't be had): a small HTTP server on
// 127.0.0.1 that answers the app's ApiService calls from in-memory state seeded from data.json,
// serves the files the app downloads and takes its OSS uploads. Test code only.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 后台替身：start() 起服务，url() 给 Api.BASEADDRESS / OSS_Config.endpoint 用，stop() 关掉。
 * 成功时带数据的接口回 code "0000"，不带数据的（EntryResult 原样）回 "200"（presenter 就是这么判断的）；
 * 输入不对回 "1001" 等；/token/ 接口缺 token 或 token 失效回 HTTP 401。
 */
public final class BackendStandIn extends Data {

    private final HttpServer server;
    private final String url;
    private final Map<String, Object[]> routes = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    // ---- state ----
    final JsonObject data;
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, String> pendingWechat = new HashMap<>();   // userToken -> 微信 code
    final Map<String, String> codes = new HashMap<>();           // 手机/邮箱 -> 未用的验证码
    final Map<String, String> sentCodes = new HashMap<>();       // 手机/邮箱 -> 最近发出的验证码
    final Map<String, String> exchangeCodes = new HashMap<>();   // 兑换码 -> "level:1"
    final Map<String, String> stsTokens = new HashMap<>();       // SecurityToken -> path
    final Map<String, byte[]> uploads = new LinkedHashMap<>();   // object key -> bytes
    final JsonArray devices = new JsonArray();

    private BackendStandIn(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        Accounts.register(this);
        new Lessons(this);
        new Media(this);
        server.createContext("/", this::handle);
        server.start();
        System.out.println("[stand-in] backend at " + url);
    }

    // ---------------------------------------------------------------- API for tests / start

    /** 读 data.json（类路径上类旁边，或 stubs/server/standin/data.json），起服务 */
    public static BackendStandIn start() {
        try (InputStream in = seed(); Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new BackendStandIn(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in failed to start", e);
        }
    }

    private static InputStream seed() throws IOException {
        InputStream in = BackendStandIn.class.getResourceAsStream("data.json");
        if (in != null) {
            return in;
        }
        Path p = Paths.get("stubs/server/standin/data.json");
        for (Path d = Paths.get("").toAbsolutePath(); d != null && !Files.exists(p); d = d.getParent()) {
            p = d.resolve("stubs/server/standin/data.json");
        }
        return Files.newInputStream(p);
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    /** 最近一次发给该手机号/邮箱、还没用掉的验证码（也打印在日志里） */
    public synchronized String lastCode(String phoneOrEmail) {
        return sentCodes.get(phoneOrEmail);
    }

    /** 让兑换码可用：兑换后该账号获得第一个等级的课程 */
    public void acceptExchangeCode(String code) {
        acceptExchangeCode(code, "level", data.getAsJsonArray("levels").get(0).getAsJsonObject().get("id").getAsInt());
    }

    /** 让兑换码可用，兑换后得到 kind("level"/"song"/"act") 的 id */
    public synchronized void acceptExchangeCode(String code, String kind, int id) {
        exchangeCodes.put(code, kind + ":" + id);
    }

    /** 测试用：把某账号（手机号或邮箱）的某项内容标成已购买 */
    public synchronized void grantPurchase(String phoneOrEmail, String kind, int id) {
        JsonObject a = Accounts.find(this, "phone", phoneOrEmail);
        if (a == null) {
            a = Accounts.find(this, "email", phoneOrEmail);
        }
        if (a == null) {
            throw new IllegalArgumentException("no account " + phoneOrEmail);
        }
        arr(a, "purchases").add(kind + ":" + id);
    }

    /** 测试用：某账号（手机号）已做完这些课程任务（dayTaskId），同一天后面的环节随之可学 */
    public synchronized void finishTasks(String phone, int... dayTaskIds) {
        for (int id : dayTaskIds) {
            JsonObject e = new JsonObject();
            e.addProperty("at", Instant.now().getEpochSecond());
            obj(Accounts.find(this, "phone", phone), "done").add(String.valueOf(id), e);
        }
    }

    /** 测试用：所有登录 token 立即过期（下一次 /token/ 请求得到 401） */
    public synchronized void expireTokens() {
        for (Session s : sessions.values()) {
            s.expires = 0;
        }
    }

    /** 上传到 OSS 的文件（object key，不含 bucket） */
    public synchronized byte[] upload(String objectKey) {
        return uploads.get(objectKey);
    }

    /** 测试用：发布新版本的更新通知（版本号、是否必须更新） */
    public synchronized void publishUpdate(String androidVersion, boolean required) {
        JsonObject n = data.getAsJsonObject("updateNotice");
        n.addProperty("androidVersion", androidVersion);
        n.addProperty("isRequired", required);
    }

    /** 当前状态的副本：accounts（含进度、点赞、购买、已读）、shares、songs、acts、messages、devices、uploads 的 key */
    public synchronized JsonObject state() {
        JsonObject s = new JsonObject();
        for (String k : new String[]{"accounts", "shares", "songs", "acts", "messages"}) {
            s.add(k, data.get(k).deepCopy());
        }
        s.add("devices", devices.deepCopy());
        s.add("uploads", GSON.toJsonTree(new ArrayList<>(uploads.keySet())));
        return s;
    }

    // ---------------------------------------------------------------- routing

    /** raw=true：不带数据的接口，成功码 "200" */
    void on(String path, boolean raw, H h) {
        routes.put(path, new Object[]{raw, h});
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String m = ex.getRequestMethod();
            synchronized (this) {
                if ("POST".equals(m) && path.startsWith("/api/")) {
                    api(ex, path);
                } else if ("PUT".equals(m)) {
                    FilesServed.put(this, ex, path);
                } else if ("GET".equals(m) || "HEAD".equals(m)) {
                    FilesServed.get(this, ex, path);
                } else {
                    send(ex, 405, "text/plain", new byte[0], null);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Object[] route = routes.get(path);
        if (route == null) {
            send(ex, 404, "application/json", envelope("404", "接口不存在", null), null);
            return;
        }
        Map<String, String> form = form(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Session s = token == null ? null : sessions.get(token);
        if (s != null && s.expires < Instant.now().toEpochMilli()) {
            sessions.remove(token);
            s = null;
        }
        JsonObject acc = s == null ? null : Accounts.byId(this, s.acc);
        if (acc == null && path.startsWith("/api/v1/token/")) {
            send(ex, 401, "application/json", envelope("401", "登录已过期，请重新登录", null), null);
            return;
        }
        boolean raw = (Boolean) route[0];
        byte[] body;
        try {
            JsonElement d = ((H) route[1]).run(new Call(form, acc, acc == null ? null : token));
            body = envelope(raw ? OK_RAW : OK, "成功", d);
        } catch (Fail f) {
            body = envelope(f.code, f.getMessage(), null);
        }
        send(ex, 200, "application/json", body, null);
    }

    private byte[] envelope(String code, String msg, JsonElement d) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (d != null) {
            o.add("data", abs(d));
        }
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    /** 数据里的相对地址（files/、h5/、oss/ 开头）换成本服务的完整地址 */
    JsonElement abs(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                o.add(en.getKey(), abs(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(abs(x));
            }
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String v = e.getAsString();
            if (v.startsWith("files/") || v.startsWith("h5/") || v.startsWith("oss/")) {
                return new JsonPrimitive(url + "/" + v);
            }
        }
        return e;
    }

    static Map<String, String> form(String body) {
        Map<String, String> m = new LinkedHashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) {
                continue;
            }
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("text") || type.endsWith("json") ? type + "; charset=utf-8" : type);
        if (headers != null) {
            headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        }
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    // ---------------------------------------------------------------- small helpers

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** 发验证码：6 位随机数，记下并打印到日志 */
    void sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(target, code);
        sentCodes.put(target, code);
        System.out.println("[stand-in] code for " + target + ": " + code);
    }

    /** 校验并用掉验证码 */
    void useCode(String target, String code) {
        failIf(target == null || code == null || !code.trim().equals(codes.get(target)), "1002", "验证码错误或已失效");
        codes.remove(target);
        sentCodes.remove(target); // 用过了：下次登录等新发的码，不会拿到这一个
    }

    int nextId(String counter, int start) {
        JsonObject ids = obj(data, "ids");
        int n = ids.has(counter) ? ids.get(counter).getAsInt() + 1 : start;
        ids.addProperty(counter, n);
        return n;
    }

    boolean bought(JsonObject acc, String kind, int id) {
        return acc != null && has(arr(acc, "purchases"), kind + ":" + id);
    }
}
