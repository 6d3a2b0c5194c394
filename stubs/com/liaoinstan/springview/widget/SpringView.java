/*
 * Drags the child content by translationY and shows whichever of the header or footer it uncovers.
 * A release past limit(header) or limit(footer) parks the content at that limit, sets waiting and
 * calls the listener once. Touches are then ignored until onFinishFreshAndLoad() resets the
 * translation to 0.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Stand-in for the SpringView library (com.liaoinstan.springview), not the library itself. It was
 * written from the app's calls only and has just the members the app calls.
 *
 * The content is the child given in XML (a RecyclerView). Dragging down at its top further than
 * the header (or 60dp when the header has no height yet) calls onRefresh; dragging up at its end
 * calls onLoadMore. The header or footer stays shown, with the content held aside, until
 * onFinishFreshAndLoad() is called. There is no animation.
 */
public class SpringView extends FrameLayout {

    /**
     * FOLLOW slides the header and footer in with the content. OVERLAP leaves them in place behind
     * the content, which moves away from them.
     */
    public enum Type {
        OVERLAP, FOLLOW
    }

    /**
     * Called when a pull down (onRefresh) or a pull up (onLoadMore) is released past the limit.
     */
    public interface OnFreshListener {
        void onRefresh();

        void onLoadMore();
    }

    private View content;
    private View header;
    private View footer;
    private Type type = Type.OVERLAP;
    private OnFreshListener listener;
    private boolean enableHeader = true;
    private boolean enableFooter = true;

    private final int touchSlop;
    /**
     * Drag limit used for a header or footer that has no height yet.
     */
    private final int dragLimit;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private float downY;
    private boolean dragging;
    private boolean pullDown;
    /**
     * True from a release past the limit until onFinishFreshAndLoad(), while the listener's work runs.
     */
    private boolean waiting;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragLimit = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    /**
     * Sets the header view, shown while pulling down and refreshing.
     */
    public void setHeader(View header) {
        if (this.header != null) {
            removeView(this.header);
        }
        this.header = header;
        addBehindContent(header, Gravity.TOP);
    }

    /**
     * Sets the footer view, shown while pulling up and loading more.
     */
    public void setFooter(View footer) {
        if (this.footer != null) {
            removeView(this.footer);
        }
        this.footer = footer;
        addBehindContent(footer, Gravity.BOTTOM);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /**
     * Enables pull down to refresh.
     */
    public void setEnableHeader(boolean enable) {
        enableHeader = enable;
    }

    /**
     * Enables pull up to load more.
     */
    public void setEnableFooter(boolean enable) {
        enableFooter = enable;
    }

    /**
     * Ends refreshing and loading: hides the header and footer and puts the content back. The app
     * calls this from worker threads too, so off the main thread it is posted there.
     */
    public void onFinishFreshAndLoad() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new FinishTask());
            return;
        }
        waiting = false;
        move(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !waiting) {
            return startDrag(ev.getY() - downY);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when the content does not take the touch itself.
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!waiting && (dragging || startDrag(dy))) {
                    // Half the finger's travel, and only in the direction the drag started in.
                    int offset = (int) (dy / 2);
                    move(pullDown ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging && !waiting) {
                    release();
                }
                dragging = false;
                break;
        }
        return true;
    }

    /**
     * Starts a drag when the finger has moved dy from downY past the touch slop towards an enabled
     * end the content cannot scroll to any further.
     */
    private boolean startDrag(float dy) {
        if (dy > touchSlop && enableHeader && !content.canScrollVertically(-1)) {
            pullDown = true;
            dragging = true;
        } else if (dy < -touchSlop && enableFooter && !content.canScrollVertically(1)) {
            pullDown = false;
            dragging = true;
        }
        return dragging;
    }

    private void release() {
        int offset = (int) content.getTranslationY();
        // For example, with a 40dp header a 100dp finger pull moves the content 50dp, which
        // reaches 40dp, so it parks at 40dp and onRefresh runs; a 60dp pull gives 30dp, so it
        // springs back to 0 without a call.
        if (offset > 0 && offset >= limit(header)) {
            waiting = true;
            move(limit(header));
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset < 0 && -offset >= limit(footer)) {
            waiting = true;
            move(-limit(footer));
            if (listener != null) {
                listener.onLoadMore();
            }
        } else {
            move(0);
        }
    }

    private int limit(View view) {
        return view != null && view.getHeight() > 0 ? view.getHeight() : dragLimit;
    }

    /**
     * Moves the content by offset (positive: down) and shows the header or footer it uncovers.
     */
    private void move(int offset) {
        content.setTranslationY(offset);
        if (header != null) {
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            // Under FOLLOW the header starts its own height above its slot and rides down with the
            // content, so it lines up with the content when the offset equals the header's height.
            header.setTranslationY(type == Type.FOLLOW ? offset - header.getHeight() : 0);
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(type == Type.FOLLOW ? offset + footer.getHeight() : 0);
        }
    }

    /**
     * Index 0 draws the view under the content, which covers it until moved.
     */
    private void addBehindContent(View view, int gravity) {
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    private class FinishTask implements Runnable {
        @Override
        public void run() {
            onFinishFreshAndLoad();
        }
    }
}
