/*
 * A TextView styled as a rounded count badge that, while hideWhenZero is on, goes GONE when its
 * text is null or "0", and that can attach itself over another view. All constructors reach init,
 * which styles the badge and sets the number to 0, so a new badge starts hidden. Visibility is
 * decided only in the setText override, which setBadgeNumber and setHideWhenZero both reach.
 * bindToTarget puts the badge after the target inside a FrameLayout, and wraps the target in a new
 * one when its parent is another ViewGroup.
 */
package com.dranotia.fochier.fochierproject.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class BadgeView extends TextView {

    /**
     * Field initializers run after the TextView constructor, so any setText call made from inside
     * that constructor sees false here; init then sets the field to true explicitly.
     */
    private boolean hideWhenZero = true;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // In a constructor the view usually has no params yet, and null fails instanceof, so
        // default FrameLayout params are installed; setBadgeMargins later relies on them.
        if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.LEFT | Gravity.CENTER_VERTICAL);
            setLayoutParams(params);
        }
        setTextColor(Color.WHITE);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setPadding(dpToPx(5), dpToPx(1), dpToPx(5), dpToPx(1));
        setBadgeBackground(9, Color.parseColor("#d3321b"));
        setGravity(Gravity.CENTER);
        setHideWhenZero(true);
        setBadgeNumber(0);

    }

    /** 将dp值转换为px值，保证尺寸大小不变 */
    private int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 2.75 is 13.75 +
        // 0.5 = 14.25, giving 14.
        return (int) (dpValue * scale + 0.5f);
    }

    /** 设置 BadgeView 的圆角半径(以dp为单位)和背景色 */
    public void setBadgeBackground(int cornerRadius, int badgeColor) {
        int radius = dpToPx(cornerRadius);
        // RoundRectShape takes an x and a y radius for each of the four corners, hence eight equal
        // values.
        float[] radiusArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        RoundRectShape roundRect = new RoundRectShape(radiusArray, null, null);
        ShapeDrawable bgDrawable = new ShapeDrawable(roundRect);
        bgDrawable.getPaint().setColor(badgeColor);
        setBackground(bgDrawable);
    }

    /** 数字为0时是否隐藏BadgeView */
    public boolean isHideWhenZero() {
        return hideWhenZero;
    }

    /** 设置数字为0时是否隐藏BadgeView，并按当前文字刷新显示状态 */
    public void setHideWhenZero(boolean hide) {
        hideWhenZero = hide;
        // Re-applying the current text re-runs the visibility check under the new flag.
        setText(getText());
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // Only null or exactly "0" hides the badge; "00" or " 0" stays visible.
        if (isHideWhenZero() && (text == null || text.toString().equalsIgnoreCase("0"))) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
        super.setText(text, type);
    }

    /** 设置BadgeView的数字 */
    public void setBadgeNumber(int num) {
        setText(String.valueOf(num));
    }

    /** 设置BadgeView 的 margins(以dp为单位)，用于调整位置 */
    public void setBadgeMargins (int leftDp, int topDp, int rightDp, int bottomDp) {
        // Requires FrameLayout.LayoutParams, otherwise the cast throws ClassCastException; the
        // margins are given in dp and converted to pixels.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.leftMargin = dpToPx(leftDp);
        layoutParams.topMargin = dpToPx(topDp);
        layoutParams.rightMargin = dpToPx(rightDp);
        layoutParams.bottomMargin = dpToPx(bottomDp);
        setLayoutParams(layoutParams);
    }

    /** 将BadgeView绑定到TargetView：1 . TargetView 的父级是 FrameLayout 时直接加入；2 . 父级是其他 ViewGroup 时用 FrameLayout 包裹 TargetView；3 . TargetView 没有 
     * parent 时只记录错误日志 */
    public void bindToTarget(View targetView) {
        // A view may have only one parent, so the badge is detached first; with a null target it
        // simply ends up detached.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(BadgeView.this);
        }
        if (targetView != null) {
            if (targetView.getParent() instanceof FrameLayout) {
                ((FrameLayout) targetView.getParent()).addView(this);
            } else if (targetView.getParent() instanceof ViewGroup) {
                ViewGroup parentContainer = (ViewGroup) targetView.getParent();
                // Remembering the index lets the wrapper take the target's exact slot, which keeps
                // sibling order.
                int groupIndex = parentContainer.indexOfChild(targetView);
                parentContainer.removeView(targetView);
                FrameLayout badgeContainer = new FrameLayout(getContext());
                ViewGroup.LayoutParams parentLayoutParams = targetView.getLayoutParams();
                badgeContainer.setLayoutParams(parentLayoutParams);
                // The wrapper inherits the target's old params so it occupies the same space,
                // while the target fills the wrapper.
                targetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
                badgeContainer.addView(targetView);
                // The badge is added after the target so it draws above it.
                badgeContainer.addView(this);
            } else if (targetView.getParent () == null) {
                Log. e (getClass ().getSimpleName (),
                        "ParentView is needed");
            }
        }
    }

    }
