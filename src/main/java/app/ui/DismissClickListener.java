/*
 * Click listener that dismisses the CollegePopupWindow it was built with; that popup attaches it
 * to its rl_content layout.
 */
package app.ui;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CollegePopupWindow popupWindow;

    DismissClickListener(CollegePopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        this.popupWindow.dismiss();
    }
}
