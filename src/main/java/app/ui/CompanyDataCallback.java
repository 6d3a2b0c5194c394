/*
 * Receives the loaded company detail, stores it on the company activity and then refreshes the
 * screen; a failed load does nothing.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.CompanyBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;

public class CompanyDataCallback implements CompanyDetailCallback {

    final CompanyActivity activity;

    public CompanyDataCallback(CompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoaded(CompanyBean companyBean) {
        // The company is set before refreshCompany runs, so the refresh reads the new bean.
        CompanyActivity.setCompany(activity, companyBean);
        CompanyActivity.refreshCompany(activity);
    }

    @Override
    public void onError() {
    }
}
