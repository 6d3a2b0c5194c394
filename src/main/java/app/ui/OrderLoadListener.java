/*
 * Callback that receives a list of loaded OrderBean objects.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;

import java.util.List;

public interface OrderLoadListener {
    void onOrdersLoaded(List<OrderBean> orders);
}
