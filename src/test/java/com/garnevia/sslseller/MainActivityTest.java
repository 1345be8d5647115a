/*
 * Checks what starts up with the app: MyApplication sets the push service, network API and crash
 * handler, and the launcher then shows the order list and switches to the bill list. It also
 * checks that CrashHandler logs a crash and passes it to the earlier handler once. API and
 * shownUrl are public because other test classes import them.
 */
package com.garnevia.sslseller;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.Push.PushService;
import com.garnevia.sslseller.Utils.CrashHandler;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The base of every page URL that the main screens load.
     */
    public static final String API = "https://seller-app.example/api/";
    private final Application app = RuntimeEnvironment.getApplication();

    /** The URL of the WebView that the screen shows. */
    public static String shownUrl(View view) {
        // Depth first, so the first shown WebView wins; null when none is shown.
        if (view instanceof WebView && view.isShown()) {
            return shadowOf((WebView) view).getLastLoadedUrl();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String url = shownUrl(((ViewGroup) view).getChildAt(i));
            if (url != null) {
                return url;
            }
        }
        return null;
    }

    @After
    public void reset() {
        // selectType is static and outlives the test, so it is cleared so that no test sees
        // another's period.
        MyApplication.selectType = null;
    }

    @Test
    public void appStartsAndLauncherShowsOrderThenBillList() throws Exception {
        assertSame(PushService.class, MyApplication.getPushManager().pushIntentService);
        assertNotNull(MyApplication.getNetApi());
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        // Becomes the storeInfoId query value, as in "order/list.jhtml?storeInfoId=7".
        SharedPreferencesUtils.setParam(app, "storeInfoId", 7L);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertEquals(API + "order/list.jhtml?storeInfoId=7", shownUrl(screen));

        // Shown again, the bill list reloads with the period chosen since.
        MyApplication.selectType = "currMonth";
        activity.findViewById(R.id.btn_account).performClick();
        // Runs the work posted to the main looper so the bill list reloads before the URL is read.
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(API + "bill/billList.jhtml?storeInfoId=7&state=currMonth", shownUrl(screen));
    }

    @Test
    public void crashIsLoggedThenHandedOnOnce() {
        final List<Throwable> handed = new ArrayList<>();
        // Installed before init, so this recording handler is what CrashHandler should hand the
        // crash on to.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handed.add(e);
            }
        });
        CrashHandler.getInstance().init(app);
        // A second init must not make the crash reach the recording handler twice; the size check
        // of 1 below catches that.
        CrashHandler.getInstance().init(app);
        RuntimeException crash = new RuntimeException("boom");
        // Calls the handler directly instead of throwing, so the test thread survives.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);

        assertEquals(1, handed.size());
        assertSame(crash, handed.get(0));
        assertSame(crash, ShadowLog.getLogsForTag("CrashHandler").get(0).throwable);
    }
}
