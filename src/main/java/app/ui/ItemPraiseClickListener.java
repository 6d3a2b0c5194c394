/*
 * Forwards a praise tap in DetailAdapter, with the row's bound position, to the adapter's
 * praiseListener, looked up at tap time. A null listener means it is ignored.
 */
package app.ui;

import android.view.View;

class ItemPraiseClickListener implements View.OnClickListener {
    final DetailAdapter adapter;
    final int position;

    ItemPraiseClickListener(DetailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.praiseListener != null)
            adapter.praiseListener.onPraiseClick(position);
    }
}
