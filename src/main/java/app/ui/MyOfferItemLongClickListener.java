/*
 * Receives long presses on offer rows; the handler takes no action, so neither the items nor the
 * list change.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;

public class MyOfferItemLongClickListener implements OnItemLongClickListener {
    final MyOfferFragment fragment;

    public MyOfferItemLongClickListener(MyOfferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(int position, View item) {
    }
}
