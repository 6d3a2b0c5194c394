package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

import java.util.List;

public class SimilarResultUpdater implements Runnable {

    final SimilarActivity activity;
    final List items;

    public SimilarResultUpdater(SimilarActivity activity, List items){
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        // showContent runs before the count and items are set, and stopRefresh comes last. items
        // must not be null.
        activity.showContent();

        SimilarActivity.showCountFor(activity, items.size());
        SimilarActivity.getAdapter(activity).setItems(items);
        SimilarActivity.getAdapter(activity).notifyDataSetChanged();

        activity.stopRefresh();
    }
}
