/*
 * Picasso callback for the product image on EvaluationActivity. A successful load needs no action.
 * On failure, the error_pager drawable is loaded into the same image view, fetched from the
 * activity.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.evaluation.activity.EvaluationActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class PagerErrorCallback implements Callback {

    final EvaluationActivity activity;

    public PagerErrorCallback(EvaluationActivity evaluationActivity) {
        activity = evaluationActivity;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(AppContext.getContext()).load(R.drawable.error_pager).into(EvaluationActivity.getProductImage(this.activity));
    }
}
