/*
 * Supplies rows for the followed-company list to BaseListAdapter. It keeps a FollowCompanyBean
 * list, exposes it through getList for the base class, inflates item_focus_company for view type
 * 0, and binds each holder to the item at its position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.follow.FollowCompanyBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class FocusCompanyAdapter extends BaseListAdapter {

    private Context context;
    /**
     * Stays null until setItems runs, so rows can only be bound after a list has been set.
     */
    private List<FollowCompanyBean> items;

    public FocusCompanyAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is held by reference. FocusCompanyDataCallback appends to this same list.
     */
    public void setItems(List<FollowCompanyBean> items) {
        this.items = items;
    }

    public List<FollowCompanyBean> getItems() {
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // Only view type 0 is handled; any other type gives a null holder.
        FocusCompanyViewHolder viewHolder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_focus_company, parent, false);
            viewHolder = new FocusCompanyViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Holders of any other class are left unbound.
        if (holder instanceof FocusCompanyViewHolder) {
            ((FocusCompanyViewHolder) holder).bindData(items.get(position));
        }
    }
}
