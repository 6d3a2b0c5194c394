/*
 * Re-filters the industry list after every change to the search box, including text set by the
 * item-click and clear listeners; empty text restores the full list without touching isSelect
 * flags.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

class IndustryTextWatcher extends SimpleTextWatcher {
    final IndustryDialog owner;

    IndustryTextWatcher(IndustryDialog owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(owner.searchEdit.getText().toString())) {
            owner.filterIndustries(owner.searchEdit.getText().toString());
        } else {
            owner.adapter.setItems(owner.industries);
            owner.adapter.notifyDataSetChanged();
        }
    }
}
