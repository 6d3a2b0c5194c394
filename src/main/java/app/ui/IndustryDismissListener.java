/*
 * Closes the industry dialog from its cancel button without notifying the select listener.
 */
package app.ui;

import android.view.View;

class IndustryDismissListener implements View.OnClickListener {
    final IndustryDialog owner;

    IndustryDismissListener(IndustryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
