/*
 * Builds ten order items in memory and hands them to the presenter's listener through
 * onOrdersLoaded, with no pause and no network request.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;

import java.util.ArrayList;
import java.util.List;

class OrderLoadTask implements Runnable {
    final OrderPresenter presenter;
    final boolean isPay;

    OrderLoadTask(OrderPresenter presenter, boolean isPay) {
        this.presenter = presenter;
        this.isPay = isPay;
    }

    @Override
    public void run() {
        List<OrderBean> orders = new ArrayList<>();

        for (int i = 0; i < 10; i++) {
            OrderBean orderBean = new OrderBean();
            orderBean.setItemType(0);
            orderBean.isSelect = false;
            // Every item carries the same isPay flag the load was started with.
            orderBean.isPay = isPay;
            // money steps by 5: item 0 gets 0 and item 9 gets 45.
            orderBean.money = i*5;
            orderBean.imagePath = "https://img-blog.csdn.net/20160527205448521";
            orderBean.title = "金融商战《利润暴涨》投资的起伏 是怎样？";
            orders.add(orderBean);
        }
        if(presenter.listener!=null)
            presenter.listener.onOrdersLoaded(orders);
    }
}
