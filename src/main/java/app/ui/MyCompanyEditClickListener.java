/*
 * Click handler that routes every tap to MyCompanyActivity.startCompanySet for the activity it was
 * built with.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;

public class MyCompanyEditClickListener implements View.OnClickListener {
    final MyCompanyActivity activity;

    public MyCompanyEditClickListener(MyCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Save only opens the company settings screen through startCompanySet.
        MyCompanyActivity.startCompanySet(activity);
    }
}
