/*
 * Adapts UserUpdateListener to CompanySetActivity's submit flow, turning its two outcomes into
 * onSubmitResult called with true or false.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.CompanySetActivity;

public class CompanySubmitListener implements UserUpdateListener {
    /**
     * Passed back into the static onSubmitResult on both outcomes.
     */
    final CompanySetActivity activity;

    public CompanySubmitListener(CompanySetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        CompanySetActivity.onSubmitResult(activity, true);
    }

    /**
     * The failure number is dropped. Both outcomes reach onSubmitResult as a boolean only.
     */
    @Override
    public void onFailure(int number) {
        CompanySetActivity.onSubmitResult(activity, false);
    }
}
