/*
 * Copies the text of CertificationFragment's getNameEdit view into its getNameText view after
 * every edit, fetching both views through the fragment's static getters on each call.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.CertificationFragment;

public class CertificationNameTextWatcher extends SimpleTextWatcher {
    /**
     * Holding the fragment keeps it reachable while this watcher stays attached.
     */
    final CertificationFragment fragment;

    public CertificationNameTextWatcher(CertificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Copies input to output on every change. Clearing the input leaves the output showing the
        // last non-empty text.
        if (!TextUtils.isEmpty(CertificationFragment.getNameEdit(fragment).getText().toString())) {
            CertificationFragment.getNameText(fragment).setText(CertificationFragment.getNameEdit(fragment).getText().toString());
        }
    }
}
