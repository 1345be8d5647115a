/*
 * Receives igexin push callbacks and acts on each JSON payload by its "status" field. "didi"
 * messages are queued in msgList and acknowledged to the server; "refresh" is rebroadcast as an
 * intent; "refuse" clears the stored credentials and opens LoginActivity; "grab_notice" may show a
 * result dialog on MainActivity. msgList is a process-wide queue filled by ListAdd and read or
 * trimmed through getMsg and ListRemove, all synchronized on the class. The client-id callback
 * records the push channel id both in MyApplication and in shared preferences.
 */
package com.garnevia.sslseller.Push;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.util.Log;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.Login.LoginActivity;
import com.garnevia.sslseller.MainActivity;
import com.garnevia.sslseller.Push.model.DidiPushBean;
import com.garnevia.sslseller.Push.model.RefreshBean;
import com.garnevia.sslseller.Utils.DIThread;
import com.garnevia.sslseller.Utils.LogUtil;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;
import com.garnevia.sslseller.Utils.StringUtils;
import com.garnevia.sslseller.bean.DidiResult;
import com.garnevia.sslseller.network.HttpMethods;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class PushService extends GTIntentService {
    /**
     * The list methods below synchronize on PushService.class, not on this object, so holding
     * myLock does not exclude them.
     */
    public static Object myLock = new Object();
    /**
     * Access through ListAdd, ListRemove and getMsg takes the class lock, whereas touching this
     * public field directly does not.
     */
    public static ArrayList<DidiPushBean> msgList = new ArrayList<>();
    private static DIThread pushPoller;

    public PushService(){
        // The first construction of the service starts the one DIThread of the process, bound to
        // that instance; later instances reuse it.
        if (pushPoller == null) {
            pushPoller = new DIThread(this);
            pushPoller.Start();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e("GTIntentService", "onReceiveClientId -> " + "clientid = " + clientid);
        MyApplication.channelId = clientid;
        // Persisting the client id keeps it available after the process restarts, when the static
        // channelId has been reset.
        SharedPreferencesUtils.setParam(context, "clientId", clientid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The payload bytes are decoded with the platform's default charset.
        String str = new String(msg.getPayload());
        Log.e("GTIntentService", "onReceiveClientId -> " + "str = " + str);
        JSONObject object = null;
        String status = null;
        DidiPushBean base = null;

        try {
            object = new JSONObject(str);
            // A payload with no "status" makes getString throw a JSONException, which is caught
            // below. A status matching none of the four branches is silently ignored.
            status = object.getString("status");

            if (status.equals("didi")){
                Gson gson = new Gson();
                // Gson parses the whole payload again into the bean; the JSONObject above serves
                // only to read the status.
                base = gson.fromJson(str, DidiPushBean.class);

                if (base != null){
                    // The message is queued before the acknowledgement is sent, so it stays queued
                    // even if that request fails.
                    ListAdd(base);

                    sendResult(context, base.channelId, base.username, base.requestDate);
                }
            } else if (status.equals("refresh")){
                Gson gson = new Gson();
                RefreshBean refreshBean = gson.fromJson(str, RefreshBean.class);

                if (refreshBean != null){
                    Intent go2AddWindos = new Intent();
                    go2AddWindos.setAction("com.sslSeller.refresh.www");
                    // Receivers registered for this action find the RefreshBean under the "base"
                    // key.
                    go2AddWindos.putExtra("base", refreshBean);
                    sendBroadcast(go2AddWindos);
                }
            } else if (status.equals("refuse")){
                // Overwriting the saved username and password keeps the credentials from being
                // reused after the server refuses this login.
                SharedPreferencesUtils.setParam(context, "username", "");
                SharedPreferencesUtils.setParam(context, "password", "");

                Intent intent = new Intent();
                // NEW_TASK is needed because the activity is started from a Service context, not
                // from an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
            } else if (status.equals("grab_notice")){
                Gson gson = new Gson();
                DidiResult pushBean = gson.fromJson(str, DidiResult.class);

                if (pushBean != null){
                    // The stored value is read under the key "isStar" with a default of false, so
                    // no dialog appears until that preference has been set to true.
                    boolean isStart = (boolean) SharedPreferencesUtils.getParam(context, "isStar", false);

                    //判断应用是否在前台
                    boolean appAlive = StringUtils.isAppOnForeground(context);

                    isPush(appAlive, context, isStart, pushBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("test", e.getMessage());
        }
    }

    /**
     * The dialog and vibration need all three conditions: the app is in the foreground, the
     * isStart flag is set, and MainActivity is on top. For example, a foreground app with
     * LoginActivity on top does nothing.
     */
    private void isPush(boolean appAlive, Context context, boolean isStart, DidiResult pushBean) {
        if (appAlive) {
            if (isStart) {
                String topActivity = StringUtils.getTopActivityName(context);
                LogUtil.e("topActivityName="+topActivity);

                // The class name is matched as a literal string, so renaming or moving
                // MainActivity would stop the dialog from showing.
                if (topActivity.equals("com.garnevia.sslseller.MainActivity")) {
                    LogUtil.e("isStart = " + isStart);
                    MainActivity.ShowResultDialog(pushBean);
                    //震动
                    Vibrator vibrator = (Vibrator) context.getSystemService(VIBRATOR_SERVICE);
                    long[] pattern = {300, 500};//停止 开启
                    // A repeat index of -1 plays the pattern once, without looping.
                    vibrator.vibrate(pattern, -1);
                }
            }
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {

    }

    /**
     * The server's reply is only logged; neither success nor failure changes the queued message.
     */
    private void sendResult(final Context context, final String channelId, final String username,long systime) {
        Subscriber<String> subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("Throwable = " + e.getMessage());
            }

            @Override
            public void onNext(String s) {
                LogUtil.e("result = " + s.toString());
            }
        };
        HttpMethods.getInstance().didiNotify(subscriber, username, channelId, systime,"normal_notify");
    }

    /**
     * 推送消息进队列
     */
    public synchronized static void ListAdd(DidiPushBean msg) {

        msgList.add(msg);
    }

    /**
     * Removing an index shifts every later message down by one. An index out of range throws,
     * unlike getMsg, which returns null.
     */
    public synchronized static void ListRemove(int count) {

        msgList.remove(count);
    }

    //获取接受到的 个推的消息
    public synchronized static DidiPushBean getMsg(int count){

        // With two queued messages, getMsg(1) returns the second and getMsg(2) returns null. A
        // negative count passes this check and throws in get.
        if (count >= msgList.size()) {

            return null;
        } else {

            return msgList.get(count);
        }
    }
}
