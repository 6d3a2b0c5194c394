/*
 * List adapter for procurement demand rows, with at most one expanded row. selectedPosition holds
 * that row's index. toggleSelected changes it, and ProcureItemClickListener, set on each row's
 * arrow, calls it and then redraws. Binding sets each holder's expand state from that index before
 * filling in its data.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.company.DemandBean;
import com.dranotia.fochier.fochierproject.bean.other.BaseBean;
import com.trade.hk.R;

import java.util.List;

public class ProcureListAdapter extends BaseListAdapter {

    private List<DemandBean> items;


    /**
     * -1 means no row is open; real positions start at 0.
     */
    private int selectedPosition = -1;

    public void setItems(List<DemandBean> items){
        // The list is replaced and redrawn, but selectedPosition is kept as it was.
        this.items = items;

        notifyDataSetChanged();
    }


    /**
     * Opens the row at position, or closes it when it is the open one; one row is open at a time.
     */
    public void toggleSelected(int position){
        // Example: with row 2 open, toggling 2 gives -1, and toggling 5 gives 5.
        selectedPosition = selectedPosition == position ? -1 : position;
    }

    @Override
    public List<? extends BaseBean> getList() {
        return items;
    }

    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        DemandHolder viewHolder = null;
        if (viewType == 0) {
            View itemView = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.item_procure_view,
                    parent, false);

            viewHolder = new DemandHolder(itemView);
        }

        return viewHolder;
    }

    @Override
    public void bindItemHolder(BaseViewHolder holder, int position) {
        if(holder instanceof DemandHolder){
            DemandHolder viewHolder = (DemandHolder)holder;

            // The open row gets 0 and every other row gets -1.
            viewHolder.setExpandState(position == selectedPosition ? 0 : -1);
            viewHolder.bindData(items.get(position));


            // A new listener is set on every bind. It reads getAdapterPosition when clicked, so it
            // uses the holder's current position.
            viewHolder.setArrowClickListener(new ProcureItemClickListener(this, viewHolder));
        }
    }
}
