package app.ui;

import android.support.v4.view.ViewPager;

import com.dranotia.fochier.fochierproject.view.CuteIndicator;

public class CuteIndicatorPageListener implements ViewPager.OnPageChangeListener {
    final CuteIndicator indicator;

    public CuteIndicatorPageListener(CuteIndicator cuteIndicator) {
        this.indicator = cuteIndicator;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        Logger.logWithTag("pageTag", "onPageScrolledposition:" + i);
        Logger.logWithTag("pageTag", "onPageScrolledpositionOffset:" + v);
        Logger.logWithTag("pageTag", "onPageScrolledisAnimation:" + CuteIndicator.isIndicatorEnabled(this.indicator));
        // While the indicator is enabled, scrolling drives the position modulo the page count. For
        // example, position 7 with 3 pages gives 1. A page count of 0 throws ArithmeticException.
        if (CuteIndicator.isIndicatorEnabled(this.indicator)) {
            CuteIndicator.setCurrentPosition(this.indicator, i % CuteIndicator.getPageCount(this.indicator));
            CuteIndicator.setPositionOffset(this.indicator, v);
            this.indicator.invalidate();
        }
    }

    @Override
    public void onPageSelected(int i) {
        Logger.logWithTag("pageTag", "onPageSelectedisAnimation:" + CuteIndicator.isIndicatorEnabled(this.indicator));
        Logger.logWithTag("pageTag", "onPageSelectedposition:" + i);
        // Selection sets the position directly only when the indicator is disabled. Otherwise
        // scrolling updates it.
        if (!CuteIndicator.isIndicatorEnabled(this.indicator)) {
            CuteIndicator.setCurrentPosition(this.indicator, i);
            this.indicator.invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
