/*
 * Closes the OfferDialog it was created for when its ok view is clicked.
 */
package app.ui;

import android.view.View;

class OfferDismissListener implements View.OnClickListener {
    final OfferDialog owner;

    OfferDismissListener(OfferDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
