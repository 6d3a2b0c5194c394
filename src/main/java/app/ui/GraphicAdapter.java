/*
 * Lists graphic items, each an image with a caption. It creates a GraphicViewHolder for view type
 * 0 and binds the GraphicBean at each position. It also attaches click listeners that pass the
 * position to the image and text listeners set on the adapter. Those two listeners are read when a
 * click happens, so they can be set before or after binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.dranotia.fochier.fochierproject.bean.shop.GraphicBean;
import com.trade.hk.R;

import java.util.List;

public class GraphicAdapter extends BaseListAdapter{

    private List<GraphicBean> graphics;

    OnGraphicImageClickListener graphicImageListener;
    OnGraphicTextClickListener graphicTextListener;

    public void setGraphics(List<GraphicBean> graphics) {
        this.graphics = graphics;
    }

    public List<GraphicBean> getGraphics() {
        return graphics;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return graphics;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Any view type other than 0 gives a null holder.
        if(viewType == 0){
            View itemView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_graphic_view, parent, false);
            baseViewHolder = new GraphicViewHolder(itemView);
        }
        return baseViewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder baseViewHolder, int position) {
        if(baseViewHolder instanceof GraphicViewHolder){
            GraphicBean bean = graphics.get(position);
            GraphicViewHolder viewHolder = (GraphicViewHolder) baseViewHolder;
            viewHolder.bind(bean);
            // A new pair of listeners is made on every bind, so each click reports the position
            // from that row's latest bind.
            viewHolder.setImageClickListener(new GraphicImageClickListener(this,position));
            viewHolder.setMessageClickListener(new GraphicTextClickListener(this,position));
        }
    }

    public void setGraphicImageListener(OnGraphicImageClickListener graphicImageListener) {
        this.graphicImageListener = graphicImageListener;
    }

    public void setGraphicTextListener(OnGraphicTextClickListener graphicTextListener) {
        this.graphicTextListener = graphicTextListener;
    }
}
