package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.company.BigCompanyActivity;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeTestSupport;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BigBuyarFragmentTest {

    @Test
    public void gridOfBigBuyersOpensACompanyForVip2() {
        HomeTestSupport.login("vip2");
        BigBuyarFragment fragment = new BigBuyarFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        View cell = HomeTestSupport.row(list, 0);
        assertEquals("Pacific Home", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());

        cell.performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(BigCompanyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a3f9c2e1", intent.getStringExtra("companyId"));
        controller.destroy();
    }
}
