/*
 * Click listener for the general activity whose onClick does nothing, so a click on its view has
 * no effect.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.company.activity.GeneralActivity;

public class GeneralEmptyClickListener implements View.OnClickListener {

    final GeneralActivity activity;

    public GeneralEmptyClickListener(GeneralActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
