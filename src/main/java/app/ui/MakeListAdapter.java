/*
 * Feeds inquiry beans to a BaseListAdapter list: view type 0 is inflated from item_make_view into
 * a MakeViewHolder, which binds the bean at the same position in the list set through setItems.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.message.MakeBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class MakeListAdapter extends BaseListAdapter {
    private List<MakeBean> items;

    public void setItems(List<MakeBean> items) {
        this.items = items;
    }

    public List<MakeBean> getItems() {
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        // Returns the same list object as getItems.
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result = null;
        // Any other view type leaves the result null.
        if (viewType == 0) {
            View item = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_make_view, parent, false);
            result = new MakeViewHolder(item);
        }
        return result;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // A holder of any other class gets no data.
        if (holder instanceof MakeViewHolder) {
            ((MakeViewHolder) holder).bind(items.get(position));
        }
    }
}
