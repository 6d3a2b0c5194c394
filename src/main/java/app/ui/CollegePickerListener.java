/*
 * Handles a pick in the fragment's picker popup: when the picked item is non-empty and differs
 * from the text already shown, it becomes the shown text and the list reloads with offset -1,
 * which replaces the list. The popup is dismissed in every case, including a repeat pick.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.college.CollegeFragment;

public class CollegePickerListener implements OnItemClickListener {
    final CollegeFragment fragment;

    public CollegePickerListener(CollegeFragment collegeFragment) {
        this.fragment = collegeFragment;
    }

    @Override
    public void onItemClick(int position, View view) {
        String item = CollegeFragment.getPickerPopup(this.fragment).getItem(position);
        if ((!TextUtils.isEmpty(item)) &&
                (!CollegeFragment.getPickerTextView(this.fragment).getText()
                        .equals(item))) {
            CollegeFragment.getPickerTextView(this.fragment).setText(item);
            CollegeFragment.loadData(this.fragment, -1);
        }
        CollegeFragment.getPickerPopup(this.fragment).dismiss();
    }
}
