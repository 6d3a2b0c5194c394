/*
 * Course video detail page with a details tab and a directory tab. Each onCreate records a history
 * entry through HistoryDao. It then binds the views, links the two-page pager to the TabLayout,
 * and sets the title and back button. Comments are typed into a KeyMapDailog and sent as JSON by
 * postComment, which the static sendComment exposes. A focused flag is kept alongside a list of
 * listeners, and every listener is told on each setFocused call.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.bean.history.HistoryBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDetailFragment;
import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;
import com.dranotia.fochier.fochierproject.mainPackage.home.adapter.PagerHomeAdapter;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.CommentCallback;
import app.ui.FocusStateListener;
import app.ui.ViewUtils;
import app.ui.HistoryDao;
import app.ui.HttpClient;
import app.ui.VideoCloseListener;
import app.ui.VideoCommentListener;
import app.ui.VideoKeyboardRunnable;
import app.ui.VideoReplyCallback;

/**
 * Video details page
 */
public class VideoDetailActivity extends BaseActivity {
    private ImageView backImage;
    private TextView titleView;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Listeners are kept in registration order, and duplicates are kept.
     */
    private List<FocusStateListener> stateListeners = new ArrayList<>();
    private boolean focused;

    /**
     * Static entry point that forwards to the private postComment.
     */
    public static void sendComment(VideoDetailActivity activity, String comment, CommentCallback callback) {
        activity.postComment(comment, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        resetState();
        bindViews();
    }

    private void resetState() {
        focused = false;
        //Collection history tracking
        createHistory();
    }

    /**
     * A new row is inserted on every onCreate, including when the activity is recreated after
     * rotation. historyId and time come from two separate clock reads, so they can differ by a
     * millisecond.
     */
    private void createHistory() {
        HistoryBean bean = new HistoryBean();
        bean.title = "test";
        bean.historyId = String.valueOf(System.currentTimeMillis());
        bean.time = System.currentTimeMillis();
        bean.videoTime = 30000;
        bean.thumbnail = "http://pic.example/f2dbd12e-b1cb-4daf-aff1-8c6be2f64d1a.jpg";
        bean.type = 2;
        bean.url = "http://video.example/35b3dc97fbc240219961bd1fccc6400b/8d9b76ab5a584bce84a8afce012b72d3-5287d2089db37e62345123a1be272f8b.mp4";
        bean.playerEnd = 0;
        HistoryDao.getInstance(this).insertHistory(bean);
    }

    /**
     * 绑定视图--初始化视图数据
     */
    private void bindViews() {
        backImage = (ImageView) findViewById(R.id.ig_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        //Settings Toolbar
        setupToolbar();
        //Setting the ViewPager
        setupTabs();
        //Title
        setupTitle();
    }

    private void setupToolbar() {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * viewPager setting
     */
    private void setupTabs() {
        //Adding View whose parameters are in the construction method
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match the title order below: page 0 is details and page 1 is the
        // directory.
        fragments.add(new CourseDetailFragment());
        fragments.add(new CourseDirFragment());
        //the text of viewPager
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.details));
        titles.add(getString(R.string.directory));
        // setupWithViewPager later removes these manually added tabs and rebuilds the tabs from
        // the pager adapter.
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(0)));
        tabLayout.addTab(tabLayout.newTab().setText(titles.get(1)));

        PagerHomeAdapter pagerAdapter = new PagerHomeAdapter(getSupportFragmentManager(), fragments, titles);
        // With only two pages, an offscreen limit of 2 keeps both fragments alive once they are
        // created.
        viewPager.setAdapter(pagerAdapter);
        //The Fragment number of pre loading
        viewPager.setOffscreenPageLimit(2);
        //ViewPager and TabLayout must set viewPager
        tabLayout.setupWithViewPager(viewPager);
        // The padding is applied after setupWithViewPager, so it acts on the final rebuilt tabs.
        ViewUtils.setTabIndicatorPadding(tabLayout, 70, 70);

    }


    private void setupTitle() {
        titleView.setText("哔哩哔哩---");
        backImage.setOnClickListener(new VideoCloseListener(this));
    }


    public void showCommentDialog(final CommentCallback callback) {
        // 发送评论
        KeyMapDailog keyMapDailog = new KeyMapDailog();
        // A new dialog is built on each call. Its listener gets the caller's callback and the
        // dialog, and a runnable is posted on the main looper 200 ms after show.
        keyMapDailog.setListener(new VideoCommentListener(this, callback, keyMapDailog));
        keyMapDailog.show(getFragmentManager(), "editText");
        new Handler(Looper.getMainLooper()).postDelayed(new VideoKeyboardRunnable(this, keyMapDailog), 200);
    }


    /**
     * 异步请求
     *
     * @param comment
     * @param callback
     */
    private void postComment(String comment, final CommentCallback callback) {
        // VideoReplyCallback receives the result together with the caller's callback and the
        // original comment text.
        HttpClient.getInstance().postJson("https://hdsa-dasd.dsdas", comment, new VideoReplyCallback(this, callback, comment));
    }

    //状态更改
    public void setFocused(boolean enabled) {
        // The flag is set before notifying, so listeners calling isFocused() see the new
        // value.
        focused = enabled;
        // Every listener is notified even when the value did not change. size() is read on every
        // pass, so a listener added during dispatch is also notified in the same loop.
        for (int i = 0; i < stateListeners.size(); i++) {
            stateListeners.get(i).onStateChanged();
        }
    }

    public boolean isFocused() {
        return focused;
    }

    public void addStateListener(FocusStateListener listener) {
        // Null is ignored, while the same listener added twice is called twice.
        if (listener != null) {
            stateListeners.add(listener);
        }
    }
}
