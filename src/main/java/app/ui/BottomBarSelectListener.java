/*
 * Forwards every tab selection in MainActivity's BottomBar to MainActivity.showVipDialog.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.view.BottomBar;

/**
 * MainActivity's tab selection: a tab switch offers the one-time VIP ad to a logged-in user
 * without VIP.
 */
public class BottomBarSelectListener implements BottomBar.OnSelectListener {
    final MainActivity activity;

    public BottomBarSelectListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onSelect(int position) {
        // The position is ignored, so every selection makes the same call; whether a dialog
        // appears is decided inside showVipDialog.
        MainActivity.showVipDialog(activity);
    }
}
