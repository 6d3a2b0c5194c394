/*
 * One instance serves as both the click and the long-click listener of a row holder.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Passes a row's click and long click to its adapter's listeners with the row's current position.
 */
class RowClickListener implements View.OnClickListener, View.OnLongClickListener {

    final BaseListAdapter adapter;

    final BaseViewHolder holder;

    RowClickListener(BaseListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, not at bind time, so a row moved since binding reports its current
        // index. NO_POSITION means the row is being removed or is not laid out.
        int position = holder.getAdapterPosition();
        if (adapter.getOnItemClickListener() != null && position != RecyclerView.NO_POSITION) {
            adapter.getOnItemClickListener().onItemClick(position, view);
        }
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getAdapterPosition();
        if (adapter.getOnItemLongClickListener() == null || position == RecyclerView.NO_POSITION) {
            // Returning false leaves the long press unhandled. Returning true below consumes it,
            // so no click follows.
            return false;
        }
        adapter.getOnItemLongClickListener().onItemLongClick(position, view);
        return true;
    }
}
