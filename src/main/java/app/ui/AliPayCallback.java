/*
 * Handles the reply to the Alipay order request: parses the JSON body with the manager's Gson and,
 * if it carries orderInfo, starts AliPayTask for the held activity.
 */
package app.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.vip.AliPayResultBean;

class AliPayCallback implements HttpResponseListener {
    final PaymentManager manager;
    final Activity activity;

    AliPayCallback(PaymentManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    /**
     * Needs a 200 status and a non-empty body; PayTask blocks, so it runs on TaskRunner.
     */
    @Override
    public void onResult(int i, String str) {
        Logger.logWithTag("aliPayTag", "code:" + i);
        Logger.logWithTag("aliPayTag", "ret:" + str);
        if (i == 200 && !TextUtils.isEmpty(str)) {
            AliPayResultBean aliPayResultBean = this.manager.gson.fromJson(str, AliPayResultBean.class);
            // A non-200 code, an empty body or a missing orderInfo ends here, with nothing
            // reported and no payment started.
            if (aliPayResultBean != null && !TextUtils.isEmpty(aliPayResultBean.orderInfo)) {
                TaskRunner.execute(new AliPayTask(activity, aliPayResultBean.orderInfo));
            }
        }
    }
}
