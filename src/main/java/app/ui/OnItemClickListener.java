/*
 * Row click callback used by list adapters, given the position and the clicked view.
 */
package app.ui;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(int position, View view);
}
