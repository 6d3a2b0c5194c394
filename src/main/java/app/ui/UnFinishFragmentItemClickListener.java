/*
 * Item-click handler for the UnFinishFragment list. In manage mode only, it flips the tapped
 * order's selection, redraws the list, then updates the check-all icon and the total price.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

import java.util.List;

public class UnFinishFragmentItemClickListener implements OnItemClickListener {
    final UnFinishFragment fragment;

    public UnFinishFragmentItemClickListener(UnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // 检查是否是在选择模式
        if (UnFinishFragment.getOrderActivity(fragment).isInManageMode()) {
            List<OrderBean> orders = UnFinishFragment.getAdapter(fragment).getOrders();
            if (orders != null) {
                // Flipping the flag changes the adapter's own list. The icon and price refresh
                // come last so that they see the flipped flag; outside manage mode, taps are
                // ignored.
                orders.get(position).isSelect = !orders.get(position).isSelect;
                UnFinishFragment.getAdapter(fragment).setOrders(orders);
                UnFinishFragment.getAdapter(fragment).notifyDataSetChanged();
                UnFinishFragment.updateCheckAllIcon(fragment);
                UnFinishFragment.refreshTotalPrice(fragment);
            }
        }
    }
}
