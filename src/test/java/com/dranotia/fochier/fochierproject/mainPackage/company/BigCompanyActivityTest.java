/*
 * Opens BigCompanyActivity with the extras the Big buyers grid sends and checks it against
 * BackendServer data: the company name, its expandable contact groups, and that the procurement
 * entry hands ProcureActivity the company with its two demands. It reuses CompanyActivityTest's
 * row() and text() helpers.
 */
package com.dranotia.fochier.fochierproject.mainPackage.company;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.company.activity.ProcureActivity;
import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BigCompanyActivityTest {

    @Test
    public void showsTheBigBuyerWithItsDemands() {
        TestSupport.backend();
        // Opened as the Big buyers grid opens it.
        Intent intent = new Intent().putExtra("similarTag", 0).putExtra("companyId", "b71d04aa");
        BigCompanyActivity activity = Robolectric.buildActivity(BigCompanyActivity.class, intent).setup().get();
        // The name appears only after the company has loaded asynchronously.
        TestSupport.waitUntil(() -> CompanyActivityTest.text(activity, R.id.tv_company_name)
                .equals("Sydney Outdoor Supply Pty Ltd"));

        RecyclerView groups = activity.findViewById(R.id.rec_per);
        assertEquals(2, groups.getAdapter().getItemCount());
        // Opening group 0 inserts its contacts below it, so row 1 becomes the first contact.
        CompanyActivityTest.row(groups, 0).performClick();
        assertEquals("陈小姐", CompanyActivityTest.text(CompanyActivityTest.row(groups, 1), R.id.tv_name));

        activity.findViewById(R.id.rl_pro).performClick();
        Intent procure = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProcureActivity.class.getName(), procure.getComponent().getClassName());
        // ProcureActivity receives the whole CompanyBean as the serializable extra procure.
        assertEquals(2, ((CompanyBean) procure.getSerializableExtra("procure")).demands.size());
    }
}
