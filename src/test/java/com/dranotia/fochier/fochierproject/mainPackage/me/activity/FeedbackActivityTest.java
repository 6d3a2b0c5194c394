/*
 * Exercises the feedback chat's send path. The list starts with one item. The input dialog refuses
 * an empty send with a toast and stays open. A non-empty send adds a second row once the reply
 * arrives. TestSupport.backend() is called first so the send has a backend to reach, and waitUntil
 * covers the asynchronous update.
 */
package com.dranotia.fochier.fochierproject.mainPackage.me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The feedback chat, opened from the Me tab: text typed in the input dialog is posted to feedback
 * and added under the greeting.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyMessageIsRefusedAndSentMessageJoinsTheList() {
        TestSupport.backend();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, new Intent()).setup().get();
        RecyclerView list = activity.findViewById(R.id.rec);
        assertEquals(1, list.getAdapter().getItemCount());

        activity.findViewById(R.id.ed_comment).performClick();
        // The input dialog is a fragment added by a transaction, so the main looper is idled
        // before it is looked up by its "editText" tag. Without the idle, findFragmentByTag could
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        KeyMapDailog dialog = (KeyMapDailog) activity.getFragmentManager().findFragmentByTag("editText");
        KeyMapDailog.getSendView(dialog).performClick();
        assertEquals("输入内容为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        KeyMapDailog.getEditComment(dialog).setText("发货太慢");
        KeyMapDailog.getSendView(dialog).performClick();
        // The test waits for both the adapter count and the child count. The item is added only
        // after the reply, and the row view exists only after the list lays out again, so reading
        // getChildAt(1) any earlier would fail.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("发货太慢", ((TextView) list.getChildAt(1).findViewById(R.id.tv_body)).getText().toString());
        // Position 1 must use view type 2. A change to the adapter's type numbering will break
        // this check.
        assertEquals(2, list.getAdapter().getItemViewType(1));
    }
}
