/*
 * An adapter item click listener that calls InformationFragment.openArticle. Every row opens the
 * same article screen, and no data about the item is passed.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.InformationFragment;

/**
 * Opens the article screen on item click. The index and view are ignored.
 */
public class IntroItemClickListener implements OnItemClickListener {
    final InformationFragment fragment;

    public IntroItemClickListener(InformationFragment informationFragment) {
        this.fragment = informationFragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        InformationFragment.openArticle(this.fragment);
    }
}
