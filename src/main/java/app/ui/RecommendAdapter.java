/*
 * Builds the recommend list from two row types: type 0 is a RecommendViewHolder card from
 * item_pager_one, and type 1 is a TitleBannerViewHolder banner from item_pager_home_title, filled
 * with the row bean's titleBeans. Three outside listeners are kept in package-visible fields. On
 * each card bind, small click handlers capture the adapter and the row position, and they look up
 * the matching listener only when a click happens.
 */
package app.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.home.RecommendBean;
import com.trade.hk.R;

import java.util.List;

public class RecommendAdapter extends BaseListAdapter {
    private Context context;
    private List<RecommendBean> items;
    /**
     * Package-private so the click handlers in app.ui can read them; any may be null, and then
     * clicks on that control are ignored.
     */
    RecommendItemClickListener itemClickListener;
    RecommendUriClickListener uriClickListener;
    RecommendVideoClickListener videoClickListener;

    public RecommendAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<RecommendBean> items) {
        this.items = items;
    }

    @Override
    public List<RecommendBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pager_one, parent, false);
            viewHolder = new RecommendViewHolder(view);
        } else if (viewType == 1) {
            view = LayoutInflater.from(context).inflate(R.layout.item_pager_home_title, parent, false);
            viewHolder = new TitleBannerViewHolder(view, context);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof RecommendViewHolder) {
            RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
            // Row 0 is the banner, so the cards are numbered from row 1 and the first card gets 0.
            viewHolder.bind(items.get(position), position - 1);
            // The handlers get the raw row position, banner row included, while bind above
            // received position - 1. New handlers on every bind keep a recycled holder from
            // reporting an older row.
            viewHolder.setCollegeClickListener(new RecommendCollegeClickHandler(this, position));
            viewHolder.setSortClickListener(new RecommendSortClickHandler(this, position));
            viewHolder.setVideoClickListener(new RecommendVideoClickHandler(this, position));
        } else if (holder instanceof TitleBannerViewHolder) {
            TitleBannerViewHolder viewHolder = (TitleBannerViewHolder) holder;
            viewHolder.bindBanner(items.get(position).titleBeans);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setItemClickListener(RecommendItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setUriClickListener(RecommendUriClickListener uriClickListener) {
        this.uriClickListener = uriClickListener;
    }

    public void setVideoClickListener(RecommendVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }
}
