/*
 * Click handler that only dismisses the CameraPickDialog it was built with, closing the picker
 * without acting on any choice.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyCancelListener implements View.OnClickListener {
    final InformationPanyFragment fragment;
    final CameraPickDialog dialog;

    public InformationPanyCancelListener(InformationPanyFragment fragment, CameraPickDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
