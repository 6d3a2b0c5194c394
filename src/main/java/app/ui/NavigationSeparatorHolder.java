package app.ui;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

class NavigationSeparatorHolder extends BaseViewHolder2 {
    public NavigationSeparatorHolder(LayoutInflater inflater, ViewGroup parent) {
        // Uses the design library's separator layout and attaches no click listener.
        super(inflater.inflate(R.layout.design_navigation_item_separator, parent, false));
    }
}
