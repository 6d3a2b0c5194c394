/*
 * Tests CollegeFragment inside MainActivity. openCollegeTab() starts the backend, builds the
 * activity, clicks bottom tab 2 and finds the fragment, storing both in fields that every helper
 * reads. count() and item() read the adapter's list through CollegeFragment.getAdapter. row() and
 * layout() lay a RecyclerView out on a 1080 by 1920 area so that its rows exist as views. The
 * tests cover the video and information lists with paging, the category popup, opening an item
 * into history, and the search, message and EventBus category entries.
 */
package com.dranotia.fochier.fochierproject.mainPackage.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.bean.college.CollegeBean;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ui.CollegePopupWindow;
import app.ui.HistoryDao;
import app.ui.PrefsUtils;

/**
 * The college tab of MainActivity (bottom tab 2) against the backend stand-in's newcomer lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CollegeFragmentTest {

    /**
     * Both fields are set by openCollegeTab(), which every test calls first.
     */
    private MainActivity activity;
    private CollegeFragment college;

    @Test
    public void showsVideoGridThenInformationWithPaging() {
        openCollegeTab();
        // The first load gives 7 B2B items in a grid of two columns.
        TestSupport.waitUntil(() -> count() == 7);
        assertEquals("B2B", text(R.id.tv_type));
        assertTrue(((CheckBox) view(R.id.tv_company)).isChecked());
        assertEquals(2, ((GridLayoutManager) college.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("展会接待海外客户", item(0).title);
        // A video row shows the server's view count on its picture.
        assertEquals("6207", ((TextView) row(0).findViewById(R.id.tv_time)).getText().toString());

        view(R.id.rl_industry).performClick();
        // rl_company stays disabled while the information list loads. It is enabled again only
        // once the 12 items have arrived, which the next wait checks.
        assertFalse(view(R.id.rl_company).isEnabled());
        TestSupport.waitUntil(() -> count() == 12 && view(R.id.rl_company).isEnabled());
        assertTrue(((CheckBox) view(R.id.tv_industry)).isChecked());
        assertEquals("信用证审单常见不符点汇总", item(0).title);
        // The next page (page 2) of B2B articles is empty, so nothing is added twice.
        boolean[] redrawn = {false};
        // onChanged fires when the adapter is told its data changed. Waiting for it shows the
        // page-2 load was handled before the count is checked, and the count stays 12.
        CollegeFragment.getAdapter(college).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                redrawn[0] = true;
            }
        });
        ((RecBaseFragment) college).pagingCallback.onLoadMore();
        TestSupport.waitUntil(() -> redrawn[0]);
        assertEquals(12, count());
    }

    @Test
    public void categoryPopupListsBusinessModesAndReloads() {
        openCollegeTab();
        TestSupport.waitUntil(() -> count() == 7);

        view(R.id.tv_type).performClick();
        CollegePopupWindow popup = CollegeFragment.getPickerPopup(college);
        assertTrue(popup.isShowing());
        // The open popup dims the window to alpha 0.7, and picking a mode restores 1.0.
        assertEquals(0.7F, activity.getWindow().getAttributes().alpha, 0.001F);
        RecyclerView modes = (RecyclerView) popup.getContentView().findViewById(R.id.rec_college);
        // Laid out by hand so that findViewByPosition can find row 2.
        layout(modes);
        assertEquals(3, modes.getAdapter().getItemCount());
        // Row 2 of the three modes is AI. It becomes the label and reloads 7 items whose first
        // title changes.
        modes.getLayoutManager().findViewByPosition(2).performClick();

        assertFalse(popup.isShowing());
        assertEquals(1.0F, activity.getWindow().getAttributes().alpha, 0.001F);
        assertEquals("AI", text(R.id.tv_type));
        TestSupport.waitUntil(() -> count() == 7 && "AI翻译工作流".equals(item(0).title));
    }

    @Test
    public void itemOpensItsUrlForAVipUserAndIsStoredInHistory() {
        openCollegeTab();
        TestSupport.waitUntil(() -> count() == 7);

        // Logged in at VIP level 1, so the row opens its url rather than a login or VIP prompt.
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putInt2("vip_level", 1);
        // The app's clock may lag the test's by the time earlier tests took, never by an hour; the
        // article itself was published years before.
        long opened = System.currentTimeMillis() - 3600 * 1000;
        row(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(item(0).url, intent.getDataString());
        // Stored with the time it was viewed, which History groups and sorts by.
        boolean stored = false;
        for (HistoryBean bean : HistoryDao.getInstance(activity).getHistory()) {
            // One matching entry among all the stored history is enough, hence the OR over every
            // row.
            stored |= item(0).url.equals(bean.url) && "展会接待海外客户".equals(bean.title) && bean.time >= opened;
        }
        assertTrue(stored);
    }

    @Test
    public void searchAndMessageEntriesAndRecommendCardCategory() {
        openCollegeTab();
        TestSupport.waitUntil(() -> count() == 7);

        view(R.id.sear_view).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        view(R.id.rl_news).performClick();
        // The message entry opens LoginActivity because this test sets no login_type.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A Recommend card posts the index of its category in Constants.businessModes.
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.COLLEGE_MESSAGE, 1));
        assertEquals("B2C", text(R.id.tv_type));
        TestSupport.waitUntil(() -> count() == 7 && "跨境物流打包实拍".equals(item(0).title));
        // The category change also leaves tv_company's list checked.
        assertTrue(((CheckBox) view(R.id.tv_company)).isChecked());
    }

    private void openCollegeTab() {
        TestSupport.backend();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call removes one recorded intent, so looping until null
        // empties the queue. Later assertions then see only what this test starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what the other tabs started while opening.
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CollegeFragment) {
                college = (CollegeFragment) fragment;
            }
        }
    }

    private View view(int id) {
        // Searches only under the fragment's view rather than the whole activity.
        return college.getView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int count() {
        List<CollegeBean> list = CollegeFragment.getAdapter(college).getCollegeList();
        // Answers 0 before the adapter has a list, so waitUntil can poll from the start.
        return list == null ? 0 : list.size();
    }

    private CollegeBean item(int position) {
        return CollegeFragment.getAdapter(college).getCollegeList().get(position);
    }

    private View row(int position) {
        layout(college.recyclerView);
        // findViewByPosition answers null for rows not yet laid out, hence the layout first.
        return college.recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static void layout(RecyclerView recyclerView) {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
    }
}
