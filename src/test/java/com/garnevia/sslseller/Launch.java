/*
 * Starts the app the way Android would, under Robolectric, and prints the screen's visible text,
 * buttons and web view URL instead of asserting anything.
 */
package com.garnevia.sslseller;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import seller.SellerServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, with Robolectric as Android: the stand-in seller server on loopback, then
 * MyApplication from the manifest, then the launcher activity; prints what the screen shows.
 * Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private static SellerServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's URL goes into seller.server before any test runs, because HttpMethods reads
        // that property only once, when its singleton is first built.
        server = new SellerServer(0);
        System.setProperty("seller.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher comes from the manifest, so this follows whichever activity is declared as
        // the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so the first screen is laid
        // out before it is printed.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("application: " + app.getClass().getName() + ", seller server: " + server.url());
        System.out.println("activity: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Walks the view tree depth first and prints one line for each shown WebView or TextView.
     */
    private static void print(View view) {
        // A hidden view returns here, and that skips its whole subtree as well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("web view: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView) {
            // Button is tested first because Button is a TextView; a disabled button gets the
            // second label.
            String kind = view instanceof Button ? (view.isEnabled() ? "button: " : "button, the list shown: ") : "text: ";
            System.out.println(kind + ((TextView) view).getText());
        }
        // The instanceof check is in the loop condition, so a view that is not a group runs the
        // loop zero times.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
