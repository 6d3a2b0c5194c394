package app.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Row holder of ExpandableAdapter and CollegePopAdapter.
 */
public class BaseViewHolder3 extends RecyclerView.ViewHolder {

    public BaseViewHolder3(View itemView) {
        super(itemView);
    }
}
