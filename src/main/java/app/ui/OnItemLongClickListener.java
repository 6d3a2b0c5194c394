/*
 * Row long-click callback. RowClickListener calls it with the adapter position.
 */
package app.ui;

import android.view.View;

public interface OnItemLongClickListener {

    void onItemLongClick(int position, View view);
}
