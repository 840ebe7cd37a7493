/*
 * Builds a SpannableString whose whole text is one underlined, colored clickable link that passes
 * a caller-given int to a single static listener. Because every link built here shares that
 * listener, the last one set receives all clicks.
 */
package com.lannenor.yinxiaotun2.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * string的工具类
 */
public class StringUtils {

    /**
     * onClick reads this field at click time, not when the span is built, so it must be set before
     * any link is tapped.
     */
    public static IHyperlinksStr_Click iHyperlinksStr_click;

    public static IHyperlinksStr_Click getiHyperlinksStr_click() {
        return iHyperlinksStr_click;
    }

    public static void setiHyperlinksStr_click(IHyperlinksStr_Click iHyperlinksStr_click) {
        StringUtils.iHyperlinksStr_click = iHyperlinksStr_click;
    }

    //带有超链接的字符串处理
    public static  SpannableString getHyperlinksStr(String str,String fonstStr, final int type){
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                CMd.Syo("点击超链接2");
                iHyperlinksStr_click.on_IHyperlinksStr_Click(type);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // fonstStr is parsed on every redraw and must be a color string that
                // Color.parseColor accepts, such as "#FF0000".
                ds.setColor(Color.parseColor(fonstStr));
                ds.setUnderlineText(true);
            }
        };
        SpannableString spanableInfoflEsh = new SpannableString(str);
        // The span covers the whole text; EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // out of the link.
        spanableInfoflEsh.setSpan(clickableSpan,0,str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanableInfoflEsh;
    }

    public interface IHyperlinksStr_Click {
        void on_IHyperlinksStr_Click(int type);
    }


}
