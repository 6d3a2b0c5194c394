/*
 * Tests SearchActivity: a name typed and sent with the keyboard's search key lists matching
 * companies ten to a page. SearchPagingCallback is what the spring view calls on pull up and pull
 * down. A result posted from a worker thread must not change the list directly. The empty view
 * replaces the list when nothing matches. Row clicks open CompanyActivity for a VIP login and
 * LoginActivity when logged out. HomeTestSupport starts the activity and gives row views.
 */
package com.dranotia.fochier.fochierproject.mainPackage.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeTestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import app.ui.SearchPagingCallback;
import app.ui.SearchResultCallback;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void aTypedNameListsTheMatchingCompaniesTenAPageWithRefresh() throws InterruptedException {
        SearchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rec_data);
        // "s" matches 17 companies, so the first page fills with 10 and one load-more brings the
        // rest.
        search(activity, "s");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.spring_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals("Pacific Home Goods Inc.",
                ((TextView) HomeTestSupport.row(list, 0).findViewById(R.id.tv_name)).getText().toString());

        // What the spring view's pull up and pull down call (17 matches in all).
        new SearchPagingCallback(activity).onLoadMore();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 17);
        // A page delivered on the worker thread reaches the shown list only on the main thread.
        List<PotentialBean> shown = SearchActivity.getAdapter(activity).getData();
        Thread worker = new Thread(() -> new SearchResultCallback(activity, 0).onSuccess(Collections.singletonList(shown.get(0))));
        worker.start();
        worker.join();
        // Right after the worker finishes, the list still holds 17, because its result has not
        // been applied from that thread.
        assertEquals(17, list.getAdapter().getItemCount());
        // Refresh replaces the list with the first page again, back to 10.
        new SearchPagingCallback(activity).onRefresh();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void theWholeNameIsSearchedAndNoMatchShowsTheEmptyView() {
        SearchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rec_data);
        // The query is matched as a whole string, spaces and ampersand included, inside a longer
        // name, giving exactly one result.
        search(activity, "Wine & Bev");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Adelaide Wine & Beverage",
                ((TextView) HomeTestSupport.row(list, 0).findViewById(R.id.tv_name)).getText().toString());

        // With no match, the spring view is hidden and the empty view shown.
        search(activity, "no such company");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spring_view).getVisibility());
    }

    @Test
    public void aResultOpensItsCompanyForAVipUser() {
        // Logs in as a VIP, so the row click opens the company page instead of asking to log in.
        HomeTestSupport.login("vip1");
        SearchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rec_data);
        search(activity, "Pacific");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        HomeTestSupport.row(list, 0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the clicked result's companyId.
        assertEquals("a3f9c2e1", intent.getStringExtra("companyId"));
    }

    @Test
    public void aResultAsksALoggedOutUserToLogIn() {
        // No login is stored, so the same row click starts LoginActivity instead.
        SearchActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rec_data);
        search(activity, "Pacific");
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);

        HomeTestSupport.row(list, 0).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelClosesTheScreen() {
        SearchActivity activity = open();
        activity.findViewById(R.id.tv_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    private static SearchActivity open() {
        return HomeTestSupport.start(SearchActivity.class).get();
    }

    /**
     * Types name and presses the keyboard's search key.
     */
    private static void search(SearchActivity activity, String name) {
        EditText input = activity.findViewById(R.id.et_search);
        // Gives the activity a focused view, as a real key press would, before the editor action
        // fires.
        shadowOf(activity).setCurrentFocus(input);
        input.setText(name);
        // Fires the search action directly; the search runs from this action, not from text
        // changes.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
