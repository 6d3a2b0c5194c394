/*
 * Bundles an EvaluationActivity with a BuyResultBean so that EvaluationActivity.fillDetail can be
 * queued and run later, using both values captured at construction.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.home.BuyResultBean;
import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;

public class BuyResultRunnable implements Runnable {
    final EvaluationActivity activity;
    final BuyResultBean bean;

    public BuyResultRunnable(EvaluationActivity evaluationActivity, BuyResultBean resultBean) {
        this.activity = evaluationActivity;
        this.bean = resultBean;
    }

    @Override
    public void run() {
        EvaluationActivity.fillDetail(this.activity, this.bean);
    }
}
