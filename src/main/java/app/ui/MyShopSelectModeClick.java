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
        // The mode flips first, so refreshSelectMode redraws with the new value.
        MyShopActivity.setSelectMode(activity, !MyShopActivity.isSelectMode(activity));
        MyShopActivity.refreshSelectMode(activity);
    }
}
