/*
 * Feeds offer beans to a BaseListAdapter list: view type 0 is inflated from item_offer_view into a
 * MyOfferViewHolder, which binds the bean at the same position in the list given to setItems.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.message.MyOfferBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class MyOfferListAdapter extends BaseListAdapter {
    private List<MyOfferBean> items;

    public void setItems(List<MyOfferBean> items) {
        this.items = items;
    }

    public List<MyOfferBean> getItems() {
        return items;
    }

    /**
     * Same list object as getItems, null until setItems is called.
     */
    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder result = null;
        // Other view types return null from this method.
        if (viewType == 0) {
            View item = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_offer_view, parent, false);
            result = new MyOfferViewHolder(item);
        }
        return result;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Holders of any other class receive no data.
        if (holder instanceof MyOfferViewHolder) {
            ((MyOfferViewHolder) holder).bind(items.get(position));
        }
    }
}
