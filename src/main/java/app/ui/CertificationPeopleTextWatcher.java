/*
 * Copies the text of CertificationFragment's getPeopleEdit view into its getPeopleText view after
 * every edit, fetching both views through the fragment's static getters on each call.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.CertificationFragment;

public class CertificationPeopleTextWatcher extends SimpleTextWatcher {

    /**
     * Holding the fragment keeps it reachable for as long as this watcher stays attached.
     */
    final CertificationFragment fragment;

    public CertificationPeopleTextWatcher(CertificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mirrors the source view's text (read from the view, not from s) into the target; empty
        // text leaves the target unchanged.
        if (!TextUtils.isEmpty(CertificationFragment.getPeopleEdit(fragment).getText().toString())) {
            CertificationFragment.getPeopleText(fragment).setText(CertificationFragment.getPeopleEdit(fragment).getText().toString());
        }
    }
}
