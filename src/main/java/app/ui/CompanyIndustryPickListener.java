package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.IndustryBean;
import com.dranotia.fochier.fochierproject.mainPackage.myCompany.CompanySetActivity;

public class CompanyIndustryPickListener implements IndustrySelectListener {
    final CompanySetActivity activity;
    final IndustryDialog dialog;

    public CompanyIndustryPickListener(CompanySetActivity activity, IndustryDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onIndustrySelected(IndustryBean industry) {
        // Copies the chosen industry's Chinese name, English name and id, refills the form from
        // them, then closes the dialog.
        // The typed text goes into the bean first, or the refill would put the loaded values back
        // over it.
        CompanySetActivity.keepTypedFields(activity);
        CompanySetActivity.getUserInfo(activity).industryCN = industry.name;
        CompanySetActivity.getUserInfo(activity).industryEN = industry.egName;
        CompanySetActivity.getUserInfo(activity).sicCode = industry.id;
        CompanySetActivity.refreshFields(activity);
        dialog.dismiss();
    }
}
