/*
 * Receives the result of a purchase lookup through BuyCallback and passes a loaded BuyResultBean
 * to EvaluationActivity.showDetailOnUi for the bound activity; the error path takes no action.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class BuyResultListener implements BuyCallback {
    final EvaluationActivity activity;

    public BuyResultListener(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onLoaded(BuyResultBean buyResultBean) {
        EvaluationActivity.showDetailOnUi(activity, buyResultBean);
    }

    @Override
    public void onError() {

    }
}
