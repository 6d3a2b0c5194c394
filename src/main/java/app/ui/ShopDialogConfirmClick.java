package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopDialogConfirmClick implements View.OnClickListener {

    final ShopAddActivity activity;
    final PhoneDialog dialog;

    public ShopDialogConfirmClick(ShopAddActivity activity, PhoneDialog dialog) {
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
