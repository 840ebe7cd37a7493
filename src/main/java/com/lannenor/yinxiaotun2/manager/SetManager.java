/*
 * Copies the saved login state from SpUtils into the static User fields, derives the child's age
 * from the birthday, and provides field checks for login and binding screens. Each check reads and
 * trims its EditText, shows a toast for the first problem found and returns false, so callers
 * simply stop on false. setPasswordIsHide switches the EditText between hidden and visible text
 * and mirrors the state in the icon's selected flag.
 */
package com.lannenor.yinxiaotun2.manager;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.ImageView;

import com.hjq.toast.ToastUtils;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.ibean.Ilogin_by_phone;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.utils.SpUtils;

import java.util.Calendar;

/**
 * 账号相关：把存下的登录数据读进 User，以及登录/绑定界面的输入检查。
 */
public class SetManager {

    /**
     * 刷新用户信息：从 SpUtils 存的 token 和登录数据（Ilogin_by_phone）填 User 的 token、用户id 和宝贝信息。
     * 未登录或没有存登录数据时只刷新 token（退出登录后为空），宝贝信息保持原样。
     */
    public static void updateUserInfo() {
        // The token is read before the login check, so after logout it is cleared while the other
        // User fields keep their old values.
        User.token = SpUtils.getToken();
        Ilogin_by_phone data = SpUtils.getUser_data();
        if (SpUtils.getIslogin() == 0 || data == null) {
            CMd.Syo("刷新用户信息=未登录");
            return;
        }
        User.userToken = data.getUserToken();
        if (data.getUser() != null) {
            // The numeric id is stored as a string; User.id stays unchanged when the user object
            // is missing.
            User.id = "" + data.getUser().getId();
        }
        Ilogin_by_phone.childInfoL child = data.getChildInfo();
        if (child != null) {
            User.baby_id = child.getId();
            // Missing text fields become "" so later string use, and the trim in set_baby_age,
            // never see null.
            User.baby_nickname = child.getNickname() == null ? "" : child.getNickname();
            User.baby_avatar = child.getAvatar() == null ? "" : child.getAvatar();
            User.baby_sex = child.getSex();
            User.baby_level = child.getLevel();
            User.baby_birthday = child.getBirthDay() == null ? "" : child.getBirthDay();
            set_baby_age(User.baby_birthday);
        }
        CMd.Syo("刷新用户信息=" + User.baby_nickname + "  " + User.baby_birthday + "  " + User.baby_years + "岁" + User.baby_months + "月");
    }

    /**
     * 由生日（yyyy-M-d）算出现在几岁几个月，写入 User.baby_years / baby_months；格式不对时都为0
     */
    private static void set_baby_age(String birthday) {
        // Reset first so every early exit, including a parse failure, leaves 0 years and 0 months.
        User.baby_years = 0;
        User.baby_months = 0;
        // Only the first three dash-separated parts are read, and each is parsed as a number, so
        // both zero-padded and unpadded months and days are accepted.
        String[] parts = birthday.trim().split("-");
        if (parts.length < 3) {
            return;
        }
        try {
            int year = Integer.parseInt(parts[0].trim());
            int month = Integer.parseInt(parts[1].trim());
            int day = Integer.parseInt(parts[2].trim());
            Calendar now = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1. Example: born in month 5 on day 20 and
            // checked 5 years later in month 3 on day 10 gives 5*12 + (3-5) = 58, then 57 because
            // day 10 is before day 20, which is 4 years 9 months.
            int months = (now.get(Calendar.YEAR) - year) * 12 + (now.get(Calendar.MONTH) + 1 - month);
            // The current month only counts once the birthday's day has been reached.
            if (now.get(Calendar.DAY_OF_MONTH) < day) {
                months--;
            }
            // A birthday in the future or less than one full month ago leaves both values at 0.
            if (months > 0) {
                User.baby_years = months / 12;
                User.baby_months = months % 12;
            }
        } catch (NumberFormatException e) {
            CMd.Syo("刷新用户信息=生日格式错误=" + birthday);
        }
    }

    /**
     * 手机号：不能为空，且是1开头的11位数字（手机登录只用于中国大陆）
     */
    public static boolean checkPhone(Context context, EditText etPhone) {
        String phone = etPhone.getText().toString().trim();
        if (CMd.isNull(phone)) {
            ToastUtils.show("请输入手机号");
            return false;
        }
        // Exactly 11 digits starting with 1; spaces or dashes inside the number make it fail.
        if (!phone.matches("^1\\d{10}$")) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * 验证码：不能为空，且是4到6位数字
     */
    public static boolean checkCode(Context context, EditText etCode) {
        String code = etCode.getText().toString().trim();
        if (CMd.isNull(code)) {
            ToastUtils.show("请输入验证码");
            return false;
        }
        // Only 4 to 6 ASCII digits pass.
        if (!code.matches("^\\d{4,6}$")) {
            ToastUtils.show("请输入正确的验证码");
            return false;
        }
        return true;
    }

    /**
     * 邮箱：不能为空，且符合邮箱格式
     */
    public static boolean checkEmail(Context context, EditText etEmail) {
        String email = etEmail.getText().toString().trim();
        if (CMd.isNull(email)) {
            ToastUtils.show("请输入邮箱");
            return false;
        }
        // Uses Android's built-in EMAIL_ADDRESS pattern.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.show("请输入正确的邮箱");
            return false;
        }
        return true;
    }

    /**
     * 切换密码明文/密文显示。明文时 ivSee 为 selected 状态（眼睛图标用 selector 区分），光标留在末尾。
     */
    public static void setPasswordIsHide(EditText etPassword, ImageView ivSee) {
        // hidden is read before switching, so it also gives the new state: true means the text is
        // now shown and the icon becomes selected.
        boolean hidden = etPassword.getTransformationMethod() instanceof PasswordTransformationMethod;
        if (hidden) {
            etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        ivSee.setSelected(hidden);
        etPassword.setSelection(etPassword.getText().length());
    }
}
