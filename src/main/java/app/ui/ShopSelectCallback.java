/*
 * Image-click handler on the add-shop screen that opens the pick dialog with first argument 2 and
 * the clicked position.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopSelectCallback implements OnGraphicImageClickListener {

    final ShopAddActivity activity;

    public ShopSelectCallback(ShopAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageClick(int position) {
        ShopAddActivity.openPickDialog(activity, 2, position);
    }
}
