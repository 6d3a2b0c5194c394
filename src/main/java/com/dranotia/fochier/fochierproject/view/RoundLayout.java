/*
 * dispatchDraw rebuilds a rounded-rectangle path at the view's current size on every draw and
 * clips the canvas to it only while the children are drawn.
 */
package com.dranotia.fochier.fochierproject.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose children are drawn clipped to a rectangle with round corners (5dp unless
 * setCornerRadius says otherwise).
 */
public class RoundLayout extends FrameLayout {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * In pixels: dp times density, so 5dp at density 3 is 15px.
     */
    private float cornerRadius;

    public RoundLayout(Context context) {
        this(context, null);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadius = 5 * getResources().getDisplayMetrics().density;
    }

    /**
     * The corner radius in dp.
     */
    public void setCornerRadius(float radius) {
        // setCornerRadius(8) at density 3 stores 24px; invalidate redraws with the new clip.
        cornerRadius = radius * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // path and rect are reused fields, reset on each draw so that size changes are picked up.
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // Restoring to the saved count removes the clip, so anything drawn after the children is
        // not cut.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
