/*
 * Interface a list screen implements to receive its three load triggers.
 */
package app.ui;

/**
 * Paging of a list screen: onRefresh reloads from offset 0, onLoadMore appends after the loaded
 * rows, and onReload makes the first load (offset -1), also used to retry from the empty view.
 */
public interface PagingCallback {

    void onRefresh();

    void onLoadMore();

    void onReload();
}
