/*
 * Click handler that forwards its stored row position to the adapter's videoClickListener, read at
 * click time, and does nothing while that listener is null.
 */
package app.ui;

import android.view.View;

class RecommendVideoClickHandler implements View.OnClickListener {
    final RecommendAdapter adapter;
    final int position;

    RecommendVideoClickHandler(RecommendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.videoClickListener != null) {
            adapter.videoClickListener.onVideoClick(position);
        }
    }
}
