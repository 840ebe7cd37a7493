/*
 * Shows a web page in a WebView, using the "url" and "title" intent extras, after asking
 * ServiceManager to stop a service. Links with an http or https scheme stay in the view. Any other
 * scheme, and every download, is passed to outside apps through ACTION_VIEW intents with the
 * BROWSABLE category. Load progress appears in a horizontal ProgressDialog held in pDialog. The
 * dialog is created on the first progress report below 100, updated on later ones, and dismissed
 * and cleared at 100, so the next page load creates a new one.
 */
package com.lannenor.yinxiaotun2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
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

public class WebView_XiazaiActivity extends AppCompatActivity {

    /**
     * Holds the dialog only while a load is in progress; null means no dialog is open, and the
     * next progress report below 100 creates one.
     */
    private ProgressDialog pDialog;

    private void initSchemeData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        ServiceManager.stopService_kefu(this);

        String url_join = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        CMd.Syo("当前拼接的地址123="+url_join);

        WebView webView = (WebView) findViewById(R.id.webView);
        TextView tvTitle = findViewById(R.id.tv_title);
        // When CMd.isNull reports the title as empty, the label is set to an empty string rather
        // than keeping any text from the layout.
        if (!CMd.isNull(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setText("");
        }

        WebSettings webSettings=webView.getSettings();
        webSettings.getUserAgentString();
        CMd.Syo("webview=购买=UserAgent="+webSettings.getUserAgentString());

        webView.loadUrl(url_join);/// 设置访问的页面

        ///////////////////////////////////////////////////////////////////////////////
        webSettings.setJavaScriptEnabled(true); ////JavaScriptEnabled表示是否支持Javascript脚本语言；
        webSettings.setAppCacheEnabled(true);  //允许保存缓存

        //允许JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //SSL出错时允许http、https混合加载
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // From API 21 on, the settings switch to compatibility mixed-content mode;
                // handler.cancel() then aborts the load that raised the certificate error.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                    CMd.Syo("Mixed Content: The page at");
                }
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CMd.Syo("进入二级的URLaaaaa="+url);

                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return false;
                } else {
                    try {
                        Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector leaves the intent to be resolved
                        // only by its action, category and data URI.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        WebView_XiazaiActivity.this.startActivity(intent);
                    } catch (Exception e) {
                        // A failure to start an activity, for example when no installed app
                        // handles the scheme, is printed and ignored, and the page stays where it
                        // is.
                        e.printStackTrace();
                    }
                    // Returning true tells the WebView not to load the non-http URL itself.
                    return true;
                }
            }
        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // The download URL is opened by whichever app handles a browsable VIEW intent for
                // it, and the WebView downloads nothing itself.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(uri);
                WebView_XiazaiActivity.this.startActivity(intent);
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Example: reports of 10, 55 and 100 create the dialog at 10, move it to 55, then
                // dismiss it and set pDialog back to null.
                if (newProgress == 100) {
                    closeDialog();
                } else {
                    openDialog(newProgress);
                }
            }

            private void openDialog(int newProgress) {
                if (pDialog == null) {
                    pDialog = new ProgressDialog(WebView_XiazaiActivity.this);
                    pDialog.setTitle(getString(R.string.text_code_2));
                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    pDialog.setProgress(newProgress);
                    pDialog.show();
                } else {
                    pDialog.setProgress(newProgress);
                }
            }

            private void closeDialog() {
                try {
                    // Setting pDialog to null only after a successful dismiss lets the next load
                    // create a fresh dialog; any exception from dismissing is ignored.
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                        pDialog=null;
                    }
                }catch (Exception e){

                }
            }
        });

    }

    @OnClick({R.id.tv_back, R.id.tv_title})
    public void onClick(View view) {
        // Both tv_back and tv_title route here, but only tv_back has a case, so a tap on the title
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_back: {
                finish();
            }
            break;
        }
    }
}
