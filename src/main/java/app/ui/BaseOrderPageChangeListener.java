/*
 * Page-change listener for the order activity's ViewPager. It turns manage mode off, refreshes the
 * setting text, and tells each registered SelectModeListener the new mode. The two scroll
 * callbacks and onPageSelected have empty bodies.
 */
package app.ui;

import android.support.v4.view.ViewPager;

import com.dranotia.fochier.fochierproject.mainPackage.order.BaseOrderActivity;

public class BaseOrderPageChangeListener implements ViewPager.OnPageChangeListener {

    final BaseOrderActivity activity;

    public BaseOrderPageChangeListener(BaseOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // This runs on every scroll-state change, not just when a page settles, so starting a
        // swipe already turns manage mode off.
        BaseOrderActivity.setManageMode(activity, false);
        BaseOrderActivity.refreshSettingText(activity);
        for (int i = 0; i < BaseOrderActivity.getModeListeners(activity).size(); i++) {
            ((SelectModeListener) BaseOrderActivity.getModeListeners(activity).get(i)).onSelectModeChanged(
                    BaseOrderActivity.getManageMode(activity));
        }
    }
}
