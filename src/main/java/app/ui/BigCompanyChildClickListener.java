/*
 * Handles clicks on child rows of the big-company group list. It logs both indexes, and only for
 * the group at index 1 it looks up the clicked child bean in the group adapter's groups and asks
 * the activity to open its assets.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.bean.company.CompanyChildBean;
import com.dranotia.fochier.fochierproject.bean.company.CompanyGroupBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.BigCompanyActivity;

import java.util.List;

public class BigCompanyChildClickListener implements OnChildItemClickListener {

    final BigCompanyActivity activity;

    public BigCompanyChildClickListener(BigCompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChildClick(int groupItemIndex, int subItemIndex) {

        Logger.logWithTag("assetsTag", "groupItemIndex:" + groupItemIndex);
        Logger.logWithTag("assetsTag", "subItemIndex:" + subItemIndex);

        // Clicks in any other group are logged and otherwise ignored.
        if(groupItemIndex == 1){
            List<ItemGroup<CompanyGroupBean, CompanyChildBean>> groups = BigCompanyActivity.getGroupAdapter(activity).getGroups();

            // Both indexes come unchanged from the group adapter.
            CompanyChildBean childBean = groups.get(groupItemIndex).getItems().get(subItemIndex);

            BigCompanyActivity.openAssets(activity, childBean);
        }
    }
}
