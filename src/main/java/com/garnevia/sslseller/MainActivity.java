/*
 * Home screen that keeps an order list and an account list in one container and switches between
 * them with two bottom buttons. A receiver, registered in onCreate and removed in onDestroy,
 * handles two broadcast actions. The add-window action opens a dialog for the new-order push in
 * the "base" extra. The other action reloads both lists with the saved store id and
 * MyApplication.selectType. The static current field lets ShowResultDialog, called from elsewhere,
 * put a result dialog on whichever home screen is alive.
 */
package com.garnevia.sslseller;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.garnevia.sslseller.Application.MyApplication;
import com.garnevia.sslseller.Push.model.DidiPushBean;
import com.garnevia.sslseller.Utils.Constants;
import com.garnevia.sslseller.Utils.SharedPreferencesUtils;
import com.garnevia.sslseller.base.BaseActivity;
import com.garnevia.sslseller.bean.DidiResult;
import com.garnevia.sslseller.databinding.ActivityMainBinding;
import com.garnevia.sslseller.databinding.ShowDidiInfoBinding;
import com.garnevia.sslseller.databinding.ShowDidiResultBinding;
import com.garnevia.sslseller.main.AccountFragment;
import com.garnevia.sslseller.main.OrderFragment;

import java.text.DateFormat;
import java.util.Date;

/**
 * 主页: 订单列表和账单列表，由底部两个按钮切换。显示新订单推送窗口，收到刷新推送时重新加载列表。
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, DialogInterface.OnDismissListener {
    /**
     * Set in onCreate and cleared in onDestroy; ShowResultDialog reads it to find the live
     * instance.
     */
    private static MainActivity current;
    private ActivityMainBinding binding;
    private OrderFragment orderFragment;
    private AccountFragment accountFragment;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Constants.mAddWindow.equals(intent.getAction())) {
                showDidiInfo((DidiPushBean) intent.getSerializableExtra("base"));
            } else {
                // The default must be the Long 0l. getParam picks getLong from the default's type
                // and returns a Long, which this cast unboxes. With an int 0 it would return an
                // Integer and the cast would throw ClassCastException.
                long storeInfoId = (long) SharedPreferencesUtils.getParam(MainActivity.this, Constants.storeInfoId, 0l);
                orderFragment.setType(MyApplication.selectType, storeInfoId);
                accountFragment.setType(MyApplication.selectType, "account", storeInfoId);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Both fragments are added to fl_content once and are afterwards only shown or hidden, so
        // each keeps its view and state across tab switches.
        orderFragment = new OrderFragment();
        accountFragment = new AccountFragment();
        getFragmentManager().beginTransaction()
                .add(R.id.fl_content, orderFragment)
                .add(R.id.fl_content, accountFragment)
                .commit();
        // Starts on the order tab by hiding the account fragment in a second transaction.
        showTab(true);
        binding.tabBtnBottom.btnOrder.setOnClickListener(this);
        binding.tabBtnBottom.btnAccount.setOnClickListener(this);

        IntentFilter filter = new IntentFilter(Constants.mAddWindow);
        filter.addAction(Constants.mRefreshWindow);
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate, so no broadcast reaches this instance's
        // fragments after it is destroyed.
        unregisterReceiver(receiver);
        // A newer MainActivity may already have replaced current in its own onCreate; clearing
        // only our own reference keeps that one reachable.
        if (current == this) {
            current = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than btnOrder selects the account tab.
        showTab(v == binding.tabBtnBottom.btnOrder);
    }

    /**
     * 显示一个列表，隐藏另一个；当前列表的按钮不可点
     */
    private void showTab(boolean order) {
        // The button of the visible tab is disabled, so only the other tab's button can be clicked
        // and every click really switches tabs.
        binding.tabBtnBottom.btnOrder.setEnabled(!order);
        binding.tabBtnBottom.btnAccount.setEnabled(order);
        getFragmentManager().beginTransaction()
                .show(order ? orderFragment : accountFragment)
                .hide(order ? accountFragment : orderFragment)
                .commit();
    }

    /**
     * 新订单窗口，关闭后 DIThread 才会送来下一条推送
     */
    private void showDidiInfo(DidiPushBean bean) {
        ShowDidiInfoBinding info = DataBindingUtil.inflate(getLayoutInflater(), R.layout.show_didi_info, null, false);
        // requestDate is read as epoch milliseconds and shown in the device's default date-time
        // format.
        info.tvInfo.setText(getString(R.string.didi_info, DateFormat.getDateTimeInstance().format(new Date(bean.requestDate))));
        // The close button has no listener of its own; it only dismisses, which still reaches
        // onDismiss.
        Dialog dialog = new AlertDialog.Builder(this).setView(info.getRoot()).setPositiveButton(R.string.close, null).create();
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs however the dialog is dismissed, not only through the close button.
        MyApplication.setDidiPushBean(null);
    }

    /**
     * 在正在运行的主页上显示抢单结果
     */
    public static void ShowResultDialog(final DidiResult result) {
        // Read once into a local, so the null check and the posted Runnable use the same instance
        // even if onDestroy clears current in between.
        final MainActivity activity = current;
        if (activity == null) {
            return;
        }
        // Callers may be on any thread; the dialog is built and shown on the activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowDidiResultBinding view = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.show_didi_result, null, false);
                view.tvResult.setText(result.getMessage());
                new AlertDialog.Builder(activity).setView(view.getRoot()).setPositiveButton(R.string.close, null).show();
            }
        });
    }
}
