/*
 * Editor-action listener for the search box. When the keyboard's search key is pressed, it calls
 * callHideKeyboardAndSearch on the search screen.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action; other actions fall through to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The key event is never read, so only the action id decides what happens.
            SearchActivity.callHideKeyboardAndSearch(activity);
            return true;
        }
        return false;
    }
}
