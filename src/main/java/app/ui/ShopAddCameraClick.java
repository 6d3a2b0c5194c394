/*
 * Camera choice of the PhoneDialog on ShopAddActivity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

/**
 * Handles a click in PhoneDialog by starting picture capture and then closing the dialog.
 */
public class ShopAddCameraClick implements View.OnClickListener {

    /**
     * Both references are fixed at construction, so the same dialog is dismissed on every click.
     */
    final ShopAddActivity activity;
    final PhoneDialog dialog;

    public ShopAddCameraClick(ShopAddActivity activity, PhoneDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Capture is started with the flag true before the dialog goes away; every click dismisses
        // the dialog.
        ShopAddActivity.startTakePicture(activity, true);
        dialog.dismiss();
    }
}
