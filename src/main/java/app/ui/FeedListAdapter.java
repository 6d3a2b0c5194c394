/*
 * Adapter for the feedback thread. It holds a FeedBean list that callers set and picks one of two
 * row layouts by view type. It binds each row by handing the bean at that position to whichever
 * holder was created.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.dranotia.fochier.fochierproject.bean.other.FeedBean;
import com.trade.hk.R;

import java.util.List;

/**
 * Feedback list adapter. getItems returns the same list that setItems stores.
 */
public class FeedListAdapter extends BaseListAdapter{

    private List<FeedBean> items;

    public void setItems(List<FeedBean> items){
        this.items = items;
    }

    public List<FeedBean> getItems(){
        return items;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder=null;
        // View type 0 gives a FeedMeViewHolder and view type 2 gives a FeedOtherViewHolder; any
        // other value, such as 1, returns null.
        if (viewType == 0) {
            //我的提问
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_feed_me, parent, false);
            viewHolder=new FeedMeViewHolder(view);
        } else if (viewType == 2) {
            //他人回复
            View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_feed_ohther, parent, false);
            viewHolder=new FeedOtherViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        // Dispatch is by holder class, so a row binds correctly whichever type code created it; a
        // holder of neither class is left unbound.
        if(holder instanceof FeedMeViewHolder){
            ((FeedMeViewHolder) holder).bindFeed(items.get(position));
        }else  if(holder instanceof FeedOtherViewHolder){
            ((FeedOtherViewHolder) holder).bindFeed(items.get(position));
        }
    }
}
