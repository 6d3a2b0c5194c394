/*
 * Shows a web article in a WebView. onCreate sets the layout and reads the URL from the
 * "webArticle" intent extra. A null or empty URL closes the page before any view is bound.
 * Otherwise it binds the views, configures the WebView, starts loading and wires the back button.
 * The static displayLoading and hideLoadingState switch between a loading overlay and the WebView.
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranotia.fochier.fochierproject.base.BaseActivity;
import com.trade.hk.R;
import com.wang.avi.AVLoadingIndicatorView;

import app.ui.ArticleCloseListener;
import app.ui.ArticleWebViewClient;

/**
 * Article display
 */
//extend BaseActivity
public class ArticleActivity extends BaseActivity {
    //WebView control
    private WebView webView;
    //url address
    private String url;

    //The top left back button
    private ImageView backButton;
    //loading view
    private AVLoadingIndicatorView loadingView;
    // loading layout
    private RelativeLayout loadingLayout;

    /**
     * These static entry points toggle the private loading state for code that holds the activity.
     * They rely on bindViews having already run.
     */
    public static void displayLoading(ArticleActivity activity) {
        activity.showLoading();
    }

    public static void hideLoadingState(ArticleActivity activity) {
        activity.hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Switch view
        setContentView(R.layout.layout_article);
        loadArticle();

    }

    /**
     * get url
     */
    private void loadArticle() {
        url = getIntent().getStringExtra("webArticle");
        // TextUtils.isEmpty covers both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(url)) {
            //The url is empty, close the current page
            finish();
        } else {
            // bindViews must come before setupWebView, which uses the webView field.
            bindViews();
            setupWebView();
            bindBackButton();
        }
    }

    private void bindViews() {
        webView = (WebView) findViewById(R.id.webView);
        backButton = (ImageView) findViewById(R.id.ig_back);
        loadingView = (AVLoadingIndicatorView) findViewById(R.id.loading);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        //Display style
        loadingView.setIndicator("BallPulseIndicator");
        //Set the display color
        loadingView.setIndicatorColor(getResources().getColor(R.color.home_select));
    }

    /**
     * showLoading and hideLoading are opposites: each leaves exactly one of the overlay and the
     * WebView visible.
     */
    private void showLoading() {
        loadingView.show();
        loadingLayout.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        loadingView.hide();
        loadingLayout.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // TEXT_AUTOSIZING exists only from KitKat (API 19) on, so older devices fall back to
        // NORMAL.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        } else {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
        // The client is set before loadUrl, so it also sees the first page load.
        webView.setWebViewClient(new ArticleWebViewClient(this));
        webView.loadUrl(url);
    }

    private void bindBackButton() {
        backButton.setOnClickListener(new ArticleCloseListener(this));
    }
}
