/*
 * Dismisses the VipAdDialog it belongs to when the close image is clicked.
 */
package app.ui;

import android.view.View;

class VipAdCloseListener implements View.OnClickListener {
    final VipAdDialog owner;

    VipAdCloseListener(VipAdDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
