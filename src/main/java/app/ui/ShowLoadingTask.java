/*
 * Runnable that puts the shop screen into its loading state: the loading view and indicator show,
 * and the empty view and the refreshable list are hidden.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class ShowLoadingTask implements Runnable {

    final MyShopActivity activity;

    public ShowLoadingTask(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MyShopActivity.getLoadingView(activity).setVisibility(View.VISIBLE);
        MyShopActivity.getLoadingIndicator(activity).show();
        MyShopActivity.getEmptyView(activity).setVisibility(View.GONE);
        MyShopActivity.getSpringView(activity).setVisibility(View.GONE);
    }
}
