/*
 * Gallery choice of the PhoneDialog on ShopAddActivity, the counterpart of ShopAddCameraClick with
 * the flag false.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopAddGalleryClick implements View.OnClickListener {

    final ShopAddActivity activity;
    /**
     * The same dialog instance is dismissed on every click.
     */
    final PhoneDialog dialog;

    public ShopAddGalleryClick(ShopAddActivity activity, PhoneDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The gallery pick (useCamera false) is started before the dialog is dismissed.
        ShopAddActivity.startTakePicture(activity, false);
        dialog.dismiss();
    }
}
