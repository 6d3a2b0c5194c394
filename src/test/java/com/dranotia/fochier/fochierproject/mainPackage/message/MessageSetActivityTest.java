/*
 * Covers the message settings screen. Its switches keep their state in a new instance. 清空 removes
 * every system message, and the message screen's list, badge and the home dot all follow. Helpers
 * from MessageActivityTest seed the table and read badges. A switch's state is read from the
 * drawable resource its image view was created from.
 */
package com.dranotia.fochier.fochierproject.mainPackage.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.fragment.SystemFragment;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;

/**
 * MessageSetActivity, opened from MessageActivity's settings icon: the three switches and 清空.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageSetActivityTest {

    @Test
    public void switchesKeepTheirState() {
        MessageSetActivity settings = Robolectric.buildActivity(MessageSetActivity.class).setup().get();
        // One tap turns the message clock on. Two taps on the red clock turn it on and back off,
        // so only message_clock_type ends true.
        settings.findViewById(R.id.ig_message_clock).performClick();
        settings.findViewById(R.id.ig_red_clock).performClick();
        settings.findViewById(R.id.ig_red_clock).performClick();

        // A second instance has to show the saved state, so the state must come from storage
        // rather than from the first activity.
        MessageSetActivity again = Robolectric.buildActivity(MessageSetActivity.class).setup().get();
        assertTrue(PrefsUtils.getBoolean2("message_clock_type", false));
        assertEquals(R.drawable.button_select, drawable(again, R.id.ig_message_clock));
        // The untouched ig_va_clock stays at button_normal.
        assertEquals(R.drawable.button_normal, drawable(again, R.id.ig_va_clock));
        assertEquals(R.drawable.button_normal, drawable(again, R.id.ig_red_clock));
    }

    @Test
    public void clearDeletesSystemMessagesAndTheListFollows() {
        PrefsUtils.putBoolean2("login_type", true);
        PrefsUtils.putInt2("vip_level", 3);
        MessageActivityTest.storeSystemMessages(RuntimeEnvironment.application, 2, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View homeDot = MessageActivityTest.fragmentView(main, 0).findViewById(R.id.ig_cir);
        assertEquals(View.VISIBLE, homeDot.getVisibility());
        // MessageActivity is opened before clearing, so its fragment and tabs exist to show the
        // change.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SystemFragment system = null;
        // The loop keeps the last SystemFragment found. If there is none, system stays null and
        // the next line throws.
        for (Fragment fragment : messages.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SystemFragment) {
                system = (SystemFragment) fragment;
            }
        }
        assertEquals(3, system.recyclerView.getAdapter().getItemCount());
        TabLayout tabs = (TabLayout) messages.findViewById(R.id.tab);
        assertEquals("2", MessageActivityTest.badge(tabs, 0));

        // The click is checked only through the intent it starts. Robolectric does not launch that
        // activity, so the test builds its own instance below.
        messages.findViewById(R.id.ig_set).performClick();
        assertEquals(MessageSetActivity.class.getName(),
                shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        MessageSetActivity settings = Robolectric.buildActivity(MessageSetActivity.class).setup().get();
        settings.findViewById(R.id.rl_delete).performClick();
        // Idling lets the clear's posted updates reach the open list, the tab badge and the home
        // dot before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, SystemMessageDao.getInstance(settings).getMessages().size());
        // The fragment captured before clearing now lists nothing and shows its empty view.
        assertEquals(0, system.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, system.emptyView.getVisibility());
        assertNull(MessageActivityTest.badge(tabs, 0));
        assertEquals(View.GONE, homeDot.getVisibility());
    }

    private static int drawable(MessageSetActivity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so the test
        // compares resource ids rather than images.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
