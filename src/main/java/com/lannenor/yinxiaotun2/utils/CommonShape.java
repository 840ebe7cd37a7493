/*
 * Builds GradientDrawable backgrounds from color strings. Every shape goes through
 * get_Drawable_jianbian_left_right, which parses two colors into a left-to-right gradient; a
 * single color is passed twice to give a flat fill. Radii are given in dp and converted to pixels
 * with DensityUtil.dp2px, then set either on all corners or per corner. get_Color_Touming_head
 * supplies a "#" head that callers can join to a color string.
 */
package com.lannenor.yinxiaotun2.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.scwang.smartrefresh.layout.util.DensityUtil;

public class CommonShape {
    public static GradientDrawable bg_round_color_rleft(String color_string, float r) {

        // Rounds only the left side: r goes to the top-left and bottom-left corners, and the right
        // corners get 0.
        return    CommonShape.bg_round_color_rlefttop_rrighttop_rrightbottom_rleftbottom(color_string, r, 0, 0, r);
    }
    public static GradientDrawable bg_round_color_rlefttop_rrighttop_rrightbottom_rleftbottom(String color_string, float lt, float rt, float rb, float lb) {
        GradientDrawable mGrad_jianbian = get_Drawable_jianbian_left_right(color_string, color_string);

        int r_lt = DensityUtil.dp2px(lt);
        int r_rt = DensityUtil.dp2px(rt);
        int r_rb = DensityUtil.dp2px(rb);
        int r_lb = DensityUtil.dp2px(lb);
        // setCornerRadii takes an x and a y radius per corner, in top-left, top-right,
        // bottom-right, bottom-left order, so each value is written twice to give circular
        // corners.
        float radio[] = {r_lt, r_lt, r_rt, r_rt, r_rb, r_rb, r_lb, r_lb};

        mGrad_jianbian.setCornerRadii(radio);
        return mGrad_jianbian;
    }
    /**
     * @param color_string
     * @param r
     * @return
     */
    public static GradientDrawable bg_round_color_rR(String color_string, int r) {
        //圆角弧度结果为：r (dp)
        int r1 = DensityUtil.dp2px(r);
        GradientDrawable mGrad_jianbian = get_Drawable_jianbian_left_right(color_string, color_string);
        mGrad_jianbian.setCornerRadius(r1);
        return mGrad_jianbian;
    }

    public static GradientDrawable get_Drawable_jianbian_left_right(String color1, String color2) {
        int colors[] = new int[2];
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on a string it cannot parse, so bad input fails here for every
        // shape method.
        colors[0] = Color.parseColor(color1);
        colors[1] = Color.parseColor(color2);
        GradientDrawable mGrad_jianbian = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        return mGrad_jianbian;
    }

    public static GradientDrawable bg_round_gradient_color1_to_color2_rR(String color1, String color2, int r) {
        //圆角弧度结果为：r (dp)
        int r1 = DensityUtil.dp2px(r);
        // From color1 at the left to color2 at the right, with one radius on all four corners.
        GradientDrawable mGrad_jianbian = get_Drawable_jianbian_left_right(color1, color2);
        mGrad_jianbian.setCornerRadius(r1);
        return mGrad_jianbian;

    }

    /**
     * 获取颜色行头
     *
     * @param toumingdu
     * @return
     */
    public static String get_Color_Touming_head(int toumingdu) {
        // Returns "#" plus two hex digits for the listed multiples of 5 from 0 to 100; any other
        // value, such as 7 or 120, falls to default and gives "#FF". Appending six RRGGBB digits
        // gives a string that parseColor reads as #AARRGGBB, with the head as the alpha byte.
        String mhead = "#";
        switch (toumingdu) {
            case 0:
                mhead = "#00";
                break;
            case 5:
                mhead = "#0D";
                break;
            case 10:
                mhead = "#1A";
                break;
            case 15:
                mhead = "#26";
                break;
            case 20:
                mhead = "#33";
                break;
            case 25:
                mhead = "#40";
                break;
            case 30:
                mhead = "#4D";
                break;
            case 35:
                mhead = "#59";
                break;
            case 40:
                mhead = "#66";
                break;
            case 45:
                mhead = "#73";
                break;
            case 50:
                mhead = "#80";
                break;
            case 55:
                mhead = "#8C";
                break;
            case 60:
                mhead = "#99";
                break;
            case 65:
                mhead = "#A6";
                break;
            case 70:
                mhead = "#B3";
                break;
            case 75:
                mhead = "#BF";
                break;
            case 80:
                mhead = "#CC";
                break;
            case 85:
                mhead = "#D9";
                break;
            case 90:
                mhead = "#E6";
                break;
            case 95:
                mhead = "#F2";
                break;
            case 100:
                mhead = "#FF";
                break;
            default:
                mhead = "#FF";
                break;
        }
        return mhead;
    }
}
