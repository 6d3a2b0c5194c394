/*
 * Merges a fetched page of shops into the adapter's list and passes the result to
 * callShowShopsOnUi. A failure stops the refresh indicator.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

import java.util.ArrayList;
import java.util.List;

public class MyShopResultCallback implements ShopListListener {

    final MyShopActivity activity;
    final int page;

    public MyShopResultCallback(MyShopActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(List<MyShopBean> list) {
        List<MyShopBean> shops = MyShopActivity.getAdapter(activity).getShops();
        if (shops == null) {
            shops = new ArrayList<>();
        }
        // A positive page appends, so 20 shown plus 10 fetched gives 30. Page 0 replaces the list,
        // and a null list at page 0 keeps the old one.
        if (page > 0) {
            shops.addAll(list);
        } else if (list != null) {
            shops.clear();
            shops.addAll(list);
        }
        MyShopActivity.callShowShopsOnUi(activity, shops);
    }

    @Override
    public void onFailure() {
        activity.stopRefresh();
        // Only page -1 shows the empty state on failure; other pages keep what is shown.
        if (page == -1) {
            activity.showEmptyState();
        }
    }
}
