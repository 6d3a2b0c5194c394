/*
 * Receives the list of order items built by an order load.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;

import java.util.List;

public interface OrderCallback {
    void onOrdersLoaded(List<OrderBean> orders);
}
