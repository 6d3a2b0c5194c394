package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

public class MyShopSelectModeClick implements View.OnClickListener {

    final MyShopActivity activity;

    public MyShopSelectModeClick(MyShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The mode flips first, so callRefreshEditUi redraws with the new value.
        MyShopActivity.setEditMode(activity, !MyShopActivity.isEditMode(activity));
        MyShopActivity.callRefreshEditUi(activity);
    }
}
