/*
 * A click listener that hands the tap to StartActivity.enterMain. It keeps only the activity
 * reference and does nothing with the clicked view.
 */
package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.StartActivity;

/**
 * The guide's start button: leaves the guide for MainActivity.
 */
public class GuideButtonClickListener implements View.OnClickListener {
    final StartActivity activity;

    public GuideButtonClickListener(StartActivity startActivity) {
        activity = startActivity;
    }

    @Override
    public void onClick(View v) {
        StartActivity.enterMain(activity);
    }
}
