// Stand-in for the app's backend server (the real one can't be had): the request, answer and
// JSON helpers shared by the classes that answer the app's ApiService calls.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 各接口类共用：请求 Call、错误 Fail、JSON 小工具。状态都是 Gson 的 JsonObject。
 */
abstract class Data {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String OK = "0000", OK_RAW = "200", BAD = "1001";

    /** 接口处理：返回 data（可为 null），出错抛 Fail */
    interface H {
        JsonElement run(Call c);
    }

    /** 一次请求：表单字段、当前账号（未登录为 null） */
    static final class Call {
        final Map<String, String> f;
        final JsonObject acc;
        final String token;

        Call(Map<String, String> f, JsonObject acc, String token) {
            this.f = f;
            this.acc = acc;
            this.token = token;
        }

        /** 必填字段，缺了回 1001 */
        String need(String k) {
            String v = f.get(k);
            failIf(v == null || v.trim().isEmpty(), BAD, "缺少参数：" + k);
            return v.trim();
        }

        int needInt(String k) {
            try {
                return Integer.parseInt(need(k));
            } catch (NumberFormatException e) {
                throw new Fail(BAD, "参数格式错误：" + k);
            }
        }

        int opt(String k, int def) {
            try {
                return Integer.parseInt(f.get(k).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** 登录 token 对应的会话 */
    static final class Session {
        final int acc;
        long expires;
        boolean oldPhoneOk;

        Session(int acc, long expires) {
            this.acc = acc;
            this.expires = expires;
        }
    }

    /** 条件成立就回错误码 code 和 msg */
    static void failIf(boolean bad, String code, String msg) {
        if (bad) {
            throw new Fail(code, msg);
        }
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) {
            o.add(k, new JsonArray());
        }
        return o.getAsJsonArray(k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (!o.has(k)) {
            o.add(k, new JsonObject());
        }
        return o.getAsJsonObject(k);
    }

    static boolean has(JsonArray a, String v) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(v)) {
                return true;
            }
        }
        return false;
    }

    /** 加入或移除，返回加入后是否在里面 */
    static boolean toggle(JsonArray a, String v) {
        for (int k = 0; k < a.size(); k++) {
            if (a.get(k).getAsString().equals(v)) {
                a.remove(k);
                return false;
            }
        }
        a.add(v);
        return true;
    }

    static JsonObject rows(List<? extends JsonElement> list) {
        JsonObject o = new JsonObject();
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        o.add("rows", a);
        return o;
    }

    /** 分页：page 从 1 开始 */
    static <T> List<T> page(List<T> all, Call c) {
        int limit = Math.max(1, c.opt("limit", 10)), page = Math.max(1, c.opt("page", 1));
        int from = Math.min(all.size(), (page - 1) * limit);
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    /** from 里这些键的副本（没有的键跳过） */
    static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }
}
