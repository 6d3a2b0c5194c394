/*
 * HTTP listener for the pay info query. On status 200 with a body that is neither empty nor the
 * literal null in any case, the body is parsed by Gson into a WxQueryResultBean and passed to
 * PayStateStore.updateVipInfo. Any other response leaves the stored membership unchanged.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.bean.vip.WxQueryResultBean;

class VipQueryCallback implements HttpResponseListener {
    final PayStateStore vipManager;

    VipQueryCallback(PayStateStore vipManager) {
        this.vipManager = vipManager;
    }

    @Override
    public void onResult(int i, String str) {
        Logger.logWithTag("vipTag", "ret:" + str);
        Logger.logWithTag("vipTag", "code:" + i);
        if (i == 200 && !str.equalsIgnoreCase("null") && !TextUtils.isEmpty(str)) {
            WxQueryResultBean wxQueryResultBean = new Gson().fromJson(str, WxQueryResultBean.class);
            this.vipManager.updateVipInfo(wxQueryResultBean);
        }
    }
}
