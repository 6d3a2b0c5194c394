/*
 * Empties the search box, drops the dialog's selection and shows the full industry list again;
 * setting empty text also fires the dialog's text watcher.
 */
package app.ui;

import android.view.View;

class IndustryClearClickListener implements View.OnClickListener {
    final IndustryDialog owner;

    IndustryClearClickListener(IndustryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.searchEdit.setText("");
        owner.selected = null;
        owner.adapter.setItems(owner.industries);
        owner.adapter.notifyDataSetChanged();
    }
}
