/*
 * Tests SimilarActivity, the list of companies in the same industry, opened with the extras
 * CompanyActivity's similar entry sends. drag() sends a down, four evenly spaced moves and an up
 * through the SpringView, and child() finds its header or footer by type. The tests pull down to
 * refresh, pull up to page, and check the empty view when the first load fails.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.liaoinstan.springview.widget.SpringView;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.DetailSpringHeader;
import app.ui.DetailSpringFooter;

@RunWith(RobolectricTestRunner.class)
public class SimilarActivityTest {

    /**
     * Opened as CompanyActivity's 相似公司 opens it once the company has loaded.
     */
    static SimilarActivity open(String hashid, String industry) {
        TestSupport.backend();
        Intent intent = new Intent().putExtra("similar", hashid).putExtra("main_industry", industry);
        return Robolectric.buildActivity(SimilarActivity.class, intent).setup().get();
    }

    /**
     * Drags the finger over the spring view from y to y + dy and lifts it.
     */
    static void drag(SpringView springView, float y, float dy) {
        long time = SystemClock.uptimeMillis();
        springView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int step = 1; step <= 4; step++) {
            // Example: drag(springView, 100, 400) moves to 200, 300, 400 and 500, then lifts at
            // 500. The float dy keeps fractional steps.
            springView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y + dy * step / 4, 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, y + dy, 0));
    }

    static View child(SpringView springView, Class<?> type) {
        for (int i = 0; i < springView.getChildCount(); i++) {
            if (type.isInstance(springView.getChildAt(i))) {
                return springView.getChildAt(i);
            }
        }
        // Fails the test when no child matches, rather than answering null.
        throw new AssertionError(type + " not found");
    }

    @Test
    public void listsTheCompaniesOfTheSameIndustryWithRefreshAndPaging() {
        SimilarActivity activity = open("c52e8b37", "纺织服装");
        RecyclerView list = activity.findViewById(R.id.rec_normal);
        TextView number = activity.findViewById(R.id.tv_number);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // The label shows the loaded count in brackets: 2 companies give "(2)".
        assertEquals("(2)", number.getText().toString());
        SpringView springView = activity.findViewById(R.id.spring_view);
        assertEquals(View.VISIBLE, springView.getVisibility());

        // Pull down: the header shows until the reloaded page arrives.
        View header = child(springView, DetailSpringHeader.class);
        drag(springView, 100, 400);
        assertEquals(View.VISIBLE, header.getVisibility());
        TestSupport.waitUntil(() -> header.getVisibility() != View.VISIBLE);
        assertEquals(2, list.getAdapter().getItemCount());

        // Pull up: both companies are already shown, so nothing is added.
        View footer = child(springView, DetailSpringFooter.class);
        // Dragging from 400 to 100 (dy -300) pulls up for the next page, and the footer shows
        // while it loads.
        drag(springView, 400, -300);
        assertEquals(View.VISIBLE, footer.getVisibility());
        TestSupport.waitUntil(() -> footer.getVisibility() != View.VISIBLE);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("(2)", number.getText().toString());
    }

    @Test
    public void aFailedFirstLoadShowsTheEmptyView() {
        SimilarActivity activity = open("unknown", "纺织服装");
        TestSupport.waitUntil(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // The load for unknown fails, so the empty view shows and the spring view is gone.
        assertEquals(View.GONE, activity.findViewById(R.id.spring_view).getVisibility());
    }
}
