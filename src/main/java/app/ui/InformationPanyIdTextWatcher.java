/*
 * A text watcher that copies the text of the view returned by getIdEdit into the view returned by
 * getIdText after each change. Of the SimpleTextWatcher callbacks, it overrides only
 * afterTextChanged.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyIdTextWatcher extends SimpleTextWatcher {


    final InformationPanyFragment fragment;

    public InformationPanyIdTextWatcher(InformationPanyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * For example, typing 12 and then deleting both digits leaves 1 in the target, because the
     * last deletion produces empty text and is skipped.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Mirrors the source view's text (read from the view, not from s) into the target; empty
        // text leaves the target unchanged.
        if (!TextUtils.isEmpty(InformationPanyFragment.getIdEdit(fragment).getText().toString())) {
            InformationPanyFragment.getIdText(fragment).setText(InformationPanyFragment.getIdEdit(fragment).getText().toString());
        }
    }
}
