package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.VideoDetailActivity;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeTestSupport;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @Test
    public void listsVideosTenAPage() {
        VideoFragment fragment = new VideoFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        View row = HomeTestSupport.row(list, 0);
        assertEquals("AI翻译工作流", ((TextView) row.findViewById(R.id.tv_video_name)).getText().toString());
        assertEquals("免费", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());

        fragment.pagingCallback.onLoadMore();
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        controller.destroy();
    }

    @Test
    public void aRowOpensTheVideoAndItsFocusButtonToggles() {
        VideoFragment fragment = new VideoFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);

        HomeTestSupport.row(list, 0).performClick();
        assertEquals(VideoDetailActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        String normal = fragment.getString(R.string.focus_normal);
        String selected = fragment.getString(R.string.focus_select);
        assertEquals(normal, focus(list));
        HomeTestSupport.row(list, 0).findViewById(R.id.tv_focus).performClick();
        assertEquals(selected, focus(list));
        HomeTestSupport.row(list, 0).findViewById(R.id.tv_focus).performClick();
        assertEquals(normal, focus(list));
        controller.destroy();
    }

    private static String focus(RecyclerView list) {
        return ((TextView) HomeTestSupport.row(list, 0).findViewById(R.id.tv_focus)).getText().toString();
    }
}
