/*
 * Click handler for a child row of ExpandableAdapter that forwards the holder and the group and
 * child indices to adapter.onChildClick.
 */
package app.ui;

import android.view.View;

class ChildClickListener implements View.OnClickListener {
    final ExpandableAdapter adapter;
    final BaseViewHolder holder;
    /**
     * Captured when the row is bound, so the indices are those of the row's last bind.
     */
    final FlatPosition position;

    ChildClickListener(ExpandableAdapter expandableAdapter, BaseViewHolder baseViewHolder3, FlatPosition flatPosition) {
        adapter = expandableAdapter;
        holder = baseViewHolder3;
        position = flatPosition;
    }

    @Override
    public void onClick(View v) {
        adapter.onChildClick(holder,position.getGroupIndex(),position.getChildIndex());
    }
}
