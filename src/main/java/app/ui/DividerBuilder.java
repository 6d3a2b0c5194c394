/*
 * Collects a colour resource and a gap size. The colour is resolved against the context only when
 * build runs, and the result goes to DividerDecoration as a colour value.
 */
package app.ui;

import android.content.Context;
import android.support.v4.content.ContextCompat;

/**
 * Builds a DividerDecoration: color takes a colour resource id, size the gap in pixels.
 */
public class DividerBuilder {

    private final Context context;

    /**
     * Without a call to color(), the divider is transparent and only the gap shows.
     */
    private int colorRes = android.R.color.transparent;

    /**
     * Defaults to 0, which leaves no gap at all.
     */
    private int size;

    public DividerBuilder(Context context) {
        this.context = context;
    }

    public DividerBuilder color(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public DividerBuilder size(int size) {
        this.size = size;
        return this;
    }

    public DividerDecoration build() {
        return new DividerDecoration(ContextCompat.getColor(context, colorRes), size);
    }
}
