/*
 * Robolectric check of HistoryActivity over three stored entries: one from now and two from three
 * and four days ago. It expects the list to group entries under date headers and to open an
 * entry's URL in ArticleActivity. In edit mode it deletes one selected row, then everything
 * through select-all, ending on the empty view with the DAO emptied. store() writes entries
 * through HistoryDao, and text() reads a TextView from a laid-out child of the list.
 */
package com.dranotia.fochier.fochierproject.mainPackage.history;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.ArticleActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.HistoryDao;

/**
 * The history screen, opened from the Me tab's VIP row, over entries stored the way
 * CollegeFragment.saveHistory and VideoDetailActivity store them.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void listsTodayAndOlderOpensEntrySelectsAndDeletes() {
        // One day in milliseconds, 86,400,000, used to date entries back by whole days.
        long day = 24L * 3600 * 1000;
        HistoryDao dao = HistoryDao.getInstance(RuntimeEnvironment.application);
        // The DAO outlives each test's database, so entries other tests stored are removed first.
        for (HistoryBean old : dao.getHistory()) {
            dao.deleteHistory(old);
        }
        store("t1", "1", System.currentTimeMillis(), "http://news.example/college/1.html");
        store("t2", "2", System.currentTimeMillis() - 3 * day, "http://news.example/college/2.html");
        store("t3", "3", System.currentTimeMillis() - 4 * day, "http://news.example/college/3.html");
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec_data);

        // Five items are expected: the 今天 header, t1, the 更早 header, then the two older entries.
        // Waiting on the child count as well makes sure the rows are laid out before getChildAt
        // reads them.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() == 5);
        assertEquals("今天", text(list, 0, R.id.tv_date));
        assertEquals("t1", text(list, 1, R.id.tv_title));
        assertEquals("更早", text(list, 2, R.id.tv_date));
        assertEquals("t2", text(list, 3, R.id.tv_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_data).getVisibility());

        // Child 1 is t1's row. Outside edit mode, a click opens ArticleActivity with the row's URL
        // in webArticle.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://news.example/college/1.html", next.getStringExtra("webArticle"));

        // Edit mode: one row, then select-all, are deleted; the headers follow what is left.
        activity.findViewById(R.id.tv_order_set).performClick();
        assertEquals("取消", ((TextView) activity.findViewById(R.id.tv_order_set)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_set).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting t1 and removing it drops its row and the 今天 header, which is now empty,
        // leaving 更早 and the two older rows. Edit mode also ends, so the label returns to 编辑.
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.tv_remove).performClick();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        assertEquals("更早", text(list, 0, R.id.tv_date));
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.tv_order_set)).getText().toString());

        activity.findViewById(R.id.tv_order_set).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ll_check selects all remaining entries, so removing them empties both the list and the
        // DAO.
        activity.findViewById(R.id.ll_check).performClick();
        activity.findViewById(R.id.tv_remove).performClick();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_data).getVisibility());
        assertEquals(0, HistoryDao.getInstance(activity).getHistory().size());
    }

    /**
     * Every entry is stored with type 2. Only title, id, time and URL differ, and the time decides
     * which header an entry falls under.
     */
    private static void store(String title, String id, long time, String url) {
        HistoryBean bean = new HistoryBean();
        bean.title = title;
        bean.historyId = id;
        bean.time = time;
        bean.url = url;
        bean.type = 2;
        HistoryDao.getInstance(RuntimeEnvironment.application).insertHistory(bean);
    }

    /**
     * getChildAt indexes laid-out children, so the row index matches the adapter position only
     * while the list is unscrolled and every row is laid out.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
