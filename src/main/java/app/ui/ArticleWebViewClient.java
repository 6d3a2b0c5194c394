/*
 * Ties WebView page loading to the article screen's loading indicator. A page start shows it
 * through ArticleActivity.displayLoading and a page finish hides it through hideLoadingState, each
 * after the default WebViewClient handling runs.
 */
package app.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.ArticleActivity;

public class ArticleWebViewClient extends WebViewClient {

    final ArticleActivity activity;

    public ArticleWebViewClient(ArticleActivity articleActivity){
        activity = articleActivity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        ArticleActivity.displayLoading(activity);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ArticleActivity.hideLoadingState(activity);
    }
}
