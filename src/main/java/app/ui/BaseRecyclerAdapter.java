package app.ui;

import android.support.v7.widget.RecyclerView;

/**
 * Common base of the app's RecyclerView adapters (BaseListAdapter, ExpandableAdapter,
 * CollegePopAdapter), so screens can hold any of them under one type.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
