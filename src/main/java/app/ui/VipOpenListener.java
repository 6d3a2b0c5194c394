/*
 * Click listener that closes the given VipOpenDialog and asks PayStateStore to show its pay dialog
 * on the fragment's host activity.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.base.BaseFragment;

/**
 * Confirm of the "open VIP" dialog shown by BaseFragment.checkAccess: opens the pay flow.
 */
public class VipOpenListener implements View.OnClickListener {

    final BaseFragment fragment;
    final VipOpenDialog dialog;

    public VipOpenListener(BaseFragment fragment, VipOpenDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the pay flow opens over the page.
        dialog.dismiss();
        // getActivity() is read at click time, so the activity the fragment is attached to at that
        // moment is used.
        PayStateStore.getInstance().showPayDialog(fragment.getActivity());
    }
}
