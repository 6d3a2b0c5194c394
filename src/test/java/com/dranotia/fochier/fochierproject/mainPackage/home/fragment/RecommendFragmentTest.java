package com.dranotia.fochier.fochierproject.mainPackage.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.MainActivity;
import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.HomeTestSupport;
import com.dranotia.fochier.fochierproject.view.CuteIndicator;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {

    @Test
    public void showsTheBannerAndOneCardPerArticleWithItsCategoryVideo() {
        RecommendFragment fragment = new RecommendFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        RecyclerView list = load(fragment);
        // The banner and the 3 newest articles of each of the 3 categories.
        assertEquals(10, list.getAdapter().getItemCount());

        View banner = HomeTestSupport.row(list, 0);
        assertTrue(((ViewPager) banner.findViewById(R.id.viewPager)).getAdapter().getCount() > 0);
        assertEquals(2, CuteIndicator.getPageCount((CuteIndicator) banner.findViewById(R.id.indicator)));

        View card = HomeTestSupport.row(list, 1);
        assertEquals("小包物流时效与丢包处理", text(card, R.id.tv_title));
        assertEquals("B2C", text(card, R.id.tv_rec_title));
        assertEquals("跨境物流打包实拍", text(card, R.id.tv_video_title));
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_lines).getVisibility());
        assertEquals(View.GONE, HomeTestSupport.row(list, 2).findViewById(R.id.rl_lines).getVisibility());
        controller.destroy();
    }

    @Test
    public void cardTitleAndVideoOpenTheirUrlsForAVipUser() {
        HomeTestSupport.login("vip1");
        RecommendFragment fragment = new RecommendFragment();
        ActivityController<FragmentActivity> controller = HomeTestSupport.host(fragment);
        View card = HomeTestSupport.row(load(fragment), 1);

        // The article area holds the card's title.
        assertNotNull(card.findViewById(R.id.rl_sor).findViewById(R.id.tv_title));
        card.findViewById(R.id.rl_sor).performClick();
        Intent article = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, article.getAction());
        assertEquals("http://news.example/college/18.html", article.getDataString());
        card.findViewById(R.id.round_video).performClick();
        assertEquals("http://video.example/college/49.mp4",
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.destroy();
    }

    @Test
    public void collegeBadgeOpensItsCategoryOnTheCollegeTab() {
        ActivityController<MainActivity> controller = HomeTestSupport.start(MainActivity.class);
        RecommendFragment fragment = null;
        for (Object page : controller.get().getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().getFragments()) {
            if (page instanceof RecommendFragment) {
                fragment = (RecommendFragment) page;
            }
        }
        View card = HomeTestSupport.row(load(fragment), 1);

        // The badge holds the card's category.
        assertNotNull(card.findViewById(R.id.rl_college).findViewById(R.id.tv_rec_title));
        card.findViewById(R.id.rl_college).performClick();
        CollegeFragment college = (CollegeFragment) controller.get().getSupportFragmentManager().getFragments().get(2);
        assertEquals("B2C", ((TextView) college.getView().findViewById(R.id.tv_type)).getText().toString());
        controller.destroy();
    }

    /**
     * Waits for the first page and answers the list.
     */
    private static RecyclerView load(RecommendFragment fragment) {
        RecyclerView list = fragment.getView().findViewById(R.id.rec_normal);
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
