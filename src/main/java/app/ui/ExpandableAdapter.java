/*
 * RecyclerView adapter that shows ItemGroup objects as one flat list: a header row per group,
 * followed by that group's children while it is expanded. expanded holds one flag per group and is
 * rebuilt by setItems. getItemCount and findPosition read these flags to map a flat position to a
 * type (0 group, 1 child) plus group and child indices. Subclasses create and bind the holders.
 */
package app.ui;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableAdapter<GVH , SVH extends BaseViewHolder> extends BaseRecyclerAdapter<BaseViewHolder>{

    /**
     * Package-private, so other app.ui classes can read or change it; its size must match groups,
     * because counting and lookup index both lists the same way.
     */
    List<Boolean> expanded = new ArrayList<>();
    private List<ItemGroup> groups = new ArrayList<>();

    /**
     * Elements must be ItemGroup instances, or reading them throws ClassCastException.
     */
    public void setItems(List items) {
        replaceGroups(items);
    }

    /**
     * The list is stored as given, not copied. The flags are reset to one false flag per group, and
     * every row is then rebound.
     */
    private final void replaceGroups(List data){
        groups = data;
        expanded.clear();
        fillExpanded(expanded);
        notifyDataSetChanged();
    }

    private void fillExpanded(List expanded){
        for(int i = 0; i <groups.size(); i++){
            expanded.add(false);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        // The view type comes from getItemViewType; any other value returns null.
        if(viewType == 0){
            holder = createGroupHolder(parent);
        }else if(viewType == 1){
            holder = createChildHolder(parent);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        FlatPosition flv = findPosition(position);
        final ItemGroup group = groups.get(flv.getGroupIndex());
        if(flv.getType() == 0){
            bindGroupHolder(holder,flv.getGroupIndex());
            // A new listener on each bind captures that bind's position, so a recycled holder does
            // not act on its old row.
            holder.itemView.setOnClickListener(new GroupClickListener(this,flv,holder,group));
        }else if(flv.getType() == 1){
            bindChildItem(holder,flv.getGroupIndex(),flv.getChildIndex());
            holder.itemView.setOnClickListener(new ChildClickListener(this,holder,flv));
        }
    }

    /**
     * Clears each other expanded flag, notifies removal of that group's child count starting at
     * i+1, and calls onGroupCollapsed; the group at position keeps its state.
     */
    public void collapseOthers(int position){
        for(int i = 0;i < expanded.size();i++){
            if(i == position){

            }else{
                if(expanded.get(i)){
                    FlatPosition flv = findPosition(i);
                    ItemGroup group = groups.get(flv.getGroupIndex());
                    expanded.set(i,false);
                    notifyItemRangeRemoved(i+1,group.getItems().size());
                    onGroupCollapsed(i);
                }
            }
        }
    }

    private void onGroupCollapsed(int groupIndex){
    }

    @Override
    public final int getItemCount() {
        // Each group adds a header plus its children when expanded, e.g. sizes [2,3] with flags
        // [true,false] give 3 + 1 = 4; with no flags the count is 0.
        int count = 0;
        if(expanded.size() != 0){
            for(int i = 0;i <groups.size();i++){
                if(expanded.get(i)){
                    count += groups.get(i).getItems().size() + 1;
                }else{
                    count += 1;
                }
            }
        }
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        return findPosition(position).getType();
    }

    /**
     * Adds 1 per header and the child count per expanded group. Landing exactly on an offset gives
     * a header; overshooting means a child of the previous group. E.g. sizes [2,3], flags
     * [true,false]: flat 0 is group 0, flat 2 overshoots at 3 giving child 2-(3-2)=1, and flat 3
     * is group 1.
     */
    private FlatPosition findPosition(int flatPosition){
        FlatPosition flv = new FlatPosition();
        int offset = 0;
        int position = 0;
        for(int i = 0;i < expanded.size();i++){
            if(offset == flatPosition){
                flv.setType(0);
                flv.setGroupIndex(i);
                break;
            }
            if(offset > flatPosition){
                flv.setType(1);
                flv.setGroupIndex(i-1);
                int index = flatPosition - (offset - groups.get(i - 1).getItems().size());
                flv.setChildIndex(index);
                break;
            }
            position++;
            offset += 1;
            if(expanded.get(i)){
                offset += groups.get(i).getItems().size();
            }
        }
        // Reached only when the loop ends without a break, i.e. among the last group's children;
        // e.g. sizes [2,3], flags [false,true], flat 2: offset ends at 5, giving child 2-(5-3)=0.
        if(position >= expanded.size()){
            flv.setGroupIndex(position - 1);
            flv.setType(1);
            int childIndex = flatPosition - (offset - groups.get(position - 1).getItems().size());
            flv.setChildIndex(childIndex);
        }
        return flv;
    }

    public abstract BaseViewHolder createGroupHolder(ViewGroup parent);

    public abstract void onGroupExpandChanged(Boolean isOpen, GVH viewholder,int groupIndex);

    public abstract void bindChildItem(BaseViewHolder holder, int groupIndex,int childindex);

    public abstract void bindGroupHolder(BaseViewHolder holder,int groupIndex);

    public abstract BaseViewHolder createChildHolder(ViewGroup parent);

    public abstract void onChildClick(SVH viewHolder , int groupIndex ,int childindex);

}
