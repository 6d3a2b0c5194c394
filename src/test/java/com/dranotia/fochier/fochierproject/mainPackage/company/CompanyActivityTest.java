/*
 * Tests CompanyActivity and the pages it opens, using the extras the Potential and Search lists
 * send. Helpers shared with the other tests in this package are open(), which starts the backend
 * and builds the activity; row(), which lays a list out and answers a row's view; text(), which
 * reads a TextView; and icon(), which answers the resource an ImageView's drawable came from. The
 * tests cover contact and finance groups that open one at a time, the profile, demands, trade data
 * and similar entries, and a company loaded with no contacts.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.AssetsActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.GeneralActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.PanorActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.ProcureActivity;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.CompanyDataCallback;

@RunWith(RobolectricTestRunner.class)
public class CompanyActivityTest {

    /**
     * Opened as the Potential and Search lists open it.
     */
    static CompanyActivity open(String hashid) {
        TestSupport.backend();
        Intent intent = new Intent().putExtra("similarTag", 0).putExtra("companyId", hashid);
        return Robolectric.buildActivity(CompanyActivity.class, intent).setup().get();
    }

    /**
     * Lays list out on a 1080 x 1920 screen and answers the view of row position.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Measuring and laying out on every call picks up rows that the last click inserted.
        // Without it, the new position would have no view holder.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int icon(View parent, int id) {
        // Answers the drawable's resource id, so icons can be compared against R.drawable values.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsTheCompanyWhoseGroupsOpenOneAtATime() {
        CompanyActivity activity = open("c52e8b37");
        TestSupport.waitUntil(() -> text(activity, R.id.tv_company_name).equals("Mumbai Textile Traders Pvt Ltd"));
        RecyclerView groups = activity.findViewById(R.id.rec_per);
        // Three closed groups, with 联系人 at 0 and 财务报表 at 1.
        assertEquals(3, groups.getAdapter().getItemCount());

        // 联系人 opens with its two contacts (post and name).
        row(groups, 0).performClick();
        // Two contact rows are inserted after group 0, so the count goes from 3 to 3 + 2 = 5.
        assertEquals(5, groups.getAdapter().getItemCount());
        assertEquals(R.drawable.gen_select, icon(row(groups, 0), R.id.ig_tag));
        assertEquals("Purchase Manager", text(row(groups, 1), R.id.tv_type));
        assertEquals("Rahul Mehta", text(row(groups, 1), R.id.tv_name));

        // 财务报表 opens and closes 联系人.
        row(groups, 3).performClick();
        // Finance sits at index 3, after group 0 and its two contacts. Opening it removes the two
        // contacts and adds five finance rows: 3 groups + 5 = 8.
        assertEquals(3 + 5, groups.getAdapter().getItemCount());
        assertEquals(R.drawable.gen_normal, icon(row(groups, 0), R.id.ig_tag));
        // With contacts closed, finance is back at row 1 and shows money_icon while open.
        assertEquals(R.drawable.money_icon, icon(row(groups, 1), R.id.ig_tag));

        // A finance row opens its statement.
        row(groups, 2).performClick();
        Intent assets = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssetsActivity.class.getName(), assets.getComponent().getClassName());
        Activity assetsPage = Robolectric.buildActivity(AssetsActivity.class, assets).setup().get();
        assertEquals("资产表", text(assetsPage, R.id.tv_title));

        // Tapping the open group closes it.
        row(groups, 1).performClick();
        // Back to the three groups, with finance showing its closed icon.
        assertEquals(3, groups.getAdapter().getItemCount());
        assertEquals(R.drawable.money_normal_no, icon(row(groups, 1), R.id.ig_tag));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesOpenProfileDemandsTradeDataAndSimilarCompanies() {
        CompanyActivity activity = open("a3f9c2e1");
        TestSupport.waitUntil(() -> text(activity, R.id.tv_company_name).equals("Pacific Home Goods Inc."));

        activity.findViewById(R.id.rl_gen).performClick();
        Intent general = shadowOf(activity).getNextStartedActivity();
        Activity generalPage = Robolectric.buildActivity(GeneralActivity.class, general).setup().get();
        assertEquals("美国西海岸家居用品进口商，供应连锁超市与电商平台。", text(generalPage, R.id.tv_company_intro));
        // endsWith because the line carries text before the phone number.
        assertTrue(text(generalPage, R.id.tv_contact_2).endsWith("+1 562-555-0148"));

        // 采购 lists the company's two demands; the arrow opens one row's details.
        activity.findViewById(R.id.rl_pro).performClick();
        Intent procure = shadowOf(activity).getNextStartedActivity();
        Activity procurePage = Robolectric.buildActivity(ProcureActivity.class, procure).setup().get();
        RecyclerView demands = procurePage.findViewById(R.id.rec_normal);
        assertEquals(2, demands.getAdapter().getItemCount());
        assertEquals("实木折叠餐桌", text(row(demands, 0), R.id.tv_title));
        // Opening row 1's details leaves row 0's hidden, so details show on one row only.
        row(demands, 1).findViewById(R.id.ig_arrow).performClick();
        assertEquals(View.GONE, row(demands, 0).findViewById(R.id.rl_arrow).getVisibility());
        assertEquals(View.VISIBLE, row(demands, 1).findViewById(R.id.rl_arrow).getVisibility());

        // 贸易数据: a tab tap moves the highlight.
        activity.findViewById(R.id.rl_data).performClick();
        Intent panor = shadowOf(activity).getNextStartedActivity();
        assertEquals(PanorActivity.class.getName(), panor.getComponent().getClassName());
        Activity panorPage = Robolectric.buildActivity(PanorActivity.class, panor).setup().get();
        panorPage.findViewById(R.id.ll_product).performClick();
        assertEquals(Color.parseColor("#e86a32"), ((TextView) panorPage.findViewById(R.id.tv_product)).getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), ((TextView) panorPage.findViewById(R.id.tv_behavior)).getCurrentTextColor());

        activity.findViewById(R.id.rl_similar).performClick();
        Intent similar = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimilarActivity.class.getName(), similar.getComponent().getClassName());
        // SimilarActivity receives the company's hashid and main industry, the same extras
        // SimilarActivityTest.open sends.
        assertEquals("a3f9c2e1", similar.getStringExtra("similar"));
        assertEquals("家具家居", similar.getStringExtra("main_industry"));

        activity.findViewById(R.id.ig_back).performClick();
        // The back arrow finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aCompanyWhoseContactsDidNotLoadStillOpens() {
        // The load for unknown is not awaited. Instead, a bean holding only comp_name is passed
        // straight to CompanyDataCallback.
        CompanyActivity activity = open("unknown");
        CompanyBean bean = new CompanyBean();
        bean.comp_name = "No Contacts Ltd";
        new CompanyDataCallback(activity).onLoaded(bean);
        assertEquals("No Contacts Ltd", text(activity, R.id.tv_company_name));
        RecyclerView groups = activity.findViewById(R.id.rec_per);
        // Tapping the contacts group when there are no contacts inserts nothing: the count stays
        // at 3 and nothing throws.
        row(groups, 0).performClick();
        assertEquals(3, groups.getAdapter().getItemCount());
    }
}
