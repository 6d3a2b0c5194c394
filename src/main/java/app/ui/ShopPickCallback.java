/*
 * Text-click handler on the add-shop screen: clicking text at a position opens the edit dialog for
 * that position.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class ShopPickCallback implements OnGraphicTextClickListener {

    final ShopAddActivity activity;

    public ShopPickCallback(ShopAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextClick(int position) {
        ShopAddActivity.openEditDialog(activity, position);
    }
}
