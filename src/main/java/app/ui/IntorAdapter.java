/*
 * Adapts a FollowIntorBean list to BaseListAdapter. getList hands the list to the base class, view
 * type 0 inflates item_intor_view into an IntorViewHolder, and each holder is bound to the item at
 * its position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.follow.FollowIntorBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class IntorAdapter extends BaseListAdapter {

    private Context context;
    /**
     * Stays null until setItems runs, so binding needs a list to have been set first.
     */
    private List<FollowIntorBean> items;

    public IntorAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FollowIntorBean> items) {
        this.items = items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    public List<FollowIntorBean> getItems() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Only view type 0 is handled; any other type gives a null holder.
        IntorViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_intor_view, parent, false);
            viewHolder = new IntorViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof IntorViewHolder) {
            ((IntorViewHolder) holder).bindData(items.get(position));
        }
    }
}
