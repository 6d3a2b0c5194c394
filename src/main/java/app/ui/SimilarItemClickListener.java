/*
 * Item click listener for the similar list whose onItemClick does nothing, so clicked rows have no
 * effect.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.SimilarActivity;

public class SimilarItemClickListener implements OnItemClickListener {

    final SimilarActivity activity;

    public SimilarItemClickListener(SimilarActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {

    }
}
