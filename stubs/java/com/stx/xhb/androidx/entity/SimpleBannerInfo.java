// Stand-in for XBanner's SimpleBannerInfo: a banner slide model; the slide's picture address (or
// resource) comes from getXBannerUrl().
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {

    public abstract Object getXBannerUrl();
}
