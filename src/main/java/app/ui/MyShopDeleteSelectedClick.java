/*
 * Collects the shop rows marked isSelect in the adapter of MyShopActivity and passes them to
 * callDeleteShops.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

import java.util.ArrayList;
import java.util.List;

public class MyShopDeleteSelectedClick implements View.OnClickListener {

    final MyShopActivity activity;

    public MyShopDeleteSelectedClick(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<MyShopBean> items = MyShopActivity.getAdapter(activity).getShops();
        // Without adapter data nothing happens.
        if (items != null) {
            // A new list, so the adapter's own list is left unchanged. The selected rows keep
            // their adapter order.
            List<MyShopBean> selected = new ArrayList<>();
            for (MyShopBean bean : items) {
                if (bean.isSelect) {
                    selected.add(bean);
                }
            }
            // callDeleteShops is called even when no row is marked, with an empty list.
            MyShopActivity.callDeleteShops(activity, selected);
        }
    }
}
