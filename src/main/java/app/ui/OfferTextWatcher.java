package app.ui;

import android.text.Editable;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

/**
 * After each text edit, the base watcher runs first and then OfferActivity.refreshApplyButton is
 * called, so the apply button reflects the latest text.
 */
public class OfferTextWatcher extends SimpleTextWatcher {
    final OfferActivity activity;

    public OfferTextWatcher(OfferActivity offerActivity) {
        activity = offerActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        OfferActivity.refreshApplyButton(this.activity);
    }
}
