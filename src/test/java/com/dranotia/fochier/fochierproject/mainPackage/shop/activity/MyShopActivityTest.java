/*
 * Tests MyShopActivity's shop list against the backend. Shops are saved through HttpClient for a
 * freshly logged-in user, and count() later reads the server's total to check deletions. The list
 * pages ten at a time with the newest first. MyShopPagingCallback stands for the pull actions.
 * tv_order_set toggles edit mode, in which row clicks select shops and tv_delete removes them on
 * the server and in the list. The second test checks tag rows on a recycled holder and that a
 * refresh shows a server that was emptied elsewhere.
 */
package com.dranotia.fochier.fochierproject.mainPackage.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.dranotia.fochier.fochierproject.bean.order.MyShopResultBean;
import com.google.gson.Gson;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ui.HttpClient;
import app.ui.MyShopPagingCallback;
import app.ui.PrefsUtils;

/**
 * My shop list (Me tab): pages, refresh, the row and add-card clicks, and select / select-all /
 * delete in edit mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MyShopActivityTest {

    @Test
    public void listsPagesOpensRowsAndDeletesSelected() {
        // Logs a new user in, so the shops saved below are the only ones this user has.
        String userId = login();
        // Twelve shops, g1 to g12, which is one full page of 10 plus 2 for load-more.
        for (int i = 1; i <= 12; i++) {
            HttpClient.getInstance().postJsonSync("http://api.shop.example/shop/save", "{\"good_id\":\"g" + i
                    + "\",\"good_name\":\"商品" + i + "\",\"good_num\":5,\"userId\":\"" + userId
                    + "\",\"good_category\":\"家具\",\"good_material\":\"实木\"}");
        }
        ActivityController<MyShopActivity> controller = Robolectric.buildActivity(MyShopActivity.class, new Intent()).setup();
        MyShopActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rec_view);
        MyShopPagingCallback paging = new MyShopPagingCallback(activity);

        // Waits for the rows to be laid out too, since the checks read list children, not only the
        // adapter.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals(View.GONE, activity.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        // The newest save, 商品12, is listed first; a new shop shows as under review.
        assertEquals("商品12", text(list, 0, R.id.tv_name));
        assertEquals("审核中", text(list, 0, R.id.tv_audit));
        paging.onLoadMore();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Refresh reloads only the first page, dropping the two load-more rows: 12 back to 10.
        paging.onRefresh();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Idling the main looper lets the refreshed rows lay out before a child is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        // The row click passes the shop to ShopDetailActivity, which is built from the intent to
        // check the shown fields.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        ShopDetailActivity detailActivity = Robolectric.buildActivity(ShopDetailActivity.class, detail).setup().get();
        assertEquals("商品12", ((TextView) detailActivity.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("家具", ((TextView) detailActivity.findViewById(R.id.tv_goods_type)).getText().toString());
        activity.findViewById(R.id.ig_add).performClick();
        assertEquals(ShopAddActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Edit mode shows the rl_set bar and hides the add card.
        activity.findViewById(R.id.tv_order_set).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_set).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ig_add).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        // One row deleted: the list goes from 10 to 9 and the server from 12 to 11.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 9);
        assertEquals(11, count(userId));

        activity.findViewById(R.id.check_all).performClick();
        activity.findViewById(R.id.tv_delete).performClick();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        // Select-all deletes the 9 shown rows; 11 - 9 = 2 shops remain on the server that were
        // never loaded after the refresh.
        assertEquals(2, count(userId));
        // Emptying the list leaves edit mode, which restores the edit label and the add card.
        assertEquals("编辑", ((TextView) activity.findViewById(R.id.tv_order_set)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ig_add).getVisibility());
        controller.destroy();
    }

    @Test
    public void aRefreshShowsWhatTheServerHoldsNow() {
        // One shop has a category and one has none, so the two rows differ in their tag views.
        String userId = login();
        HttpClient.getInstance().postJsonSync("http://api.shop.example/shop/save", "{\"good_id\":\"t1\",\"good_name\":\"有标签\","
                + "\"good_num\":5,\"userId\":\"" + userId + "\",\"good_category\":\"家具\"}");
        HttpClient.getInstance().postJsonSync("http://api.shop.example/shop/save", "{\"good_id\":\"t2\",\"good_name\":\"无标签\","
                + "\"good_num\":5,\"userId\":\"" + userId + "\"}");
        ActivityController<MyShopActivity> controller = Robolectric.buildActivity(MyShopActivity.class, new Intent()).setup();
        MyShopActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rec_view);
        // Two rows, newest first: the untagged t2 at position 0 and the tagged t1 as child 1.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // The tagged row's holder, recycled for the untagged shop, keeps none of its tags.
        RecyclerView.ViewHolder tagged = list.getChildViewHolder(list.getChildAt(1));
        assertEquals(1, ((ViewGroup) tagged.itemView.findViewById(R.id.ll_type)).getChildCount());
        // Rebinding the tagged holder to position 0 must remove its old tag views, leaving ll_type
        // empty.
        list.getAdapter().onBindViewHolder(tagged, 0);
        assertEquals(0, ((ViewGroup) tagged.itemView.findViewById(R.id.ll_type)).getChildCount());

        // Both shops are gone from the server (another device); a pull down shows the empty state.
        HttpClient.getInstance().postJsonSync("http://api.shop.example/shop/delete",
                "{\"userId\":\"" + userId + "\",\"delproduct\":\"t1,t2\"}");
        // A refresh after the server-side delete shows the empty view with no rows left.
        new MyShopPagingCallback(activity).onRefresh();
        TestSupport.waitUntil(() -> activity.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        controller.destroy();
    }

    private static int count(String userId) {
        String data = HttpClient.getInstance().getSync("http://api.shop.example/shop/list?user_id=" + userId);
        // Reads the server's count for the user, not the adapter's, so deletions are checked where
        // they were stored.
        return new Gson().fromJson(data, MyShopResultBean.class).count;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Signs a new user up and logs in against the stand-in, then stores the login prefs.
     */
    static String login() {
        TestSupport.backend();
        // Same login scheme as the profile tests, but with a 137 prefix; the nanoTime part keeps
        // each signup's phone distinct.
        String body = "{\"phone\":\"137" + System.nanoTime() % 100000000 + "\",\"password\":\"abc123\"}";
        HttpClient.getInstance().postJsonSync("http://api.service.example/users/signup", body);
        LoginResultBean result = new Gson().fromJson(
                HttpClient.getInstance().postJsonSync("http://api.service.example/users/login", body), LoginResultBean.class);
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", result.user.userId);
        PrefsUtils.putString2("login_token", result.token);
        return result.user.userId;
    }
}
