package app.ui;

import android.view.View;

class ProcureItemClickListener implements View.OnClickListener {

    final ProcureListAdapter adapter;
    final DemandHolder holder;

    ProcureItemClickListener(ProcureListAdapter adapter, DemandHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The row is toggled first, then every row is redrawn so the new state shows.
        adapter.toggleSelected(holder.getAdapterPosition());
        adapter.notifyDataSetChanged();
    }
}
