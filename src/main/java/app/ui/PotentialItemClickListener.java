/*
 * Passes the clicked row's bean to PotentialFragment.openCompany, but only when
 * fragment.checkAccess(0) returns true. The bean is read from the adapter's list at the moment of
 * the click.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.PotentialFragment;

public class PotentialItemClickListener implements OnItemClickListener {
    final PotentialFragment fragment;

    public PotentialItemClickListener(PotentialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (fragment.checkAccess(0)) {
            PotentialFragment.openCompany(fragment, PotentialFragment.getAdapter(fragment).getItems().get(position));
        }
    }
}
