/*
 * Save-result handler for the add-shop screen. Success posts a MY_SHOP_MESSAGE event on the
 * default EventBus and then an added message; failure posts only an add-failed message.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class ShopSaveCallback implements ResultCallback {

    final ShopAddActivity activity;

    public ShopSaveCallback(ShopAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.MY_SHOP_MESSAGE));
        ShopAddActivity.postMessage(activity, "添加成功");
    }

    @Override
    public void onFailure() {
        ShopAddActivity.postMessage(activity, "添加失败");
    }
}
