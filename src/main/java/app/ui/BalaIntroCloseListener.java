/*
 * Click handler that closes the BalaIntroActivity it was built with, calling finish on it
 * whichever view was clicked.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.me.activity.BalaIntroActivity;

public class BalaIntroCloseListener implements  View.OnClickListener {
    final BalaIntroActivity activity;

    public BalaIntroCloseListener(BalaIntroActivity introActivity) {
        activity= introActivity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
