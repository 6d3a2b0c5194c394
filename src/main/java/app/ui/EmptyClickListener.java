/*
 * Click listener tied to an EvaluationActivity whose onClick does nothing. Attaching it makes a
 * view take clicks without any further action.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class EmptyClickListener implements View.OnClickListener {
    final EvaluationActivity activity;

    public EmptyClickListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onClick(View v) {
    }
}
