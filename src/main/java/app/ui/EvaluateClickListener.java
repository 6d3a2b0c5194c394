/*
 * Forwards a click on its view to EvaluationActivity.openOffer for the activity captured at
 * construction, no matter which view was clicked.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class EvaluateClickListener implements View.OnClickListener {
    final EvaluationActivity activity;

    public EvaluateClickListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onClick(View v) {
        EvaluationActivity.openOffer(this.activity);
    }
}
