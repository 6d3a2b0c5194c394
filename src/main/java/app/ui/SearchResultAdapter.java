package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

/**
 * Adapter for the company search results; the rows are the same as the potential buyer list.
 */
public class SearchResultAdapter extends BaseListAdapter {
    private Context context;
    private List<PotentialBean> data;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public List<PotentialBean> getData() {
        return data;
    }

    /**
     * The list is kept by reference; SearchResultCallback adds to the list it gets back from
     * getData.
     */
    public void setData(List<PotentialBean> data) {
        this.data = data;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return data;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_potential_view, parent, false);
        return new PotentialViewHolder(context, view);
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        ((PotentialViewHolder) holder).bind(data.get(position), position);
    }
}
