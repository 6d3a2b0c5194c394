package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeTestSupport;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class SmallBuyarFragmentTest {

    @Test
    public void listsTheSmallBuyersDemandsTenAPageWithRefresh() {
        SmallBuyarFragment fragment = new SmallBuyarFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View row = HomeTestSupport.row(list, 0);
        assertEquals("罐装凤梨", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_type)).getText().toString().startsWith("品类：食品饮料"));

        // The spring view's pull up, then its pull down (17 demands in all).
        fragment.pagingCallback.onLoadMore();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 17);
        fragment.pagingCallback.onRefresh();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        controller.destroy();
    }

    @Test
    public void aRowOpensItsEvaluationForVip2() {
        HomeTestSupport.login("vip2");
        SmallBuyarFragment fragment = new SmallBuyarFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        HomeTestSupport.row(list, 0).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EvaluationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("P2422", intent.getStringExtra("evaluations"));
        controller.destroy();
    }
}
