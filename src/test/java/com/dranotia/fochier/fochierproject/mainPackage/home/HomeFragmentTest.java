package com.dranotia.fochier.fochierproject.mainPackage.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.message.SystemMessageBean;
import com.dranotia.fochier.fochierproject.mainPackage.login.activity.LoginActivity;
import com.dranotia.fochier.fochierproject.mainPackage.message.MessageActivity;
import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;
import com.trade.hk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui.DatabaseHelper;
import app.ui.PrefsUtils;
import app.ui.SystemMessageDao;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void homeTabShowsFourPagesAndOpensSearchAndMessages() {
        ActivityController<MainActivity> controller = start();
        View home = controller.get().getSupportFragmentManager().getFragments().get(0).getView();
        ViewPager pager = home.findViewById(R.id.pager_home);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("潜在买家", pager.getAdapter().getPageTitle(3).toString());

        home.findViewById(R.id.sear_view).performClick();
        assertEquals(SearchActivity.class.getName(), nextStarted(controller));
        home.findViewById(R.id.rl_news).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(controller));
        HomeTestSupport.login(null);
        home.findViewById(R.id.rl_news).performClick();
        assertEquals(MessageActivity.class.getName(), nextStarted(controller));
        controller.destroy();
    }

    @Test
    public void unreadDotShowsWhileAStoredSystemMessageIsUnread() {
        HomeTestSupport.login(null);
        // The database stays open across tests: only this test's message is stored.
        SQLiteDatabase db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.delete("system_message_table", null, null);
        ContentValues values = new ContentValues();
        values.put("system_id", "9001");
        values.put("system_message", "hello");
        values.put("system_news", 0);
        db.insert("system_message_table", null, values);
        ActivityController<MainActivity> controller = start();
        View dot = controller.get().findViewById(R.id.ig_cir);
        assertEquals(View.VISIBLE, dot.getVisibility());

        // What the message list does when the message is read.
        SystemMessageBean read = new SystemMessageBean("hello", 9001, 0, "", 1);
        SystemMessageDao.getInstance(controller.get()).updateNews(read);
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.NEW_MESSAGE));
        assertEquals(View.GONE, dot.getVisibility());
        controller.destroy();
    }

    private static ActivityController<MainActivity> start() {
        return HomeTestSupport.start(MainActivity.class);
    }

    private static String nextStarted(ActivityController<MainActivity> controller) {
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }
}
