/*
 * Click handler that closes the CameraPickDialog given to its constructor by calling dismiss. It
 * does the same as the cancel listener and changes no fragment state.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyDialogDismissListener implements View.OnClickListener {
    final InformationPanyFragment fragment;
    final CameraPickDialog dialog;

    public InformationPanyDialogDismissListener(InformationPanyFragment fragment, CameraPickDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
