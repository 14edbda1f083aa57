/*
 * Shows an HTML fragment from the content extra inside an X5 BridgeWebView, with an optional title
 * from the title extra. initView turns zoom off and drives the progress bar from page callbacks:
 * the bar is shown at each page start and hidden at 100 percent or when the page finishes. Links
 * the page follows load in the same view.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.jsbridge.BridgeWebView;
import com.talbelix.kg.library.jsbridge.BridgeWebViewClient;
import com.talbelix.kg.library.jsbridge.ReWebChomeClient;
import com.talbelix.kg.library.utils.Utils;

public class ContentActivity extends BaseActivity implements ReWebChomeClient.OpenFileChooserCallBack {

    @BindView(R.id.Web_view)
    BridgeWebView mMyWebView;
    @BindView(R.id.pb)
    ProgressBar mPb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        ButterKnife.bind(this);
    }

    /**
     * content is loaded as markup through Utils.getHtmlData, not as a URL.
     */
    public static void startToActivity(Context context, String title, String content) {
        Intent intent = new Intent(context, ContentActivity.class)
                .putExtra("title", title)
                .putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        String title = intent.getStringExtra("title");
        String content = intent.getStringExtra("content");
        WebSettings mWebSettings = mMyWebView.getSettings();
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        // An empty title leaves the activity's current title unchanged.
        if (!Utils.isEmpty(title)) {
            setTitleText(title);
        }
        // The extension can be null, so the scroll-bar setting is applied only when it exists.
        IX5WebViewExtension mX5WebViewExtension = mMyWebView.getX5WebViewExtension();
        if (mX5WebViewExtension != null) {
            mX5WebViewExtension.setScrollBarFadingEnabled(false);
        }
        mMyWebView.setWebChromeClient(new ReWebChomeClient(this) {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (title.equals("网页无法打开") || title.startsWith("http")) {
                    return;
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100 the bar is hidden rather than filled; onPageStarted makes it visible
                // again for the next load.
                if (i == 100) {
                    mPb.setVisibility(View.GONE);
                } else {
                    mPb.setProgress(i);
                }
            }
        });
        mMyWebView.setWebViewClient(new BridgeWebViewClient(mMyWebView) {
            @Override
            protected void onCustomPageFinishd(WebView webView, String s) {
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Sets 100 and hides the bar, the same end state that onProgressChanged reaches at
                // 100.
                mPb.setProgress(100);
                mPb.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                mPb.setVisibility(View.VISIBLE);
                mPb.setProgress(0);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onLoadResource(WebView webView, String s) {
                Log.d("ContentActivity", "onLoadResource: " + s);
                super.onLoadResource(webView, s);
            }

            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
        // Empty content loads nothing and leaves the view blank; otherwise the wrapped markup
        // loads as UTF-8 text/html with no base or history URL.
        if (!Utils.isEmpty(content)) {
            mMyWebView.loadDataWithBaseURL(null, Utils.getHtmlData(content), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {

    }

    @Override
    public boolean openFileChooserCallBackAndroid5(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                                   WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }
}
