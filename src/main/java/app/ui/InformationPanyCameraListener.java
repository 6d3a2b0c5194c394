/*
 * A click listener bound to one CameraPickDialog and its fragment; each click closes that dialog.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;

public class InformationPanyCameraListener implements View.OnClickListener {
    final InformationPanyFragment fragment;
    /**
     * The dismiss call acts on this stored instance, so the listener must be built for the dialog
     * that shows the row.
     */
    final CameraPickDialog dialog;

    public InformationPanyCameraListener(InformationPanyFragment fragment, CameraPickDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }


    /**
     * The camera row also only dismisses the dialog; nothing is passed back to the fragment.
     */
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
