/*
 * Pull-to-refresh handler for the shop list: refresh reloads from 0, and load-more continues from
 * the count already loaded.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;
import com.liaoinstan.springview.widget.SpringView;

public class MyShopPagingCallback implements SpringView.OnFreshListener {

    final MyShopActivity activity;

    public MyShopPagingCallback(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MyShopActivity.callLoadPage(activity, 0);
    }

    @Override
    public void onLoadMore() {
        // With 20 shops shown, load-more calls callLoadPage with 20.
        int offset = MyShopActivity.getAdapter(activity).getShops().size();
        MyShopActivity.callLoadPage(activity, offset);
    }
}
