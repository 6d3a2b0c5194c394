/*
 * Launch screen that picks between the first-run guide and the splash screen. If the is_first_open
 * pref is false, it forwards to SplashActivity and finishes. Otherwise it builds a four-page image
 * ViewPager, a row of gray dot indicators plus one red dot, and page-change and button listeners
 * that receive this activity. The static accessors expose private fields and enterMainActivity to
 * code outside the class. enterMainActivity clears the first-open flag, so later launches skip the
 * guide.
 */
package com.dranotia.fochier.fochierproject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.adapter.ImageViewAdapter;
import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.dranotia.fochier.fochierproject.mainPackage.me.activity.SplashActivity;
import com.trade.hk.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.GuideButtonClickListener;
import app.ui.GuideLayoutListener;
import app.ui.GuidePageChangeListener;
import app.ui.PrefsUtils;

public class StartActivity extends BaseActivity {

    private ViewPager viewPager;
    private ImageViewAdapter adapter;
    private LinearLayout indicatorLayout;
    private TextView btnStart;
    private List<Integer> guideImages;
    private int currentPosition;
    private RelativeLayout indicatorRoot;
    private ImageView redIndicator;

    /**
     * Returns the stored position, so a caller can assign and use it in one expression.
     */
    public static int setCurrentPosition(StartActivity activity, int position) {
        activity.currentPosition = position;
        return position;
    }

    /**
     * On the splash path no views or list are built, so these getters return null there.
     */
    public static LinearLayout getIndicatorLayout(StartActivity activity) {
        return activity.indicatorLayout;
    }

    public static int getCurrentPosition(StartActivity activity) {
        return activity.currentPosition;
    }

    public static ImageView getRedIndicator(StartActivity activity) {
        return activity.redIndicator;
    }

    /**
     * Raw List holding drawable resource ids, one per guide page.
     */
    public static List getGuideImages(StartActivity activity) {
        return activity.guideImages;
    }

    public static TextView getBtnStart(StartActivity activity) {
        return activity.btnStart;
    }

    public static void enterMain(StartActivity activity) {
        activity.enterMainActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before checkFirstOpen, because initViews looks up views in it.
        setContentView(R.layout.activity_start);
        checkFirstOpen();
    }

    private void checkFirstOpen() {
        // A missing key defaults to true, so a fresh install sees the guide.
        boolean isFirstOpen = PrefsUtils.getBoolean2("is_first_open", true);
        if (!isFirstOpen) {
            goToSplash();
        } else {
            // The list must exist before initViewPager adds to it. initViews must run before
            // initViewPager, which uses viewPager and indicatorLayout.
            guideImages = new ArrayList<>();
            initViews();
            initViewPager();
            initListeners();
        }
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicatorLayout = (LinearLayout) findViewById(R.id.linear);
        btnStart = (TextView) findViewById(R.id.btn);
        indicatorRoot = (RelativeLayout) findViewById(R.id.rl);
    }

    private void initViewPager() {
        adapter = new ImageViewAdapter(this);

        // 添加启动页面图片
        guideImages.add(R.drawable.guide1);
        guideImages.add(R.drawable.guide2);
        guideImages.add(R.drawable.guide3);
        // Four pages in total. Both the adapter's page count and the number of dots follow this
        // list's size.
        guideImages.add(R.drawable.splash);

        adapter.setImages(guideImages);
        // A limit of 3 with four pages keeps every page alive once it has been created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        initIndicators();
    }

    private void initIndicators() {
        // One gray dot per page.
        for (int i = 0; i < guideImages.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.gray_circle);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Only dots after the first get a left margin, so the margin falls between dots: 4
            // dots give 3 gaps of 20 px.
            if (i > 0) {
                params.leftMargin = 20;
            }
            imageView.setLayoutParams(params);
            indicatorLayout.addView(imageView);
        }

        redIndicator = new ImageView(this);
        redIndicator.setImageResource(R.drawable.red_circle);
        // The red dot goes into the RelativeLayout rather than the dot row, so it is not laid out
        // as one of the row's items.
        indicatorRoot.addView(redIndicator);

        // The listener gets this activity and fires on layout passes, once view sizes are known.
        redIndicator.getViewTreeObserver().addOnGlobalLayoutListener(new GuideLayoutListener(this));
    }

    private void initListeners() {
        viewPager.addOnPageChangeListener(new GuidePageChangeListener(this));
        btnStart.setOnClickListener(new GuideButtonClickListener(this));
    }

    private void goToSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
        // finish removes this screen from the back stack, so Back does not return to it.
        finish();
    }

    private void enterMainActivity() {
        // The flag is saved before leaving, so every later launch goes to the splash path.
        PrefsUtils.putBoolean2("is_first_open", false);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
