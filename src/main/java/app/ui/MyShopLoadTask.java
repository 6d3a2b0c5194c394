/*
 * Runnable that shows a loaded shop list. It stops the refresh indicator first, then either fills
 * the adapter and hides loading, or shows the empty state.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

import java.util.List;

public class MyShopLoadTask implements Runnable {

    final MyShopActivity activity;
    final List list;

    public MyShopLoadTask(MyShopActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        // This runs before the size check, so the indicator stops in both cases.
        activity.stopRefresh();
        // An empty list shows the empty state.
        if (list.size() > 0) {
            MyShopActivity.getAdapter(activity).setShops(list);
            MyShopActivity.getAdapter(activity).notifyDataSetChanged();
            activity.hideLoading();
        } else {
            activity.showEmptyState();
        }
    }
}
