/*
 * Lazily created singleton that runs in-app payment through the IWXAPI SDK. createOrder posts the
 * user id, platform and grade as JSON to the order endpoint. WxPayCallback then parses the
 * response and calls buildPayRequest, which copies the returned fields into a PayReq and sends it.
 * bytesToHex is a standalone helper that converts bytes to uppercase hex.
 */
package app.ui;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dranotia.fochier.fochierproject.bean.vip.WxPayBean;
import com.dranotia.fochier.fochierproject.bean.vip.WxPayResultBean;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayManager {
    private static WxPayManager instance;
    private IWXAPI wxApi;
    Gson gson;

    /**
     * Only the activity passed to the first getInstance call is used to create the API; later
     * calls return the same instance and ignore their argument.
     */
    private WxPayManager(Activity activity) {
        this.wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        // Registers the app id with the SDK so that later requests can be sent.
        this.wxApi.registerApp("YOUR_WECHAT_APP_ID");
        this.gson = new Gson();
    }

    public static WxPayManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new WxPayManager(activity);
        }
        return instance;
    }

    public void createOrder(int vipType) {
        // If the client app is not installed, no order is created and a toast is shown instead.
        if (this.wxApi.isWXAppInstalled()) {
            WxPayBean wxPayBean = new WxPayBean();
            wxPayBean.userId = PrefsUtils.getString2("login_user", "");
            wxPayBean.platform = "Android";
            // vipType values 1 to 3 map to grades vip1 to vip3; any other value leaves grade
            // unassigned here.
            if (vipType == 1) {
                wxPayBean.grade = "vip1";
            } else if (vipType == 2) {
                wxPayBean.grade = "vip2";
            } else if (vipType == 3) {
                wxPayBean.grade = "vip3";
            }
            String toJson = this.gson.toJson(wxPayBean);
            Logger.logWithTag("wxPayTag", "data:" + toJson);
            HttpClient.getInstance().postJson("https://api.shop.example/payment/wxpay/app_order", toJson, new WxPayCallback(this));
            return;
        }
        Toast.makeText(AppContext.getContext(), "您尚未安装微信", Toast.LENGTH_SHORT).show();
    }

    void buildPayRequest(WxPayResultBean wxPayResultBean) {
        PayReq payRequest = new PayReq();
        // Every field, including sign, is copied one-to-one from the server response; nothing is
        // computed locally.
        payRequest.appId = wxPayResultBean.appid;
        payRequest.partnerId = wxPayResultBean.partnerid;
        payRequest.prepayId = wxPayResultBean.prepayid;
        payRequest.packageValue = wxPayResultBean.packageValue;
        payRequest.nonceStr = wxPayResultBean.noncestr;
        payRequest.timeStamp = wxPayResultBean.timestamp;
        payRequest.sign = wxPayResultBean.sign;
        sendPayRequest(payRequest);
    }

    private void sendPayRequest(PayReq payRequest) {
        // sendReq returns whether the request was handed to the client; checkArgs runs afterwards
        // and its result is only logged.
        boolean sent = this.wxApi.sendReq(payRequest);
        boolean argsValid = payRequest.checkArgs();
        Logger.logErrorWithTag("wxPayTag", "sendResult:" + sent);
        Logger.logErrorWithTag("wxPayTag", "checkArgs:" + argsValid);
        if (!sent) {
            Toast.makeText(AppContext.getContext(), "支付失败,请重试", Toast.LENGTH_SHORT).show();
        }
    }

    public static String bytesToHex(byte[] bArr) {
        char[] cArr = new char[(bArr.length * 2)];
        char[] cArr2 = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        int length = bArr.length;
        int i = 0;
        int i2 = 0;
        // Each byte becomes two chars, high nibble first, as i2 advances by two per byte. The &
        // 255 removes the sign, so byte -1 becomes 255 and yields F then F, while 0x3C yields 3
        // then C.
        while (i < length) {
            int i3 = bArr[i] & 255;
            int i4 = i2 + 1;
            cArr[i2] = cArr2[i3 >>> 4];
            i2 = i4 + 1;
            cArr[i4] = cArr2[i3 & 15];
            i++;
        }
        return new String(cArr);
    }
}
