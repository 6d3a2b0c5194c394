/*
 * Click handler that forwards its stored row position to the adapter's uriClickListener, read when
 * the click happens, and does nothing while that listener is null.
 */
package app.ui;

import android.view.View;

class RecommendSortClickHandler implements View.OnClickListener {
    final RecommendAdapter adapter;
    final int position;

    RecommendSortClickHandler(RecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.uriClickListener != null) {
            adapter.uriClickListener.onUriClick(position);
        }
    }
}
