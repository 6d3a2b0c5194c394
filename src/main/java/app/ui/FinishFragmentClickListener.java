/*
 * Click handler that hands each click to FinishFragment.performToggleAll for the fragment it was
 * built with, so the toggle logic stays in the fragment.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;

public class FinishFragmentClickListener implements View.OnClickListener {
    final FinishFragment fragment;

    public FinishFragmentClickListener(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FinishFragment.performToggleAll(fragment);
    }
}
