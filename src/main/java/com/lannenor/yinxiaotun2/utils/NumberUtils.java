package com.lannenor.yinxiaotun2.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class NumberUtils {

    private static final double WAN = 10000d;
    private static final double YI = 100000000d;

    /**
     * 播放量、点赞数的显示：不到一万原样显示，一万起用“万”，一亿起用“亿”，保留 scale 位小数（四舍五入，去掉末尾的 0）。
     * 例如 9999 -> "9999"，12345 -> "1.2万"，9877545 -> "987.8万"，150000000 -> "1.5亿"
     */
    public static String amountConversion(double amount, int scale) {
        double abs = Math.abs(amount);
        if (abs >= YI) {
            return plain(amount / YI, scale) + "亿";
        }
        if (abs >= WAN) {
            return plain(amount / WAN, scale) + "万";
        }
        return plain(amount, scale);
    }

    private static String plain(double value, int scale) {
        BigDecimal bd = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        return bd.scale() < 0 ? bd.setScale(0).toPlainString() : bd.toPlainString();
    }

    /**
     * 保留 scale 位小数：isRound 为 true 时四舍五入，false 时直接截掉多余位数。
     * 例如 formatNumber(0.98999, 2, true) = 0.99，formatNumber(0.98999, 2, false) = 0.98
     */
    public static double formatNumber(double value, int scale, boolean isRound) {
        return BigDecimal.valueOf(value).setScale(scale, isRound ? RoundingMode.HALF_UP : RoundingMode.DOWN).doubleValue();
    }
}
