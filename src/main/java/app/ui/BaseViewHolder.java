/*
 * Adds nothing to RecyclerView.ViewHolder; it gives the three adapters one holder type to create
 * and subclass.
 */
package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of BaseListAdapter, ExpandableAdapter and CollegePopAdapter; subclasses find their views in itemView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
