package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes it; other actions fall
        // through to the default handling.
        if (actionId == 3) {
            SearchActivity.callHideKeyboardAndSearch(activity);
            return true;
        }
        return false;
    }
}
