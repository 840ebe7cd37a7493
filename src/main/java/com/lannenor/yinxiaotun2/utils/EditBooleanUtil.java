package com.lannenor.yinxiaotun2.utils;

import java.util.regex.Pattern;

/**
 * 输入内容格式判断
 */
public class EditBooleanUtil {

    //邮箱：用户名@域名.后缀，例如 abc.d-e@mail.example.com
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
