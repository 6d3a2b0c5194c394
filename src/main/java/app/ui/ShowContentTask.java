/*
 * Runnable that puts MyShopActivity into its content state through the activity's static view
 * getters, so it never holds the views itself.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class ShowContentTask implements Runnable {

    final MyShopActivity activity;

    public ShowContentTask(MyShopActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets all four views so only the list (in the SpringView) shows, with the indicator stopped.
     */
    @Override
    public void run() {
        // The getters are called when run executes, not at construction, so the views used are
        // whichever ones the activity holds at that moment.
        MyShopActivity.getSpringView(activity).setVisibility(View.VISIBLE);
        MyShopActivity.getEmptyView(activity).setVisibility(View.GONE);
        MyShopActivity.getLoadingView(activity).setVisibility(View.GONE);
        MyShopActivity.getLoadingIndicator(activity).hide();
    }
}
