/*
 * Keeps the app's saved settings and session data in one private SharedPreferences file, through
 * static getter and setter pairs that each bind one string key. Every accessor goes through put
 * and get, which choose the typed SharedPreferences call from the runtime class of the value or
 * default, so a getter's default literal decides which type is read. Objects such as login data,
 * account data, game state and course audio are turned into JSON with Gson, stored as strings and
 * parsed back on read. remove, clear, contains and getAll work on the same file directly.
 */
package com.lannenor.yinxiaotun2.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lannenor.yinxiaotun2.config.MyApp;
import com.lannenor.yinxiaotun2.game.GameSpUtils;
import com.lannenor.yinxiaotun2.ibean.Iaccount_info;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.kecheng.model.Kecheng_Audio_Data;

import java.util.Map;

public class SpUtils {
    /**
     * The context is the current MyApp instance, read on every call (a new Application, as under
     * Robolectric, gets its own preferences), so MyApp must exist before any method here is called.
     */
    private static Context context() {
        return MyApp.getInstance();
    }

    /**
     * Appended straight to the package name with no separator. For package a.b the file is named
     * "a.bqqy _app_info", space included, and changing either part points every accessor at a new,
     * empty file.
     */
    public static final String FILE_NAME="qqy"+" _app_info";

    //第一次打开登陆界面
    private static String isFirstLand = "isFirst";
    /**
     * Returns true until false has been saved, because true is the default for a missing key.
     */
    public static boolean getIsFirstLand() {
        return (Boolean) get(isFirstLand, true);
    }
    public static void setIsFirstLand(boolean isFirstLand) {
        SpUtils.put(SpUtils.isFirstLand,isFirstLand);
    }

    //开启消息推送
    private static String isXiaoxi_open = "isXiaoxi_open";
    public static boolean getIsXiaoxi_open() {
        return (Boolean) get(isXiaoxi_open, true);
    }
    public static void setIsXiaoxi_open(boolean isLand) {
        SpUtils.put(SpUtils.isXiaoxi_open,isLand);
    }

    /**
     * The string value, not the field name, is what gets stored as the key. As with every key
     * here, editing it leaves values saved under the old key unreachable.
     */
    private static String isFirstXitong = "isFirstXitong";
    public static boolean getIsFirstXitong() {
        return (Boolean) get(isFirstXitong, true);
    }
    public static void setIsFirstXitong(boolean isLand) {
        SpUtils.put(SpUtils.isFirstXitong,isLand);
    }

    private static String isAgreeXieYi = "isAgreeXieYi";
    public static boolean getisAgreeXieYi() {
        // Defaults to false, unlike the other flags above, so this reads as false until true has
        // been saved.
        return (Boolean) get(isAgreeXieYi, false);
    }
    public static void setisAgreeXieYi(boolean isLand) {
        SpUtils.put(SpUtils.isAgreeXieYi,isLand);
    }


    private static String token = "token";

    public static String getToken() {
        // An empty string, not null, is returned when nothing was saved, so callers test for
        // emptiness.
        return (String) get(token, "");
    }
    public static void setToken(String token) {

        SpUtils.put(SpUtils.token,token);

    }

    //保存用户登录数据
    private static String user_data = "user_data";

    //设置用户登录数据
    public static void setUser_data(Ilogin_by_phone user_data) {
        // Gson turns the object into JSON text; a null argument becomes the four-character string
        // "null".
        String json = new Gson().toJson(user_data);
        SpUtils.put(SpUtils.user_data,json);

    }

    //获取用户登录数据
    public static Ilogin_by_phone getUser_data() {
        // With nothing saved the default is the empty string, and Gson returns null for empty
        // input, so this yields null before setUser_data has run. The anonymous TypeToken subclass
        // only carries the target type to Gson.
        Ilogin_by_phone ilogin_by_phone = new Gson().fromJson((String) get(user_data, ""), new TypeToken<Ilogin_by_phone>(){}.getType());
        return ilogin_by_phone;
    }

    //保存账户的数据
    private static String zhanghu_data = "zhanghu_data";

    // 保存账户的数据
    public static void setZhanghu_data(Iaccount_info zhanghu_data) {
        String json = new Gson().toJson(zhanghu_data);
        SpUtils.put(SpUtils.zhanghu_data,json);

    }

    public static Iaccount_info getZhanghu_data() {
        // Same pattern as getUser_data: null until setZhanghu_data has stored JSON.
        Iaccount_info iaccount_info = new Gson().fromJson((String) get(zhanghu_data, ""), new TypeToken<Iaccount_info>(){}.getType());
        return iaccount_info;
    }

    private static String islogin = "islogin";

    public static int getIslogin() {
        // The Integer default makes get call getInt. A value stored under this key as another type
        // would make SharedPreferences throw ClassCastException.
        return (Integer) get(islogin, 0);
    }

    public static void setIslogin(int token) {

        SpUtils.put(SpUtils.islogin,token);

    }


    private static String isloginType = "isloginType";

    public static int getisloginType() {
        // Defaults to 1 rather than 0, so an unset value reads as 1.
        return (Integer) get(isloginType, 1);
    }

    public static void setisloginType(int token) {

        SpUtils.put(SpUtils.isloginType,token);

    }

    private static String isUpdateUserInfo = "isUpdateUserInfo";

    public static int getisUpdateUserInfo() {
        return (Integer) get(isUpdateUserInfo, 0);
    }

    public static void setisUpdateUserInfo(int token) {

        SpUtils.put(SpUtils.isUpdateUserInfo,token);

    }


    private static String wx_code = "wx_code";

    public static String getWx_code() {
        return (String) get(wx_code, "");
    }

    public static void setWx_code(String token) {

        SpUtils.put(SpUtils.wx_code,token);

    }

    //这里是保存209的地址
    private static String game_path_209 = "game_path_209";

    public static String getGame_path_209() {
        // Both 209 path getters return an empty string until their own setters run.
        return (String) get(game_path_209, "");
    }

    public static void setGame_path_209(String game_path_209) {

        SpUtils.put(SpUtils.game_path_209,game_path_209);

    }


    //这里是保存游戏内数据
    private static String gameSpUtils = "gameSpUtils";

    public static GameSpUtils getGameSpUtils() {
        // Parses the JSON saved by setGameSpUtils back into a GameSpUtils, or null if nothing has
        // been saved yet.
        return (GameSpUtils) new Gson().fromJson((String) get(gameSpUtils, ""), new TypeToken<GameSpUtils>(){}.getType());
    }

    public static void setGameSpUtils(GameSpUtils game_path_209) {
        // The whole object is rewritten as one JSON string on each call, so callers must pass the
        // complete state, not only what changed.
        String json = new Gson().toJson(game_path_209);

        CMd.Syo("游戏资源下载=整合=往Sputils存数据="+json);
        SpUtils.put(SpUtils.gameSpUtils,json);

    }

    //这里是保存209的地址1
    private static String game_path_209_1 = "game_path_209_1";

    public static String getGame_path_209_1() {
        return (String) get(game_path_209_1, "");
    }

    public static void setGame_path_209_1(String game_path_209_1) {

        SpUtils.put(SpUtils.game_path_209_1,game_path_209_1);

    }

    //保存课程音频数据
    private static String kecheng_audio_list = "kecheng_audio_list";

    //设置课程音频数据
    public static void setKecheng_audio_list(Kecheng_Audio_Data kecheng_audio_list) {
        String json = new Gson().toJson(kecheng_audio_list);
        SpUtils.put(SpUtils.kecheng_audio_list,json);

    }

    //获取课程音频数据
    public static Kecheng_Audio_Data getKecheng_audio_list() {
        // Like the other JSON getters, returns null until a Kecheng_Audio_Data has been stored.
        Kecheng_Audio_Data kecheng_audio_lists = new Gson().fromJson((String) get(kecheng_audio_list, ""), new TypeToken<Kecheng_Audio_Data>(){}.getType());
        return kecheng_audio_lists;
    }

    private static String username = "用户名";

    public static String getUsername() {
        return (String) get(username, "");
    }

    public static void setUsername(String token) {

        SpUtils.put(SpUtils.username,token);

    }

    private static String is_china = "is_china";

    public static boolean getIs_china() {
        // Defaults to true when unset.
        return (Boolean) get(is_china, true);
    }

    public static void setIs_china(boolean token) {

        SpUtils.put(SpUtils.is_china,token);

    }

    private static String password = "密码";

    public static String getPassword() {
        return (String) get(password, "");
    }

    public static void setPassword(String token) {

        SpUtils.put(SpUtils.password,token);

    }

    private static String login_nickName = "login_nickName";

    public static String getLogin_nickName() {
        return (String) get(login_nickName, "");
    }

    public static void setLogin_nickName(String token) {

        SpUtils.put(SpUtils.login_nickName,token);

    }

    private static String talkroom_nick_name = "talkroom_nick_name";

    public static String getTalkroom_nick_name() {
        return (String) get(talkroom_nick_name, "");
    }

    public static void setTalkroom_nick_name(String token) {

        SpUtils.put(SpUtils.talkroom_nick_name,token);

    }

    private static String login_type = "login_type";

    public static String getLogin_type() {
        return (String) get(login_type, "");
    }

    public static void setLogin_type(String token) {

        SpUtils.put(SpUtils.login_type,token);

    }

    private static String login_id = "login_id";

    public static String getLogin_id() {
        return (String) get(login_id, "");
    }

    public static void setLogin_id(String token) {

        SpUtils.put(SpUtils.login_id,token);

    }

    private static String login_imgUrl = "login_imgUrl";

    public static String getLogin_imgUrl() {
        return (String) get(login_imgUrl, "");
    }

    public static void setLogin_imgUrl(String token) {

        SpUtils.put(SpUtils.login_imgUrl,token);

    }

    private static String login_Ws_url = "login_Ws_url";

    public static String getLogin_Ws_url() {
        return (String) get(login_Ws_url, "");
    }

    public static void setLogin_Ws_url(String token) {

        SpUtils.put(SpUtils.login_Ws_url,token);

    }

    private static String firstBall = "firstBall";

    public static int getFirstBall() {
        // The ten ball getters share one scheme with rising defaults 1, 5, 10, 50, 100, 500, 1000,
        // 5000, 10000 and 50000. Each default is returned only until its own key holds a value.
        return (Integer) get(firstBall, 1);
    }

    public static void setFirstBall(int token) {

        SpUtils.put(SpUtils.firstBall,token);

    }

    private static String secondBall = "secondBall";

    public static int getSecondBall() {
        return (Integer) get(secondBall, 5);
    }

    public static void setSecondBall(int token) {

        SpUtils.put(SpUtils.secondBall,token);

    }

    private static String thirdBall = "thirdBall";

    public static int getThirdBall() {
        return (Integer) get(thirdBall, 10);
    }

    public static void setThirdBall(int token) {

        SpUtils.put(SpUtils.thirdBall,token);

    }

    private static String fourBall = "fourBall";

    public static int getFourBall() {
        return (Integer) get(fourBall, 50);
    }

    public static void setFourBall(int token) {

        SpUtils.put(SpUtils.fourBall,token);

    }

    private static String fiveBall = "fiveBall";

    public static int getFiveBall() {
        return (Integer) get(fiveBall, 100);
    }

    public static void setFiveBall(int token) {

        SpUtils.put(SpUtils.fiveBall,token);

    }

    private static String sixBall = "sixBall";

    public static int getSixBall() {
        return (Integer) get(sixBall, 500);
    }

    public static void setSixBall(int token) {

        SpUtils.put(SpUtils.sixBall,token);

    }

    private static String sevenBall = "sevenBall";

    public static int getSevenBall() {
        return (Integer) get(sevenBall, 1000);
    }

    public static void setSevenBall(String token) {

        SpUtils.put(SpUtils.sevenBall,token);

    }

    private static String eightBall = "eightBall";

    public static int getEightBall() {
        return (Integer) get(eightBall, 5000);
    }

    public static void setEightBall(int token) {

        SpUtils.put(SpUtils.eightBall,token);

    }

    private static String nineBall = "nineBall";

    public static int getNineBall() {
        return (Integer) get(nineBall, 10000);
    }

    public static void setNineBall(int token) {

        SpUtils.put(SpUtils.nineBall,token);

    }

    private static String tenBall = "tenBall";

    public static int getTenBall() {
        return (Integer) get(tenBall, 50000);
    }

    public static void setTenBall(int token) {

        SpUtils.put(SpUtils.tenBall,token);

    }

    private static String remember = "记住密码";

    public static boolean getRemember() {
        // Returns false until a value has been saved.
        return (Boolean) get(remember, false);
    }

    public static void setRemember(boolean token) {

        SpUtils.put(SpUtils.remember,token);

    }

    private static String level_name = "level_name";

    public static String getLevel_name() {
        return (String) get(level_name, "");
    }

    public static void setLevel_name(String token) {

        SpUtils.put(SpUtils.level_name,token);

    }

    private static String hasFirst = "hasFirst";

    public static String getHasFirst() {
        // Stored as a String, unlike the boolean first-open flags above, and empty until set.
        return (String) get(hasFirst, "");
    }

    public static void setHasFirst(String token) {

        SpUtils.put(SpUtils.hasFirst,token);

    }

    private static String access_token = "access_token";

    public static String getAccess_token() {
        return (String) get(access_token, "");
    }

    public static void setAccess_token(String token) {

        SpUtils.put(SpUtils.access_token,token);

    }

    private static String wap_yuming_socket_url = "wap_yuming_socket_url";

    public static String getWap_yuming_socket_url() {
        return (String) get(wap_yuming_socket_url, "");
    }

    public static void setWap_yuming_socket_url(String token) {

        SpUtils.put(SpUtils.wap_yuming_socket_url,token);

    }

    private static String register_jieshaoren = "register_jieshaoren";

    public static int getRegister_jieshaoren() {
        // -1 is the default for this and every register_ getter below, so a result of -1 can mean
        // nothing has been saved yet.
        return (Integer) get(register_jieshaoren, -1);
    }

    public static void setRegister_jieshaoren(int token) {

        SpUtils.put(SpUtils.register_jieshaoren,token);

    }

    private static String register_phone = "register_phone";

    public static int getRegister_phone() {
        return (Integer) get(register_phone, -1);
    }

    public static void setRegister_phone(int token) {

        SpUtils.put(SpUtils.register_phone,token);

    }

    private static String register_email = "register_email";

    public static int getRegister_email() {
        return (Integer) get(register_email, -1);
    }

    public static void setRegister_email(int token) {

        SpUtils.put(SpUtils.register_email,token);

    }

    private static String register_qq = "register_qq";

    public static int getRegister_qq() {
        return (Integer) get(register_qq, -1);
    }

    public static void setRegister_qq(int token) {

        SpUtils.put(SpUtils.register_qq,token);

    }

    private static String register_wechat = "register_wechat";

    public static int getRegister_wechat() {
        return (Integer) get(register_wechat, -1);
    }

    public static void setRegister_wechat(int token) {

        SpUtils.put(SpUtils.register_wechat,token);

    }

    private static String register_vcode = "register_vcode";

    public static int getRegister_vcode() {
        return (Integer) get(register_vcode, -1);
    }

    public static void setRegister_vcode(int token) {

        SpUtils.put(SpUtils.register_vcode,token);

    }

    private static String register_real_name = "register_real_name";

    public static int getRegister_real_name() {
        return (Integer) get(register_real_name, -1);
    }

    public static void setRegister_real_name(int token) {

        SpUtils.put(SpUtils.register_real_name,token);

    }

    private static String register_agent_open = "register_agent_open";

    public static int getRegister_agent_open() {
        return (Integer) get(register_agent_open, -1);
    }

    public static void setRegister_agent_open(int token) {

        SpUtils.put(SpUtils.register_agent_open,token);

    }

    private static String register_agent_phone = "register_agent_phone";

    public static int getRegister_agent_phone() {
        return (Integer) get(register_agent_phone, -1);
    }

    public static void setRegister_agent_phone(int token) {

        SpUtils.put(SpUtils.register_agent_phone,token);

    }

    private static String register_agent_email = "register_agent_email";

    public static int getRegister_agent_email() {
        return (Integer) get(register_agent_email, -1);
    }

    public static void setRegister_agent_email(int token) {

        SpUtils.put(SpUtils.register_agent_email,token);

    }

    private static String register_agent_qq = "register_agent_qq";

    public static int getRegister_agent_qq() {
        return (Integer) get(register_agent_qq, -1);
    }

    public static void setRegister_agent_qq(int token) {

        SpUtils.put(SpUtils.register_agent_qq,token);

    }

    private static String register_agent_wechat = "register_agent_wechat";

    private static String register_agent_real_name = "register_agent_real_name";

    private static String website_title = "website_title";

    private static String wap_logo = "wap_logo";

    private static String wap_yuming_url = "wap_yuming_url";

    public static String getWap_yuming_url() {
        return (String) get(wap_yuming_url, "");
    }

    public static void setWap_yuming_url(String token) {

        SpUtils.put(SpUtils.wap_yuming_url,token);

    }



    public static void put(String key, Object value) {
        // Opens the same file that get reads. Android caches the SharedPreferences object per file
        // name, so reopening it on each call does not reread the file.
        SharedPreferences.Editor editor = context().getSharedPreferences(context().getPackageName()+FILE_NAME , Context.MODE_PRIVATE).edit();
        // The runtime class of value picks the typed editor call. A boxed int is stored with
        // putInt and must be read back with an Integer default.
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, Double included, is saved as its toString text. A null value also
            // lands here, and the toString call throws NullPointerException.
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory copy at once, so a following get sees the value. The write
        // to disk happens in the background and does not report failure.
        editor.apply();



    }

    /**
     * The default's runtime class selects the typed read, so the default both fills in for a
     * missing key and fixes the type. For example, get("islogin", 0) calls getInt and returns
     * Integer 0 when unset.
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sharedPreferences = context().getSharedPreferences(context().getPackageName()+FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }
        // Reached for a null default or any type outside the five handled ones, so the caller gets
        // null rather than the default.
        return null;
    }

    /**
     * After removal the matching getter returns its default again.
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = context().getSharedPreferences(context().getPackageName()+FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Wipes every key in the file at once, login, account, flags and game data alike, so every
     * getter falls back to its default.
     */
    public static void clear() {
        SharedPreferences.Editor editor = context().getSharedPreferences(context().getPackageName()+FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Tells a saved value apart from the default, which get alone cannot do when the saved value
     * equals the default.
     */
    public static boolean contains(String key) {
        SharedPreferences sharedPreferences = context().getSharedPreferences(context().getPackageName()+FILE_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.contains(key);
    }

    public static Map<String, ?> getAll() {
        SharedPreferences sharedPreferences = context().getSharedPreferences(context().getPackageName()+FILE_NAME, Context.MODE_PRIVATE);
        // Returns every entry with its stored type, including the JSON strings written by the
        // object setters.
        return sharedPreferences.getAll();
    }





}
