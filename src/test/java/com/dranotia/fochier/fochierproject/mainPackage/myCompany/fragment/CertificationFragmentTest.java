/*
 * Checks the certification fragment's switch between its read-only page and its edit page, with
 * nothing sent to the server. The fragment is added to a MyCompanyActivity, and the test then
 * clicks the certification entry and fills the edit fields. On submit, the fragment copies the
 * typed text into the matching read-only TextViews and hides the edit controls again.
 */
package com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The certification form inside MyCompanyActivity: the certification button opens an empty edit
 * page, and submit shows what was typed on the read-only page. Nothing is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificationFragmentTest {

    @Test
    public void certifyFillsTheFormAndSubmitShowsIt() {
        TestSupport.backend();
        // Only hosts the fragment; the backend reset keeps the activity's own loading away from
        // data left by other tests.
        ActivityController<MyCompanyActivity> controller = Robolectric.buildActivity(MyCompanyActivity.class).setup();
        MyCompanyActivity activity = controller.get();
        CertificationFragment fragment = new CertificationFragment();
        // commitNow runs the transaction at once, so getView() on the next line already returns
        // the inflated view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        // Before certification, only the rl_cer prompt shows and the company details block is
        // hidden.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_cer).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_company_details).getVisibility());

        // Tapping ll_cer hides the prompt and shows the edit form with an empty name field and the
        // submit button.
        root.findViewById(R.id.ll_cer).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.rl_cer).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_name).getVisibility());
        EditText name = root.findViewById(R.id.ed_name);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("", name.getText().toString());
        name.setText("甲公司");
        ((EditText) root.findViewById(R.id.ed_phone)).setText("021-5555");
        ((EditText) root.findViewById(R.id.ed_the)).setText("外贸");

        // Submit hides the EditTexts and submit button and shows the typed values in the read-only
        // TextViews.
        root.findViewById(R.id.tv_submit).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(View.GONE, name.getVisibility());
        TextView nameText = root.findViewById(R.id.tv_name);
        assertEquals(View.VISIBLE, nameText.getVisibility());
        assertEquals("甲公司", nameText.getText().toString());
        assertEquals("021-5555", ((TextView) root.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("外贸", ((TextView) root.findViewById(R.id.tv_the)).getText().toString());
        // The email field was never filled, so its read-only text is empty rather than keeping any
        // earlier value.
        assertEquals("", ((TextView) root.findViewById(R.id.tv_email)).getText().toString());
        // Unsubscribes the activity from the app-wide event bus.
        controller.destroy();
    }
}
