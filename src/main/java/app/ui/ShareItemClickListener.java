/*
 * Passes a tapped share target's position from the adapter's item click on to
 * ShareDialog.onShareItemClick.
 */
package app.ui;

import android.view.View;

class ShareItemClickListener implements OnItemClickListener {
    final ShareDialog dialog;

    ShareItemClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position, View view) {
        dialog.onShareItemClick(position);
    }
}
