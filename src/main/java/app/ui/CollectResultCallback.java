/*
 * Handles the HTTP reply to an offer-collect request. A 200 response with a body is parsed into
 * OfferResultBean with the activity's Gson, and its offer_count is pushed back to the activity.
 * Every reply is then logged under collTag.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.detail.OfferResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class CollectResultCallback implements HttpResponseListener {
    final EvaluationActivity activity;

    public CollectResultCallback(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onResult(int code, String response) {
        if (code == 200) {
            // A 200 response with an empty body skips parsing, so the offer count on screen stays
            // as it was.
            if (!TextUtils.isEmpty(response)) {
                OfferResultBean offerResultBean = EvaluationActivity.getGson(this.activity).fromJson(response, OfferResultBean.class);
                EvaluationActivity.updateOfferCount(this.activity, offerResultBean.offer_count);
            }
        }
        Logger.logWithTag("collTag", "ret:" + response);
        Logger.logWithTag("collTag", "code:" + code);
    }
}
