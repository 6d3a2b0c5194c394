/*
 * Click handler for the gallery choice of the PhoneDialog in OfferActivity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

/**
 * Calls launchTakePhoto with false, then closes the chooser dialog.
 */
public class OfferGalleryClickListener implements View.OnClickListener {
    final PhoneDialog dialog;
    final OfferActivity activity;

    public OfferGalleryClickListener(OfferActivity offerActivity, PhoneDialog phoneDialog) {
        activity = offerActivity;
        dialog = phoneDialog;
    }

    @Override
    public void onClick(View v) {
        OfferActivity.launchTakePhoto(activity, false);
        // Every click closes the dialog, whatever launchTakePhoto did.
        dialog.dismiss();
    }
}
