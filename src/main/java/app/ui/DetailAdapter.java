/*
 * Adapter for plain comment rows. It builds a DetailViewHolder per row, binds the bean at that
 * position, and attaches praise and reply click handlers that report the row position through the
 * listeners set on this adapter.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class DetailAdapter extends BaseListAdapter {
    /**
     * Null until setItems. getItems and getList return this same list, so callers who change it
     * change the adapter's rows.
     */
    private List<DetailBeans> items;

    /**
     * The click handlers read these when a tap happens, so a listener set after binding still
     * applies; a null listener means the tap does nothing.
     */
    OnReplyClickListener replyListener;
    OnPraiseClickListener praiseListener;
    
    public List<DetailBeans> getItems() {
        return items;
    }

    public void setItems(List<DetailBeans> items) {
        this.items = items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = null;
        // Only view type 0 is built; any other type returns null.
        if (viewType == 0) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_detail_normal, viewGroup, false);
            holder = new DetailViewHolder(view);
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof  DetailViewHolder) {
            DetailViewHolder holder = (DetailViewHolder)viewHolder;
            holder.bind(items.get(position));
            // Only the last row passes true to setDividerVisible.
            if (position == items.size() - 1) {
                holder.setDividerVisible(true);
            } else
                holder.setDividerVisible(false);
            // New handlers on every bind carry the current position, so a recycled holder reports
            // its new row.
            holder.setPraiseClickListener(new ItemPraiseClickListener(this, position));
            holder.setReplyClickListener(new ItemReplyClickListener(this, position));
        }
    }

    public void setReplyListener(OnReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setPraiseListener(OnPraiseClickListener praiseListener) {
        this.praiseListener = praiseListener;
    }
}
