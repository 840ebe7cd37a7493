// Stand-in for the app's backend server (the real one can't be had): songs, theatre pieces (acts),
// works (shares) with likes and play counts, home pictures and the courses on sale, answering
// the app's ApiService calls.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * 歌曲（songs）和小剧场（acts）共用 Iget_song_list.Row 的字段，id 不重叠，所以 like_share 的 songId 两种都认。
 * 作品（shares）：shareType 514 K歌视频 / 515 K歌音频 / 517 表演秀 / 518 配音秀；新作品都是本账号上传到 OSS 的文件。
 */
final class Media extends Data {

    private final BackendStandIn s;

    Media(BackendStandIn s) {
        this.s = s;
        String pub = "/api/v1/public/", pt = "/api/v1/pubToken/", tok = "/api/v1/token/";
        s.on(pub + "song/get-all-song-type", false, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : list(s.data.getAsJsonArray("songTypes"))) {
                JsonObject r = t.deepCopy();
                int n = 0;
                for (JsonObject song : list(s.data.getAsJsonArray("songs"))) {
                    n += has(arr(song, "types"), s(t, "id")) ? 1 : 0;
                }
                r.addProperty("count", n);
                out.add(r);
            }
            return rows(out);
        });
        s.on(pub + "song/get-song-list", false, c -> {
            String type = c.f.getOrDefault("typeId", "").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject song : list(s.data.getAsJsonArray("songs"))) {
                if (type.isEmpty() || has(arr(song, "types"), type)) {
                    out.add(row(c.acc, song, "song"));
                }
            }
            return rows(page(out, c));
        });
        s.on(pub + "song/query-song", false, c -> {
            String name = c.need("name");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject song : list(s.data.getAsJsonArray("songs"))) {
                if (s(song, "name").contains(name)) {
                    out.add(row(c.acc, song, "song"));
                }
            }
            return rows(out);
        });
        s.on(pub + "song/get-song-conf-by-id", false, c -> conf(c, "songs", "song", c.needInt("songId")));
        s.on(pub + "playAct/get-act-list", false, c -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject act : list(s.data.getAsJsonArray("acts"))) {
                out.add(row(c.acc, act, "act"));
            }
            return rows(page(out, c));
        });
        s.on(pub + "playAct/get-act-conf-by-id", false, c -> {
            JsonObject o = conf(c, "acts", "act", c.needInt("actId"));
            o.addProperty("isSong", false);
            return o;
        });
        s.on(tok + "song/share-song", false, c -> share(c, "songs", "songId", "1".equals(c.need("type")) ? 514 : 515));
        s.on(tok + "playAct/share-act", false, c -> share(c, "acts", "actId", "1".equals(c.need("type")) ? 517 : 518));
        s.on(pt + "song/get-share-list", false, c -> shares(c, true, false));
        s.on(pt + "playAct/get-share-list", false, c -> shares(c, false, true));
        s.on(pt + "newLesson/get-all-act-song-share", false, c -> shares(c, true, true));
        s.on(pt + "song/play-times", false, c -> {
            int id = c.needInt("id");
            JsonObject target = "2".equals(c.need("type")) ? find("shares", id) : item(id);
            failIf(target == null, BAD, "作品不存在");
            String k = target.has("plays") ? "plays" : "count";
            target.addProperty(k, i(target, k) + 1);
            JsonObject o = new JsonObject();
            o.addProperty("count", i(target, k));
            return o;
        });
        s.on(tok + "song/like-share", false, c -> {
            JsonObject target;
            String key;
            if (c.f.containsKey("shareId")) {
                target = find("shares", c.needInt("shareId"));
                key = "share:" + c.f.get("shareId").trim();
            } else {
                target = item(c.needInt("songId"));
                key = "song:" + c.f.get("songId").trim();
            }
            failIf(target == null, BAD, "作品不存在");
            boolean liked = toggle(arr(c.acc, "likes"), key);
            target.addProperty("likes", Math.max(0, i(target, "likes") + (liked ? 1 : -1)));
            JsonObject o = new JsonObject();
            o.addProperty("likes", i(target, "likes"));
            return o;
        });
        s.on(pub + "newLesson/get-app-picture", false, c -> {
            JsonObject p = s.data.getAsJsonObject("pictures").getAsJsonObject(c.need("type"));
            failIf(p == null, BAD, "图片类型不存在");
            return p;
        });
        s.on(pub + "newLesson/get-buy-list", false, c -> {
            JsonArray cats = s.data.getAsJsonObject("buyList").getAsJsonArray(c.need("type"));
            return rows(page(cats == null ? new ArrayList<>() : list(cats), c));
        });
    }

    /** Iget_song_list.Row：isLike / isBuy 按当前账号 */
    private JsonObject row(JsonObject acc, JsonObject it, String kind) {
        JsonObject r = copy(it, "id", "name", "cover", "video", "content", "summary", "levelName", "mp3Length", "count", "likes", "isFree", "isLock");
        r.addProperty("isBuy", s.bought(acc, kind, i(it, "id")));
        r.addProperty("isLike", acc != null && has(arr(acc, "likes"), "song:" + i(it, "id")));
        r.addProperty("shareUrl", "h5/" + kind + "?id=" + i(it, "id"));
        return r;
    }

    /** 配置（伴奏、歌词）只给免费或已购买的 */
    private JsonObject conf(Call c, String list, String kind, int id) {
        JsonObject it = find(list, id);
        failIf(it == null, BAD, "内容不存在");
        failIf(!b(it, "isFree") && !s.bought(c.acc, kind, id), "2001", "该内容需要购买后才能使用");
        JsonObject r = row(c.acc, it, kind);
        r.addProperty("videoMp3", s(it, "videoMp3"));
        r.addProperty("lyric", "files/lrc/" + kind + "_" + id + ".lrc");
        return r;
    }

    private JsonObject share(Call c, String list, String idKey, int shareType) {
        JsonObject it = find(list, c.needInt(idKey));
        failIf(it == null, BAD, "内容不存在");
        String file = c.need("filepath"), cover = c.f.getOrDefault("cover", "").trim();
        // 封面是上传的图片（OSS key），配音秀发的是作品自己的封面地址（http），原样记下
        boolean coverUrl = cover.startsWith("http");
        failIf(!s.uploads.containsKey(file) || (!cover.isEmpty() && !coverUrl && !s.uploads.containsKey(cover)), "2003", "文件未上传成功，请重试");
        JsonObject child = c.acc.getAsJsonObject("child"), sh = new JsonObject();
        int id = s.nextId("share", 1000);
        sh.addProperty("id", id);
        sh.addProperty("accountId", i(c.acc, "id"));
        sh.addProperty("nickname", s(child, "nickname"));
        sh.addProperty("avatar", s(child, "avatar"));
        sh.addProperty("cover", cover.isEmpty() ? s(it, "cover") : coverUrl ? cover : "oss/" + cover);
        sh.addProperty("name", s(it, "name"));
        sh.addProperty("videoUrl", "oss/" + file);
        sh.addProperty("originUrl", s(it, "video"));
        sh.addProperty("createdAt", OffsetDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")));
        sh.addProperty("likes", 0);
        sh.addProperty("plays", 0);
        sh.addProperty("length", c.opt("length", 0));
        sh.addProperty("actId", "actId".equals(idKey) ? i(it, "id") : 0);
        sh.addProperty("songId", "songId".equals(idKey) ? i(it, "id") : 0);
        sh.addProperty("shareType", shareType);
        sh.addProperty("type", c.needInt("type"));
        s.data.getAsJsonArray("shares").add(sh);
        JsonObject o = new JsonObject();
        o.addProperty("url", "h5/share?id=" + id);
        return o;
    }

    /** 作品列表，新的在前。过滤：type（1 视频/表演 2 音频/配音 3 全部）、songId、actId、isSelf=1 只看自己的 */
    private JsonObject shares(Call c, boolean songs, boolean acts) {
        String type = c.f.getOrDefault("type", "3"), songId = c.f.get("songId"), actId = c.f.get("actId");
        boolean self = "1".equals(c.f.get("isSelf"));
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> all = list(s.data.getAsJsonArray("shares"));
        for (int k = all.size() - 1; k >= 0; k--) {
            JsonObject sh = all.get(k);
            boolean isSong = i(sh, "songId") > 0;
            if ((isSong ? !songs : !acts) || (!"3".equals(type) && !type.equals(s(sh, "type")))
                    || (songId != null && !songId.equals(s(sh, "songId"))) || (actId != null && !actId.equals(s(sh, "actId")))
                    || (self && (c.acc == null || i(sh, "accountId") != i(c.acc, "id")))) {
                continue;
            }
            JsonObject r = copy(sh, "id", "nickname", "avatar", "cover", "name", "videoUrl", "originUrl", "createdAt", "likes", "actId", "songId", "shareType", "type");
            r.addProperty("url", "h5/share?id=" + i(sh, "id"));
            r.addProperty("isLike", c.acc != null && has(arr(c.acc, "likes"), "share:" + i(sh, "id")));
            out.add(r);
        }
        return rows(page(out, c));
    }

    private JsonObject item(int id) {
        JsonObject it = find("songs", id);
        return it != null ? it : find("acts", id);
    }

    private JsonObject find(String list, int id) {
        for (JsonObject o : list(s.data.getAsJsonArray(list))) {
            if (i(o, "id") == id) {
                return o;
            }
        }
        return null;
    }
}
