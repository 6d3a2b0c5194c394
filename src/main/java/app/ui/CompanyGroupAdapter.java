/*
 * Expandable adapter for company groups. Each ItemGroup pairs a CompanyGroupBean header, whose
 * isOpen flag tracks expansion, with a list of CompanyChildBean rows. replaceGroups hands the list
 * to the base adapter through setItems, and the bind methods read beans from that same list by
 * group and child position. Child clicks go to an optional OnChildItemClickListener with both
 * positions.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dranotia.fochier.fochierproject.bean.company.CompanyChildBean;
import com.dranotia.fochier.fochierproject.bean.company.CompanyGroupBean;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

public class CompanyGroupAdapter extends ExpandableAdapter {

    /**
     * Starts as an empty list, so getGroups returns a list even before replaceGroups is called.
     */
    private List<ItemGroup<CompanyGroupBean, CompanyChildBean>> companyGroups = new ArrayList<>();


    private OnChildItemClickListener listener;

    private Context context;

    public CompanyGroupAdapter(Context context){
        this.context = context;
    }


    /**
     * The raw List is stored unchecked. Its elements must be ItemGroup of these bean types, or the
     * bind methods throw ClassCastException.
     */
    public void replaceGroups(List groups){
        this.companyGroups = groups;

        // The base adapter gets the same list object that the bind methods index into.
        setItems(this.companyGroups);
    }

    public List<ItemGroup<CompanyGroupBean, CompanyChildBean>> getGroups(){
        return this.companyGroups;
    }


    @Override
    public BaseViewHolder createGroupHolder(ViewGroup parent) {
        // Inflated with a null root, so no layout params from the parent are applied.
        View itemView = ViewGroup.inflate(context, R.layout.item_group_view, null);
        return new CompanyGroupHolder(itemView);
    }

    @Override
    public BaseViewHolder createChildHolder(ViewGroup parent) {

        View itemView = ViewGroup.inflate(context, R.layout.item_child_view, null);
        return new CompanyChildHolder(itemView);
    }

    @Override
    public void bindGroupHolder(BaseViewHolder holder, int groupPosition) {
        if(holder instanceof CompanyGroupHolder){
            CompanyGroupHolder viewHolder = (CompanyGroupHolder)holder;
            viewHolder.bindGroup(companyGroups.get(groupPosition).getKey());
        }
    }

    @Override
    public void bindChildItem(BaseViewHolder holder, int groupPosition, int childPosition) {

        if(holder instanceof CompanyChildHolder){
            CompanyChildHolder viewHolder = (CompanyChildHolder)holder;
            viewHolder.bindChild(companyGroups.get(groupPosition).getItems().get(childPosition));
        }
    }

    @Override
    public void onGroupExpandChanged(Boolean isExpaned, Object holder, int groupPosition) {

        // Only an expand event changes state here: the group's isOpen is set to the negation of
        // isExpaned, which is false, and the list is redrawn. A collapse event does nothing.
        if(isExpaned){
            companyGroups.get(groupPosition).getKey().isOpen = !isExpaned;

            notifyDataSetChanged();
        }
    }

    @Override
    public void collapseOthers(int groupPosition) {
        super.collapseOthers(groupPosition);

        // Example with three groups and groupPosition 1: groups 0 and 2 become closed, and group 1
        // flips, so open becomes closed and closed becomes open.
        for (int i = 0; i < companyGroups.size(); i++) {
            if(i != groupPosition){
                companyGroups.get(i).getKey().isOpen = false;
            }else {
                companyGroups.get(i).getKey().isOpen = !companyGroups.get(i).getKey().isOpen;
            }
        }

        // The redraw comes after the loop so every header shows its new isOpen state.
        notifyDataSetChanged();
    }


    @Override
    public void onChildClick(BaseViewHolder holder, int groupPosition, int childPosition) {
        if(listener != null){
            // The positions are passed unchanged, which the click listeners use to index
            // getGroups.
            listener.onChildClick(groupPosition, childPosition);
        }
    }

    public void setOnChildClickListener(OnChildItemClickListener listener){
        this.listener = listener;
    }
}
