/*
 * Closes the similar screen when the view it is set on is clicked, by calling finish on the
 * activity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

public class SimilarBackClickListener implements View.OnClickListener {

    final SimilarActivity activity;

    public SimilarBackClickListener(SimilarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
