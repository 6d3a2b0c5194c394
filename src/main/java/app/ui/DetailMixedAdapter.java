/*
 * Adapter for a detail page that mixes a web header, a comment sort title, a comment count title
 * and comment rows in one list. The view type picks the layout and holder. Binding fills each
 * holder from the bean at its position and wires per-row handlers that report positions through
 * the three listener fields. Those fields are read only when a tap happens, while the header
 * receives its url and callback once, when it is created.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.detail.DetailBeans;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class DetailMixedAdapter extends BaseListAdapter {
    private List<DetailBeans> items;
    private String headerUrl;

    /**
     * The row handlers read these at tap time; a null listener makes that tap do nothing.
     */
    OnReplyClickListener replyListener;
    OnPraiseClickListener praiseListener;
    OnHotTitleClickListener hotTitleListener;

    /**
     * Handed to the web header only when the header holder is built, so set it before that row is
     * created.
     */
    private DetailTopCallback headerListener;

    public List<DetailBeans> getItems() {
        return items;
    }

    public void setItems(List<DetailBeans> items) {
        this.items = items;
    }

    /**
     * The url the web header loads; set it before the header row is created.
     */
    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = null;
        // View types map as follows: 1 is the web header, 0 a comment row, 2 the sort title and 3
        // the count title. Any other type returns null.
        if (viewType == 1) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.header_news_detail, viewGroup, false);
            // The header receives headerUrl as it is when the holder is created; a later value
            // does not reach an existing header.
            holder = new WebViewHolder(view, headerUrl, headerListener);
        } else if (viewType == 0) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_detail_normal, viewGroup, false);
            holder = new DetailViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_detail_hot_title, viewGroup, false);
            holder = new CommentSortViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_detail_normal_title, viewGroup, false);
            holder = new CommentCountViewHolder(view);
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder viewHolder, int position) {
        // Checks run in order. Both title holders bind items.get(position) as well, so position
        // indexes items directly for every row except the header.
        if (viewHolder instanceof WebViewHolder) {
            // header needs no binding
        } else if (viewHolder instanceof  CommentCountViewHolder) {
            CommentCountViewHolder holder = (CommentCountViewHolder)viewHolder;
            holder.bindData(items.get(position));
        } else if (viewHolder instanceof CommentSortViewHolder) {
            CommentSortViewHolder holder = (CommentSortViewHolder)viewHolder;
            holder.bindData(items.get(position));
            // A sort tap reports this row's position through hotTitleListener.
            holder.setSortListener(new HotTitleClickListener(this, position));
        } else if (viewHolder instanceof  DetailViewHolder) {
            DetailViewHolder holder = (DetailViewHolder)viewHolder;
            holder.bind(items.get(position));
            // Only the last entry of items passes true to setDividerVisible.
            if (position == items.size() - 1) {
                holder.setDividerVisible(true);
            } else
                holder.setDividerVisible(false);
            // New handlers on each bind, so a recycled holder reports its current position.
            holder.setPraiseClickListener(new PraiseClickListener(this, position));
            holder.setReplyClickListener(new ReplyClickListener(this, position));
        }
    }

    public void setHeaderListener(DetailTopCallback headerListener) {
        this.headerListener = headerListener;
    }

    public void setReplyListener(OnReplyClickListener replyListener) {
        this.replyListener = replyListener;
    }

    public void setPraiseListener(OnPraiseClickListener praiseListener) {
        this.praiseListener = praiseListener;
    }

    public void setHotTitleListener(OnHotTitleClickListener hotTitleListener) {
        this.hotTitleListener = hotTitleListener;
    }
}
