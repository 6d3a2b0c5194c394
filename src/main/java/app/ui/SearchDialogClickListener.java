/*
 * Button handler in the VIP dialog on the search screen: it dismisses the dialog, then asks the
 * PayStateStore instance to show the payment dialog.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

public class SearchDialogClickListener implements View.OnClickListener {

    final SearchActivity activity;
    final VipOpenDialog dialog;

    public SearchDialogClickListener(SearchActivity activity, VipOpenDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        PayStateStore.getInstance().showPayDialog(activity);
    }
}
