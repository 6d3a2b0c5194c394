/*
 * Closes the procure screen when the view it is set on is clicked, by calling finish on the
 * activity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.ProcureActivity;

public class ProcureBackClickListener implements View.OnClickListener {

    final ProcureActivity activity;

    public ProcureBackClickListener(ProcureActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
