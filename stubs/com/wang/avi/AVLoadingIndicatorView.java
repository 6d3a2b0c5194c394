/*
 * Measures 48dp by default and draws three equal dots across its width, each with a radius of 0.4
 * of the smaller of one third of the width and the height. show and hide only change visibility.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the AVLoadingIndicatorView library (com.wang.avi), not the library itself. It was
 * written from the app's calls only. Whatever indicator is named, it draws a still row of three
 * dots in the indicator colour; there is no animation, so nothing keeps redrawing (and no looper
 * task keeps coming back under Robolectric). XML attributes are not read.
 */
public class AVLoadingIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
    }

    /**
     * The name is not used: the same dots are drawn for every indicator.
     */
    public void setIndicator(String indicatorName) {
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float space = getWidth() / 3f;
        float radius = Math.min(space, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(space * i + space / 2, getHeight() / 2f, radius, paint);
        }
    }
}
