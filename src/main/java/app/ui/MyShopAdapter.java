/*
 * Lists the user's shop items in MyShopViewHolder rows. One checked flag for the whole adapter
 * decides whether every row shows its check box.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class MyShopAdapter extends BaseListAdapter{

    private List<MyShopBean> shops;

    private boolean checked;

    /**
     * Only stores the flag; each row picks it up the next time it is bound.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setShops(List<MyShopBean> shops) {
        this.shops = shops;
    }

    public List<MyShopBean> getShops() {
        return shops;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return shops;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        // Only view type 0 is inflated; any other type returns null.
        if(viewType == 0){
            View itemView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_my_shop, parent, false);
            baseViewHolder = new MyShopViewHolder(itemView);
        }
        return baseViewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder baseViewHolder, int position) {
        if(baseViewHolder instanceof MyShopViewHolder){
            MyShopBean bean = shops.get(position);
            MyShopViewHolder viewHolder = (MyShopViewHolder) baseViewHolder;
            viewHolder.bind(bean);
            // This runs after bind, which sets the check icon from the item's isSelect, so the
            // flag only controls visibility.
            viewHolder.setSelected(checked);
        }
    }
}
