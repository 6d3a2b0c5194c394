/*
 * Click handler that forwards its stored row position to the adapter's itemClickListener, read at
 * click time, and does nothing while that listener is null.
 */
package app.ui;

import android.view.View;

class RecommendCollegeClickHandler implements View.OnClickListener {
    final RecommendAdapter adapter;
    final int position;

    RecommendCollegeClickHandler(RecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(position);
        }
    }
}
