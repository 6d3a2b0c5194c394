/*
 * Robolectric checks of ArticleActivity. Built with a "webArticle" extra, it loads that URL in its
 * WebView. The test then calls the view's WebViewClient by hand to see the loading panel and the
 * WebView trade visibility when the page starts and finishes. Built with no extra, it finishes
 * during setup().
 */
package com.dranotia.fochier.fochierproject.mainPackage.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Test
    public void showsTheUrlWithTheLoadingIndicatorWhileItLoads() {
        String url = "http://news.example/college/1.html";
        // Opened as the history list opens it.
        Intent intent = new Intent().putExtra("webArticle", url);
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The client comes from the shadow and is called directly, because no page really loads.
        // onPageStarted must run before onPageFinished so that both visibility states can be seen.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageStarted(webView, url, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.GONE, webView.getVisibility());
        client.onPageFinished(webView, url);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_loading).getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void withoutAUrlItCloses() {
        ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }
}
