package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.home.PotentialBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeTestSupport;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.List;

import app.ui.PotentialLoadCallback;

@RunWith(RobolectricTestRunner.class)
public class PotentialFragmentTest {

    @Test
    public void listsCompaniesTenAPageWithRefresh() {
        PotentialFragment fragment = new PotentialFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View row = HomeTestSupport.row(list, 0);
        assertEquals("Pacific Home Goods Inc.", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("+1 562-555-0148", ((TextView) row.findViewById(R.id.tv_phone)).getText().toString());

        // The spring view's pull up, then its pull down.
        fragment.pagingCallback.onLoadMore();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        // A page delivered on the worker thread reaches the shown list only on the main thread.
        List<PotentialBean> shown = PotentialFragment.getAdapter(fragment).getItems();
        new PotentialLoadCallback(fragment, 0).onSuccess(Collections.singletonList(shown.get(0)));
        assertEquals(20, list.getAdapter().getItemCount());
        fragment.pagingCallback.onRefresh();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        controller.destroy();
    }

    @Test
    public void aRowOpensItsCompanyForAVipUser() {
        HomeTestSupport.login("vip1");
        PotentialFragment fragment = new PotentialFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        HomeTestSupport.row(list, 0).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a3f9c2e1", intent.getStringExtra("companyId"));
        controller.destroy();
    }

    @Test
    public void aFailedFirstLoadShowsTheEmptyViewWhoseImageLoadsAgain() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PotentialFragment fragment = new PotentialFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        View view = fragment.getView();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.findViewById(R.id.empty_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.loading_view).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        view.findViewById(R.id.ig_empty).performClick();
        RecyclerView list = view.findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(View.VISIBLE, view.findViewById(R.id.spring_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.empty_view).getVisibility());
        controller.destroy();
    }
}
