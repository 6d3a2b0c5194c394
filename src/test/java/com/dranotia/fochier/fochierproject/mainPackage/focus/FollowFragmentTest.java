/*
 * Robolectric checks of the follow tab inside MainActivity. openFollowTab() builds MainActivity,
 * clicks bottom-bar child 1, drains the looper, throws away activities other tabs started, and
 * returns the FollowFragment. current() returns the list fragment in that tab's layout_frame, and
 * rowCount(), row() and rowText() read its RecyclerView. The tests cover the login prompt for a
 * logged-out user, paging and refresh of the demand list, the empty view for a user with no
 * favorites, and switching categories through the title chooser.
 */
package com.dranotia.fochier.fochierproject.mainPackage.focus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.base.RecBaseFragment;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.ArticleActivity;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.CompanyFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.DemandFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.FocusVideoFragment;
import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.InformationFragment;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.HttpClient;
import app.ui.PrefsUtils;

/**
 * The follow tab of MainActivity (bottom tab 1): the category chooser on the title, the four
 * lists and what a row opens.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowFragmentTest {

    /**
     * Set by openFollowTab() and read by nextStarted(), so openFollowTab() must run first in every
     * test.
     */
    private MainActivity activity;

    @Test
    public void loggedOutDemandListShowsLoginPromptThatOpensLogin() {
        FollowFragment follow = openFollowTab();

        assertEquals("关注需求", ((TextView) follow.getView().findViewById(R.id.arrow_check)).getText().toString());
        View list = current(follow).getView();
        // With no login, the demand list shows rl_Login instead of rows, and tv_login inside it
        // starts LoginActivity.
        TestSupport.waitUntil(() -> list.findViewById(R.id.rl_Login).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.tv_login).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void demandListLoadsPagesAndOpensEvaluation() {
        TestSupport.backend();
        // nanoTime makes the user id unique, so favorites stored for other users on the same
        // backend never appear in this list.
        String user = "follow-" + System.nanoTime();
        // Twelve favorites: a first page of 10, then 2 more.
        for (int i = 1; i <= 12; i++) {
            // Ids run from P2401 to P2412. The zero pad applies only when i is below 10, so i = 3
            // gives P2403 and i = 12 gives P2412.
            HttpClient.getInstance().postJsonSync("http://api.service.example/demand/favorite",
                    "{\"user_id\":\"" + user + "\",\"product_id\":\"P24" + (i < 10 ? "0" : "") + i + "\"}");
        }
        // Both login_type and login_user are set before the tab opens, because the list reads them
        // when it loads.
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", user);
        DemandFragment demands = (DemandFragment) current(openFollowTab());

        // The first page is 10 rows. onLoadMore appends the remaining 2 for a total of 12, and
        // onRefresh reloads only the first page, back to 10.
        TestSupport.waitUntil(() -> rowCount(demands) == 10);
        // Row 0 is the product favorited last, P2412, which is also what the row click below
        // opens, so the list is newest first.
        assertEquals("全自动枕式包装机", rowText(demands, 0, R.id.tv_title));
        demands.pagingCallback.onLoadMore();
        TestSupport.waitUntil(() -> rowCount(demands) == 12);
        demands.pagingCallback.onRefresh();
        TestSupport.waitUntil(() -> rowCount(demands) == 10);

        row(demands, 0).performClick();
        Intent intent = nextStarted();
        assertEquals(EvaluationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("P2412", intent.getStringExtra("evaluations"));
    }

    @Test
    public void loggedInUserWithoutFavoritesSeesTheEmptyView() {
        TestSupport.backend();
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", "follow-none-" + System.nanoTime());
        // A fresh user id has no favorites, so the first load comes back empty: emptyView shows
        // and loadingView is hidden.
        RecBaseFragment demands = current(openFollowTab());

        TestSupport.waitUntil(() -> demands.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, demands.loadingView.getVisibility());
    }

    @Test
    public void titleChooserShowsEachCategoryWhoseRowsOpenTheirScreens() {
        FollowFragment follow = openFollowTab();
        TextView title = (TextView) follow.getView().findViewById(R.id.arrow_check);
        // Each case gives the chooser position, the expected title, the list fragment class and
        // the activity a row opens. Position 0, the demand list, is covered by the tests above.
        Object[][] cases = {
                {1, "关注资讯", InformationFragment.class, ArticleActivity.class},
                {3, "关注视频", FocusVideoFragment.class, VideoDetailActivity.class},
                {2, "关注公司", CompanyFragment.class, CompanyActivity.class},
        };
        for (Object[] c : cases) {
            title.performClick();
            AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals(4, chooser.getListView().getAdapter().getCount());
            // Clicking the case's position selects that category. Idling lets the child fragment
            // swap commit before current() is read.
            chooser.getListView().performItemClick(null, (Integer) c[0], 0);
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(c[1], title.getText().toString());
            RecBaseFragment list = current(follow);
            assertEquals(c[2], list.getClass());
            // These categories page 10 rows at a time, so one onLoadMore brings the count to 20.
            TestSupport.waitUntil(() -> rowCount(list) == 10);
            list.pagingCallback.onLoadMore();
            TestSupport.waitUntil(() -> rowCount(list) == 20);
            row(list, 0).performClick();
            assertEquals(((Class) c[3]).getName(), nextStarted().getComponent().getClassName());
        }
    }

    private FollowFragment openFollowTab() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) activity.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent it returns. Looping until null empties the
        // queue, so nextStarted() later sees only intents the test itself caused.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what the other tabs started while opening.
        }
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FollowFragment) {
                return (FollowFragment) fragment;
            }
        }
        throw new AssertionError("no follow tab");
    }

    private RecBaseFragment current(FollowFragment follow) {
        // The tab swaps lists inside layout_frame of its child FragmentManager, so this returns
        // whichever list is now shown.
        return (RecBaseFragment) follow.getChildFragmentManager().findFragmentById(R.id.layout_frame);
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int rowCount(RecBaseFragment list) {
        return list.recyclerView.getAdapter().getItemCount();
    }

    private static View row(RecBaseFragment list, int position) {
        RecyclerView recyclerView = list.recyclerView;
        // Laying out at 1080 x 1920 gives the layout manager views for the first rows.
        // findViewByPosition returns null for positions that were not laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView.getLayoutManager().findViewByPosition(position);
    }

    private static String rowText(RecBaseFragment list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
