// Stand-in for the app's backend server (the real one can't be had): serves the files the app
// downloads (small generated images, audio, video, Lottie JSON, lyrics and game zips) and takes
// the Aliyun OSS PutObject uploads that OSSManager sends.
package standin;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * GET /files/...：按扩展名现做一个小而合法的文件（mp4 是播放器能放的 1 秒静音音轨）；/files/game/N.zip 按 data.json 的 games.N 打包
 * （play.txt + 列出的文件 + play.txt 里提到的文件）；/files/lrc/song_N.lrc 是歌词；/oss/key 是上传的文件；/h5/... 是分享/购买页。
 * PUT /bucket/key：OSS 上传（path-style），要带 get_app_sts 发出的 SecurityToken，key 要在它的 path 下。
 */
final class FilesServed extends Data {

    private static final String LOTTIE = "{\"v\":\"5.5.2\",\"fr\":25,\"ip\":0,\"op\":25,\"w\":100,\"h\":100,"
            + "\"nm\":\"stand-in\",\"ddd\":0,\"assets\":[],\"layers\":[]}";

    private FilesServed() {
    }

    static void get(BackendStandIn s, HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/oss/")) {
            byte[] b = s.uploads.get(path.substring(5));
            BackendStandIn.send(ex, b == null ? 404 : 200, type(path), b == null ? new byte[0] : b, null);
        } else if (path.startsWith("/h5/")) {
            String q = ex.getRequestURI().getRawQuery();
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>音小豚</title></head><body><p>"
                    + path.substring(4) + (q == null ? "" : "?" + q.replace("<", "")) + "</p></body></html>";
            BackendStandIn.send(ex, 200, "text/html", html.getBytes(StandardCharsets.UTF_8), null);
        } else if (path.startsWith("/files/")) {
            byte[] b = file(s, path.substring(7));
            BackendStandIn.send(ex, b == null ? 404 : 200, type(path), b == null ? new byte[0] : b, null);
        } else {
            BackendStandIn.send(ex, 404, "text/plain", new byte[0], null);
        }
    }

    /**
     * This PUT checks only that the x-oss-security-token header names an issued token and that the
     * object key lies under that token's path. Real OSS also verifies the Authorization signature
     * made with the temporary secret, and it rejects a wrong Content-MD5 request header with
     * InvalidDigest. Neither check is done here: the body is stored exactly as sent.
     */
    static void put(BackendStandIn s, HttpExchange ex, String path) throws IOException {
        String token = ex.getRequestHeaders().getFirst("x-oss-security-token");
        String allowed = token == null ? null : s.stsTokens.get(token);
        // The first path segment is the bucket name, and it is dropped without being checked. Real
        // OSS answers NoSuchBucket for a bucket that does not exist, but here any bucket name is
        // accepted as long as the key passes the token check.
        int slash = path.indexOf('/', 1);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        if (allowed == null || !key.startsWith(allowed + "/")) {
            String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                    + "<Message>Invalid security token or object key</Message><RequestId>standin</RequestId></Error>";
            BackendStandIn.send(ex, 403, "application/xml", xml.getBytes(StandardCharsets.UTF_8), Map.of("x-oss-request-id", "standin"));
            return;
        }
        byte[] body = BackendStandIn.read(ex.getRequestBody());
        s.uploads.put(key, body);
        System.out.println("[stand-in] upload " + key + " (" + body.length + " bytes)");
        byte[] md5 = md5(body);
        StringBuilder hex = new StringBuilder();
        for (byte x : md5) {
            hex.append(String.format("%02X", x));
        }
        Map<String, String> h = new LinkedHashMap<>();
        h.put("ETag", "\"" + hex + "\"");
        h.put("x-oss-request-id", s.newToken());
        h.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(body)));
        h.put("Content-MD5", Base64.getEncoder().encodeToString(md5));
        BackendStandIn.send(ex, 200, "text/plain", new byte[0], h);
    }

    /** 下载的文件，name 是 /files/ 之后的部分 */
    private static byte[] file(BackendStandIn s, String name) throws IOException {
        if (name.startsWith("game/") && name.endsWith(".zip")) {
            JsonObject g = s.data.getAsJsonObject("games").getAsJsonObject(name.substring(5, name.length() - 4));
            return g == null ? null : gameZip(g);
        }
        if (name.startsWith("lrc/")) { // lrc/song_3.lrc
            String[] p = name.substring(4, name.length() - 4).split("_");
            for (JsonObject it : list(s.data.getAsJsonArray(p[0] + "s"))) {
                if (String.valueOf(i(it, "id")).equals(p[1])) {
                    return s(it, "lrc").getBytes(StandardCharsets.UTF_8);
                }
            }
            return null;
        }
        return make(name);
    }

    /** 按扩展名现做文件 */
    static byte[] make(String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "gif": case "webp": {
                BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = img.createGraphics();
                g.setColor(new Color(0x404040 | (name.hashCode() & 0xBFBFBF)));
                g.fillRect(0, 0, 16, 16);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                return out.toByteArray();
            }
            case "mp3": case "aac": case "m4a": { // 1 秒静音 MPEG-1 Layer III（128kbps 44.1kHz 单声道）
                ByteBuffer b = ByteBuffer.allocate(38 * 417);
                for (int k = 0; k < 38; k++) {
                    b.put(k * 417, new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4});
                }
                return b.array();
            }
            case "wav": { // 0.5 秒静音 PCM 8kHz 16bit 单声道
                ByteBuffer b = ByteBuffer.allocate(44 + 8000).order(ByteOrder.LITTLE_ENDIAN);
                b.put("RIFF".getBytes()).putInt(36 + 8000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                        .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                        .put("data".getBytes()).putInt(8000);
                return b.array();
            }
            case "mp4":
                return mp4();
            case "json":
                return LOTTIE.getBytes(StandardCharsets.UTF_8);
            case "txt":
                return "stand-in".getBytes(StandardCharsets.UTF_8);
            default:
                return null;
        }
    }

    private static final int FRAMES = 43, FRAME = 6;

    /** 播放器能打开的 1 秒 MP4：一条 AAC 单声道 44.1kHz 音轨，43 帧（每帧 1024 个采样），帧都是同一个静音帧 */
    private static byte[] mp4() {
        byte[] ftyp = box("ftyp", "isom".getBytes(), ints(0x200), "isommp41".getBytes());
        int offset = ftyp.length + moov(0).length + 8;
        ByteBuffer data = ByteBuffer.allocate(FRAMES * FRAME);
        for (int k = 0; k < FRAMES; k++) {
            data.put(bytes(0x21, 0x10, 0x04, 0x60, 0x8C, 0x1C));
        }
        return box("", ftyp, moov(offset), box("mdat", data.array()));
    }

    /** moov：mvhd + 一条音轨；offset 是 mdat 里第一帧的位置 */
    private static byte[] moov(int offset) {
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        byte[] esds = full("esds", 0, bytes(0x03, 25, 0, 1, 0, 0x04, 17, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0x05, 2, 0x12, 0x08, 0x06, 1, 2));
        byte[] mp4a = box("mp4a", bytes(0, 0, 0, 0, 0, 0, 0, 1), ints(0, 0), bytes(0, 1, 0, 16, 0, 0, 0, 0), ints(44100 << 16), esds);
        int[] sizes = new int[FRAMES];
        java.util.Arrays.fill(sizes, FRAME);
        byte[] stbl = box("stbl", full("stsd", 0, ints(1), mp4a), full("stts", 0, ints(1, FRAMES, 1024)),
                full("stsc", 0, ints(1, 1, FRAMES, 1)), full("stsz", 0, ints(0, FRAMES), ints(sizes)), full("stco", 0, ints(1, offset)));
        byte[] minf = box("minf", full("smhd", 0, ints(0)), box("dinf", full("dref", 0, ints(1), full("url ", 1))), stbl);
        byte[] mdia = box("mdia", full("mdhd", 0, ints(0, 0, 44100, FRAMES * 1024), bytes(0x55, 0xc4, 0, 0)),
                full("hdlr", 0, ints(0), "soun".getBytes(), ints(0, 0, 0), bytes(0)), minf);
        byte[] tkhd = full("tkhd", 7, ints(0, 0, 1, 0, 1000, 0, 0, 0), bytes(0, 0, 1, 0), matrix, ints(0, 0));
        byte[] mvhd = full("mvhd", 0, ints(0, 0, 1000, 1000, 0x10000), bytes(1, 0, 0, 0), ints(0, 0), matrix, new byte[24], ints(2));
        return box("moov", mvhd, box("trak", tkhd, mdia));
    }

    /** MP4 box：长度 + 类型 + 内容；类型为空时只把内容接起来 */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            out.writeBytes(p);
        }
        if (type.isEmpty()) {
            return out.toByteArray();
        }
        return ByteBuffer.allocate(8 + out.size()).putInt(8 + out.size()).put(type.getBytes()).put(out.toByteArray()).array();
    }

    /** 带 version/flags 的 box */
    private static byte[] full(String type, int flags, byte[]... parts) {
        byte[][] all = new byte[parts.length + 1][];
        all[0] = ints(flags);
        System.arraycopy(parts, 0, all, 1, parts.length);
        return box(type, all);
    }

    private static byte[] ints(int... v) {
        ByteBuffer b = ByteBuffer.allocate(v.length * 4);
        for (int x : v) {
            b.putInt(x);
        }
        return b.array();
    }

    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int k = 0; k < v.length; k++) {
            b[k] = (byte) v[k];
        }
        return b;
    }

    /** 游戏包：play.txt + files + play.txt 里出现的文件名 */
    private static byte[] gameZip(JsonObject g) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        g.getAsJsonArray("files").forEach(e -> names.add(e.getAsString()));
        collect(g.get("play"), names);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("playGame/play.txt"));
            zip.write(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(g.get("play"))
                    .getBytes(StandardCharsets.UTF_8));
            for (String n : names) {
                byte[] b = make(n);
                if (b != null) {
                    zip.putNextEntry(new ZipEntry("playGame/" + n));
                    zip.write(b);
                }
            }
        }
        return out.toByteArray();
    }

    private static void collect(JsonElement e, TreeSet<String> names) {
        if (e.isJsonObject()) {
            e.getAsJsonObject().entrySet().forEach(en -> collect(en.getValue(), names));
        } else if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> collect(x, names));
        } else if (e.isJsonPrimitive() && e.getAsString().matches("[\\w\\-/]+\\.(png|jpg|mp3|json|wav)")) {
            names.add(e.getAsString());
        }
    }

    private static String type(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": case "jpg": case "jpeg": case "gif": case "webp":
                return "image/png";
            case "mp3": case "aac": case "m4a":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "mp4":
                return "video/mp4";
            case "json":
                return "application/json";
            case "zip":
                return "application/zip";
            case "txt": case "lrc":
                return "text/plain";
            default:
                return "application/octet-stream";
        }
    }

    /** OSS 用的 CRC-64/ECMA-182（反射多项式，初值和结果都取反） */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte x : data) {
            crc ^= x & 0xff;
            for (int k = 0; k < 8; k++) {
                crc = (crc >>> 1) ^ (-(crc & 1) & 0xC96C5795D7870F42L);
            }
        }
        return ~crc;
    }

    private static byte[] md5(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
