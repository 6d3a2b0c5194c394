/*
 * Click listener that closes the search screen by calling finish on the activity it holds.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.search.SearchActivity;

public class SearchCloseClick implements View.OnClickListener {

    final SearchActivity activity;

    public SearchCloseClick(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
