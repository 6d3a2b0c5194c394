/*
 * Passes the clicked row's bean to BigBuyarFragment.openCompany, but only when
 * fragment.checkAccess(1) returns true. The bean is read from the adapter's list at the moment of
 * the click.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.home.fragment.BigBuyarFragment;

public class BigBuyItemClickListener implements OnItemClickListener {
    final BigBuyarFragment fragment;

    public BigBuyItemClickListener(BigBuyarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        if (fragment.checkAccess(1)) {
            BigBuyarFragment.openCompany(fragment, BigBuyarFragment.getAdapter(fragment).getItems().get(position));
        }
    }
}
