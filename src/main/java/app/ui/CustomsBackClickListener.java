/*
 * Closes the customs screen when the view it is set on is clicked, by calling finish on the
 * activity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.CustomsActivity;

public class CustomsBackClickListener implements View.OnClickListener {

    final CustomsActivity activity;

    public CustomsBackClickListener(CustomsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
