/*
 * setContentText marks the view for re-checking. The next onMeasure measures the text at full
 * length, and only when it has more than MAX_COLLAPSED_LINES lines does it record the full height,
 * apply the line limit, show the toggle and record the collapsed height. onClick flips collapsed
 * and starts an ExpandAnimation between the current height and the stored target. The app.ui
 * classes are handed this view and reach its private state through the static accessors at the
 * end; the animating flag set by onClick is changed elsewhere only through setAnimating.
 */
package com.dranotia.fochier.fochierproject.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.ExpandAnimation;
import app.ui.ExpandAnimationListener;
import app.ui.ExpandTextRunnable;
import app.ui.OnTextExpandListener;

/**
 * A text that shows its first lines only, with a "展开" toggle under it. Tapping the toggle animates
 * the view to the full text ("收起" then collapses it again). Texts that fit in the collapsed lines
 * show no toggle.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    /**
     * A text gets the toggle only when it has more lines than this.
     */
    private static final int MAX_COLLAPSED_LINES = 3;

    public TextView contentTextView;
    private TextView toggleView;

    /**
     * True after a new text is set, so the next measure finds out whether it needs the toggle.
     */
    private boolean relayout;
    /**
     * Starts true; onClick flips it before choosing the animation target.
     */
    private boolean collapsed = true;
    private boolean animating;
    /**
     * Height of the whole view in the collapsed state, used as the target when collapsing; set
     * only by a measure pass that runs while collapsed.
     */
    private int collapsedHeight;
    /**
     * Pixel height of every line of the text plus the text view's compound top and bottom padding.
     */
    private int textHeightWithMaxLines;
    /**
     * Gap between the bottom of the text and the bottom of this view, kept while animating.
     */
    private int textBottomMargin;
    /**
     * Read through getAnimationDuration, and the start alpha through getAnimationAlphaStart.
     */
    private int animationDuration = 300;
    private float animationAlphaStart = 0.7f;
    private OnTextExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        contentTextView = new TextView(context);
        contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        contentTextView.setTextColor(Color.parseColor("#333333"));
        contentTextView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        toggleView.setTextColor(Color.parseColor("#999999"));
        toggleView.setGravity(Gravity.END);
        toggleView.setText("展开");
        toggleView.setOnClickListener(this);
        addView(toggleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Empty or null text hides the whole view; relayout stays true while it is hidden, so the
     * check runs when the view is next shown and measured.
     */
    public void setContentText(String text) {
        relayout = true;
        contentTextView.setText(text);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // The state flips first, so collapsed now names the state being animated to.
        collapsed = !collapsed;
        toggleView.setText(collapsed ? "展开" : "收起");
        animating = true;
        Animation animation;
        if (collapsed) {
            animation = new ExpandAnimation(this, this, getHeight(), collapsedHeight);
        } else {
            // Grows by the lines now hidden: a 130px view with a 90px three-line text and
            // textHeightWithMaxLines of 210 gives 130 + 210 - 90 = 250.
            animation = new ExpandAnimation(this, this, getHeight(),
                    getHeight() + textHeightWithMaxLines - contentTextView.getHeight());
        }
        // Keeps the last frame applied after the animation ends.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ExpandAnimationListener(this));
        // Drops any animation still attached before starting the new one.
        clearAnimation();
        startAnimation(animation);
    }

    /**
     * Touches are kept from the children while an animation runs.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the whole gesture to this view, so the toggle cannot be tapped
        // again mid-animation.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no new text, or while hidden, this is a plain LinearLayout measure.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measured once with every line, to learn whether the text needs collapsing.
        toggleView.setVisibility(GONE);
        // Lifts any limit left by an earlier text, so getLineCount below gives the full count.
        contentTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Short texts end here with the toggle gone and no line limit.
        if (contentTextView.getLineCount() <= MAX_COLLAPSED_LINES) {
            return;
        }
        // getLineTop(lineCount) is the bottom of the last line; 8 lines of 25px with 5px padding
        // above and below give 210.
        textHeightWithMaxLines = contentTextView.getLayout().getLineTop(contentTextView.getLineCount())
                + contentTextView.getCompoundPaddingTop() + contentTextView.getCompoundPaddingBottom();
        // An expanded view keeps showing every line of the new text.
        if (collapsed) {
            contentTextView.setMaxLines(MAX_COLLAPSED_LINES);
        }
        toggleView.setVisibility(VISIBLE);
        // A second pass with the toggle visible and, when collapsed, the line limit applied, so
        // the measured height matches what is drawn.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            // The gap can only be read once both views have been laid out.
            post(new ExpandTextRunnable(this));
            // Taken from the second pass, so it includes the toggle.
            collapsedHeight = getMeasuredHeight();
        }
    }

    /**
     * Static accessors for the animation classes in app.ui.
     */
    public static int getAnimationDuration(ExpandableTextView view) {
        return view.animationDuration;
    }

    public static int getTextBottomMargin(ExpandableTextView view) {
        return view.textBottomMargin;
    }

    public static void setTextBottomMargin(ExpandableTextView view, int margin) {
        view.textBottomMargin = margin;
    }

    public static float getAnimationAlphaStart(ExpandableTextView view) {
        return view.animationAlphaStart;
    }

    public static void setViewAlpha(View view, float alpha) {
        view.setAlpha(alpha);
    }

    public static void setAnimating(ExpandableTextView view, boolean animating) {
        view.animating = animating;
    }

    public static OnTextExpandListener getExpandListener(ExpandableTextView view) {
        return view.expandListener;
    }

    public static boolean isCollapsed(ExpandableTextView view) {
        return view.collapsed;
    }
}
