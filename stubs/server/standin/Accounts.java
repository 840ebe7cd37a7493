// Stand-in for the app's backend server (the real one can't be had): account, login, binding,
// message, exchange-code, STS and ranking answers to the app's ApiService calls.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 账号相关接口。账号就是 data.json 里 accounts 的 JsonObject，状态（进度、点赞、购买、已读）也记在里面。
 */
final class Accounts extends Data {

    /**
     * Registers handlers for the account, login, binding, message, upload-credential,
     * exchange-code and shell-ranking paths on a BackendStandIn, keeping each account as a
     * JsonObject in the data's accounts array with its state stored inside it. Phone and email
     * login find an account or create one, then login issues a session token whose expiry defaults
     * to 30 days unless the data sets tokenDays. A WeChat code with no account yields a userToken
     * held in pendingWechat until bind-phone links it. Verification codes go through sendCode and
     * useCode, and update-phone needs verify-old-phone first when a phone is already set.
     */
    private Accounts() {
    }

    static void register(BackendStandIn s) {
        String pub = "/api/v1/public/", tok = "/api/v1/token/";
        s.on(pub + "device/registry-device", true, c -> {
            JsonObject d = new JsonObject();
            d.addProperty("imei", c.need("imei"));
            d.addProperty("ip", c.f.getOrDefault("ip", ""));
            d.addProperty("market", c.need("market"));
            s.devices.add(d);
            return null;
        });
        s.on(pub + "account/send-code", true, c -> {
            String phone = c.need("phone");
            failIf(!phone.matches("\\d{5,15}"), BAD, "手机号格式不正确");
            s.sendCode(phone);
            return null;
        });
        s.on(pub + "account/login-by-phone", false, c -> {
            return login(s, byPhone(s, c));
        });
        s.on(pub + "account/login-by-email", false, c -> {
            return login(s, byEmail(s, c));
        });
        s.on(pub + "account/login-by-wechat", false, c -> {
            String wx = c.need("code");
            JsonObject a = find(s, "wechat", wx);
            if (a != null) {
                return login(s, a);
            }
            // 微信号还没绑定账号：给一个 userToken，之后用 bind-phone 绑手机号或邮箱
            String ut = s.newToken();
            s.pendingWechat.put(ut, wx);
            JsonObject o = new JsonObject(), u = new JsonObject();
            o.addProperty("token", "");
            o.addProperty("userToken", ut);
            o.addProperty("isNeedUpdate", false);
            u.addProperty("isBindWechat", false);
            o.add("user", u);
            return o;
        });
        s.on(pub + "account/bind-phone", false, c -> {
            String wx = s.pendingWechat.get(c.need("userToken"));
            failIf(wx == null, "1004", "微信授权已失效，请重新登录");
            JsonObject a = c.f.containsKey("phone") ? byPhone(s, c) : byEmail(s, c);
            failIf(!s(a, "wechat").isEmpty(), "1005", "该账号已绑定其他微信");
            a.addProperty("wechat", wx);
            s.pendingWechat.values().remove(wx);
            return login(s, a);
        });
        s.on(pub + "account/send-reset-email-code", true, c -> {
            String email = c.need("email");
            failIf(find(s, "email", email) == null, "1006", "该邮箱未注册");
            s.sendCode(email);
            return null;
        });
        s.on(pub + "account/reset-password", true, c -> {
            String email = c.need("email"), pw = c.need("password");
            JsonObject a = find(s, "email", email);
            failIf(a == null, "1006", "该邮箱未注册");
            s.useCode(email, c.need("code"));
            a.addProperty("password", pw);
            return null;
        });
        s.on(pub + "lesson/get-lesson-news", false, c -> rows(page(list(s.data.getAsJsonArray("news")), c)));
        s.on(pub + "message/get-last-update-notice", false, c -> s.data.get("updateNotice"));

        s.on(tok + "account/get-all-child", true, c -> {
            JsonArray a = new JsonArray();
            a.add(c.acc.get("child"));
            return a;
        });
        s.on(tok + "account/logout", true, c -> {
            s.sessions.remove(c.token);
            return null;
        });
        s.on(tok + "account/del-account", true, c -> {
            int id = i(c.acc, "id");
            s.data.getAsJsonArray("accounts").remove(c.acc);
            s.sessions.values().removeIf(x -> x.acc == id);
            return null;
        });
        s.on(tok + "account/info", false, c -> {
            JsonObject o = new JsonObject(), home = s.data.getAsJsonObject("home");
            o.addProperty("actMainIcon", s(home, "actMainIcon"));
            o.add("childInfo", c.acc.get("child"));
            o.addProperty("isAppShare", b(home, "isAppShare"));
            o.addProperty("kSongCount", s.data.getAsJsonArray("songs").size());
            o.addProperty("kSongMainIcon", s(home, "kSongMainIcon"));
            o.addProperty("shellNumber", i(c.acc, "shellNumber"));
            o.addProperty("token", c.token);
            o.addProperty("unreadCount", unread(s, c.acc).size());
            o.addProperty("diamond", String.valueOf(i(c.acc, "diamond")));
            int shares = 0;
            for (JsonObject sh : list(s.data.getAsJsonArray("shares"))) {
                shares += i(sh, "accountId") == i(c.acc, "id") ? 1 : 0;
            }
            o.addProperty("totalShare", shares);
            return o;
        });
        s.on(tok + "account/update-child-info", false, c -> {
            JsonObject child = c.acc.getAsJsonObject("child");
            failIf(c.needInt("id") != i(child, "id"), BAD, "孩子信息不存在");
            int sex = c.needInt("sex");
            String birth = c.need("birthDay");
            try {
                failIf(LocalDate.parse(birth).isAfter(LocalDate.now()), BAD, "生日不能晚于今天");
            } catch (java.time.format.DateTimeParseException e) {
                throw new Fail(BAD, "生日格式不正确");
            }
            // 头像：OSS 上的 object（key 或 bucket 的公网地址）由本服务的 /oss/ 提供
            String avatar = c.f.getOrDefault("avatar", "").trim();
            int oss = avatar.indexOf(".aliyuncs.com/");
            if (oss >= 0) {
                child.addProperty("avatar", "oss/" + avatar.substring(oss + 14));
            } else if (s.uploads.containsKey(avatar)) {
                child.addProperty("avatar", "oss/" + avatar);
            } else if (avatar.startsWith("http")) {
                child.addProperty("avatar", avatar);
            } else if (!avatar.isEmpty()) {
                throw new Fail("2003", "头像未上传成功，请重试");
            }
            child.addProperty("nickname", c.need("nickname"));
            child.addProperty("sex", sex);
            child.addProperty("birthDay", birth);
            JsonObject o = new JsonObject();
            o.add("childInfo", child);
            return o;
        });
        s.on(tok + "account/verify-old-phone", true, c -> {
            String phone = s(c.acc, "phone");
            failIf(phone.isEmpty(), "1007", "当前账号未绑定手机号");
            s.useCode(phone, c.need("oldCode"));
            s.sessions.get(c.token).oldPhoneOk = true;
            return null;
        });
        s.on(tok + "account/update-phone", true, c -> {
            String phone = c.need("phone");
            Session ss = s.sessions.get(c.token);
            failIf(!s(c.acc, "phone").isEmpty() && !ss.oldPhoneOk, "1008", "请先验证原手机号");
            JsonObject other = find(s, "phone", phone);
            failIf(other != null && other != c.acc, "1009", "该手机号已被其他账号使用");
            s.useCode(phone, c.need("newCode"));
            c.acc.addProperty("phone", phone);
            ss.oldPhoneOk = false;
            return null;
        });
        s.on(tok + "account/send-email-verify-code", true, c -> {
            String email = c.need("email");
            failIf(!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"), BAD, "邮箱格式不正确");
            JsonObject other = find(s, "email", email);
            failIf(other != null && other != c.acc, "1009", "该邮箱已被其他账号使用");
            c.acc.addProperty("pendingEmail", email);
            s.sendCode(email);
            return null;
        });
        s.on(tok + "account/bind-email", true, c -> {
            String email = s(c.acc, "pendingEmail");
            failIf(email.isEmpty(), "1010", "请先获取邮箱验证码");
            s.useCode(email, c.need("code"));
            c.acc.addProperty("email", email);
            c.acc.addProperty("isEmailVerify", true);
            c.acc.remove("pendingEmail");
            return null;
        });
        s.on(tok + "account/bind-wechat", true, c -> {
            String wx = c.need("code");
            JsonObject other = find(s, "wechat", wx);
            failIf(other != null && other != c.acc, "1011", "该微信已绑定其他账号");
            c.acc.addProperty("wechat", wx);
            return null;
        });
        s.on(tok + "account/unbind-wechat", true, c -> {
            failIf(s(c.acc, "wechat").isEmpty(), "1012", "当前账号未绑定微信");
            c.acc.addProperty("wechat", "");
            return null;
        });
        s.on(tok + "message/get-all-message", false, c -> rows(page(list(s.data.getAsJsonArray("messages")), c)));
        s.on(tok + "message/get-last-notice", false, c -> {
            JsonObject o = new JsonObject();
            for (JsonObject m : unread(s, c.acc)) {
                if (b(m, "notice")) {
                    o.add("lastNotice", m);
                    break;
                }
            }
            return o;
        });
        s.on(tok + "message/read-message", true, c -> {
            String id = c.need("id");
            boolean known = false;
            for (JsonObject m : list(s.data.getAsJsonArray("messages"))) {
                known |= s(m, "id").equals(id);
            }
            failIf(!known, BAD, "消息不存在");
            if (!has(arr(c.acc, "read"), id)) {
                arr(c.acc, "read").add(id);
            }
            return null;
        });
        s.on(tok + "upload/get-app-sts", false, c -> {
            String path = "app/" + c.need("type") + "/" + i(c.acc, "id");
            String st = s.newToken() + s.newToken();
            s.stsTokens.put(st, path);
            JsonObject o = new JsonObject();
            o.addProperty("AccessKeyId", "STS.standin" + s.newToken().substring(0, 12));
            o.addProperty("AccessKeySecret", s.newToken());
            o.addProperty("Expiration", Instant.now().plusSeconds(3600).toString());
            o.addProperty("path", path);
            o.addProperty("SecurityToken", st);
            return o;
        });
        s.on(tok + "exchangeCode/pay-by-exchange-code", false, c -> {
            String grant = s.exchangeCodes.remove(c.need("code"));
            failIf(grant == null, "3001", "兑换码无效或已被使用");
            arr(c.acc, "purchases").add(grant);
            JsonObject o = new JsonObject();
            o.addProperty("msg", "兑换成功");
            return o;
        });
        s.on(tok + "lesson/shell-rank-list", false, c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject a : list(s.data.getAsJsonArray("accounts"))) {
                JsonObject r = a.getAsJsonObject("child").deepCopy();
                r.addProperty("shellNumber", i(a, "shellNumber"));
                all.add(r);
            }
            for (JsonObject r : list(s.data.getAsJsonArray("rankers"))) {
                all.add(r.deepCopy());
            }
            all.sort(Comparator.comparingInt((JsonObject r) -> i(r, "shellNumber")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : all) {
                JsonObject o = new JsonObject();
                o.addProperty("rank", out.size() + 1);
                o.addProperty("nickname", s(r, "nickname"));
                o.addProperty("avatar", s(r, "avatar"));
                o.addProperty("age", age(s(r, "birthDay")));
                o.addProperty("shellNumber", i(r, "shellNumber"));
                out.add(o);
            }
            return rows(out);
        });
    }

    static JsonObject find(BackendStandIn s, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject a : list(s.data.getAsJsonArray("accounts"))) {
            if (value.equalsIgnoreCase(s(a, key))) {
                return a;
            }
        }
        return null;
    }

    static JsonObject byId(BackendStandIn s, int id) {
        for (JsonObject a : list(s.data.getAsJsonArray("accounts"))) {
            if (i(a, "id") == id) {
                return a;
            }
        }
        return null;
    }

    /** 手机号 + 验证码：找到账号，没有就注册 */
    private static JsonObject byPhone(BackendStandIn s, Call c) {
        String phone = c.need("phone");
        s.useCode(phone, c.need("code"));
        JsonObject a = find(s, "phone", phone);
        if (a == null) {
            a = create(s);
            a.addProperty("phone", phone);
        }
        return a;
    }

    /** 邮箱 + 密码（md5）：找到账号并核对密码，没有就注册 */
    private static JsonObject byEmail(BackendStandIn s, Call c) {
        String email = c.need("email"), pw = c.need("password");
        JsonObject a = find(s, "email", email);
        if (a == null) {
            a = create(s);
            a.addProperty("email", email);
            a.addProperty("password", pw);
            a.addProperty("country", c.f.getOrDefault("country", ""));
        }
        failIf(!pw.equalsIgnoreCase(s(a, "password")), "1003", "邮箱或密码错误");
        return a;
    }

    /** 新注册账号：孩子信息为空，登录后 isNeedUpdate=true */
    private static JsonObject create(BackendStandIn s) {
        JsonObject a = new JsonObject(), child = new JsonObject();
        a.addProperty("id", s.nextId("account", 1000));
        child.addProperty("id", s.nextId("child", 1000));
        child.addProperty("nickname", "");
        child.addProperty("avatar", "");
        child.addProperty("sex", 0);
        child.addProperty("birthDay", "");
        child.addProperty("level", 1);
        a.add("child", child);
        a.addProperty("shellNumber", 0);
        a.addProperty("diamond", 0);
        s.data.getAsJsonArray("accounts").add(a);
        return a;
    }

    /** 登录成功：发 token，回 Ilogin_by_phone */
    private static JsonObject login(BackendStandIn s, JsonObject a) {
        String t = s.newToken();
        long days = s.data.has("tokenDays") ? s.data.get("tokenDays").getAsLong() : 30;
        s.sessions.put(t, new Session(i(a, "id"), Instant.now().toEpochMilli() + days * 86_400_000L));
        JsonObject o = new JsonObject(), u = new JsonObject();
        o.addProperty("token", t);
        o.addProperty("userToken", t);
        o.addProperty("isNeedUpdate", s(a.getAsJsonObject("child"), "nickname").isEmpty());
        u.addProperty("id", i(a, "id"));
        u.addProperty("phone", s(a, "phone"));
        u.addProperty("email", s(a, "email"));
        u.addProperty("isBindWechat", !s(a, "wechat").isEmpty());
        u.addProperty("isEmailVerify", b(a, "isEmailVerify"));
        o.add("user", u);
        o.add("childInfo", a.get("child"));
        return o;
    }

    private static List<JsonObject> unread(BackendStandIn s, JsonObject acc) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : list(s.data.getAsJsonArray("messages"))) {
            if (!has(arr(acc, "read"), s(m, "id"))) {
                l.add(m);
            }
        }
        return l;
    }

    private static String age(String birthDay) {
        try {
            return Period.between(LocalDate.parse(birthDay), LocalDate.now()).getYears() + "岁";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
