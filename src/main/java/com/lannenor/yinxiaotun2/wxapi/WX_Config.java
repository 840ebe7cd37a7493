package com.lannenor.yinxiaotun2.wxapi;

import com.lannenor.yinxiaotun2.config.Constant;

/**
 * 微信开放平台配置。app id 来自 Constant.WXAPPID。
 */
public class WX_Config {

    public static String WXAPPID = Constant.WXAPPID;

    /**
     * 分享方式：1=微信好友 2=朋友圈（和分享页的 selectType 一致）
     */
    public static final int SHARE_TYPE_SESSION = 1;
    public static final int SHARE_TYPE_TIMELINE = 2;

    /**
     * 微信要求缩略图不超过 32KB
     */
    public static final int THUMB_SIZE = 120;
}
