/*
 * Models one country with its dialling code and loads the shared list from a JSON asset. load
 * reads the whole asset as UTF-8 and builds a full new list, then swaps it into COUNTRIES under
 * the list's lock. Readers that lock the same object therefore see either the old entries or the
 * new ones. toJson and fromJson carry a single chosen country between screens as a string, using
 * the key name for whichever language name was loaded.
 */
package com.lannenor.yinxiaotun2.login.countryselect;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 国家/地区和它的电话区号。数据在 assets/country.json：
 * [{"code":86,"locale":"CN","zh":"中国大陆","en":"Chinese Mainland"}, ...]
 * 选择页把选中的国家用 toJson() 放进 "country" extra，登录页用 fromJson() 读回。
 */
public class Country {

    public static final String FILE_NAME = "country.json";

    /**
     * Filled by load; empty until then.
     */
    public static final List<Country> COUNTRIES = new ArrayList<>();

    public final int code;
    public final String name;
    public final String locale;

    public Country(int code, String name, String locale) {
        this.code = code;
        this.name = name;
        this.locale = locale;
    }

    /**
     * Reads the dialling-code file from the assets and replaces COUNTRIES with its entries,
     * named in the given language.
     */
    public static void load(Context context, Language language) throws IOException, JSONException {
        JSONArray array = new JSONArray(readAsset(context, FILE_NAME));
        List<Country> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // getInt and getString throw JSONException when an entry lacks a key, including the
            // chosen language's key. The error escapes before COUNTRIES is touched, leaving the
            // previous contents in place.
            list.add(new Country(item.getInt("code"), item.getString(language.key), item.getString("locale")));
        }
        synchronized (COUNTRIES) {
            COUNTRIES.clear();
            COUNTRIES.addAll(list);
        }
    }

    private static String readAsset(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Bytes are collected in full and decoded once at the end, so a multi-byte UTF-8
            // character split across two 4096-byte reads is still decoded correctly.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        }
    }

    /**
     * @throws IllegalArgumentException when json is not a country written by toJson
     */
    public static Country fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // locale is read with optString, so a missing locale does not fail, while a missing
            // code or name does.
            return new Country(object.getInt("code"), object.getString("name"), object.optString("locale"));
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("Not a country: " + json, e);
        }
    }

    public String toJson() {
        try {
            // For code 86 and locale "CN" this gives an object with keys code, name and locale.
            // name holds the language-specific name, which is why fromJson reads it back under
            // "name".
            return new JSONObject().put("code", code).put("name", name).put("locale", locale).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
