/*
 * Runnable for the add-shop screen that shows its message as a short toast, then calls
 * finishUpload.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopToastTask implements Runnable {

    final ShopAddActivity activity;
    final String message;

    public ShopToastTask(ShopAddActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        // The toast shows first, then finishUpload runs.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        ShopAddActivity.finishUpload(activity);
    }
}
