/*
 * Runnable that copies the activity's stored user info into its company screen: it enables the
 * order setting button, then writes each non-empty field, from company name to introduction, into
 * its own view.
 */
package app.ui;

import android.text.TextUtils;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;

public class MyCompanyRefreshTask implements Runnable {
    final MyCompanyActivity activity;

    public MyCompanyRefreshTask(MyCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Enabled before the null check, so the button becomes usable even when no info has been
        // loaded.
        MyCompanyActivity.getOrderSetButton(activity).setEnabled(true);
        // With no user info stored, the run stops after the button and leaves all text views as
        // they were.
        if (MyCompanyActivity.getUserInfo(activity) != null) {
            // Each field is checked on its own with TextUtils.isEmpty, so a null or empty value
            // skips only its own view, which keeps whatever text it showed before instead of being
            // cleared; for example an empty email leaves the old email on screen while the other
            // fields update.
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).companyName)) {
                MyCompanyActivity.getNameView(activity).setText(MyCompanyActivity.getUserInfo(activity).companyName);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).city)) {
                MyCompanyActivity.getAddressView(activity).setText(MyCompanyActivity.getUserInfo(activity).city);
            }
            // Only the Chinese industry name is shown here; industryEN and sicCode are not read.
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).industryCN)) {
                MyCompanyActivity.getIndustryView(activity).setText(MyCompanyActivity.getUserInfo(activity).industryCN);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).contactName)) {
                MyCompanyActivity.getContactView(activity).setText(MyCompanyActivity.getUserInfo(activity).contactName);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).contactNumber)) {
                MyCompanyActivity.getContactNumberView(activity).setText(MyCompanyActivity.getUserInfo(activity).contactNumber);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).email)) {
                MyCompanyActivity.getEmailView(activity).setText(MyCompanyActivity.getUserInfo(activity).email);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).url)) {
                MyCompanyActivity.getUrlView(activity).setText(MyCompanyActivity.getUserInfo(activity).url);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).employessNum)) {
                MyCompanyActivity.getPeopleView(activity).setText(MyCompanyActivity.getUserInfo(activity).employessNum);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).compSales)) {
                MyCompanyActivity.getMoneyView(activity).setText(MyCompanyActivity.getUserInfo(activity).compSales);
            }
            if (!TextUtils.isEmpty(MyCompanyActivity.getUserInfo(activity).compIntro)) {
                MyCompanyActivity.getIntroView(activity).setText(MyCompanyActivity.getUserInfo(activity).compIntro);
            }
        }
    }
}
