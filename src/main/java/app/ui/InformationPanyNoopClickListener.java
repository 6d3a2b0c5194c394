/*
 * Click listener bound to an InformationPanyFragment. Its onClick is empty, so clicks on the view
 * it is set on have no effect.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyNoopClickListener implements View.OnClickListener {

    final InformationPanyFragment fragment;

    public InformationPanyNoopClickListener(InformationPanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

    }
}
