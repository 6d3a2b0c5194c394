package app.ui;

import android.view.View;

import com.dranotia.fochier.fochierproject.mainPackage.detail.fragment.CourseDirFragment;

public class CourseDirToggleClickListener implements View.OnClickListener {
    final CourseDirFragment fragment;

    public CourseDirToggleClickListener(CourseDirFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Each tap flips the activity's shared follow flag; nothing else changes here.
        CourseDirFragment.getDetailActivity(fragment).setFocused(!CourseDirFragment.getDetailActivity(fragment).isFocused());
    }
}
