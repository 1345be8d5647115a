/*
 * Wraps one Retrofit service behind a lazily built singleton, so every caller shares the same
 * client. The base URL is read once, when getInstance first builds the instance, and later changes
 * to seller.server are not seen. Responses come back as plain strings through the scalars
 * converter. didiNotify sends one POST with four query parameters and runs it on the io scheduler,
 * handing the caller's Subscriber the outcome.
 */
package com.garnevia.sslseller.network;

import com.garnevia.sslseller.Utils.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * 以 RxJava 调用商家服务器。服务器地址为 Constants.base，设置了 seller.server 时用它。
 */
public class HttpMethods {
    /**
     * Built on the first getInstance call and reused after that.
     */
    private static HttpMethods instance;
    private final Service service;

    interface Service {
        @POST(Constants.notify)
        Observable<String> didiNotify(@Query(Constants.username) String username, @Query("channelId") String channelId,
                                      @Query("systime") long systime, @Query(Constants.pushType) String pushType);
    }

    private HttpMethods() {
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("seller.server", Constants.base))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(Service.class);
    }

    /**
     * Synchronized so that two threads calling this at the same time cannot each build a client.
     */
    public static synchronized HttpMethods getInstance() {
        if (instance == null) {
            instance = new HttpMethods();
        }
        return instance;
    }

    /**
     * 告诉服务器新订单推送已收到，结果或错误交给 subscriber
     */
    public void didiNotify(Subscriber<String> subscriber, String username, String channelId, long systime, String pushType) {
        // With no observeOn, the subscriber's callbacks also run on the io thread, not on the
        // caller's thread.
        service.didiNotify(username, channelId, systime, pushType).subscribeOn(Schedulers.io()).subscribe(subscriber);
    }
}
