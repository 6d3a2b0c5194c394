/*
 * Click handler that removes every selected order from the FinishFragment adapter's list, then
 * re-sets the list and redraws the adapter.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;

import java.util.ArrayList;
import java.util.List;

public class FinishFragmentDeleteClickListener implements View.OnClickListener {

    final FinishFragment fragment;

    public FinishFragmentDeleteClickListener(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // getOrders returns the adapter's own list object, so removeAll below changes the
        // adapter's data directly. A null list makes the click do nothing.
        List<OrderBean> orders = FinishFragment.getAdapter(fragment).getOrders();
        if (orders != null) {
            // Selected orders are collected first and removed in one removeAll after the loop, so
            // the list is never changed while it is being iterated.
            List<OrderBean> select = new ArrayList<>();
            for (OrderBean bean : orders) {
                if (bean.isSelect) {
                    select.add(bean);
                }
            }
            orders.removeAll(select);
            FinishFragment.getAdapter(fragment).setOrders(orders);
            FinishFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
