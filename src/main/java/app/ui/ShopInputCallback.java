/*
 * Confirm handler for the text-input dialog on the add-shop screen. It logs the input and refuses
 * empty text with a toast; otherwise it applies the text and closes the dialog.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopInputCallback implements OnKeyMapConfirmListener {

    final ShopAddActivity activity;
    final KeyMapDailog dialog;

    public ShopInputCallback(ShopAddActivity activity, KeyMapDailog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirm(String inputText) {
        Logger.logWithTag("edTag", "inputText:" + inputText);
        // TextUtils.isEmpty treats null and "" as empty but not blank text, so " " is accepted.
        if (TextUtils.isEmpty(inputText)) {
            Toast.makeText(activity, "输入内容为空", Toast.LENGTH_SHORT).show();
        } else {
            ShopAddActivity.applyGraphicMessage(activity, inputText);
            dialog.dismiss();
        }
    }
}
