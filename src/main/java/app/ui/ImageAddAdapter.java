/*
 * Lists the images being added. View type 0 gets an AddImageViewHolder inflated from
 * item_add_image. Each bind passes the AddImageBean at that position to the holder, which chooses
 * a file or URL source.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.dranotia.fochier.fochierproject.bean.shop.AddImageBean;
import com.trade.hk.R;

import java.util.List;

public class ImageAddAdapter extends BaseListAdapter{

    private List<AddImageBean> images;

    public void setImages(List<AddImageBean> images) {
        // The list is stored by reference, so later changes to it show on the next bind.
        this.images = images;
    }

    public List<AddImageBean> getImages() {
        return images;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return images;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Any other view type returns null.
        if(viewType == 0){
            View itemView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_add_image, parent, false);
            baseViewHolder = new AddImageViewHolder(itemView);
        }
        return baseViewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder baseViewHolder, int position) {
        if(baseViewHolder instanceof AddImageViewHolder){
            // position indexes images directly, so it must stay within the list that getList
            // reports.
            AddImageBean bean = images.get(position);
            AddImageViewHolder viewHolder = (AddImageViewHolder) baseViewHolder;
            viewHolder.bind(bean);
        }
    }
}
