/*
 * SelectModeListener that forwards each manage-mode flag it receives to
 * UnFinishFragment.applyManageMode for the fragment given at construction.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;

public class UnFinishFragmentSelectModeListener implements SelectModeListener {
    final UnFinishFragment fragment;

    public UnFinishFragmentSelectModeListener(UnFinishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectModeChanged(boolean mode) {
        UnFinishFragment.applyManageMode(fragment, mode);

    }
}
