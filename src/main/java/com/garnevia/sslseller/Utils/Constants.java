/*
 * Holds the app-wide constants: preference keys, the server base URL and full page URLs built from
 * it, relative API paths that lack that base, intent action names, broadcast extra values and two
 * network status codes. Every member is static final. The URL constants that end in "storeInfoId="
 * or "id=" leave the value to be appended by the caller. DIThread reads mAddWindow and didi from
 * here.
 */
package com.garnevia.sslseller.Utils;

/**
 * 所有的全局变量的统一地点
 */
public class Constants {
    public static final String username = "username";
    public static final String password = "password";
    public static final String type = "seller";
    /**
     * Absolute root with a trailing slash. The full URLs below join their paths directly onto it;
     * for example, base + "order/list.jhtml?storeInfoId=" ends in "=", so only the id needs
     * appending.
     */
    public static final String base = "https://shop-service.example/api/";
    public static final String className="com.garnevia.sslseller.MainActivity";
    public static final String loginclassName="com.garnevia.sslseller.Login.LoginActivity";
    public static final String downloadAction = "com.zhongjinghetian.download.www";
    public static final String InstallAction = "com.zhongjing.install.www";
    /**
     * Status codes: 0 means success and 1 means failure.
     */
    public static final int NET_SUCCESS = 0;
    public static final int NET_FAIL = 1;
    //芝麻订单详情页
    public static final String didiDetail = base + "order/view.jhtml?id=";
    /**
     * Relative path with no base prefix, unlike didiDetail above.
     */
    public static final String didiGrab = "didi/sellerMessage.jhtml";
    public static final String notify = "didi/callBackMessage.jhtml";
    //订单列表
    public static final String didiList = "grabOrder/list.jhtml";
    //获取抢单结果
    public static final String didiResult = "grab_notice";
    //获取抢单(通过推送)
    public static final String grab_notify = "grab_notify";
    //获取再次推送(通过轮询)
    public static final String ispushed = "ispushed";
    //消息类型
    public static final String pushType = "pushType";
    //正常推送
    public static final String normal_notify = "normal_notify";
    public static final String adminId = "adminId";
    public static final String clientId = "clientId";
    public static final String didi = "didi";
    /**
     * lastOrder and currOrder hold identical strings, as do lastBill and currBill and the three
     * settlement URLs, so these constants alone do not tell the periods apart.
     */
    public static final String lastOrder = base + "order/historyList.jhtml?storeInfoId=";
    public static final String currOrder = base + "order/historyList.jhtml?storeInfoId=";
    public static final String lastBill = base + "bill/billList.jhtml?storeInfoId=";
    public static final String currBill = base + "bill/billList.jhtml?storeInfoId=";
    public static final String order = base + "order/list.jhtml?storeInfoId=";
    public static final String bill = base + "bill/billTodayList.jhtml?storeInfoId=";
    public static final String lastSettled = base + "bill/settlementList.jhtml?storeInfoId=";
    public static final String currSettled = base + "bill/settlementList.jhtml?storeInfoId=";
    public static final String settled = base + "bill/settlementList.jhtml?storeInfoId=";
    public static final String grabOrder = base + "grabOrder/list.jhtml?storeInfoId=";
    public static final String search = base + "order/searchIndex.jhtml?storeInfoId=";
    /**
     * Short key and value strings with no URL part.
     */
    public static final String history = "history";
    public static final String today = "today";
    public static final String canceled = "canceled";
    public static final String completed = "completed";
    public static final String pendingPayment = "pendingPayment";
    public static final String refresh = "refresh";
    public static final String name = "name";
    public static final String storeInfoId = "storeInfoId";
    public static final String lastMonth = "lastMonth";
    public static final String currMonth = "currMonth";
    public static final String enable = "enable";
    public static final String disable = "disable";
    public static final String refuse = "refuse";
    public static final String cancel = "cancel";
    /**
     * Chinese display text for the logged-in and not-logged-in states, not boolean flags.
     */
    public static final String loginTrue = "已经登录"; //已经登录
    public static final String loginFalse = "没有登录"; //没有登录
    /**
     * Relative path, without the base prefix.
     */
    public static final String isLogin = "didi/isOtherLogin.jhtml";
    //添加窗口Broadcast滴滴通知 name
    public static final String mAddWindow = "com.sslSeller.addWindos.www";
    /**
     * Broadcast action names. mAddWindow above is the action DIThread sends when it hands out a
     * push.
     */
    public static final String mDidiAction = "com.sslSeller.didi.www";
    public static final String mDidiResultWindow = "com.sslSeller.didiresult.www";
    public static final String mRefreshWindow = "com.sslSeller.refresh.www";
    public static final String didiAudio = "voice";
    public static final String didiText = "text";

    /**
     * Relative seller endpoints, also without the base prefix.
     */
    public static final String home = "sellerIndex/tradeStatistics.jhtml";
    public static final String check = "seller/dateDisplay.jhtml";
    public static final String full = "seller/houseFull.jhtml";
    public static final String close = "seller/closedShop.jhtml";
    public static final String exit = "seller/logOff.jhtml";
    public static final String login = "seller/login.jhtml";
    public static final String GetNewAPKUrl = "versionUpdate/checkVersion.jhtml";//获取新版Apk
}
