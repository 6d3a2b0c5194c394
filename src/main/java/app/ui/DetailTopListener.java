/*
 * Callback that makes the activity's spring view visible when onTop fires; this class only ever
 * shows it.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.DetailBaseActivity;

public class DetailTopListener implements DetailTopCallback {

    final DetailBaseActivity activity;

    public DetailTopListener(DetailBaseActivity detailBaseActivity){
        activity = detailBaseActivity;
    }

    @Override
    public void onTop() {
        DetailBaseActivity.getSpringView(activity).setVisibility(View.VISIBLE);
    }
}
