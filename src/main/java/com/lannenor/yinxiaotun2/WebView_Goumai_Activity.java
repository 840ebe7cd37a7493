/*
 * Purchase page built on WebViewActivity. It uses its own layout and sends every page load through
 * a loader that adds a Referer header. It also adds a share panel that sends the original "url"
 * extra, with the user's token removed, to a WeChat chat or to moments. Clicks it does not handle
 * fall back to the parent's onClick, so tv_back still closes the page.
 */
package com.lannenor.yinxiaotun2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannenor.yinxiaotun2.api.Api;
import com.lannenor.yinxiaotun2.config.User;
import com.lannenor.yinxiaotun2.utils.CMd;
import com.lannenor.yinxiaotun2.wxapi.WX_Config;
import com.lannenor.yinxiaotun2.wxapi.WxShareUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 购买页：加载 CommonManager.getGouMaiUrl 拼好的链接（带 userToken 和渠道 market）。
 * 下单和支付都在 H5 页面里，这里只负责显示、带上来源页和分享课程链接。
 */
public class WebView_Goumai_Activity extends WebViewActivity {

    ImageView ivShare;
    ConstraintLayout clShareWeixin;
    ConstraintLayout clSharePengyouquan;
    /**
     * Full-screen share overlay: hidden on create, shown by iv_share, and hidden again by a tap on
     * itself or by either share action.
     */
    ConstraintLayout clAllShare;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_webview_goumai;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 分享面板点分享按钮才出来
        clAllShare.setVisibility(View.GONE);
    }

    @Override
    protected void loadPage(String url) {
        // 微信 H5 支付会校验来源页
        Map<String, String> headers = new HashMap<>();
        // The parent sends both the first load and in-page http(s) links through loadPage, so each
        // of those requests carries this header.
        headers.put("Referer", Api.webview_referer);
        webView.loadUrl(url, headers);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                clAllShare.setVisibility(View.VISIBLE);
                break;
            case R.id.cl_share_weixin:
                share(WX_Config.SHARE_TYPE_SESSION);
                break;
            case R.id.cl_share_pengyouquan:
                share(WX_Config.SHARE_TYPE_TIMELINE);
                break;
            case R.id.cl_all_share:
                clAllShare.setVisibility(View.GONE);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * 分享课程链接，去掉自己的 userToken 再发出去
     */
    private void share(int type) {
        clAllShare.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        if (CMd.isNull(url)) {
            return;
        }
        if (!CMd.isNull(User.token)) {
            // Every occurrence of the token is removed, e.g. "...?userToken=abc&market=1" with
            // token "abc" becomes "...?userToken=&market=1".
            url = url.replace(User.token, "");
        }
        CMd.Syo("购买页=分享链接=" + url);
        WxShareUtils.shareWeb(this, WX_Config.WXAPPID, url, tvTitle.getText().toString(), webView.getTitle(), null, type);
    }
}
