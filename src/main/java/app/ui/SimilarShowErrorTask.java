/*
 * Runnable that switches the similar screen to its empty state. The empty view becomes visible,
 * the spring list and loading view are gone, and the loading indicator is hidden.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

public class SimilarShowErrorTask implements Runnable {

    final SimilarActivity activity;

    public SimilarShowErrorTask(SimilarActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {

        SimilarActivity.getEmptyView(activity).setVisibility(View.VISIBLE);

        // Both are hidden with GONE, so the empty view is the only one taking space.
        SimilarActivity.getSpringView(activity).setVisibility(View.GONE);
        SimilarActivity.getLoadingView(activity).setVisibility(View.GONE);
        SimilarActivity.getLoadingIndicator(activity).hide();
    }
}
