/*
 * Lazily created singleton that drives the membership flow. loadVipStatus reads the login state
 * from prefs and either resets the stored level or queries the pay info endpoint, whose
 * VipQueryCallback feeds updateVipInfo. updateVipInfo writes vip_level, vip_start_time and
 * vip_end_time and posts a VIP_MESSAGE on EventBus. showPayDialog starts the purchase chain:
 * VipSelectDialog picks a tier, VipTypeCallback calls showVipPriceDialog, PayTypeDialog picks a
 * payment type, and PriceSelectCallback calls pay.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.bean.vip.WxQueryResultBean;
import com.dranotia.fochier.fochierproject.utils.Constants;

import org.greenrobot.eventbus.EventBus;

public class PayStateStore {
    private static PayStateStore instance;

    private PayStateStore() {
    }

    public static PayStateStore getInstance() {
        if (instance == null) {
            instance = new PayStateStore();
        }
        return instance;
    }

    public void loadVipStatus() {
        boolean login = PrefsUtils.getBoolean2("login_type", false);
        String user_id = PrefsUtils.getString2("login_user", "");
        Logger.logWithTag("vipTag", "loginType:" + login);
        Logger.logWithTag("vipTag", "userId:" + user_id);
        // If the user is logged out or has no stored user id, the stored membership is reset to
        // the -1 values without any request.
        if (!login || TextUtils.isEmpty(user_id)) {
            updateVipInfo(null);
            return;
        }
        String url = "https://api.shop.example/payment/pay_info?userId=" + user_id;
        Logger.logWithTag("vipTag", "url:" + url);
        // The result arrives later through VipQueryCallback.onResult, which calls updateVipInfo
        // only on status 200 with a usable body.
        HttpClient.getInstance().getAsync(url, new VipQueryCallback(this));
    }

    public void updateVipInfo(WxQueryResultBean wxQueryResultBean) {
        int grade = -1;
        // A null bean or a blank grade falls through to the reset branch below.
        if (!(wxQueryResultBean == null || TextUtils.isEmpty(wxQueryResultBean.grade))) {
            // The tiers map vip3 to 3, vip2 to 2 and vip1 to 1. Any other non-empty grade stores
            // -1 but still stores the dates from the bean.
            if ("vip3".equals(wxQueryResultBean.grade)) {
                grade = 3;
            } else if ("vip2".equals(wxQueryResultBean.grade)) {
                grade = 2;
            } else if ("vip1".equals(wxQueryResultBean.grade)) {
                grade = 1;
            }
            PrefsUtils.putInt2("vip_level", grade);
            PrefsUtils.putLong2("vip_start_time", DateUtils.parseCompactDateTime(wxQueryResultBean.payDate));
            PrefsUtils.putLong2("vip_end_time", DateUtils.parseCompactDateTime(wxQueryResultBean.expire));
            EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.VIP_MESSAGE));
            return;
        }
        // The level and both times are reset to -1, and the same event is posted as in the branch
        // above, so listeners see a message in both cases.
        PrefsUtils.putInt2("vip_level", -1);
        PrefsUtils.putLong2("vip_start_time", -1L);
        PrefsUtils.putLong2("vip_end_time", -1L);
        EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.VIP_MESSAGE));
    }

    public void showPayDialog(Activity activity) {
        VipSelectDialog vipSelectDialog = new VipSelectDialog(activity);
        vipSelectDialog.setVipSelectListener(new VipTypeCallback(this, activity));
        vipSelectDialog.show();
    }

    final void showVipPriceDialog(Activity activity, int i) {
        PayTypeDialog payTypeDialog = new PayTypeDialog(activity);
        payTypeDialog.setPayConfirmListener(new PriceSelectCallback(this, activity, i));
        // Tiers 2 and 3 have their own money strings; any other value, including 1, uses the
        // default.
        if (i == 2) {
            payTypeDialog.setMoney("9800");
        } else if (i == 3) {
            payTypeDialog.setMoney("29800");
        } else {
            payTypeDialog.setMoney("998");
        }
        payTypeDialog.show();
    }

    final void pay(Activity activity, int vipType, int payType) {
        Logger.logWithTag("payTag", "vipType:" + vipType);
        Logger.logWithTag("payTag", "payType:" + payType);
        // With no connection, no payment is started and a short toast is shown instead.
        if (ViewUtils.isNetworkConnected()) {
            // payType 1 goes to WxPayManager.createOrder; every other value goes to
            // PaymentManager.startPay.
            if (payType == 1) {
                WxPayManager.getInstance(activity).createOrder(vipType);
            } else {
                PaymentManager.getInstance().startPay(vipType, activity);
            }
        } else {
            Toast.makeText(AppContext.getContext(), "无网络连接，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
