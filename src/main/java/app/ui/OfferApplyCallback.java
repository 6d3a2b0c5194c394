/*
 * HTTP listener for the offer submission of OfferActivity. It logs the code, shows a short toast
 * and finishes the activity on success.
 */
package app.ui;

import android.widget.Toast;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.OfferActivity;

/**
 * Result of sending the offer form: a 200 closes the form, anything else keeps it open.
 */
public class OfferApplyCallback implements HttpResponseListener {
    final OfferActivity activity;

    public OfferApplyCallback(OfferActivity offerActivity) {
        activity = offerActivity;
    }

    @Override
    public void onResult(int code, String response) {
        Logger.logWithTag("offerTag", "code:" + code);
        // Only 200 counts as success. The response body is never read.
        if (code == 200) {
            Toast.makeText(activity, "报价成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "报价失败", Toast.LENGTH_SHORT).show();
        }
    }
}
