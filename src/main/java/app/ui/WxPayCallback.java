/*
 * HTTP listener for the order creation request. On status 200 with a non-empty body, it parses a
 * WxPayResultBean with the manager's Gson, caches its outTradeNo in WxPayCacheManager and then
 * calls buildPayRequest. A non-200 status, an empty body or a null parse result does nothing.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.vip.WxPayCacheBean;
import com.dranotia.fochier.fochierproject.bean.vip.WxPayResultBean;

class WxPayCallback implements HttpResponseListener {
    final WxPayManager manager;

    WxPayCallback(WxPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(int i, String str) {
        Logger.logWithTag("wxPayTag", "code:" + i);
        Logger.logWithTag("wxPayTag", "ret:" + str);
        if (i == 200 && !TextUtils.isEmpty(str)) {
            WxPayResultBean wxPayResultBean = this.manager.gson.fromJson(str, WxPayResultBean.class);
            if (wxPayResultBean != null) {
                Logger.logWithTag("wxPayTag", "wxPayResultBean:" + wxPayResultBean.toString());
                // The trade number is cached before the request is sent, so it is stored even if
                // sendReq then fails.
                WxPayCacheManager.getInstance().setCache(new WxPayCacheBean(wxPayResultBean.outTradeNo));
                this.manager.buildPayRequest(wxPayResultBean);
            }
        }
    }
}
