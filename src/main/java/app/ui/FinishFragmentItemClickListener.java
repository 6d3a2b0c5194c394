/*
 * Item-click handler for the FinishFragment list. Only while the order activity is in manage mode
 * does it flip the tapped order's isSelect flag, redraw the list and update the check-all icon;
 * otherwise a tap does nothing here.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;

import java.util.List;

public class FinishFragmentItemClickListener implements OnItemClickListener {

    final FinishFragment fragment;

    public FinishFragmentItemClickListener(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (FinishFragment.getOrderActivity(fragment).isInManageMode()) {
            List<OrderBean> orders = FinishFragment.getAdapter(fragment).getOrders();
            if (orders != null) {
                // The position indexes the adapter's list directly. For example, tapping position
                // 2 twice selects and then deselects that same order.
                orders.get(position).isSelect = !orders.get(position).isSelect;
                FinishFragment.getAdapter(fragment).setOrders(orders);
                FinishFragment.getAdapter(fragment).notifyDataSetChanged();
                FinishFragment.updateCheckAllIcon(fragment);
            }
        }
    }
}
