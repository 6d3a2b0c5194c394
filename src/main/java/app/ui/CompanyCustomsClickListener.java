/*
 * Turns a clicked position in the company customs list into the bean at that position in the data
 * adapter's items, and asks the activity to open it.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.company.CustomsBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.CompanyActivity;

import java.util.List;

public class CompanyCustomsClickListener implements OnItemClickListener {

    final CompanyActivity activity;

    public CompanyCustomsClickListener(CompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        List<CustomsBean> customsBeans = CompanyActivity.getDataAdapter(activity).getItems();

        // The position must lie within the items list, or get throws IndexOutOfBoundsException.
        CompanyActivity.openCustoms(activity, customsBeans.get(position));
    }
}
