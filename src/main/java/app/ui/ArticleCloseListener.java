/*
 * Click handler that closes the article screen by calling finish() on the ArticleActivity given at
 * construction.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.activity.ArticleActivity;

public class ArticleCloseListener implements View.OnClickListener {

    final ArticleActivity activity;

    public ArticleCloseListener(ArticleActivity articleActivity){
        activity = articleActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
