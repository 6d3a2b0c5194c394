/*
 * Closes the EvaluationActivity it was built with by calling finish when its view is clicked. The
 * view argument is not used.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class FinishClickListener implements View.OnClickListener {
    final EvaluationActivity activity;

    public FinishClickListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
