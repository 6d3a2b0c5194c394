/*
 * Feeds system message beans to a BaseListAdapter list: view type 0 is inflated from
 * item_system_view into a SystemMessageViewHolder, which binds the bean at the same position in
 * the list given to setItems.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class SystemMessageListAdapter extends BaseListAdapter {
    private List<SystemMessageBean> items;

    public void setItems(List<SystemMessageBean> items) {
        // The click listeners set back the same list they changed, so the notifyDataSetChanged
        // that follows redraws it.
        this.items = items;
    }

    public List<SystemMessageBean> getItems() {
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result = null;
        // Other view types yield null.
        if (viewType == 0) {
            View item = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_system_view, parent, false);
            result = new SystemMessageViewHolder(item);
        }
        return result;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Holders of other classes get no data.
        if (holder instanceof SystemMessageViewHolder) {
            ((SystemMessageViewHolder) holder).bind(items.get(position));
        }
    }
}
