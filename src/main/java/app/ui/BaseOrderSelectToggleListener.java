/*
 * Click handler that flips the order activity's manage mode, refreshes its setting text, and
 * passes the new mode to every registered SelectModeListener.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.order.BaseOrderActivity;

public class BaseOrderSelectToggleListener implements View.OnClickListener {

    final BaseOrderActivity activity;

    public BaseOrderSelectToggleListener(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This inverts the current mode, and the listeners read the mode back after the flip, so
        // each one gets the mode now in force.
        BaseOrderActivity.setManageMode(activity, !BaseOrderActivity.getManageMode(activity));
        BaseOrderActivity.refreshSettingText(activity);
        // 通知片段刷新
        for (int i = 0; i < BaseOrderActivity.getModeListeners(activity).size(); i++) {
            ((SelectModeListener) BaseOrderActivity.getModeListeners(activity).get(i)).onSelectModeChanged(BaseOrderActivity.getManageMode(activity));
        }

    }
}
