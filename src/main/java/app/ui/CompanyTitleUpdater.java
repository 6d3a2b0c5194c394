/*
 * Runnable that fills the company header from the stored company. The logo view goes to
 * ViewUtils.loadAvatar with 60 and an empty string, the name view shows comp_name, and then
 * populateGroups builds the group list.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;

public class CompanyTitleUpdater implements Runnable {

    final CompanyActivity activity;

    public CompanyTitleUpdater(CompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {

        ViewUtils.loadAvatar(60, CompanyActivity.getCompanyLogo(activity), "");

        CompanyActivity.getCompanyName(activity).setText(CompanyActivity.getCompany(activity).comp_name);

        activity.populateGroups(CompanyActivity.getCompany(activity));
    }
}
