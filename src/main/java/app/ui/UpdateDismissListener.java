/*
 * Dismisses the UpdateDialog it was built for when the ok view is clicked.
 */
package app.ui;

import android.view.View;

class UpdateDismissListener implements View.OnClickListener {
    final UpdateDialog owner;

    UpdateDismissListener(UpdateDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
