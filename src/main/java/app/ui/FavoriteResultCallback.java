/*
 * Handles the HTTP reply to a favorite toggle for EvaluationActivity. A 200 response with a body
 * is parsed into FavoriteBean, whose count and favorite flag update the screen, and a follow
 * message is posted on the default EventBus. The reply is then logged and the save layout is made
 * usable again.
 */
package app.ui;

import org.greenrobot.eventbus.EventBus;
import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.bean.detail.FavoriteBean;
import com.dranotia.fochier.fochierproject.bean.event.MessageBusBean;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.dranotia.fochier.fochierproject.utils.Constants;

public class FavoriteResultCallback implements HttpResponseListener {
    final EvaluationActivity activity;

    public FavoriteResultCallback(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onResult(int code, String response) {
        if (code == 200) {
            if (!TextUtils.isEmpty(response)) {
                FavoriteBean favoriteBean = EvaluationActivity.getGson(this.activity).fromJson(response, FavoriteBean.class);
                EvaluationActivity.updateFavoriteCount(this.activity, favoriteBean.favorite_count);
                EvaluationActivity.setFavoriteState(this.activity, favoriteBean.favorite);
                // This is posted only after a parsed success, so FOLLOW_MESSAGE subscribers are
                // not notified for failed or empty replies.
                EventBus.getDefault().post(new MessageBusBean(Constants.MessageType.FOLLOW_MESSAGE));
            }
        }
        Logger.logWithTag("collTag", "ret:" + response);
        Logger.logWithTag("collTag", "code:" + code);
        // This runs for every status code and for empty bodies, so the save control becomes
        // tappable again whatever the outcome.
        EvaluationActivity.getSaveLayout(this.activity).setEnabled(true);
        EvaluationActivity.getSaveLayout(this.activity).setClickable(true);
    }
}
