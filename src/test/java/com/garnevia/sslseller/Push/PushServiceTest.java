/*
 * Tests PushService by calling onHandleIntent with the intents the push SDK would deliver, against
 * a loopback SellerServer. A payload's status picks the path: "didi" queues an order that one
 * polling thread shows one dialog at a time and reports to the server, "refresh" broadcasts and
 * reloads the lists, "refuse" clears the credentials and opens login, and "grab_notice" shows a
 * result dialog and vibrates only when its conditions hold. msgList, the current bean and
 * selectType are static, so they are reset before each test.
 */
package com.garnevia.sslseller.Push;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.Login.LoginActivity;
import com.garnevia.sslseller.MainActivity;
import com.garnevia.sslseller.Push.model.DidiPushBean;
import com.garnevia.sslseller.Push.model.RefreshBean;
import com.garnevia.sslseller.R;
import com.garnevia.sslseller.Utils.Constants;
import com.garnevia.sslseller.Utils.DIThread;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;
import com.igexin.sdk.GTIntentService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import seller.SellerServer;

import static com.garnevia.sslseller.MainActivityTest.API;
import static com.garnevia.sslseller.MainActivityTest.shownUrl;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives PushService as the push SDK does, through the intents it hands the service.
 */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {
    private static SellerServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private PushService service;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SellerServer(0);
        // Set before any push reaches HttpMethods, whose singleton reads this property only when
        // it is first built.
        System.setProperty("seller.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later test classes are not sent to a server that has stopped.
        System.clearProperty("seller.server");
    }

    @Before
    public void setUp() {
        // Static queue and window state outlive each test, so they are emptied first.
        PushService.msgList.clear();
        MyApplication.setDidiPushBean(null);
        MyApplication.selectType = null;
        // Creates the service and runs its onCreate, as the system would before delivering
        // intents.
        service = Robolectric.setupService(PushService.class);
    }

    private void push(String payload) {
        // The payload goes in as UTF-8 bytes under the SDK's PAYLOAD extra.
        service.onHandleIntent(new Intent().putExtra(GTIntentService.PAYLOAD, payload.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * Tries up to 100 times, 50 ms apart, which is about 5 s. It idles the main looper on each try
     * because the poller posts its dialog from another thread.
     */
    private static Dialog awaitDialog(Dialog previous) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Skipping previous tells a new window apart from the first, which stays the latest
            // until another is shown.
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(50);
        }
        // Fails once about 5 s pass with no new showing dialog.
        throw new AssertionError("no new window");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void clientIdIsKept() {
        // The client id should be kept both in the static channelId and in preferences.
        service.onHandleIntent(new Intent().putExtra(GTIntentService.CLIENT_ID, "cid-1"));
        assertEquals("cid-1", MyApplication.channelId);
        assertEquals("cid-1", SharedPreferencesUtils.getParam(app, "clientId", ""));
    }

    @Test
    public void newOrdersAreReportedAndShownOneAtATime() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two orders with requestDate 1000 and 2000; the dialogs should show them in that order.
        push("{\"status\":\"didi\",\"channelId\":\"c1\",\"username\":\"u1\",\"requestDate\":1000}");
        push("{\"status\":\"didi\",\"channelId\":\"c2\",\"username\":\"u2\",\"requestDate\":2000}");
        DateFormat format = DateFormat.getDateTimeInstance();

        Dialog first = awaitDialog(null);
        assertEquals(main.getString(R.string.didi_info, format.format(new Date(1000))), text(first, R.id.tv_info));
        // Waits 1.5 s, then checks that the second order has not replaced the first while the
        // first is still showing.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, ShadowDialog.getLatestDialog());

        // Closing the first window lets the poller take the next order.
        first.dismiss();
        Dialog second = awaitDialog(first);
        assertEquals(main.getString(R.string.didi_info, format.format(new Date(2000))), text(second, R.id.tv_info));

        // Waits up to about 5 s for both reports, since they are sent off the main thread.
        for (int i = 0; i < 100 && server.notices.size() < 2; i++) {
            Thread.sleep(50);
        }
        List<Map<String, String>> notices = server.notices;
        assertEquals(2, notices.size());
        // The two reports run side by side, so they may arrive in either order.
        Map<String, String> notice = "u1".equals(notices.get(0).get("username")) ? notices.get(0) : notices.get(1);
        assertEquals("u1", notice.get("username"));
        assertEquals("c1", notice.get("channelId"));
        // The report's systime is the push's requestDate, so 1000 arrives as "1000".
        assertEquals("1000", notice.get("systime"));
        assertEquals(Constants.normal_notify, notice.get("pushType"));
    }

    @Test
    public void oneThreadPollsTheQueueHoweverOftenTheServiceIsCreated() {
        // setUp already created the service once, so this is the second creation.
        Robolectric.setupService(PushService.class);
        int pollers = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Counts threads whose class is declared inside DIThread; after two creations there
            // must still be exactly one.
            if (thread.getClass().getEnclosingClass() == DIThread.class) {
                pollers++;
            }
        }
        assertEquals(1, pollers);
    }

    @Test
    public void pushesQueuedFromSeveralThreadsAreAllKept() throws Exception {
        // A window is open, so the poller takes nothing off the queue.
        final DidiPushBean bean = new DidiPushBean();
        // A bean counts as the open window, so nothing is taken off the queue while the threads
        // add.
        MyApplication.setDidiPushBean(bean);
        Thread[] threads = new Thread[4];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread() {
                @Override
                public void run() {
                    // Four threads adding 100000 each must give 400000; any add lost to concurrent
                    // access would show as fewer.
                    for (int j = 0; j < 100000; j++) {
                        PushService.ListAdd(bean);
                    }
                }
            };
            threads[i].start();
        }
        for (Thread thread : threads) {
            // All adders must finish before the size is read.
            thread.join();
        }
        assertEquals(400000, PushService.msgList.size());
    }

    @Test
    public void refreshReloadsTheLists() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No storeInfoId is saved here, so the reloaded URL below carries storeInfoId=0 along with
        // this period.
        MyApplication.selectType = "currMonth";
        push("{\"status\":\"refresh\"}");
        shadowOf(Looper.getMainLooper()).idle();

        // The refresh push must first send a broadcast with the mRefreshWindow action and a
        // RefreshBean.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Constants.mRefreshWindow, sent.getAction());
        assertTrue(sent.getSerializableExtra("base") instanceof RefreshBean);
        assertEquals(API + "order/historyList.jhtml?storeInfoId=0&state=currMonth", shownUrl(main.getWindow().getDecorView()));
    }

    @Test
    public void refuseLogsOut() {
        SharedPreferencesUtils.setParam(app, "username", "u1");
        SharedPreferencesUtils.setParam(app, "password", "secret");
        // The default "x" below tells a stored empty string apart from a missing key, so both
        // credentials must be left as "".
        push("{\"status\":\"refuse\"}");
        assertEquals("", SharedPreferencesUtils.getParam(app, "username", "x"));
        assertEquals("", SharedPreferencesUtils.getParam(app, "password", "x"));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void grabResultShowsOnlyWithStarOnAndMainScreenOnTop() {
        Robolectric.buildActivity(MainActivity.class).setup();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, LoginActivity.class);
        // The running task's top activity is LoginActivity for the first two pushes.
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        String payload = "{\"status\":\"grab_notice\",\"message\":\"抢单成功\"}";

        // Sent once with isStar unset and once with it true; login is on top both times, so
        // neither push may show a dialog or vibrate.
        push(payload);
        SharedPreferencesUtils.setParam(app, "isStar", true);
        push(payload);
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(shadowOf(vibrator).isVibrating());

        task.topActivity = new ComponentName(app, MainActivity.class);
        // Now isStar is true and MainActivity is on top, so the result dialog shows the message
        // and the vibrator runs the pattern 300, 500.
        push(payload);
        assertEquals("抢单成功", text(ShadowDialog.getLatestDialog(), R.id.tv_result));
        assertArrayEquals(new long[]{300, 500}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void badPayloadsAreLoggedAndDropped() {
        // A payload with no status, and one that is not JSON: each should be logged once under
        // "test" and then have no effect.
        push("{\"channelId\":\"c1\"}");
        push("not json");
        assertEquals(2, ShadowLog.getLogsForTag("test").size());
        assertTrue(PushService.msgList.isEmpty());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
