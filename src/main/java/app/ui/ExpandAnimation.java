/*
 * Animates a target view's height from startHeight to endHeight over the duration that
 * ExpandableTextView supplies. Each frame it sets the layout height and caps the content text's
 * max height so the text bottom margin still fits. It also fades the text from the configured
 * start alpha up to fully opaque, unless that start alpha is already 1.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.dranotia.fochier.fochierproject.view.ExpandableTextView;

public class ExpandAnimation extends Animation {
    final ExpandableTextView textView;
    private final int endHeight;
    private final int startHeight;
    private final View targetView;

    public ExpandAnimation(ExpandableTextView expandableTextView, View view, int startHeight, int endHeight) {
        this.textView = expandableTextView;
        this.targetView = view;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
        setDuration(ExpandableTextView.getAnimationDuration(expandableTextView));
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        // Interpolated height between the start and end heights
        int height = (int) ((this.endHeight - this.startHeight) * interpolatedTime + this.startHeight);
        // The content text gets the frame height minus the bottom margin. For example, a height of
        // 300 with a margin of 40 caps the text at 260 px.
        this.textView.contentTextView.setMaxHeight(height - ExpandableTextView.getTextBottomMargin(this.textView));
        // Alpha moves linearly from the start value to 1. With a start of 0.4 and interpolatedTime
        // 0.5 it is 0.4 + 0.6 * 0.5 = 0.7. Float.compare skips the fade when the start is exactly
        // 1.
        if (Float.compare(ExpandableTextView.getAnimationAlphaStart(this.textView), 1.0f) != 0) {
            ExpandableTextView.setViewAlpha(this.textView.contentTextView, ExpandableTextView.getAnimationAlphaStart(this.textView) + ((1.0f - ExpandableTextView.getAnimationAlphaStart(this.textView)) * interpolatedTime));
        }
        // Changing the height field alone does nothing visible; requestLayout makes the new height
        // get measured and drawn.
        this.targetView.getLayoutParams().height = height;
        this.targetView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the framework that this animation changes the view's bounds.
        return true;
    }
}
