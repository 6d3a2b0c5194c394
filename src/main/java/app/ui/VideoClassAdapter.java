/*
 * Adapter for video directory rows. Each VideoDirBean in items is bound to a VideoDirViewHolder
 * built from the video class layout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.detail.VideoDirBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class VideoClassAdapter extends BaseListAdapter {
    /**
     * Null until setItems. getItems and getList both return this same list, not a copy, so edits
     * through either change the rows shown.
     */
    private List<VideoDirBean> items;

    public List<VideoDirBean> getItems() {
        return items;
    }

    public void setItems(List<VideoDirBean> items) {
        this.items = items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int viewType) {
        BaseViewHolder holder = null;
        // Only view type 0 is built; other types return null.
        if (viewType == 0) {
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_video_class, viewGroup, false);
            holder = new VideoDirViewHolder(view);
        }
        return holder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder viewHolder, int position) {
        // Holders of any other class are left unbound.
        if (viewHolder instanceof  VideoDirViewHolder) {
            VideoDirViewHolder holder = (VideoDirViewHolder)viewHolder;
            holder.bindData(items.get(position));
        }
    }
}
