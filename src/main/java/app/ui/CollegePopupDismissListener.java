/*
 * When a popup closes, sets the host activity window's alpha back to 1.0, fully opaque.
 */
package app.ui;

import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

public class CollegePopupDismissListener implements PopupWindow.OnDismissListener {

    final CollegeFragment fragment;

    public CollegePopupDismissListener(CollegeFragment collegefragment) {
        this.fragment = collegefragment;
    }

    @Override
    public void onDismiss() {
        // Changing the returned attributes has no effect on screen until they are passed back to
        // setAttributes below.
        WindowManager.LayoutParams lp = this.fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1.0F;
        this.fragment.getActivity().getWindow().setAttributes(lp);
    }
}
