/*
 * Click handler that hands every click to UnFinishFragment.performToggleAll for the fragment
 * passed to its constructor.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

public class UnFinishFragmentClickListener implements View.OnClickListener {
    final UnFinishFragment fragment;

    public UnFinishFragmentClickListener(UnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        UnFinishFragment.performToggleAll(fragment);
    }
}
