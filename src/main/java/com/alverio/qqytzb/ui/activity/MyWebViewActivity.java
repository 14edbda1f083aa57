package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.apiInterface.ApiInterface;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;

/**
 * A web page in the app: the customer service page, or a given URL. Links open in place and the
 * page's title is shown in the title bar.
 */
public class MyWebViewActivity extends BaseActivity {
    /** The customer service page, on the server the app talks to. */
    public static final String SERVICE_PATH = "share/#/customerService";
    private WebView mWebView;

    /** Opens the customer service page. */
    public static void startToActivity(Context context) {
        startToActivity(context, System.getProperty(RetrofitService.HOST_SETTING, ApiInterface.HOST) + SERVICE_PATH);
    }

    public static void startToActivity(Context context, String url) {
        context.startActivity(new Intent(context, MyWebViewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.Web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setTitleText(title);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
