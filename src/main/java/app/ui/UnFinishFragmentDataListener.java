package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

import java.util.List;

public class UnFinishFragmentDataListener implements OrderLoadListener {

    final UnFinishFragment fragment;

    public UnFinishFragmentDataListener(UnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOrdersLoaded(List<OrderBean> orders) {
        // 计算总金额
        int price = 0;
        // A null list throws here; an empty list gives a total of 0.
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).isSelect) {
                price += orders.get(i).money;
            }
        }
        // The summed money of the selected orders, not the order count, goes to the badge before
        // the list is shown.
        UnFinishFragment.postTotalPrice(fragment, price);
        UnFinishFragment.postOrders(fragment, orders);
    }
}
