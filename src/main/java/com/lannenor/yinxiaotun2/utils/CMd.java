/*
 * Groups unrelated static helpers: debug logging, blank checks, random numbers, text formatting,
 * MD5 hex digests, small view and dialog tweaks, QR code rendering, appending to the shared
 * User.cprz_list, device and version queries, and launching other apps or download pages. Apart
 * from one shared Random and the public download addresses, the methods keep no state between
 * calls.
 */
package com.lannenor.yinxiaotun2.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.config.User;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.Random;

/**
 * 公共方法：日志、判空、随机数、剪切板、二维码、下载页等
 */
public class CMd {

    private static final String TAG = "yinxiaotun";
    private static final Random RANDOM = new Random();

    /**
     * 音小兔 app 的下载页，在 WebView_XiazaiActivity 里打开（页面里的 apk 交给浏览器下载）。
     * Public and not final, like the addresses in Api, so a host can point it elsewhere.
     */
    public static String URL_DOWN_YINXIAOTUN = "https://m.backend-two.example/download";
    /**
     * 直播课用的 ClassIn 客户端下载页
     */
    public static String URL_DOWN_CLASSIN = "https://www.eeo.cn/cn/download.html";

    //微信包名
    private static final String PACKAGE_WEIXIN = "com.tencent.mm";

    /**************日志****************/
    public static void Syo(String str) {
        // String.valueOf turns null into the text null, so a null message is logged as null
        // instead of failing.
        Log.d(TAG, String.valueOf(str));
    }

    /**************判空：null、空串、只有空白都算空****************/
    public static boolean isNull(String str) {
        // trim removes each character at or below a space, so a string of only tabs or newlines
        // also counts as empty.
        return str == null || str.trim().length() == 0;
    }

    //输入框内容是否为空（去掉首尾空格后）
    public static boolean isEditNull(EditText editText) {
        return editText == null || editText.getText() == null || editText.getText().toString().trim().length() == 0;
    }

    /**************随机数****************/
    //返回 0 到 max-1 的随机整数，max 不大于 0 时返回 0
    public static int get_Random_Int(int max) {
        // Random.nextInt throws for a bound of 0 or less, which is why 0 is returned early; for
        // max 5 the result is 0 to 4.
        if (max <= 0) {
            return 0;
        }
        return RANDOM.nextInt(max);
    }

    //返回 start 到 end 之间（含两端）的随机整数
    public static int get_Random_Section_Int(int start, int end) {
        // The swap makes argument order irrelevant: (8, 3) becomes 3 + nextInt(6), giving 3 to 8.
        // The span end - start + 1 must fit in an int; for wider ranges it overflows and nextInt
        // throws.
        if (end < start) {
            int t = start;
            start = end;
            end = t;
        }
        return start + RANDOM.nextInt(end - start + 1);
    }

    //月份补零：3 -> "03"，12 -> "12"
    public static String getMonthStr(int month) {
        // Any value below 10 gets a leading zero, so 0 gives 00.
        return month < 10 ? "0" + month : "" + month;
    }

    //手机号中间四位打星：13812345678 -> 138****5678，不足 7 位原样返回
    public static String getXingPhone(String phone) {
        if (isNull(phone) || phone.length() < 7) {
            return phone;
        }
        // Past the guard, the result is the first three characters, four stars, then the last
        // four, whatever the length: 12345678 gives 123****5678. Null or blank input is returned
        // unchanged.
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    //MD5 加密，返回 32 位小写十六进制
    public static String encoderByMd5(String str) {
        if (str == null) {
            // null is hashed as the empty string rather than rejected.
            str = "";
        }
        try {
            byte[] bytes = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff turns each signed byte into 0 to 255, so it prints as exactly
                // two hex digits; the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**************界面****************/
    public static void viewAlpha(View view, float alpha) {
        if (view != null) {
            view.setAlpha(alpha);
        }
    }

    //文字加粗
    public static void setTextView_Cu(TextView textView) {
        // There is no null check, so the text view must exist. Fake bold thickens the drawn
        // strokes of the current typeface instead of switching to a bold font.
        textView.getPaint().setFakeBoldText(true);
        textView.invalidate();
    }

    //把 view 放到父布局的最上层
    public static void set_View_show_forefront(View view) {
        if (view == null) {
            return;
        }
        view.bringToFront();
        // bringToFront only reorders the parent's children; asking the parent to lay out and
        // redraw makes the new order show.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).requestLayout();
            ((ViewGroup) view.getParent()).invalidate();
        }
    }

    //关闭弹窗里的软键盘（在 dismiss 之前调用）
    public static void dialog_close_ruanpan(Dialog dialog) {
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        View focus = dialog.getCurrentFocus();
        // The focused view's window token, or the decor view's when nothing has focus, tells the
        // input method manager which window to hide the keyboard from.
        View view = focus != null ? focus : dialog.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    //activity 为空、正在结束或已销毁
    public static boolean isDestroy_Activity(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    //复制到剪切板
    public static void copyStr(Context context, String str) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", str == null ? "" : str));
        }
    }

    /**************二维码：把 url 生成二维码显示到 imageView****************/
    public static void getUrlToErweima(Context context, ImageView imageView, String url) {
        if (imageView == null || isNull(url)) {
            return;
        }
        // Before layout both sides are 0, so the 200 dp fallback is used; a 300 x 0 px view gets a
        // 300 px square code.
        int size = Math.max(imageView.getWidth(), imageView.getHeight());
        if (size <= 0) {
            size = DensityUtils.dpToPx(context, 200);
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Each matrix cell becomes one pixel, black when set and white otherwise; the
                    // matrix already has the requested size, so no scaling follows.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
            imageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // On failure the image view keeps whatever it showed before.
            Syo("二维码生成失败=" + e.getMessage());
        }
    }

    /**************测评日志：时间、行为、结果三条为一组，CPRZActivity 显示****************/
    public static void add_data_to_cprz(String action, String result) {
        // The shared list is created on first use.
        if (User.cprz_list == null) {
            User.cprz_list = new ArrayList<>();
        }
        // Each call appends three entries in a fixed order: type 1 with the current time from
        // TimeUtils, type 2 with the action, and type 3 with the result.
        User.cprz_list.add(cprz_item(1, TimeUtils.getNowDateTime()));
        User.cprz_list.add(cprz_item(2, action));
        User.cprz_list.add(cprz_item(3, result));
    }

    private static CPRZ_Model cprz_item(int type, String str) {
        CPRZ_Model model = new CPRZ_Model();
        model.setType(type);
        model.setStr(str);
        return model;
    }

    /**************设备、版本****************/
    //大屏（large 及以上）视为平板
    public static boolean isPad(Context context) {
        // The size bits of screenLayout are ordered from small to xlarge, so both large and xlarge
        // pass.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getLocalVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing package and a missing version name both yield the empty string.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**************打开其它应用、下载页****************/
    //打开微信，没装时提示
    public static void open_Weixin(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(PACKAGE_WEIXIN);
        // A null launch intent means WeChat is either not installed or not visible to this app's
        // package queries.
        if (intent == null) {
            ToastUtils.show("请先安装微信");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    //打开音小兔的下载页（强制更新时用）
    public static void open_yinxiaotun_down_app(Activity activity) {
        // Reads URL_DOWN_YINXIAOTUN at call time, so a reassigned value takes effect at once.
        CMd_Lei.set_WebView_Xiazai_Activity(activity, URL_DOWN_YINXIAOTUN);
    }

    //打开 ClassIn 的下载页（直播课）
    public static void open_classin_down_app(Activity activity) {
        CMd_Lei.set_WebView_Xiazai_Activity(activity, URL_DOWN_CLASSIN);
    }
}
