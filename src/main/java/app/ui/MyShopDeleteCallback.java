/*
 * Result handler for deleting shops. On success it removes the deleted items from the adapter's
 * list, redraws it and reports the change; on failure it hides the progress dialog and shows a
 * delete-failed toast.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.MyShopActivity;

import java.util.List;

public class MyShopDeleteCallback implements ShopDeleteListener {

    final MyShopActivity activity;
    final List selected;

    public MyShopDeleteCallback(MyShopActivity activity, List selected) {
        this.activity = activity;
        this.selected = selected;
    }

    @Override
    public void onSuccess() {
        List<MyShopBean> totalList = MyShopActivity.getAdapter(activity).getShops();
        // removeAll matches by equals, so every entry equal to a selected item goes, duplicates
        // included; selected items not in the list are ignored.
        totalList.removeAll(selected);
        MyShopActivity.getAdapter(activity).setShops(totalList);
        MyShopActivity.getAdapter(activity).notifyDataSetChanged();
        MyShopActivity.callOnDataChanged(activity);
    }

    @Override
    public void onFailure() {
        MyShopActivity.callDismissProgressDialog(activity);
        Toast.makeText(activity, "删除失败", Toast.LENGTH_SHORT).show();
    }
}
