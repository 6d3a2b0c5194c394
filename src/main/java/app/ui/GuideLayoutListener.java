/*
 * Positions the guide's red indicator dot. onGlobalLayout runs once, after the dots have their
 * sizes. moveRedIndicator, which GuidePageChangeListener also calls during swipes, turns a page
 * position into a left margin.
 */
package app.ui;

import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dranotia.fochier.fochierproject.StartActivity;

/**
 * Places the guide's red dot over the gray dot of the current page once the dots are laid out,
 * then stops listening.
 */
public class GuideLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StartActivity activity;

    public GuideLayoutListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so that the layout change made by setLayoutParams does not
        // call it again.
        StartActivity.getRedIndicator(activity).getViewTreeObserver().removeOnGlobalLayoutListener(this);
        moveRedIndicator(activity, StartActivity.getCurrentPosition(activity));
    }

    /**
     * Moves the red dot to page position (fractions lie between two dots). The step from one gray
     * dot to the next is a dot's width plus its 20 px gap.
     */
    static void moveRedIndicator(StartActivity activity, float position) {
        LinearLayout dots = StartActivity.getIndicatorLayout(activity);
        // Measured from the left edges of the first two dots, so at least two dots must exist. For
        // example, dots 10 px wide give a step of 30, and position 1.5 gives a margin of 45.
        int step = dots.getChildAt(1).getLeft() - dots.getChildAt(0).getLeft();
        ImageView redIndicator = StartActivity.getRedIndicator(activity);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) redIndicator.getLayoutParams();
        // The cast truncates toward zero.
        params.leftMargin = (int) (position * step);
        redIndicator.setLayoutParams(params);
    }
}
