/*
 * Click handler that forwards each tap to MyShopActivity.callToggleSelectAll, so every tap flips
 * the select-all state.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class MyShopCheckAllClick implements View.OnClickListener {

    final MyShopActivity activity;

    public MyShopCheckAllClick(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set on the check-all icon: toggles select-all.
        MyShopActivity.callToggleSelectAll(activity);
    }
}
