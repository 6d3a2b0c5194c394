/*
 * Turns a row click in DemandFragment's list into a DemandFragment.openEvaluation call with the
 * bean at that position; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.DemandFragment;

/**
 * Opens the clicked demand's evaluation screen.
 */
public class DemandItemClickListener implements OnItemClickListener {
    final DemandFragment fragment;

    public DemandItemClickListener(DemandFragment demandFragment) {
        this.fragment = demandFragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        // position must still index the adapter's current items.
        DemandFragment.openEvaluation(this.fragment, DemandFragment.getAdapter(this.fragment).getItems().get(position));
    }
}
