/*
 * Feeds a list of BuyBean rows to BaseListAdapter. setItems stores the list and getList returns
 * the same list to the base class. Each row is inflated from item_buy_view and bound by a
 * BuyViewHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.home.BuyBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class BuyAdapter extends BaseListAdapter {
    private Context context;
    private List<BuyBean> items;

    public BuyAdapter(Context context) {
        this.context = context;
    }

    public List<BuyBean> getItems() {
        return items;
    }

    public void setItems(List<BuyBean> items) {
        this.items = items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        View view;
        // Only view type 0 produces a holder; other types return null.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_buy_view, parent, false);
            viewHolder = new BuyViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof BuyViewHolder) {
            BuyViewHolder viewHolder = (BuyViewHolder) holder;
            // The bean at this position and the position itself go to the holder, so items must be
            // set and long enough.
            viewHolder.bind(items.get(position), position);
        }
    }
}
