/*
 * Tests the WebView pages. DidiActivity builds an order URL from its orderId extra, hides its
 * loading view once the page finishes, registers in AppManager and finishes through CoreFinish.
 * With no network, both the order page and MainActivity's two fragments load the error asset
 * instead. OrderFragment and AccountFragment build their list URLs from the period, the bill kind
 * and storeInfoId; the tables below trace each case.
 */
package com.garnevia.sslseller;

import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.Didi.DidiActivity;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;
import com.garnevia.sslseller.main.AccountFragment;
import com.garnevia.sslseller.main.OrderFragment;
import com.garnevia.tryappcore.AppManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.garnevia.sslseller.MainActivityTest.API;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * The local asset shown in place of a page when isConnect reports no network.
     */
    private static final String ERROR = "file:///android_asset/error.html";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // selectType is static, so it is reset to keep one test's period out of the next.
        MyApplication.selectType = null;
    }

    /**
     * The URL most recently loaded into the fragment's R.id.wv WebView.
     */
    private static String url(Fragment fragment) {
        return shadowOf((WebView) fragment.getView().findViewById(R.id.wv)).getLastLoadedUrl();
    }

    /**
     * Returns the first fragment of the given type that the activity's FragmentManager holds, and
     * fails with that type when there is none.
     */
    private static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    private DidiActivity orderPage(int orderId) {
        Intent intent = new Intent(app, DidiActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(DidiActivity.class, intent).setup().get();
    }

    @Test
    public void orderPageShowsLoadingUntilFinishedAndCloses() {
        DidiActivity activity = orderPage(42);
        WebView wv = activity.findViewById(R.id.wv);
        View loading = activity.findViewById(R.id.ll_loading_progress);
        String url = shadowOf(wv).getLastLoadedUrl();
        // The order page uses its own host, not API, and always adds from=3.
        assertEquals("https://api.seller.example/api/order/view.jhtml?id=42&from=3", url);
        assertEquals(View.VISIBLE, loading.getVisibility());
        // Robolectric does not really load the page, so the client's onPageFinished is called by
        // hand.
        shadowOf(wv).getWebViewClient().onPageFinished(wv, url);
        assertEquals(View.GONE, loading.getVisibility());

        // Creating the page is expected to have added it to AppManager's stack.
        assertTrue(AppManager.activityStack.contains(activity));
        activity.CoreFinish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineTheErrorPageIsShown() {
        // A null active network makes HttpUtils.isConnect false for every page created after this.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(ERROR, shadowOf((WebView) orderPage(42).findViewById(R.id.wv)).getLastLoadedUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ERROR, url(fragment(main, OrderFragment.class)));
        assertEquals(ERROR, url(fragment(main, AccountFragment.class)));
    }

    @Test
    public void orderListFollowsThePeriod() {
        SharedPreferencesUtils.setParam(app, "storeInfoId", 7L);
        // Read when the fragment is created, so the first URL carries state=lastMonth and the
        // saved storeInfoId 7.
        MyApplication.selectType = "lastMonth";
        OrderFragment order = fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), OrderFragment.class);
        assertEquals(API + "order/historyList.jhtml?storeInfoId=7&state=lastMonth", url(order));
        // The id passed in, 8, replaces the saved 7 in the URL.
        order.setType("currMonth", 8);
        assertEquals(API + "order/historyList.jhtml?storeInfoId=8&state=currMonth", url(order));
        // "today" uses the list page, which has no state parameter.
        order.setType("today", 8);
        assertEquals(API + "order/list.jhtml?storeInfoId=8", url(order));
    }

    @Test
    public void billListCoversAccountAndSettledPeriods() {
        AccountFragment account = fragment(Robolectric.buildActivity(MainActivity.class).setup().get(), AccountFragment.class);
        // With nothing saved and no period chosen, the bill list opens at today's list with
        // storeInfoId=0.
        assertEquals(API + "bill/billTodayList.jhtml?storeInfoId=0", url(account));
        // Each row gives the period, the bill kind and the expected path; a settled list with
        // "today" or null keeps the literal "state=null".
        String[][] cases = {
                {"currMonth", "account", "bill/billList.jhtml?storeInfoId=7&state=currMonth"},
                {"lastMonth", "account", "bill/billList.jhtml?storeInfoId=7&state=lastMonth"},
                {"today", "account", "bill/billTodayList.jhtml?storeInfoId=7"},
                {"today", "settled", "bill/settlementList.jhtml?storeInfoId=7&state=null"},
                {null, "settled", "bill/settlementList.jhtml?storeInfoId=7&state=null"},
                {"currMonth", "settled", "bill/settlementList.jhtml?storeInfoId=7&state=currMonth"},
                {"lastMonth", "settled", "bill/settlementList.jhtml?storeInfoId=7&state=lastMonth"}};
        for (String[] c : cases) {
            // The same fragment is reused, so each row also checks switching from the row before
            // it.
            account.setType(c[0], c[1], 7);
            assertEquals(API + c[2], url(account));
        }
    }
}
