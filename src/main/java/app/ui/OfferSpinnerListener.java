/*
 * Recomputes OfferActivity's apply button whenever the spinner selection changes. The selected
 * position and id are not read here, and clearing the selection triggers nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

public class OfferSpinnerListener implements AdapterView.OnItemSelectedListener {
    final OfferActivity activity;

    public OfferSpinnerListener(OfferActivity offerActivity) {
        activity = offerActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        OfferActivity.refreshApplyButton(this.activity);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
