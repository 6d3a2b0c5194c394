package app.ui;

import android.text.Editable;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

/**
 * Clearing the search text clears the results of the last search and shows the empty view.
 */
public class SearchTextWatcher extends SimpleTextWatcher {
    final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s) && SearchActivity.getAdapter(activity).getData() != null) {
            SearchActivity.getAdapter(activity).getData().clear();
            SearchActivity.getAdapter(activity).notifyDataSetChanged();
            SearchActivity.callUpdateEmptyState(activity);
        }
    }
}
