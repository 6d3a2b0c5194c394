/*
 * Click listener that closes the shop screen it was built with, calling finish on that activity
 * when the view is tapped.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class ActivityCloseClick implements View.OnClickListener {

    final MyShopActivity activity;

    public ActivityCloseClick(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
