/*
 * Runnable that puts SimilarActivity into its content state through the activity's static getters,
 * which are read each time it runs.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

/**
 * Shows the spring view and hides the loading view, its indicator and the empty view.
 */
public class SimilarShowContentTask implements Runnable {

    /**
     * Held only to reach its views through SimilarActivity's static getters.
     */
    final SimilarActivity activity;

    public SimilarShowContentTask(SimilarActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {

        SimilarActivity.getSpringView(activity).setVisibility(View.VISIBLE);
        SimilarActivity.getLoadingView(activity).setVisibility(View.GONE);
        SimilarActivity.getLoadingIndicator(activity).hide();

        SimilarActivity.getEmptyView(activity).setVisibility(View.GONE);
    }
}
