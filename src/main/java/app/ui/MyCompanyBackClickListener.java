/*
 * Closes the company screen when its back control is clicked, by finishing the MyCompanyActivity
 * it was built with.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.MyCompanyActivity;

public class MyCompanyBackClickListener implements View.OnClickListener {
    final MyCompanyActivity activity;

    public MyCompanyBackClickListener(MyCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
