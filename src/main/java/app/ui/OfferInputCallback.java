/*
 * Receives confirmed text from a KeyMapDailog for OfferActivity. Empty text shows a short toast
 * and keeps the dialog open. Any other text is stored through OfferActivity.setAddress, and then
 * the dialog is dismissed.
 */
package app.ui;

import android.text.TextUtils;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

public class OfferInputCallback implements OnKeyMapConfirmListener {
    final KeyMapDailog dialog;
    final OfferActivity activity;

    public OfferInputCallback(OfferActivity offerActivity, KeyMapDailog keyMapDailog) {
        activity = offerActivity;
        dialog = keyMapDailog;
    }

    @Override
    public void onConfirm(String address) {
        // The raw input is logged under edTag before it is checked, including empty values.
        Logger.logWithTag("edTag", "inputText:" + address);
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(activity, "输入内容为空", Toast.LENGTH_SHORT).show();
        } else {
            OfferActivity.setAddress(activity, address);
            dialog.dismiss();
        }
    }
}
