/*
 * Shows a store's bill lists in a WebView. It builds a URL from a period type and a list kind,
 * then loads it through LoadingWebview when the device is online, or a bundled error page when it
 * is not. init restores the period and list kind from MyApplication statics and the store id from
 * shared preferences, binds the views and loads a page. It runs when the view is created and again
 * on each lazy load. setType lets a caller switch the period and list kind and reloads at once.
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

public class AccountFragment extends BaseFragment {
    private WebView wv;
    private Activity mActivity;
    private RelativeLayout ll_loading_progress;
    private ImageView imageView;
    private ActivityDidiBinding binding;
    /**
     * Read from preferences in init, with 0 when nothing is saved; setType passes its own store id
     * to setData without updating this field.
     */
    private long storeInfoId;
    private String selectType = "";
    private String orderType = "";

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
     * Needs onCreate and onCreateView to have run first, since setData uses mActivity and wv.
     */
    public void setType(String type, String orderType, long storeInfoId) {
        LogUtil.e("account = " + type);
        this.selectType = type;
        this.orderType = orderType;
        setData(type, orderType, storeInfoId);
    }


    private void setData(String type, String orderType, long storeInfoId) {
        String url = "";
        // Because && binds tighter than ||, the today-bill branch below runs only when orderType
        // is "account" and type is null or "today". For type "today" with orderType "settled", the
        // left side is false and the right side true, so the settled-today case sets state=null.
        // orderType must not be null, because equals is called on it.
        if (type != null && !type.equals("today") || !orderType.equals("account")) {
            //本月账单
            if ("currMonth".equals(type) && orderType.equals("account")) {
                url = "https://seller-app.example/api/bill/billList.jhtml?storeInfoId=" + storeInfoId + "&state=" + type;
            }
            //上月账单
            else if ("lastMonth".equals(type) && orderType.equals("account")) {
                url = "https://seller-app.example/api/bill/billList.jhtml?storeInfoId=" + storeInfoId + "&state=" + type;
            }
            //今日已结账账单
            else if ((type == null || type.equals("today")) && orderType.equals("settled")) {
                url = "https://seller-app.example/api/bill/settlementList.jhtml?storeInfoId=" + storeInfoId + "&state=null";
            }
            //本月已结账账单
            else if ("currMonth".equals(type) && orderType.equals("settled")) {
                url = "https://seller-app.example/api/bill/settlementList.jhtml?storeInfoId=" + storeInfoId + "&state=" + type;
            }
            //上月已结账账单
            else if ("lastMonth".equals(type) && orderType.equals("settled")) {
                url = "https://seller-app.example/api/bill/settlementList.jhtml?storeInfoId=" + storeInfoId + "&state=" + type;
            }
        } else {
            //今日账单
            url = "https://seller-app.example/api/bill/billTodayList.jhtml?storeInfoId=" + storeInfoId;
        }

        LogUtil.e("url = " + url);
        boolean connect = HttpUtils.isConnect(mActivity);
        // When online, LoadingWebview is given the view, the progress layout and the image to load
        // url; otherwise the url built above is not used.
        if (connect) {
            LoadingWebview loadingWebview = new LoadingWebview(mActivity, url);
            loadingWebview.setAttr(wv, ll_loading_progress, imageView);
        } else {
            // Wide viewport with overview mode scales the bundled error page to the screen width.
            WebSettings settings = wv.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            wv.loadUrl("file:///android_asset/error.html");
        }
    }

    private void init(ActivityDidiBinding binding) {
        // Restores the period and list kind that are kept in MyApplication statics, so a recreated
        // view starts from them rather than from the field defaults.
        selectType = MyApplication.selectType;
        orderType = MyApplication.orderType;
        //获取店铺id
        storeInfoId = (long) SharedPreferencesUtils.getParam(mActivity, "storeInfoId", 0l);
        wv = binding.wv;
        ll_loading_progress = binding.llLoadingProgress;
        imageView = binding.loadingImageView;
        // Passes "account" instead of the restored orderType, so this call always requests a bill
        // list rather than a settled list.
        setData(selectType, "account", storeInfoId);
    }

    @Override
    protected void lazyLoad() {
        // Repeats all of init, rereading saved state and reloading the page each time; it relies
        // on binding having been set by onCreateView.
        init(binding);
    }
}
