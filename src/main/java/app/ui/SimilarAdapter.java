/*
 * List adapter that inflates one row layout per SimilarBean and binds it through SimilarHolder,
 * using the context given at construction.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.company.SimilarBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

/**
 * List adapter for SimilarBean rows. beans stays null until setItems is called, and getList
 * and getItems return that same list.
 */
public class SimilarAdapter extends BaseListAdapter {

    private Context context;

    public SimilarAdapter(Context context){
        this.context = context;
    }

    private List<SimilarBean> beans;

    public void setItems(List<SimilarBean> beans){
        this.beans = beans;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return beans;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // Only view type 0 gets a holder; any other type returns null.
        if(viewType == 0){
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_potential_view,parent,false);
            holder  = new SimilarHolder(context,view);
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Holders of other types are left unbound. The position indexes beans directly, so
        // setItems must have supplied a list that covers every position the list shows.
        if(holder instanceof  SimilarHolder){
            ((SimilarHolder) holder).bindItem(beans.get(position),position);
        }
    }

    public List<SimilarBean> getItems(){
        return beans;
    }
}
