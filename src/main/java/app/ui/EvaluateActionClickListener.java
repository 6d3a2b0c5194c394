/*
 * Forwards a click on its view to EvaluationActivity.triggerFavorite for the activity given at
 * construction. The clicked view itself is not read.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class EvaluateActionClickListener implements View.OnClickListener {
    final EvaluationActivity activity;

    public EvaluateActionClickListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onClick(View v) {
        EvaluationActivity.triggerFavorite(this.activity);
    }
}
