/*
 * Handles reply taps in DetailMixedAdapter: it reports its bound position to the adapter's
 * replyListener, looked up at tap time, and does nothing when that is null.
 */
package app.ui;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
    final DetailMixedAdapter adapter;
    final int position;

    ReplyClickListener(DetailMixedAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.replyListener != null)
            adapter.replyListener.onReplyClick(position);
    }
}
