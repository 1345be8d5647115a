/*
 * Declares a Retrofit service whose methods each build a Call for one seller endpoint; every
 * parameter is a @Query, so it goes into the URL even on the POST requests. Three methods share
 * ChangePswBean as their response type.
 */
package com.garnevia.sslseller.internet;

import com.garnevia.sslseller.bean.AutoUpdateBean;
import com.garnevia.sslseller.bean.ChangePswBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NetApi {

    /**
     * Nothing is sent until the caller executes or enqueues the returned Call.
     */
    @POST("seller/changePass.jhtml")
    Call<ChangePswBean> getchangePsw(@Query("adminId") String adminId , @Query("oldPass") String oldPass , @Query("newPass") String newPass);

    @POST("seller/suggest/save.jhtml")
    Call<ChangePswBean> getcommitIdea(@Query("storeInfoId") String storeInfoId , @Query("moblie") String moblie , @Query("content") String content);

    @GET("seller/message.jhtml?")
    Call<ChangePswBean> getchangeMsg(@Query("storeInfoId") String storeInfoId , @Query("pushType") String pushType);

    //获取最新版本号
    @GET("versionUpdate/checkVersion.jhtml")
    Call<AutoUpdateBean> getAutoUpdate(@Query("type") String type, @Query("appVersion") int versionCode);
}
