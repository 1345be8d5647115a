/*
 * Sets up a WebView page with a loading overlay. setAttr enables JavaScript and wide-viewport
 * overview scaling, shows the overlay, and installs a client that hides it when the page finishes.
 * It then loads the url given to the constructor.
 */
package com.garnevia.sslseller.Utils;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 加载网页: 加载中显示 loading 视图，页面加载完成后隐藏
 */
public class LoadingWebview {
    private final String url;

    public LoadingWebview(Context context, String url) {
        this.url = url;
    }

    public void setAttr(WebView wv, final RelativeLayout loading, ImageView imageView) {
        WebSettings settings = wv.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The overlay is made visible only here, before loadUrl. Later navigations inside the same
        // WebView do not bring it back.
        loading.setVisibility(View.VISIBLE);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });
        wv.loadUrl(url);
    }
}
