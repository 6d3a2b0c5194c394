/*
 * Feeds a list of VideoBean rows to BaseListAdapter. Each row is inflated from item_video_view and
 * bound with bindVideo, and its focus view gets a VideoFocusClickHandler for that row. The
 * listener from setFocusClickListener is kept in a package-visible field.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.home.VideoBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class VideoAdapter extends BaseListAdapter {
    private Context context;
    private List<VideoBean> items;
    FocusClickListener focusClickListener;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<VideoBean> items) {
        this.items = items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = null;
        View view;
        // Only view type 0 produces a holder; other types return null.
        if (viewType == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.item_video_view, parent, false);
            viewHolder = new VideoViewHolder(context, view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.bindVideo(items.get(position));
            // A fresh handler is set on every bind, so a recycled focus view reports the row it
            // now shows.
            viewHolder.getFocusView().setOnClickListener(new VideoFocusClickHandler(this, position));
        }
    }

    public List<VideoBean> getItems() {
        return items;
    }

    public void setFocusClickListener(FocusClickListener focusClickListener) {
        this.focusClickListener = focusClickListener;
    }
}
