/*
 * Click handler that forwards every tap to MyShopActivity.callOpenAddShop for the activity it
 * holds.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class MyShopAddClick implements View.OnClickListener {

    final MyShopActivity activity;

    public MyShopAddClick(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Set on the add card: opens the add screen.
        MyShopActivity.callOpenAddShop(activity);
    }
}
