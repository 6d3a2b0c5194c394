/*
 * Item-click listener built with an InformationPanyFragment. Its onItemClick body is empty, so a
 * tapped item triggers nothing from here.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyItemListener implements OnItemClickListener {

    final InformationPanyFragment fragment;

    public InformationPanyItemListener(InformationPanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position, View view) {

    }
}
