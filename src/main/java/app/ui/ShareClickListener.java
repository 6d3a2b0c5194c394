/*
 * Click handler that calls EvaluationActivity.openShare for the activity given at construction.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

/**
 * Opens the share dialog of the evaluation screen.
 */
public class ShareClickListener implements View.OnClickListener {

    final EvaluationActivity activity;

    public ShareClickListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onClick(View v) {
        EvaluationActivity.openShare(this.activity);
    }
}
