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
        // The flag is cleared before the dialog is dismissed.
        ShopAddActivity.setDialogShowing(activity, false);
        dialog.dismiss();
    }
}
