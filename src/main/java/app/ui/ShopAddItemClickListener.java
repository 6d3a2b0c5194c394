/*
 * Item-click handler on the add-shop screen that opens the pick dialog with first argument 1 and
 * the tapped position.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopAddItemClickListener implements OnItemClickListener {

    final ShopAddActivity activity;

    public ShopAddItemClickListener(ShopAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        ShopAddActivity.openPickDialog(activity, 1, position);
    }
}
