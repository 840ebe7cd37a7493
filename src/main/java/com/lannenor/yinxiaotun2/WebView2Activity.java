package com.lannenor.yinxiaotun2;

/**
 * 内容页：新闻资讯没有链接时，AboutMineActivity 把文章的 HTML 内容放在 "url" extra 里传来，
 * 这里把它当 HTML 显示（传来的是网址时照常加载），标题用 "title" extra。
 */
public class WebView2Activity extends WebViewActivity {

    @Override
    protected void show(String content) {
        if (content.startsWith("http://") || content.startsWith("https://")) {
            loadPage(content);
        } else {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }
}
