/*
 * Drives the message centre's three tabs. System messages are written straight into
 * system_message_table. Inquiries and offers come from the backend, and offers are created first
 * by sending them from EvaluationActivity. Helpers lay out a fragment's RecyclerView at a fixed
 * size to reach row views, search a tab's custom view for its BadgeView, and look up fragments by
 * type. Several helpers are static so MessageSetActivityTest can reuse them.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MakeInquiryFragment;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.MyOfferFragment;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.view.BadgeView;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.DatabaseHelper;
import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;

/**
 * MessageActivity: the three tabs with their counts and the lists behind them. System messages
 * are put in the table the way the push service would store them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    /**
     * Set by openMessages() and read by fragment(), so a test must open the messages screen before
     * looking up a fragment.
     */
    private MessageActivity activity;

    @Test
    public void systemTabCountsMarksReadWithTheDotsAndDeletes() {
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putInt2("vip_level", 3);
        // Two unread messages and one read one: the system tab should show badge 2 and list three
        // rows.
        storeSystemMessages(RuntimeEnvironment.application, 2, 1);
        // MainActivity is built first and its home dot is kept. The same view is checked again
        // after rows are read in the message screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View homeDot = fragmentView(main, 0).findViewById(R.id.ig_cir);
        assertEquals(View.VISIBLE, homeDot.getVisibility());

        openMessages();
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("系统消息", tabTitle(tabs, 0));
        assertEquals("我的报价", tabTitle(tabs, 1));
        assertEquals("买家询价", tabTitle(tabs, 2));
        assertEquals("2", badge(tabs, 0));
        assertNull(badge(tabs, 1));
        SystemFragment system = fragment(SystemFragment.class);
        assertEquals(3, system.recyclerView.getAdapter().getItemCount());

        // Rows 0 and 1 are unread; a tap marks one read.
        row(system, 0).performClick();
        assertEquals("1", badge(tabs, 0));
        // The first stored message now has isNews 1, the value storeSystemMessages writes for read
        // messages, where unread ones get 0.
        assertEquals(1, SystemMessageDao.getInstance(activity).getMessages().get(0).isNews);
        // With one unread message left the home dot stays visible. It hides only after the second
        // tap brings the count to zero and the badge to null.
        assertEquals(View.VISIBLE, homeDot.getVisibility());
        row(system, 1).performClick();
        assertNull(badge(tabs, 0));
        assertEquals(View.GONE, homeDot.getVisibility());

        // A long press on the read row deletes it from both the adapter and the table, so both go
        // from three to two.
        row(system, 2).performLongClick();
        assertEquals(2, system.recyclerView.getAdapter().getItemCount());
        assertEquals(2, SystemMessageDao.getInstance(activity).getMessages().size());
    }

    @Test
    public void inquiryTabListsItsItems() {
        openMessages();
        MakeInquiryFragment inquiries = fragment(MakeInquiryFragment.class);
        // The inquiry list fills asynchronously, so the test waits until it holds ten items before
        // reading rows.
        TestSupport.waitUntil(() -> inquiries.recyclerView.getAdapter().getItemCount() == 10);

        // Row 0 carries the unread dot and row 4 does not.
        assertEquals(View.VISIBLE, row(inquiries, 0).findViewById(R.id.ig_cir).getVisibility());
        assertEquals(View.GONE, row(inquiries, 4).findViewById(R.id.ig_cir).getVisibility());
    }

    @Test
    public void offerTabListsTheOffersTheUserSent() {
        // Offers belong to the stored login user; sendOffer waits until the backend records this
        // same user id.
        PrefsUtils.putString2("login_user", "user-offers");
        // P2409 is sent first and P2410 second, so with newest first, row 0 belongs to P2410's
        // product and row 1 to P2409's.
        sendOffer("P2409");
        sendOffer("P2410");
        openMessages();
        MyOfferFragment offers = fragment(MyOfferFragment.class);
        TestSupport.waitUntil(() -> offers.recyclerView.getAdapter().getItemCount() == 2);

        // Newest first, each with its product.
        assertEquals("陶瓷刹车片", text(row(offers, 0), R.id.tv_title));
        assertEquals("您对“汽车配件”的报价已送达买家", text(row(offers, 0), R.id.tv_message));
        // The offer was sent during this test, so its time is shown as 今天.
        assertEquals("今天", text(row(offers, 0), R.id.tv_time));
        assertEquals("木制益智积木", text(row(offers, 1), R.id.tv_title));
        row(offers, 0).performClick();
        // Tapping the row hides its dot. row() lays the list out again, so the row view is read
        // fresh after the click.
        assertEquals(View.GONE, row(offers, 0).findViewById(R.id.ig_cir).getVisibility());

        // A user who sent none sees the empty view.
        PrefsUtils.putString2("login_user", "user-without-offers");
        // openMessages() replaces the activity field, so fragment() below finds the new screen's
        // offer fragment.
        openMessages();
        MyOfferFragment none = fragment(MyOfferFragment.class);
        // The test waits on the empty view rather than the count, because the count is already
        // zero before the reply arrives.
        TestSupport.waitUntil(() -> none.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, none.recyclerView.getAdapter().getItemCount());
    }

    /**
     * Sends an offer on the product with EvaluationActivity's 报价 and waits until the backend has it.
     */
    private static void sendOffer(String productId) {
        TestSupport.backend();
        Intent intent = new Intent().putExtra("evaluations", productId);
        // Clicking tv_offer sends an offer on the product passed in the "evaluations" extra.
        Robolectric.buildActivity(EvaluationActivity.class, intent).setup().get().findViewById(R.id.tv_offer).performClick();
        // Both the presence of the offer and its user_id are checked, so an offer recorded under
        // another user does not end the wait.
        TestSupport.waitUntil(() -> TestSupport.backend().lastOffer(productId) != null
                && "user-offers".equals(TestSupport.backend().lastOffer(productId).get("user_id").getAsString()));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Replaces the stored system messages with unread ones followed by read ones, as the push
     * service would store them.
     */
    static void storeSystemMessages(android.content.Context context, int unread, int read) {
        // Writes through the app's DatabaseHelper, so the rows land in the database that
        // SystemMessageDao reads.
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        // Deleting every row first makes the counts exact, whatever the table held before.
        db.delete("system_message_table", null, null);
        for (int i = 0; i < unread + read; i++) {
            ContentValues values = new ContentValues();
            // Ids start at 1. For example, storeSystemMessages(ctx, 2, 1) writes ids 1 and 2 with
            // system_news 0 and id 3 with system_news 1.
            values.put("system_id", String.valueOf(i + 1));
            values.put("system_message", "系统消息" + (i + 1));
            values.put("system_news", i < unread ? 0 : 1);
            values.put("system_time", System.currentTimeMillis());
            db.insert("system_message_table", null, values);
        }
    }

    private void openMessages() {
        activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Idling lets the fragment transactions commit so the tab fragments and their views exist.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Fails with a message naming the missing type instead of returning null.
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View fragmentView(MainActivity main, int tab) {
        // Relies on MainActivity's fragment manager listing tab fragments in tab order, so index 0
        // is the home tab.
        return main.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private static String tabTitle(TabLayout tabs, int position) {
        // The title is read from the text view inside each tab's custom view, not from the tab's
        // own text.
        return ((TextView) tabs.getTabAt(position).getCustomView().findViewById(R.id.textview)).getText().toString();
    }

    /**
     * The badge text of a tab, or null when it shows none.
     */
    static String badge(TabLayout tabs, int position) {
        BadgeView badge = findBadge(tabs.getTabAt(position).getCustomView());
        // Null text and empty text both count as no badge, so callers can use assertNull on a
        // cleared badge.
        return badge.getText() == null || badge.getText().length() == 0 ? null : badge.getText().toString();
    }

    private static BadgeView findBadge(View view) {
        // A depth-first search that returns the first BadgeView found in the view tree, or null
        // when there is none.
        if (view instanceof BadgeView) {
            return (BadgeView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BadgeView badge = findBadge(((ViewGroup) view).getChildAt(i));
                if (badge != null) {
                    return badge;
                }
            }
        }
        return null;
    }

    static View row(RecBaseFragment list, int position) {
        RecyclerView recyclerView = list.recyclerView;
        // Each call measures and lays the list out at 1080 by 1920, so the layout manager creates
        // the visible rows. findViewByPosition returns null for a row that was not laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.getLayoutManager().findViewByPosition(position);
    }
}
