/*
 * Turns a clicked position in the big-company customs list into the bean at that position in the
 * data adapter's items, and asks the activity to open it.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.bean.company.CustomsBean;
import com.dranotia.fochier.fochierproject.mainPackage.company.BigCompanyActivity;

import java.util.List;

public class BigCompanyCustomsClickListener implements OnItemClickListener {

    final BigCompanyActivity activity;

    public BigCompanyCustomsClickListener(BigCompanyActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        List<CustomsBean> customsBeans = BigCompanyActivity.getDataAdapter(activity).getItems();

        // The position must lie within the items list, or get throws IndexOutOfBoundsException.
        BigCompanyActivity.openCustoms(activity, customsBeans.get(position));
    }
}
