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
        // Check marks show in both modes on this page, so a tap selects in both: for deleting in
        // manage mode and for paying otherwise.
        // A null list makes the click do nothing.
        List<OrderBean> orders = UnFinishFragment.getAdapter(fragment).getOrders();
        if (orders != null) {
            // Toggles the clicked order in place; position must index the adapter's list. The
            // check-all icon is refreshed afterwards.
            orders.get(position).isSelect = !orders.get(position).isSelect;
            UnFinishFragment.getAdapter(fragment).setOrders(orders);
            UnFinishFragment.getAdapter(fragment).notifyDataSetChanged();
            UnFinishFragment.updateCheckAllIcon(fragment);
            UnFinishFragment.refreshTotalPrice(fragment);
        }
    }
}
