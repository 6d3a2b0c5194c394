/*
 * Click wiring happens once per holder in onCreateViewHolder, not on each bind, so recycled rows
 * keep their listener while bindItemHolder only fills in data.
 */
package app.ui;

import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.other.BaseBean;

import java.util.List;

/**
 * Adapter over a list of BaseBean rows. Subclasses give the list and create and bind the holders;
 * the item count and each row's view type (its bean's itemType) come from the list, and clicks and
 * long clicks on a row reach the listeners set here.
 */
public abstract class BaseListAdapter extends BaseRecyclerAdapter<BaseViewHolder> {

    /**
     * Null until set; the getters below expose it as it is and may return null.
     */
    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    public abstract List<? extends BaseBean> getList();

    public abstract BaseViewHolder createItemHolder(ViewGroup parent, int viewType);

    public abstract void bindItemHolder(BaseViewHolder holder, int position);

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    /**
     * Expects a non-null list and an in-range position; getItemCount is the only member here that
     * treats a null list as empty.
     */
    public int getItemType(int position) {
        return getList().get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before a subclass has
        // data.
        return getList() == null ? 0 : getList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // A bean whose getItemType returns 1 makes createItemHolder receive viewType 1 for its
        // row.
        return getItemType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = createItemHolder(parent, viewType);
        // One object serves both click and long click of this holder and is built from this
        // adapter and the holder.
        RowClickListener rowClickListener = new RowClickListener(this, holder);
        holder.itemView.setOnClickListener(rowClickListener);
        holder.itemView.setOnLongClickListener(rowClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }
}
