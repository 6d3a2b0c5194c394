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
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

import app.ui.DetailAdapter;
import app.ui.HistoryDao;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    /**
     * Opened as the video lists open it (no extras); both tabs are created at once.
     */
    static VideoDetailActivity open() {
        TestSupport.backend();
        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static View tab(VideoDetailActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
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

        detail.findViewById(R.id.tv_focus).performClick();
        assertEquals("已关注", text(detail, R.id.tv_focus));
        assertEquals("已关注", text(directory, R.id.tv_focus));

        directory.findViewById(R.id.tv_focus).performClick();
        assertEquals("+ 关注", text(detail, R.id.tv_focus));
        assertEquals("+ 关注", text(directory, R.id.tv_focus));
    }

    @Test
    public void aPostedCommentAppearsInTheList() {
        VideoDetailActivity activity = open();
        View detail = tab(activity, CourseDetailFragment.class);
        TestSupport.waitUntil(() -> text(detail, R.id.tv_comment_number).equals("(10)"));

        detail.findViewById(R.id.ed_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KeyMapDailog dialog = (KeyMapDailog) activity.getFragmentManager().findFragmentByTag("editText");
        ((EditText) dialog.getDialog().findViewById(R.id.ed_comment)).setText("讲得很清楚");
        dialog.getDialog().findViewById(R.id.tv_send).performClick();
        TestSupport.waitUntil(() -> text(detail, R.id.tv_comment_number).equals("(11)"));
        assertEquals("11", text(detail, R.id.tv_comment_bottom));
        DetailAdapter adapter = (DetailAdapter) ((android.support.v7.widget.RecyclerView) detail.findViewById(R.id.rec_view)).getAdapter();
        assertEquals("讲得很清楚", adapter.getItems().get(10).comment);
    }

    @Test
    public void shareCopiesTheLinkAndTheVisitIsInTheHistory() {
        VideoDetailActivity activity = open();
        boolean stored = false;
        for (HistoryBean bean : HistoryDao.getInstance(activity).getHistory()) {
            stored |= bean.type == 2 && bean.url.startsWith("http://video.example/");
        }
        assertTrue(stored);

        tab(activity, CourseDetailFragment.class).findViewById(R.id.ig_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.ll_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith(".mp4"));
        assertFalse(share.isShowing());
    }
}
