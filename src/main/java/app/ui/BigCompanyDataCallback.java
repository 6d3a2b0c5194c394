/*
 * Receives the loaded company for the big-company screen, stores it on the activity and then
 * refreshes the screen; a failed load does nothing.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.BigCompanyActivity;

public class BigCompanyDataCallback implements CompanyCallback {

    final BigCompanyActivity activity;

    public BigCompanyDataCallback(BigCompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoaded(CompanyBean companyBean) {
        // The company is set before refreshCompany runs, so the refresh reads the new bean.
        BigCompanyActivity.setCompany(activity, companyBean);
        BigCompanyActivity.refreshCompany(activity);
    }

    @Override
    public void onError() {
    }
}
