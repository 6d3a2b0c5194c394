/*
 * Feeds a list of PotentialBean rows to BaseListAdapter. setItems stores the list, and getList and
 * getItems return that same list. Each row is inflated from item_potential_view and bound by a
 * PotentialViewHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class PotentialAdapter extends BaseListAdapter {
    private Context context;
    private List<PotentialBean> items;

    public PotentialAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<PotentialBean> items) {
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
        // Only view type 0 produces a holder; any other type returns null.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_potential_view, parent, false);
            viewHolder = new PotentialViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof PotentialViewHolder) {
            PotentialViewHolder viewHolder = (PotentialViewHolder) holder;
            // The holder gets the row position along with its bean, so items must be set and cover
            // that position.
            viewHolder.bind(items.get(position), position);
        }
    }

    public List<PotentialBean> getItems() {
        return items;
    }
}
