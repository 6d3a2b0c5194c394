/*
 * Supplies industry rows to a BaseListAdapter list: every position is inflated from
 * item_industry_view into an IndustryViewHolder and filled through bindIndustry from the list
 * given to setItems.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class IndustryListAdapter extends BaseListAdapter {
    private List<IndustryBean> items;

    public void setItems(List<IndustryBean> items) {
        this.items = items;
    }

    public List<IndustryBean> getItems() {
        return items;
    }

    /**
     * Hands the base adapter the same list object that getItems returns, so changes made through
     * either are seen by both; before setItems is called it is null.
     */
    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_industry_view, parent, false);
        return new IndustryViewHolder(item);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof IndustryViewHolder) {
            ((IndustryViewHolder) holder).bindIndustry(items.get(position));
        }
    }
}
