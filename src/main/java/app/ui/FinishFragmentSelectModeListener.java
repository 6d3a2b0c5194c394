/*
 * SelectModeListener that passes each manage-mode flag it receives on to
 * FinishFragment.applyManageMode for its fragment.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;

public class FinishFragmentSelectModeListener implements SelectModeListener {

    final FinishFragment fragment;

    public FinishFragmentSelectModeListener(FinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectModeChanged(boolean mode) {
        FinishFragment.applyManageMode(fragment, mode);
    }
}
