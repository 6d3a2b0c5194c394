/*
 * A click listener for one group header of an ExpandableAdapter. It flips the group's flag in the
 * adapter's expanded list, tells the RecyclerView which child rows appear or vanish, and then
 * reports the change through onGroupExpandChanged.
 */
package app.ui;

import android.view.View;

/**
 * Opens or closes the tapped group, one group open at a time. Opening a group first closes the
 * others through collapseOthers; closing one tells onGroupExpandChanged that it was open.
 */
class GroupClickListener implements View.OnClickListener {
    final ExpandableAdapter adapter;
    final FlatPosition position;
    final BaseViewHolder holder;
    final ItemGroup group;

    GroupClickListener(ExpandableAdapter expandableAdapter, FlatPosition flatPosition, BaseViewHolder baseViewHolder3, ItemGroup itemGroup) {
        adapter = expandableAdapter;
        position = flatPosition;
        holder = baseViewHolder3;
        group = itemGroup;
    }

    @Override
    public void onClick(View v) {
        int groupIndex = position.getGroupIndex();
        // At most one group is open, and it is the tapped one when closing, so the rows before
        // this header are the other headers only and the header's row is groupIndex.
        if ((Boolean) adapter.expanded.get(groupIndex)) {
            adapter.expanded.set(groupIndex, false);
            // For example, closing group 2 with 4 items removes rows 3 to 6.
            adapter.notifyItemRangeRemoved(groupIndex + 1, group.getItems().size());
            adapter.onGroupExpandChanged(true, holder, groupIndex);
        } else {
            // Other groups are closed before this one's rows are inserted, so the insert position
            // groupIndex + 1 counts only the headers before it.
            adapter.collapseOthers(groupIndex);
            adapter.expanded.set(groupIndex, true);
            adapter.notifyItemRangeInserted(groupIndex + 1, group.getItems().size());
            adapter.onGroupExpandChanged(false, holder, groupIndex);
        }
    }
}
