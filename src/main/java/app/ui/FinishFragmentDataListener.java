/*
 * OrderLoadListener that receives loaded orders for a FinishFragment and passes the list unchanged
 * to the fragment's postOrders.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;

import java.util.List;

public class FinishFragmentDataListener implements OrderLoadListener {

    final FinishFragment fragment;

    public FinishFragmentDataListener(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrdersLoaded(List<OrderBean> orders) {
        // 计算总金额
        int price = 0;
        // A null list throws at size() here, before postOrders is reached; an empty list passes
        // straight through.
        for (int i = 0; i < orders.size(); i++) {
            price += orders.get(i).money;
        }
        FinishFragment.postOrders(fragment, orders);
    }
}
