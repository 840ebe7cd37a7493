/*
 * Returns the given font size, multiplied by 1.6 and truncated when User.network_qudao is "18";
 * for example, 11 gives 17.
 */
package com.lannenor.yinxiaotun2.manager;

import com.lannenor.yinxiaotun2.config.User;

public class FenbianlvManager {

    public static int get_font_size(int normalSize){
        int fontSize = normalSize;
        if (User.network_qudao.equals("18")) {
            fontSize = (int) (fontSize * 1.6f);
        }
        return fontSize;
    }
}
