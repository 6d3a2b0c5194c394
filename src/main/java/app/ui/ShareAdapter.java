/*
 * Adapter for the share dialog's row of targets. Each ShareBean in the list given at construction
 * becomes a ShareViewHolder bound to that bean.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.dranotia.fochier.fochierproject.bean.other.ShareBean;
import com.trade.hk.R;

import java.util.List;

public class ShareAdapter extends BaseListAdapter {
    /**
     * Public and set at construction; getList returns this same list.
     */
    public List<ShareBean> items;

    public ShareAdapter(List<ShareBean> items) {
        this.items = items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = null;
        // Only view type 0 is built; any other type gets null.
        if (viewType == 0) {
            View view = LayoutInflater.from(AppContext.getContext())
                    .inflate(R.layout.item_share_view, viewGroup, false);
            holder = new ShareViewHolder(view);
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder viewHolder, int position) {
        // Holders of any other class are left unbound.
        if (viewHolder instanceof ShareViewHolder) {
            ShareViewHolder holder = (ShareViewHolder)viewHolder;
            holder.bindData(items.get(position));
        }
    }
}
