/*
 * A list row that embeds a WebView. The constructor turns on JavaScript and DOM storage, picks a
 * layout algorithm by API level, starts loading the given url, and attaches a DetailWebViewClient
 * built with this holder. The holder also keeps the DetailTopCallback it is given.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.trade.hk.R;

public class WebViewHolder extends BaseViewHolder {

    DetailTopCallback callback;

    private WebView webView;

    public WebViewHolder(View itemView, String url, DetailTopCallback callback) {
        super(itemView);

        itemView.requestFocus();
        this.callback = callback;
        webView = (WebView) itemView.findViewById(R.id.webView);

        WebSettings settings=webView.getSettings();
        //设置js脚本可以执行
        settings.setJavaScriptEnabled(true);
        //设置文档对象可存储
        settings.setDomStorageEnabled(true);
        // TEXT_AUTOSIZING exists only from KitKat (API 19), so older devices fall back to NORMAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        }

        // The load starts here, in the constructor. Each new holder loads the url once, while it
        // is being created.
        webView.loadUrl(url);
        webView.setWebViewClient(new DetailWebViewClient(this));
    }
}
