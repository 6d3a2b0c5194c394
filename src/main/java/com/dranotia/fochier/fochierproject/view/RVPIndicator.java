/*
 * setTitles builds one equally weighted TextView per title, and setViewPager registers a
 * PageListener that keeps currentPosition and positionOffset in step with the pager. updateTitles
 * recolours the titles from currentPosition, and dispatchDraw paints the line from both fields, so
 * the line moves continuously while titles recolour only when a page is selected. setViewPager
 * must be called before any title is tapped, because the tap handler uses the pager directly.
 */
package com.dranotia.fochier.fochierproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trade.hk.R;

import java.util.List;

/**
 * Tab titles over a ViewPager: one title per page, the current one in the accent colour with a
 * line under it. The line follows the pager while it scrolls, and a tap on a title switches the
 * pager to that page.
 */
public class RVPIndicator extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor;
    private final int selectedColor;
    /**
     * 2dp in pixels, truncated to an int: density 2.75 gives 5.
     */
    private final int lineHeight;

    private ViewPager viewPager;
    private int currentPosition;
    /**
     * Fraction from 0 toward 1 of the way from currentPosition to the next page; 0 when settled.
     */
    private float positionOffset;

    public RVPIndicator(Context context) {
        this(context, null);
    }

    public RVPIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        normalColor = getResources().getColor(R.color.home_default);
        selectedColor = getResources().getColor(R.color.home_select);
        lineHeight = (int) (2 * getResources().getDisplayMetrics().density);
        paint.setColor(selectedColor);
    }

    /**
     * One title view per entry, replacing any earlier ones.
     */
    public void setTitles(List<String> titles) {
        // Old titles and their listeners go; currentPosition is kept, so the title at that index
        // is the one coloured.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setOnClickListener(new TitleClickListener(i));
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTitles();
    }

    /**
     * Follows pager from now on and switches it to position.
     */
    public void setViewPager(ViewPager pager, int position) {
        viewPager = pager;
        viewPager.addOnPageChangeListener(new PageListener());
        viewPager.setCurrentItem(position);
        // State is set here directly rather than waiting for the listener.
        currentPosition = position;
        positionOffset = 0;
        updateTitles();
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the line is painted over the titles.
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        // Titles have equal weight, so each one is width / childCount wide: width 900 with 3
        // titles, position 1 and offset 0.5 gives a line from 450 to 750.
        float tabWidth = (float) getWidth() / getChildCount();
        float left = (currentPosition + positionOffset) * tabWidth;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth, getHeight(), paint);
    }

    /**
     * Only the title at currentPosition gets the accent colour; an index outside the titles leaves
     * all of them normal.
     */
    private void updateTitles() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == currentPosition ? selectedColor : normalColor);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
            // position is the page on the left of the scroll and offset how far it has moved
            // toward the next one; the titles wait for onPageSelected.
            currentPosition = position;
            positionOffset = offset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            // Resetting the offset puts the line under the new page until the next scroll
            // callback.
            currentPosition = position;
            positionOffset = 0;
            updateTitles();
            invalidate();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class TitleClickListener implements OnClickListener {
        private final int position;

        TitleClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Only moves the pager; the PageListener then updates the colours and the line.
            viewPager.setCurrentItem(position);
        }
    }
}
