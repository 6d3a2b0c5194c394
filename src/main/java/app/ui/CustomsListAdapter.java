/*
 * List adapter for customs records. It holds a CustomsBean list and gives it to the base class
 * through getList. It inflates item_customs_view for view type 0 and binds each holder with its
 * position and bean.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.company.CustomsBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class CustomsListAdapter extends BaseListAdapter {

    private List<CustomsBean> items;

    public void setItems(List<CustomsBean> items){
        // setItems does not call notifyDataSetChanged itself, so the caller redraws after
        // replacing the list.
        this.items = items;
    }

    public List<CustomsBean> getItems(){
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        CustomsHolder viewHolder = null;
        // Any view type other than 0 returns null.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_customs_view,
                    parent, false);

            viewHolder = new CustomsHolder(itemView);
        }

        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if(holder instanceof CustomsHolder){
            CustomsHolder viewHolder = (CustomsHolder)holder;

            // items must be set before binding, since position indexes straight into it.
            viewHolder.bindItem(position, items.get(position));
        }
    }
}
