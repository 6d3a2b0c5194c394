/*
 * Spinner listener that only logs the chosen position under the tag spinnerTag; it changes no
 * state, and an empty selection does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class LogSpinnerListener implements AdapterView.OnItemSelectedListener {

    final ShopAddActivity activity;

    public LogSpinnerListener(ShopAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Logger.logWithTag("spinnerTag", "position:" + position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
