/*
 * Text watcher attached to SearchActivity's box. It adds no behaviour to SimpleTextWatcher.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

/**
 * The search box's text watcher. It does nothing: a search runs on the keyboard's search key.
 */
public class SearchTextWatcher extends SimpleTextWatcher {
    final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }
}
