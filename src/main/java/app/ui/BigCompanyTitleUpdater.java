/*
 * Runnable that fills the big-company header: the logo view goes to ViewUtils.loadAvatar with 60
 * and an empty string, and the name view shows the stored company's comp_name.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.company.BigCompanyActivity;

public class BigCompanyTitleUpdater implements Runnable {

    final BigCompanyActivity activity;

    public BigCompanyTitleUpdater(BigCompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {

        ViewUtils.loadAvatar(60, BigCompanyActivity.getCompanyLogo(activity), "");

        // The company must already be set, for example by BigCompanyDataCallback, before this
        // runs.
        BigCompanyActivity.getCompanyName(activity).setText(BigCompanyActivity.getCompany(activity).comp_name);
    }
}
