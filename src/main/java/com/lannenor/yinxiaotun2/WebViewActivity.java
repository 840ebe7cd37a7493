/*
 * Shows a web page or passed-in content in a WebView under a title bar, reading the "url" and
 * "title" extras in onCreate. Subclasses can change three things: the layout through
 * getLayoutResId, how the extra is shown through show, and how a URL is loaded through loadPage.
 * Any http or https link tapped in the page goes back through loadPage, while other schemes go to
 * an outside app. The back key walks the WebView history before it closes the screen.
 */
package com.lannenor.yinxiaotun2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lannenor.yinxiaotun2.service.manager.ServiceManager;
import com.lannenor.yinxiaotun2.utils.CMd;

/**
 * 网页：加载 "url" extra，标题用 "title" extra，没有标题时显示网页自己的标题。
 * WebView2Activity、MyDingdan_Activity、WebView_Goumai_Activity 在它上面换布局或加载方式。
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Set in onCreate and protected, so the show and loadPage overrides in subclasses can drive
     * it.
     */
    protected WebView webView;
    protected TextView tvTitle;

    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the overridable getLayoutResId, so a subclass layout must still
        // contain tv_title and webView for the lookups below to find them.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        ServiceManager.stopService_kefu(this);

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        CMd.Syo("网页=加载的地址=" + url);

        tvTitle = findViewById(R.id.tv_title);
        // With no title extra the bar starts blank, and the chrome client set below fills it in
        // with the page's own title.
        tvTitle.setText(CMd.isNull(title) ? "" : title);

        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//H5 页面要用 js
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                CMd.Syo("网页=进入二级的URL=" + link);
                // Returning true after loadPage stops the WebView from loading the link itself, so
                // every http(s) navigation passes through the overridable loadPage.
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    loadPage(link);
                    return true;
                }
                // weixin://、alipays:// 这类链接交给对应的应用打开
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                } catch (Exception e) {
                    // When no app handles the scheme, the link is only logged, and true is still
                    // returned so the WebView does not try to load it.
                    CMd.Syo("网页=没有应用能打开=" + link);
                }
                return true;
            }
        });
        // The page title replaces the bar text only when there is no "title" extra, so a given
        // title stays fixed.
        if (CMd.isNull(title)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    tvTitle.setText(pageTitle);
                }
            });
        }

        // show is called only with a non-empty extra, so a missing url leaves the WebView blank.
        if (!CMd.isNull(url)) {
            show(url);
        }
    }

    /**
     * 显示 "url" extra 的内容，默认把它当网址加载
     */
    protected void show(String url) {
        loadPage(url);
    }

    /**
     * 加载一个网址，页面里点开的链接也走这里
     */
    protected void loadPage(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // 先在网页里后退，退到第一页再关闭
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
