/*
 * Receives the tier chosen in VipSelectDialog, logs it and opens the price dialog for that tier
 * through PayStateStore.showVipPriceDialog, using the activity captured in showPayDialog.
 */
package app.ui;

import android.app.Activity;

class VipTypeCallback implements VipSelectListener {
    final PayStateStore vipManager;
    final Activity activity;

    VipTypeCallback(PayStateStore vipManager, Activity activity) {
        this.vipManager = vipManager;
        this.activity = activity;
    }

    @Override
    public void onSelected(int vipType) {
        Logger.logWithTag("groupTag", "vipType:" + vipType);
        this.vipManager.showVipPriceDialog(this.activity, vipType);
    }
}
