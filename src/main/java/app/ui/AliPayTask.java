/*
 * Runs the Alipay payment for one order string, then reloads the VIP state through PayStateStore.
 */
package app.ui;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Hands the order to the Alipay SDK, then fetches the VIP state again: only the backend says
 * whether the level was paid.
 */
class AliPayTask implements Runnable {
    final Activity activity;
    final String orderInfo;

    AliPayTask(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // payV2 returns only when the payment flow finishes; its result map is logged and read
        // nowhere else.
        Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
        Logger.logWithTag("aliPayTag", "result:" + result);
        PayStateStore.getInstance().loadVipStatus();
    }
}
