/*
 * Keeps a second spinner's choices in step with the category spinner. Picking a category replaces
 * the material-name list with that category's sub-items, then sets the adapter again so the second
 * spinner redraws.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

import com.dranotia.fochier.fochierproject.bean.shop.SpinnerBean;
import com.dranotia.fochier.fochierproject.mainPackage.shop.activity.ShopAddActivity;

public class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {

    final ShopAddActivity activity;

    public CategorySpinnerListener(ShopAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the category-name list, so that list must line up with the
        // spinner's adapter.
        String name = (String) ShopAddActivity.getCategoryNames(activity).get(position);
        ShopAddActivity.getMaterialNames(activity).clear();
        for (int i = 0; i < ShopAddActivity.getCategories(activity).size(); i++) {
            SpinnerBean bean = (SpinnerBean) ShopAddActivity.getCategories(activity).get(i);
            // Every category with a matching name adds its subs, so duplicate names merge their
            // sub-lists; no match leaves the list empty.
            if (bean.name.equals(name)) {
                ShopAddActivity.getMaterialNames(activity).addAll(bean.subs);
            }
        }
        ShopAddActivity.getBodySpinner(activity).setAdapter(ShopAddActivity.getBodyAdapter(activity));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
