/*
 * Exercises the order screen's two pages, FinishFragment and UnFinishFragment, both added by
 * BaseOrderActivity on setup, each loading ten orders. tv_order_set on the activity toggles manage
 * mode on the visible page. In that mode row clicks select orders and tv_pay deletes them. Outside
 * manage mode, the unfinished page shows a total of the selected orders under its list. The
 * helpers find a page's fragment by type, lay a RecyclerView out so a row's holder exists, and
 * read TextView text. The last test delivers orders to the listeners of fragments that were
 * already destroyed.
 */
package com.dranotia.fochier.fochierproject.mainPackage.order;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.order.OrderBean;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.FinishFragment;
import com.dranotia.fochier.fochierproject.mainPackage.order.fragment.UnFinishFragment;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import app.ui.FinishFragmentDataListener;
import app.ui.UnFinishFragmentDataListener;

@RunWith(RobolectricTestRunner.class)
public class BaseOrderActivityTest {

    @Test
    public void finishedPageSelectModeDeletesTheSelectedOrders() {
        // Both pages are added during setup, so fragment() below can find either without switching
        // tabs.
        BaseOrderActivity activity = Robolectric.buildActivity(BaseOrderActivity.class).setup().get();
        View page = page(activity, FinishFragment.class);
        RecyclerView list = page.findViewById(R.id.rec_view);
        // Orders arrive asynchronously; the test waits for the full first load of 10 before
        // touching rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("已付款", text(row(list, 0), R.id.tv_type));
        assertEquals(View.GONE, page.findViewById(R.id.rl_set).getVisibility());

        // Entering manage mode relabels the activity button and shows the page's rl_set bar.
        activity.findViewById(R.id.tv_order_set).performClick();
        assertEquals("取消", text(activity.getWindow().getDecorView(), R.id.tv_order_set));
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_set).getVisibility());
        row(list, 1).performClick();
        row(list, 2).performClick();
        page.findViewById(R.id.tv_pay).performClick();
        // Rows 1 and 2 were selected, so 10 - 2 = 8 remain and the old row 3 now sits at position
        // 1, showing ¥15.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("¥15", text(row(list, 1), R.id.tv_money));
    }

    @Test
    public void unfinishedPageTotalFollowsTheSelection() {
        BaseOrderActivity activity = Robolectric.buildActivity(BaseOrderActivity.class).setup().get();
        View page = page(activity, UnFinishFragment.class);
        RecyclerView list = page.findViewById(R.id.rec_view);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("未付款", text(row(list, 0), R.id.tv_type));
        assertEquals("付款", text(page, R.id.tv_pay));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_money).getVisibility());
        // Nothing is selected yet, so the total starts at ¥0.
        assertEquals("¥0", total(page));

        // Rows are picked in manage mode, as on the finished page; the total shows them after.
        activity.findViewById(R.id.tv_order_set).performClick();
        // In manage mode the total is hidden and tv_pay turns from pay into delete.
        assertEquals(View.GONE, page.findViewById(R.id.ll_money).getVisibility());
        assertEquals("删除", text(page, R.id.tv_pay));
        row(list, 1).performClick();
        row(list, 3).performClick();
        activity.findViewById(R.id.tv_order_set).performClick();
        // Leaving manage mode keeps rows 1 and 3 selected, and the total now shows their sum, ¥20.
        assertEquals("¥20", total(page));
        row(list, 5).performClick();
        // A row click outside manage mode does not select, so the total stays ¥20.
        assertEquals("¥20", total(page));

        // In manage mode the same button deletes the selection, and the total drops with it.
        activity.findViewById(R.id.tv_order_set).performClick();
        page.findViewById(R.id.tv_pay).performClick();
        // Two rows were deleted, so the list holds 8; row 5 was not added to the selection.
        assertEquals(8, list.getAdapter().getItemCount());
        activity.findViewById(R.id.tv_order_set).performClick();
        assertEquals("付款", text(page, R.id.tv_pay));
        // Leaving manage mode after the delete restores the pay label, and the total is back to ¥0
        // with no row selected.
        assertEquals("¥0", total(page));
        page.findViewById(R.id.ll_check).performClick();
        // ll_check selects all 8 remaining orders, and their sum is ¥205.
        assertEquals("¥205", total(page));
    }

    @Test
    public void ordersArrivingAfterTheScreenClosedAreDropped() {
        ActivityController<BaseOrderActivity> controller = Robolectric.buildActivity(BaseOrderActivity.class).setup();
        FinishFragment finished = fragment(controller.get(), FinishFragment.class);
        UnFinishFragment unfinished = fragment(controller.get(), UnFinishFragment.class);
        // The full teardown leaves both fragments destroyed while the test still holds them.
        controller.pause().stop().destroy();

        // The worker thread's delivery, as it lands when the user has already left.
        OrderBean order = new OrderBean();
        // No assertion follows; the test passes only if delivering to a destroyed fragment's
        // listener throws nothing.
        new FinishFragmentDataListener(finished).onOrdersLoaded(Collections.singletonList(order));
        new UnFinishFragmentDataListener(unfinished).onOrdersLoaded(Collections.singletonList(order));
    }

    private static View page(BaseOrderActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    /**
     * Scans the activity's added fragments for the first of the asked type; the AssertionError
     * reports a page that setup did not add.
     */
    private static <T extends Fragment> T fragment(BaseOrderActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }

    /**
     * Lays the list out on a 1080 x 1920 screen and answers the view of row position.
     */
    private static View row(RecyclerView list, int position) {
        // The first measure and layout give the list a size, so the scroll that follows has a
        // viewport to work in.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        // A second pass binds the row scrolled into view; without it
        // findViewHolderForAdapterPosition returns null for an unbound position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The total under the list; the rows have a tv_money of their own.
     */
    private static String total(View page) {
        // Scoped to ll_money, because a lookup from the page root could find a row's tv_money
        // first.
        return text(page.findViewById(R.id.ll_money), R.id.tv_money);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
