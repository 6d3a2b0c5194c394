/*
 * After each text edit, the base watcher runs first and then OfferActivity recomputes the apply
 * button, so the button follows the field's current contents.
 */
package app.ui;

import android.text.Editable;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

public class OfferInputWatcher extends SimpleTextWatcher {
    final OfferActivity activity;

    public OfferInputWatcher(OfferActivity offerActivity) {
        activity = offerActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        OfferActivity.refreshApplyButton(this.activity);
    }
}
