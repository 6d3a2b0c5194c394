/*
 * Closes the general screen when the view it is set on is clicked, by calling finish on the
 * activity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.GeneralActivity;

public class GeneralBackClickListener implements View.OnClickListener {

    final GeneralActivity activity;

    public GeneralBackClickListener(GeneralActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
