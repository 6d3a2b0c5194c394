/*
 * Runnable that opens the KeyMapDailog keyboard for ShopAddActivity when it runs.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopAddKeyboardTask implements Runnable {

    final ShopAddActivity activity;
    /**
     * The dialog whose showKeyboard is called on each run.
     */
    final KeyMapDailog dialog;

    public ShopAddKeyboardTask(ShopAddActivity activity, KeyMapDailog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Only opens the dialog's keyboard; the dialog stays open.
        dialog.showKeyboard();
    }
}
