/*
 * Sets up process-wide services when the app starts and exposes them through static getters.
 * onCreate records the instance, configures AutoLayout and the X5 WebView environment, starts the
 * igexin push SDK with PushService as its intent service, builds the Retrofit client and its
 * NetApi proxy, and finally installs the crash handler. Every static is empty until onCreate runs,
 * so the getters return null if they are called earlier. selectType, channelId and orderType are
 * public mutable fields shared across screens, and PushService writes channelId.
 */
package com.garnevia.sslseller.Application;

import android.app.Application;

import com.igexin.sdk.PushManager;
import com.tencent.smtt.sdk.QbSdk;
import com.zhy.autolayout.config.AutoLayoutConifg;
import com.garnevia.sslseller.Push.PushService;
import com.garnevia.sslseller.Push.model.DidiPushBean;
import com.garnevia.sslseller.Utils.CrashHandler;
import com.garnevia.sslseller.internet.NetApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {
    public static String selectType;
    public static String channelId;
    public static String orderType;
    private static MyApplication ins;
    private static Retrofit retrofit;
    private static NetApi netApi;
    private static PushManager pushManager;
    private static DidiPushBean pushBean;

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before any other setup, so code reached from the calls below
        // already sees it through getInstance.
        ins = this;
        AutoLayoutConifg.getInstance().useDeviceSize();

        QbSdk.initX5Environment(this, null);

        // 初始化个推 SDK 并注册推送服务
        pushManager = PushManager.getInstance();
        pushManager.initialize(getApplicationContext(), null);
        // Registration follows initialize on the same PushManager, and from then on the SDK's
        // callbacks are delivered to PushService.
        pushManager.registerPushIntentService(getApplicationContext(), PushService.class);

        // The base URL must end with "/", which Retrofit requires. Paths declared in NetApi
        // resolve against it. The seller.server setting, when set, stands in for it.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("seller.server", "https://api.seller.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Each NetApi method call on this proxy becomes an HTTP request relative to the base URL,
        // with Gson converting the bodies.
        netApi = retrofit.create(NetApi.class);

        CrashHandler crash = CrashHandler.getInstance();
        // The crash handler is installed last, so a failure in any earlier step of onCreate
        // happens before it is in place.
        crash.init(this);
    }

    public static NetApi getNetApi(){
        return netApi;
    }

    public static MyApplication getInstance() {
        return ins;
    }

    public static PushManager getPushManager(){
        return pushManager;
    }

    /**
     * A single shared slot with no locking, in which the most recent bean set replaces the
     * previous one.
     */
    public static void setDidiPushBean(DidiPushBean bean){
        pushBean = bean;
    }

    public static DidiPushBean getPushBean(){
        return pushBean;
    }
}
