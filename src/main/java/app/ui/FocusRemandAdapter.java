/*
 * Adapts a FollowRemandBean list to BaseListAdapter for the followed-demand list. getList hands
 * the list to the base class, view type 0 inflates item_remand_view into a FocusRemandViewHolder,
 * and binding passes both the item and its position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.follow.FollowRemandBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class FocusRemandAdapter extends BaseListAdapter {

    private Context context;
    /**
     * Stays null until setItems runs; the reference is stored as given, not copied here.
     */
    private List<FollowRemandBean> items;

    public FocusRemandAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FollowRemandBean> items) {
        this.items = items;
    }

    public List<FollowRemandBean> getItems() {
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Only view type 0 is handled; any other type gives a null holder.
        FocusRemandViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_remand_view, parent, false);
            viewHolder = new FocusRemandViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Unlike the company and video adapters, this one passes the row position to bindData
        // along with the item.
        if (holder instanceof FocusRemandViewHolder) {
            ((FocusRemandViewHolder) holder).bindData(items.get(position), position);
        }
    }
}
