/*
 * A click listener that opens the fragment's avatar dialog through
 * InformationPanyFragment.showAvatarDialogFor. It keeps only the fragment reference and reads
 * nothing from the clicked view.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyAddCardListener implements View.OnClickListener {

    final InformationPanyFragment fragment;

    public InformationPanyAddCardListener(InformationPanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Every click passes -1 to showAvatarDialogFor, whatever the current selection is.
        InformationPanyFragment.showAvatarDialogFor(fragment, -1);
    }
}
