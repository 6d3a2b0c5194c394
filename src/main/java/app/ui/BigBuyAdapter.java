/*
 * Feeds a list of BigBuyBean rows to BaseListAdapter. setItems stores the list and getList returns
 * that same list to the base class. Each row is inflated from item_big_view and bound by a
 * BigBuyViewHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.home.BigBuyBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class BigBuyAdapter extends BaseListAdapter {
    private Context context;
    private List<BigBuyBean> items;

    public BigBuyAdapter(Context context) {
        this.context = context;
    }

    public List<BigBuyBean> getItems() {
        return items;
    }

    public void setItems(List<BigBuyBean> items) {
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
        // Only view type 0 produces a holder; any other type leaves it null.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_big_view, parent, false);
            viewHolder = new BigBuyViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof BigBuyViewHolder) {
            BigBuyViewHolder viewHolder = (BigBuyViewHolder) holder;
            // The holder gets the row position along with the bean, so items must be set and must
            // reach that position.
            viewHolder.bind(items.get(position), position);
        }
    }
}
