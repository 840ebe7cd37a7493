// Stand-in for the app's backend server (the real one can't be had): lesson calendar, lesson
// steps, progress, reports and parent (routine) task answers to the app's ApiService calls.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程：levels → weeks → days → sections（当天任务类型）→ steps（dayTaskId）。
 * 每周末有一个周报日（report: true，没有 sections），列表里它的 isReport=true，点开是周报。
 * 每天的 startAt = 今天 0 点 + offset 天，所以日历本月总有课。进度记在账号的 done / routineDone / works 里。
 */
final class Lessons extends Data {

    private final BackendStandIn s;
    private final ZoneId zone = ZoneId.systemDefault();
    private final Map<Integer, JsonObject> levels = new HashMap<>(), weeks = new HashMap<>(), days = new HashMap<>(),
            sections = new HashMap<>(), steps = new HashMap<>(), routines = new HashMap<>(), tasks = new HashMap<>();
    private final Map<JsonObject, JsonObject> parent = new IdentityHashMap<>();
    private final List<JsonObject> schedule = new ArrayList<>(); // 按 startAt 升序

    Lessons(BackendStandIn s) {
        this.s = s;
        LocalDate today = LocalDate.now(zone);
        for (JsonObject lv : list(s.data.getAsJsonArray("levels"))) {
            levels.put(i(lv, "id"), lv);
            for (JsonObject wk : list(lv.getAsJsonArray("weeks"))) {
                index(weeks, wk, lv);
                for (JsonObject d : list(wk.getAsJsonArray("days"))) {
                    index(days, d, wk);
                    d.addProperty("startAt", today.plusDays(i(d, "offset")).atStartOfDay(zone).toEpochSecond());
                    schedule.add(d);
                    for (JsonObject sec : list(d.getAsJsonArray("sections"))) {
                        index(sections, sec, d);
                        for (JsonObject st : list(sec.getAsJsonArray("steps"))) {
                            index(steps, st, sec);
                            JsonObject ct = obj(st, "contents");
                            if (!ct.has("type")) {
                                ct.addProperty("type", i(st, "type"));
                            }
                        }
                    }
                    if (d.has("routine")) {
                        JsonObject r = d.getAsJsonObject("routine");
                        index(routines, r, d);
                        for (JsonObject t : list(r.getAsJsonArray("tasks"))) {
                            index(tasks, t, r);
                        }
                    }
                }
            }
        }
        schedule.sort(Comparator.comparingLong(d -> d.get("startAt").getAsLong()));
        register();
    }

    private void index(Map<Integer, JsonObject> m, JsonObject o, JsonObject up) {
        m.put(i(o, "id"), o);
        parent.put(o, up);
    }

    private void register() {
        String tok = "/api/v1/token/newLesson/";
        s.on(tok + "get-daily-lesson", false, c -> {
            long at = num(c, "startAt");
            boolean up = "1".equals(c.need("isUpper"));
            int limit = Math.max(1, c.opt("limit", 8));
            List<JsonObject> pick = new ArrayList<>(), order = new ArrayList<>(inClass(c.acc) ? schedule : List.of());
            if (!up) {
                Collections.reverse(order);
            }
            for (JsonObject d : order) {
                long t = d.get("startAt").getAsLong();
                if ((up ? t >= at : t <= at) && pick.size() < limit) {
                    pick.add(d);
                }
            }
            return dayRows(c.acc, pick);
        });
        s.on(tok + "enter-calendar", false, c -> dayRows(c.acc, inClass(c.acc) ? schedule.subList(0, Math.min(8, schedule.size())) : List.of()));
        s.on(tok + "get-month-lesson-task", false, c -> {
            LocalDate first = Instant.ofEpochSecond(num(c, "startAt")).atZone(zone).toLocalDate().withDayOfMonth(1);
            List<JsonObject> out = new ArrayList<>();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                JsonObject day = null;
                for (JsonObject x : inClass(c.acc) ? schedule : List.<JsonObject>of()) {
                    day = date(x).equals(d) ? x : day;
                }
                JsonObject r = new JsonObject();
                r.addProperty("isFinish", day != null && dayDone(c.acc, day));
                r.addProperty("dayId", day == null ? 0 : i(day, "id"));
                r.addProperty("isStudy", day != null);
                r.addProperty("isUnlock", !d.isAfter(LocalDate.now(zone)));
                out.add(r);
            }
            return rows(out);
        });
        s.on(tok + "get-lesson-level", false, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject lv : list(s.data.getAsJsonArray("levels"))) {
                JsonObject r = copy(lv, "id", "title", "name", "icon", "buyUrl");
                boolean done = true;
                for (JsonObject wk : list(lv.getAsJsonArray("weeks"))) {
                    for (JsonObject d : list(wk.getAsJsonArray("days"))) {
                        done &= dayDone(c.acc, d);
                    }
                }
                r.addProperty("isFinish", done);
                out.add(r);
            }
            return rows(page(out, c));
        });
        s.on(tok + "get-weekly-lesson", false, c -> {
            JsonObject lv = get(levels, c.needInt("levelId"), "课程等级不存在");
            boolean unfinishedOnly = "1".equals(c.f.get("toFinish"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject wk : list(lv.getAsJsonArray("weeks"))) {
                JsonObject r = new JsonObject();
                JsonArray ds = new JsonArray();
                boolean open = false;
                for (JsonObject d : list(wk.getAsJsonArray("days"))) {
                    JsonObject x = copy(d, "name", "icon", "desc");
                    x.addProperty("dayId", i(d, "id"));
                    x.addProperty("star", star(c.acc, d));
                    x.addProperty("startAt", s(d, "startAt"));
                    x.addProperty("isReport", b(d, "report"));
                    x.addProperty("isBuy", s.bought(c.acc, "level", i(lv, "id")));
                    x.addProperty("isFree", b(d, "free"));
                    x.addProperty("isUnlock", unlocked(d));
                    open |= !dayDone(c.acc, d);
                    ds.add(x);
                }
                r.addProperty("weekId", i(wk, "id"));
                r.addProperty("week", i(wk, "week")); // app 自己拼成“第N周”
                r.add("days", ds);
                if (open || !unfinishedOnly) {
                    out.add(r);
                }
            }
            JsonObject o = rows(page(out, c));
            o.addProperty("buyUrl", s(lv, "buyUrl"));
            return o;
        });
        s.on(tok + "get-today-lesson-task-type", false, c -> {
            JsonObject d = get(days, c.needInt("dayId"), "课程不存在");
            List<JsonObject> out = new ArrayList<>();
            boolean prevDone = true;
            for (JsonObject sec : list(d.getAsJsonArray("sections"))) {
                JsonObject r = copy(sec, "id", "typeName", "typeIcon", "typeInactivateIcon", "desc", "jsonUrl", "jsonAudio", "videoUrl");
                r.addProperty("isFinish", secDone(c.acc, sec));
                r.addProperty("isUnlock", unlocked(d));
                r.addProperty("isAllowStudy", prevDone && allowed(c.acc, d));
                prevDone = secDone(c.acc, sec);
                out.add(r);
            }
            return rows(out);
        });
        s.on(tok + "get-lesson-detail-by-type", false, c -> {
            JsonObject sec = get(sections, c.needInt("dayTypeId"), "课程内容不存在");
            check(c.acc, parent.get(sec));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : list(sec.getAsJsonArray("steps"))) {
                out.add(stepRow(st));
            }
            return rows(out);
        });
        s.on(tok + "get-error-task", false, c -> {
            JsonObject d = get(days, c.needInt("dayId"), "课程不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : daySteps(d)) {
                JsonObject e = done(c.acc).getAsJsonObject(s(st, "id"));
                if (e != null && i(e, "errors") > 0 && !b(e, "fixed")) {
                    out.add(stepRow(st));
                }
            }
            return rows(out);
        });
        s.on(tok + "finish-day-task", false, c -> {
            JsonObject st = get(steps, c.needInt("dayTaskId"), "任务不存在");
            check(c.acc, parent.get(parent.get(st)));
            String id = s(st, "id");
            JsonObject e = done(c.acc).getAsJsonObject(id);
            if (e == null) { // 第一次完成：加贝壳
                e = new JsonObject();
                int shell = s.data.get("shellPerTask").getAsInt();
                e.addProperty("shell", shell);
                c.acc.addProperty("shellNumber", i(c.acc, "shellNumber") + shell);
                done(c.acc).add(id, e);
            }
            if ("0".equals(c.need("isRight"))) {
                e.addProperty("errors", i(e, "errors") + 1);
                e.addProperty("fixed", false);
            } else if (i(e, "errors") > 0) {
                e.addProperty("fixed", true);
            }
            e.addProperty("playTime", i(e, "playTime") + (int) dbl(c.f.get("playTime")));
            e.addProperty("at", Instant.now().getEpochSecond());
            JsonObject o = new JsonObject();
            o.addProperty("shellNumber", i(c.acc, "shellNumber"));
            return o;
        });
        s.on(tok + "upload-progress", false, c -> {
            JsonObject st = get(steps, c.needInt("dayTaskId"), "任务不存在");
            check(c.acc, parent.get(parent.get(st)));
            String file = c.f.getOrDefault("filename", "").trim();
            failIf(!file.isEmpty() && !s.uploads.containsKey(file), "2003", "文件未上传成功，请重试");
            JsonObject w = new JsonObject();
            int id = s.nextId("work", 1);
            w.addProperty("id", id);
            w.addProperty("dayTaskId", i(st, "id"));
            w.addProperty("type", c.needInt("type"));
            w.addProperty("name", s(st, "name"));
            w.addProperty("url", file.isEmpty() ? "" : "oss/" + file);
            w.addProperty("cover", c.f.containsKey("cover") ? "oss/" + c.f.get("cover") : "");
            w.addProperty("playTime", (int) dbl(c.f.get("playTime")));
            w.addProperty("at", Instant.now().getEpochSecond());
            arr(c.acc, "works").add(w);
            JsonObject o = new JsonObject();
            o.addProperty("url", "h5/work?id=" + id);
            return o;
        });
        s.on(tok + "get-daily-report", false, c -> report(c.acc, get(days, c.needInt("dayId"), "课程不存在")));
        s.on(tok + "get-week-report", false, c -> weekReport(c.acc, get(weeks, c.needInt("weekId"), "周报不存在")));
        s.on(tok + "add-lesson-share", false, c -> {
            String key = c.need("type") + ":" + c.need("typeId");
            JsonObject prize = s.data.getAsJsonObject("sharePrize");
            int shell = 0, diamond = 0;
            if (!has(arr(c.acc, "rewarded"), key)) { // 同一内容只奖励一次
                arr(c.acc, "rewarded").add(key);
                shell = i(prize, "shell");
                diamond = i(prize, "diamond");
                c.acc.addProperty("shellNumber", i(c.acc, "shellNumber") + shell);
                c.acc.addProperty("diamond", i(c.acc, "diamond") + diamond);
            }
            JsonObject o = new JsonObject();
            o.addProperty("shellNumber", s(c.acc, "shellNumber"));
            o.addProperty("addShell", String.valueOf(shell));
            o.addProperty("diamond", s(c.acc, "diamond"));
            o.addProperty("addDiamond", String.valueOf(diamond));
            return o;
        });
        s.on("/api/v1/token/routine/get-routine-day-task", false, c -> {
            JsonObject r = get(routines, c.needInt("planDayId"), "家长任务不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(r.getAsJsonArray("tasks"))) {
                JsonObject x = copy(t, "name", "icon", "taskType", "contents");
                x.addProperty("dayTaskId", i(t, "id"));
                x.addProperty("isFinish", has(arr(c.acc, "routineDone"), s(t, "id")));
                out.add(x);
            }
            return rows(out);
        });
        s.on("/api/v1/token/routine/finish-routine-day-task", false, c -> {
            JsonObject t = get(tasks, c.needInt("dayTaskId"), "家长任务不存在");
            JsonObject r = parent.get(t);
            failIf(!unlocked(parent.get(r)), "2002", "任务未解锁");
            if (!has(arr(c.acc, "routineDone"), s(t, "id"))) {
                arr(c.acc, "routineDone").add(s(t, "id"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("star", String.valueOf(routineStar(c.acc, r)));
            return o;
        });
    }

    // ---------------------------------------------------------------- answers

    private JsonObject dayRows(JsonObject acc, List<JsonObject> pick) {
        List<JsonObject> sorted = new ArrayList<>(pick);
        sorted.sort(Comparator.comparingLong((JsonObject d) -> d.get("startAt").getAsLong()).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : sorted) {
            JsonObject wk = parent.get(d), lv = parent.get(wk), r = new JsonObject();
            r.addProperty("startAt", d.get("startAt").getAsLong());
            r.addProperty("dayId", i(d, "id"));
            r.addProperty("week", i(wk, "week"));
            r.addProperty("weekId", i(wk, "id"));
            r.addProperty("levelName", s(lv, "name"));
            r.addProperty("buyUrl", s(lv, "buyUrl"));
            JsonArray items = new JsonArray();
            JsonObject it = copy(d, "icon", "name", "desc", "typeName");
            it.addProperty("planDayId", 0);
            it.addProperty("star", star(acc, d));
            it.addProperty("isFinish", dayDone(acc, d));
            it.addProperty("isReport", b(d, "report"));
            it.addProperty("taskType", 1);
            items.add(access(acc, d, it));
            if (d.has("routine")) {
                JsonObject ro = d.getAsJsonObject("routine");
                JsonObject x = copy(ro, "icon", "name", "desc", "typeName");
                x.addProperty("planDayId", i(ro, "id"));
                x.addProperty("star", routineStar(acc, ro));
                x.addProperty("isFinish", routineStar(acc, ro) >= 3f);
                x.addProperty("isReport", false);
                x.addProperty("taskType", 2);
                items.add(access(acc, d, x));
            }
            r.add("item", items);
            out.add(r);
        }
        return rows(out);
    }

    private JsonObject access(JsonObject acc, JsonObject d, JsonObject it) {
        it.addProperty("isBuy", s.bought(acc, "level", i(parent.get(parent.get(d)), "id")));
        it.addProperty("isFree", b(d, "free"));
        it.addProperty("isUnlock", unlocked(d));
        it.addProperty("isAllowStudy", unlocked(d) && allowed(acc, d));
        return it;
    }

    private JsonObject stepRow(JsonObject st) {
        JsonObject r = copy(st, "name", "icon", "type", "summary", "audios", "contents");
        r.addProperty("dayTaskId", i(st, "id"));
        r.addProperty("isEndAnswer", false);
        r.addProperty("isEndResult", false);
        return r;
    }

    /** 日报：课没上完时只有周、课名等，accShell 为空（app 据此不打开日报） */
    private JsonObject report(JsonObject acc, JsonObject d) {
        JsonObject wk = parent.get(d), o = new JsonObject();
        o.addProperty("week", i(wk, "week"));
        o.addProperty("weekDay", wk.getAsJsonArray("days").asList().indexOf(d) + 1);
        o.addProperty("lessonName", s(d, "name"));
        o.addProperty("star", star(acc, d));
        o.addProperty("accDiamond", i(acc, "diamond"));
        o.addProperty("diamond", 0);
        if (!dayDone(acc, d)) {
            return o;
        }
        int shell = 0;
        long last = 0;
        JsonArray tl = new JsonArray();
        for (JsonObject sec : list(d.getAsJsonArray("sections"))) {
            int err = 0;
            for (JsonObject st : list(sec.getAsJsonArray("steps"))) {
                JsonObject e = done(acc).getAsJsonObject(s(st, "id"));
                shell += i(e, "shell");
                last = Math.max(last, e.get("at").getAsLong());
                err += i(e, "errors") > 0 ? 1 : 0;
            }
            JsonObject t = copy(sec, "typeName", "typeIcon");
            t.addProperty("name", s(sec, "typeName"));
            t.addProperty("exerciseNumber", sec.getAsJsonArray("steps").size());
            t.addProperty("exerciseError", err);
            tl.add(t);
        }
        o.addProperty("accShell", s(acc, "shellNumber"));
        o.addProperty("reportAt", String.valueOf(last));
        o.addProperty("shareUrl", "h5/report?dayId=" + i(d, "id"));
        o.addProperty("shellNumber", shell);
        o.add("taskList", tl);
        o.add("works", works(acc, daySteps(d)));
        return o;
    }

    private JsonObject weekReport(JsonObject acc, JsonObject wk) {
        List<JsonObject> ws = new ArrayList<>();
        float stars = 0;
        int finished = 0, shell = 0, play = 0, answers = 0;
        for (JsonObject d : list(wk.getAsJsonArray("days"))) {
            ws.addAll(daySteps(d));
            if (!b(d, "report") && dayDone(acc, d)) {
                finished++;
                stars += star(acc, d);
            }
        }
        for (JsonObject st : ws) {
            JsonObject e = done(acc).getAsJsonObject(s(st, "id"));
            if (e != null) {
                shell += i(e, "shell");
                play += i(e, "playTime");
                answers++;
            }
        }
        int accPlay = 0, sing = 0, accSing = 0;
        for (Map.Entry<String, JsonElement> en : done(acc).entrySet()) {
            accPlay += i(en.getValue().getAsJsonObject(), "playTime");
        }
        for (JsonObject w : list(arr(acc, "works"))) {
            if (i(w, "type") == 502) {
                accSing += i(w, "playTime");
                sing += ws.contains(steps.get(i(w, "dayTaskId"))) ? i(w, "playTime") : 0;
            }
        }
        JsonObject o = new JsonObject(), lv = parent.get(wk);
        JsonArray works = works(acc, ws);
        o.addProperty("week", i(wk, "week"));
        o.addProperty("lessonName", s(lv, "name"));
        o.addProperty("star", finished == 0 ? 0f : stars / finished);
        o.addProperty("shellNumber", shell);
        o.addProperty("accShell", s(acc, "shellNumber"));
        o.addProperty("diamond", 0);
        o.addProperty("accDiamond", i(acc, "diamond"));
        o.addProperty("studySeconds", String.valueOf(play));
        o.addProperty("accPlayTime", String.valueOf(accPlay));
        o.addProperty("singSeconds", String.valueOf(sing));
        o.addProperty("accSingTime", String.valueOf(accSing));
        o.addProperty("ansCount", String.valueOf(answers));
        o.addProperty("accAns", String.valueOf(done(acc).size()));
        o.addProperty("shareUrl", "h5/week?weekId=" + i(wk, "id"));
        o.add("weekKnowledge", wk.get("knowledge"));
        JsonObject section = new JsonObject();
        section.addProperty("title", "本周作品");
        section.add("list", works);
        JsonArray contents = new JsonArray();
        contents.add(section);
        o.add("contents", contents);
        o.add("works", works);
        if (works.size() > 0) {
            o.add("shareSong", works.get(0));
        }
        o.add("weekMusic", new JsonObject());
        o.add("weekMusicKnowledge", new JsonObject());
        return o;
    }

    /** 这些步骤里上传过文件的作品 {name,url} */
    private JsonArray works(JsonObject acc, List<JsonObject> in) {
        JsonArray a = new JsonArray();
        for (JsonObject w : list(arr(acc, "works"))) {
            if (!s(w, "url").isEmpty() && in.contains(steps.get(i(w, "dayTaskId")))) {
                a.add(copy(w, "name", "url"));
            }
        }
        return a;
    }

    // ---------------------------------------------------------------- rules

    private void check(JsonObject acc, JsonObject day) {
        failIf(!unlocked(day), "2002", "课程未解锁，请在上课日期到达后再来");
        failIf(!allowed(acc, day), "2001", "该课程需要购买后才能学习");
    }

    /** 没进班的账号（noClass）没有每日课程，日历为空 */
    private static boolean inClass(JsonObject acc) {
        return !b(acc, "noClass");
    }

    private boolean unlocked(JsonObject d) {
        return d.get("startAt").getAsLong() <= Instant.now().getEpochSecond();
    }

    /** 免费体验课或已购买的等级 */
    private boolean allowed(JsonObject acc, JsonObject d) {
        return b(d, "free") || s.bought(acc, "level", i(parent.get(parent.get(d)), "id"));
    }

    private JsonObject done(JsonObject acc) {
        return obj(acc, "done");
    }

    private boolean secDone(JsonObject acc, JsonObject sec) {
        for (JsonObject st : list(sec.getAsJsonArray("steps"))) {
            if (!done(acc).has(s(st, "id"))) {
                return false;
            }
        }
        return true;
    }

    /** 周报日（report）：本周的课都上完才算完成 */
    private boolean dayDone(JsonObject acc, JsonObject d) {
        if (b(d, "report")) {
            for (JsonObject x : list(parent.get(d).getAsJsonArray("days"))) {
                if (x != d && !dayDone(acc, x)) {
                    return false;
                }
            }
            return true;
        }
        for (JsonObject sec : list(d.getAsJsonArray("sections"))) {
            if (!secDone(acc, sec)) {
                return false;
            }
        }
        return d.getAsJsonArray("sections").size() > 0;
    }

    /** 上完得 3 星，每道做错过的题扣 1 星，最少 1 星；没上完 0 */
    private float star(JsonObject acc, JsonObject d) {
        if (!dayDone(acc, d)) {
            return 0f;
        }
        if (b(d, "report")) { // 周报日：本周各课的平均星
            return weekReport(acc, parent.get(d)).get("star").getAsFloat();
        }
        int err = 0;
        for (JsonObject st : daySteps(d)) {
            err += i(done(acc).getAsJsonObject(s(st, "id")), "errors") > 0 ? 1 : 0;
        }
        return Math.max(1, 3 - err);
    }

    private float routineStar(JsonObject acc, JsonObject r) {
        JsonArray ts = r.getAsJsonArray("tasks");
        int n = 0;
        for (JsonObject t : list(ts)) {
            n += has(arr(acc, "routineDone"), s(t, "id")) ? 1 : 0;
        }
        return ts.size() == 0 ? 0f : 3f * n / ts.size();
    }

    private List<JsonObject> daySteps(JsonObject d) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject sec : list(d.getAsJsonArray("sections"))) {
            l.addAll(list(sec.getAsJsonArray("steps")));
        }
        return l;
    }

    private LocalDate date(JsonObject d) {
        return Instant.ofEpochSecond(d.get("startAt").getAsLong()).atZone(zone).toLocalDate();
    }

    private static JsonObject get(Map<Integer, JsonObject> m, int id, String msg) {
        JsonObject o = m.get(id);
        failIf(o == null, BackendStandIn.BAD, msg);
        return o;
    }

    private static long num(Call c, String k) {
        try {
            return Long.parseLong(c.need(k));
        } catch (NumberFormatException e) {
            throw new Fail(BackendStandIn.BAD, "参数格式错误：" + k);
        }
    }

    private static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
