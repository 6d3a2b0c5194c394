/*
 * Runnable that switches the similar screen to loading. The loading view and indicator show while
 * the spring list and empty view are gone, the reverse of SimilarShowErrorTask.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

public class SimilarShowLoadingTask implements Runnable {

    final SimilarActivity activity;

    public SimilarShowLoadingTask(SimilarActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        SimilarActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
        SimilarActivity.getLoadingIndicator(activity).show();

        SimilarActivity.getSpringView(activity).setVisibility(View.GONE);
        SimilarActivity.getEmptyView(activity).setVisibility(View.GONE);
    }
}
