/*
 * An adapter item click listener that calls FocusVideoFragment.openVideoDetail. Every row opens
 * the same detail screen, and no data about the item is passed.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.FocusVideoFragment;

/**
 * Opens the video screen on item click. The index and view are ignored.
 */
public class FocusVideoItemClickListener implements OnItemClickListener {
    final FocusVideoFragment fragment;

    public FocusVideoItemClickListener(FocusVideoFragment focusVideoFragment) {
        this.fragment = focusVideoFragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        FocusVideoFragment.openVideoDetail(this.fragment);
    }
}
