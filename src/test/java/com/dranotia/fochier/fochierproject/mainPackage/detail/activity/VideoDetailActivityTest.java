/*
 * Robolectric checks of VideoDetailActivity, which holds a detail tab (CourseDetailFragment) and a
 * directory tab (CourseDirFragment) under one TabLayout. open() calls TestSupport.backend(),
 * builds the activity with no extras and drains the main looper so both tab fragments have views.
 * tab() finds a fragment's view by its class. text(), row() and icon() read a TextView, a laid-out
 * RecyclerView row and an ImageView's source drawable. The tests cover the follow toggle shared by
 * both tabs, praising and posting comments through KeyMapDailog, the history entry a visit
 * records, and the share dialog's copy-link action.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.ui.HistoryDao;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * Opened as the video lists open it (no extras); both tabs are created at once.
     */
    static VideoDetailActivity open() {
        TestSupport.backend();
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        // Runs what setup posted to the main thread, so both tab fragments exist before tab()
        // searches for them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View tab(VideoDetailActivity activity, Class<?> type) {
        // Both tabs sit in the activity's own support FragmentManager, so only that manager is
        // searched, and the first fragment of the given type wins.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        // Failing here names the missing type, instead of surfacing later as a null view.
        throw new AssertionError(type + " not shown");
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void theFollowToggleOfEitherTabUpdatesBoth() {
        VideoDetailActivity activity = open();
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals("详情", tabs.getTabAt(0).getText().toString());
        assertEquals("目录", tabs.getTabAt(1).getText().toString());
        View detail = tab(activity, CourseDetailFragment.class);
        View directory = tab(activity, CourseDirFragment.class);
        assertEquals("+ 关注", text(detail, R.id.tv_focus));
        RecyclerView videos = directory.findViewById(R.id.rec_video);
        // Waiting for the directory's 10 rows makes sure the directory tab has loaded before any
        // toggle is clicked.
        TestSupport.waitUntil(() -> videos.getAdapter().getItemCount() == 10);

        // One click on either tab's tv_focus flips the label in both tabs, from "+ 关注" to "已关注"
        // and back. The second click comes from the other tab, which shows that the state is
        // shared and not kept per fragment.
        detail.findViewById(R.id.tv_focus).performClick();
        assertEquals("已关注", text(detail, R.id.tv_focus));
        assertEquals("已关注", text(directory, R.id.tv_focus));

        directory.findViewById(R.id.tv_focus).performClick();
        assertEquals("+ 关注", text(detail, R.id.tv_focus));
        assertEquals("+ 关注", text(directory, R.id.tv_focus));
    }

    /**
     * Lays list out on a 1080 x 1920 screen and answers the view of row position.
     */
    static View row(RecyclerView list, int position) {
        // RecyclerView creates row views only during layout. Measuring and laying it out at a
        // fixed 1080 x 1920 size is what makes findViewHolderForAdapterPosition return a holder
        // for rows that fit, including position 10 after a comment is posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int icon(View parent, int id) {
        // getCreatedFromResId returns the drawable resource the image was set from, so assertions
        // can compare it with R.drawable ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void commentsArePraisedAndAPostedCommentAppears() {
        VideoDetailActivity activity = open();
        View detail = tab(activity, CourseDetailFragment.class);
        // The count label reads "(10)" once the first page of comments has loaded.
        TestSupport.waitUntil(() -> text(detail, R.id.tv_comment_number).equals("(10)"));
        detail.findViewById(R.id.ig_love).performClick();
        assertEquals(R.drawable.course_passed, icon(detail, R.id.ig_love));

        // Praise adds one to the comment's count and marks it; a second tap takes it back.
        RecyclerView comments = detail.findViewById(R.id.rec_view);
        // row() is called again after each click, because the adapter may rebind or replace the
        // row's view.
        int praise = Integer.parseInt(text(row(comments, 0), R.id.tv_praise));
        row(comments, 0).findViewById(R.id.rl_praise).performClick();
        assertEquals(String.valueOf(praise + 1), text(row(comments, 0), R.id.tv_praise));
        assertEquals(R.drawable.praise_passed, icon(row(comments, 0), R.id.ig_praise));
        row(comments, 0).findViewById(R.id.rl_praise).performClick();
        assertEquals(String.valueOf(praise), text(row(comments, 0), R.id.tv_praise));

        // Clicking ed_comment shows a KeyMapDailog under the tag "editText" in the framework
        // FragmentManager, not the support one. Idling lets that transaction commit, so
        // findFragmentByTag can return it.
        detail.findViewById(R.id.ed_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KeyMapDailog dialog = (KeyMapDailog) activity.getFragmentManager().findFragmentByTag("editText");
        ((EditText) dialog.getDialog().findViewById(R.id.ed_comment)).setText("讲得很清楚");
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        // Sending raises the count from (10) to (11) and the bottom counter to 11. The new comment
        // lands at position 10, the end of the list.
        TestSupport.waitUntil(() -> text(detail, R.id.tv_comment_number).equals("(11)"));
        assertEquals("11", text(detail, R.id.tv_comment_bottom));
        assertEquals("讲得很清楚", text(row(comments, 10), R.id.tv_comment));
    }

    @Test
    public void shareCopiesTheLinkAndTheVisitIsInTheHistory() {
        // The DAO outlives each test's database, so the entries are counted before the visit.
        List<HistoryBean> before = HistoryDao.getInstance(RuntimeEnvironment.application).getHistory();
        VideoDetailActivity activity = open();
        List<HistoryBean> after = HistoryDao.getInstance(activity).getHistory();
        assertEquals(before.size() + 1, after.size());
        // The newest visit is the last element. It carries type 2 and a URL on the video host.
        HistoryBean visit = after.get(after.size() - 1);
        assertEquals(2, visit.type);
        assertTrue(visit.url.startsWith("http://video.example/"));

        tab(activity, CourseDetailFragment.class).findViewById(R.id.ig_share).performClick();
        // getLatestDialog returns the most recently shown dialog, here the share dialog opened by
        // ig_share.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        // ll_link copies a link ending in .mp4 to the clipboard and closes the dialog.
        share.findViewById(R.id.ll_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(".mp4"));
        assertFalse(share.isShowing());
    }
}
