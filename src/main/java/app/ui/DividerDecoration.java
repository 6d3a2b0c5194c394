/*
 * Reserves space after each RecyclerView item in getItemOffsets and fills it in onDraw, which runs
 * before the items themselves are drawn. Both steps use the same size, so the coloured strips land
 * in the gaps that were reserved.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of size pixels after each row, painted in color. In a grid, cells of a row also get
 * the gap between them.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int size;

    public DividerDecoration(int color, int size) {
        this.size = size;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, size);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // Every cell except the last of each span group gets a right gap. For example, with 3
            // spans, positions 0 and 1 get it and position 2 does not. This position-based test
            // lines up with columns only when each item takes one span.
            if (parent.getChildAdapterPosition(view) % spanCount != spanCount - 1) {
                outRect.right = size;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bottom strip runs size pixels past the child's right edge, so it also covers the
            // corner where the bottom gap and the right gap meet.
            canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight() + size, child.getBottom() + size, paint);
            // The right strip has the same height as the child.
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
        }
    }
}
