/*
 * Banner item for the XBanner widget: the banner takes each item's image from getXBannerUrl, while
 * webUrl is kept only for callers to read.
 */
package com.lannenor.yinxiaotun2.aike.model;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

public class OnLineImgInfo extends SimpleBannerInfo {
    private String imgUrl;
    private String webUrl;

    public OnLineImgInfo(String imgUrl, String webUrl) {
        this.imgUrl = imgUrl;
        this.webUrl = webUrl;
    }

    @Override
    public String getXBannerUrl() {
        return imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }
}
