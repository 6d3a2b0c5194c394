/*
 * Passes the WebView's page-finished event on to the DetailTopCallback stored in a WebViewHolder.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web client of the detail list's web header: once the page has loaded, the holder's callback (if
 * any) is told.
 */
public class DetailWebViewClient extends WebViewClient {

    /**
     * The callback is read from the holder each time a page finishes, so a callback set or
     * replaced later still takes effect.
     */
    final WebViewHolder holder;

    public DetailWebViewClient(WebViewHolder webViewHolder) {
        holder = webViewHolder;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // With no callback set, the event is dropped.
        if (holder.callback != null) {
            holder.callback.onTop();
        }
    }
}
