/*
 * Passes PayTypeDialog's confirmation on to PayStateStore.pay, with the activity and VIP tier
 * captured when the price dialog was opened. The int given to onConfirm becomes the pay type,
 * where 1 selects WxPayManager.
 */
package app.ui;

import android.app.Activity;

class PriceSelectCallback implements PayConfirmListener {
    final PayStateStore vipManager;
    final Activity activity;
    final int vipType;

    PriceSelectCallback(PayStateStore vipManager, Activity activity, int vipType) {
        this.vipManager = vipManager;
        this.activity = activity;
        this.vipType = vipType;
    }

    @Override
    public void onConfirm(int i) {
        this.vipManager.pay(this.activity, this.vipType, i);
    }
}
