/*
 * List adapter over OrderBean rows. It keeps the order list and a select-mode flag, creates an
 * OrderItemHolder for view type 0, and binds each such row with the flag and the order at its
 * position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class OrderListAdapter extends BaseListAdapter {

    /**
     * This field is stored by reference, not copied, so a caller that changes the list from
     * getOrders changes what this adapter shows.
     */
    private List<OrderBean> orders;
    private boolean selectMode = false;

    public List<OrderBean> getOrders() {
        return orders;
    }

    /**
     * The flag is only read in bindItemHolder, so rows already on screen show a new value only
     * after they are bound again.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public void setOrders(List<OrderBean> orders) {
        this.orders = orders;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return orders;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Only view type 0 gets a holder; any other type returns null.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_order_view, parent, false);
            holder = new OrderItemHolder(itemView);
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof OrderItemHolder) {
            ((OrderItemHolder) holder).setCheckVisible(selectMode);
            ((OrderItemHolder) holder).bind(orders.get(position));
        }
    }
}
