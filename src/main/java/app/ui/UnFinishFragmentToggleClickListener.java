/*
 * Click handler whose action depends on the order activity's mode: in manage mode it calls
 * UnFinishFragment.performDelete, otherwise performCollect.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

public class UnFinishFragmentToggleClickListener implements View.OnClickListener {
    final UnFinishFragment fragment;

    public UnFinishFragmentToggleClickListener(UnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The mode is read at click time, so the same button switches action when the mode flips.
        if (UnFinishFragment.getOrderActivity(fragment).isInManageMode()) {
            UnFinishFragment.performDelete(fragment);
        } else {
            UnFinishFragment.performCollect(fragment);
        }
    }
}
