/*
 * Checks the company basic info fragment's display and its name edit. The fragment reads the
 * login_bean pref when it is created, so the pref is written before the host activity is built.
 * The edit controls start hidden, and the test drives them directly. A submit with an empty name
 * leaves the shown name unchanged, while a non-empty name replaces it and hides the edit field
 * again.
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
import org.robolectric.shadows.ShadowToast;

import app.ui.PrefsUtils;

/**
 * Company basic info: ID and name come from the stored login; saving a name shows it, an empty
 * name is refused. The fragment casts its host to MyCompanyActivity, so it is hosted there.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationPanyFragmentTest {

    @Test
    public void showsLoginAndSavesTheName() {
        TestSupport.backend();
        // Written before the fragment is built because the fragment reads it on creation; the
        // asserts show user.address going to tv_id and user.userId to tv_name.
        PrefsUtils.putString2("login_bean", "{\"token\":\"t\",\"user\":{\"userId\":\"张三\",\"address\":\"A100\",\"url\":\"\"}}");
        ActivityController<MyCompanyActivity> controller = Robolectric.buildActivity(MyCompanyActivity.class).setup();
        MyCompanyActivity activity = controller.get();
        InformationPanyFragment fragment = new InformationPanyFragment();
        // commitNow makes the view exist synchronously for getView() below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        TextView nameText = root.findViewById(R.id.tv_name);
        assertEquals("A100", ((TextView) root.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("张三", nameText.getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.ed_name).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.tv_submit).getVisibility());

        // Nothing in the app opens edit mode, so the hidden form is driven directly.
        EditText name = root.findViewById(R.id.ed_name);
        // An empty name is refused with a toast, and the shown name keeps its old value.
        name.setText("");
        root.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", nameText.getText().toString());
        name.setText("李四");
        root.findViewById(R.id.tv_submit).performClick();
        // A valid name is copied to tv_name, which shows again while the edit field hides.
        assertEquals("李四", nameText.getText().toString());
        assertEquals(View.VISIBLE, nameText.getVisibility());
        assertEquals(View.GONE, name.getVisibility());
        // Unsubscribes the activity from the app-wide event bus.
        controller.destroy();
    }
}
