/*
 * Passes the dialog's current selection to its select listener only when both are set; the dialog
 * stays open either way.
 */
package app.ui;

import android.view.View;

class IndustryConfirmListener implements View.OnClickListener {
    final IndustryDialog owner;

    IndustryConfirmListener(IndustryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.selected != null && owner.listener != null) {
            owner.listener.onIndustrySelected(owner.selected);
        }
    }
}
