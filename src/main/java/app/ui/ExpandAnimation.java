package app.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.dranotia.fochier.fochierproject.view.ExpandableTextView;

/**
 * Animates targetView's height from startHeight to endHeight.
 */
public class ExpandAnimation extends Animation {
    final ExpandableTextView textView;
    private final int endHeight;
    private final int startHeight;
    private final View targetView;

    public ExpandAnimation(ExpandableTextView expandableTextView, View view, int i, int i2) {
        this.textView = expandableTextView;
        this.targetView = view;
        this.startHeight = i;
        this.endHeight = i2;
        setDuration(ExpandableTextView.getAnimationDuration(expandableTextView));
    }

    @Override
    protected void applyTransformation(float f, Transformation transformation) {
        // Interpolated height between the start and end heights
        int i = (int) ((this.endHeight - this.startHeight) * f + this.startHeight);
        // Subtracting the bottom margin keeps the text inside the animated height.
        this.textView.contentTextView.setMaxHeight(i - ExpandableTextView.getTextBottomMargin(this.textView));
        // Fades linearly from the start alpha to 1. This is skipped when the start alpha is
        // already 1.
        if (Float.compare(ExpandableTextView.getAnimationAlphaStart(this.textView), 1.0f) != 0) {
            ExpandableTextView.setViewAlpha(this.textView.contentTextView, ExpandableTextView.getAnimationAlphaStart(this.textView) + ((1.0f - ExpandableTextView.getAnimationAlphaStart(this.textView)) * f));
        }
        this.targetView.getLayoutParams().height = i;
        this.targetView.requestLayout();
    }

    @Override
    public void initialize(int i, int i2, int i3, int i4) {
        super.initialize(i, i2, i3, i4);
    }

    /**
     * Returns true because the layout height changes every frame.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
