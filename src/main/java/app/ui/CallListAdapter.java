/*
 * Adapter for the contact list. It keeps a CallBean list that callers set; getItems and getList
 * both return that list unchanged. It inflates one row layout for view type 0 and fills each row
 * through CallViewHolder.bindCall.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.dranotia.fochier.fochierproject.bean.other.CallBean;
import com.trade.hk.R;

import java.util.List;

/**
 * Contact list adapter. getItems returns the same list that setItems stores.
 */
public class CallListAdapter extends BaseListAdapter{

    public List<CallBean> items;

    public void setItems(List<CallBean> items){
        this.items = items;
    }

    public List<CallBean> getItems(){
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder=null;
        // Only view type 0 gets a holder; any other type returns null.
        if (viewType == 0) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_call_view, parent, false);
            viewHolder=new CallViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // The instanceof check skips holders of any other class, including a null one from
        // createItemHolder.
        if(holder instanceof CallViewHolder){
            ((CallViewHolder) holder).bindCall(items.get(position));
        }
    }
}
