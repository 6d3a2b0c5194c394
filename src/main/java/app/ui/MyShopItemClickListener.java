/*
 * Routes taps on the shop list: in edit mode a tap toggles that shop's selection, otherwise it
 * opens the shop's detail.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class MyShopItemClickListener implements OnItemClickListener {

    final MyShopActivity activity;

    public MyShopItemClickListener(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (MyShopActivity.isEditMode(activity)) {
            // The position indexes the adapter's shop list, so it must match the row that was
            // tapped.
            MyShopBean bean = MyShopActivity.getAdapter(activity).getShops().get(position);
            bean.isSelect = !bean.isSelect;

            // The flag is flipped before the redraw and the check-all icon update, so both see the new
            // state.
            MyShopActivity.getAdapter(activity).notifyDataSetChanged();
            MyShopActivity.callUpdateCheckAllIcon(activity);
        } else {
            // Outside edit mode the tapped shop itself is passed to the detail screen.
            MyShopActivity.callOpenShopDetail(activity, MyShopActivity.getAdapter(activity).getShops().get(position));
        }
    }
}
