/*
 * Shows a store's order lists in a WebView. A period type selects either the current orders URL or
 * a history URL, and the page is loaded through LoadingWebview when the device is online or as a
 * bundled error page when it is not. init takes the period from a MyApplication static and the
 * store id from shared preferences, binds the views and loads. It runs when the view is created
 * and on each lazy load. setType switches the period and reloads immediately.
 */
package com.garnevia.sslseller.main;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.R;
import com.garnevia.sslseller.Utils.LoadingWebview;
import com.garnevia.sslseller.Utils.LogUtil;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;
import com.garnevia.sslseller.base.BaseFragment;
import com.garnevia.sslseller.databinding.ActivityDidiBinding;
import com.garnevia.sslseller.network.HttpUtils;

public class OrderFragment extends BaseFragment {

    private WebView wv;
    private Activity mActivity;
    private RelativeLayout ll_loading_progress;
    private ImageView imageView;
    private ActivityDidiBinding binding;
    private long storeInfoId;
    private String selectType = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_didi, container, false);
        init(binding);
        return binding.getRoot();
    }

    /**
     * Call only after onCreate and onCreateView, because setData needs mActivity and wv. The
     * storeInfoId passed here is used for this load only and is not stored.
     */
    public void setType(String type, long storeInfoId) {
        LogUtil.e("order = " + type);
        this.selectType = type;
        setData(type, storeInfoId);
    }


    private void setData(String type, long storeInfoId) {
        String url = "";
        // For example, "currMonth" gives historyList.jhtml with state=currMonth, while null or
        // "today" takes the else branch to list.jhtml. Any other value, such as "week", leaves url
        // empty.
        if (type != null && !type.equals("today")) {
            if (type.equals("currMonth")) {
                url = "https://seller-app.example/api/order/historyList.jhtml?storeInfoId=" + storeInfoId + "&state=" + type;
            } else if (type.equals("lastMonth")) {
                url = "https://seller-app.example/api/order/historyList.jhtml?storeInfoId=" + storeInfoId + "&state=" + type;
            }
        } else {
            url = "https://seller-app.example/api/order/list.jhtml?storeInfoId=" + storeInfoId;
        }

        LogUtil.e("url = " + url);
        boolean connect = HttpUtils.isConnect(mActivity);
        // Offline, the computed url is skipped and a bundled error page is shown instead.
        if (connect) {
            LoadingWebview loadingWebview = new LoadingWebview(mActivity, url);
            loadingWebview.setAttr(wv, ll_loading_progress, imageView);
        } else {
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            // JavaScript, wide viewport and overview mode are set before this local page loads, so
            // it renders scaled to the screen.
            wv.loadUrl("file:///android_asset/error.html");
        }
    }

    private void init(ActivityDidiBinding binding) {
        selectType = MyApplication.selectType;
        //获取店铺id
        storeInfoId = (long) SharedPreferencesUtils.getParam(mActivity, "storeInfoId", 0l);
        wv = binding.wv;
        ll_loading_progress = binding.llLoadingProgress;
        imageView = binding.loadingImageView;
        setData(selectType, storeInfoId);
    }

    @Override
    protected void lazyLoad() {
        // Rereads the static period and the saved store id, then reloads; binding must already be
        // set by onCreateView.
        init(binding);
    }
}
