package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyClickListener implements View.OnClickListener {

    final InformationPanyFragment fragment;

    public InformationPanyClickListener(InformationPanyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Forwards every click to the fragment's static saveNameFor, so the handling lives in the
     * fragment.
     */
    @Override
    public void onClick(View v) {
        InformationPanyFragment.saveNameFor(fragment);
    }
}
