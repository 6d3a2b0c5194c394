/*
 * Closes the assets screen when the view it is set on is clicked, by calling finish on the
 * activity it was given.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.AssetsActivity;

public class AssetsBackClickListener implements View.OnClickListener {

    final AssetsActivity activity;

    public AssetsBackClickListener(AssetsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
