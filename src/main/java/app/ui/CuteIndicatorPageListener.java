/*
 * Forwards ViewPager page events to a CuteIndicator, logging each under pageTag. When
 * isIndicatorEnabled is true, the position and offset are pushed from onPageScrolled, so the
 * indicator is updated on every scroll frame. Otherwise only onPageSelected updates it, jumping
 * straight to the new page. Both paths end with invalidate so the indicator redraws.
 */
package app.ui;

import android.support.v4.view.ViewPager;

import com.dranotia.fochier.fochierproject.view.CuteIndicator;

public class CuteIndicatorPageListener implements ViewPager.OnPageChangeListener {
    final CuteIndicator indicator;

    public CuteIndicatorPageListener(CuteIndicator cuteIndicator) {
        this.indicator = cuteIndicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.logWithTag("pageTag", "onPageScrolledposition:" + position);
        Logger.logWithTag("pageTag", "onPageScrolledpositionOffset:" + positionOffset);
        Logger.logWithTag("pageTag", "onPageScrolledisAnimation:" + CuteIndicator.isIndicatorEnabled(this.indicator));
        if (CuteIndicator.isIndicatorEnabled(this.indicator)) {
            // The position is wrapped by the page count. For example, position 7 with 5 pages
            // becomes 2, so pager positions beyond the indicator's pages map back onto them.
            CuteIndicator.setCurrentPosition(this.indicator, position % CuteIndicator.getPageCount(this.indicator));
            CuteIndicator.setPositionOffset(this.indicator, positionOffset);
            this.indicator.invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        Logger.logWithTag("pageTag", "onPageSelectedisAnimation:" + CuteIndicator.isIndicatorEnabled(this.indicator));
        Logger.logWithTag("pageTag", "onPageSelectedposition:" + position);
        // Skipped when enabled, because onPageScrolled already tracks the position in that mode.
        if (!CuteIndicator.isIndicatorEnabled(this.indicator)) {
            CuteIndicator.setCurrentPosition(this.indicator, position);
            this.indicator.invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
