/*
 * Drives the company profile screen and its edit form end to end against the backend that
 * TestSupport.backend() sets up. The first test logs a fresh user in, which stores the prefs the
 * screens read. It writes company fields through HttpClient, opens MyCompanyActivity, and follows
 * its edit intent into CompanySetActivity. It then checks that the profile, which stays alive
 * across the form, picks up the saved values. The second test sets the login to an unknown user
 * id, so the save is refused and the form must stay open.
 */
package com.dranotia.fochier.fochierproject.mainPackage.myCompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.company.UserInfoBean;
import com.dranotia.fochier.fochierproject.bean.login.LoginResultBean;
import com.google.gson.Gson;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.HttpClient;
import app.ui.PrefsUtils;

/**
 * The company profile (Me tab) and its edit form: the profile shows the stored info, the form
 * saves it, and the profile shows the saved values after DETAIL_SUBMIT.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCompanyActivityTest {

    @Test
    public void showsCompanyEditsItAndShowsTheSavedValues() {
        // login() must run first: it resets the backend and writes the login prefs that the
        // profile screen reads on setup.
        String userId = login();
        // Seeds the stored company fields directly, so the profile has known values to show before
        // any edit.
        HttpClient.getInstance().postJsonSync("http://api.service.example/users/update",
                "{\"userId\":\"" + userId + "\",\"companyName\":\"甲公司\",\"city\":\"上海\"}");
        // The profile loads its data asynchronously after setup, so its text is only checked
        // through waitUntil below.
        ActivityController<MyCompanyActivity> profile = Robolectric.buildActivity(MyCompanyActivity.class, new Intent()).setup();
        TextView name = profile.get().findViewById(R.id.tv_name);
        TestSupport.waitUntil(() -> name.getText().toString().equals("甲公司"));
        assertEquals("上海", ((TextView) profile.get().findViewById(R.id.tv_address)).getText().toString());

        profile.get().findViewById(R.id.tv_order_set).performClick();
        // Robolectric records started activities without running them, so the form is built by
        // hand from this intent.
        Intent edit = shadowOf(profile.get()).getNextStartedActivity();
        assertEquals(CompanySetActivity.class.getName(), edit.getComponent().getClassName());
        CompanySetActivity form = Robolectric.buildActivity(CompanySetActivity.class, edit).setup().get();
        EditText nameEdit = form.findViewById(R.id.ed_name);
        // The form is prefilled from the intent, which carries the company name the profile had
        // loaded.
        assertEquals("甲公司", nameEdit.getText().toString());

        // The industry is required, and is picked in IndustryDialog; the picked industry keeps
        // what was typed before.
        form.findViewById(R.id.tv_submit).performClick();
        // The first submit has no industry picked, so validation stops it with this toast before
        // any request is sent.
        assertEquals("经营行业不能为空", ShadowToast.getTextOfLatestToast());
        nameEdit.setText("乙公司");
        ((EditText) form.findViewById(R.id.ed_contact)).setText("王经理");
        ((EditText) form.findViewById(R.id.ed_contact_address)).setText("021-5555");
        // Opens IndustryDialog; idling the main looper lets its list fill and lay out before
        // getChildAt(0) is read.
        form.findViewById(R.id.ed_module).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView industries = dialog.findViewById(R.id.rec_list);
        // The first row's label is captured so the later asserts compare against whatever the
        // backend lists first, not a fixed name.
        String industry = ((TextView) industries.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        industries.getChildAt(0).performClick();
        dialog.findViewById(R.id.tv_post).performClick();
        assertEquals(industry, ((TextView) form.findViewById(R.id.ed_module)).getText().toString());
        assertEquals("乙公司", nameEdit.getText().toString());

        // Second submit has every required field, so the form saves and finishes; the profile's
        // tv_name is then polled until it shows the new name.
        form.findViewById(R.id.tv_submit).performClick();
        TestSupport.waitUntil(form::isFinishing);
        TestSupport.waitUntil(() -> name.getText().toString().equals("乙公司"));
        assertEquals(industry, ((TextView) profile.get().findViewById(R.id.tv_module)).getText().toString());
        assertEquals("王经理", ((TextView) profile.get().findViewById(R.id.tv_contact)).getText().toString());
        // Destroys the profile activity this test built, so it does not outlive the test.
        profile.destroy();
    }

    @Test
    public void refusedSaveKeepsTheFormOpen() {
        TestSupport.backend();
        // An id the backend has no user for, so the update request fails with a refused save.
        PrefsUtils.putString2("login_user", "no-such-user");
        UserInfoBean info = new UserInfoBean();
        info.companyName = "甲公司";
        info.industryCN = "家具家居";
        info.contactName = "王经理";
        info.contactNumber = "021-5555";
        // The certification extra fills every required field, industry included, so validation
        // passes and the request reaches the server.
        CompanySetActivity form = Robolectric.buildActivity(CompanySetActivity.class,
                new Intent().putExtra("certification", info)).setup().get();

        form.findViewById(R.id.tv_submit).performClick();
        // The failure toast arrives from the async callback, so it is polled; the form must not
        // finish on a refused save.
        TestSupport.waitUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    /**
     * Signs a new user up and logs in against the stand-in, then stores the login prefs.
     */
    private static String login() {
        TestSupport.backend();
        // The phone is 138 followed by nanoTime modulo 100000000, e.g. nanoTime 123456789012 gives
        // 13856789012, so each call signs up a different phone and signup is not refused as taken.
        String body = "{\"phone\":\"138" + System.nanoTime() % 100000000 + "\",\"password\":\"abc123\"}";
        HttpClient.getInstance().postJsonSync("http://api.service.example/users/signup", body);
        LoginResultBean result = new Gson().fromJson(
                HttpClient.getInstance().postJsonSync("http://api.service.example/users/login", body), LoginResultBean.class);
        // The same three prefs the app writes on a real login, so screens opened after this see a
        // logged-in user with a valid token.
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putString2("login_user", result.user.userId);
        PrefsUtils.putString2("login_token", result.token);
        return result.user.userId;
    }
}
