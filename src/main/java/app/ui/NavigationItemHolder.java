package app.ui;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

class NavigationItemHolder extends BaseViewHolder2 {

    public NavigationItemHolder(LayoutInflater inflater, ViewGroup parent, View.OnClickListener listener) {
        // The layout comes from the design support library's R, not the app's own R; the whole row
        // gets the click listener.
        super(inflater.inflate(R.layout.design_navigation_item, parent, false));
        itemView.setOnClickListener(listener);
    }
}
