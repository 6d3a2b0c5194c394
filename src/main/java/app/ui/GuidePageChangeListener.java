/*
 * Keeps the guide's indicator and start button in step with the pager. onPageScrolled passes a
 * fractional page to moveRedIndicator so the dot slides with the finger. onPageSelected stores the
 * page and shows the button only on the last guide image.
 */
package app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.dranotia.fochier.fochierproject.StartActivity;

/**
 * Guide pager: the red dot follows the swipe, and the start button shows only on the last page.
 */
public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final StartActivity activity;

    public GuidePageChangeListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // For example, halfway from page 1 to page 2, 1 + 0.5 = 1.5 puts the red dot midway
        // between those two dots.
        GuideLayoutListener.moveRedIndicator(activity, position + positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so that GuideLayoutListener can place the dot from it after the next layout.
        StartActivity.setCurrentPosition(activity, position);
        if (position == StartActivity.getGuideImages(activity).size() - 1) {
            StartActivity.getBtnStart(activity).setVisibility(View.VISIBLE);
        } else {
            StartActivity.getBtnStart(activity).setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
