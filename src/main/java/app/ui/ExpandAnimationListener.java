/*
 * Listens to the expand and collapse animation. On start, it applies the start alpha to the
 * content text. On end, it clears the animation, marks the view as no longer animating, restores
 * end ellipsizing and reports the new state to the OnTextExpandListener if one is set.
 */
package app.ui;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.view.ExpandableTextView;

public class ExpandAnimationListener implements Animation.AnimationListener {
    final ExpandableTextView textView;

    public ExpandAnimationListener(ExpandableTextView expandableTextView) {
        this.textView = expandableTextView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Defaults to expanded and is flipped only when isCollapsed reports true, so a collapsed
        // view is reported as false.
        boolean expanded = true;
        // Detaches the finished animation before the animating flag is reset.
        this.textView.clearAnimation();
        ExpandableTextView.setAnimating(this.textView, false);
        this.textView.contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        if (ExpandableTextView.getExpandListener(this.textView) != null) {
            OnTextExpandListener listener = ExpandableTextView.getExpandListener(this.textView);
            TextView textView = this.textView.contentTextView;
            if (ExpandableTextView.isCollapsed(this.textView)) {
                expanded = false;
            }
            listener.onExpandStateChanged(textView, expanded);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        ExpandableTextView.setViewAlpha(this.textView.contentTextView, ExpandableTextView.getAnimationAlphaStart(this.textView));
    }
}
