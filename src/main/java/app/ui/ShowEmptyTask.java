package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class ShowEmptyTask implements Runnable {

    final MyShopActivity activity;

    public ShowEmptyTask(MyShopActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets all four views so only the empty view shows (the list is hidden), with the indicator stopped.
     */
    @Override
    public void run() {
        MyShopActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
        MyShopActivity.getLoadingView(activity).setVisibility(View.GONE);
        MyShopActivity.getLoadingIndicator(activity).hide();
        MyShopActivity.getSpringView(activity).setVisibility(View.GONE);
    }
}
