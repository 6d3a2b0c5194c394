/*
 * Starts an Alipay VIP purchase. It builds a WxPayBean with the logged-in user, platform and
 * grade, serialises it with Gson and posts it asynchronously, and AliPayCallback continues with
 * the Activity.
 */
package app.ui;

import android.app.Activity;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.bean.vip.WxPayBean;

/**
 * Alipay purchase of a VIP level. The order is made by the backend (the same body as the WeChat
 * order); AliPayCallback hands its orderInfo to the Alipay SDK off the main thread.
 */
public class PaymentManager {
    /**
     * Created on the first getInstance call and then kept. Its one Gson is reused for every
     * payment.
     */
    private static PaymentManager instance;
    Gson gson;

    private PaymentManager() {
        this.gson = new Gson();
    }

    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }
        return instance;
    }

    public void startPay(int vipType, Activity activity) {
        WxPayBean payBean = new WxPayBean();
        payBean.userId = PrefsUtils.getString2("login_user", "");
        payBean.platform = "Android";
        // A vipType outside 1–3 leaves grade unset, which the backend refuses.
        if (vipType == 1) {
            payBean.grade = "vip1";
        } else if (vipType == 2) {
            payBean.grade = "vip2";
        } else if (vipType == 3) {
            payBean.grade = "vip3";
        }
        String toJson = this.gson.toJson(payBean);
        // Logs the whole request body under aliPayTag before it is sent.
        Logger.logWithTag("aliPayTag", "data:" + toJson);
        HttpClient.getInstance().postJson("https://api.shop.example/payment/alipay/app_order", toJson, new AliPayCallback(this, activity));
    }
}
