package app.ui;

import android.support.design.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

class SubheaderViewHolder extends BaseViewHolder2 {
    public SubheaderViewHolder(LayoutInflater inflater, ViewGroup container) {
        // Passing the container with attachToRoot false applies its layout params without
        // attaching.
        super(inflater.inflate(R.layout.design_navigation_item_subheader, container, false));
    }
}
