/*
 * Shows history as two row kinds: view type 0 inflates item_history_normal into a
 * HistoryNormalViewHolder, and type 1 inflates item_history_title into a HistoryTitleViewHolder.
 * The list comes from setItems and is returned through getList. The editing flag decides at bind
 * time whether normal rows show their check box.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class HistoryAdapter extends BaseListAdapter {
    /**
     * Starts false, so check boxes stay hidden until setEditing(true) is called.
     */
    private boolean editing = false;
    private List<HistoryBean> items;

    /**
     * Only stores the flag; rows already on screen change at their next bind, such as one
     * triggered by notifyDataSetChanged.
     */
    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void setItems(List<HistoryBean> items) {
        this.items = items;
    }

    public List<HistoryBean> getItems() {
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_history_normal, parent, false);
            viewHolder = new HistoryNormalViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_history_title, parent, false);
            viewHolder = new HistoryTitleViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof HistoryNormalViewHolder) {
            HistoryNormalViewHolder viewHolder = (HistoryNormalViewHolder) holder;
            viewHolder.bind(items.get(position));
            // Set on every bind because a recycled holder may still show the previous editing
            // state.
            viewHolder.setCheckVisible(editing);
        } else if (holder instanceof HistoryTitleViewHolder) {
            HistoryTitleViewHolder viewHolder = (HistoryTitleViewHolder) holder;
            viewHolder.bind(items.get(position));
        }
    }
}
