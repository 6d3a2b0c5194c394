/*
 * Click listener bound to one VideoAdapter row; it reports that row's position to the adapter's
 * focus listener.
 */
package app.ui;

import android.view.View;

/**
 * Forwards a focus click with the bound position; ignored while no focus listener is set.
 */
class VideoFocusClickHandler implements View.OnClickListener {
    final VideoAdapter adapter;
    /**
     * Fixed when the handler is created, so a row rebound to another position needs a new handler.
     */
    final int position;

    VideoFocusClickHandler(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is looked up at click time, so one set after binding still receives clicks.
        if (adapter.focusClickListener != null) {
            adapter.focusClickListener.onFocusClick(position);
        }
    }
}
