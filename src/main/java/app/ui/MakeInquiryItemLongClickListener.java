/*
 * Receives long presses on inquiry rows from the fragment; the handler takes no action, so a long
 * press changes neither the items nor the list.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;

public class MakeInquiryItemLongClickListener implements OnItemLongClickListener {
    final MakeInquiryFragment fragment;

    public MakeInquiryItemLongClickListener(MakeInquiryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(int position, View item) {
    }
}
