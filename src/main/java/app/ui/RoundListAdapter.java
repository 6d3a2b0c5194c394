/*
 * Builds rows from RoundBean items: view type 0 is inflated from item_normal_round into a
 * RoundImageViewHolder, which is filled through bindBanner with the bean at the row's position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.order.RoundBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class RoundListAdapter extends BaseListAdapter {
    private List<RoundBean> items;

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result = null;
        // Any other view type gets a null holder.
        if (viewType == 0) {
            View item = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_normal_round, parent, false);
            result = new RoundImageViewHolder(item);
        }
        return result;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Holders of other classes receive no data; the base adapter learns the item list only
        // through getList.
        if (holder instanceof RoundImageViewHolder) {
            ((RoundImageViewHolder) holder).bindBanner(items.get(position));
        }
    }
}
