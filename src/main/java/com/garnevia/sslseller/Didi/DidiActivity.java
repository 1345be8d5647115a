/*
 * Shows one order's page in a WebView. onCreate registers the activity with AppManager and
 * inflates activity_didi through data binding. initView then builds the order URL from the
 * "orderId" intent extra. With a connection, LoadingWebview loads that URL into the bound WebView,
 * loading overlay and image; without one, a bundled error page is loaded. The CoreActvity methods
 * keep no state here, apart from CoreFinish, which closes the activity.
 */
package com.garnevia.sslseller.Didi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnevia.sslseller.R;
import com.garnevia.sslseller.Utils.LoadingWebview;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;
import com.garnevia.sslseller.base.BaseActivity;
import com.garnevia.sslseller.databinding.ActivityDidiBinding;
import com.garnevia.sslseller.network.HttpUtils;
import com.garnevia.tryappcore.AppManager;
import com.garnevia.tryappcore.base.CoreActvity;
import com.garnevia.tryappcore.base.CoreBaseModel;

public class DidiActivity extends BaseActivity implements CoreActvity{
    private AppManager appManager;
    private ImageView imageView;
    private long storeInfoId;
    private WebView wv;
    private WebSettings webSettings;
    private RelativeLayout ll_loading_progress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appManager=AppManager.getAppManager();
        appManager.addActivity(this);
        // setContentView both inflates the layout and returns its binding, and initView reaches
        // every view through that binding's fields.
        ActivityDidiBinding binding = DataBindingUtil.setContentView(DidiActivity.this, R.layout.activity_didi);
        initView(binding);
    }

    private void initView(ActivityDidiBinding binding) {

        // The default is written as a long literal, so the value read back can be cast to long
        // when nothing is stored yet.
        storeInfoId = (long) SharedPreferencesUtils.getParam(DidiActivity.this, "storeInfoId", 0l);
        // A missing extra gives 0, so the page is requested as id=0. An orderId of 42 yields
        // "...view.jhtml?id=42&from=3".
        int orderId = getIntent().getIntExtra("orderId", 0);
        String wvUrl = "https://api.seller.example/api/order/view.jhtml?id=" + orderId + "&from=3";

        wv = binding.wv;
        ll_loading_progress = binding.llLoadingProgress;
        imageView = binding.loadingImageView;

        // Connectivity is checked once, at creation. A connection gained or lost later does not
        // switch between the two branches.
        boolean isConnected= HttpUtils.isConnect(this);
        if (isConnected){
            LoadingWebview loadingWebview = new LoadingWebview(this, wvUrl);
            loadingWebview.setAttr(wv,ll_loading_progress,imageView);
        }else {
            // 无网络时显示本地错误页
            WebSettings webSettings = wv.getSettings();
            // The local page gets JavaScript, plus wide-viewport and overview mode so that it is
            // scaled to the screen width.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            wv.loadUrl("file:///android_asset/error.html");
        }
    }

    @Override
    public void setParams(Object parms) {

    }

    @Override
    public <T> T getParams_2() {
        return null;
    }

    @Override
    public CoreBaseModel getModel() {
        return null;
    }

    @Override
    public void setModel(CoreBaseModel model) {

    }

    @Override
    public void CoreFinish() {
        // Lets AppManager-based code close this screen through the CoreActvity interface.
        finish();
    }
}
