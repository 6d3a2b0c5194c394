/*
 * Routes a tap on any row of the followed-company list to CompanyFragment.openCompany. Position
 * and view are ignored, so every row makes the same call.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.focus.fragment.CompanyFragment;

public class CompanyItemClickListener implements OnItemClickListener {
    final CompanyFragment fragment;

    public CompanyItemClickListener(CompanyFragment companyFragment) {
        this.fragment = companyFragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        CompanyFragment.openCompany(this.fragment);
    }
}
